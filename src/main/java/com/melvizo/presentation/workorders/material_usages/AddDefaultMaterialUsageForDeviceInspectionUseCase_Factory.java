/*
 * Supplies AddDefaultMaterialUsageForDeviceInspectionUseCase objects to Dagger from three
 * providers: another use case and two data sources. Each get() resolves all three and passes them
 * to newInstance, which calls the constructor. The static create method only wraps the providers,
 * and this factory keeps no instance between calls.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDefaultMaterialUsageForDeviceInspectionUseCase_Factory implements Factory<AddDefaultMaterialUsageForDeviceInspectionUseCase> {
  // Because the use case depends on AddMaterialUsageUseCase through a provider, the instance it
  // receives depends on how that provider is scoped. It could be shared with other users or built
  // fresh for each new object.
  private final Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  public AddDefaultMaterialUsageForDeviceInspectionUseCase_Factory(
      Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    this.addMaterialUsageUseCaseProvider = addMaterialUsageUseCaseProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
  }

  @Override
  public AddDefaultMaterialUsageForDeviceInspectionUseCase get() {
    // The values are resolved in constructor parameter order: first the use case, then the work
    // orders source, then the line items source. If any provider throws, no object is built.
    return newInstance(addMaterialUsageUseCaseProvider.get(), workOrdersDbDataSourceProvider.get(), lineItemsDbDataSourceProvider.get());
  }

  public static AddDefaultMaterialUsageForDeviceInspectionUseCase_Factory create(
      Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    return new AddDefaultMaterialUsageForDeviceInspectionUseCase_Factory(addMaterialUsageUseCaseProvider, workOrdersDbDataSourceProvider, lineItemsDbDataSourceProvider);
  }

  public static AddDefaultMaterialUsageForDeviceInspectionUseCase newInstance(
      AddMaterialUsageUseCase addMaterialUsageUseCase,
      WorkOrdersDbDataSource workOrdersDbDataSource,
      LineItemsDbDataSource lineItemsDbDataSource) {
    // This is the one place that calls the constructor. get() uses it, and so can any caller that
    // already holds the three dependencies.
    return new AddDefaultMaterialUsageForDeviceInspectionUseCase(addMaterialUsageUseCase, workOrdersDbDataSource, lineItemsDbDataSource);
  }
}
