/*
 * Runs the screen where a user adds or edits the inspection of one unit in a work order. The
 * screen records the unit, service time, status, condition, notes, pest activities, material
 * usages and a tenant signature, and saves or deletes through the injected presenter. onCreate
 * reads the edit flag and the work order JSON from the intent, then asks the presenter for
 * activity levels. Both activity level callbacks then load any edited record, so pest activities
 * can be built once levels are known. Child screens report back through onActivityResult by
 * request code, and the presenter answers through the View callbacks that fill fields, rebuild
 * lists and report outcomes.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.ActivityLevel;
import com.melvizo.domain.workorders.PestActivity;
import com.melvizo.domain.workorders.TargetPest;
import com.melvizo.domain.workorders.UnitCondition;
import com.melvizo.domain.workorders.UnitRecord;
import com.melvizo.domain.workorders.UnitStatus;
import com.melvizo.domain.workorders.details.MaterialUsage;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.workorders.CoordinatesSignatureActivity;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.TargetPestsActivity;
import com.melvizo.fieldworkhq.workorders.details.MaterialUsageAdapter;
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

public class UnitInspectionActivity extends AbstractBaseActivity implements
        UnitInspectionPresenter.View, PestActivityAdapter.PestActivityListener,
        MaterialUsageAdapter.MaterialUsageListener {


    /**
     * Read from the "is_edit" extra in onCreate. It decides whether the root and start time are
     * set up at once, and whether saving calls editUnitInspection or addUnitInspection.
     */
    private boolean isEdit = false;

    /**
     * Copied from the deserialized work order in onCreate; these stay 0 when no "Work Order" extra
     * was passed.
     */
    private int workOrderId;
    private int serviceLocationId;
    private int customerId;

    /**
     * The record being edited, parsed from the "unit_record" extra in edit mode, or created in add
     * mode when a signature returns. When it is non-null, the delete item can show and its id and
     * signature are passed to child screens.
     */
    private UnitRecord unitRecord;

    @BindView(R.id.activityUnitInspectionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityUnitInspectionElMaterialUsages)
    ExpandableLayout elMaterialUsages;
    @BindView(R.id.activityUnitInspectionRvMaterialUsages)
    RecyclerView rvMaterialUsages;
    @BindView(R.id.activityUnitInspectionTvNoMaterialUsage)
    TextView tvNoMaterialUsages;
    /**
     * Stays null until the presenter or the first returned usage creates it, and is set back to
     * null when the list empties; its list is what gets sent on save.
     */
    private MaterialUsageAdapter materialUsageAdapter;
    @BindView(R.id.activityUnitInspectionElPestActivity)
    ExpandableLayout elPestActivity;
    @BindView(R.id.activityUnitInspectionRvPestActivity)
    RecyclerView rvPestActivity;
    @BindView(R.id.activityUnitInspectionBtnAddPestActivity)
    Button btnAddPestActivity;
    @BindView(R.id.activityUnitInspectionTvNoPestActivity)
    TextView tvNoPestActivity;
    @BindView(R.id.activityAddWorkOrderNsv)
    NestedScrollView nsvRoot;
    /**
     * Backs the pest activity list; each target pest returned from the picker is appended here
     * before the adapter is rebuilt.
     */
    private List<PestActivity> pestActivityList;
    private PestActivityAdapter pestActivityAdapter;
    @BindView(R.id.activityUnitInspectionEtServiceTime)
    TextInputEditText etServiceTime;
    @BindView(R.id.activityUnitInspectionEtNote)
    TextInputEditText etNote;
    @BindView(R.id.activityUnitInspectionTilUnit)
    TextInputLayout tilUnit;
    @BindView(R.id.activityUnitInspectionEtUnit)
    TextInputEditText etUnit;

    /**
     * Null until displayActivityLevels runs; a new pest activity takes the id of the first entry
     * as its default level.
     */
    private List<ActivityLevel> activityLevels;

    @BindView(R.id.activityUnitInspectionElSignature)
    ExpandableLayout elSignature;
    @BindView(R.id.activityUnitInspectionLlSignatureCanvas)
    LinearLayout llSignatureCanvas;
    @BindView(R.id.activityUnitInspectionRlSignatureEmpty)
    RelativeLayout rlSignatureEmpty;
    /**
     * The signature view currently shown, kept so clearSignature can remove it before a new one is
     * added.
     */
    private DisplaySignatureView signatureView;
    /**
     * Assigned only in onCreateOptionsMenu, so setSaveButtonEnabled depends on the menu having
     * been created.
     */
    private MenuItem saveMenuItem;

    @BindView(R.id.activityUnitInspectionEtStatus)
    TextInputEditText etStatus;
    private PopupMenu unitStatusesPoPupMenu;

    /**
     * Deserialized from the intent and serialized again for each materials screen that is opened.
     */
    private WorkOrder workOrder;
    @BindView(R.id.activityUnitInspectionEtUnitConditions)
    TextInputEditText etUnitCondition;
    private PopupMenu unitConditionsPopUpMenu;
    /**
     * Set only when the units screen returns a unit; its id is sent when a new inspection is
     * added.
     */
    private Unit unit;
    /**
     * The selected status and condition ids. In edit mode they are seeded from the record before
     * the lists are fetched, so the popup builders can show the matching names; each is null until
     * set.
     */
    private Integer unitStatusId;
    private Integer unitConditionId;

    @Inject
    UnitInspectionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_inspection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before setView, and setView before any presenter call, so that
        // callbacks find a view. The intent is parsed before the add-mode helpers, because they
        // read isEdit.
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("is_edit")) {
                isEdit = getIntent().getExtras().getBoolean("is_edit");
            }
            if (getIntent().getExtras().containsKey("Work Order")) {
                String json = getIntent().getExtras().getString("Work Order");
                // Only the id, location and customer are read here; the whole object is kept for
                // the materials screens.
                workOrder = new Gson().fromJson(json, WorkOrder.class);
                workOrderId = workOrder.getId();
                serviceLocationId = workOrder.getServiceLocationId();
                customerId = workOrder.getCustomerId();
            }
        }
        showRootLayoutInAddMode();
        preloadStartTimeForAddMode();
        displaySignatureEmptyInAddMode();
        // Each result, levels or none, ends in getUnitInspectionForEdit, so the edited record
        // loads only after levels are settled.
        presenter.getActivityLevelsAndGetUnitInspectionForEdit();
        // In edit mode, statuses and conditions are fetched later from
        // displayUnitInspectionForEdit, once the stored ids are known.
        getUnitConditionsAndStatusInAddMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work when the screen goes away.
        presenter.dispose();
    }

    private void showRootLayoutInAddMode() {
        // Only add mode shows the form here; in edit mode displayUnitInspectionForEdit makes it
        // visible once the record is loaded.
        if (!isEdit) {
            nsvRoot.setVisibility(View.VISIBLE);
        }
    }

    private void getUnitConditionsAndStatusInAddMode() {
        if (!isEdit) {
            getUnitConditionsAndStatuses();
        }
    }

    private void displaySignatureEmptyInAddMode() {
        if (!isEdit) {
            displaySignatureEmpty();
        }
    }

    /**
     * This runs from both activity level callbacks. It does nothing in add mode, when no record
     * was passed, or once the record has been loaded, so a later activity level update keeps the
     * user's edits.
     */
    private void getUnitInspectionForEdit() {
        // isEdit can only be true when the intent carried extras, so getExtras() returns a bundle
        // here.
        if (isEdit && unitRecord == null && getIntent().getExtras().containsKey("unit_record")) {
            String json = getIntent().getExtras().getString("unit_record");
            unitRecord = new Gson().fromJson(json, UnitRecord.class);
            // Rebuilds the menu so onCreateOptionsMenu sees the non-null record and leaves the
            // delete item visible.
            invalidateOptionsMenu();
            presenter.getUnitInspectionForEdit(unitRecord);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is not checked; any returned data intent is handled, and a null one is
        // ignored.
        if (intent != null) {
            // The codes match the ones each launcher uses: 18 for target pests, 21 for units, 16
            // for adding or editing material usage, and 22 for the signature.
            if (requestCode == 18) {
                handleTargetPests(intent);
                // Passing remain as true keeps the pest section open even if it was already
                // expanded, and closes the other two.
                hideKeypadAndCollapseAllViewsExcept(elPestActivity, true);
            }
            if (requestCode == 21) {
                handleUnit(intent);
            }
            if (requestCode == 16) {
                handleAddedMaterialUsage(intent);
                hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, true);
            }
            if (requestCode == 22) {
                handleAddedSignature(intent);
                hideKeypadAndCollapseAllViewsExcept(elSignature, true);
            }
        }
    }

    private void handleAddedSignature(Intent intent) {
        // The returned extra key must match the "signature_type" value sent by onSignatureClick.
        if (intent != null && intent.getExtras() != null &&
                intent.getExtras().containsKey("signature_unit")) {
            String signature = intent.getExtras().getString("signature_unit");
            // In add mode a bare record is created only to hold the signature, where getSignature
            // and onSignatureClick read it.
            if (unitRecord == null) {
                unitRecord = new UnitRecord();
            }
            unitRecord.setTenantSignature(signature);
            displaySignature(signature);
        }
    }

    private void handleAddedMaterialUsage(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // The usage arrives as JSON under "materialUsage", and an optional "localId" extra is
            // copied onto it.
            MaterialUsage materialUsage =
                    new Gson().fromJson(intent.getStringExtra("materialUsage"),
                            MaterialUsage.class);
            if (intent.getExtras().containsKey("localId")) {
                materialUsage.setLocalId(intent.getStringExtra("localId"));
            }
            if (materialUsage != null) {
                // For an edit, the old entry at "position" is removed and the new one appended, so
                // it moves to the end. For example, editing A at 0 in [A, B, C] gives [B, C, A'].
                if (intent.getExtras().containsKey("is_edit")) {
                    int position = intent.getExtras().getInt("position");
                    materialUsageAdapter.getMaterialUsages().remove(position);
                    materialUsageAdapter.getMaterialUsages().add(materialUsage);
                    materialUsageAdapter.notifyDataSetChanged();
                } else {
                    // The first usage builds the adapter and shows the list; later ones are
                    // appended to the existing adapter.
                    if (materialUsageAdapter == null) {
                        // if adapter equals null, so this is
                        // the first time to add data into it, so
                        // create adapter.
                        List<MaterialUsage> materialUsageList = new ArrayList<>();
                        materialUsageList.add(materialUsage);
                        createMaterialUsagesAdapter(materialUsageList);
                    } else {
                        addDataToMaterialUsageAdapter(materialUsage);
                    }
                }
            }
        }
    }

    private void addDataToMaterialUsageAdapter(MaterialUsage materialUsage) {
        // Appends to the adapter's own list and redraws the whole list.
        materialUsageAdapter.getMaterialUsages().add(materialUsage);
        materialUsageAdapter.notifyDataSetChanged();
    }


    private void handleUnit(Intent intent) {
        // Replaces the chosen unit and writes its number and notes into the form, overwriting
        // whatever note was typed.
        String unitJson = intent.getExtras().getString("unit");
        unit = new Gson().fromJson(unitJson, Unit.class);
        etUnit.setText(unit.getUnitNumber());
        etNote.setText(unit.getNotes());
    }

    private void handleTargetPests(Intent intent) {
        String json = intent.getExtras().getString("target_pest");
        // Each picked pest becomes a new activity at the first activity level. The adapter is
        // rebuilt over the whole list rather than notified; with no levels the pick is dropped.
        TargetPest targetPest = new Gson().fromJson(json, TargetPest.class);
        if (targetPest != null) {
            // if we don't have activity levels we cannot
            // add target pest.
            if (activityLevels != null && !activityLevels.isEmpty()) {
                PestActivity pestActivity = new PestActivity();
                if (pestActivityList == null) {
                    pestActivityList = new ArrayList<>();
                }
                pestActivity.setPestName(targetPest.getName());
                pestActivity.setActivityLevelId(activityLevels.get(0).getId());
                pestActivity.setPestTypeId(targetPest.getPestTypeId());
                pestActivityList.add(pestActivity);
                createPestActivityAdapter(pestActivityList);
            }
        }
    }

    private void preloadStartTimeForAddMode() {
        if (!isEdit) {
            // Only add mode fills the current time; edit mode waits for displayServiceTime from
            // the presenter.
            Calendar now = Calendar.getInstance();
            etServiceTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(now));
        }
    }

    @Override
    public void displayUnitInspectionForEdit(UnitRecord unitRecord) {
        // The ids are stored before the lists are requested, so displayUnitStatuses and
        // displayUnitConditions can match them and show their names.
        nsvRoot.setVisibility(View.VISIBLE);
        unitStatusId = unitRecord.getUnitStatusId();
        unitConditionId = unitRecord.getFlatConditionId();
        getUnitConditionsAndStatuses();
    }

    public void getUnitConditionsAndStatuses() {
        // Two separate requests; each result builds its own popup, so they may arrive in either
        // order.
        presenter.getUnitConditions();
        presenter.getUnitStatuses();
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

    @Override
    public void displaySignatureEmpty() {
        llSignatureCanvas.setVisibility(View.GONE);
        rlSignatureEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void displaySignature(String signature) {
        // Removes the previous view first so repeated signatures don't stack in the canvas.
        clearSignature();
        ArrayList<SignaturePoints> signaturePointsArrayList =
                SignaturePoints.parse(signature);
        signatureView =
                new DisplaySignatureView(getApplicationContext(),
                        signaturePointsArrayList, 0, 0, 0.5F);
        signatureView.measure(300, 150);
        llSignatureCanvas.addView(signatureView);
        llSignatureCanvas.setVisibility(View.VISIBLE);
        rlSignatureEmpty.setVisibility(View.GONE);
    }

    @Override
    public void displayActivityLevels(List<ActivityLevel> activityLevels) {
        // createPestActivityAdapter does nothing while activityLevels is null, so the levels are
        // stored before the edited record is requested.
        this.activityLevels = activityLevels;
        btnAddPestActivity.setVisibility(View.VISIBLE);
        getUnitInspectionForEdit();
    }

    @Override
    public void displayNoActivityLevels() {
        // Without levels no activity can be created, so the add button is hidden; the record still
        // loads, but its pest activities can't be listed.
        btnAddPestActivity.setVisibility(View.GONE);
        getUnitInspectionForEdit();
    }

    @Override
    public void displayMaterialUsageDeleted(int position) {
        Toast.makeText(getApplicationContext(),
                getString(R.string.material_usage_deleted),
                Toast.LENGTH_SHORT).show();
        // Removes by position. When the list empties, the adapter is dropped and the placeholder
        // shown, so the next usage builds a new adapter.
        materialUsageAdapter.getMaterialUsages().remove(position);
        materialUsageAdapter.notifyDataSetChanged();
        if (materialUsageAdapter.getMaterialUsages().isEmpty()) {
            displayNoMaterialUsages();
        }
    }

    private void clearSignature() {
        // Clears and detaches the old view; with no view yet, nothing happens.
        if (signatureView != null) {
            signatureView.clear();
            llSignatureCanvas.removeView(signatureView);
        }
    }

    @Override
    public void createPestActivityAdapter(List<PestActivity> pestActivityList) {
        // Builds a fresh adapter on every call and stores the given list as the field, so later
        // picks append to it. Calls are ignored while levels are unknown.
        if (activityLevels != null) {
            tvNoPestActivity.setVisibility(View.GONE);
            rvPestActivity.setVisibility(View.VISIBLE);
            this.pestActivityList = pestActivityList;
            pestActivityAdapter =
                    new PestActivityAdapter(this,
                            pestActivityList,
                            activityLevels, this);
            rvPestActivity.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rvPestActivity.setAdapter(pestActivityAdapter);
        }
    }

    private void clearPestActivityAdapter() {
        // Dropping the adapter makes getPestActivities return null and detaches the list from the
        // view.
        if (pestActivityAdapter != null) {
            pestActivityAdapter.notifyDataSetChanged();
            pestActivityAdapter = null;
            rvPestActivity.setAdapter(null);
        }
    }

    @Override
    public void displayNoPestActivities() {
        clearPestActivityAdapter();
        rvPestActivity.setVisibility(View.GONE);
        tvNoPestActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void createMaterialUsagesAdapter(List<MaterialUsage> materialUsageList) {
        // Replaces any previous adapter with one over the given list and swaps the placeholder for
        // the list.
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        materialUsageAdapter =
                new MaterialUsageAdapter(materialUsageList, this);
        rvMaterialUsages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMaterialUsages.setAdapter(materialUsageAdapter);
    }

    private void clearMaterialUsageAdapter() {
        // Once the adapter is null, getMaterialUsages returns an empty list and the next returned
        // usage creates a new adapter.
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

    private void setUpToolbar() {
        toolbar.setTitle(R.string.unit_inspection);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws at once if no action bar was set, rather than failing later.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unit_inspection, menu);
        MenuItem delete = menu.findItem(R.id.menu_delete);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // Delete visibility is decided when the menu is inflated, and again once the edited record
        // has loaded. The item stays hidden while no record exists.
        if (unitRecord == null) {
            // Delete is only hidden here; it shows by default when a record exists.
            delete.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.menu_save:
                // Save only starts validation. The presenter answers with
                // displayValidUnitInspection, or with the service time or unit number error
                // callbacks.
                presenter.validate(etUnit.getText().toString(), etServiceTime.getText().toString());
                break;

            case R.id.menu_delete:
                // Delete needs a record; after the user confirms, the presenter reports through
                // displayUnitInspectionDeleted or displayUnitInspectionNotDeleted.
                if (unitRecord !=  null) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.delete))
                            .setMessage(R.string.delete_unit_inspection)
                            .setPositiveButton(R.string.yes, (dialog, which) ->
                                    presenter.deleteUnitInspection(workOrderId, unitRecord))
                            .setNegativeButton(R.string.no, null)
                            .show();
                }
                break;
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    @OnClick(R.id.activityUnitInspectionRlPestActivity)
    void onRlPestActivityClick() {
        // Header taps pass remain as false, so tapping an open section closes it.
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

    private void hideKeypadAndCollapseAllViewsExcept(ExpandableLayout view, boolean remain) {
        // With remain false, an expanded section collapses; otherwise it expands with animation.
        // The keyboard is then hidden and the other two sections close, so at most the chosen
        // section is open. For example, tapping the open pest header collapses it, while returning
        // from the pest picker keeps it open.
        if (view.isExpanded() && !remain) {
            view.collapse();
        } else {
            view.expand(true);
        }
        hideKeypad();
        if (view != elMaterialUsages) {
            elMaterialUsages.collapse();
        }
        if (view != elPestActivity) {
            elPestActivity.collapse();
        }
        if (view != elSignature) {
            elSignature.collapse();
        }
    }

    @OnClick({R.id.activityUnitInspectionRlSignatureEmpty,
            R.id.activityUnitInspectionLlSignatureCanvas})
    protected void onSignatureClick() {
        // Both the empty placeholder and the drawn signature open the same screen. An existing
        // signature is passed in, and the result returns under request code 22.
        Intent intent =
                new Intent(getApplicationContext(), CoordinatesSignatureActivity.class);
        intent.putExtra("signature_type", "signature_unit");
        if (unitRecord !=  null) {
            if (!TextUtils.isEmpty(unitRecord.getTenantSignature())) {
                intent.putExtra("signature", unitRecord.getTenantSignature());
            }
        }
        startActivityForResult(intent, 22);
    }

    @Override
    public void displayUnitStatuses(List<UnitStatus> unitStatusesList) {
        // The popup holds only names, and the one matching the stored id is shown. A pick finds
        // its id by case-insensitive name match, so if two statuses share a name, the later one
        // wins. Each call replaces the popup and its listeners.
        unitStatusesPoPupMenu = new PopupMenu(getApplicationContext(), etStatus);
        for (UnitStatus unitStatus : unitStatusesList) {
            unitStatusesPoPupMenu.getMenu().add(unitStatus.getName());
            if (unitStatus.getId().equals(unitStatusId)) {
                etStatus.setText(unitStatus.getName());
            }
        }
        unitStatusesPoPupMenu.setOnMenuItemClickListener(menuItem -> {
            for (UnitStatus unitStatus : unitStatusesList) {
                if (unitStatus.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    unitStatusId = unitStatus.getId();
                }
                etStatus.setText(menuItem.getTitle());
            }
            return true;
        });
        etStatus.setOnClickListener(v -> unitStatusesPoPupMenu.show());
    }

    @Override
    public void displayUnitConditions(List<UnitCondition> unitConditionsList) {
        // Works like displayUnitStatuses, for conditions: the name matching the stored id is
        // shown, and a pick sets the id by case-insensitive name match, the later match winning on
        // duplicates.
        unitConditionsPopUpMenu = new PopupMenu(getApplicationContext(),
                etUnitCondition);
        for (UnitCondition unitCondition : unitConditionsList) {
            unitConditionsPopUpMenu.getMenu().add(unitCondition.getName());
            if (unitCondition.getId().equals(unitConditionId)) {
                etUnitCondition.setText(unitCondition.getName());
            }
        }
        unitConditionsPopUpMenu.setOnMenuItemClickListener(menuItem -> {
            for (UnitCondition unitCondition : unitConditionsList) {
                if (unitCondition.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    unitConditionId = unitCondition.getId();
                }
                etUnitCondition.setText(menuItem.getTitle());
            }
            return true;
        });
        etUnitCondition.setOnClickListener(v -> unitConditionsPopUpMenu.show());
    }

    @Override
    public void displayServiceTimeNotValid() {
        etServiceTime.setError(getString(R.string.service_time_required));
    }

    @Override
    public void displayValidUnitInspection() {
        // Clears the time error, then reads every field, adapter list and signature as they are at
        // this moment. Edit passes the existing record, while add passes location, customer and
        // the chosen unit's id.
        etServiceTime.setError(null);
        if (isEdit) {
            presenter.editUnitInspection(workOrderId,
                    etUnit.getText().toString(),
                    etServiceTime.getText().toString(),
                    unitConditionId,
                    unitStatusId,
                    etNote.getText().toString(),
                    unitRecord,
                    getMaterialUsages(),
                    getPestActivities(),
                    getSignature());
        } else {
            presenter.addUnitInspection(workOrderId,
                    etUnit.getText().toString(),
                    etServiceTime.getText().toString(),
                    unitConditionId,
                    unitStatusId,
                    etNote.getText().toString(),
                    getMaterialUsages(),
                    getPestActivities(),
                    getSignature(),
                    serviceLocationId, customerId,
                    unit.getId());
        }
    }

    private String getSignature() {
        // An absent or empty signature is sent as null.
        if (unitRecord != null && !TextUtils.isEmpty(unitRecord.getTenantSignature())) {
            return unitRecord.getTenantSignature();
        }
        return null;
    }

    private List<MaterialUsage> getMaterialUsages() {
        // Never returns null: without an adapter an empty list is sent, unlike getPestActivities,
        // which returns null.
        if (materialUsageAdapter != null) {
            return materialUsageAdapter.getMaterialUsages();
        }
        return new ArrayList<>();
    }

    private List<PestActivity> getPestActivities() {
        if (pestActivityAdapter == null) {
            return null;
        } else {
            return pestActivityAdapter.getPestActivities();
        }
    }

    @Override
    public void displayUnitInspected() {
        // A saved inspection closes the screen; the failure callback below leaves it open for
        // another try.
        Toast.makeText(getApplicationContext(), R.string.unit_inspected,
                Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayUnitNotInspected() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspect_error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayUnitInspectionDeleted() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_deleted,
                Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayUnitInspectionNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_not_deleted,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayUnitNumberNotValid() {
        // The unit field's error reuses the unit number string as its message.
        etUnit.setError(getString(R.string.unit_number));
    }

    @OnClick(R.id.activityUnitInspectionEtServiceTime)
    protected void onEditServiceTimeClick() {
        showTimePicker();
    }

    /**
     * Show time picker.
     */
    private void showTimePicker() {
        // The picker opens at 12:00 in 12-hour mode. The chosen hour and minute are set on today's
        // Calendar and formatted with the same helper as the preloaded time.
        TimePickerDialog mTimePicker =
                new TimePickerDialog(this, (view, hour, minute) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    etServiceTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(calendar));
                }, 12, 0, false);
        mTimePicker.show();
    }

    @OnClick(R.id.activityUnitInspectionBtnAddPestActivity)
    void onBtnAddPestActivityClick() {
        Intent intent = new Intent(UnitInspectionActivity.this, TargetPestsActivity.class);
        // The picker opens with "is_select" false, and its pick returns under request code 18 as a
        // "target_pest" JSON extra.
        intent.putExtra("is_select", false);
        startActivityForResult(intent, 18);
    }

    @OnClick(R.id.activityUnitInspectionEtUnit)
    void onEtUnitClick() {
        // The units list is scoped by location, customer and work order, and the pick returns
        // under code 21 as a "unit" JSON extra.
        Intent intent = new Intent(UnitInspectionActivity.this, UnitsActivity.class);
        intent.putExtra("service_location_id", serviceLocationId);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("work_order_id", workOrderId);
        startActivityForResult(intent, 21);
    }

    @OnClick(R.id.ivAddMaterialUsage)
    void onAddMaterialUsagesClick() {
        Intent i =
                new Intent(UnitInspectionActivity.this, MaterialsActivity.class);
        i.putExtra("Work Order",
                new Gson().toJson(workOrder, WorkOrder.class));
        // A record id is passed only when the record has one, so a record holding just a new
        // signature sends none.
        if (unitRecord != null && unitRecord.getId() != null) {
            i.putExtra("unit_record_id", unitRecord.getId());
        }
        startActivityForResult(i, 16);
    }

    @Override
    public void onDeleteClick(PestActivity pestActivity, int position) {
        // Deletion goes to the backend only when both the record and the activity have ids;
        // otherwise it is removed by position locally.
        if (pestActivityAdapter != null) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete))
                    .setMessage(R.string.delete_pest_activity)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        if (unitRecord != null && unitRecord.getId() != null &&
                                pestActivity.getId() != null) {
                            presenter.deletePestActivity(workOrderId, unitRecord.getId(),
                                    pestActivity, position);
                        } else {
                            // in add mode there is no pest activity
                            // stored in the backend, so we can delete
                            // it from app directly.
                            displayPestActivityDeleted(position);
                        }
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
        }
    }

    @Override
    public void displayPestActivityDeleted(int position) {
        // Position is the adapter index; removing the last entry switches to the empty placeholder
        // and drops the adapter.
        pestActivityAdapter.getPestActivities().remove(position);
        pestActivityAdapter.notifyDataSetChanged();
        if (pestActivityAdapter.getPestActivities().size() == 0) {
            displayNoPestActivities();
        }
    }

    @Override
    public void displayPestActivityNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.delete_pest_activity_error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        // Lets the presenter close the screen directly.
        finish();
    }

    @Override
    public void displayUnitInspectionAlreadyExistsError() {
        Toast.makeText(getApplicationContext(),
                R.string.unit_inspection_already_exists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.material_usage_delete_error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        String materialUsageJson = new Gson().toJson(materialUsage, MaterialUsage.class);
        String workOrderJson = new Gson().toJson(workOrder, WorkOrder.class);
        Intent intent = new Intent(UnitInspectionActivity.this,
                AddMaterialUsageActivity.class);
        // Edits come back under the same code 16 as adds. handleAddedMaterialUsage treats a result
        // carrying "is_edit" as a replacement at "position".
        if (unitRecord != null && unitRecord.getId() != null) {
            intent.putExtra("unit_record_id", unitRecord.getId());
        }
        intent.putExtra("materialUsage", materialUsageJson);
        intent.putExtra("Work Order", workOrderJson);
        intent.putExtra("position", position);
        startActivityForResult(intent, 16);
    }

    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_material_usage)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Deletion always goes through the presenter, which passes back the position
                    // in displayMaterialUsageDeleted or reports displayMaterialUsageNotDeleted.
                    if (materialUsageAdapter != null) {
                        if (materialUsage != null) {
                            presenter.deleteMaterialUsage(workOrderId, materialUsage,
                                    unitRecord, position);
                        }
                    }

                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void setSaveButtonEnabled(boolean enable) {
        // Relies on onCreateOptionsMenu having run, since saveMenuItem is set only there.
        saveMenuItem.setEnabled(enable);
    }

}
