/*
 * Creates and saves a material usage filled in from one material's defaults. The material is
 * loaded from LineItemsDbDataSource. Its default ids, measurement, name and target pests are
 * copied into a new MaterialUsage. The dilution rate, application method and device names are then
 * looked up in that order through WorkOrdersDbDataSource. Each step changes the same MaterialUsage
 * object and passes it on to AddMaterialUsageUseCase, which saves it and whose Single result is
 * emitted on the Android main thread.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddDefaultMaterialUsageForDeviceInspectionUseCase {


    private final AddMaterialUsageUseCase addMaterialUsageUseCase;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final LineItemsDbDataSource lineItemsDbDataSource;

    @Inject
    public AddDefaultMaterialUsageForDeviceInspectionUseCase(AddMaterialUsageUseCase addMaterialUsageUseCase, WorkOrdersDbDataSource workOrdersDbDataSource, LineItemsDbDataSource lineItemsDbDataSource) {
        this.addMaterialUsageUseCase = addMaterialUsageUseCase;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.lineItemsDbDataSource = lineItemsDbDataSource;
    }

    /**
     * The flatMaps run one after another, and each waits for the previous Single to succeed. Only
     * the first fetch has subscribeOn(io), so each later step runs on the thread where the
     * previous result arrived, unless a data source switches threads itself. An error at any step
     * skips the remaining steps and reaches the subscriber.
     */
    public Single<MaterialUsage> execute(Integer defaultMaterialId, Integer defaultQuantity) {
       return findMaterialById(defaultMaterialId)
                .map(material -> createMaterialUsage(material, defaultMaterialId, defaultQuantity))
                .flatMap(addDilutionRateNameToMaterialUsage())
                .flatMap(addApplicationMethodNameToMaterialUsage())
                .flatMap(addApplicationDeviceNameToMaterialUsage())
                .flatMap(saveMaterialUsageToDatabase())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<Material> findMaterialById(Integer defaultMaterialId) {
        return lineItemsDbDataSource.findMaterialById(defaultMaterialId)
                .subscribeOn(Schedulers.io());
    }

    private MaterialUsage createMaterialUsage(Material material, Integer defaultMaterialId, Integer defaultQuantity) {
        MaterialUsage materialUsage = new MaterialUsage();
        materialUsage.setMaterialId(defaultMaterialId);
        // The quantity is stored as a formatted String, not as a number. For example, a null
        // defaultQuantity becomes 1, and that value goes through getQuantity.
        materialUsage.setAmount(getQuantity(defaultQuantity));
        // Any of these default ids may be null. The lookup steps below check each one and skip the
        // query when it is null.
        materialUsage.setDilutionRateId(material.getDefaultDilutionRateId());
        materialUsage.setMeasurement(material.getDefaultMeasurement());
        materialUsage.setApplicationMethodId(material.getDefaultApplicationMethodId());
        materialUsage.setApplicationDeviceTypeId(material.getDefaultApplicationDeviceTypeId());
        materialUsage.setMaterialName(material.getName());
        materialUsage.setTargetPests(material.getTargetPests());
        return materialUsage;
    }

    private Function<MaterialUsage, SingleSource<MaterialUsage>> addApplicationDeviceNameToMaterialUsage() {
        return materialUsage -> {
            // A null device type id skips the query. A lookup that returns an empty Optional also
            // leaves the device name unset and does not fail the chain.
            if (materialUsage.getApplicationDeviceTypeId() == null) {
                return Single.just(materialUsage);
            }
            return workOrdersDbDataSource.findApplicationDeviceById(materialUsage.getApplicationDeviceTypeId())
                    .map(optionalApplicationDevice -> {
                        if (optionalApplicationDevice.isPresent()) {
                            materialUsage.setDevice(optionalApplicationDevice.get().getName());
                        }
                        return materialUsage;
                    });
        };
    }

    private Function<MaterialUsage, SingleSource<MaterialUsage>> addApplicationMethodNameToMaterialUsage() {
        return materialUsage -> {
            // Uses the same pattern as the device step: a null id or an empty result leaves the
            // application method name unset.
            if (materialUsage.getApplicationMethodId() == null) {
                return Single.just(materialUsage);
            }
            return workOrdersDbDataSource.findApplicationMethodById(materialUsage.getApplicationMethodId())
                    .map(optionalApplicationMethod -> {
                        if (optionalApplicationMethod.isPresent()) {
                            materialUsage.setApplicationMethod(optionalApplicationMethod.get().getName());
                        }
                        return materialUsage;
                    });
        };
    }

    private Function<MaterialUsage, SingleSource<MaterialUsage>> addDilutionRateNameToMaterialUsage() {
        return materialUsage -> {
            // This step runs first among the lookups. A null id or no matching dilution rate
            // leaves the name unset.
            if (materialUsage.getDilutionRateId() == null) {
                return Single.just(materialUsage);
            }
            return workOrdersDbDataSource.findDilutionRateById(materialUsage.getDilutionRateId())
                    .map(optionalDilutionRate -> {
                        if (optionalDilutionRate.isPresent()) {
                            materialUsage.setDilutionRateName(optionalDilutionRate.get().getName());
                        }
                        return materialUsage;
                    });
        };
    }

    private Function<MaterialUsage, SingleSource<MaterialUsage>> saveMaterialUsageToDatabase() {
        // The three null arguments are passed through as they are, and their meaning is defined by
        // AddMaterialUsageUseCase.execute. Its emitted MaterialUsage becomes the result of the
        // whole chain.
        return materialUsage -> addMaterialUsageUseCase.execute(materialUsage, null, null, null);
    }

    private String getQuantity(Integer quantity) {
        // A null quantity falls back to 1. For example, 5 becomes "5" before
        // Utils.roundThreeDecimals is applied, so only whole numbers reach it from here.
        int defaultQuantity = quantity != null ? quantity : 1;
        return Utils.roundThreeDecimals(String.valueOf(defaultQuantity));
    }


}
