/*
 * Calendar source with two calls, each emitting one Calendar for a date range: one for the current
 * user, one for the listed service technicians.
 */
package com.melvizo.domain.calendar;

import com.melvizo.domain.calendar.models.Calendar;

import io.reactivex.Single;

public interface CalendarRepository {

    Single<Calendar> getCalendarForCurrentUser(String startDate, String endDate);

    Single<Calendar> getCalendarForServiceTechnicians(String startDate, String endDate, String serviceTechnicianIds);
}
