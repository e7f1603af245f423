/*
 * Records a single device inspection for a work order, either as a new record after a scan or
 * pick, or by editing an existing inspection record passed in as JSON. Intent extras fill the
 * form. Pest records, evidence and material usages come back from child activities through
 * onActivityResult under request codes 19, 20 and 16, and are shown in three lists, each inside
 * its own expandable section. The presenter delivers the trap and bait condition lists and the
 * work order through the View callbacks, and it carries out the save, edit and delete requests.
 * Saving reads the widgets and adapters into an InspectionRecord, and does nothing while the work
 * order has not yet arrived.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.device_inspection.BaitCondition;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.domain.workorders.device_inspection.TrapCondition;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddInspectionPestsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.EvidenceActivity;
import com.melvizo.fieldworkhq.workorders.add.EvidenceAdapter;
import com.melvizo.fieldworkhq.workorders.add.PestsRecordAdapter;
import com.melvizo.fieldworkhq.workorders.details.MaterialUsageAdapter;
import com.melvizo.presentation.workorders.device_inspection.DeviceInspectionPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The activity is the listener for all three adapters and for the save-and-exit dialog, so row
 * taps and delete taps from every list land in this class.
 */
public class DeviceInspectionActivity extends AbstractBaseActivity implements DeviceInspectionPresenter.View,
        MaterialUsageAdapter.MaterialUsageListener, PestsRecordAdapter.PestRecordListener, EvidenceAdapter.EvidenceListener, SaveDialogCallback {

    /**
     * Injected in onCreate before setView is called, so it must not be used earlier in the
     * lifecycle.
     */
    @Inject
    DeviceInspectionPresenter presenter;

    @BindView(R.id.activityDeviceInspectionToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityDeviceInspectionTvBarcode)
    TextView tvBarcode;

    @BindView(R.id.activityDeviceInspectionEtTrapConditions)
    TextInputEditText etTrapConditions;

    @BindView(R.id.activityDeviceInspectionEtBaitConditions)
    TextInputEditText etBaitConditions;

    @BindView(R.id.activityDeviceInspectionTvScannedTime)
    TextView tvScannedTime;

    @BindView(R.id.activityDeviceInspectionTvDeviceNumber)
    TextView tvDeviceNumber;

    @BindView(R.id.activityDeviceInspectionEtNotes)
    TextInputEditText etNotes;

    @BindView(R.id.activityDeviceInspectionElPestCaptured)
    ExpandableLayout elPestCaptured;

    @BindView(R.id.activityDeviceInspectionLlEvidence)
    LinearLayout llEvidence;

    @BindView(R.id.activityDeviceInspectionElEvidence)
    ExpandableLayout elEvidence;

    @BindView(R.id.activityDeviceInspectionElMaterialUsages)
    ExpandableLayout elMaterialUsages;

    @BindView(R.id.activityDeviceInspectionRvPestCaptured)
    RecyclerView rvPestCaptured;

    @BindView(R.id.activityDeviceInspectionRvEvidence)
    RecyclerView rvEvidence;

    @BindView(R.id.activityDeviceInspectionRvMaterialUsages)
    RecyclerView rvMaterialUsages;

    @BindView(R.id.activityDeviceInspectionTvNoPestCaptured)
    TextView tvNoPestCaptured;

    @BindView(R.id.activityDeviceInspectionTvNoEvidence)
    TextView tvNoEvidence;

    @BindView(R.id.activityDeviceInspectionTvNoMaterialUsage)
    TextView tvNoMaterialUsages;

    @BindView(R.id.activityDeviceInspectionLlPestCaptured)
    LinearLayout llPestCaptured;

    @BindView(R.id.activityDeviceInspectionIvNoActivity)
    ImageView ivNoActivity;

    @BindView(R.id.activityDeviceInspectionCbRemoved)
    CheckBox cbRemoved;

    /**
     * Built only when the presenter delivers the conditions; the click listener that shows it is
     * attached at that time too, so tapping the field before then does nothing.
     */
    private PopupMenu trapConditionsPopUpMenu;

    private PopupMenu baitConditionsPopUpMenu;

    /**
     * Id of the chosen trap condition, or null when none is chosen; it is written into the record
     * on save even when null.
     */
    private Integer trapConditionId;

    private Integer baitConditionId;

    private PestsRecordAdapter pestsRecordAdapter;

    private MaterialUsageAdapter materialUsageAdapter;

    /**
     * The same list object the pest adapter displays, because createPestCapturedAdapter assigns it
     * to both, so appending here changes what the adapter shows.
     */
    private List<PestsRecord> pestsRecordList;

    /**
     * Non-null from the start only in edit mode; otherwise it is created on the first save. Its id
     * decides whether deletes go through the presenter or only change the local list.
     */
    private InspectionRecord inspectionRecord;

    /**
     * Null until displayWorkOrder runs; saving, adding or editing material usages, and deleting
     * material usages are all skipped while it is null.
     */
    private WorkOrder workOrder;

    /**
     * Set only from the "unchecked_device" extra; saving copies its trap id and exception and, for
     * a new record, reads its service location.
     */
    private Device device;

    private EvidenceAdapter evidenceAdapter;

    private MenuItem saveMenuItem;

    /**
     * True when the intent has "is_edit"; it makes save call editDeviceInspection rather than
     * saveDeviceInspection, and it lets the record decide the activity state.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setSaveDialogCallback(this);
        setUpToolbar();
        // Runs before the condition requests, so in edit mode inspectionRecord is already parsed
        // when displayTrapConditions and displayBaitConditions look for the ids to preselect.
        loadDataFromBundle();
        presenter.setView(this);
        presenter.getTrapConditions();
        presenter.getBaitConditions();
    }

    /**
     * Fills the form from intent extras. Edit mode loads everything from the "checked_device"
     * record. Otherwise the screen starts from the scanned barcode, the device number, the current
     * time and empty placeholders. The work order and an unchecked device are then handled in both
     * modes.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("is_edit")) {
                isEdit = true;
                displayDeviceInspectionFromCheckedDeviceFragment();
            } else {
                if (getIntent().getExtras().containsKey("scan_extra_key")) {
                    tvBarcode.setText(getIntent().getExtras().getString("scan_extra_key"));
                }
                if (getIntent().getExtras().containsKey("device_number")) {
                    tvDeviceNumber.setText(getIntent().getExtras().getString("device_number"));
                }
                setScannedTimeAsCurrent();
                // A material usage may arrive with the launching intent; this branch has no
                // "is_edit", so handleAddedMaterialUsage builds a new one-item adapter.
                if (getIntent().getExtras().containsKey("materialUsage")) {
                    handleAddedMaterialUsage(getIntent());
                    elMaterialUsages.expand();
                } else {
                    displayNoMaterialUsages();
                }
                displayNoPestCaptured();
                displayNoEvidences();
            }
            if (getIntent().getExtras().containsKey("work_order_id")) {
                int workOrderId = getIntent().getExtras().getInt("work_order_id");
                presenter.getWorkOrder(workOrderId);
            }
            // Device fields override the number and barcode set above. The scanned barcode is then
            // applied again, so a fresh scan wins over the barcode stored on the device.
            if (getIntent().getExtras().containsKey("unchecked_device")) {
                displayDeviceInspectionFromUncheckedDeviceFragment();
                if(getIntent().getExtras().containsKey("scan_extra_key")){
                    tvBarcode.setText(getIntent().getExtras().getString("scan_extra_key"));
                }
            }
        }
        // In edit mode displayDeviceInspectionFromCheckedDeviceFragment has already picked between
        // showActivity and showNoActivity, so only new inspections default to showing the
        // sections.
        if (!isEdit) {
            showActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Parses the device JSON and pre-fills notes, number and barcode; the parsed device is kept
     * for save.
     */
    private void displayDeviceInspectionFromUncheckedDeviceFragment() {
        device = new Gson().fromJson(getIntent().getExtras().getString("unchecked_device"), Device.class);
        etNotes.setText(device.getNotes());
        tvDeviceNumber.setText(device.getNumber());
        tvBarcode.setText(device.getBarcode());
    }

    /**
     * A null data intent is ignored, and resultCode is not checked. Each request code refreshes
     * its list and then forces its section open (isFromAdd true), so the user sees the new entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 19) {
                handlePestCaptured(data);
                hideKeypadAndCollapseAllViewsExcept(elPestCaptured, true);
            }
            if (requestCode == 20) {
                handleEvidences(data);
                hideKeypadAndCollapseAllViewsExcept(elEvidence, true);
            }
            if(requestCode == 16){
                handleAddedMaterialUsage(data);
                hideKeypadAndCollapseAllViewsExcept(elMaterialUsages,true);
            }
        }
    }

    /**
     * Reads one material usage from "materialUsage" JSON and copies "localId" onto it when
     * present. An edit result replaces the entry at "position" by removing it and appending the
     * new one, so the edited item moves to the end: editing B at position 1 in [A, B, C] gives [A,
     * C, B']. A new usage either starts an adapter or is appended.
     */
    private void handleAddedMaterialUsage(Intent data) {
        if (data != null && data.getExtras() != null) {
            String materialUsageJson = data.getStringExtra("materialUsage");
            MaterialUsage materialUsage = new Gson().fromJson(materialUsageJson, MaterialUsage.class);
            if (data.getExtras().containsKey("localId")) {
                materialUsage.setLocalId(data.getStringExtra("localId"));
            }
            if (materialUsage != null) {
                if (data.getExtras().containsKey("is_edit")) {
                    int position = data.getExtras().getInt("position");
                    if (materialUsageAdapter.getMaterialUsages() != null && !materialUsageAdapter.getMaterialUsages().isEmpty()) {
                        materialUsageAdapter.getMaterialUsages().remove(position);
                        materialUsageAdapter.getMaterialUsages().add(materialUsage);
                        materialUsageAdapter.notifyDataSetChanged();
                    } else {
                        List<MaterialUsage> materialUsageList = new ArrayList<>();
                        materialUsageList.add(materialUsage);
                        createMaterialUsagesAdapter(materialUsageList);
                    }
                } else {
                    if (materialUsageAdapter == null) {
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

    /**
     * Swaps the placeholder for the list, because the list may have been hidden after its last
     * item was deleted.
     */
    private void addDataToMaterialUsageAdapter(MaterialUsage materialUsage) {
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        materialUsageAdapter.getMaterialUsages().add(materialUsage);
        materialUsageAdapter.notifyDataSetChanged();
    }

    /**
     * The evidence screen returns the whole list as JSON, not just the changes, so the adapter is
     * rebuilt from it; a missing or empty list clears the adapter and shows the placeholder.
     */
    private void handleEvidences(Intent data) {
        String json = data.getStringExtra("evidence");
        Type evidenceListType = new TypeToken<List<Evidence>>() {
        }.getType();
        List<Evidence> evidenceList = new Gson().fromJson(json, evidenceListType);
        if (evidenceList != null && !evidenceList.isEmpty()) {
            createEvidencesAdapter(evidenceList);
        } else {
            clearEvidencesAdapter();
            displayNoEvidences();
        }
    }

    /**
     * One pest record comes back per result. It is appended to the shared list and the adapter is
     * rebuilt over that same list.
     */
    private void handlePestCaptured(Intent data) {
        String json = data.getExtras().getString("pests_record");
        PestsRecord pestsRecord = new Gson().fromJson(json, PestsRecord.class);

        if (pestsRecordList == null) {
            pestsRecordList = new ArrayList<>();
        }
        pestsRecordList.add(pestsRecord);
        createPestCapturedAdapter(pestsRecordList);
    }

    @OnClick(R.id.activityDeviceInspectionRlPestCaptured)
    void onRlPestCapturedClick() {
        hideKeypadAndCollapseAllViewsExcept(elPestCaptured, false);
    }

    @OnClick(R.id.activityDeviceInspectionRlMaterialUsage)
    void onRlMaterialUsageClick() {
        hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, false);
    }

    @OnClick(R.id.activityDeviceInspectionRlEvidence)
    void onRlEvidenceClick() {
        hideKeypadAndCollapseAllViewsExcept(elEvidence, false);
    }

    /**
     * Makes the three sections act as an accordion. A header tap (isFromAdd false) toggles the
     * chosen section. A return from an add screen (true) always expands it. Every other section is
     * collapsed. For example, tapping the open evidence header collapses it, and the other two
     * collapse as well.
     */
    private void hideKeypadAndCollapseAllViewsExcept(ExpandableLayout expandableLayout, boolean isFromAdd) {
        if (expandableLayout.isExpanded() && !isFromAdd) {
            expandableLayout.collapse();
        } else {
            expandableLayout.expand(true);
        }

        hideKeypad();

        if (expandableLayout != elMaterialUsages) {
            elMaterialUsages.collapse();
        }

        if (expandableLayout != elPestCaptured) {
            elPestCaptured.collapse();
        }

        if (expandableLayout != elEvidence) {
            elEvidence.collapse();
        }
    }

    /**
     * Stamps the current device time in the formatter's US layout; save later stores this
     * displayed text as scannedOn.
     */
    private void setScannedTimeAsCurrent() {
        tvScannedTime.setText(DateTimeUtils.formatTimeToUsaFormat(Calendar.getInstance().getTimeInMillis()));
    }

    /**
     * Loads an existing record into the form. Condition ids are taken only if still null, so a
     * choice already made is not overwritten. Pest records flagged destroy are left out of the
     * list. The activity or no-activity choice is made from the unfiltered pest and evidence
     * lists, so if every pest record is flagged destroy, the pest placeholder shows while the
     * sections stay visible.
     */
    private void displayDeviceInspectionFromCheckedDeviceFragment() {
        if (getIntent().getExtras().containsKey("checked_device")) {
            String inspectionRecordJSON = getIntent().getExtras().getString("checked_device");
            inspectionRecord = new Gson().fromJson(inspectionRecordJSON, InspectionRecord.class);
            tvBarcode.setText(inspectionRecord.getBarcode());
            String deviceNumber = inspectionRecord.getDeviceNumber();
            tvDeviceNumber.setText(deviceNumber);

            if (trapConditionId == null) {
                trapConditionId = inspectionRecord.getTrapConditionId();
            }

            if (baitConditionId == null) {
                baitConditionId = inspectionRecord.getBaitConditionId();
            }

            if (inspectionRecord.getMaterialUsages() != null && !inspectionRecord.getMaterialUsages().isEmpty()) {
                createMaterialUsagesAdapter(inspectionRecord.getMaterialUsages());
            } else {
                clearMaterialUsagesAdapter();
                displayNoMaterialUsages();
            }

            if (doesPestsRecordExists(inspectionRecord)) {
                List<PestsRecord> pestsRecordList = new ArrayList<>();
                for (PestsRecord pestsRecord : inspectionRecord.getPestsRecords()) {
                    if (pestsRecord.getDestroy() != null && pestsRecord.getDestroy()) {
                        continue;
                    }
                    pestsRecordList.add(pestsRecord);
                }
                if (!pestsRecordList.isEmpty()) {
                    createPestCapturedAdapter(pestsRecordList);
                } else {
                    clearPestCapturedAdapter();
                    displayNoPestCaptured();
                }

            } else {
                clearPestCapturedAdapter();
                displayNoPestCaptured();
            }

            if (doesEvidenceExists(inspectionRecord)) {
                createEvidencesAdapter(inspectionRecord.getEvidences());
            } else {
                clearEvidencesAdapter();
                displayNoEvidences();
            }

            if (!doesEvidenceExists(inspectionRecord) && !doesPestsRecordExists(inspectionRecord)) {
                showNoActivity();
            } else {
                showActivity();
            }

            if (!Utils.isEmpty(inspectionRecord.getNotes())) {
                etNotes.setText(inspectionRecord.getNotes());
            }

            if (!Utils.isEmpty(inspectionRecord.getScannedOn())) {
                tvScannedTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(inspectionRecord.getScannedOn()));
            }

            cbRemoved.setChecked(inspectionRecord.getRemoved());
        }
    }

    /**
     * True only when the evidence list exists and has at least one entry.
     */
    private boolean doesEvidenceExists(InspectionRecord inspectionRecord) {
        return inspectionRecord.getEvidences() != null && !inspectionRecord.getEvidences().isEmpty();
    }

    /**
     * True only when the pest record list exists and has at least one entry; destroy flags are not
     * considered here.
     */
    private boolean doesPestsRecordExists(InspectionRecord inspectionRecord) {
        return inspectionRecord.getPestsRecords() != null && !inspectionRecord.getPestsRecords().isEmpty();
    }

    /**
     * Builds a new adapter and layout manager on every call rather than updating the old one, and
     * makes the given list the shared pestsRecordList.
     */
    private void createPestCapturedAdapter(List<PestsRecord> pestsRecords) {
        tvNoPestCaptured.setVisibility(View.GONE);
        rvPestCaptured.setVisibility(View.VISIBLE);
        pestsRecordList = pestsRecords;
        pestsRecordAdapter = new PestsRecordAdapter(pestsRecordList, this);
        rvPestCaptured.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvPestCaptured.setAdapter(pestsRecordAdapter);
    }

    private void displayNoPestCaptured() {
        rvPestCaptured.setVisibility(View.GONE);
        tvNoPestCaptured.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no adapter exists; otherwise drops the adapter and detaches it from the
     * RecyclerView, so getPestRecords returns null afterwards.
     */
    private void clearPestCapturedAdapter() {
        if (pestsRecordAdapter != null) {
            pestsRecordAdapter.notifyDataSetChanged();
            pestsRecordAdapter = null;
            rvPestCaptured.setAdapter(null);
        }
    }

    /**
     * Replaces any existing material usage adapter; the given list becomes the one that
     * getMaterialUsages returns and that later edits change in place.
     */
    private void createMaterialUsagesAdapter(List<MaterialUsage> materialUsageList) {
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        materialUsageAdapter = new MaterialUsageAdapter(materialUsageList, this);
        rvMaterialUsages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMaterialUsages.setAdapter(materialUsageAdapter);
    }

    private void displayNoMaterialUsages() {
        rvMaterialUsages.setVisibility(View.GONE);
        tvNoMaterialUsages.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no adapter exists; afterwards getMaterialUsages returns a new empty list.
     */
    private void clearMaterialUsagesAdapter() {
        if (materialUsageAdapter != null) {
            materialUsageAdapter.notifyDataSetChanged();
            materialUsageAdapter = null;
            rvMaterialUsages.setAdapter(null);
        }
    }

    /**
     * The false argument is passed into EvidenceAdapter's constructor together with this activity,
     * which receives the delete taps.
     */
    private void createEvidencesAdapter(List<Evidence> evidenceList) {
        rvEvidence.setVisibility(View.VISIBLE);
        tvNoEvidence.setVisibility(View.GONE);
        evidenceAdapter = new EvidenceAdapter(evidenceList, false, this);
        rvEvidence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvEvidence.setAdapter(evidenceAdapter);
    }

    private void displayNoEvidences() {
        tvNoEvidence.setVisibility(View.VISIBLE);
        rvEvidence.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no adapter exists; after clearing, save writes empty evidence and evidence
     * id lists.
     */
    private void clearEvidencesAdapter() {
        if (evidenceAdapter != null) {
            evidenceAdapter.notifyDataSetChanged();
            evidenceAdapter = null;
            rvEvidence.setAdapter(null);
        }
    }

    /**
     * requireNonNull makes a missing action bar fail here instead of at a later call.
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.device_inspection);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Keeps the save item so setSaveButtonEnabled can reach it; it is null until the menu is
     * inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, including ones not matched by the switch, so no menu item is
     * passed on to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.menu_save:
                saveDeviceInspection();
                break;
        }
        return true;
    }

    /**
     * Builds the record from the screen state. Device number and barcode are first copied from
     * device and then overwritten by the text views, so the values on screen win. A null pest list
     * (no adapter) leaves the record's existing pest records unchanged, while material usages and
     * evidence are always replaced, with empty lists when nothing is shown. Without a work order
     * the method returns without saving or showing a message.
     */
    private void saveDeviceInspection() {
        if (inspectionRecord == null) {
            inspectionRecord = new InspectionRecord();
        }

        inspectionRecord.setBaitConditionId(baitConditionId);
        inspectionRecord.setTrapConditionId(this.trapConditionId);

        // The displayed time text is stored as shown, in whichever format it was displayed in for
        // this mode.
        if (!Utils.isEmpty(tvScannedTime.getText().toString())) {
            inspectionRecord.setScannedOn(tvScannedTime.getText().toString());
        }

        inspectionRecord.setNotes(getNotes());

        if (device != null) {
            inspectionRecord.setDeviceNumber(device.getNumber());
            inspectionRecord.setBarcode(device.getBarcode());
            inspectionRecord.setException(device.getException());
            inspectionRecord.setTrapId(device.getId());
        }

        if (getPestRecords() != null) {
            inspectionRecord.setPestsRecords(getPestRecords());
        }

        if (getMaterialUsages() != null) {
            inspectionRecord.setMaterialUsages(getMaterialUsages());
        }
        inspectionRecord.setDeviceNumber(tvDeviceNumber.getText().toString());
        inspectionRecord.setBarcode(tvBarcode.getText().toString());
        // Evidence ids are collected in the same order as the evidence list, so both fields stay
        // aligned.
        if (evidenceAdapter != null && !evidenceAdapter.getEvidences().isEmpty()) {
            inspectionRecord.setEvidences(evidenceAdapter.getEvidences());
            List<Integer> evidenceIds = new ArrayList<>();
            for (Evidence evidence : evidenceAdapter.getEvidences()) {
                evidenceIds.add(evidence.getId());
            }
            inspectionRecord.setEvidenceIds(evidenceIds);
        } else {
            inspectionRecord.setEvidences(new ArrayList<>());
            inspectionRecord.setEvidenceIds(new ArrayList<>());
        }

        inspectionRecord.setRemoved(cbRemoved.isChecked());

        if (workOrder != null) {
            Integer workOrderId = workOrder.getId();
            if (isEdit) {
                presenter.editDeviceInspection(workOrderId, inspectionRecord);
            } else {
                // The new-record path reads the service location from device and the customer from
                // the work order; the edit path needs neither.
                int serviceLocationId = device.getServiceLocationId();
                int customerId = workOrder.getCustomerId();
                presenter.saveDeviceInspection(workOrderId, inspectionRecord, serviceLocationId, customerId);
            }
        }
    }

    /**
     * Never returns null, so the record's material usages are always replaced on save.
     */
    private List<MaterialUsage> getMaterialUsages() {
        if (materialUsageAdapter != null) {
            return materialUsageAdapter.getMaterialUsages();
        }
        return new ArrayList<>();
    }

    /**
     * Null means no pest adapter exists, which save treats as "leave the record's pest records as
     * they are".
     */
    private List<PestsRecord> getPestRecords() {
        return pestsRecordAdapter == null ? null : pestsRecordAdapter.getPestsRecords();
    }

    /**
     * Adds one popup item per condition name. A selection is matched back to its id by name,
     * ignoring case, and when names repeat the last match wins. The field text is set inside the
     * loop once per condition, but always to the same title. Afterwards, a record being edited has
     * its condition preselected by id, and nothing is preselected when the id matches no entry in
     * the list.
     */
    @Override
    public void displayTrapConditions(List<TrapCondition> conditions) {
        trapConditionsPopUpMenu = new PopupMenu(getApplicationContext(), etTrapConditions);
        for (TrapCondition condition : conditions) {
            trapConditionsPopUpMenu.getMenu().add(condition.getName());
        }

        trapConditionsPopUpMenu.setOnMenuItemClickListener(menuItem -> {
            for (TrapCondition trapCondition : conditions) {
                if (trapCondition.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    trapConditionId = trapCondition.getId();
                }
                etTrapConditions.setText(menuItem.getTitle());
            }

            return true;
        });

        etTrapConditions.setOnClickListener(view -> trapConditionsPopUpMenu.show());

        if (inspectionRecord != null && inspectionRecord.getTrapConditionId() != null) {
            for (TrapCondition trapCondition : conditions) {
                if (trapCondition.getId().equals(inspectionRecord.getTrapConditionId())) {
                    trapConditionId = inspectionRecord.getTrapConditionId();
                    etTrapConditions.setText(trapCondition.getName());
                }
            }
        }
    }

    /**
     * Same flow as displayTrapConditions, applied to bait conditions and baitConditionId.
     */
    @Override
    public void displayBaitConditions(List<BaitCondition> conditions) {
        baitConditionsPopUpMenu = new PopupMenu(getApplicationContext(), etBaitConditions);
        for (BaitCondition condition : conditions) {
            baitConditionsPopUpMenu.getMenu().add(condition.getName());
        }

        baitConditionsPopUpMenu.setOnMenuItemClickListener(menuItem -> {
            for (BaitCondition baitCondition : conditions) {
                if (baitCondition.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    baitConditionId = baitCondition.getId();
                }
                etBaitConditions.setText(menuItem.getTitle());
            }

            return true;
        });

        etBaitConditions.setOnClickListener(view -> baitConditionsPopUpMenu.show());

        if (inspectionRecord != null && inspectionRecord.getBaitConditionId() != null) {
            for (BaitCondition baitCondition : conditions) {
                if (baitCondition.getId().equals(inspectionRecord.getBaitConditionId())) {
                    baitConditionId = inspectionRecord.getBaitConditionId();
                    etBaitConditions.setText(baitCondition.getName());
                }
            }
        }
    }

    /**
     * Closes the screen after a successful save or edit; the failure callback below keeps the
     * screen open so the user can retry.
     */
    @Override
    public void displayDeviceInspected() {
        Toast.makeText(getApplicationContext(), R.string.device_inspected, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayDeviceNotInspected() {
        Toast.makeText(getApplicationContext(), R.string.device_not_inspected, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes by the position captured when the delete was tapped, and shows the placeholder once
     * the list is empty.
     */
    @Override
    public void displayMaterialUsageDeleted(int position) {
        Toast.makeText(getApplicationContext(), R.string.material_usage_deleted, Toast.LENGTH_SHORT).show();
        materialUsageAdapter.getMaterialUsages().remove(position);
        materialUsageAdapter.notifyDataSetChanged();
        if (materialUsageAdapter.getMaterialUsages().isEmpty()) {
            displayNoMaterialUsages();
        }
    }

    @OnClick(R.id.activityDeviceInspectionTvAddPestCaptured)
    void onAddPestCapturedClick() {
        startAddInspectionPestsActivity();
    }

    @OnClick(R.id.activityDeviceInspectionTvAddEvidence)
    void onAddEvidenceClick() {
        openEvidenceActivity();
    }

    /**
     * Requires the loaded work order. The inspection record id is sent only for a record that
     * already has a server id, and the result returns under request code 16.
     */
    @OnClick(R.id.activityDeviceInspectionTvAddMaterialUsage)
    void onAddMaterialUsageClick() {
        if(workOrder != null){
            Intent intent = new Intent(this,MaterialsActivity.class);
            if(inspectionRecord != null && inspectionRecord.getId() != null){
                intent.putExtra("inspection_record_id",inspectionRecord.getId());
            }
            intent.putExtra("work_order_id",workOrder.getId());
            // 2 marks a material usage coming from a device inspection
            intent.putExtra("material_usage_source",2);
            startActivityForResult(intent,16);
        }
    }

    /**
     * Toggles based on whether the no-activity image is currently hidden.
     */
    @OnClick(R.id.activityDeviceInspectionRlNoActivity)
    void onNoActivityClick() {
        if (ivNoActivity.getVisibility() == View.GONE) {
            showNoActivity();
        } else {
            showActivity();
        }
    }

    @OnClick(R.id.activityDeviceInspectionRlRemoved)
    void onRemovedClick() {
        handleRemovedCheckBoxChange();
    }

    /**
     * The row click flips the checkbox, so tapping anywhere on the row changes it.
     */
    private void handleRemovedCheckBoxChange() {
        if (cbRemoved.isChecked()) {
            cbRemoved.setChecked(false);
        } else {
            cbRemoved.setChecked(true);
        }
    }

    private void showActivity() {
        ivNoActivity.setVisibility(View.GONE);
        llEvidence.setVisibility(View.VISIBLE);
        llPestCaptured.setVisibility(View.VISIBLE);
    }

    private void showNoActivity() {
        ivNoActivity.setVisibility(View.VISIBLE);
        llEvidence.setVisibility(View.GONE);
        llPestCaptured.setVisibility(View.GONE);
    }

    /**
     * Sends the current evidence list so the evidence screen can edit the whole list, which
     * handleEvidences then takes back as a full replacement.
     */
    private void openEvidenceActivity() {
        Intent intent = new Intent(this, EvidenceActivity.class);
        if (evidenceAdapter != null && !evidenceAdapter.getEvidences().isEmpty()) {
            String json = new Gson().toJson(evidenceAdapter.getEvidences());
            intent.putExtra("evidence", json);
        }
        if(inspectionRecord != null && inspectionRecord.getId() != null){
            intent.putExtra("inspection_record_id",inspectionRecord.getId());
        }
        startActivityForResult(intent, 20);
    }

    /**
     * Starts the pest screen with no extras; its result adds one record under request code 19.
     */
    private void startAddInspectionPestsActivity() {
        Intent intent = new Intent(this, AddInspectionPestsActivity.class);
        startActivityForResult(intent, 19);
    }

    private String getNotes() {
        return etNotes.getText().toString();
    }

    /**
     * Passes the row position and the "materialUsage" JSON; returning them is what lets
     * handleAddedMaterialUsage replace that entry instead of appending a new one.
     */
    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        if (workOrder != null) {
            String materialUsageJson = new Gson().toJson(materialUsage, MaterialUsage.class);
            Intent intent = new Intent(this, AddMaterialUsageActivity.class);
            intent.putExtra("materialUsage", materialUsageJson);
            intent.putExtra("material_usage_source",2);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("position", position);
            if(inspectionRecord != null && inspectionRecord.getId() != null){
                intent.putExtra("inspection_record_id",inspectionRecord.getId());
            }
            startActivityForResult(intent, 16);
        }
    }

    /**
     * Material usage deletes always go through the presenter, even for unsaved records, and only
     * when the work order is loaded; the list changes only in displayMaterialUsageDeleted.
     */
    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_material_usage)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (materialUsageAdapter != null && workOrder != null && materialUsage != null) {
                        presenter.deleteMaterialUsage(workOrder.getId(), materialUsage, inspectionRecord, position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * A pest record is deleted on the server only when both it and the inspection record have ids.
     * An unsaved one is removed from the list right away. With ids present but no work order,
     * nothing happens.
     */
    @Override
    public void onDeletePestRecordClick(PestsRecord pestsRecord, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_pest_captured)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (inspectionRecord != null && inspectionRecord.getId() != null && pestsRecord.getId() != null) {
                        if (workOrder != null) {
                            presenter.deletePestRecord(inspectionRecord.getId(), workOrder.getId(), pestsRecord, position);
                        }
                    } else {
                        displayPestRecordDeleted(position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Like pest deletion, but the server path does not need the work order.
     */
    @Override
    public void onDeleteEvidenceClick(Evidence evidence, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_evidence)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (inspectionRecord != null && inspectionRecord.getId() != null && evidence.getId() != null) {
                        presenter.deleteEvidence(inspectionRecord.getId(), evidence, position);
                    } else {
                        displayEvidenceDeleted(position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Removes by position from the adapter's list, which is also pestsRecordList, and shows the
     * placeholder when none remain.
     */
    @Override
    public void displayPestRecordDeleted(int position) {
        pestsRecordAdapter.getPestsRecords().remove(position);
        pestsRecordAdapter.notifyDataSetChanged();
        if (pestsRecordAdapter.getPestsRecords().size() == 0) {
            displayNoPestCaptured();
        }
    }

    @Override
    public void displayPestRecordNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.delete_pest_record_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Depends on the menu being inflated already, since saveMenuItem is set in
     * onCreateOptionsMenu.
     */
    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        saveMenuItem.setEnabled(enabled);
    }

    @Override
    public void displayBarcodeExistsError() {
        Toast.makeText(getApplicationContext(), R.string.barcode_exists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.material_usage_delete_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_inspection;
    }

    /**
     * Only stores the work order; from now on save and the material usage actions proceed.
     */
    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    /**
     * Removes by position from the adapter's list and shows the placeholder once it is empty.
     */
    @Override
    public void displayEvidenceDeleted(int position) {
        evidenceAdapter.getEvidences().remove(position);
        evidenceAdapter.notifyDataSetChanged();
        if (evidenceAdapter.getEvidences().size() == 0) {
            displayNoEvidences();
        }
    }

    @Override
    public void displayEvidenceNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.evidence_delete_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same save path as the toolbar button, so the same work order check applies.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        saveDeviceInspection();
    }
}
