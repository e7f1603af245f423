/*
 * Shows one material usage read-only, taken from a JSON string extra under the key "materialUsage"
 * and turned into a MaterialUsage with Gson. onCreate sets up the toolbar, fills the text fields,
 * then fills the target pest and location area lists. Each list gets its own adapter when it has
 * entries, or a "no entries" text when it is null or empty. Tapping a section header expands or
 * collapses that section, and its arrow icon rotates with the animation.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MaterialUsageActivity extends AbstractBaseActivity {

    @BindView(R.id.activityMaterialUsageToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityMaterialUsageTvMaterialName)
    TextView tvMaterialName;
    @BindView(R.id.activityMaterialUsageTvDilutionRate)
    TextView tvDilutionRate;
    @BindView(R.id.activityMaterialUsageTvQuantity)
    TextView tvQuantity;
    @BindView(R.id.activityMaterialUsageTvMeasurement)
    TextView tvMeasurement;
    @BindView(R.id.activityMaterialUsageTvDevice)
    TextView tvDevice;
    @BindView(R.id.activityMaterialUsageTvApplicationMethod)
    TextView tvApplicationMethod;
    @BindView(R.id.activityMaterialUsageTvLot)
    TextView tvLot;
    @BindView(R.id.activityMaterialUsageRlTargetPests)
    RelativeLayout rlTargetPests;
    @BindView(R.id.activityMaterialUsageRvTargetPests)
    RecyclerView rvTargetPests;
    @BindView(R.id.activityMaterialUsageTvNoTargetPests)
    TextView tvNoTargetPests;
    @BindView(R.id.activityMaterialUsageElTargetPests)
    ExpandableLayout elTargetPests;
    @BindView(R.id.activityMaterialUsageIvExpandTargetPests)
    ImageView ivExpandTargetPests;
    @BindView(R.id.activityMaterialUsageRlLocations)
    RelativeLayout rlLocations;
    /**
     * Stays null unless the usage has at least one target pest; clearTargetPestsAdapter checks for
     * null before using it.
     */
    private TargetPestsAdapter targetPestsAdapter;

    @BindView(R.id.activityMaterialUsageRvLocations)
    RecyclerView rvLocations;
    @BindView(R.id.activityMaterialUsageTvNoLocations)
    TextView tvNoLocations;
    @BindView(R.id.activityMaterialUsageElLocations)
    ExpandableLayout elLocations;
    @BindView(R.id.activityMaterialUsageIvExpandLocations)
    ImageView ivExpandLocations;
    private LocationAreaMaterialUsageAdapter locationAreaMaterialUsageAdapter;

    /**
     * The fields are used right after super.onCreate, so they must already be bound to views by
     * then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        loadDataFromBundle();
        expandableLayoutsListeners();
        rvTargetPests.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvLocations.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    private void expandableLayoutsListeners() {
        // Maps expansion progress to the arrow's rotation: 0 (collapsed) gives 0°, 0.5 gives 90°
        // and 1 (expanded) gives 180°, so the arrow flips as the section opens.
        elTargetPests.setOnExpansionUpdateListener((expansionFraction, state) -> ivExpandTargetPests.setRotation(expansionFraction * 180));
        elLocations.setOnExpansionUpdateListener((expansionFraction, state) -> ivExpandLocations.setRotation(expansionFraction * 180));
    }

    private void setUpToolbar() {
        // The title is set before setSupportActionBar so the action bar picks it up when it takes
        // over the toolbar.
        toolbar.setTitle(R.string.material_usage_details);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar as the action bar, so this check only
        // throws if that step failed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Without extras or without the key, nothing is filled in and every view keeps its layout
     * default, including list visibility.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("materialUsage")) {
            displayMaterialUsage();
        }
    }

    private void displayMaterialUsage() {
        // The JSON must describe a MaterialUsage; the name is always set, while the other text
        // fields are only overwritten when present.
        MaterialUsage materialUsage = new Gson().fromJson(getIntent().getStringExtra("materialUsage"), MaterialUsage.class);
        tvMaterialName.setText(materialUsage.getMaterialName());
        // Fields that Utils.isEmpty reports as empty leave the layout's placeholder text in place
        // instead of showing a blank.
        if (!Utils.isEmpty(materialUsage.getAmount()))
            tvQuantity.setText(materialUsage.getAmount());
        if (!Utils.isEmpty(materialUsage.getDilutionRateName()))
            tvDilutionRate.setText(materialUsage.getDilutionRateName());
        if (!Utils.isEmpty(materialUsage.getMeasurement()))
            tvMeasurement.setText(materialUsage.getMeasurement());
        if (!Utils.isEmpty(materialUsage.getApplicationMethod()))
            tvApplicationMethod.setText(materialUsage.getApplicationMethod());
        if (!Utils.isEmpty(materialUsage.getDevice()))
            tvDevice.setText(materialUsage.getDevice());
        if (!Utils.isEmpty(materialUsage.getLotNumber()))
            tvLot.setText(materialUsage.getLotNumber());
        // A null list and an empty list are treated the same and both lead to the empty-state
        // text.
        if (materialUsage.getTargetPests() != null && !materialUsage.getTargetPests().isEmpty()) {
            createTargetPestsAdapter(materialUsage.getTargetPests());
        } else {
            clearTargetPestsAdapter();
            displayNoTargetPests();
        }
        if (materialUsage.getLocationAreas() != null && !materialUsage.getLocationAreas().isEmpty()) {
            createLocationMaterialUsageRecordsAdapter(materialUsage.getLocationAreas());
        } else {
            clearLocationMaterialUsageRecordsAdapter();
            displayNoLocations();
        }
    }

    private void displayNoLocations() {
        rvLocations.setVisibility(View.GONE);
        tvNoLocations.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches any previous adapter from the list; on the only call path, which starts in
     * onCreate, the field is still null, so this does nothing.
     */
    private void clearLocationMaterialUsageRecordsAdapter() {
        if (locationAreaMaterialUsageAdapter != null) {
            locationAreaMaterialUsageAdapter.notifyDataSetChanged();
            locationAreaMaterialUsageAdapter = null;
            rvLocations.setAdapter(null);
        }
    }

    /**
     * Shows the list and hides the empty text in the same step, so only one of the two is visible
     * at a time.
     */
    private void createLocationMaterialUsageRecordsAdapter(List<LocationArea> locationAreas) {
        locationAreaMaterialUsageAdapter = new LocationAreaMaterialUsageAdapter(locationAreas, false, null);
        rvLocations.setVisibility(View.VISIBLE);
        tvNoLocations.setVisibility(View.GONE);
        rvLocations.setAdapter(locationAreaMaterialUsageAdapter);
    }

    private void clearTargetPestsAdapter() {
        if (targetPestsAdapter != null) {
            targetPestsAdapter.notifyDataSetChanged();
            targetPestsAdapter = null;
            rvTargetPests.setAdapter(null);
        }
    }

    private void displayNoTargetPests() {
        rvTargetPests.setVisibility(View.GONE);
        tvNoTargetPests.setVisibility(View.VISIBLE);
    }

    private void createTargetPestsAdapter(List<TargetPest> targetPests) {
        targetPestsAdapter = new TargetPestsAdapter(targetPests, false);
        rvTargetPests.setVisibility(View.VISIBLE);
        tvNoTargetPests.setVisibility(View.GONE);
        rvTargetPests.setAdapter(targetPestsAdapter);
    }

    /**
     * Only toggles the section; the arrow's rotation follows through the listener set in
     * expandableLayoutsListeners.
     */
    @OnClick(R.id.activityMaterialUsageRlTargetPests)
    void onTargetPestsClick() {
        elTargetPests.toggle();
    }

    @OnClick(R.id.activityMaterialUsageRlLocations)
    void onLocationsClick() {
        elLocations.toggle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_usage;
    }
}
