/*
 * Shows one work order's details on a screen with no editing of the order itself, filled in by
 * WorkOrderDetailsPresenter through the View interface this class implements. onCreate wires the
 * presenter, toolbar, list layout managers, section-arrow animations and a PDF viewer
 * configuration, then asks the presenter for the work order named by the "work_order_id" extra;
 * onResume separately requests the location diagrams. When the work order arrives,
 * displayWorkOrder stores it in a field that many later callbacks and click handlers read, so
 * those depend on it being set first. Each section sits in an ExpandableLayout, and opening one
 * collapses all the others. The menu hides edit and email either directly, for history views
 * opened by non-admins, or when the presenter reports missing edit rights.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.melvizo.fieldworkhq.utils.SignatureInfo;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.DiagramsAdapter;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;
import com.melvizo.presentation.emails.EmailType;
import com.melvizo.presentation.workorders.details.WorkOrderDetailsPresenter;
import com.google.gson.Gson;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.configuration.activity.ThumbnailBarMode;
import com.pspdfkit.configuration.activity.UserInterfaceViewMode;
import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;
import com.pspdfkit.ui.PdfActivityIntentBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkOrderDetailsActivity extends AbstractBaseActivity
        implements WorkOrderDetailsPresenter.View, WorkOrderPdfFormsAdapter.PdfFormsListener, PhotosAdapter.PhotoListener,
        MaterialUsageAdapter.MaterialUsageListener {

    @BindView(R.id.activityWorkOrderDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityWorkOrderDetailsTvTitle)
    TextView tvTitle;
    @BindView(R.id.activityWorkOrderDetailsTvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.activityWorkOrderDetailsTvLocation)
    TextView tvLocation;
    @BindView(R.id.activityWorkOrderDetailsTvStatus)
    TextView tvStatus;
    @BindView(R.id.activityWorkOrderDetailsRvLineItems)
    RecyclerView rvLineItems;
    @BindView(R.id.activityWorkOrderDetailsRvPhotos)
    RecyclerView rvPhotos;
    @BindView(R.id.activityWorkOrderDetailsLlPrice)
    RelativeLayout llPrice;
    @BindView(R.id.activityWorkOrderDetailsRvPdfForms)
    RecyclerView rvPdfForms;
    @BindView(R.id.activityWorkOrderDetailsTvTotal)
    TextView tvTotal;
    @BindView(R.id.activityWorkOrderDetailsTvTotalDevices)
    TextView tvTotalDevices;
    @BindView(R.id.activityWorkOrderDetailsTvTotalUnits)
    TextView tvTotalUnits;
    @BindView(R.id.activityWorkOrderDetailsTvScannedDevices)
    TextView tvScannedDevices;
    @BindView(R.id.activityWorkOrderDetailsTvUnscannedDevices)
    TextView tvUnScannedDevices;
    @BindView(R.id.activityWorkOrderDetailsTvTaxRate)
    TextView tvTaxRate;
    @BindView(R.id.activityWorkOrderDetailsTvTax)
    TextView tvTax;
    @BindView(R.id.activityWorkOrderDetailsRlBillingFrequency)
    RelativeLayout rlBillingFrequency;
    @BindView(R.id.activityWorkOrderDetailsTvNotes)
    TextView tvNotes;
    @BindView(R.id.activityWorkOrderDetailsTvInstructions)
    TextView tvInstructions;
    @BindView(R.id.activityWorkOrderDetailsTvPrivateNotes)
    TextView tvPrivateNotes;
    @BindView(R.id.activityWorkOrderDetailsTvLocationNotes)
    TextView tvLocationNotes;
    @BindView(R.id.activityWorkOrderDetailsRlBalanceForward)
    RelativeLayout rlBalanceForward;
    @BindView(R.id.activityWorkOrderDetailsTvBalanceForward)
    TextView tvBalanceForward;
    @BindView(R.id.activityWorkOrderDetailsTvStartDate)
    TextView tvStartDate;
    @BindView(R.id.activityWorkOrderDetailsTvStartTime)
    TextView tvStartTime;
    @BindView(R.id.activityWorkOrderDetailsTvEndDate)
    TextView tvEndDate;
    @BindView(R.id.activityWorkOrderDetailsTvDuration)
    TextView tvDuration;
    @BindView(R.id.activityWorkOrderDetailsTvBillingFrequency)
    TextView tvBillingFrequency;
    @BindView(R.id.activityWorkOrderDetailsTvDiscount)
    TextView tvDiscount;
    @BindView(R.id.activityWorkOrderDetailsTvDiscountPercentage)
    TextView tvDiscountPercentage;
    @BindView(R.id.activityWorkOrderDetailsOfflineMessageView)
    OfflineMessageView offlineMessageView;
    @Inject
    WorkOrderDetailsPresenter presenter;
    @Inject
    RolesManager rolesManager;
    /**
     * The loaded work order; null until displayWorkOrder receives one, and read by the price,
     * balance, tax, conditions, recommendations and PDF callbacks and by several click handlers.
     */
    private WorkOrder workOrder;
    /**
     * Kept from onCreateOptionsMenu so displayWorkOrdersFormAsReadOnly can hide items later,
     * including when the presenter calls it back after the rights check.
     */
    private Menu menu;
    /**
     * Created once in setUpPdfConfig and only built when a PDF is opened, so any change made to it
     * before then, such as disabling form editing, applies to every PDF opened afterwards.
     */
    private PdfActivityConfiguration.Builder pdfConfigBuilder;
    @BindView(R.id.activityWorkOrderDetailsTvNoPdfs)
    TextView tvNoPdf;
    @BindView(R.id.activityWorkOrderDetailsTvNoPhotos)
    TextView tvNoPhotos;
    @BindView(R.id.activityWorkOrderDetailsTvNoMaterialUsage)
    TextView tvNoMaterialUsage;
    @BindView(R.id.activityWorkOrderDetailsElLineItem)
    ExpandableLayout elLineItem;
    @BindView(R.id.activityWorkOrderDetailsIvExpandLineItem)
    ImageView ivExpandLineItem;
    @BindView(R.id.activityWorkOrderDetailsIvExpandPfForms)
    ImageView ivExpandPdfForms;
    @BindView(R.id.activityWorkOrderDetailsElPdfForms)
    ExpandableLayout elPdfForms;
    @BindView(R.id.activityWorkOrderDetailsNsv)
    NestedScrollView nsvWorkOrders;
    @BindView(R.id.activityWorkOrderDetailsIvExpandPhotos)
    ImageView ivExpandPhotos;
    @BindView(R.id.activityWorkOrderDetailsElPhotos)
    ExpandableLayout elPhotos;
    @BindView(R.id.activityWorkOrderDetailsRvConditions)
    RecyclerView rvConditions;
    @BindView(R.id.activityWorkOrderDetailsElConditions)
    ExpandableLayout elConditions;
    @BindView(R.id.activityWorkOrderDetailsIvExpandConditions)
    ImageView ivExpandConditions;
    @BindView(R.id.activityWorkOrderDetailsElMaterialUsage)
    ExpandableLayout elMaterialUsage;
    @BindView(R.id.activityWorkOrderDetailsIvExpandMaterialUsage)
    ImageView ivExpandMaterialUsage;
    @BindView(R.id.activityWorkOrderDetailsRvMaterialUsage)
    RecyclerView rvMaterialUsage;
    @BindView(R.id.activityWorkOrderDetailsElRecommendations)
    ExpandableLayout elRecommendations;
    @BindView(R.id.activityWorkOrderDetailsIvExpandRecommendations)
    ImageView ivExpandRecommendations;
    @BindView(R.id.activityWorkOrderDetailsRvRecommendations)
    RecyclerView rvRecommendations;
    @BindView(R.id.activityWorkOrderDetailsLlCustomerSignature)
    LinearLayout llCustomerSignatureCanvas;
    @BindView(R.id.activityWorkOrderDetailsLlTechnicianSignature)
    LinearLayout llTechnicianSignatureCanvas;
    @BindView(R.id.activityWorkOrderDetailsRlCustomerSignatureEmpty)
    RelativeLayout rlCustomerSignatureEmpty;
    @BindView(R.id.activityWorkOrderDetailsRlTechnicianSignatureEmpty)
    RelativeLayout rlTechnicianSignatureEmpty;
    @BindView(R.id.activityWorkOrderDetailsIvExpandEnvironment)
    ImageView ivExpandEnvironment;
    @BindView(R.id.activityWorkOrderDetailsElEnvironment)
    ExpandableLayout elEnvironment;
    @BindView(R.id.activityWorkOrderDetailsTvTechnician)
    TextView tvTechnician;
    @BindView(R.id.activityWorkOrderDetailsIvExpandNotes)
    ImageView ivExpandNotes;
    @BindView(R.id.activityWorkOrderDetailsElNotes)
    ExpandableLayout elNotes;
    @BindView(R.id.activityWorkOrderDetailsRvDiagrams)
    RecyclerView rvDiagrams;
    @BindView(R.id.activityWorkOrderDetailsElDiagrams)
    ExpandableLayout elDiagrams;
    @BindView(R.id.activityWorkOrderDetailsIvExpandDiagrams)
    ImageView ivExpandDiagrams;
    @BindView(R.id.activityWorkOrderDetailsTvNoDiagrams)
    TextView tvNoDiagrams;
    @BindView(R.id.activityWorkOrderDetailsElSignatures)
    ExpandableLayout elSignatures;
    @BindView(R.id.activityWorkOrderDetailsIvExpandSignatures)
    ImageView ivExpandSignatures;
    @BindView(R.id.activityWorkOrderDetailsLlDiagrams)
    LinearLayout llDiagrams;
    @BindView(R.id.activityWorkOrderDetailsTvSquareFeet)
    TextView tvSquareFeet;
    @BindView(R.id.activityWorkOrderDetailsTvNoEnvironment)
    TextView tvNoEnvironment;
    @BindView(R.id.activityWorkOrderDetailsLlEnvironmentContent)
    LinearLayout llEnvironmentContent;
    @BindView(R.id.activityWorkOrderDetailsTvTemperature)
    TextView tvTemperature;
    @BindView(R.id.activityWorkOrderDetailsTvWindDirection)
    TextView tvWindDirection;
    @BindView(R.id.activityWorkOrderDetailsTvWindSpeed)
    TextView tvWindSpeed;
    @BindView(R.id.activityWorkOrderDetailsTvNoConditions)
    TextView tvNoConditions;
    @BindView(R.id.activityWorkOrderDetailsTvNoRecommendations)
    TextView tvNoRecommendations;
    @BindView(R.id.activityWorkOrderDetailsElDevices)
    ExpandableLayout elDevices;
    @BindView(R.id.activityWorkOrderDetailsIvExpandDevices)
    ImageView ivExpandDevices;
    @BindView(R.id.activityWorkOrderDetailsElUnits)
    ExpandableLayout elUnits;
    @BindView(R.id.activityWorkOrderDetailsIvExpandUnits)
    ImageView ivExpandUnits;
    @BindView(R.id.activityWorkOrderDetailsTvServicedUnits)
    TextView tvServicedUnits;
    /**
     * Set either from the intent extras in onResume or, when those are absent, from the loaded
     * work order; used for diagrams, the service location screen and the units screen.
     */
    private Integer customerId;
    private Integer serviceLocationId;
    /**
     * Read from the intent in onResume and checked in onCreateOptionsMenu; stays false when the
     * extra is missing.
     */
    private boolean isWorkOrderHistory = false;

    /**
     * The steps run in a fixed order: injection must happen before presenter.setView and before
     * any injected field is used, and setUpPdfConfig must create the builder before the menu can
     * call displayWorkOrdersFormAsReadOnly, which changes it. The bound views are used right after
     * super.onCreate returns, so the base class has to have inflated the getLayoutId layout and
     * bound it by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        addLayoutMangersToRecyclerView();
        expandableLayoutsListeners();
        setUpPdfConfig();
        // The last step, so all views, adapters and listeners are ready before any presenter
        // callback can fill them.
        getWorkOrderDetailsWithChanges();
    }

    /**
     * Loads the work order only when the intent carries "work_order_id"; without that extra no
     * load is started here and the screen stays unfilled.
     */
    private void getWorkOrderDetailsWithChanges() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                int workOrderId = getIntent().getExtras().getInt("work_order_id");
                presenter.getWorkOrderHistoryDetails(workOrderId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work when the activity is destroyed, so its callbacks do not
        // reach views that are gone.
        presenter.dispose();
    }

    /**
     * Diagrams are requested again on every resume. With both the customer and location extras
     * present, their values overwrite the fields; otherwise any ids stored earlier are reused. If
     * neither applies, the request waits for getDiagramsForWoOpenedFromTask once the work order
     * loads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("customer_id")
                && getIntent().getExtras().containsKey("service_location_id")) {
            customerId = getIntent().getExtras().getInt("customer_id");
            serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            presenter.getDiagrams(customerId, serviceLocationId);
        } else if (customerId != null && serviceLocationId != null) {
            presenter.getDiagrams(customerId, serviceLocationId);
        }

        // The history flag is read here rather than in onCreate, so onCreateOptionsMenu sees the
        // intent value only if this has run before the menu is created; otherwise it sees the
        // default false.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("is_work_order_history")) {
                isWorkOrderHistory
                        = getIntent().getExtras().getBoolean("is_work_order_history");
            }
        }
        offlineMessageView.isOnlineMode();
    }

    /**
     * For a history view opened by a non-admin, the menu is made read-only at once. In every other
     * case the presenter decides, and it can call displayWorkOrdersFormAsReadOnly back, which is
     * why the menu is stored before that call.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_work_order_details, menu);
        this.menu = menu;
        if (isWorkOrderHistory && !presenter.isUserAdmin()) {
            displayWorkOrdersFormAsReadOnly();
        } else {
            presenter.doesUserHaveEditRights();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hides the edit and email items and turns off form editing on the shared PDF builder. It uses
     * both the menu field and pdfConfigBuilder, so it must not run before onCreateOptionsMenu has
     * stored the menu.
     */
    @Override
    public void displayWorkOrdersFormAsReadOnly() {
        MenuItem menuEdit = menu.findItem(R.id.menu_edit);
        MenuItem menuEmail = menu.findItem(R.id.menu_email);
        menuEdit.setVisible(false);
        menuEmail.setVisible(false);
        pdfConfigBuilder.disableFormEditing();
    }

    /**
     * Returns true for every item, including unknown ids, so the default handling never runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Edit and email do nothing until a work order has loaded. Edit opens the add screen
            // in edit mode, with the id, report number, customer and location taken from the
            // loaded order.
            case R.id.menu_edit:
                if (workOrder != null) {
                    Intent intent = new Intent(this, AddWorkOrderActivity.class);
                    intent.putExtra("work_order_id", workOrder.getId());
                    intent.putExtra("work_order_report_number", workOrder.getReportNumber());
                    intent.putExtra("is_edit", true);
                    intent.putExtra("customer_id", workOrder.getCustomerId());
                    intent.putExtra("service_location_id", workOrder.getServiceLocationId());
                    startActivity(intent);
                }
                break;
            // Email is only offered online; offline it shows the shared offline dialog instead of
            // opening the email screen.
            case R.id.menu_email:
                if (workOrder != null) {
                    if (presenter.isOnlineMode()) {
                        Intent intent = new Intent(this, EmailActivity.class);
                        intent.putExtra("model_type", EmailType.WORK_ORDER);
                        intent.putExtra("entity_id", workOrder.getId());
                        startActivity(intent);
                    } else {
                        ViewUtil.showOfflineDialog(this);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Every list stacks vertically except photos, which are laid out in a grid three columns wide.
     */
    private void addLayoutMangersToRecyclerView() {
        rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvPdfForms.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvMaterialUsage.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvPhotos.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        rvRecommendations.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvConditions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvDiagrams.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Ties each section's arrow to its expansion progress: rotation is fraction × 180, so
     * collapsed (0) gives 0°, halfway (0.5) gives 90° and fully open (1) gives 180°. All twelve
     * sections handled in collapseAllViews have a listener here, so a new section needs an entry
     * in both places.
     */
    private void expandableLayoutsListeners() {
        elLineItem.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandLineItem.setRotation(expansionFraction * 180));
        elPdfForms.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandPdfForms.setRotation(expansionFraction * 180));
        elMaterialUsage.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandMaterialUsage.setRotation(expansionFraction * 180));
        elPhotos.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandPhotos.setRotation(expansionFraction * 180));
        elRecommendations.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandRecommendations.setRotation(expansionFraction * 180));
        elConditions.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandConditions.setRotation(expansionFraction * 180));
        elEnvironment.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandEnvironment.setRotation(expansionFraction * 180));
        elNotes.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandNotes.setRotation(expansionFraction * 180));
        elDiagrams.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandDiagrams.setRotation(expansionFraction * 180));
        elSignatures.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandSignatures.setRotation(expansionFraction * 180));
        elDevices.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandDevices.setRotation(expansionFraction * 180));
        elUnits.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandUnits.setRotation(expansionFraction * 180));
    }

    /**
     * A null work order is ignored and the screen keeps what it showed before. The field is
     * assigned before the display helpers run so that they and later callbacks can read it.
     */
    private void displayWorkOrder(WorkOrder workOrder) {
        if (workOrder != null) {
            this.workOrder = workOrder;
            displayCustomerRelatedInfo(workOrder);
            displaySchedule(workOrder);
            getDiagramsForWoOpenedFromTask(workOrder);
        }
    }


    // Without customer/location extras, the ids are taken from the loaded work order
    private void getDiagramsForWoOpenedFromTask(WorkOrder workOrder) {
        // Runs only when both ids are still null. If just one of them is set, nothing is fetched
        // here and the stored ids are left as they are.
        if(customerId == null && serviceLocationId == null){
            customerId = workOrder.getCustomerId();
            serviceLocationId = workOrder.getServiceLocationId();
            presenter.getDiagrams(customerId,serviceLocationId);
        }
    }

    /**
     * The adapter gets the conditions of the stored work order, so this callback needs
     * displayWorkOrder to have run first or it throws a NullPointerException. The false flag is
     * passed to the adapter as it stands.
     */
    @Override
    public void displayConditions(List<Condition> appointmentConditions) {
        ConditionsAdapter adapter = new ConditionsAdapter(workOrder.getAppointmentConditions(), false);
        rvConditions.setAdapter(adapter);
        rvConditions.setVisibility(View.VISIBLE);
        tvNoConditions.setVisibility(View.GONE);
    }

    @Override
    public void displayNoConditions() {
        tvNoConditions.setVisibility(View.VISIBLE);
        rvConditions.setVisibility(View.GONE);
    }

    /**
     * Sets a fresh layout manager with the activity context each time diagrams arrive, then swaps
     * the empty-state text for the list.
     */
    @Override
    public void displayDiagrams(List<Graph> graphs) {
        DiagramsAdapter diagramsAdapter = new DiagramsAdapter(graphs);
        rvDiagrams.setLayoutManager(new LinearLayoutManager(this));
        rvDiagrams.setAdapter(diagramsAdapter);
        rvDiagrams.setVisibility(View.VISIBLE);
        tvNoDiagrams.setVisibility(View.GONE);
    }

    /**
     * The same placeholder TextView serves both the no-diagrams and the offline cases; only its
     * text differs.
     */
    @Override
    public void displayNoDiagrams() {
        rvDiagrams.setVisibility(View.GONE);
        tvNoDiagrams.setText(R.string.no_diagrams_added);
        tvNoDiagrams.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayDiagramsNotAvailableInOfflineMode() {
        rvDiagrams.setVisibility(View.GONE);
        tvNoDiagrams.setText(R.string.diagrams_not_available_in_offline);
        tvNoDiagrams.setVisibility(View.VISIBLE);
    }

    /**
     * Like displayConditions, the list comes from the stored work order, so workOrder must already
     * be set.
     */
    @Override
    public void displayRecommendations(List<Recommendation> recommendations) {
        RecommendationsAdapter adapter = new RecommendationsAdapter(workOrder.getRecommendations(), false);
        rvRecommendations.setAdapter(adapter);
        rvRecommendations.setVisibility(View.VISIBLE);
        tvNoRecommendations.setVisibility(View.GONE);
    }

    @Override
    public void displayNoRecommendations() {
        tvNoRecommendations.setVisibility(View.VISIBLE);
        rvRecommendations.setVisibility(View.GONE);
    }

    /**
     * This is where the scroll container is made visible. The title is the string resource
     * followed directly by the report number, so a resource reading "Work Order #" and report
     * number 1024 give "Work Order #1024".
     */
    private void displayCustomerRelatedInfo(WorkOrder workOrder) {
        nsvWorkOrders.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.work_order_with_hash_tag) + workOrder.getReportNumber());
        tvCustomerName.setText(workOrder.getCustomerName());
        tvLocation.setText(workOrder.getServiceLocationName());
        tvStatus.setText(ViewUtil.capitalizeFirstLetter(workOrder.getStatus()));
    }

    /**
     * A null or empty photo list shows the "no photos" text. Otherwise the adapter gets the roles
     * manager and the work order id, and reports taps back to this activity through PhotoListener.
     */
    @Override
    public void displayPhotos(WorkOrder workOrder) {
        if (workOrder.getPhotoAttachments() != null && !workOrder.getPhotoAttachments().isEmpty()) {
            PhotosAdapter adapter = new PhotosAdapter(this,
                    workOrder.getPhotoAttachments(),
                    workOrder.getId(), rolesManager);
            adapter.setPhotoListener(this);
            rvPhotos.setAdapter(adapter);
            rvPhotos.setVisibility(View.VISIBLE);
            tvNoPhotos.setVisibility(View.GONE);
        } else {
            rvPhotos.setVisibility(View.GONE);
            tvNoPhotos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null and empty both count as no material usage; taps on items come back through
     * onMaterialUsageClick.
     */
    @Override
    public void displayMaterialUsages(WorkOrder workOrder) {
        if (workOrder.getMaterialUsages() != null && !workOrder.getMaterialUsages().isEmpty()) {
            MaterialUsageAdapter adapter = new MaterialUsageAdapter(workOrder.getMaterialUsages(), this);
            rvMaterialUsage.setAdapter(adapter);
            rvMaterialUsage.setVisibility(View.VISIBLE);
            tvNoMaterialUsage.setVisibility(View.GONE);
        } else {
            tvNoMaterialUsage.setVisibility(View.VISIBLE);
            rvMaterialUsage.setVisibility(View.GONE);
        }
    }

    /**
     * Only a null list hides the price block; an empty non-null list still shows it. The adapter
     * is told whether to hide invoice information, the same work-order flag that the total and
     * balance callbacks check.
     */
    @Override
    public void displayLineItems(WorkOrder workOrder) {
        if (workOrder.getLineItems() != null) {
            LineItemAdapter adapter = new LineItemAdapter(workOrder.getLineItems(), rolesManager);
            adapter.setHideInvoiceInformation(workOrder.isHideInvoiceInformation());
            rvLineItems.setAdapter(adapter);
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the stored work order: when it hides invoice information, the no-price text replaces
     * the total the presenter sent.
     */
    @Override
    public void displayTotalPrice(String total) {
        if (!workOrder.isHideInvoiceInformation()) {
            tvTotal.setText(total);
        } else {
            tvTotal.setText(getString(R.string.no_price));
        }
    }

    @Override
    public void displayTotalDiscount(String discountAmount) {
        tvDiscount.setText(discountAmount);
    }

    /**
     * The format puts the label, a space, the extra " " argument, then the bracketed value. With a
     * label "Discount", value "10" and a percent string "%", the text becomes "Discount  (10%)"
     * with two spaces before the bracket.
     */
    @Override
    public void displayDiscountPercentage(String discountPercentage) {
        String text = String.format("%s %s(%s%s)", getResources().getString(R.string.discount), " ", discountPercentage, getResources().getString(R.string.percentage));
        tvDiscountPercentage.setText(text);
    }

    /**
     * With no percentage only the percent string is shown, without the discount label.
     */
    @Override
    public void displayNoDiscountPercentage() {
        tvDiscountPercentage.setText(getResources().getString(R.string.percentage));
    }

    /**
     * The amount comes from the presenter, but the rate label is built from the stored work order,
     * so workOrder must be set.
     */
    @Override
    public void displayTotalTaxAmount(String taxAmount) {
        tvTax.setText(taxAmount);
        tvTaxRate.setText(ViewUtil.
                getTaxTypeWithPercentageFromWorkOrder(this, workOrder));
    }

    /**
     * When the work order hides invoice information, the whole balance row is hidden and the value
     * passed in is not shown.
     */
    @Override
    public void displayCustomerBalance(String customerBalance) {
        if (workOrder.isHideInvoiceInformation())
            rlBalanceForward.setVisibility(View.GONE);
        else {
            rlBalanceForward.setVisibility(View.VISIBLE);
            tvBalanceForward.setText(customerBalance);
        }
    }

    @Override
    public void displayBillingFrequency(String billingFrequencyText) {
        rlBillingFrequency.setVisibility(View.VISIBLE);
        tvBillingFrequency.setText(billingFrequencyText);
    }

    @Override
    public void hideBillingFrequency() {
        rlBillingFrequency.setVisibility(View.GONE);
    }

    /**
     * Each of the four text fields falls back to "N/A" when Utils.isEmpty reports it empty. The
     * checks are written both ways round but give the same result for each field.
     */
    @Override
    public void displayNotes(WorkOrder workOrder) {

        if (!Utils.isEmpty(workOrder.getNotes())) {
            tvNotes.setText(workOrder.getNotes());
        } else {
            tvNotes.setText("N/A");
        }

        if (!Utils.isEmpty(workOrder.getInstructions())) {
            tvInstructions.setText(workOrder.getInstructions());
        } else {
            tvInstructions.setText("N/A");
        }

        if (Utils.isEmpty(workOrder.getPrivateNotes())) {
            tvPrivateNotes.setText("N/A");
        } else {
            tvPrivateNotes.setText(workOrder.getPrivateNotes());
        }

        if (Utils.isEmpty(workOrder.getLocationNote())) {
            tvLocationNotes.setText("N/A");
        } else {
            tvLocationNotes.setText(workOrder.getLocationNote());
        }
    }

    /**
     * Only the start time gets an "N/A" fallback, used when the 24-hour to 12-hour conversion
     * returns empty; the two dates are shown as converted. The duration is followed by the minutes
     * string, so 90 reads "90 minutes" when that resource reads "minutes".
     */
    private void displaySchedule(WorkOrder workOrder) {
        tvStartDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(workOrder.getStartsAt()));
        String time = DateTimeUtils.convertFrom24hoursTo12HoursFormat(workOrder.getStartedAtTime());
        if (Utils.isEmpty(time)) {
            tvStartTime.setText("N/A");
        } else {
            tvStartTime.setText(time);
        }
        tvEndDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(workOrder.getEndsAt()));
        tvDuration.setText(workOrder.getDuration() + " " + getString(R.string.minutes));
    }

    @Override
    public void displayDeviceScannedCount(int scannedDevicesCount) {
        tvScannedDevices.setText(String.valueOf(scannedDevicesCount));
    }

    @Override
    public void displayDevicesCount(int devicesCount) {
        tvTotalDevices.setText(String.valueOf(devicesCount));
    }

    @Override
    public void displayUnScannedCount(int unScannedDevicesCount) {
        tvUnScannedDevices.setText(String.valueOf(unScannedDevicesCount));
    }

    /**
     * The serviced count comes first in the parameters but goes to tvServicedUnits. The total goes
     * to tvTotalUnits.
     */
    @Override
    public void displayUnitsCount(int servicedUnitsCount, int unitsCount) {
        tvTotalUnits.setText(String.valueOf(unitsCount));
        tvServicedUnits.setText(String.valueOf(servicedUnitsCount));
    }

    /**
     * Only the first service route is used. Its name wins when not empty; otherwise the linked
     * user's first and last names, joined by a space, are used. With no routes, or no name and no
     * user, the text is left as it was.
     */
    @Override
    public void displayTechnician(WorkOrder workOrder) {

        if (workOrder.getServiceRoutes() != null && !workOrder.getServiceRoutes().isEmpty()) {
            ServiceTechnician serviceTechnician = workOrder.getServiceRoutes().get(0);
            if (!Utils.isEmpty(serviceTechnician.getName())) {
                tvTechnician.setText(serviceTechnician.getName());
            } else if (serviceTechnician.getUser() != null) {
                tvTechnician.setText(serviceTechnician.getUser().getFirstName() + " " + serviceTechnician.getUser().getLastName());
            }
        }
    }

    /**
     * The stored signature string is parsed into stroke points plus the largest height and width,
     * which are given to the drawing view so it can scale the strokes. The view is added to the
     * container, and the empty-signature placeholder is hidden.
     */
    @Override
    public void displayCustomerSignature(String customerSignature) {
        SignatureInfo signatureInfo = SignaturePoints.parse(customerSignature);
        ArrayList<SignaturePoints> signaturePoints = signatureInfo.getSignaturePoints();
        DisplaySignatureView signatureView = new DisplaySignatureView(getApplicationContext(),
                signaturePoints,
                signatureInfo.getMaxHeight(),
                signatureInfo.getMaxWidth());
        llCustomerSignatureCanvas.addView(signatureView);
        llCustomerSignatureCanvas.setVisibility(View.VISIBLE);
        rlCustomerSignatureEmpty.setVisibility(View.GONE);
    }

    /**
     * Same steps as the customer signature, applied to the technician's container and placeholder.
     */
    @Override
    public void displayTechnicianSignature(String technicianSignature) {
        SignatureInfo signatureInfo = SignaturePoints.parse(technicianSignature);
        ArrayList<SignaturePoints> signaturePoints = signatureInfo.getSignaturePoints();
        DisplaySignatureView signatureView = new DisplaySignatureView(getApplicationContext(),
                signaturePoints,
                signatureInfo.getMaxHeight(),
                signatureInfo.getMaxWidth());
        llTechnicianSignatureCanvas.addView(signatureView);
        llTechnicianSignatureCanvas.setVisibility(View.VISIBLE);
        rlTechnicianSignatureEmpty.setVisibility(View.GONE);
    }

    @Override
    public void displayCustomerSignatureEmpty() {
        llCustomerSignatureCanvas.setVisibility(View.GONE);
        rlCustomerSignatureEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTechnicianSignatureEmpty() {
        llTechnicianSignatureCanvas.setVisibility(View.GONE);
        rlTechnicianSignatureEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * requireNonNull cannot fail here, because setSupportActionBar has just installed the toolbar
     * as the action bar.
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Entry point for the loaded work order. The presenter calls it after
     * getWorkOrderHistoryDetails and it hands straight to displayWorkOrder.
     */
    @Override
    public void displayWorkOrderHistoryDetails(WorkOrder workOrder) {
        displayWorkOrder(workOrder);
    }

    /**
     * Each environment value reveals the shared container and hides the "no environment" text.
     * Only lines whose value arrives are made visible, and each is shown as its label, a space and
     * the value.
     */
    @Override
    public void displayTemperature(String temperature) {
        llEnvironmentContent.setVisibility(View.VISIBLE);
        tvNoEnvironment.setVisibility(View.GONE);
        tvTemperature.setVisibility(View.VISIBLE);
        tvTemperature.setText(getString(R.string.temperature_with_two_dots) + " " + temperature);

    }

    @Override
    public void displayWindSpeed(String windSpeed) {
        llEnvironmentContent.setVisibility(View.VISIBLE);
        tvNoEnvironment.setVisibility(View.GONE);
        tvWindSpeed.setVisibility(View.VISIBLE);
        tvWindSpeed.setText(getString(R.string.wind_speed_with_two_dots) + " " + windSpeed);
    }

    @Override
    public void displayWindDirection(String windDirection) {
        llEnvironmentContent.setVisibility(View.VISIBLE);
        tvNoEnvironment.setVisibility(View.GONE);
        tvWindDirection.setVisibility(View.VISIBLE);
        tvWindDirection.setText(getString(R.string.wind_direction_with_two_dots) + " " + windDirection);
    }

    @Override
    public void displaySquareFeet(String squareFeet) {
        llEnvironmentContent.setVisibility(View.VISIBLE);
        tvNoEnvironment.setVisibility(View.GONE);
        tvSquareFeet.setVisibility(View.VISIBLE);
        tvSquareFeet.setText(getString(R.string.square_feet) + " " + squareFeet);
    }

    /**
     * Hides the whole container, including any lines made visible by earlier calls.
     */
    @Override
    public void displayNoEnvironment() {
        llEnvironmentContent.setVisibility(View.GONE);
        tvNoEnvironment.setVisibility(View.VISIBLE);
    }

    /**
     * Both lists go to one adapter, which reports form taps to onPdfFormClick and attachment taps
     * to onPdfAttachmentClick.
     */
    @Override
    public void createPdfFormsAdapter(List<WorkOrderPdfForm> woPdfForms, List<Attachment> pdfs) {
        tvNoPdf.setVisibility(View.GONE);
        rvPdfForms.setVisibility(View.VISIBLE);
        WorkOrderPdfFormsAdapter adapter = new WorkOrderPdfFormsAdapter(woPdfForms, pdfs, this);
        rvPdfForms.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvPdfForms.setAdapter(adapter);
    }

    /**
     * The form download is tied to the loaded work order's id. The result comes back through
     * displayDownloadedPdf, or through displayPdfDownloadError on failure.
     */
    @Override
    public void onPdfFormClick(WorkOrderPdfForm workOrderPdfForm) {
        presenter.downloadPdfForm(workOrderPdfForm, workOrder.getId());
    }

    @Override
    public void onPdfAttachmentClick(Attachment attachment) {
        presenter.downloadPdfAttachment(attachment);
    }

    /**
     * Hands the whole work order to the photo screen as JSON under the "Work Order" key, along
     * with the tapped position and a read-only flag. The photo screen therefore gets its own copy
     * rather than looking the order up again.
     */
    @Override
    public void onPhotoItemClick(PhotoAttachment photoAttachment, int position) {
        Intent intent = new Intent(this, PhotoDetailsActivity.class);
        intent.putExtra("Work Order", new Gson().toJson(workOrder));
        intent.putExtra("photo_position", position);
        intent.putExtra("is_read_only", true);
        startActivity(intent);
    }

    /**
     * These delete callbacks are required by the adapter listener interfaces; on this screen their
     * bodies are empty, so delete taps have no effect.
     */
    @Override
    public void onDeleteAttachmentClick(int position, int adapterPosition, Attachment attachment, WorkOrderPdfForm workOrderPdfForm) {

    }

    @Override
    public void onDeletePhotoClick(PhotoAttachment photoAttachment, int position) {

    }

    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage material, int position) {

    }

    @Override
    public void onDeletePdfClick(int id, int position, WorkOrderPdfForm pdfForm) {

    }

    @Override
    public void displayNoPdfForms() {
        tvNoPdf.setVisibility(View.VISIBLE);
        rvPdfForms.setVisibility(View.GONE);
    }

    @Override
    public void displayPdfDownloadError() {
        Toast.makeText(getApplicationContext(), R.string.pdf_can_not_be_opened, Toast.LENGTH_SHORT).show();
    }

    /**
     * The path is resolved inside the folder the presenter reports, and a null folder means
     * nothing opens and no message is shown. The configuration is built at this moment, so it
     * includes any read-only change made to the builder after onCreate.
     */
    @Override
    public void displayDownloadedPdf(String pdfPath, Integer pdfFormId) {
        String pdfDirectory = presenter.getPdfFolder();
        if (pdfDirectory == null) return;
        Uri uri = Uri.fromFile(new File(pdfDirectory, pdfPath));
        PdfActivityConfiguration pdfConfiguration = pdfConfigBuilder.build();
        startActivity(PdfActivityIntentBuilder.fromUri(getApplicationContext(), uri)
                .configuration(pdfConfiguration)
                .build());
    }

    /**
     * Builds the viewer setup shared by every PDF opened here: form editing is off from the start,
     * autosave is on, pages scroll horizontally, all share features are enabled, and the editor,
     * outline, bookmarks, annotation list, document info and settings are turned off.
     */
    public void setUpPdfConfig() {
        pdfConfigBuilder = new PdfActivityConfiguration.Builder(getApplicationContext())
                .disableFormEditing()
                .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                .setSignaturePickerOrientation(SignaturePickerOrientation.LOCKED_PORTRAIT)
                .setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_FLOATING)
                .showPageNumberOverlay()
                .showPageLabels()
                .showNavigationButtons()
                .setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE)
                .autosaveEnabled(true)
                .hideThumbnailGrid()
                .hideDocumentTitleOverlay()
                .scrollDirection(PageScrollDirection.HORIZONTAL)
                .hideSettingsMenu()
                .setEnabledShareFeatures(ShareFeatures.all())
                .disableDocumentEditor()
                .disableDocumentInfoView()
                .disableBookmarkEditing()
                .disableBookmarkList()
                .disableOutline()
                .disableAnnotationList();
    }

    /**
     * Does nothing until a work order has loaded; offline it shows the offline dialog instead of
     * the customer screen.
     */
    @OnClick(R.id.activityWorkOrderDetailsTvCustomerName)
    void onCustomerNameClick() {
        if (workOrder != null) {
            if (presenter.isOnlineMode()) {
                Intent intent = new Intent(getApplicationContext(), CustomerDetailsActivity.class);
                intent.putExtra("customer_id", workOrder.getCustomerId());
                startActivity(intent);
            } else {
                ViewUtil.showOfflineDialog(this);
            }
        }
    }

    /**
     * Reads the location id from workOrder, so it needs the work order to be loaded. The customer
     * id comes from the field set in onResume or from the work order. The "is_local_fetch" extra
     * is always true from here.
     */
    @OnClick(R.id.activityWorkOrderDetailsTvLocation)
    void onServiceLocationClick() {
        Intent intent = new Intent(getApplicationContext(), ServiceLocationDetailsActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("service_location_id", workOrder.getServiceLocationId());
        intent.putExtra("is_local_fetch", true);
        startActivity(intent);
    }

    /**
     * Every section header follows this pattern: toggle the tapped section with animation, then
     * collapse all the others. After any header tap at most one section is open.
     */
    @OnClick(R.id.activityWorkOrderDetailsLlLineItem)
    void onLineItemClick() {
        // The tapped layout is passed on and skipped by collapseAllViews, so the toggle just made
        // is not undone.
        elLineItem.toggle(true);
        collapseAllViews(elLineItem);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlPdfForms)
    void onPdfFormsClick() {
        elPdfForms.toggle(true);
        collapseAllViews(elPdfForms);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlPhotos)
    void onPhotosClick() {
        elPhotos.toggle(true);
        collapseAllViews(elPhotos);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlMaterialUsage)
    void onMaterialUsageClick() {
        elMaterialUsage.toggle(true);
        collapseAllViews(elMaterialUsage);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlConditions)
    void onConditionsClick() {
        elConditions.toggle(true);
        collapseAllViews(elConditions);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlRecommendations)
    void onRecommendationsClick() {
        elRecommendations.toggle(true);
        collapseAllViews(elRecommendations);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlEnvironment)
    void onEnvironmentClick() {
        elEnvironment.toggle(true);
        collapseAllViews(elEnvironment);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlNotes)
    void onNotesClick() {
        elNotes.toggle(true);
        collapseAllViews(elNotes);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlDiagrams)
    void onDiagramsClick() {
        elDiagrams.toggle(true);
        collapseAllViews(elDiagrams);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlSignatures)
    void onSignatureClick() {
        elSignatures.toggle(true);
        collapseAllViews(elSignatures);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlDevices)
    void onDevicesClick() {
        elDevices.toggle(true);
        collapseAllViews(elDevices);
    }

    @OnClick(R.id.activityWorkOrderDetailsLlUnits)
    void onUnitsClick() {
        elUnits.toggle(true);
        collapseAllViews(elUnits);
    }

    /**
     * Needs a loaded work order. Admins get no history flag, while anyone else opens the units
     * screen with "is_work_order_history" set to true. The ids come from the fields, not from the
     * work order.
     */
    @OnClick(R.id.activityWorkOrderDetailsBtnViewAll)
    void onViewAllUnitsClick() {
        if (workOrder != null) {
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("service_location_id", serviceLocationId);
            intent.putExtra("customer_id", customerId);
            if (!presenter.isUserAdmin()) {
                intent.putExtra("is_work_order_history", true);
            }
            intent.putExtra("work_order_id", workOrder.getId());
            startActivity(intent);
        }
    }

    /**
     * Compares by reference and collapses every one of the twelve sections except the one passed
     * in. A new section must be added here, or it stays open when another one opens.
     */
    private void collapseAllViews(ExpandableLayout expandableLayout) {
        if (expandableLayout != elLineItem) {
            elLineItem.collapse();
        }

        if (expandableLayout != elPdfForms) {
            elPdfForms.collapse();
        }

        if (expandableLayout != elNotes) {
            elNotes.collapse();
        }

        if (expandableLayout != elEnvironment) {
            elEnvironment.collapse();
        }

        if (expandableLayout != elRecommendations) {
            elRecommendations.collapse();
        }

        if (expandableLayout != elConditions) {
            elConditions.collapse();
        }

        if (expandableLayout != elMaterialUsage) {
            elMaterialUsage.collapse();
        }

        if (expandableLayout != elPhotos) {
            elPhotos.collapse();
        }

        if (expandableLayout != elDevices) {
            elDevices.collapse();
        }

        if (expandableLayout != elUnits) {
            elUnits.collapse();
        }

        if (expandableLayout != elDiagrams) {
            elDiagrams.collapse();
        }

        if (expandableLayout != elSignatures) {
            elSignatures.collapse();
        }
    }

    /**
     * A tapped material usage is opened in its own screen, no matter its position.
     */
    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        openMaterialUsageActivity(materialUsage);
    }

    /**
     * Passes the item as a Gson JSON string under "materialUsage", so the receiving screen has to
     * parse it back with the same type.
     */
    private void openMaterialUsageActivity(MaterialUsage materialUsage) {
        String json = new Gson().toJson(materialUsage, MaterialUsage.class);
        Intent intent = new Intent(this, MaterialUsageActivity.class);
        intent.putExtra("materialUsage", json);
        startActivity(intent);
    }

    /**
     * Supplies the layout resource that the base class uses for this screen; the view ids bound
     * above must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_details;
    }
}
