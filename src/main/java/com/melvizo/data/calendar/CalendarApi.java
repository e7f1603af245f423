/*
 * Retrofit declarations that fetch a Calendar for a date range, either for the signed-in user or
 * for a chosen set of users.
 */
package com.melvizo.data.calendar;

import com.melvizo.domain.calendar.models.Calendar;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {
    /**
     * The dates and the user id list are sent as given, so formatting them is left to the caller.
     */
    @GET("calendar/filtered_events")
    Single<Calendar> getCalendarForServiceTechnicians(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("user_ids") String userIds
    );

    @GET("calendar")
    Single<Calendar> getCalendarForCurrentUser(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );
}
