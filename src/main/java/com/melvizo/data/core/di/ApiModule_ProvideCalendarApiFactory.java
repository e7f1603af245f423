/*
 * Dagger Factory for CalendarApi. On every get it takes a fresh Retrofit from the Provider and
 * asks the stored ApiModule for a proxy, so no instance is reused between calls.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.calendar.CalendarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCalendarApiFactory implements Factory<CalendarApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCalendarApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarApi get() {
    return provideCalendarApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCalendarApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCalendarApiFactory(module, retrofitProvider);
  }

  public static CalendarApi provideCalendarApi(ApiModule instance, Retrofit retrofit) {
    // If provideCalendarApi returned null, checkNotNullFromProvides would throw a
    // NullPointerException rather than hand null to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarApi(retrofit));
  }
}
