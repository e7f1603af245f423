/*
 * Downloads service location types from the work order API page by page and stores each page in
 * the local service location database. doWork starts at page 1. loadLocationTypes fetches a page
 * and then either saves it and moves to the next page, or saves it and finishes. Every save
 * completes before the next request starts, and any failed fetch or insert fails the whole chain.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetLocationTypesWorker extends BaseWorker<List<Long>> {
  /**
   * Page size sent with every request, and also the threshold that marks the last page.
   */
  private static final int PAGE_SIZE = 50;

  public final ServiceLocationDbDataSource dbRepository;

  public final WorkOrdersApiDataSource apiRepository;

  @AssistedInject
  public GetLocationTypesWorker(@Assisted Context appContext,
      @Assisted WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      ServiceLocationDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    super(appContext, workerParameters, rxRouter, apiUtils);
    this.dbRepository = dbRepository;
    this.apiRepository = apiRepository;
  }

  @Override
  public Single<List<Long>> doWork() {
    // Pages are numbered from 1.
    return loadLocationTypes(1);
  }

  /**
   * With 120 types on the server, page 1 returns 50, page 2 returns 50, and page 3 returns 20 and
   * stops. With exactly 100, page 3 comes back empty, and that empty list is still inserted before
   * stopping.
   */
  private Single<List<Long>> loadLocationTypes(int page) {
    return apiRepository.getLocationTypes(page, GetLocationTypesWorker.PAGE_SIZE)
        .flatMap(locationTypes -> {
          if (shouldStopLoading(locationTypes)) {
            return saveToDatabaseAndStopLoading(locationTypes);
          } else {
            return saveAndLoadNextPage(page, locationTypes);
          }
        });
  }

  // A page shorter than PAGE_SIZE is the last one
  private boolean shouldStopLoading(List<ServiceLocationType> locationTypes) {
    return locationTypes.isEmpty() || locationTypes.size() < GetLocationTypesWorker.PAGE_SIZE;
  }

  private Single<List<Long>> saveAndLoadNextPage(int page,
      List<ServiceLocationType> locationTypes) {
    return dbRepository.insertLocationTypes(locationTypes)
        .flatMap(list -> loadLocationTypes(page + 1));
  }

  /**
   * The worker's result is only the list from this final insert, not the lists from earlier pages.
   */
  private Single<List<Long>> saveToDatabaseAndStopLoading(
      List<ServiceLocationType> locationTypes) {
    return dbRepository.insertLocationTypes(locationTypes).map(list -> list);
  }

  @AssistedFactory
  public interface Factory extends WorkerAssistedFactory<GetLocationTypesWorker> {
  }
}
