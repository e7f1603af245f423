/*
 * Adapts CalendarApi to the domain CalendarRepository by forwarding each call unchanged and moving
 * its network work onto the io scheduler.
 */
package com.melvizo.data.calendar;

import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.calendar.models.Calendar;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class CalendarApiRepository implements CalendarRepository {

    private final CalendarApi calendarApi;

    public CalendarApiRepository(CalendarApi calendarApi) {
        this.calendarApi = calendarApi;
    }

    @Override
    public Single<Calendar> getCalendarForCurrentUser(String startDate, String endDate) {
        // subscribeOn(Schedulers.io()) runs the request on an io thread once subscribed, and
        // callers still choose where results are observed.
        return calendarApi.getCalendarForCurrentUser(startDate, endDate)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Calendar> getCalendarForServiceTechnicians(String startDate, String endDate, String userIds) {
        return calendarApi.getCalendarForServiceTechnicians(startDate, endDate, userIds)
                .subscribeOn(Schedulers.io());
    }
}
