/*
 * Lets the user create or edit one material usage: its material, dilution rate, quantity,
 * measurement, application device and method, lot number, target pests and location areas. Intent
 * extras supply the material, the work order and record ids and, for an edit, an existing usage as
 * JSON. The presenter answers through the display callbacks, which fill the fields and keep each
 * picked entry's id in a field beside its text. Target pests and location areas are picked in
 * child screens whose JSON results feed two RecyclerView adapters. Saving sends every current
 * value to the presenter for validation, then to add or edit, and the saved usage goes back to the
 * caller as JSON before the screen finishes.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.material_usages.ApplicationDevice;
import com.melvizo.domain.workorders.material_usages.ApplicationMethod;
import com.melvizo.domain.workorders.material_usages.DilutionRate;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.details.LocationAreaMaterialUsageAdapter;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity;
import com.melvizo.fieldworkhq.workorders.details.TargetPestsAdapter;
import com.melvizo.presentation.workorders.material_usages.AddMaterialUsagePresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the delete listener for both list adapters. A confirmed
 * save-and-exit runs the same validation as the save menu item.
 */
public class AddMaterialUsageActivity extends AbstractBaseActivity implements
        AddMaterialUsagePresenter.View, TargetPestsAdapter.TargetPestsAdapterListener,
        LocationAreaMaterialUsageAdapter.LocationAreasListener, SaveDialogCallback {

    /**
     * Request codes let onActivityResult tell a target-pest result from a location-area result, so
     * the two values only need to differ.
     */
    private static final int TARGET_PESTS_REQUEST_CODE = 14;
    private static final int LOCATION_AREAS_REQUEST_CODE = 15;

    @BindView(R.id.activityAddMaterialUsageToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddMaterialUsageTvMaterialName)
    TextView tvMaterialName;

    @BindView(R.id.activityAddMaterialUsageEtDilutionRate)
    TextInputEditText etDilutionRate;

    @BindView(R.id.activityAddMaterialUsageEtQuantity)
    TextInputEditText etQuantity;

    @BindView(R.id.activityAddMaterialUsageEtMeasurement)
    TextInputEditText etMeasurement;

    @BindView(R.id.activityAddMaterialUsageEtApplicationDevice)
    TextInputEditText etApplicationDevice;

    @BindView(R.id.activityAddMaterialUsageEtApplicationMethod)
    TextInputEditText etApplicationMethod;

    @BindView(R.id.activityAddMaterialUsageEtLot)
    TextInputEditText etLot;

    @BindView(R.id.activityAddMaterialUsageRvLocations)
    RecyclerView rvLocations;

    @BindView(R.id.activityAddMaterialUsageTvNoLocations)
    TextView tvNoLocations;

    @BindView(R.id.activityAddMaterialUsageBtnAddLocations)
    Button btnAddLocationArea;

    @BindView(R.id.activityAddMaterialUsageRvTargetPests)
    RecyclerView rvTargetPests;

    @BindView(R.id.activityAddMaterialUsageTvNoTargetPests)
    TextView tvNoTargetPests;

    @BindView(R.id.activityAddMaterialUsageBtnAddTargetPests)
    Button btnAddTargetPests;

    /**
     * Injected at the start of onCreate; every later step in onCreate calls into it, so it must be
     * set first.
     */
    @Inject
    AddMaterialUsagePresenter presenter;

    /**
     * Assigned in onCreateOptionsMenu, so it is null until the options menu has been created.
     */
    private MenuItem saveMenuItem;

    private String materialName;

    /**
     * Set by displayMaterialUsageFromMaterialsScreen or by displayMaterialUsageForEdit. When both
     * run, whichever runs last decides the materialId and materialName handed to validate.
     */
    private Integer materialId;

    /**
     * Ids of the entries picked from the lookup lists, kept in step with the text in the matching
     * fields. Menu clicks, material defaults or presenter callbacks set them, and each stays null
     * until one of those runs.
     */
    private Integer applicationMethodId;
    private Integer applicationDeviceId;
    private Integer dilutionRateId;

    /**
     * Built when the presenter delivers each lookup list, then shown by a click on the matching
     * field; before that, clicking the field does nothing.
     */
    private PopupMenu applicationDevicePopUpMenu;
    private PopupMenu dilutionRatePopUpMenu;
    private PopupMenu applicationMethodPopUpMenu;
    private PopupMenu measurementPopUpMenu;
    /**
     * The record ids come from the intent extras and are passed unchanged to the presenter's add
     * or edit call; each is null when its extra is absent.
     */
    private Integer workOrderId;
    private Integer materialUsageId;
    /**
     * Delivered by displayWorkOrder after the work_order_id extra is read. Until it arrives,
     * openLocationAreasActivity does nothing, because it needs the customer and service location
     * ids.
     */
    private WorkOrder workOrder;
    private Integer unitRecordId;
    private Integer inspectionRecordId;
    /**
     * Set to true in displayMaterialUsageForEdit. It picks edit over add in
     * displayValidMaterialUsage, adds the edit extras to the result, and chooses the toolbar
     * title.
     */
    private boolean isEdit;
    private MaterialUsage materialUsageForEdit;
    private Material material;
    /**
     * Index the caller passed in; it is returned unchanged with an edited usage.
     */
    private Integer position;
    private Integer materialUsageSource;

    private TargetPestsAdapter targetPestsAdapter;
    private LocationAreaMaterialUsageAdapter locationAreasAdapter;
    /**
     * When true, the fields are disabled and the add buttons are hidden. Row buttons and the save
     * item then appear only for admin users.
     */
    private boolean isWorkOrderHistory;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_material_usage;
    }

    /**
     * Order matters: the view is attached before the bundle is read, and the bundle is read before
     * the lookup lists are requested. That way `material` is already set when the list callbacks
     * apply its defaults.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        loadDataFromBundle();
        // The title reads isEdit, so it shows the edit title only if displayMaterialUsageForEdit
        // already ran during loadDataFromBundle.
        setUpToolbar();

        presenter.getApplicationDevices();
        presenter.getApplicationMethods();
        presenter.getDilutionRates();
        presenter.getMeasurements();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work after the activity's own teardown has run.
        presenter.dispose();
    }

    /**
     * Loads the values passed to this activity in the intent extras
     */

    private void loadDataFromBundle() {
        // With no extras, every id, the material and the edit state stay null or false, and the
        // screen opens as a blank add form.
        if (getIntent().getExtras() == null) {
            return;
        }

        // Checked first so the inputs are disabled before any data fills them; they still display
        // their values.
        if (getIntent().getExtras().containsKey("is_work_order_history")) {
            this.isWorkOrderHistory = getIntent().getExtras().getBoolean("is_work_order_history");
            if (isWorkOrderHistory) {
                etDilutionRate.setEnabled(false);
                etQuantity.setEnabled(false);
                etMeasurement.setEnabled(false);
                etApplicationDevice.setEnabled(false);
                etApplicationMethod.setEnabled(false);
                etLot.setEnabled(false);

                // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not
                // shift in history mode.
                btnAddTargetPests.setVisibility(View.INVISIBLE);
                btnAddLocationArea.setVisibility(View.INVISIBLE);
            }
        }

        if (getIntent().getExtras().containsKey("work_order_id")) {
            workOrderId = getIntent().getExtras().getInt("work_order_id");
            // The work order comes back asynchronously or synchronously through displayWorkOrder;
            // this code only stores it.
            presenter.getWorkOrder(workOrderId);
        }

        if (getIntent().getExtras().containsKey("unit_record_id")) {
            unitRecordId = getIntent().getExtras().getInt("unit_record_id");
        }

        if (getIntent().getExtras().containsKey("inspection_record_id")) {
            inspectionRecordId = getIntent().getExtras().getInt("inspection_record_id");
        }

        // Runs before the materialUsage extra is read, so an edited usage's own material can
        // replace the material defaults applied here.
        loadDefaultValuesFromMaterialIfNeeded();

        if (getIntent().getExtras().containsKey("materialUsage")) {
            // The usage arrives as JSON in a string extra; the presenter decides what to display
            // and calls back displayMaterialUsageForEdit and the field display methods.
            MaterialUsage materialUsage = new Gson().fromJson(getIntent().getStringExtra("materialUsage"), MaterialUsage.class);
            presenter.getMaterialUsageForEdit(materialUsage);
        }

        if (getIntent().getExtras().containsKey("position")) {
            position = getIntent().getExtras().getInt("position");
        }

        if (getIntent().getExtras().containsKey("material_usage_source")) {
            materialUsageSource = getIntent().getExtras().getInt("material_usage_source");
        }
    }

    /**
     * Parses the "MATERIAL" JSON extra and keeps it, so the lookup-list callbacks can later
     * preselect its default device, method and dilution rate.
     */
    private void loadDefaultValuesFromMaterialIfNeeded() {
        if (getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            if (args.containsKey("MATERIAL")) {
                this.material = new Gson().fromJson(getIntent().getStringExtra("MATERIAL"), Material.class);
                presenter.getMaterialUsageFromMaterialsScreen(material);
            }
        }
    }


    @Override
    public void displayWorkOrder(@NonNull WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public void displayMaterialUsageForEdit(@NonNull MaterialUsage materialUsageForEdit) {
        // isEdit becomes true even when the name is empty; in that case the id, material and name
        // fields keep their earlier values.
        this.isEdit = true;
        if (!Utils.isEmpty(materialUsageForEdit.getMaterialName())) {
            this.materialUsageForEdit = materialUsageForEdit;
            this.materialUsageId = materialUsageForEdit.getId();
            this.materialId = materialUsageForEdit.getMaterialId();
            this.materialName = materialUsageForEdit.getMaterialName();
            tvMaterialName.setText(materialName);
        }
    }

    /**
     * Text and id are set together so validate receives a matching name and id pair.
     */
    @Override
    public void displayDilutionRate(@NonNull String dilutionRateName, @NonNull Integer dilutionRateId) {
        etDilutionRate.setText(dilutionRateName);
        this.dilutionRateId = dilutionRateId;
    }

    @Override
    public void displayQuantity(@NonNull String quantity) {
        etQuantity.setText(quantity);
    }

    @Override
    public void displayMeasurement(@NonNull String measurement) {
        etMeasurement.setText(measurement);
    }

    @Override
    public void displayApplicationMethod(@NonNull String applicationMethod, @NonNull Integer applicationMethodId) {
        etApplicationMethod.setText(applicationMethod);
        this.applicationMethodId = applicationMethodId;
    }

    @Override
    public void displayApplicationDevice(@NonNull String device, @NonNull Integer applicationDeviceTypeId) {
        etApplicationDevice.setText(device);
        this.applicationDeviceId = applicationDeviceTypeId;
    }

    @Override
    public void displayLotNumber(@NonNull String lotNumber) {
        etLot.setText(lotNumber);
    }

    @Override
    public void displayLotNumberEmpty() {
        etLot.setText("");
    }

    @Override
    public void clearLocationMaterialUsagesAdapter() {
        if (this.locationAreasAdapter != null) {
            locationAreasAdapter.notifyDataSetChanged();
            this.locationAreasAdapter = null;
            rvLocations.setAdapter(null);
        }
    }

    @Override
    public void createLocationMaterialUsagesAdapter(List<LocationArea> locationAreas) {
        tvNoLocations.setVisibility(View.GONE);
        rvLocations.setVisibility(View.VISIBLE);
        // Row buttons show unless this is history and the user is not admin. For example, history
        // with a non-admin gives false, and a normal screen gives true.
        boolean showButtons = !isWorkOrderHistory || presenter.isUserAdmin();
        locationAreasAdapter = new LocationAreaMaterialUsageAdapter(locationAreas, false, this, showButtons);
        rvLocations.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvLocations.setAdapter(locationAreasAdapter);
    }

    /**
     * Builds the result for the caller. Edits carry "is_edit" and the optional "position"; every
     * save carries the usage JSON, plus "localId" when the usage has one.
     */
    @Override
    public void displayMaterialUsageSaved(@NonNull MaterialUsage materialUsage) {
        Intent returnIntent = new Intent();

        if (isEdit) {
            returnIntent.putExtra("is_edit", true);
            // Restores the id captured when the edit was loaded onto the saved usage before it is
            // serialized.
            materialUsage.setId(materialUsageId);
            if (position != null) {
                returnIntent.putExtra("position", position);
            }
        }

        if (materialUsage.getLocalId() != null) {
            returnIntent.putExtra("localId", materialUsage.getLocalId());
        }

        returnIntent.putExtra("materialUsage", new Gson().toJson(materialUsage));

        // The caller reads RESULT_OK with these extras; finish() closes this screen right after.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void displayMaterialUsageNotSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.material_usage_not_saved), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageFromMaterialsScreen(@NonNull Material material) {
        this.materialId = material.getId();
        this.materialName = material.getName();
        tvMaterialName.setText(material.getName());
    }

    @Override
    public void displayNoLocations() {
        rvLocations.setVisibility(View.GONE);
        tvNoLocations.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoTargetPests() {
        rvTargetPests.setVisibility(View.GONE);
        tvNoTargetPests.setVisibility(View.VISIBLE);
    }

    @Override
    public void createTargetPestsAdapter(List<TargetPest> targetPests) {
        tvNoTargetPests.setVisibility(View.GONE);
        rvTargetPests.setVisibility(View.VISIBLE);
        // Same visibility rule as for location rows: hidden only for a non-admin viewing history.
        boolean showButtons = !isWorkOrderHistory || presenter.isUserAdmin();
        targetPestsAdapter = new TargetPestsAdapter(targetPests, false, this, showButtons);
        rvTargetPests.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvTargetPests.setAdapter(targetPestsAdapter);
    }

    @Override
    public void clearTargetPestsAdapter() {
        if (this.targetPestsAdapter != null) {
            targetPestsAdapter.notifyDataSetChanged();
            this.targetPestsAdapter = null;
            rvTargetPests.setAdapter(null);
        }
    }

    private void setUpToolbar() {
        // Evaluated once at creation; a later change to isEdit does not retitle the toolbar.
        toolbar.setTitle(isEdit ? R.string.edit_material_usage : R.string.add_material_usage);
        setSupportActionBar(toolbar);
        // requireNonNull throws a NullPointerException if no support action bar was installed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // The save item is hidden only when history mode and a non-admin user coincide.
        if (isWorkOrderHistory && !presenter.isUserAdmin()) saveMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, including ones not matched here, so none reach the
        // superclass handler.
        switch (item.getItemId()) {
            case R.id.menu_save:
                validateMaterialUsage();
                break;
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    /**
     * Collects the current field text, picked ids, pest and area lists, and the usage being
     * edited. The presenter answers through the display…Invalid, display…Valid and
     * displayValidMaterialUsage callbacks.
     */
    private void validateMaterialUsage() {
        presenter.validate(materialId, materialName, dilutionRateId, getDilutionRateName(), getQuantity(),
                getMeasurement(), applicationDeviceId, getDeviceName(), applicationMethodId,
                getApplicationMethodName(), getLot(), getTargetPests(), materialUsageId, getLocationAreas(), materialUsageForEdit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == TARGET_PESTS_REQUEST_CODE) {
                handledTargetPests(data);
            }

            if (requestCode == LOCATION_AREAS_REQUEST_CODE) {
                handleLocationAreas(data);
            }
        }
    }

    private void handleLocationAreas(Intent data) {
        // The child screen returns its full selection as a JSON array under "location_areas",
        // decoded through a TypeToken so Gson builds LocationArea elements.
        String json = data.getStringExtra("location_areas");
        Type type = new TypeToken<List<LocationArea>>() {
        }.getType();
        List<LocationArea> locationAreas = new Gson().fromJson(json, type);
        displayLocationAreas(locationAreas);
    }

    /**
     * Three cases: no adapter and a non-empty selection build one; an existing adapter is merged
     * with the new selection; an empty selection clears the list and shows the empty message.
     */
    private void displayLocationAreas(List<LocationArea> locationAreas) {
        if (locationAreasAdapter == null && !locationAreas.isEmpty()) {
            createLocationMaterialUsagesAdapter(locationAreas);
        } else if (locationAreasAdapter != null && !locationAreas.isEmpty()) {
            addDataToLocationMaterialUsagesAdapter(locationAreas);
        } else {
            clearLocationMaterialUsagesAdapter();
            displayNoLocations();
        }
    }

    /**
     * Merges the new selection into the adapter's list by id. Example: current areas 1 and 2,
     * selection 2 and 3. Area 3 is appended, then only ids in the selection are kept, giving 2 and
     * 3. Area 2 keeps the object already in the adapter.
     */
    private void addDataToLocationMaterialUsagesAdapter(List<LocationArea> locationAreas) {
        List<LocationArea> originalLocationAreas = this.locationAreasAdapter.getLocationAreas();
        final List<Integer> ids = new ArrayList<>();
        for (LocationArea locationArea : originalLocationAreas) {
            ids.add(locationArea.getId());
        }

        // Ids are collected once beforehand, so only areas missing from the current list are
        // appended.
        for (LocationArea locationArea : locationAreas) {
            if (!ids.contains(locationArea.getId())) {
                originalLocationAreas.add(locationArea);
            }
        }

        List<Integer> selectedAreaIds = new ArrayList<>();
        for (LocationArea selectedArea : locationAreas) {
            selectedAreaIds.add(selectedArea.getId());
        }

        List<LocationArea> updatedLocationAreas = new ArrayList<>();
        for (LocationArea area : originalLocationAreas) {
            Integer areaId = area.getId();
            // Areas with a null id are dropped here even if they were just appended.
            if (areaId != null && selectedAreaIds.contains(areaId)) {
                updatedLocationAreas.add(area);
            }
        }

        // Replaces the adapter's list contents in place, so the adapter keeps the same list it
        // reads from, then redraws.
        this.locationAreasAdapter.getLocationAreas().clear();
        this.locationAreasAdapter.getLocationAreas().addAll(updatedLocationAreas);
        locationAreasAdapter.notifyDataSetChanged();
    }

    private void handledTargetPests(@NonNull Intent data) {
        String json = data.getStringExtra("target_pests");
        Type type = new TypeToken<List<TargetPest>>() {
        }.getType();
        List<TargetPest> targetPests = new Gson().fromJson(json, type);
        displayTargetPests(targetPests);
    }

    /**
     * Unlike location areas, a non-empty pest selection replaces the adapter outright with a new
     * one rather than merging.
     */
    private void displayTargetPests(List<TargetPest> targetPests) {
        if (targetPests == null || targetPests.isEmpty()) {
            clearTargetPestsAdapter();
            displayNoTargetPests();
        } else {
            createTargetPestsAdapter(targetPests);
        }
    }

    /**
     * Fills the device popup with names. A click looks the id up by name, ignoring case; there is
     * no break, so the last match wins and the text is set even with no match.
     */
    @Override
    public void displayApplicationDevices(List<ApplicationDevice> applicationDevices) {
        applicationDevicePopUpMenu = new PopupMenu(getApplicationContext(), etApplicationDevice);
        for (ApplicationDevice applicationDevice : applicationDevices) {
            applicationDevicePopUpMenu.getMenu().add(applicationDevice.getName());
        }
        applicationDevicePopUpMenu.setOnMenuItemClickListener(item -> {
            for (ApplicationDevice applicationDevice : applicationDevices) {
                if (applicationDevice.getName().equalsIgnoreCase(item.getTitle().toString())) {
                    applicationDeviceId = applicationDevice.getId();
                }
            }
            etApplicationDevice.setText(item.getTitle());
            return true;
        });
        etApplicationDevice.setOnClickListener(v -> applicationDevicePopUpMenu.show());

        // When the material names a default device, both the id and the text are preselected. This
        // can override what an edit callback set earlier.
        if (material != null && material.getDefaultApplicationDeviceTypeId() != null) {
            for (ApplicationDevice applicationDevice : applicationDevices) {
                if (applicationDevice.getId().equals(material.getDefaultApplicationDeviceTypeId())) {
                    applicationDeviceId = applicationDevice.getId();
                    etApplicationDevice.setText(applicationDevice.getName());
                }
            }
        }
    }

    @Override
    public void displayApplicationMethods(List<ApplicationMethod> applicationMethods) {
        applicationMethodPopUpMenu = new PopupMenu(getApplicationContext(), etApplicationMethod);
        for (ApplicationMethod applicationMethod : applicationMethods) {
            applicationMethodPopUpMenu.getMenu().add(applicationMethod.getName());
        }
        // Method names are matched with exact case, and the last match wins. The text is set even
        // if nothing matches, leaving the id unchanged.
        applicationMethodPopUpMenu.setOnMenuItemClickListener(item -> {
            for (ApplicationMethod applicationMethod : applicationMethods) {
                if (applicationMethod.getName().equals(item.getTitle().toString())) {
                    applicationMethodId = applicationMethod.getId();
                }
            }
            etApplicationMethod.setText(item.getTitle());
            return true;
        });
        etApplicationMethod.setOnClickListener(v -> applicationMethodPopUpMenu.show());

        if (material != null && material.getDefaultApplicationMethodId() != null) {
            for (ApplicationMethod applicationMethod : applicationMethods) {
                if (applicationMethod.getId().equals(material.getDefaultApplicationMethodId())) {
                    applicationMethodId = applicationMethod.getId();
                    etApplicationMethod.setText(applicationMethod.getName());
                }
            }
        }
    }

    @Override
    public void displayDilutionRates(List<DilutionRate> dilutionRates) {
        dilutionRatePopUpMenu = new PopupMenu(getApplicationContext(), etDilutionRate);
        for (DilutionRate dilutionRate : dilutionRates) {
            dilutionRatePopUpMenu.getMenu().add(dilutionRate.getName());
        }
        // Dilution rates stop at the first case-insensitive match. The text changes only when a
        // match is found.
        dilutionRatePopUpMenu.setOnMenuItemClickListener(item -> {
            for (DilutionRate dilutionRate : dilutionRates) {
                if (dilutionRate.getName().equalsIgnoreCase(item.getTitle().toString())) {
                    dilutionRateId = dilutionRate.getId();
                    etDilutionRate.setText(item.getTitle());
                    break;
                }
            }
            return true;
        });
        etDilutionRate.setOnClickListener(v -> dilutionRatePopUpMenu.show());

        // Preselects the material's default dilution rate when it appears in the delivered list.
        if (material != null && material.getDefaultDilutionRateId() != null) {
            for (DilutionRate dilutionRate : dilutionRates) {
                if (dilutionRate.getId().equals(material.getDefaultDilutionRateId())) {
                    dilutionRateId = dilutionRate.getId();
                    etDilutionRate.setText(dilutionRate.getName());
                }
            }
        }
    }

    /**
     * Measurements are plain strings with no id, so only the field text records the choice.
     */
    @Override
    public void displayMeasurements(List<String> measurements) {
        measurementPopUpMenu = new PopupMenu(getApplicationContext(), etMeasurement);
        for (String measurement : measurements) {
            measurementPopUpMenu.getMenu().add(measurement);
        }
        measurementPopUpMenu.setOnMenuItemClickListener(item -> {
            etMeasurement.setText(item.getTitle());
            return true;
        });
        etMeasurement.setOnClickListener(v -> measurementPopUpMenu.show());
    }

    @Override
    public void displayDilutionRateInvalid() {
        // setError shows the message on the field until the matching display…Valid callback clears
        // it with null.
        etDilutionRate.setError(getString(R.string.please_select_dilution_rate));
    }

    @Override
    public void displayQuantityInvalid() {
        etQuantity.setError(getString(R.string.please_select_quantity));
    }

    @Override
    public void displayMeasurementInvalid() {
        etMeasurement.setError(getString(R.string.please_select_measurement));
    }

    @Override
    public void displayApplicationMethodInvalid() {
        etApplicationMethod.setError(getString(R.string.please_select_application_method));
    }

    /**
     * Called once validation passes. isEdit chooses between editing and adding, and both get the
     * same record ids and source.
     */
    @Override
    public void displayValidMaterialUsage(@NonNull MaterialUsage materialUsage) {
        if (isEdit) {
            presenter.editMaterialUsage(materialUsage, workOrderId, unitRecordId, inspectionRecordId,
                    materialUsageSource);
        } else {
            presenter.addMaterialUsage(materialUsage, workOrderId, unitRecordId, inspectionRecordId,
                    materialUsageSource);
        }
    }

    @Override
    public void displayDilutionRateValid() {
        etDilutionRate.setError(null);
    }

    @Override
    public void displayQuantityValid() {
        etQuantity.setError(null);
    }

    @Override
    public void displayMeasurementValid() {
        etMeasurement.setError(null);
    }

    @Override
    public void displayApplicationMethodValid() {
        etApplicationMethod.setError(null);
    }

    @Override
    public void displayMaterialInvalid() {
        Toast.makeText(getApplicationContext(), R.string.material_not_valid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Relies on saveMenuItem, which exists only after onCreateOptionsMenu has run.
     */
    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        saveMenuItem.setEnabled(enabled);
    }

    @OnClick(R.id.activityAddMaterialUsageBtnAddTargetPests)
    public void onAddTargetPestsClick() {
        openTargetPestsActivity();
    }

    /**
     * Sends the current pests as JSON so the child screen can start from them; the extra is
     * omitted when there are none. The material usage id is sent only when editing an existing
     * usage.
     */
    private void openTargetPestsActivity() {
        Intent intent = new Intent(this, TargetPestsActivity.class);
        if (targetPestsAdapter != null && !targetPestsAdapter.getTargetPests().isEmpty()) {
            intent.putExtra("target_pests", new Gson().toJson(targetPestsAdapter.getTargetPests()));
        }

        if (materialUsageId != null) {
            intent.putExtra("material_usage_id", materialUsageId);
        }

        startActivityForResult(intent, TARGET_PESTS_REQUEST_CODE);
    }

    @OnClick(R.id.activityAddMaterialUsageBtnAddLocations)
    public void onAddLocationsClick() {
        openLocationAreasActivity();
    }

    /**
     * Needs the loaded work order for its customer and service location ids; without it the click
     * has no effect.
     */
    private void openLocationAreasActivity() {
        if (workOrder != null) {
            Intent intent = new Intent(this, LocationAreasActivity.class);
            intent.putExtra("customer_id", workOrder.getCustomerId());
            intent.putExtra("service_location_id", workOrder.getServiceLocationId());
            if (locationAreasAdapter != null && !locationAreasAdapter.getLocationAreas().isEmpty()) {
                intent.putExtra("location_areas", new Gson().toJson(locationAreasAdapter.getLocationAreas()));
            }

            if (materialUsageId != null) {
                intent.putExtra("material_usage_id", materialUsageId);
            }

            startActivityForResult(intent, LOCATION_AREAS_REQUEST_CODE);
        }
    }

    /**
     * These getters return the raw field text untrimmed; the presenter judges what counts as
     * valid.
     */
    private String getQuantity() {
        return etQuantity.getText().toString();
    }

    private String getDilutionRateName() {
        return etDilutionRate.getText().toString();
    }

    private String getDeviceName() {
        return etApplicationDevice.getText().toString();
    }

    private String getApplicationMethodName() {
        return etApplicationMethod.getText().toString();
    }

    private String getMeasurement() {
        return etMeasurement.getText().toString();
    }

    private String getLot() {
        return etLot.getText().toString();
    }

    /**
     * Returns a new empty list when there is no adapter or its list is empty, and otherwise the
     * adapter's own list.
     */
    private List<TargetPest> getTargetPests() {
        if (targetPestsAdapter == null) {
            return new ArrayList<>();
        }
        if (targetPestsAdapter.getTargetPests().isEmpty()) {
            return new ArrayList<>();
        }
        return targetPestsAdapter.getTargetPests();
    }

    /**
     * With no adapter, an empty list is returned, so validate never receives null areas.
     */
    private List<LocationArea> getLocationAreas() {
        if (locationAreasAdapter == null) return new ArrayList<>();
        return locationAreasAdapter.getLocationAreas();
    }

    @Override
    public void onTargetPestsClick(TargetPest targetPest) {
    }

    /**
     * After confirmation, removes the pest from the adapter's list and redraws. The remaining list
     * is then sent to the presenter with materialUsageId, which is null while adding a new usage.
     */
    @Override
    public void onDeleteTargetPestClick(TargetPest targetPest) {
        if (targetPestsAdapter != null) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete))
                    .setMessage(R.string.delete_target_pest)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        targetPestsAdapter.getTargetPests().remove(targetPest);
                        targetPestsAdapter.notifyDataSetChanged();
                        presenter.updateTargetPestsForMaterialUsage(materialUsageId, targetPestsAdapter.getTargetPests());
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
        }
    }

    /**
     * Pest lists saved by the presenter go through the same empty-or-replace logic as a
     * child-screen result.
     */
    @Override
    public void displayTargetPestsSaved(List<TargetPest> selectedTargetPests) {
        displayTargetPests(selectedTargetPests);
    }

    /**
     * Saved location areas go through the same create, merge or clear logic as a child-screen
     * result.
     */
    @Override
    public void displayLocationAreasSaved(List<LocationArea> selectedLocationAreas) {
        displayLocationAreas(selectedLocationAreas);
    }

    /**
     * Mirrors pest deletion: confirm, remove from the adapter's list, redraw, then send the
     * remaining areas with materialUsageId.
     */
    @Override
    public void onDeleteLocationAreaClick(LocationArea locationArea) {
        if (locationAreasAdapter != null) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete))
                    .setMessage(R.string.delete_location_area)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        locationAreasAdapter.getLocationAreas().remove(locationArea);
                        locationAreasAdapter.notifyDataSetChanged();
                        presenter.updateLocationAreaMaterialUsage(materialUsageId, locationAreasAdapter.getLocationAreas());
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
        }
    }

    /**
     * Confirming save-and-exit starts the same validation as the save item; the screen closes only
     * if displayMaterialUsageSaved is reached.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateMaterialUsage();
    }
}
