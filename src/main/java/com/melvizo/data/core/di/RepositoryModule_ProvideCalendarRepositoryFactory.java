/*
 * Produces CalendarRepository for Dagger by passing the CalendarApi obtained from its provider to
 * the module's provideCalendarRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.calendar.CalendarApi;
import com.melvizo.domain.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final RepositoryModule module;

  /**
   * Held as a Provider so the CalendarApi is fetched at get time; constructing this factory
   * resolves nothing.
   */
  private final Provider<CalendarApi> calendarApiProvider;

  public RepositoryModule_ProvideCalendarRepositoryFactory(RepositoryModule module,
      Provider<CalendarApi> calendarApiProvider) {
    this.module = module;
    this.calendarApiProvider = calendarApiProvider;
  }

  /**
   * Calls through the static helper rather than the module directly, so the null check in
   * provideCalendarRepository applies on every path.
   */
  @Override
  public CalendarRepository get() {
    return provideCalendarRepository(module, calendarApiProvider.get());
  }

  public static RepositoryModule_ProvideCalendarRepositoryFactory create(RepositoryModule module,
      Provider<CalendarApi> calendarApiProvider) {
    return new RepositoryModule_ProvideCalendarRepositoryFactory(module, calendarApiProvider);
  }

  public static CalendarRepository provideCalendarRepository(RepositoryModule instance,
      CalendarApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRepository(api));
  }
}
