/*
 * Screen for adding or editing the inspection record of one unit on a work order: its condition,
 * status, service time, note, pest activities, material usages and a signature. Loading is a chain
 * of presenter callbacks: unit conditions, then unit statuses, then activity levels, then the
 * inspection itself, which switches the screen into add or edit mode. Pest activities, material
 * usages and the signature are collected on other screens started for a result and merged into the
 * adapters and unitRecord here. Saving runs the presenter's validation first and only then sends
 * an add or an edit with everything gathered.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;
import com.melvizo.domain.workorders.unit_inspection.UnitCondition;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.unit_inspection.UnitStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.SignatureInfo;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.PestActivityAdapter;
import com.melvizo.fieldworkhq.workorders.details.MaterialUsageAdapter;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Acts as the presenter's view, as the listener for both list adapters, and as the callback that
 * saves when the user confirms save-and-exit.
 */
public class UnitInspectionActivity extends AbstractBaseActivity implements UnitInspectionPresenter.View, PestActivityAdapter.PestActivityListener, MaterialUsageAdapter.MaterialUsageListener, SaveDialogCallback {
    @BindView(R.id.activityUnitInspectionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityUnitInspectionEtUnitConditions)
    TextInputEditText etUnitCondition;
    @BindView(R.id.activityUnitInspectionEtStatus)
    TextInputEditText etStatus;
    @BindView(R.id.activityUnitInspectionEtServiceTime)
    TextInputEditText etServiceTime;
    @BindView(R.id.activityUnitInspectionEtNote)
    TextInputEditText etNote;
    @BindView(R.id.activityUnitInspectionEtUnit)
    TextInputEditText etUnit;
    @BindView(R.id.activityUnitInspectionRvPestActivity)
    RecyclerView rvPestActivity;
    @BindView(R.id.activityUnitInspectionRvMaterialUsages)
    RecyclerView rvMaterialUsages;
    @BindView(R.id.activityUnitInspectionLlSignatureCanvas)
    LinearLayout llSignatureCanvas;
    @BindView(R.id.activityUnitInspectionRlSignatureEmpty)
    RelativeLayout rlSignatureEmpty;
    @BindView(R.id.activityUnitInspectionBtnAddPestActivity)
    Button btnAddPestActivity;
    @BindView(R.id.activityUnitInspectionElPestActivity)
    ExpandableLayout elPestActivity;
    @BindView(R.id.activityUnitInspectionTvNoPestActivity)
    TextView tvNoPestActivity;
    @BindView(R.id.activityUnitInspectionTvNoMaterialUsage)
    TextView tvNoMaterialUsages;
    @BindView(R.id.activityUnitInspectionBtnAddMaterialUsages)
    Button btnAddMaterialUsage;
    @BindView(R.id.activityUnitInspectionElMaterialUsages)
    ExpandableLayout elMaterialUsages;
    @BindView(R.id.activityUnitInspectionElSignature)
    ExpandableLayout elSignature;
    @BindView(R.id.activityAddWorkOrderNsv)
    NestedScrollView nsvRoot;
    @BindView(R.id.activityUnitInspectionTilUnit)
    TextInputLayout tilUnit;


    /**
     * Injected in onCreate before any presenter call; released in onDestroy.
     */
    @Inject
    UnitInspectionPresenter presenter;
    /**
     * Filled by addUnitConditions, or set to an empty list when there are none, so the popup
     * listener and displayUnitCondition can loop over it once loading has finished.
     */
    private List<UnitCondition> unitConditions;

    /**
     * Read from the "work_order_id" extra; left at 0 when the extra is absent, and passed to every
     * presenter call that saves or deletes.
     */
    private int workOrderId;

    private List<UnitStatus> unitStatuses;

    /**
     * Boxed so that null means no status has been picked; it is sent to the presenter as is.
     */
    private Integer unitStatusId;
    private int customerId;
    private int serviceLocationId;
    /**
     * Same convention as unitStatusId: null until a condition is picked from the popup or loaded
     * from an existing record.
     */
    private Integer unitConditionId;
    private PestActivityAdapter pestActivityAdapter;
    private MaterialUsageAdapter materialUsageAdapter;
    /**
     * Set by the presenter's add or edit callback and decides whether displayValidUnitInspection
     * sends an add or an edit.
     */
    private boolean isEdit = false;
    /**
     * Also serves as the adapter's backing list: createPestActivityAdapter stores the list it is
     * given here, so a target pest appended in handleTargetPests goes into the list the adapter
     * shows.
     */
    private List<PestActivity> pestActivityList;
    /**
     * When true the inputs are disabled, and list editing and signing stay allowed only for an
     * admin user.
     */
    private boolean isWorkOrderHistory;
    /**
     * Created only in displaySignature, so it is null until a signature has been shown.
     */
    private DisplaySignatureView signatureView;
    /**
     * Null in add mode until a signature is returned; set from the presenter in edit mode. Holds
     * the signature and the id used when deleting child items.
     */
    private UnitRecord unitRecord;
    private String unitNumber;
    private Unit unit;
    /**
     * Pest activities can only be added while this list is non-empty, because a new one takes its
     * first level as the default.
     */
    private List<ActivityLevel> activityLevels;
    /**
     * Both popups are filled by name from the loaded lists; a picked title is matched back to its
     * id ignoring case.
     */
    private PopupMenu unitConditionsPopUpMenu;
    private PopupMenu unitStatusesPoPupMenu;
    /**
     * Both menu items stay null until onCreateOptionsMenu runs, which may be after presenter
     * callbacks, hence the null check in displayUnitInspectionForEdit.
     */
    private MenuItem deleteMenuItem;
    private MenuItem saveMenuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_inspection;
    }

    /**
     * Reads a restored unit, wires the popups, starts the loading chain, then reads the launch
     * extras. The unit and unit number extras fill the unit field; when both are present the
     * "unit" extra is read second, so its unit number wins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the unit survives recreation, stored as JSON by onSaveInstanceState; an empty
        // string means nothing was saved.
        if (savedInstanceState != null) {
            String unitJson = savedInstanceState.getString("unit", "");
            if (!"".equals(unitJson)) {
                unit = new Gson().fromJson(unitJson, Unit.class);
                etUnit.setText(unitNumber);
            }
        }
        // Injection has to come before setView and any presenter call, or presenter would still be
        // null.
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        setUpToolbar();
        // Anchored to the condition field so the list opens below it when the field is tapped.
        unitConditionsPopUpMenu = new PopupMenu(getApplicationContext(), etUnitCondition);

        // Scans every condition and keeps the id of the one whose name matches the picked title
        // ignoring case; the field shows the picked title. Returning true marks the click as
        // handled.
        unitConditionsPopUpMenu.setOnMenuItemClickListener(item -> {
            for (UnitCondition unitCondition : unitConditions) {
                if ((unitCondition.getName()).equalsIgnoreCase(item.getTitle().toString())) {
                    unitConditionId = unitCondition.getId();
                }
                etUnitCondition.setText(item.getTitle());
            }
            return true;
        });
        etUnitCondition.setOnClickListener(v -> {
            unitConditionsPopUpMenu.show();
        });
        unitStatusesPoPupMenu = new PopupMenu(getApplicationContext(), etStatus);
        // Same matching as the condition popup, filling unitStatusId and the status field.
        unitStatusesPoPupMenu.setOnMenuItemClickListener(item -> {

            for (UnitStatus unitStatus : unitStatuses) {
                if ((unitStatus.getName()).equalsIgnoreCase(item.getTitle().toString())) {
                    unitStatusId = unitStatus.getId();
                }
                etStatus.setText(item.getTitle());
            }
            return true;
        });
        etStatus.setOnClickListener(v -> {

            unitStatusesPoPupMenu.show();
        });

        // First link of the loading chain; the chain ends in presenter.getUnitInspection, which
        // takes workOrderId and unitNumber from the extras read below.
        presenter.getUnitConditions();

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                this.workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
            if (getIntent().getExtras().containsKey("customer_id")) {

                this.customerId = getIntent().getExtras().getInt("customer_id");
            }
            if (getIntent().getExtras().containsKey("service_location_id")) {

                this.serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }

            // History mode locks the inputs and hides both add buttons; INVISIBLE keeps their
            // space in the layout, unlike GONE.
            if (getIntent().getExtras().containsKey("is_work_order_history")) {
                isWorkOrderHistory = getIntent().getExtras().getBoolean("is_work_order_history");
                if (isWorkOrderHistory) {
                    btnAddPestActivity.setVisibility(View.INVISIBLE);
                    btnAddMaterialUsage.setVisibility(View.INVISIBLE);
                    etServiceTime.setEnabled(false);
                    etStatus.setEnabled(false);
                    etUnitCondition.setEnabled(false);
                    etNote.setEnabled(false);
                    rlSignatureEmpty.setEnabled(false);
                    // signatureView is normally still null here, since it is only created when a
                    // signature is displayed.
                    if (signatureView != null) {
                        signatureView.setEnabled(false);
                    }
                }
            }
            if (getIntent().getExtras().containsKey("unit_number")) {
                this.unitNumber = getIntent().getExtras().getString("unit_number");
                etUnit.setText(unitNumber);
            }
            // The unit is passed as Gson JSON and replaces any plain unit number given above.
            if (getIntent().getExtras().containsKey("unit")) {
                String unitJson = getIntent().getExtras().getString("unit");
                unit = new Gson().fromJson(unitJson, Unit.class);
                this.unitNumber = unit.getUnitNumber();
                etUnit.setText(unitNumber);

            }
        }

    }


    /**
     * Stores the unit as JSON under "unit", the same key onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (unit != null) {
            outState.putString("unit", new Gson().toJson(unit));

        }
    }

    /**
     * Lets the presenter release its work when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }


    /**
     * Add mode: shows the form, fills in the current time, shows the empty signature area, and
     * copies the unit's notes into the note field when a unit was passed in.
     */
    @Override
    public void displayUnitInspectionForAdd() {
        isEdit = false;

        //hide/show layout at appropriate time according to add/edit mode.
        showRootLayoutInAddMode();
        preloadStartTimeForAddMode();
        displaySignatureEmptyInAddMode();
        if (unit != null) {
            etNote.setText(unit.getNotes());
        }
    }


    /**
     * Edit mode keeps the loaded record for later edit, delete and signature calls. The delete
     * item is shown only outside history mode, and only once the menu exists; the other fields
     * arrive through their own display callbacks.
     */
    @Override
    public void displayUnitInspectionForEdit(UnitRecord unitRecord) {
        this.unitRecord = unitRecord;
        isEdit = true;
        //show delete option only when we are in edit mode
        if (deleteMenuItem != null) {
            if (isWorkOrderHistory) {
                deleteMenuItem.setVisible(false);
            } else {
                deleteMenuItem.setVisible(true);
            }
        }

        //hide/show layout at appropriate time according to add/edit mode.
        nsvRoot.setVisibility(View.VISIBLE);

    }

    private void showRootLayoutInAddMode() {
        if (!isEdit) {
            nsvRoot.setVisibility(View.VISIBLE);
        }
    }

    private void displaySignatureEmptyInAddMode() {
        if (!isEdit) {
            displaySignatureEmpty();
        }
    }

    /**
     * Request codes match the screens started here: 18 for target pests, 16 for adding or editing
     * a material usage, 22 for the signature. After each, the section that changed is expanded and
     * the other sections are collapsed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the started screen returns no Intent, nothing is changed.
        if (data != null) {
            if (requestCode == 18) { //result for list of target pests
                handleTargetPests(data);
                hideKeypadAndCollapseAllViewsExcept(elPestActivity, true);
            }
            if (requestCode == 16) {//result of material usage
                handleAddedMaterialUsage(data);
                hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, true);

            }
            if (requestCode == 22) {

                handleAddedSignature(data);
                hideKeypadAndCollapseAllViewsExcept(elSignature, true);

            }
        }

    }

    /**
     * Stores the returned signature string on unitRecord, creating an empty record in add mode, so
     * getSignature picks it up when saving.
     */
    private void handleAddedSignature(Intent data) {
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("signature_unit")) {
            String signature = data.getExtras().getString("signature_unit");
            if (unitRecord == null) {
                unitRecord = new UnitRecord();
            }
            unitRecord.setTenantSignature(signature);
            displaySignature(signature);
        }
    }

    /**
     * The returned usage comes as JSON under "materialUsage"; an "is_edit" extra marks an edit of
     * the item at "position", otherwise a new item.
     */
    private void handleAddedMaterialUsage(Intent data) {
        if (data != null && data.getExtras() != null) {
            String materialUsageJson = data.getStringExtra("materialUsage");
            MaterialUsage materialUsage = new Gson().fromJson(materialUsageJson, MaterialUsage.class);
            // The local id travels as its own extra and is put back onto the parsed usage.
            if (data.getExtras().containsKey("localId")) {
                materialUsage.setLocalId(data.getStringExtra("localId"));
            }
            if (materialUsage != null) {
                //means it is edit
                if (data.getExtras().containsKey("is_edit")) {
                    // An edit removes the item at the given position and appends the returned one
                    // at the end, so an edited item moves to the bottom of the list. Example:
                    // editing position 0 of [A, B] gives [B, A']. Nothing changes when the
                    // adapter's list is empty.
                    int position = data.getExtras().getInt("position");
                    if (materialUsageAdapter != null) {
                        if (materialUsageAdapter.getMaterialUsages() != null && !materialUsageAdapter.getMaterialUsages().isEmpty()) {

                            materialUsageAdapter.getMaterialUsages().remove(position);
                            materialUsageAdapter.getMaterialUsages().add(materialUsage);
                            materialUsageAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An edit result that arrives with no adapter yet starts a new list
                        // holding only that item.
                        List<MaterialUsage> materialUsages = new ArrayList<>();
                        materialUsages.add(materialUsage);
                        createMaterialUsagesAdapter(materialUsages);
                    }


                } else {
                    //means it is add
                    if (materialUsageAdapter == null) {
                        // The first added usage creates the adapter; later ones are appended to
                        // its list.
                        List<MaterialUsage> materialUsages = new ArrayList<>();
                        materialUsages.add(materialUsage);
                        createMaterialUsagesAdapter(materialUsages);
                    } else {
                        addDataToMaterialUsageAdapter(materialUsage);
                    }
                }


            }
        }
    }

    /**
     * Appends to the adapter's own list and then refreshes the whole list.
     */
    private void addDataToMaterialUsageAdapter(MaterialUsage materialUsage) {
        materialUsageAdapter.getMaterialUsages().add(materialUsage);
        materialUsageAdapter.notifyDataSetChanged();
    }


    /**
     * Turns a picked target pest into a new pest activity and rebuilds the pest adapter around the
     * grown list.
     */
    private void handleTargetPests(Intent data) {

        Intent intent = data;
        String targetPestsJson = intent.getExtras().getString("target_pest");
        TargetPest targetPest = new Gson().fromJson(targetPestsJson, TargetPest.class);

        if (targetPest != null) {
            // With no activity levels loaded, the picked pest is dropped without notice.
            if (activityLevels != null && !activityLevels.isEmpty()) {
                PestActivity pestActivity = new PestActivity();
                if (pestActivityList == null) {
                    pestActivityList = new ArrayList<>();
                }
                pestActivity.setPestName(targetPest.getName());
                // A new activity starts at the first loaded level; the user can change it in the
                // list afterwards.
                pestActivity.setActivityLevelId(activityLevels.get(0).getId());
                pestActivity.setPestTypeId(targetPest.getPestTypeId());

                pestActivityList.add(pestActivity);
                // A fresh adapter is built on each add rather than notifying the old one.
                createPestActivityAdapter(pestActivityList);

            }
        }

    }

    /**
     * Fills in the current time only in add mode, so an existing record keeps its own time.
     */
    private void preloadStartTimeForAddMode() {
        if (!isEdit) {
            Calendar time = Calendar.getInstance();
            etServiceTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(time));
        }
    }

    @Override
    public void displayServiceTime(String serviceTime) {
        etServiceTime.setText(serviceTime);
    }

    @Override
    public void displayNotes(String notes) {
        etNote.setText(notes);
    }

    @Override
    public void displayUnitNumber(String unitNumber) {
        etUnit.setText(unitNumber);
    }


    /**
     * Hides the drawing area and shows the tap-to-sign placeholder.
     */
    @Override
    public void displaySignatureEmpty() {
        llSignatureCanvas.setVisibility(View.GONE);
        rlSignatureEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the stored signature into points and bounds, then draws them in a new view that
     * replaces any earlier one.
     */
    @Override
    public void displaySignature(String signatureAsString) {
        // Removing the old view first stops a second signature from being stacked under the first
        // in the canvas layout.
        clearSignature();

        SignatureInfo signatureInfo = SignaturePoints.parse(signatureAsString);
        ArrayList<SignaturePoints> pointsArrayList = signatureInfo.getSignaturePoints();

        signatureView = new DisplaySignatureView(getApplicationContext(), pointsArrayList, signatureInfo.getMaxHeight(), signatureInfo.getMaxWidth());
        llSignatureCanvas.addView(signatureView);
        llSignatureCanvas.setVisibility(View.VISIBLE);
        rlSignatureEmpty.setVisibility(View.GONE);
    }

    /**
     * Third link of the loading chain: keeps the levels, shows the add button outside history
     * mode, then loads the inspection.
     */
    @Override
    public void displayActivityLevels(List<ActivityLevel> activityLevels) {
        this.activityLevels = activityLevels;
        if (!isWorkOrderHistory) {
            btnAddPestActivity.setVisibility(View.VISIBLE);
        }
        // Runs only after conditions and statuses are loaded, so displayUnitCondition and
        // addUnitStatus find the lists they loop over.
        presenter.getUnitInspection(workOrderId, unitNumber);
    }


    /**
     * Without levels the chain still goes on to load the inspection, but the add button is removed
     * because new activities need a default level.
     */
    @Override
    public void displayNoActivityLevels() {

        presenter.getUnitInspection(workOrderId, unitNumber);
        btnAddPestActivity.setVisibility(View.GONE);
    }

    /**
     * Called after the presenter has deleted the usage; the row is removed by position, and an
     * empty list switches to the "no material usages" state.
     */
    @Override
    public void displayMaterialUsageDeleted(int position) {
        //remove adapter data from its position.
        Toast.makeText(getApplicationContext(), getString(R.string.material_usage_deleted), Toast.LENGTH_SHORT).show();
        materialUsageAdapter.getMaterialUsages().remove(position);
        materialUsageAdapter.notifyDataSetChanged();
        if (materialUsageAdapter.getMaterialUsages().isEmpty()) {
            displayNoMaterialUsages();
        }

    }

    /**
     * Clears the drawing and detaches the view from the canvas layout.
     */
    private void clearSignature() {
        if (signatureView != null) {
            signatureView.clear();
            llSignatureCanvas.removeView(signatureView);//now remove it from ui
        }
    }


    /**
     * Ignored until activity levels are known, since each row needs them for its level choice.
     */
    @Override
    public void createPestActivityAdapter(List<PestActivity> pestActivities) {
        if (activityLevels != null) {
            tvNoPestActivity.setVisibility(View.GONE);
            rvPestActivity.setVisibility(View.VISIBLE);
            pestActivityList = pestActivities;
            // Rows are editable when the work order is not history, or when the user is an admin.
            // Example: history and not admin gives false; not history gives true.
            boolean isCompleted = !(isWorkOrderHistory) || (presenter.isUserAdmin());
            pestActivityAdapter = new PestActivityAdapter(this, pestActivities, activityLevels, this, isCompleted);

            rvPestActivity.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rvPestActivity.setAdapter(pestActivityAdapter);
        }

    }

    /**
     * Dropping the adapter makes getPestActivities return null and lets the next added pest build
     * a new one.
     */
    private void clearPestActivityAdapter() {

        if (pestActivityAdapter != null) {
            pestActivityAdapter.notifyDataSetChanged();
            pestActivityAdapter = null;
            rvPestActivity.setAdapter(null);
        }


    }


    /**
     * Shown when the inspection has no pest activities or the last one was deleted.
     */
    @Override
    public void displayNoPestActivities() {
        clearPestActivityAdapter();
        rvPestActivity.setVisibility(View.GONE);
        tvNoPestActivity.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same editable rule as the pest adapter; the adapter keeps the given list, and later
     * adds go into it.
     */
    @Override
    public void createMaterialUsagesAdapter(List<MaterialUsage> materialUsages) {
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        boolean isCompleted = !(isWorkOrderHistory) || (presenter.isUserAdmin());

        materialUsageAdapter = new MaterialUsageAdapter(materialUsages, this, isCompleted);
        rvMaterialUsages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMaterialUsages.setAdapter(materialUsageAdapter);

    }

    /**
     * Setting the adapter to null makes getMaterialUsages send an empty list and the next added
     * usage create a new adapter.
     */
    private void clearMaterialUsageAdapter() {

        if (materialUsageAdapter != null) {
            materialUsageAdapter.notifyDataSetChanged();
            materialUsageAdapter = null;
            rvMaterialUsages.setAdapter(null);
        }


    }

    @Override
    public void displayNoMaterialUsages() {

        clearMaterialUsageAdapter();
        rvMaterialUsages.setVisibility(View.GONE);
        tvNoMaterialUsages.setVisibility(View.VISIBLE);
    }


    /**
     * requireNonNull fails fast if setSupportActionBar left no action bar, instead of failing
     * later on a null.
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.unit_inspection);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Looks up both items so presenter callbacks can show or enable them later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_unit_inspection, menu);
        deleteMenuItem = menu.findItem(R.id.menu_delete);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // No record means add mode, where there is nothing to delete.
        if (unitRecord == null) {//we are in add mode
            deleteMenuItem.setVisible(false);
        }
        if (isWorkOrderHistory) {
            saveMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every item returns true, including ones not listed, so no selection is passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_save:
                //validate data and send it as for add/edit.
                validateUnitInspection();
                return true;

            case R.id.menu_delete:
                //send data to delete unit inspection.
                if (unitRecord != null) {
                    // Deletion runs only after the user confirms; the presenter reports back
                    // through displayUnitInspectionDeleted or displayUnitInspectionNotDeleted.
                    new AlertDialog.Builder(UnitInspectionActivity.this)
                            .setTitle(getString(R.string.delete))
                            .setMessage(R.string.delete_unit_inspection)
                            .setPositiveButton(R.string.yes, ((dialog, which) -> presenter.deleteUnitInspection(workOrderId, unitRecord)
                            ))
                            .setNegativeButton(R.string.no, null)
                            .show();

                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return true;

    }

    /**
     * The presenter checks the unit number and the time and answers with
     * displayValidUnitInspection or with an error callback.
     */
    private void validateUnitInspection() {
        presenter.validate(etUnit.getText().toString(), etServiceTime.getText().toString());
    }


    /**
     * Tapping a section header toggles that section and collapses the other two.
     */
    @OnClick(R.id.activityUnitInspectionRlPestActivity)
    void onRlPestActivityClick() {
        hideKeypadAndCollapseAllViewsExcept(elPestActivity, false);

    }

    @OnClick(R.id.activityUnitInspectionRlMaterialUsages)
    void onRlMaterialUsagesClick() {
        hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, false);
    }

    @OnClick(R.id.activityUnitInspectionRlSignature)
    void onRlSignatureClick() {
        hideKeypadAndCollapseAllViewsExcept(elSignature, false);
    }

    /**
     * A tap toggles the tapped section; a returned result always expands it. Example: the pest
     * section is open and the user taps its header, so it collapses; the same open section after
     * adding a pest stays open. The other two sections are collapsed either way.
     */
    private void hideKeypadAndCollapseAllViewsExcept(ExpandableLayout expandableLayout, boolean isFromAdd) {
        if (expandableLayout.isExpanded() && !isFromAdd) {
            expandableLayout.collapse();
        } else {
            expandableLayout.expand(true);
        }
        hideKeypad();
        // Compared by reference, since the argument is always one of these three fields.
        if (expandableLayout != elMaterialUsages) {
            elMaterialUsages.collapse();
        }
        if (expandableLayout != elPestActivity) {
            elPestActivity.collapse();
        }
        if (expandableLayout != elSignature) {
            elSignature.collapse();
        }
    }

    /**
     * Opens the signing screen for both the empty placeholder and the drawn signature, passing the
     * current signature so it can be changed.
     */
    @OnClick({R.id.activityUnitInspectionLlSignatureCanvas, R.id.activityUnitInspectionRlSignatureEmpty})
    protected void onSignatureClick() {
        // In history mode only an admin can re-sign.
        if ((isWorkOrderHistory) && (!presenter.isUserAdmin())) {
            return;
        }
        Intent signatureActivity = new Intent(getApplicationContext(), SignatureActivity.class);
        signatureActivity.putExtra("signature_type", "signature_unit");
        if (unitRecord != null && !Utils.isEmpty(unitRecord.getTenantSignature())) {
            signatureActivity.putExtra("signature", unitRecord.getTenantSignature());
        }
        // The result comes back with request code 22, handled in handleAddedSignature.
        startActivityForResult(signatureActivity, 22);
    }

    /**
     * Second link of the loading chain: asks for activity levels, then fills the status popup by
     * name.
     */
    @Override
    public void addUnitStatuses(List<UnitStatus> unitStatuses) {
        presenter.getActivityLevels();
        this.unitStatuses = unitStatuses;
        for (UnitStatus unitStatus : unitStatuses) {
            unitStatusesPoPupMenu.getMenu().add(unitStatus.getName());
        }
    }

    /**
     * Shows the name of the status whose id matches the record's; an id with no match leaves the
     * field as it is.
     */
    @Override
    public void addUnitStatus(UnitRecord unitRecord) {
        if (unitRecord.getUnitStatusId() != null) {
            unitStatusId = unitRecord.getUnitStatusId();
            for (UnitStatus unitStatus : unitStatuses) {
                if (unitStatus.getId().equals(unitStatusId)) {
                    etStatus.setText(unitStatus.getName());
                }
            }
        }
    }

    /**
     * An empty list keeps later loops safe and the chain going.
     */
    @Override
    public void displayNoUnitStatuses() {
        this.unitStatuses = new ArrayList<>();
        presenter.getActivityLevels();
    }

    /**
     * First callback of the chain: asks for statuses, then fills the condition popup by name.
     */
    @Override
    public void addUnitConditions(List<UnitCondition> unitConditions) {
        presenter.getUnitStatuses();
        this.unitConditions = unitConditions;
        for (UnitCondition unitCondition : unitConditions) {
            unitConditionsPopUpMenu.getMenu().add(unitCondition.getName());
        }
    }

    /**
     * Same as addUnitStatus, using the record's condition id.
     */
    @Override
    public void displayUnitCondition(UnitRecord unitRecord) {
        if (unitRecord.getFlatConditionId() != null) {
            unitConditionId = unitRecord.getFlatConditionId();
            for (UnitCondition unitCondition : unitConditions) {
                if (unitCondition.getId().equals(unitConditionId)) {
                    etUnitCondition.setText(unitCondition.getName());
                }
            }
        }
    }

    /**
     * Empty list so later loops over conditions don't run on null.
     */
    @Override
    public void displayNoUnitConditions() {
        this.unitConditions = new ArrayList<>();
        presenter.getUnitStatuses();
    }

    @Override
    public void displayServiceTimeNotValid() {
        etServiceTime.setError(getString(R.string.service_time_required));
    }

    /**
     * After validation passes, clears the time error and sends the form values with the ids,
     * usages, pest activities and signature. An edit also sends the loaded record; an add sends
     * the service location id.
     */
    @Override
    public void displayValidUnitInspection() {
        etServiceTime.setError(null);

        if (isEdit) {
            presenter.editUnitInspection(workOrderId, etUnit.getText().toString(), etServiceTime.getText().toString(), unitConditionId, unitStatusId, etNote.getText().toString(), unitRecord, getMaterialUsages(), getPestActivities(), getSignature());
        } else {

            presenter.addUnitInspection(workOrderId, etUnit.getText().toString(), etServiceTime.getText().toString(), unitConditionId, unitStatusId, etNote.getText().toString(), getMaterialUsages(), getPestActivities(), getSignature(), serviceLocationId);
        }

    }

    /**
     * Null when there is no record or its signature is empty, so an unsigned inspection sends no
     * signature.
     */
    private String getSignature() {
        String sign = null;
        if (unitRecord != null && !Utils.isEmpty(unitRecord.getTenantSignature())) {
            sign = unitRecord.getTenantSignature();
        }
        return sign;
    }

    /**
     * Falls back to an empty list when no usage was ever added.
     */
    private List<MaterialUsage> getMaterialUsages() {
        List<MaterialUsage> materialUsages = new ArrayList<>();
        if (materialUsageAdapter != null) {
            materialUsages = materialUsageAdapter.getMaterialUsages();
        }

        return materialUsages;
    }


    /**
     * Unlike material usages, this gives null rather than an empty list when there is no pest
     * adapter.
     */
    private List<PestActivity> getPestActivities() {
        if (pestActivityAdapter == null) {
            return null;
        } else {
            return Objects.requireNonNull(pestActivityAdapter).getPestActivities();
        }
    }

    /**
     * Saved: confirm and close.
     */
    @Override
    public void displayUnitInspected() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspected, Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void displayUnitNotInspected() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspect_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deleted: confirm and close.
     */
    @Override
    public void displayUnitInspectionDeleted() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_deleted, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayUnitInspectionNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_not_deleted, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void displayUnitNumberNotValid() {
        etUnit.setError(getString(R.string.unit_number));
    }

    @OnClick(R.id.activityUnitInspectionEtServiceTime)
    protected void onEditServiceTimeClick() {
        showTimePicker();
    }

    /**
     * The picker starts at the current time. The chosen hour and minute are set on today's
     * Calendar and formatted for the field, and the last argument false selects a 12-hour picker.
     */
    private void showTimePicker() {

        // Use the current time as the default values for the picker
        Calendar time = Calendar.getInstance();


        TimePickerDialog timepickerdialog = new TimePickerDialog(this,
                (view, hourOfDay, minute) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    cal.set(Calendar.MINUTE, minute);
                    etServiceTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(cal));
                },
                time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE),
                false);
        timepickerdialog.show();
    }

    /**
     * Opens the target pest list with "is_select" false; the picked pest returns with request code
     * 18.
     */
    @OnClick(R.id.activityUnitInspectionBtnAddPestActivity)
    void onBtnAddPestActivityClick() {
        Intent intent = new Intent(UnitInspectionActivity.this, TargetPestsActivity.class);
        intent.putExtra("is_select", false);
        startActivityForResult(intent, 18);
    }


    /**
     * Passes the record id when the inspection is already saved, so usages can be linked to it; 3
     * is passed as the usage source and the result returns with request code 16.
     */
    @OnClick(R.id.activityUnitInspectionBtnAddMaterialUsages)
    void onAddMaterialUsagesClick() {
        Intent intent = new Intent(UnitInspectionActivity.this, MaterialsActivity.class);
        if (unitRecord != null && unitRecord.getId() != null) {
            intent.putExtra("unit_record_id", unitRecord.getId());
        }
        intent.putExtra("work_order_id", workOrderId);
        intent.putExtra("material_usage_source", 3);
        startActivityForResult(intent, 16);
    }

    /**
     * Asks for confirmation before removing a pest activity.
     */
    @Override
    public void onDeleteClick(PestActivity pestActivity, int position) {
        if (pestActivityAdapter != null) {


                new AlertDialog.Builder(UnitInspectionActivity.this)
                    .setTitle(getString(R.string.delete))
                    .setMessage(R.string.delete_pest_activity)
                    .setPositiveButton(R.string.yes, ((dialog, which) -> {
                        // A pest activity saved on the server, where the record and the activity
                        // both have ids, is deleted through the presenter. Otherwise it only
                        // exists on this screen and is removed from the list directly.
                        if (unitRecord != null && unitRecord.getId() != null && pestActivity.getId() != null) {
                            presenter.deletePestActivity(workOrderId, unitRecord.getId(), pestActivity, position);
                        } else {
                            displayPestActivityDeleted(position);
                        }

                    }))
                    .setNegativeButton(R.string.no, null)
                    .show();
        }
    }

    /**
     * Removes the row by position and shows the empty state once no rows are left.
     */
    @Override
    public void displayPestActivityDeleted(int position) {
        pestActivityAdapter.getPestActivities().remove(position);
        pestActivityAdapter.notifyDataSetChanged();

        if (pestActivityAdapter.getPestActivities().size() == 0) {
            displayNoPestActivities();
        }
    }

    @Override
    public void displayPestActivityNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.delete_pest_activity_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void displayUnitInspectionAlreadyExistsError() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_already_exists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.material_usage_delete_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the usage for editing; the returned position lets handleAddedMaterialUsage replace the
     * right item when the result comes back with request code 16.
     */
    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        String json = new Gson().toJson(materialUsage, MaterialUsage.class);
        Intent intent = new Intent(UnitInspectionActivity.this, AddMaterialUsageActivity.class);

        if (unitRecord != null && unitRecord.getId() != null) {
            intent.putExtra("unit_record_id", unitRecord.getId());
        }
        intent.putExtra("is_work_order_history", isWorkOrderHistory);

        intent.putExtra("materialUsage", json);
        intent.putExtra("material_usage_source", 3);
        intent.putExtra("work_order_id", workOrderId);
        intent.putExtra("position", position);
        startActivityForResult(intent, 16);

    }

    /**
     * Deletion always goes through the presenter, which answers with
     * displayMaterialUsageDeleted(position) or displayMaterialUsageNotDeleted.
     */
    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position) {

        new AlertDialog.Builder(UnitInspectionActivity.this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_material_usage)
                .setPositiveButton(R.string.yes, ((dialog, which) -> {
                    if (materialUsageAdapter != null && materialUsage != null) {
                        presenter.deleteMaterialUsage(workOrderId, materialUsage, unitRecord, position);
                    }

                }))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Depends on onCreateOptionsMenu having already set saveMenuItem.
     */
    @Override
    public void setSaveButtonEnabled(boolean isEnabled) {
        saveMenuItem.setEnabled(isEnabled);
    }

    /**
     * Save-and-exit takes the same validation path as the save menu item.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateUnitInspection();
    }
}
