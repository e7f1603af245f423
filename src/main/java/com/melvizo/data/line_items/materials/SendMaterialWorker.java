/*
 * Uploads one stored material to the server and replaces the local copy with the server's. doWork
 * reads the material id from the input data, loads the row, and posts it with its id cleared. On a
 * successful response with a body, it deletes the old row, stores the returned material, then
 * repoints the material usages found under the old id. Any other response ends the work with a
 * SyncFailureException.
 */
package com.melvizo.data.line_items.materials;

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
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class SendMaterialWorker extends BaseWorker {

    private final LineItemsApiDataSource lineItemsApiDataSource;
    private final LineItemsDbDataSource lineItemsDbDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    /**
     * Queues this worker with the material id under the "MATERIAL" key, the same key doWork reads
     * back.
     */
    public static void enqueue(WorkerUtil workerUtil, int materialId) {
        workerUtil.enqueueJob(SendMaterialWorker.class,
                new Data.Builder().putInt("MATERIAL", materialId).build()
        );
    }

    @AssistedInject
    public SendMaterialWorker(@Assisted Context appContext,
                              @Assisted WorkerParameters workerParameters,
                              RxRouter rxRouter,
                              ApiUtils apiUtils,
                              LineItemsApiDataSource lineItemsApiDataSource,
                              LineItemsDbDataSource lineItemsDbDataSource,
                              WorkOrdersDbDataSource workOrdersDbDataSource) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.lineItemsApiDataSource = lineItemsApiDataSource;
        this.lineItemsDbDataSource = lineItemsDbDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    @Override
    public Single doWork() {
        // A missing key yields 0, which is then looked up like any other id.
        int materialId = getInputData().getInt("MATERIAL", 0);

        return lineItemsDbDataSource.findMaterialById(materialId)
                .flatMap(material -> {
                    // The id is cleared on the loaded object so the request carries none. It is
                    // restored below before the delete.
                    material.setId(null);
                    return lineItemsApiDataSource.addMaterial(material).flatMap(response -> {
                        // A successful status with an empty body takes the error branch too.
                        if (response.isSuccessful() && response.body() != null) {
                            Material responseMaterial = response.body().getMaterial();
                            // Restores the old id so the object handed to deleteMaterial carries
                            // the stored row's id again.
                            material.setId(materialId);
                            // Delete, insert, then relink, each starting only after the previous
                            // step emits. The usage lookup still uses the old materialId, while
                            // the new id comes from responseMaterial.
                            return lineItemsDbDataSource.deleteMaterial(material)
                                    .flatMap(integer -> lineItemsDbDataSource.insertMaterialOrReplace(responseMaterial)
                                            .flatMap(l -> findAndUpdateMaterialUsagesThatAreUsingMaterial(materialId, responseMaterial)));
                        } else
                            return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "Material")));
                    });
                });
    }

    /**
     * Collects the value of each usage edit into one list. The list is empty when no usage
     * references the old id.
     */
    private Single<List<Integer>> findAndUpdateMaterialUsagesThatAreUsingMaterial(int dbMaterialId, Material apiMaterial) {
        return findMaterialUsages(dbMaterialId, apiMaterial)
                .flatMap(this::updateMaterialUsages)
                .toList();
    }

    // Finds the material usages of the stored material and points those with a matching name to the new material id
    private Observable<MaterialUsage> findMaterialUsages(int dbMaterialId, Material apiMaterial) {
        return workOrdersDbDataSource.findMaterialUsagesByMaterial(dbMaterialId)
                .flatMapObservable(Observable::fromIterable)
                .map(materialUsage -> {
                    // Only usages whose name matches the server material's name, ignoring case,
                    // get the new id. For example, "Bifen" matches "BIFEN" but not "Bifen XTS".
                    // Non-matching usages are still passed on and saved unchanged.
                    if (apiMaterial.getName().equalsIgnoreCase(materialUsage.getMaterialName())) {
                        materialUsage.setMaterialId(apiMaterial.getId());
                    }
                    return materialUsage;
                });
    }

    /**
     * Saves one usage back, passing the three local parent ids read from the usage itself, any of
     * which may be null.
     */
    private Observable<Integer> updateMaterialUsages(MaterialUsage updatedMaterialUsage) {
        Integer localWorkOrderId = updatedMaterialUsage.getLocalWorkOrderId();
        Integer localUnitRecordId = updatedMaterialUsage.getLocalUnitRecordId();
        Integer localInspectionRecordId = updatedMaterialUsage.getLocalInspectionRecordId();

        // The edit's single result becomes a one-item Observable, so the flatMap in
        // findAndUpdateMaterialUsagesThatAreUsingMaterial can merge all edits before toList.
        return workOrdersDbDataSource.editMaterialUsage(updatedMaterialUsage, localWorkOrderId, localUnitRecordId, localInspectionRecordId).toObservable();
    }

    /**
     * Assisted factory. The caller passes the Context and WorkerParameters, and the injection
     * graph fills in the rest.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendMaterialWorker> {

    }

}
