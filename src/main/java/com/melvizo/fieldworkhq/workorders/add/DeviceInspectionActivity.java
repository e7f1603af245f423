/*
 * Records one device inspection within a work order, starting from JSON extras on the launching
 * intent. Those extras describe either a new scan (barcode and device number), an unchecked
 * Device, or an existing InspectionRecord to edit. Pest captures, evidence and material usages are
 * gathered by child activities started for result. Their JSON replies are merged into three
 * RecyclerView adapters, whose lists become the working data of the form. Trap and bait condition
 * lists arrive from the presenter and become popup menus that set the chosen ids. Save copies the
 * form and the adapter lists into an InspectionRecord and passes it to the presenter, which
 * answers through the View callbacks such as displayDeviceInspected or setSaveButtonEnabled.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.BaitCondition;
import com.melvizo.domain.workorders.Evidence;
import com.melvizo.domain.workorders.InspectionRecord;
import com.melvizo.domain.workorders.PestsRecord;
import com.melvizo.domain.workorders.TrapCondition;
import com.melvizo.domain.workorders.details.MaterialUsage;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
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
 * Serves as the presenter's View and as the listener for both the material usage and pest record
 * adapters, so row taps and delete requests from those lists come back into this activity.
 */
public class DeviceInspectionActivity extends AbstractBaseActivity implements DeviceInspectionPresenter.View,
        MaterialUsageAdapter.MaterialUsageListener,
        PestsRecordAdapter.PestRecordListener {
    @BindView(R.id.activityDeviceInspectionTvDeviceNumber)
    TextView tvDeviceNumber;
    @BindView(R.id.activityDeviceInspectionEtTrapConditions)
    TextInputEditText etTrapConditions;
    @BindView(R.id.activityDeviceInspectionEtBaitConditions)
    TextInputEditText etBaitConditions;
    @BindView(R.id.activityDeviceInspectionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityDeviceInspectionCbRemoved)
    CheckBox cbRemoved;
    @BindView(R.id.activityDeviceInspectionTvBarcode)
    TextView tvBarcode;
    @BindView(R.id.activityDeviceInspectionTvScannedTime)
    TextView tvScannedTime;
    @BindView(R.id.activityDeviceInspectionEtNotes)
    TextInputEditText etNotes;
    @BindView(R.id.activityDeviceInspectionRvMaterialUsages)
    RecyclerView rvMaterialUsages;
    @BindView(R.id.activityDeviceInspectionRvEvidence)
    RecyclerView rvEvidence;
    @BindView(R.id.activityDeviceInspectionTvNoEvidence)
    TextView tvNoEvidence;
    @BindView(R.id.activityDeviceInspectionLlPestCaptured)
    LinearLayout llPestCaptured;
    @BindView(R.id.activityDeviceInspectionRvPestCaptured)
    RecyclerView rvPestCaptured;
    @BindView(R.id.activityDeviceInspectionTvNoPestCaptured)
    TextView tvNoPestCaptured;
    @BindView(R.id.activityDeviceInspectionTvNoMaterialUsage)
    TextView tvNoMaterialUsages;
    /**
     * These three sections behave as an accordion: hideKeypadAndCollapseAllViewsExcept opens or
     * toggles one and collapses the other two.
     */
    @BindView(R.id.activityDeviceInspectionElEvidence)
    ExpandableLayout elEvidence;
    @BindView(R.id.activityDeviceInspectionElMaterialUsages)
    ExpandableLayout elMaterialUsages;
    @BindView(R.id.activityDeviceInspectionElPestCaptured)
    ExpandableLayout elPestCaptured;
    /**
     * The visibility of this image is the screen's no-activity flag: when it is visible, the
     * evidence and pest sections are hidden (see showNoActivity and onNoActivityClick).
     */
    @BindView(R.id.activityDeviceInspectionIvNoActivity)
    ImageView ivNoActivity;
    @BindView(R.id.activityDeviceInspectionLlEvidence)
    LinearLayout llEvidence;

    /**
     * Request codes let onActivityResult tell which child screen replied; the material usage code
     * is shared by the add flow and the edit-row flow.
     */
    private static final int ADD_MATERIAL_USAGE_REQUEST_CODE = 16;
    private static final int EVIDENCE_REQUEST_CODE = 20;
    private static final int PEST_CAPTURED_REQUEST_CODE = 19;
    /**
     * Keys shared with the launching screens and the child activities; most values are Gson JSON
     * strings, while the barcode and device number are plain strings and the edit key is only
     * checked for presence.
     */
    private static final String MATERIAL_USAGE_EXTRA_KEY = "materialUsage";
    private static final String WORK_ORDER_EXTRA_KEY = "Work Order";
    private static final String EVIDENCE_EXTRA_KEY = "evidence";
    private static final String PESTS_RECORDS_EXTRA_KEY = "pests_record";
    private static final String DEVICE_NUMBER_EXTRA_KEY = "device_number";
    private static final String UNCHECKED_DEVICE_EXTRA_KEY = "unchecked_device";
    private static final String CHECKED_DEVICE_FRAGMENT_EXTRA_KEY = "checked_device";
    private static final String IS_EDIT_EXTRA_KEY = "is_edit";
    private static final String SCAN_EXTRA_KEY = "scan_extra_key";

    /**
     * Injected in onCreate before setView, so it must not be used earlier in the lifecycle.
     */
    @Inject
    DeviceInspectionPresenter presenter;

    /**
     * Chosen from the popups or copied from the record being edited; they stay null until one is
     * set and are written to the record as they are on save.
     */
    private Integer trapConditionId;
    private Integer baitConditionId;
    private PopupMenu trapConditionsPopUpMenu;
    private PopupMenu baitConditionsPopUpMenu;
    /**
     * Adapters are created once a list has items and set back to null by the clear methods; their
     * lists are what save and the child launches read.
     */
    private EvidenceAdapter evidenceAdapter;
    private MaterialUsageAdapter materialUsageAdapter;
    private PestsRecordAdapter pestsRecordAdapter;
    private Device device;
    private WorkOrder workOrder;
    /**
     * Backing list for the pest adapter; handlePestCaptured appends to it and rebuilds the adapter
     * around it.
     */
    private List<PestsRecord> pestsRecordList;
    private MenuItem saveMenuItem;
    /**
     * The record being edited, parsed from the checked-device extra; for a new inspection it stays
     * null until the first save creates it, and later saves reuse it.
     */
    private InspectionRecord inspectionRecord;
    /**
     * True only when the edit extra is present; it chooses edit or save in the presenter and skips
     * the default showActivity call after loading.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setUpToolbar();
        loadDataFromBundle();
        presenter.setView(this);
        presenter.getTrapConditions();
        presenter.getBaitConditions();
    }

    /**
     * Handles three launch shapes: edit (the record comes from the checked-device extra), new scan
     * (the scan time is set to now and all lists start empty), and unchecked device (a Device
     * fills notes, number and barcode). The work order JSON is parsed whenever it is present.
     * Example: with both the unchecked-device and scan extras, the device's barcode is shown
     * first, then the scan barcode at the end overwrites it.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(IS_EDIT_EXTRA_KEY)) {
                isEdit = true;
                displayDeviceInspectionFromCheckedDeviceFragment();
            } else {
                if (getIntent().getExtras().containsKey(SCAN_EXTRA_KEY)) {
                    String barcode = getIntent().getExtras().getString(SCAN_EXTRA_KEY);
                    tvBarcode.setText(barcode);
                }
                if (getIntent().getExtras().containsKey(DEVICE_NUMBER_EXTRA_KEY)) {
                    String number = getIntent().getExtras().getString(DEVICE_NUMBER_EXTRA_KEY);
                    tvDeviceNumber.setText(number);
                }
                // A new inspection is stamped with the moment the screen opened; on save this
                // displayed text is copied into scannedOn.
                setScannedTimeAsCurrent();
                displayNoMaterialUsages();
                displayNoPestCaptured();
                displayNoEvidences();
            }
            if (getIntent().getExtras().containsKey(WORK_ORDER_EXTRA_KEY)) {
                String workOrderString =
                        getIntent().getExtras().getString(WORK_ORDER_EXTRA_KEY);

                workOrder = new Gson().fromJson(workOrderString,
                        WorkOrder.class);
            }
            if (getIntent().getExtras().containsKey(UNCHECKED_DEVICE_EXTRA_KEY)) {
                displayDeviceInspectionFromUncheckedDeviceFragment();
                if (getIntent().getExtras().containsKey(WORK_ORDER_EXTRA_KEY)) {
                    String workOrderString =
                            getIntent().getExtras().getString(WORK_ORDER_EXTRA_KEY);

                    workOrder = new Gson().fromJson(workOrderString,
                            WorkOrder.class);
                }
                if (getIntent().getExtras().containsKey(SCAN_EXTRA_KEY)) {
                    String barcode = getIntent().getExtras().getString(SCAN_EXTRA_KEY);
                    tvBarcode.setText(barcode);
                }
            }
        }
        // In edit mode the record itself decides between activity and no-activity display, so this
        // default is applied only to new inspections.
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
     * Keeps the parsed Device because save reads its id, barcode, number, exception and service
     * location; the barcode set here can be replaced afterwards by the scan extra.
     */
    private void displayDeviceInspectionFromUncheckedDeviceFragment() {
        device = new Gson().fromJson(getIntent().getExtras().getString(UNCHECKED_DEVICE_EXTRA_KEY),
                Device.class);
        etNotes.setText(device.getNotes());
        tvDeviceNumber.setText(device.getNumber());
        tvBarcode.setText(device.getBarcode());
    }

    /**
     * Any reply that carries data is merged, and the resultCode is not consulted. The changed
     * section is then opened with shouldOnlyExpand true, which keeps it open even if it already
     * was, and the other two are collapsed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == PEST_CAPTURED_REQUEST_CODE) {
                handlePestCaptured(data);
                hideKeypadAndCollapseAllViewsExcept(elPestCaptured, true);
            }
            if (requestCode == EVIDENCE_REQUEST_CODE) {
                handleEvidences(data);
                hideKeypadAndCollapseAllViewsExcept(elEvidence, true);
            }
            if (requestCode == ADD_MATERIAL_USAGE_REQUEST_CODE) {
                handleAddedMaterialUsage(data);
                hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, true);
            }
        }
    }

    /**
     * An is_edit key in the reply marks an edited row: the entry at the returned position is
     * removed and the new one is appended, so an edited row moves to the end. For example, editing
     * position 0 of [A, B] gives [B, A']. Otherwise the usage is appended, and the first one
     * creates the adapter.
     */
    private void handleAddedMaterialUsage(Intent data) {
        if (data != null) {
            if (data.getExtras() != null) {
                MaterialUsage materialUsage = new Gson().fromJson(
                        data.getStringExtra(MATERIAL_USAGE_EXTRA_KEY),
                        MaterialUsage.class);
                if (data.getExtras().containsKey("localId")) {
                    materialUsage.setLocalId(data.getStringExtra("localId"));
                }
                if (materialUsage != null) {
                    if (data.getExtras().containsKey("is_edit")) {
                        int position = data.getExtras().getInt("position");
                        materialUsageAdapter.getMaterialUsages().remove(position);
                        materialUsageAdapter.getMaterialUsages().add(materialUsage);
                        materialUsageAdapter.notifyDataSetChanged();
                    } else {
                        if (materialUsageAdapter == null) {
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
    }

    /**
     * Also hides the placeholder, because the adapter can still exist after deletions have emptied
     * its list and shown the placeholder.
     */
    private void addDataToMaterialUsageAdapter(MaterialUsage materialUsage) {
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        materialUsageAdapter.getMaterialUsages().add(materialUsage);
        materialUsageAdapter.notifyDataSetChanged();
    }

    /**
     * The evidence screen returns the whole list, not only the changes, so the adapter is rebuilt
     * from it. A missing extra parses to null, and null or an empty list drops the adapter and
     * shows the placeholder.
     */
    private void handleEvidences(Intent data) {
        String evidenceString = data.getStringExtra(EVIDENCE_EXTRA_KEY);
        // The anonymous TypeToken subclass keeps the List<Evidence> element type that erasure
        // would lose, so Gson builds Evidence objects instead of generic maps.
        Type evidenceListType = new TypeToken<List<Evidence>>() {}.getType();
        List<Evidence> evidences = new Gson().fromJson(evidenceString, evidenceListType);
        if (evidences == null || evidences.isEmpty()) {
            clearEvidencesAdapter();
            displayNoEvidences();
        } else {
            createEvidencesAdapter(evidences);
        }
    }

    /**
     * Each reply carries a single pest record; it is appended to the existing list and the adapter
     * is rebuilt, so earlier entries stay on screen.
     */
    private void handlePestCaptured(Intent data) {
        PestsRecord pestsRecord = new Gson().fromJson(data.getExtras().getString(PESTS_RECORDS_EXTRA_KEY),
                PestsRecord.class);
        if (pestsRecordList == null) pestsRecordList = new ArrayList<>();
        pestsRecordList.add(pestsRecord);
        createPestCapturedAdapter(pestsRecordList);
    }

    /**
     * Header taps pass shouldOnlyExpand false, so tapping an open section closes it and tapping a
     * closed one opens it while the others collapse.
     */
    @OnClick(R.id.activityDeviceInspectionRlPestCaptured)
    void onRlPestCapturedClick() {
        hideKeypadAndCollapseAllViewsExcept(elPestCaptured, false);
    }

    @OnClick(R.id.activityDeviceInspectionRlMaterialUsages)
    void onRlMaterialUsageClick() {
        hideKeypadAndCollapseAllViewsExcept(elMaterialUsages, false);
    }

    @OnClick(R.id.activityDeviceInspectionRlEvidence)
    void onRlEvidenceClick() {
        hideKeypadAndCollapseAllViewsExcept(elEvidence, false);
    }

    /**
     * With shouldOnlyExpand false an open section is collapsed and a closed one expanded; with
     * true it is always expanded. The other sections are compared by reference and collapsed, so
     * at most one of the three is left open afterwards.
     */
    private void hideKeypadAndCollapseAllViewsExcept(ExpandableLayout expandableLayout, boolean shouldOnlyExpand) {
        if (expandableLayout.isExpanded() && !shouldOnlyExpand) {
            expandableLayout.collapse();
        } else {
            expandableLayout.expand(true);
        }
        hideKeypad();
        if (expandableLayout != elMaterialUsages) elMaterialUsages.collapse();
        if (expandableLayout != elPestCaptured) elPestCaptured.collapse();
        if (expandableLayout != elEvidence) elEvidence.collapse();
    }

    /**
     * Uses the device clock at the time of the call; the formatted text is what save later stores
     * as scannedOn.
     */
    private void setScannedTimeAsCurrent() {
        String currentTime = DateTimeUtils.formatTimeToUsaFormat(Calendar.getInstance().getTimeInMillis());
        tvScannedTime.setText(currentTime);
    }

    /**
     * Restores an existing InspectionRecord into the form and does nothing if the edit extra
     * arrives without the record extra. Condition ids are stored here, but their names appear only
     * once the presenter's condition lists arrive.
     */
    private void displayDeviceInspectionFromCheckedDeviceFragment() {
        if (getIntent().getExtras().containsKey(CHECKED_DEVICE_FRAGMENT_EXTRA_KEY)) {
            inspectionRecord = new Gson()
                    .fromJson(getIntent().getExtras().getString(CHECKED_DEVICE_FRAGMENT_EXTRA_KEY),
                            InspectionRecord.class);
            tvBarcode.setText(inspectionRecord.getBarcode());
            String deviceNumber = inspectionRecord.getDeviceNumber();
            tvDeviceNumber.setText(deviceNumber);
            if (inspectionRecord.getTrapConditionId() != null) {
                trapConditionId = inspectionRecord.getTrapConditionId();
            }
            if (inspectionRecord.getBaitConditionId() != null) {
                baitConditionId = inspectionRecord.getBaitConditionId();
            }
            if (inspectionRecord.getMaterialUsages() != null && !inspectionRecord.getMaterialUsages().isEmpty()) {
                createMaterialUsagesAdapter(inspectionRecord.getMaterialUsages());
            } else {
                clearMaterialUsagesAdapter();
                displayNoMaterialUsages();
            }
            if (doesPestsRecordExists(inspectionRecord)) {
                List<PestsRecord> pestsRecords = new ArrayList<>();
                for (PestsRecord pestsRecord :
                        inspectionRecord.getPestsRecords()) {
                    // Only Boolean.TRUE hides a record, so a null flag counts as kept. Because
                    // save writes the adapter's list back, flagged records are left out of the
                    // saved list, and if all are flagged the placeholder is shown.
                    if (pestsRecord.getDestroy() != null && pestsRecord.getDestroy()) continue;
                    pestsRecords.add(pestsRecord);
                }
                if (pestsRecords.isEmpty()) {
                    clearPestCapturedAdapter();
                    displayNoPestCaptured();
                } else {
                    createPestCapturedAdapter(pestsRecords);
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
            // Decided from the unfiltered lists, so a record whose pests are all flagged destroy
            // still counts as having activity.
            if (!doesEvidenceExists(inspectionRecord) && !doesPestsRecordExists(inspectionRecord)) {
                showNoActivity();
            } else {
                showActivity();
            }
            if (!TextUtils.isEmpty(inspectionRecord.getNotes())) {
                etNotes.setText(inspectionRecord.getNotes());
            }
            // Stored times are ISO 8601 and are converted for display; on save this display text
            // is what is written back to scannedOn.
            if (!TextUtils.isEmpty(inspectionRecord.getScannedOn())) {
                String scannedOn = inspectionRecord.getScannedOn();
                scannedOn = DateTimeUtils.convertIso8601DateTimeToUserTime(scannedOn);
                tvScannedTime.setText(scannedOn);
            }
            cbRemoved.setChecked(inspectionRecord.getRemoved());
        }
    }

    private boolean doesEvidenceExists(InspectionRecord inspectionRecord) {
        return inspectionRecord.getEvidences() != null &&
                !inspectionRecord.getEvidences().isEmpty();
    }

    /**
     * Looks at the raw list, including records flagged destroy.
     */
    private boolean doesPestsRecordExists(InspectionRecord inspectionRecord) {
        return inspectionRecord.getPestsRecords() != null &&
                !inspectionRecord.getPestsRecords().isEmpty();
    }

    /**
     * Stores the list as pestsRecordList before wrapping it, so the next captured pest is appended
     * to the list now on screen.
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
     * Detaches the adapter and nulls the field so save and later adds see no pest list;
     * pestsRecordList itself is left as it was.
     */
    private void clearPestCapturedAdapter() {
        if (pestsRecordAdapter != null) {
            pestsRecordAdapter.notifyDataSetChanged();
            pestsRecordAdapter = null;
            rvPestCaptured.setAdapter(null);
        }
    }

    /**
     * Called with the record's list when editing, or with a one-item list for the first added
     * usage.
     */
    private void createMaterialUsagesAdapter(List<MaterialUsage> materialUsages) {
        tvNoMaterialUsages.setVisibility(View.GONE);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        materialUsageAdapter = new MaterialUsageAdapter(materialUsages, this);
        rvMaterialUsages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMaterialUsages.setAdapter(materialUsageAdapter);
    }

    private void displayNoMaterialUsages() {
        rvMaterialUsages.setVisibility(View.GONE);
        tvNoMaterialUsages.setVisibility(View.VISIBLE);
    }

    /**
     * With the adapter null, getMaterialUsages returns an empty list and the next added usage
     * builds a new adapter.
     */
    private void clearMaterialUsagesAdapter() {
        if (materialUsageAdapter != null) {
            materialUsageAdapter.notifyDataSetChanged();
            materialUsageAdapter = null;
            rvMaterialUsages.setAdapter(null);
        }
    }

    /**
     * Rebuilt on every evidence reply rather than updated, because the reply carries the complete
     * list.
     */
    private void createEvidencesAdapter(List<Evidence> evidences) {
        rvEvidence.setVisibility(View.VISIBLE);
        tvNoEvidence.setVisibility(View.GONE);
        evidenceAdapter = new EvidenceAdapter(evidences, false);
        rvEvidence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvEvidence.setAdapter(evidenceAdapter);
    }

    private void displayNoEvidences() {
        tvNoEvidence.setVisibility(View.VISIBLE);
        rvEvidence.setVisibility(View.GONE);
    }

    /**
     * A null evidence adapter makes save write empty evidence and id lists, and the evidence
     * screen then opens with no list.
     */
    private void clearEvidencesAdapter() {
        if (evidenceAdapter != null) {
            evidenceAdapter.notifyDataSetChanged();
            evidenceAdapter = null;
            rvEvidence.setAdapter(null);
        }
    }

    /**
     * requireNonNull fails at once if the toolbar did not become the action bar, rather than
     * failing later when the up arrow is enabled.
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.device_inspection);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_inspection;
    }


    /**
     * Keeps the save item so setSaveButtonEnabled can toggle it; saveMenuItem is null until this
     * method has run.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // The record is filled in order: condition ids, scan time text, notes, Device fields
            // for an unchecked device, the lists, then on-screen number and barcode, evidence and
            // the removed flag.
            case R.id.menu_save:
                if (inspectionRecord == null) {
                    inspectionRecord = new InspectionRecord();
                }
                inspectionRecord.setBaitConditionId(baitConditionId);
                inspectionRecord.setTrapConditionId(trapConditionId);
                if (!TextUtils.isEmpty(tvScannedTime.getText().toString())) {
                    inspectionRecord.setScannedOn(tvScannedTime.getText().toString());
                }
                inspectionRecord.setNotes(getNotes());
                if (device != null) {
                    inspectionRecord.setDeviceNumber(device.getNumber());
                    inspectionRecord.setBarcode(device.getBarcode());
                    inspectionRecord.setException(device.getException());
                    inspectionRecord.setTrapId(device.getId());
                }
                // Without a pest adapter the record's existing pests are left unchanged, while
                // material usages fall back to an empty list when there is no adapter.
                if (getPestRecords() != null) {
                    inspectionRecord.setPestsRecords(getPestRecords());
                }
                if (getMaterialUsages() != null) {
                    inspectionRecord.setMaterialUsages(getMaterialUsages());
                }
                // These overwrite the number and barcode copied from the Device above, so what is
                // on screen is what gets saved.
                inspectionRecord.setDeviceNumber(tvDeviceNumber.getText().toString());
                inspectionRecord.setBarcode(tvBarcode.getText().toString());
                // Evidence is sent both as objects and as an id list in the same order; an absent
                // or empty adapter sets both to empty lists.
                if (evidenceAdapter != null && !evidenceAdapter.getEvidences().isEmpty()) {
                    inspectionRecord.setEvidences(evidenceAdapter.getEvidences());
                    List<Integer> evidenceIds = new ArrayList<>();
                    for (Evidence evidence :
                            evidenceAdapter.getEvidences()) {
                        evidenceIds.add(evidence.getId());
                    }
                    inspectionRecord.setEvidenceIds(evidenceIds);
                } else {
                    inspectionRecord.setEvidences(new ArrayList<>());
                    inspectionRecord.setEvidenceIds(new ArrayList<>());
                }
                inspectionRecord.setRemoved(cbRemoved.isChecked());
                // Edit passes only the work order id and the record, while a new inspection also
                // passes the device's service location and the work order's customer id.
                if (isEdit) {
                    presenter.editDeviceInspection(workOrder.getId(), inspectionRecord);
                } else {
                    presenter.saveDeviceInspection(workOrder.getId(), inspectionRecord,
                            device.getServiceLocationId(), workOrder.getCustomerId());
                }
                break;
        }
        // Returns true for every item, so it is reported as handled here instead of being passed
        // on.
        return true;
    }

    private List<MaterialUsage> getMaterialUsages() {
        if (materialUsageAdapter != null) {
            return materialUsageAdapter.getMaterialUsages();
        }
        return new ArrayList<>();
    }

    /**
     * Returns null rather than an empty list when there is no adapter; save then leaves the
     * record's pests unchanged.
     */
    private List<PestsRecord> getPestRecords() {
        if (pestsRecordAdapter == null) {
            return null;
        }
        return pestsRecordAdapter.getPestsRecords();
    }

    /**
     * Menu items hold only names, so a click finds the id by comparing titles without case; with
     * duplicate names the last match wins. When editing, the record's id is matched with equals
     * against the list so its name is shown.
     */
    @Override
    public void displayTrapConditions(List<TrapCondition> trapConditions) {
        // The popup is anchored to the text field, and a tap on the field opens it.
        trapConditionsPopUpMenu = new PopupMenu(getApplicationContext(), etTrapConditions);
        for (TrapCondition trapCondition : trapConditions) {
            trapConditionsPopUpMenu.getMenu().add(trapCondition.getName());
        }
        trapConditionsPopUpMenu.setOnMenuItemClickListener(menuItem -> {
            for (TrapCondition trapCondition : trapConditions) {
                if (trapCondition.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    trapConditionId = trapCondition.getId();
                }
                etTrapConditions.setText(menuItem.getTitle());
            }
            return true;
        });
        etTrapConditions.setOnClickListener(v -> trapConditionsPopUpMenu.show());
        if (inspectionRecord != null && inspectionRecord.getTrapConditionId() != null) {
            for (TrapCondition trapCondition :
                    trapConditions) {
                if (trapCondition.getId().equals(inspectionRecord.getTrapConditionId())) {
                    trapConditionId = inspectionRecord.getTrapConditionId();
                    etTrapConditions.setText(trapCondition.getName());
                }
            }
        }
    }

    /**
     * Same scheme as the trap conditions, applied to the bait field and baitConditionId.
     */
    @Override
    public void displayBaitConditions(List<BaitCondition> baitConditions) {
        baitConditionsPopUpMenu = new PopupMenu(getApplicationContext(), etBaitConditions);
        for (BaitCondition baitCondition : baitConditions) {
            baitConditionsPopUpMenu.getMenu().add(baitCondition.getName());
        }
        baitConditionsPopUpMenu.setOnMenuItemClickListener(menuItem -> {
            for (BaitCondition baitCondition : baitConditions) {
                if (baitCondition.getName().equalsIgnoreCase(menuItem.getTitle().toString())) {
                    baitConditionId = baitCondition.getId();
                }
                etBaitConditions.setText(menuItem.getTitle());
            }
            return true;
        });
        etBaitConditions.setOnClickListener(v -> baitConditionsPopUpMenu.show());
        if (inspectionRecord != null && inspectionRecord.getBaitConditionId() != null) {
            for (BaitCondition baitCondition :
                    baitConditions) {
                if (baitCondition.getId().equals(inspectionRecord.getBaitConditionId())) {
                    baitConditionId = inspectionRecord.getBaitConditionId();
                    etBaitConditions.setText(baitCondition.getName());
                }
            }
        }
    }

    /**
     * Success ends the screen right after the toast.
     */
    @Override
    public void displayDeviceInspected() {
        Toast.makeText(getApplicationContext(),
                R.string.device_inspected,
                Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Failure only shows a toast and leaves the screen open with the form intact.
     */
    @Override
    public void displayDeviceNotInspected() {
        Toast.makeText(getApplicationContext(),
                R.string.device_not_inspected,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes by index, so position must still match the row the user confirmed. When the list
     * becomes empty the placeholder returns but the adapter stays, so the next add appends to it.
     */
    @Override
    public void displayMaterialUsageDeleted(int position) {
        Toast.makeText(getApplicationContext(),
                R.string.material_usage_deleted,
                Toast.LENGTH_SHORT).show();
        materialUsageAdapter.getMaterialUsages().remove(position);
        materialUsageAdapter.notifyDataSetChanged();
        if (materialUsageAdapter.getMaterialUsages().isEmpty()) {
            displayNoMaterialUsages();
        }
    }

    /**
     * Pest records come back one per reply under PEST_CAPTURED_REQUEST_CODE.
     */
    @OnClick(2131296807)
    void onAddPestCapturedClick() {
        startAddInspectionPestsActivity();
    }

    @OnClick(2131296805)
    void onAddEvidenceClick() {
        openEvidenceActivity();
    }

    /**
     * Without a parsed work order the tap does nothing; MaterialsActivity receives the work order
     * JSON and, for a record already saved, its id.
     */
    @OnClick(2131296806)
    void onAddMaterialUsageClick() {
        if (workOrder != null) {
            Intent intent = new Intent(DeviceInspectionActivity.this, MaterialsActivity.class);
            String workOrderString = new Gson().toJson(workOrder, WorkOrder.class);
            intent.putExtra(WORK_ORDER_EXTRA_KEY, workOrderString);
            if (inspectionRecord != null && inspectionRecord.getId() != null) {
                intent.putExtra("inspection_record_id", inspectionRecord.getId());
            }
            startActivityForResult(intent, ADD_MATERIAL_USAGE_REQUEST_CODE);
        }
    }

    /**
     * Uses the image's visibility as the current state. Only visibility changes, so any pest and
     * evidence data stays in the adapters and is still saved.
     */
    @OnClick(2131296820)
    void onNoActivityClick() {
        if (ivNoActivity.getVisibility() == View.GONE) {
            showNoActivity();
        } else {
            showActivity();
        }
    }

    @OnClick(2131296822)
    void onRemovedClick() {
        handleRemovedCheckBoxChange();
    }

    /**
     * Inverts the checkbox; save reads cbRemoved.isChecked() for the removed flag.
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
     * Sends the current evidence list so the child screen can start from it and reply with the
     * full list that handleEvidences rebuilds from; the record id is added only once the record
     * has one.
     */
    private void openEvidenceActivity() {
        final Intent intent = new Intent(DeviceInspectionActivity.this, EvidenceActivity.class);
        if (evidenceAdapter != null && !evidenceAdapter.getEvidences().isEmpty()) {
            String evidenceString = new Gson().toJson(evidenceAdapter.getEvidences());
            intent.putExtra(EVIDENCE_EXTRA_KEY, evidenceString);
        }
        if (inspectionRecord != null && inspectionRecord.getId() != null) {
            intent.putExtra("inspection_record_id", inspectionRecord.getId());
        }
        startActivityForResult(intent, EVIDENCE_REQUEST_CODE);
    }

    /**
     * No extras are passed; the reply carries one new PestsRecord.
     */
    private void startAddInspectionPestsActivity() {
        startActivityForResult(new Intent(DeviceInspectionActivity.this, AddInspectionPestsActivity.class),
                PEST_CAPTURED_REQUEST_CODE);
    }

    private String getNotes() {
        return etNotes.getText().toString();
    }

    /**
     * Opens the edit screen with the row's JSON and position. The reply comes back under the
     * shared material request code, where an is_edit reply uses the returned position to choose
     * the row it replaces.
     */
    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        final String material_usage_string = new Gson().toJson(materialUsage, MaterialUsage.class);
        final String work_order_string = new Gson().toJson(workOrder, WorkOrder.class);

        Intent intent = new Intent(DeviceInspectionActivity.this, AddMaterialUsageActivity.class);
        intent.putExtra(MATERIAL_USAGE_EXTRA_KEY,
                material_usage_string);
        intent.putExtra(WORK_ORDER_EXTRA_KEY,
                work_order_string);
        intent.putExtra("position", position);
        if (inspectionRecord != null && inspectionRecord.getId() != null) {
            intent.putExtra("inspection_record_id", inspectionRecord.getId());
        }
        startActivityForResult(intent, ADD_MATERIAL_USAGE_REQUEST_CODE);
    }

    /**
     * Deletion goes through the presenter even for a usage that was never saved, and it needs an
     * adapter and a work order. inspectionRecord may still be null here for a new inspection. The
     * row is removed only in displayMaterialUsageDeleted.
     */
    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_material_usage)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (materialUsageAdapter != null && workOrder != null && materialUsage != null) {
                        presenter.deleteMaterialUsage(workOrder.getId(), materialUsage,
                                inspectionRecord, position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * A pest with its own id on a record that has an id is deleted through the presenter. Anything
     * not yet saved is dropped locally by calling displayPestRecordDeleted directly.
     */
    @Override
    public void onDeletePestRecordClick(PestsRecord pestsRecord, int position) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_pest_captured)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if (inspectionRecord != null && inspectionRecord.getId() != null
                            && pestsRecord.getId() != null) {
                        presenter.deletePestRecord(inspectionRecord.getId(),
                                workOrder.getId(), pestsRecord, position);
                    } else {
                        displayPestRecordDeleted(position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Removes by index from the adapter's list; the adapter stays even when empty, and only the
     * placeholder is shown.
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
        Toast.makeText(getApplicationContext(),
                R.string.delete_pest_record_error,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets the presenter end the screen without the success toast.
     */
    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Depends on saveMenuItem, which onCreateOptionsMenu sets, so this must not run before the
     * menu exists.
     */
    @Override
    public void setSaveButtonEnabled(boolean isEnabled) {
        saveMenuItem.setEnabled(isEnabled);
    }

    /**
     * Shows a short toast and leaves the form open so the barcode can be changed.
     */
    @Override
    public void displayBarcodeExistsError() {
        Toast.makeText(getApplicationContext(),
                R.string.barcode_exists,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageNotDeleted() {
        Toast.makeText(getApplicationContext(),
                R.string.material_usage_delete_error,
                Toast.LENGTH_SHORT).show();
    }
}
