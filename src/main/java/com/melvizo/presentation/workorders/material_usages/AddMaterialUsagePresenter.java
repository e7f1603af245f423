/*
 * Drives the add-or-edit material usage form. It loads option lists (application devices, methods,
 * dilution rates, measurements) into the view and fills the form from an existing usage or a
 * chosen material. It checks the entered fields, and when every required one is present it builds
 * a MaterialUsage and passes it to the view through displayValidMaterialUsage. Saving happens
 * separately through addMaterialUsage or editMaterialUsage, and pest and area selections are
 * stored through their own update calls. All asynchronous requests share one CompositeDisposable,
 * so dispose() stops them together, and setView must come first because every callback
 * dereferences view without a null check.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;
import com.melvizo.domain.workorders.material_usages.DilutionRate;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddMaterialUsagePresenter implements Presenter {

    /**
     * Injected once and kept for the presenter's lifetime. Each asynchronous method below
     * subscribes to exactly one of these use cases, while validate and the two form-filling
     * methods use none of them.
     */
    private final AddMaterialUsageUseCase addMaterialUsageUseCase;
    private final EditMaterialUsageUseCase editMaterialUsageUseCase;
    private final GetApplicationDevicesUseCase getApplicationDevicesUseCase;
    private final GetApplicationMethodsUseCase getApplicationMethodsUseCase;
    private final GetDilutionRatesUseCase getDilutionRatesUseCase;
    private final GetMeasurementsUseCase getMeasurementsUseCase;
    private final UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase;
    private final UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final RolesManager rolesManager;

    /**
     * Target of every result and error callback. It is assigned only by setView and never cleared
     * here, so results arriving after the screen is gone still reach it unless dispose() has run
     * first.
     */
    private View view;
    /**
     * Starts null. Each request method replaces it with the result of RxUtil.initDisposables
     * before adding its subscription, and dispose() hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    /**
     * Callbacks the screen implements. The Invalid/Valid pairs set per-field error states during
     * validate, the plural display methods receive option lists, and the adapter methods manage
     * the pest and location lists.
     */
    public interface View extends Presenter.View {
        void displayValidMaterialUsage(MaterialUsage materialUsage);

        void displayMaterialInvalid();

        void displayDilutionRateInvalid();

        void displayDilutionRateValid();

        void displayQuantityInvalid();

        void displayQuantityValid();

        void displayMeasurementInvalid();

        void displayMeasurementValid();

        void displayApplicationMethodInvalid();

        void displayApplicationMethodValid();

        void displayApplicationDevices(List<ApplicationDevice> devicesList);

        void displayApplicationMethods(List<ApplicationMethod> methods);

        void displayDilutionRates(List<DilutionRate> dilutionRates);

        void displayMeasurements(List<String> measurements);

        void displayMaterialUsageSaved(MaterialUsage materialUsage);

        void displayMaterialUsageNotSaved();

        void displayMaterialUsageForEdit(MaterialUsage materialUsage);

        void displayMaterialUsageFromMaterialsScreen(Material material);

        void displayApplicationDevice(String applicationDevice, Integer applicationDeviceId);

        void displayApplicationMethod(String applicationMethod, Integer applicationMethodId);

        void displayDilutionRate(String dilutionRate, Integer dilutionRateId);

        void displayMeasurement(String measurement);

        void displayLotNumber(String lotNumber);

        void displayQuantity(String quantity);

        void clearTargetPestsAdapter();

        void createTargetPestsAdapter(List<TargetPest> targetPests);

        void displayNoTargetPests();

        void displayTargetPestsSaved(List<TargetPest> targetPests);

        void displayLotNumberEmpty();

        void setSaveButtonEnabled(boolean isEnabled);

        void clearLocationMaterialUsagesAdapter();

        void createLocationMaterialUsagesAdapter(List<LocationArea> locations);

        void displayNoLocations();

        void displayLocationAreasSaved(List<LocationArea> locations);

        void displayWorkOrder(final WorkOrder workOrder);

    }

    @Inject
    public AddMaterialUsagePresenter(
            AddMaterialUsageUseCase addMaterialUsageUseCase,
            EditMaterialUsageUseCase editMaterialUsageUseCase,
            GetApplicationDevicesUseCase getApplicationDevicesUseCase,
            GetApplicationMethodsUseCase getApplicationMethodsUseCase,
            GetDilutionRatesUseCase getDilutionRatesUseCase,
            GetMeasurementsUseCase getMeasurementsUseCase,
            UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase,
            UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
            final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
            final RolesManager rolesManager) {
        this.addMaterialUsageUseCase = addMaterialUsageUseCase;
        this.editMaterialUsageUseCase = editMaterialUsageUseCase;
        this.getApplicationDevicesUseCase = getApplicationDevicesUseCase;
        this.getApplicationMethodsUseCase = getApplicationMethodsUseCase;
        this.getDilutionRatesUseCase = getDilutionRatesUseCase;
        this.getMeasurementsUseCase = getMeasurementsUseCase;
        this.updateTargetPestsForMaterialUsageUseCase = updateTargetPestsForMaterialUsageUseCase;
        this.updateLocationAreaForMaterialUsageUseCase = updateLocationAreaForMaterialUsageUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.rolesManager = rolesManager;
    }

    /**
     * Must be called before any method that reports back, since none of them checks view for null.
     */
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Hands the shared composite to RxUtil.dispose so that pending requests of every kind stop
        // delivering to the view.
        RxUtil.dispose(disposables);
    }

    /**
     * Loads device options. A null or empty list produces no view call at all, so an empty option
     * list is never pushed, while failures go to the view's generic error handler.
     */
    public void getApplicationDevices() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getApplicationDevicesUseCase.execute()
                .subscribe(devicesList -> {
                    if (devicesList != null && !devicesList.isEmpty()) {
                        view.displayApplicationDevices(devicesList);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Same pattern as getApplicationDevices: only a non-empty method list is displayed, and errors
     * go to handleError.
     */
    public void getApplicationMethods() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getApplicationMethodsUseCase.execute()
                .subscribe(methods -> {
                    if (methods != null && !methods.isEmpty()) {
                        view.displayApplicationMethods(methods);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Same pattern for dilution rates: a null or empty result is dropped silently.
     */
    public void getDilutionRates() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getDilutionRatesUseCase.execute()
                .subscribe(dilutionRate -> {
                    if (dilutionRate != null && !dilutionRate.isEmpty()) {
                        view.displayDilutionRates(dilutionRate);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Same pattern for measurement names, which arrive as plain strings rather than entities.
     */
    public void getMeasurements() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getMeasurementsUseCase.execute()
                .subscribe(measurements -> {
                    if (measurements != null && !measurements.isEmpty()) {
                        view.displayMeasurements(measurements);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Checks five required inputs: material, dilution rate, a numeric quantity, a measurement and
     * an application method. Device, lot number, pests and areas are optional. On failure it marks
     * each field, except that material only ever receives an invalid mark and never a valid one.
     * On success it assembles a new MaterialUsage and gives it to displayValidMaterialUsage
     * without saving anything.
     */
    public void validate(Integer materialId, String materialName,
                         Integer dilutionRateId, String dilutionRateName,
                         String quantity, String measurement,
                         Integer applicationDeviceTypeId, String applicationDeviceType,
                         Integer applicationMethodId, String applicationMethod,
                         String lotNumber, List<TargetPest> targetPests,
                         Integer materialUsageIdForEdit,
                         List<LocationArea> locationAreas,
                         MaterialUsage materialUsageForEdit) {
        // Example: materialId 7, dilutionRateId null, quantity "2", measurement "oz" and methodId
        // 3 take this branch. Dilution rate is flagged invalid, while quantity, measurement and
        // method are each marked valid.
        if (materialId == null || dilutionRateId == null || !Utils.isValidNumber(quantity) || MyTextUtils.isEmpty(measurement)
                || applicationMethodId == null) {
            if (materialId == null) {
                view.displayMaterialInvalid();
            }
            if (dilutionRateId == null) {
                view.displayDilutionRateInvalid();
            } else {
                view.displayDilutionRateValid();
            }
            if (!Utils.isValidNumber(quantity)) {
                view.displayQuantityInvalid();
            } else {
                view.displayQuantityValid();
            }
            if (MyTextUtils.isEmpty(measurement)) {
                view.displayMeasurementInvalid();
            } else {
                view.displayMeasurementValid();
            }
            if (applicationMethodId == null) {
                view.displayApplicationMethodInvalid();
            } else {
                view.displayApplicationMethodValid();
            }
        } else {
            MaterialUsage materialUsage = new MaterialUsage();
            // A null edit id means a new record, so the id is set only when editing an existing
            // usage.
            if (materialUsageIdForEdit != null) {
                materialUsage.setId(materialUsageIdForEdit);
            }
            materialUsage.setMaterialId(materialId);
            materialUsage.setMaterialName(materialName);
            materialUsage.setDilutionRateId(dilutionRateId);
            materialUsage.setDilutionRateName(dilutionRateName);
            // The quantity text has already passed Utils.isValidNumber above and is stored after
            // Utils.roundThreeDecimals.
            materialUsage.setAmount(Utils.roundThreeDecimals(quantity));
            materialUsage.setMeasurement(measurement);
            materialUsage.setApplicationMethodId(applicationMethodId);
            materialUsage.setApplicationMethod(applicationMethod);
            materialUsage.setApplicationDeviceTypeId(applicationDeviceTypeId);
            materialUsage.setDevice(applicationDeviceType);

            // An empty lot number leaves the field unset rather than storing empty text.
            if (!MyTextUtils.isEmpty(lotNumber)) {
                materialUsage.setLotNumber(lotNumber);
            }

            // Pests whose pest type id is null stay in the pest list but are left out of the id
            // list. For example, three pests with one missing type give three pests and two ids.
            // With no pests, only an empty id list is set and the pest list is left untouched.
            if (targetPests != null && !targetPests.isEmpty()) {
                List<Integer> targetPestsTypeIds = new ArrayList<>();
                for (final TargetPest targetPest : targetPests) {
                    if (targetPest.getPestTypeId() != null) {
                        targetPestsTypeIds.add(targetPest.getPestTypeId());
                    }
                }
                materialUsage.setTargetPests(targetPests);
                materialUsage.setTargetPestsTypeIds(targetPestsTypeIds);
            } else {
                materialUsage.setTargetPestsTypeIds(new ArrayList<Integer>());
            }

            // Null areas leave both area fields unset, while an empty list sets an empty area list
            // and an empty id list. Each area's id is copied as it is, including null.
            if (locationAreas != null) {
                materialUsage.setLocationAreas(locationAreas);
                List<Integer> locationAreaIds = new ArrayList<>();
                for (LocationArea location : locationAreas) {
                    locationAreaIds.add(location.getId());
                }
                materialUsage.setLocationAreaIds(locationAreaIds);
            }

            // When editing, the timestamps, local id and stored material name come from the
            // original record, and that name replaces the materialName argument set above.
            if (materialUsageForEdit != null) {
                materialUsage.setCreatedAt(materialUsageForEdit.getCreatedAt());
                materialUsage.setUpdatedAt(materialUsageForEdit.getUpdatedAt());
                materialUsage.setMaterialName(materialUsageForEdit.getMaterialName());
                materialUsage.setLocalId(materialUsageForEdit.getLocalId());
            }
            view.displayValidMaterialUsage(materialUsage);
        }
    }

    /**
     * Persists a new usage. The save button is disabled before the insert starts and re-enabled on
     * success, on a null response and on error alike. The work order id rule: source null or 1
     * passes parentId, and any other source, such as 2, passes null, while childId and subchildId
     * pass through unchanged.
     */
    public void addMaterialUsage(MaterialUsage materialUsage, Integer parentId, Integer childId,
                                 Integer subchildId, Integer materialUsageSource) {
        disposables = RxUtil.initDisposables(disposables);
        // if coming from material usage screen of wo, add material usage to wo, else with null
        Integer workOrderId = (materialUsageSource == null || 1 == materialUsageSource) ? parentId : null;

        /** Disable the save button **/
        view.setSaveButtonEnabled(false);

        Disposable disposable = addMaterialUsageUseCase.execute(materialUsage, workOrderId, childId, subchildId)
                .subscribe(materialUsageResponse -> {
                    /** Enabled the save button **/
                    view.setSaveButtonEnabled(true);
                    // A null response is reported the same way as a failed save, just without
                    // calling the error handler.
                    if (materialUsageResponse != null) {
                        view.displayMaterialUsageSaved(materialUsageResponse);
                    } else {
                        view.displayMaterialUsageNotSaved();
                    }
                }, throwable -> {
                    /** Enabled the save button **/
                    view.setSaveButtonEnabled(true);
                    // On error the form is told the save failed, and the throwable also goes to
                    // the generic handler.
                    view.displayMaterialUsageNotSaved();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Uses the same work order id rule and outcome handling as addMaterialUsage, but calls the
     * edit use case and never touches the save button.
     */
    public void editMaterialUsage(MaterialUsage materialUsage, Integer parentId, Integer childId,
                                  Integer subchildId, Integer materialUsageSource) {
        disposables = RxUtil.initDisposables(disposables);
        // if coming from material usage screen of wo, edit material usage of wo, else with null
        Integer workOrderId = (materialUsageSource == null || 1 == materialUsageSource) ? parentId : null;
        Disposable disposable = editMaterialUsageUseCase.execute(materialUsage, workOrderId, childId, subchildId)
                .subscribe(materialUsageResponse -> {
                    if (materialUsageResponse != null) {
                        view.displayMaterialUsageSaved(materialUsageResponse);
                    } else {
                        view.displayMaterialUsageNotSaved();
                    }
                }, throwable -> {
                    view.displayMaterialUsageNotSaved();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Fills the form from an existing usage and does nothing for null. Text fields are shown only
     * when non-empty, while lot number, pests and areas always receive either content or an
     * explicit empty state.
     */
    public void getMaterialUsageForEdit(MaterialUsage materialUsageForEdit) {
        if (materialUsageForEdit != null) {
            view.displayMaterialUsageForEdit(materialUsageForEdit);
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getAmount())) {
                // The stored amount is passed through roundThreeDecimals again before display,
                // matching how validate stores it.
                view.displayQuantity(Utils.roundThreeDecimals(materialUsageForEdit.getAmount()));
            }
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getDilutionRateName())) {
                view.displayDilutionRate(materialUsageForEdit.getDilutionRateName(), materialUsageForEdit.getDilutionRateId());
            }
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getMeasurement())) {
                view.displayMeasurement(materialUsageForEdit.getMeasurement());
            }
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getApplicationMethod())) {
                view.displayApplicationMethod(materialUsageForEdit.getApplicationMethod(), materialUsageForEdit.getApplicationMethodId());
            }
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getDevice())) {
                view.displayApplicationDevice(materialUsageForEdit.getDevice(), materialUsageForEdit.getApplicationDeviceTypeId());
            }
            if (!MyTextUtils.isEmpty(materialUsageForEdit.getLotNumber())) {
                view.displayLotNumber(materialUsageForEdit.getLotNumber());
            } else {
                view.displayLotNumberEmpty();
            }
            // No pests means the pest adapter is cleared before the empty state is shown.
            if (materialUsageForEdit.getTargetPests() != null && !materialUsageForEdit.getTargetPests().isEmpty()) {
                view.createTargetPestsAdapter(materialUsageForEdit.getTargetPests());
            } else {
                view.clearTargetPestsAdapter();
                view.displayNoTargetPests();
            }

            // Areas follow the same rule: either a new adapter, or a cleared adapter plus the
            // empty state.
            if (materialUsageForEdit.getLocationAreas() != null && !materialUsageForEdit.getLocationAreas().isEmpty()) {
                view.createLocationMaterialUsagesAdapter(materialUsageForEdit.getLocationAreas());
            } else {
                view.clearLocationMaterialUsagesAdapter();
                view.displayNoLocations();
            }
        }
    }

    /**
     * Prefills from a chosen material and does nothing for null. Locations always start empty
     * here, the material's target pests seed the pest list, and its default measurement is shown
     * when present. Unlike the edit path, the pest adapter is not cleared when the material has no
     * pests.
     */
    public void getMaterialUsageFromMaterialsScreen(Material material) {
        if (material != null) {
            view.displayMaterialUsageFromMaterialsScreen(material);
            view.displayNoLocations();

            if (material.getTargetPests() != null && !material.getTargetPests().isEmpty()) {
                view.createTargetPestsAdapter(material.getTargetPests());
            } else {
                view.displayNoTargetPests();
            }

            if (!MyTextUtils.isEmpty(material.getDefaultMeasurement())) {
                view.displayMeasurement(material.getDefaultMeasurement());
            }
        }
    }

    /**
     * Stores the pest selection for a usage. Whatever the result value, the view is shown the list
     * that was sent, not data read back, and only a thrown error changes that.
     */
    public void updateTargetPestsForMaterialUsage(final Integer materialUsageId, final List<TargetPest> targetPests) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = updateTargetPestsForMaterialUsageUseCase.execute(materialUsageId, targetPests)
                .subscribe(isUpdated -> {
                    view.displayTargetPestsSaved(targetPests);
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Same as the pest update, but for location areas: the sent list is echoed to the view on any
     * successful completion.
     */
    public void updateLocationAreaMaterialUsage(final Integer materialUsageId, final List<LocationArea> locationAreas) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = updateLocationAreaForMaterialUsageUseCase.execute(materialUsageId, locationAreas)
                .subscribe(isUpdated -> {
                    view.displayLocationAreasSaved(locationAreas);
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Reads work order details from the local database by appointment id and observes on the main
     * thread. A null result, or one without an appointment occurrence, produces no view call.
     */
    public void getWorkOrder(int appointmentId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(appointmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appointmentDetailsDto -> {
                    if (appointmentDetailsDto != null) {
                        if (appointmentDetailsDto.getAppointmentOccurrence() != null) {
                            WorkOrder workOrder = appointmentDetailsDto.getAppointmentOccurrence();
                            view.displayWorkOrder(workOrder);
                        }
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Synchronous pass-through to RolesManager that does not touch the view or the disposables.
     */
    public boolean isUserAdmin() {
        return rolesManager.isUserAdmin();
    }

}
