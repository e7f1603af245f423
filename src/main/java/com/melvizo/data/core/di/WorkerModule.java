/*
 * Registers worker factories into a Dagger multibound map keyed by worker class. Each abstract
 * @Binds @IntoMap method exposes a worker's nested Factory as a WorkerAssistedFactory, and its
 * @WorkerKey class becomes the entry's key. Dagger implements these methods itself, so they have
 * no bodies and are never called directly. Lookups go only by the key class, never by the method
 * name. Two methods with the same key class make the Dagger graph fail to build.
 */
package com.melvizo.data.core.di;

import androidx.work.ListenableWorker;

import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * Used to bind different workers. <br>
 * In order to bind a worker you need to bind it's factory.
 */
@dagger.Module
public abstract class WorkerModule {

    // =================
    //      Global
    // =================

    @Binds
    @IntoMap
    @WorkerKey(DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deleteOldWorkOrdersWorkerFactory(DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory factory);

    // =================
    //      Global End
    // =================

    @Binds
    @IntoMap
    @WorkerKey(GetServiceTechniciansWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getServiceTechniciansWorkerFactory(GetServiceTechniciansWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(GetUnitTypesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getUnitTypesWorkerFactory(GetUnitTypesWorker.Factory factory);

    /**
     * When consumers inject the Provider-valued form of the map, this factory is created only once
     * its entry is fetched.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetUnitConditionsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getUnitConditionsWorkerFactory(GetUnitConditionsWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(GetUnitStatusesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getUnitStatusesWorkerFactory(GetUnitStatusesWorker.Factory factory);

    /**
     * The key and the parameter both name GetLocationTypesWorker; keep them matched, or a lookup
     * returns a factory for the wrong worker.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetLocationTypesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getLocationTypesWorkerFactory(GetLocationTypesWorker.Factory factory);

    /**
     * The parameter is the nested Factory type rather than the worker itself, because the worker
     * is built through that factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetConditionsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getConditionsWorkerFactory(GetConditionsWorker.Factory factory);

    /**
     * The key must be a ListenableWorker subclass; the WorkerKey value type rejects any other
     * class at compile time.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetTaxRatesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getTaxRatesWorkerFactory(GetTaxRatesWorker.Factory factory);

    /**
     * Adding a binding only adds a map entry; no other method in this module has to change.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendMaterialWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendMaterialWorkerFactory(SendMaterialWorker.Factory factory);

    /**
     * Deleting this method removes SendTargetPestWorker's entry from the map, and any lookup by
     * that class then finds nothing.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendTargetPestWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendTargetPestWorkerFactory(SendTargetPestWorker.Factory factory);

    /**
     * The key class comes from the messurments package, which is imported under that name.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetMeasurementsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getMeasurementsWorkerFactory(GetMeasurementsWorker.Factory factory);

    /**
     * The method name is free to choose, but it must stay unique within the module.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetMaterialsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getMaterialsWorkerFactory(GetMaterialsWorker.Factory factory);

    /**
     * The wildcard return type lets factories for different worker classes share a single map
     * value type.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetApplicationDevicesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getApplicationDevicesWorkerFactory(GetApplicationDevicesWorker.Factory factory);

    /**
     * The entry is keyed by the exact class; a subclass of GetRecommendationsWorker would need its
     * own binding.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetRecommendationsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getRecommendationsWorkerFactory(GetRecommendationsWorker.Factory factory);

    /**
     * The method name mentions a filled PDF, but the entry is keyed and built for
     * SendAttachmentWorker.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendAttachmentWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> uploadFilledPdfWorkerFactory(SendAttachmentWorker.Factory factory);

    /**
     * Despite the method name, this entry resolves EditAttachmentWorker and uses that worker's
     * Factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditAttachmentWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> uploadEditedPdfWorkerFactory(EditAttachmentWorker.Factory factory);

    /**
     * The key is DeleteAttachmentAndPdfFromWorkOrderWorker, a wider name than the method's;
     * lookups use only the key.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeleteAttachmentAndPdfFromWorkOrderWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deleteAttachmentFromWorkOrderWorkerFactory(DeleteAttachmentAndPdfFromWorkOrderWorker.Factory factory);

    /**
     * This entry is separate from the attachment-and-PDF deletion entry above, because each key
     * class is distinct.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeletePdfFromWorkOrderWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deletePdfFromWorkOrderWorkerFactory(DeletePdfFromWorkOrderWorker.Factory factory);

    /**
     * Keyed by DeletePestActivityWorker from the unit_inspection.pest_activity package.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeletePestActivityWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deletePestActivityWorkerFactory(DeletePestActivityWorker.Factory factory);

    /**
     * The edit and send device-inspection workers each need their own entry; sharing a Factory
     * type would not merge their keys.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditDeviceInspectionWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editDeviceInspectionWorkerFactory(EditDeviceInspectionWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(DeletePestRecordWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deletePestRecordWorkerFactory(DeletePestRecordWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(GetTrapTypesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getTrapTypesWorkerFactory(GetTrapTypesWorker.Factory factory);

    @Binds
    @IntoMap
    @WorkerKey(GetTrapConditionsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getTrapConditionsWorkerFactory(GetTrapConditionsWorker.Factory factory);

    /**
     * Registers GetActivityLevelsWorker's Factory under its class.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetActivityLevelsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getActivityLevelsWorkerFactory(GetActivityLevelsWorker.Factory factory);

    /**
     * Keyed by GetBaitConditionsWorker, from the device_inspection.bait_condition package.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetBaitConditionsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getBaitConditionsWorkerFactory(GetBaitConditionsWorker.Factory factory);

    /**
     * Binds the application-methods worker's Factory; the class import above must stay in sync
     * with this key.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetApplicationMethodsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getApplicationMethodsWorkerFactory(GetApplicationMethodsWorker.Factory factory);

    /**
     * The entry value is the Factory instance that Dagger resolves for
     * GetDilutionRatesWorker.Factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetDilutionRatesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getDilutionRatesWorkerFactory(GetDilutionRatesWorker.Factory factory);

    /**
     * Keyed by GetWorkOrderStatusesWorker, from the workorders.status package.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetWorkOrderStatusesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getWorkOrderStatusesWorkerFactory(GetWorkOrderStatusesWorker.Factory factory);

    /**
     * Registers EditWorkOrderWorker; its Factory must be reachable from the component that
     * includes this module.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditWorkOrderWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editWorkOrderWorkerFactory(EditWorkOrderWorker.Factory factory);

    /**
     * SendWorkOrderPaymentWorker comes from the payments package, yet it joins the same map as the
     * work-order workers.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendWorkOrderPaymentWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendWorkOrderPaymentWorkerFactory(SendWorkOrderPaymentWorker.Factory factory);

    /**
     * Keyed by SendPhotoAttachmentsWorker; the photo delete and edit workers have separate entries
     * below.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendPhotoAttachmentsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendPhotoAttachmentsWorkerFactory(SendPhotoAttachmentsWorker.Factory factory);

    /**
     * Binds DeletePhotoWorker.Factory; an entry for this key must appear only once in the whole
     * component, not just in this module.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeletePhotoWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deletePhotoWorkerFactory(DeletePhotoWorker.Factory factory);

    /**
     * Registers GetEvidenceWorker, from the device_inspection.evidence package.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetEvidenceWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getEvidenceWorkerFactory(GetEvidenceWorker.Factory factory);

    /**
     * The send counterpart to the device-inspection edit binding above, with its own key class.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendDeviceInspectionWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendDeviceInspectionWorkerFactory(SendDeviceInspectionWorker.Factory factory);

    /**
     * GetTargetPestsWorker and SendTargetPestWorker are separate keys, so each needs its own
     * method.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetTargetPestsWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getTargetPestsWorkerFactory(GetTargetPestsWorker.Factory factory);

    /**
     * The method name says PDF forms, but the key is GetPdfFormsTemplatesWorker, and lookups use
     * only the key.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetPdfFormsTemplatesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getPdfFormsWorkerFactory(GetPdfFormsTemplatesWorker.Factory factory);

    /**
     * Keyed by SendLocationAreaWorker, which shares the location_type package with
     * GetLocationTypesWorker.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendLocationAreaWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendLocationAreaWorkerFactory(SendLocationAreaWorker.Factory factory);

    /**
     * Registers SendDeviceWorker from service_locations.devices; EditDeviceWorker follows as its
     * own entry.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendDeviceWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendDeviceWorkerFactory(SendDeviceWorker.Factory factory);

    /**
     * Binds EditDeviceWorker.Factory; this type must satisfy WorkerAssistedFactory for the
     * assignment to compile.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditDeviceWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editDeviceWorkerFactory(EditDeviceWorker.Factory factory);

    /**
     * Keyed by SendUnitWorker, from the service_locations.units package.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendUnitWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendUnitWorkerFactory(SendUnitWorker.Factory factory);

    /**
     * The send entry for unit inspections; the edit and delete entries come later in this module.
     */
    @Binds
    @IntoMap
    @WorkerKey(SendUnitInspectionWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> sendUnitInspectionWorkerFactory(SendUnitInspectionWorker.Factory factory);

    /**
     * Registers GetServicesWorker from line_items.services, alongside the materials worker bound
     * earlier.
     */
    @Binds
    @IntoMap
    @WorkerKey(GetServicesWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> getServicesWorkerFactory(GetServicesWorker.Factory factory);

    /**
     * Keyed by DeleteLineItemWorker from the line_items package.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeleteLineItemWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deleteLineItemWorkerFactory(DeleteLineItemWorker.Factory factory);

    /**
     * The edit entry for unit inspections, keyed separately from the send and delete entries.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditUnitInspectionWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editUnitInspectionWorkerFactory(EditUnitInspectionWorker.Factory factory);

    /**
     * Binds DeleteUnitInspectionWorker.Factory, which completes the three unit-inspection entries.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeleteUnitInspectionWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deleteUnitInspectionWorkerFactory(DeleteUnitInspectionWorker.Factory factory);

    /**
     * Keyed by DeleteMaterialUsageWorker from the material_usage package.
     */
    @Binds
    @IntoMap
    @WorkerKey(DeleteMaterialUsageWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> deleteMaterialUsageWorkerFactory(DeleteMaterialUsageWorker.Factory factory);

    /**
     * Comment edits use EditPhotoCommentWorker, a distinct key from EditPhotoWorker below.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditPhotoCommentWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editPhotoCommentWorkerFactory(EditPhotoCommentWorker.Factory factory);

    /**
     * The last entry in this module; a new worker binding can go anywhere here, because map order
     * is not set by method order.
     */
    @Binds
    @IntoMap
    @WorkerKey(EditPhotoWorker.class)
    abstract WorkerAssistedFactory<? extends ListenableWorker> editPhotoWorkerFactory(EditPhotoWorker.Factory factory);

}
