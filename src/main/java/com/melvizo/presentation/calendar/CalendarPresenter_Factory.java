/*
 * Supplies CalendarPresenter instances to the Dagger graph. It holds one Provider for each of the
 * presenter's eight constructor dependencies. Each get() call resolves every provider and passes
 * the results, in constructor order, to newInstance. create() builds the factory from those
 * providers, and newInstance builds a presenter directly from dependencies that are already
 * resolved. Whether two presenters share a dependency depends on how each Provider is scoped, not
 * on this class.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  /**
   * Supplies the ServiceTechniciansDbDataSource that becomes the presenter's third constructor
   * argument.
   */
  private final Provider<ServiceTechniciansDbDataSource> techniciansDbRepositoryProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  private final Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider;

  private final Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CalendarPresenter_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansDbDataSource> techniciansDbRepositoryProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.techniciansDbRepositoryProvider = techniciansDbRepositoryProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
    this.getWorkOrdersUseCaseProvider = getWorkOrdersUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.getWorkOrderStatusesUseCaseProvider = getWorkOrderStatusesUseCaseProvider;
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Argument order must match the CalendarPresenter constructor exactly. Swapping two providers
    // of different types would fail to compile, but the order is the only thing that ties each
    // value to its parameter. Every call resolves all eight providers and returns a new presenter.
    return newInstance(calendarRepositoryProvider.get(), rolesManagerProvider.get(), techniciansDbRepositoryProvider.get(), getServiceTechniciansUseCaseProvider.get(), getWorkOrdersUseCaseProvider.get(), networkManagerProvider.get(), getWorkOrderStatusesUseCaseProvider.get(), workOrdersDbRepositoryProvider.get());
  }

  /**
   * Static entry point that wires the eight providers into a new factory, in the same order as the
   * constructor.
   */
  public static CalendarPresenter_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansDbDataSource> techniciansDbRepositoryProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider) {
    return new CalendarPresenter_Factory(calendarRepositoryProvider, rolesManagerProvider, techniciansDbRepositoryProvider, getServiceTechniciansUseCaseProvider, getWorkOrdersUseCaseProvider, networkManagerProvider, getWorkOrderStatusesUseCaseProvider, workOrdersDbRepositoryProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies without going through any Provider, so
   * callers can construct one directly.
   */
  public static CalendarPresenter newInstance(CalendarRepository calendarRepository,
      RolesManager rolesManager, ServiceTechniciansDbDataSource techniciansDbRepository,
      GetServiceTechniciansUseCase getServiceTechniciansUseCase,
      GetWorkOrdersUseCase getWorkOrdersUseCase, NetworkManager networkManager,
      GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase,
      WorkOrdersDbRepository workOrdersDbRepository) {
    return new CalendarPresenter(calendarRepository, rolesManager, techniciansDbRepository, getServiceTechniciansUseCase, getWorkOrdersUseCase, networkManager, getWorkOrderStatusesUseCase, workOrdersDbRepository);
  }
}
