/*
 * Sends one unit of a service location to the server when it exists only locally, then swaps the
 * local record for the server's copy. enqueue schedules the job under a name built from location
 * and unit number and passes customer, location and unit id as input data. doWork reads them back,
 * loads the unit and checks its local id. A unit without one is emitted as is, with no network
 * call; otherwise addUnit is called, and a successful response leads to a scoped delete and an
 * insert-or-replace before the response itself is emitted. An unsuccessful response fails the
 * Single with a SyncFailureException.
 */
package com.melvizo.data.service_locations.units;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import retrofit2.Response;

public class SendUnitWorker extends BaseWorker {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;


    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendUnitWorker> {
    }


    /**
     * Location 7 and unit number "3B" give "Unit: 7_3B"; the unit id is not part of the name.
     */
    public static String getUniqueName(int serviceLocationId, String unitNumber) {
        return "Unit: " + serviceLocationId + "_" + unitNumber;
    }


    public static void enqueue(WorkerUtil workerUtil, int customerId, int serviceLocationId, int unitId, String unitNumber) {

        String uniqueName = getUniqueName(serviceLocationId, unitNumber);

        // The unit number is used only for the job name and is not put into the payload, and the
        // unit id is stored under the key "unit", so doWork must read that same key.
        Data data = new Data.Builder()
                .putInt("customer_id", customerId)
                .putInt("service_location_id", serviceLocationId)
                .putInt("unit", unitId).build();

        workerUtil.enqueueUniqueJob(SendUnitWorker.class, data, uniqueName);
    }


    @AssistedInject
    public SendUnitWorker(@Assisted Context context,
                          @Assisted WorkerParameters params,
                          RxRouter rxRouter,
                          ApiUtils apiUtils,
                          ServiceLocationDbDataSource serviceLocationDbDataSource,
                          ServiceLocationApiDataSource serviceLocationApiDataSource) {
        super(context, params, rxRouter, apiUtils);
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }


    @Override
    public Single doWork() {
        Data inputData = getInputData();
        int customerId = inputData.getInt("customer_id", 0);
        int serviceLocationId = inputData.getInt("service_location_id", 0);
        // Missing keys default to 0, so an absent "unit" entry makes the lookup below ask for unit
        // 0.
        int unitId = inputData.getInt("unit", 0);


        return serviceLocationDbDataSource.findUnitById(unitId)
                .flatMap(unit -> {

                    // Units without a local id are already known to the server
                    if (TextUtils.isEmpty(unit.getLocalId())) {
                        // This branch emits the stored Unit, while the upload branch emits the
                        // Response, so callers of doWork can receive either value; the raw Single
                        // return type allows both.
                        return Single.just(unit);
                    } else {
                        return serviceLocationApiDataSource.addUnit(customerId, serviceLocationId, unit)
                                .flatMap((Response<Unit> response) -> {
                                    // Only the HTTP success flag is checked here; the body is
                                    // handed to insertOrReplaceUnit exactly as returned.
                                    if (response.isSuccessful()) {
                                        Unit newUnit = response.body();
                                        // The old record is removed first, scoped by customer and
                                        // location, and the server's unit is inserted or replaced
                                        // only after that delete completes; the response is the result.
                                        return serviceLocationDbDataSource.deleteUnit(unit, customerId, serviceLocationId)
                                                .flatMap((deleteEntries -> serviceLocationDbDataSource.
                                                        insertOrReplaceUnit(customerId, serviceLocationId, newUnit)))
                                                .map(id -> response);
                                    } else {
                                        // No local record is touched on this path, so the unit
                                        // keeps its local id and would take the upload branch
                                        // again if the job ran once more.
                                        return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response,
                                                "Unit", "Service Location", serviceLocationId)));
                                    }
                                });
                    }
                });

    }
}
