/*
 * Queues one background job per worker class, each named for a reference list such as technicians,
 * work-order statuses, tax rates, materials, inspection conditions and PDF form templates.
 * getAllStaticData gathers these classes and hands the list to WorkerUtil. WorkerUtil turns each
 * class into unique work named after the class, or, when the manual offline setting is on, stores
 * it as a row to replay later. Nothing is fetched here directly; each job runs once WorkManager
 * sees a network connection.
 */
package com.melvizo.data.utils;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaticDataManager {

    private final WorkerUtil workerUtil;

    /**
     * WorkerUtil is the only state, so every instance behaves the same.
     */
    @Inject
    public StaticDataManager(WorkerUtil workerUtil) {
        this.workerUtil = workerUtil;
    }

    /**
     * Can be called repeatedly because each job's unique name is its class name and these jobs use
     * APPEND_OR_REPLACE. A second call therefore chains a new run behind a pending one for the
     * same class instead of running the two side by side.
     */
    public void getAllStaticData() {
        // List order only sets the order of enqueueing; each class gets its own unique chain, so
        // no entry waits on an earlier one, and no worker receives input data.
        final List<Class<? extends BaseWorker>> staticWorkerClassList = new ArrayList<>();
        staticWorkerClassList.add(GetServiceTechniciansWorker.class);
        staticWorkerClassList.add(GetWorkOrderStatusesWorker.class);
        staticWorkerClassList.add(GetTaxRatesWorker.class);
        staticWorkerClassList.add(GetTrapConditionsWorker.class);
        staticWorkerClassList.add(GetBaitConditionsWorker.class);
        staticWorkerClassList.add(GetConditionsWorker.class);
        staticWorkerClassList.add(GetRecommendationsWorker.class);
        staticWorkerClassList.add(GetTargetPestsWorker.class);
        staticWorkerClassList.add(GetUnitStatusesWorker.class);
        staticWorkerClassList.add(GetMaterialsWorker.class);
        staticWorkerClassList.add(GetServicesWorker.class);
        staticWorkerClassList.add(GetEvidenceWorker.class);
        staticWorkerClassList.add(GetApplicationMethodsWorker.class);
        staticWorkerClassList.add(GetUnitConditionsWorker.class);
        staticWorkerClassList.add(GetDilutionRatesWorker.class);
        staticWorkerClassList.add(GetApplicationDevicesWorker.class);
        staticWorkerClassList.add(GetTrapTypesWorker.class);
        staticWorkerClassList.add(GetUnitTypesWorker.class);
        staticWorkerClassList.add(GetLocationTypesWorker.class);
        staticWorkerClassList.add(GetPdfFormsTemplatesWorker.class);
        staticWorkerClassList.add(GetMeasurementsWorker.class);
        staticWorkerClassList.add(GetActivityLevelsWorker.class);

        // In manual offline mode none of these reach WorkManager; each is saved with its class
        // name as the unique name and is sent again by enqueueManualWorkRequests.
        workerUtil.enqueueUniqueJobList(staticWorkerClassList);
    }
}
