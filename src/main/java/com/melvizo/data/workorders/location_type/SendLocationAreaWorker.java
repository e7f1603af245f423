/*
 * Uploads one locally created location area to the server and records the id the server assigns to
 * it. enqueue packs the local area id and its location type id into WorkManager input data. doWork
 * reads them back, loads the stored area, posts it to the API and, on success, updates the local
 * row. Any failure in the load, the request or the update fails the returned Single.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class SendLocationAreaWorker extends BaseWorker {
  /**
   * Input data keys: enqueue writes them and doWork reads them, so both sides must use the same
   * strings.
   */
  private static final String LOCATION_AREA_ID = "location_area_id";

  private static final String LOCATION_TYPE_ID = "location_type_id";

  public final ServiceLocationDbDataSource serviceLocationDbDataSource;

  public final ServiceLocationApiDataSource serviceLocationApiDataSource;

  /**
   * Only the two ids are queued, not the area itself; the area is read again from the database
   * when the job runs.
   */
  public static void enqueue(WorkerUtil workerUtil, int locationAreaId, int locationTypeId) {
    Data data = new Data.Builder().putInt(LOCATION_AREA_ID, locationAreaId)
        .putInt(LOCATION_TYPE_ID, locationTypeId)
        .build();
    workerUtil.enqueueJob(SendLocationAreaWorker.class, data);
  }

  @AssistedInject
  public SendLocationAreaWorker(@Assisted Context appContext,
      @Assisted WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    super(appContext, workerParameters, rxRouter, apiUtils);
    this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    this.serviceLocationApiDataSource = serviceLocationApiDataSource;
  }

  @Override
  public Single doWork() {
    Data inputData = getInputData();
    // A missing key reads as 0, which is then used as a real id in the lookup and the request.
    final int locationTypeId = inputData.getInt(SendLocationAreaWorker.LOCATION_TYPE_ID, 0);
    final int locationAreaId = inputData.getInt(SendLocationAreaWorker.LOCATION_AREA_ID, 0);

    // Send the local area, then store the id the server assigned to it
    return serviceLocationDbDataSource.findLocationAreaById(locationAreaId)
        .flatMap(locationAreaDb -> serviceLocationApiDataSource.addLocationArea(locationTypeId,
            locationAreaDb).flatMap(response -> {
          // Success needs an HTTP success code, a body, and an area inside that body; a successful
          // response with no area is also treated as a failure.
          if (response.isSuccessful()
              && response.body() != null
              && response.body().getLocationArea() != null) {
            LocationArea locationArea = response.body().getLocationArea();
            // Matched by the stored local id, so the row created offline receives the server id.
            return serviceLocationDbDataSource.updateLocationArea(locationArea.getId(),
                locationAreaDb.getLocalId());
          } else {
            return Single.error(new SyncFailureException(
                new ErrorType(getApplicationContext(), response, "Location Area")));
          }
        }));
  }

  @AssistedFactory
  public interface Factory extends WorkerAssistedFactory<SendLocationAreaWorker> {
  }
}
