package com.melvizo.fieldworkhq.core.di.app;
import com.melvizo.data.core.di.DataModule_RxRouterFactory;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.presentation.estimates.photos.AddEstimatePhotoUseCase;
import com.melvizo.presentation.payments.GetPayrixUseCase;
import com.melvizo.presentation.payments.PayrixPresenter;
import com.melvizo.presentation.service_locations.ServiceLocationDetailsPresenter;
import com.melvizo.presentation.service_locations.devices.AddDevicePresenter;
import com.melvizo.presentation.service_locations.devices.AddDeviceUseCase;
import com.melvizo.presentation.service_locations.devices.DevicesPresenter;
import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;
import com.melvizo.presentation.service_locations.devices.GetTrapTypesUseCase;
import com.melvizo.presentation.service_locations.devices.NfcScanDevicePresenter;
import com.melvizo.presentation.service_locations.units.AddUnitPresenter;
import com.melvizo.presentation.service_locations.units.AddUnitUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitTypesUseCase;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.workorders.add.SaveNotesUseCase;
import com.melvizo.presentation.workorders.add.SavePrivateNotesUseCase;
import com.melvizo.presentation.workorders.device_inspection.DeviceInspectionPresenter;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;
import com.melvizo.presentation.workorders.device_inspection.bait_conditions.GetBaitConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.DeleteEvidenceUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.EvidencePresenter;
import com.melvizo.presentation.workorders.device_inspection.evidence.GetEvidencesUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.SearchEvidencesUseCase;
import com.melvizo.presentation.workorders.device_inspection.pest_record.DeletePestRecordUseCase;
import com.melvizo.presentation.workorders.device_inspection.trap_conditions.GetTrapConditionsUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.GetDeviceUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.SaveUncheckedDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDeviceInspectionPresenter;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaPresenter;
import com.melvizo.presentation.workorders.location_areas.AddLocationAreaUseCase;
import com.melvizo.presentation.workorders.location_areas.GetLocationAreasUseCase;
import com.melvizo.presentation.workorders.location_areas.LocationAreasPresenter;
import com.melvizo.presentation.workorders.location_areas.SearchLocationAreasUseCase;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.material_usages.AddDefaultMaterialUsageForDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.material_usages.AddMaterialUsagePresenter;
import com.melvizo.presentation.workorders.material_usages.GetMeasurementsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.notes.AddWorkOrderNotesPresenter;
import com.melvizo.presentation.workorders.pdfs.AddPdfFormPresenter;
import com.melvizo.presentation.workorders.photos.add_photo.AddPhotoPresenter;
import com.melvizo.presentation.workorders.photos.add_photo.AddWorkOrderPhotoUseCase;
import com.melvizo.presentation.workorders.preview.AddServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.DeleteServiceLocationPhotoUseCase;
import com.melvizo.presentation.workorders.preview.WorkOrderPreviewPresenter;
import com.melvizo.presentation.workorders.signatures.SaveSignatureUseCase;
import com.melvizo.presentation.workorders.signatures.SignaturePresenter;
import com.melvizo.presentation.workorders.target_pests.AddTargetPestPresenter;
import com.melvizo.presentation.workorders.target_pests.AddTargetPestUseCase;
import com.melvizo.presentation.workorders.target_pests.GetTargetPestsUseCase;
import com.melvizo.presentation.workorders.target_pests.SearchTargetPestsUseCase;
import com.melvizo.presentation.workorders.target_pests.TargetPestsPresenter;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.unit_inspection.AddUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.DeleteUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.EditUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionUseCase;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionPresenter;
import com.melvizo.presentation.workorders.unit_inspection.activity_levels.GetActivityLevelsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.pest_activity.DeletePestActivityUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_conditions.GetUnitConditionsUseCase;
import com.melvizo.presentation.workorders.unit_inspection.unit_statuses.GetUnitStatusesUseCase;

public final class DaggerFieldworkComponent {

    /**
     * Activity-level wiring. Each private method builds a new object graph on every call and keeps
     * nothing, so two presenters never share a use case created here. Anything that must be shared
     * is read from fieldworkComponentImpl instead, either through one of its provider fields or
     * one of its methods.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * The parent component that every factory method reaches into for data sources, managers
         * and the shared provider-held use cases.
         */
        private final FieldworkComponentImpl fieldworkComponentImpl;
        /**
         * Self-reference handed to FragmentComponentBuilder, so fragment components can reach the
         * bindings of this activity component as well as the parent's.
         */
        private final ActivityComponentImpl activityComponentImpl = this;

        private GetMeasurementsUseCase getMeasurementsUseCase() {
            return new GetMeasurementsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        /**
         * Mixes per-call instances built here (add, edit, devices, methods, dilution rates,
         * measurements) with three use cases taken from parent providers. Whether those three are
         * shared with TargetPestsPresenter and LocationAreasPresenter depends on the parent's
         * provider, not on this class.
         */
        private AddMaterialUsagePresenter addMaterialUsagePresenter() {
            return new AddMaterialUsagePresenter(addMaterialUsageUseCase(), editMaterialUsageUseCase(),
                    getApplicationDevicesUseCase(), getApplicationMethodsUseCase(), getDilutionRatesUseCase(),
                    getMeasurementsUseCase(),
                    (UpdateTargetPestsForMaterialUsageUseCase) fieldworkComponentImpl.updateTargetPestsForMaterialUsageUseCaseProvider.get(),
                    (UpdateLocationAreaForMaterialUsageUseCase) fieldworkComponentImpl.updateLocationAreaForMaterialUsageUseCaseProvider.get(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    rolesManager());
        }

        private GetTargetPestsUseCase getTargetPestsUseCase() {
            return new GetTargetPestsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private SearchTargetPestsUseCase searchTargetPestsUseCase() {
            return new SearchTargetPestsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        /**
         * Takes UpdateTargetPestsForMaterialUsageUseCase from the same parent provider as
         * addMaterialUsagePresenter. Building it locally instead would give this presenter its own
         * instance regardless of how the parent provides it.
         */
        private TargetPestsPresenter targetPestsPresenter() {
            return new TargetPestsPresenter(rolesManager(), getTargetPestsUseCase(),
                    (UpdateTargetPestsForMaterialUsageUseCase) fieldworkComponentImpl.updateTargetPestsForMaterialUsageUseCaseProvider.get(),
                    searchTargetPestsUseCase());
        }

        private GetLocationAreasUseCase getLocationAreasUseCase() {
            return new GetLocationAreasUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        private SearchLocationAreasUseCase searchLocationAreasUseCase() {
            return new SearchLocationAreasUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        /**
         * Uses the same parent provider for UpdateLocationAreaForMaterialUsageUseCase as
         * addMaterialUsagePresenter. A local instance here would never be shared with that
         * presenter.
         */
        private LocationAreasPresenter locationAreasPresenter() {
            return new LocationAreasPresenter(getServiceLocationUseCase(), getLocationAreasUseCase(),
                    searchLocationAreasUseCase(),
                    (UpdateLocationAreaForMaterialUsageUseCase) fieldworkComponentImpl.updateLocationAreaForMaterialUsageUseCaseProvider.get(),
                    rolesManager());
        }

        private AddTargetPestUseCase addTargetPestUseCase() {
            return new AddTargetPestUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private AddTargetPestPresenter addTargetPestPresenter() {
            // WorkerUtil comes from the parent provider. This presenter and the other
            // add/inspection presenters therefore get it from one source rather than each building
            // its own.
            return new AddTargetPestPresenter(addTargetPestUseCase(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
        }

        private AddLocationAreaUseCase addLocationAreaUseCase() {
            return new AddLocationAreaUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private AddLocationAreaPresenter addLocationAreaPresenter() {
            return new AddLocationAreaPresenter(addLocationAreaUseCase(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
        }

        private AddServiceLocationPhotoUseCase addServiceLocationPhotoUseCase() {
            return new AddServiceLocationPhotoUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(),
                    getServiceLocationUseCase(), fieldworkComponentImpl.photoManager());
        }

        private DeleteServiceLocationPhotoUseCase deleteServiceLocationPhotoUseCase() {
            return new DeleteServiceLocationPhotoUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(),
                    getServiceLocationUseCase());
        }

        /**
         * SharedPreferences is obtained from the static module factory on every call. No instance
         * is held by this component.
         */
        private WorkOrderPreviewPresenter workOrderPreviewPresenter() {
            return new WorkOrderPreviewPresenter((GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    addServiceLocationPhotoUseCase(), getLoggedInProfileUseCase(), deleteServiceLocationPhotoUseCase(),
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
        }

        /**
         * Called separately by scanDevicePresenter and nfcScanDevicePresenter, so each scanner
         * presenter gets its own GetAllDevicesUseCase over the service-location database source.
         */
        private GetAllDevicesUseCase getAllDevicesUseCase() {
            return new GetAllDevicesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        private ScanDevicePresenter scanDevicePresenter() {
            return new ScanDevicePresenter(getAllDevicesUseCase(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    (InAppSoundManager) fieldworkComponentImpl.inAppSoundManagerProvider.get());
        }

        private DevicesPresenter devicesPresenter() {
            return new DevicesPresenter(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get());
        }

        private AddDeviceUseCase addDeviceUseCase() {
            // Argument order is service-location source first, then work-orders source. It must
            // follow the AddDeviceUseCase constructor, and addUnitUseCase below uses the same
            // order.
            return new AddDeviceUseCase(fieldworkComponentImpl.serviceLocationDbDataSource(),
                    fieldworkComponentImpl.workOrdersDbDataSource());
        }

        /**
         * Used by both addDevicePresenter and uncheckedDeviceInspectionPresenter; each call
         * returns a separate instance.
         */
        private GetTrapTypesUseCase getTrapTypesUseCase() {
            return new GetTrapTypesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        /**
         * Wraps a freshly built addMaterialUsageUseCase rather than the one handed to
         * addMaterialUsagePresenter, so the two never share that object.
         */
        private AddDefaultMaterialUsageForDeviceInspectionUseCase addDefaultMaterialUsageForDeviceInspectionUseCase() {
            return new AddDefaultMaterialUsageForDeviceInspectionUseCase(addMaterialUsageUseCase(),
                    fieldworkComponentImpl.workOrdersDbDataSource(), fieldworkComponentImpl.lineItemsDbDataSource());
        }

        /**
         * Like getTrapTypesUseCase, called from two presenters, and each receives its own
         * instance.
         */
        private SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase() {
            return new SaveUncheckedDeviceInspectionUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        /**
         * Argument order must match the AddDevicePresenter constructor exactly. WorkerUtil is
         * appended last.
         */
        private AddDevicePresenter addDevicePresenter() {
            return new AddDevicePresenter(addDeviceUseCase(), getTrapTypesUseCase(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    addDefaultMaterialUsageForDeviceInspectionUseCase(), saveUncheckedDeviceInspectionUseCase(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
        }

        private GetTrapConditionsUseCase getTrapConditionsUseCase() {
            return new GetTrapConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private GetBaitConditionsUseCase getBaitConditionsUseCase() {
            return new GetBaitConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private DeletePestRecordUseCase deletePestRecordUseCase() {
            return new DeletePestRecordUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private DeleteEvidenceUseCase deleteEvidenceUseCase() {
            return new DeleteEvidenceUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        /**
         * Receives workOrdersDbDataSource directly alongside use cases that were each built over
         * their own call to the same parent method. RxRouter and NetworkUtils are produced by
         * static factories from the module instances held by the parent.
         */
        private DeviceInspectionPresenter deviceInspectionPresenter() {
            return new DeviceInspectionPresenter(fieldworkComponentImpl.workOrdersDbDataSource(),
                    getTrapConditionsUseCase(), getBaitConditionsUseCase(),
                    (DeleteLocalMaterialUsageUseCase) fieldworkComponentImpl.deleteLocalMaterialUsageUseCaseProvider.get(),
                    deletePestRecordUseCase(), deleteEvidenceUseCase(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
                    DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
        }

        private AddUnitUseCase addUnitUseCase() {
            return new AddUnitUseCase(fieldworkComponentImpl.serviceLocationDbDataSource(),
                    fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private GetUnitTypesUseCase getUnitTypesUseCase() {
            return new GetUnitTypesUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        private AddUnitPresenter addUnitPresenter() {
            // NetworkUtils comes before RxRouter here. That order differs from
            // deviceInspectionPresenter and unitInspectionPresenter, and each call must follow its
            // own presenter's constructor.
            return new AddUnitPresenter(addUnitUseCase(), getUnitTypesUseCase(),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
                    DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
        }

        private GetUnitInspectionUseCase getUnitInspectionUseCase() {
            return new GetUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private AddUnitInspectionUseCase addUnitInspectionUseCase() {
            return new AddUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private EditUnitInspectionUseCase editUnitInspectionUseCase() {
            return new EditUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private GetUnitConditionsUseCase getUnitConditionsUseCase() {
            return new GetUnitConditionsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private GetUnitStatusesUseCase getUnitStatusesUseCase() {
            return new GetUnitStatusesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private GetActivityLevelsUseCase getActivityLevelsUseCase() {
            return new GetActivityLevelsUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private DeleteUnitInspectionUseCase deleteUnitInspectionUseCase() {
            return new DeleteUnitInspectionUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private DeletePestActivityUseCase deletePestActivityUseCase() {
            return new DeletePestActivityUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        /**
         * Eleven dependencies. Only DeleteLocalMaterialUsageUseCase and WorkerUtil come from
         * parent providers, and the rest are built per call. The argument order must track the
         * UnitInspectionPresenter constructor.
         */
        private UnitInspectionPresenter unitInspectionPresenter() {
            return new UnitInspectionPresenter(getUnitInspectionUseCase(), addUnitInspectionUseCase(),
                    editUnitInspectionUseCase(), getUnitConditionsUseCase(), getUnitStatusesUseCase(),
                    getActivityLevelsUseCase(),
                    (DeleteLocalMaterialUsageUseCase) fieldworkComponentImpl.deleteLocalMaterialUsageUseCaseProvider.get(),
                    deleteUnitInspectionUseCase(), deletePestActivityUseCase(),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
                    rolesManager(), (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
                    DataModule_RxRouterFactory.rxRouter(fieldworkComponentImpl.dataModule));
        }

        private GetEvidencesUseCase getEvidencesUseCase() {
            return new GetEvidencesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private SearchEvidencesUseCase searchEvidencesUseCase() {
            return new SearchEvidencesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private EvidencePresenter evidencePresenter() {
            // Gets the work-orders database source directly as well as through the two evidence
            // use cases, each of which makes its own call to workOrdersDbDataSource().
            return new EvidencePresenter(fieldworkComponentImpl.workOrdersDbDataSource(), getEvidencesUseCase(),
                    searchEvidencesUseCase());
        }

        private GetDeviceUseCase getDeviceUseCase() {
            return new GetDeviceUseCase(fieldworkComponentImpl.serviceLocationDbDataSource());
        }

        private UncheckedDeviceInspectionPresenter uncheckedDeviceInspectionPresenter() {
            // Needs both the database and API profile sources. It also builds its own
            // SaveUncheckedDeviceInspectionUseCase, separate from the one given to
            // addDevicePresenter.
            return new UncheckedDeviceInspectionPresenter(saveUncheckedDeviceInspectionUseCase(),
                    fieldworkComponentImpl.profileDbDataSource(), fieldworkComponentImpl.profileApiDataSource(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get(),
                    getDeviceUseCase(), getTrapTypesUseCase(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get(),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule),
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
        }

        private SaveSignatureUseCase saveSignatureUseCase() {
            return new SaveSignatureUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private SignaturePresenter signaturePresenter() {
            return new SignaturePresenter(saveSignatureUseCase());
        }

        private AddPdfFormPresenter addPdfFormPresenter() {
            // getWorkOrdersUseCase is built by a parent method rather than here, unlike most use
            // cases in this component.
            return new AddPdfFormPresenter(fieldworkComponentImpl.workOrdersDbDataSource(),
                    fieldworkComponentImpl.workOrdersApiDataSource(), fieldworkComponentImpl.getWorkOrdersUseCase(),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
        }

        private PayrixPresenter payrixPresenter() {
            // GetPayrixUseCase is only reachable through the parent provider. The cast matches the
            // type the presenter constructor expects.
            return new PayrixPresenter((GetPayrixUseCase) fieldworkComponentImpl.getPayrixUseCaseProvider.get());
        }

        private ServiceLocationDetailsPresenter serviceLocationDetailsPresenter() {
            // Photo add and delete use cases are built fresh here. They are not shared with
            // workOrderPreviewPresenter, even though both presenters use the same kinds.
            return new ServiceLocationDetailsPresenter(getServiceLocationUseCase(), getMenuItemsUseCase(),
                    addServiceLocationPhotoUseCase(), deleteServiceLocationPhotoUseCase(),
                    AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
        }

        private NfcScanDevicePresenter nfcScanDevicePresenter() {
            return new NfcScanDevicePresenter(getAllDevicesUseCase(),
                    (GetWorkOrderDetailsUseCase) fieldworkComponentImpl.getWorkOrderDetailsUseCaseProvider.get());
        }

        private SaveNotesUseCase saveNotesUseCase() {
            return new SaveNotesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private SavePrivateNotesUseCase savePrivateNotesUseCase() {
            return new SavePrivateNotesUseCase(fieldworkComponentImpl.workOrdersDbDataSource());
        }

        private AddWorkOrderNotesPresenter addWorkOrderNotesPresenter() {
            return new AddWorkOrderNotesPresenter(saveNotesUseCase(), savePrivateNotesUseCase());
        }

        private AddWorkOrderPhotoUseCase addWorkOrderPhotoUseCase() {
            // Work-order photos go to the work-order photo database source. Estimate photos,
            // below, go to the estimates API source. Both obtain photoManager through separate
            // calls to the parent.
            return new AddWorkOrderPhotoUseCase(fieldworkComponentImpl.workOrdersPhotoDbDataSource(),
                    fieldworkComponentImpl.photoManager());
        }

        private AddEstimatePhotoUseCase addEstimatePhotoUseCase() {
            return new AddEstimatePhotoUseCase(fieldworkComponentImpl.estimatesApiDataSource(),
                    fieldworkComponentImpl.photoManager());
        }

        private AddPhotoPresenter addPhotoPresenter() {
            // Gets both photo use cases, so one presenter can serve work-order and estimate
            // photos.
            return new AddPhotoPresenter(addWorkOrderPhotoUseCase(), addEstimatePhotoUseCase(),
                    (WorkerUtil) fieldworkComponentImpl.workerUtilProvider.get());
        }

        /**
         * Returns a new builder on every call. Fragment components built from it depend on both
         * this activity component and the parent passed in.
         */
        @Override
        public FragmentComponent.Builder fragmentBuilder() {
            return new FragmentComponentBuilder(fieldworkComponentImpl, activityComponentImpl);
        }
    }
}
