/*
 * Binds the work order details screen's layout to its activity. Each view the activity reads or
 * writes is looked up by resource id and stored straight into the activity's fields, and fifteen
 * views get click listeners that forward to no-argument handler methods on the activity. All
 * lookups happen at construction, so the layout must already be on the activity, or under the
 * passed root, before this class is created. The matching unbind call clears every assigned field
 * and removes each listener, and may be made only once. Lookups use ButterKnife helpers, which
 * throw with the quoted description when an id is missing or its view has another type.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the activity only between construction and unbind. The activity field also serves as the
 * "still bound" flag that unbind checks.
 */
public class WorkOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by unbind. A null value means the bindings are
     * gone, and any further unbind throws.
     */
    private WorkOrderDetailsActivity target;

    /**
     * Keeps the view that received the customer name listener so unbind can detach it. The same
     * view is also stored in the activity's tvCustomerName field, but the activity's copy is
     * cleared separately.
     */
    private View viewCustomerName;
    private View viewLocation;
    private View viewDiagrams;
    /**
     * This field and the ones after it hold views that only carry a click listener. They have no
     * matching field in the activity and are kept here solely so unbind can reach them.
     */
    private View viewLineItem;
    private View viewPdfForms;
    private View viewPhotos;
    private View viewMaterialUsage;
    private View viewConditions;
    private View viewRecommendations;
    private View viewEnvironment;
    private View viewNotes;
    private View viewSignatures;
    private View viewDevices;
    private View viewUnits;
    private View viewViewAllUnits;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content. Calling this before the activity has set its layout makes the first required lookup
     * throw.
     */
    public WorkOrderDetailsActivity_ViewBinding(WorkOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup in one pass, with field bindings interleaved with listener setup in the
     * order below. The target parameter is final because the anonymous listeners capture it. They
     * keep referring to this parameter, not to the target field, so clearing the field in unbind
     * does not by itself stop them reaching the activity.
     */
    public WorkOrderDetailsActivity_ViewBinding(final WorkOrderDetailsActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view under source and casts it to the given
        // class. The quoted string names the field, so a missing id or a wrong type fails right
        // here with a message pointing at it, not with a later NullPointerException in the
        // activity.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsToolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTitle, "field 'tvTitle'", TextView.class);
        // For views that are both a field and a click target, the view is first fetched untyped.
        // That one reference can then be cast for the field and also kept for the listener. The
        // description mentions both uses so either failure is reported against the right member.
        View view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsTvCustomerName, "field 'tvCustomerName' and method 'onCustomerNameClick'");
        target.tvCustomerName = Utils.castView(view, R.id.activityWorkOrderDetailsTvCustomerName, "field 'tvCustomerName'", TextView.class);
        // Stored here because unbind needs this exact view to remove the listener.
        viewCustomerName = view;
        // DebouncingOnClickListener runs doClick only while clicks are enabled. It then disables
        // them until a re-enable posted to the view's message queue runs. A fast double tap, even
        // across two of these views, therefore triggers only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerNameClick();
            }
        });
        // Same pattern as the customer name: the location text is both a bound field and the
        // trigger for onServiceLocationClick.
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsTvLocation, "field 'tvLocation' and method 'onServiceLocationClick'");
        target.tvLocation = Utils.castView(view, R.id.activityWorkOrderDetailsTvLocation, "field 'tvLocation'", TextView.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationClick();
            }
        });
        // From here the plain bindings need no listener, so the typed lookup is done in one call
        // and nothing is kept in this class.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvStatus, "field 'tvStatus'", TextView.class);
        target.tvTechnician = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTechnician, "field 'tvTechnician'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvEndDate, "field 'tvEndDate'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvDuration, "field 'tvDuration'", TextView.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvInstructions, "field 'tvInstructions'", TextView.class);
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNotes, "field 'tvNotes'", TextView.class);
        target.tvPrivateNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvPrivateNotes, "field 'tvPrivateNotes'", TextView.class);
        target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvLineItems, "field 'rvLineItems'", RecyclerView.class);
        target.tvBalanceForward = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvBalanceForward, "field 'tvBalanceForward'", TextView.class);
        target.rlBalanceForward = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRlBalanceForward, "field 'rlBalanceForward'", RelativeLayout.class);
        target.ivExpandLineItem = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandLineItem, "field 'ivExpandLineItem'", ImageView.class);
        target.elLineItem = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElLineItem, "field 'elLineItem'", ExpandableLayout.class);
        // The PDF forms section and the recommendations, conditions, material usage and photos
        // sections that follow each bind four views: a list, an expand arrow, an ExpandableLayout
        // and an empty-state text. A missing id throws at that line. Fields earlier in the
        // sequence are then already set on the activity and later ones are not.
        target.rvPdfForms = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvPdfForms, "field 'rvPdfForms'", RecyclerView.class);
        target.ivExpandPdfForms = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandPfForms, "field 'ivExpandPdfForms'", ImageView.class);
        target.elPdfForms = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElPdfForms, "field 'elPdfForms'", ExpandableLayout.class);
        target.tvNoPdf = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoPdfs, "field 'tvNoPdf'", TextView.class);
        target.rvRecommendations = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
        target.ivExpandRecommendations = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandRecommendations, "field 'ivExpandRecommendations'", ImageView.class);
        target.elRecommendations = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElRecommendations, "field 'elRecommendations'", ExpandableLayout.class);
        target.tvNoRecommendations = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoRecommendations, "field 'tvNoRecommendations'", TextView.class);
        target.rvConditions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvConditions, "field 'rvConditions'", RecyclerView.class);
        target.ivExpandConditions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandConditions, "field 'ivExpandConditions'", ImageView.class);
        target.elConditions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElConditions, "field 'elConditions'", ExpandableLayout.class);
        target.tvNoConditions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoConditions, "field 'tvNoConditions'", TextView.class);
        target.rvMaterialUsage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvMaterialUsage, "field 'rvMaterialUsage'", RecyclerView.class);
        target.ivExpandMaterialUsage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandMaterialUsage, "field 'ivExpandMaterialUsage'", ImageView.class);
        target.elMaterialUsage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElMaterialUsage, "field 'elMaterialUsage'", ExpandableLayout.class);
        target.tvNoMaterialUsage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoMaterialUsage, "field 'tvNoMaterialUsage'", TextView.class);
        target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvPhotos, "field 'rvPhotos'", RecyclerView.class);
        target.ivExpandPhotos = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandPhotos, "field 'ivExpandPhotos'", ImageView.class);
        target.elPhotos = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElPhotos, "field 'elPhotos'", ExpandableLayout.class);
        target.tvNoPhotos = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoPhotos, "field 'tvNoPhotos'", TextView.class);
        target.nsvWorkOrders = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsNsv, "field 'nsvWorkOrders'", NestedScrollView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsLlPrice, "field 'llPrice'", RelativeLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTotal, "field 'tvTotal'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTax, "field 'tvTax'", TextView.class);
        target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTaxRate, "field 'tvTaxRate'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
        target.tvLocationNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvLocationNotes, "field 'tvLocationNotes'", TextView.class);
        // The environment section binds temperature, wind and square-feet texts plus a content
        // container and an empty-state text, all under one ExpandableLayout. No list is bound for
        // it.
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTemperature, "field 'tvTemperature'", TextView.class);
        target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvWindDirection, "field 'tvWindDirection'", TextView.class);
        target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvWindSpeed, "field 'tvWindSpeed'", TextView.class);
        target.tvSquareFeet = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvSquareFeet, "field 'tvSquareFeet'", TextView.class);
        target.tvNoEnvironment = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoEnvironment, "field 'tvNoEnvironment'", TextView.class);
        target.llEnvironmentContent = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsLlEnvironmentContent, "field 'llEnvironmentContent'", LinearLayout.class);
        target.elEnvironment = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElEnvironment, "field 'elEnvironment'", ExpandableLayout.class);
        target.ivExpandEnvironment = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandEnvironment, "field 'ivExpandEnvironment'", ImageView.class);
        target.elNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElNotes, "field 'elNotes'", ExpandableLayout.class);
        target.ivExpandNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandNotes, "field 'ivExpandNotes'", ImageView.class);
        // The diagrams row is the third view bound both as a field and a click target. Its
        // LinearLayout is kept in llDiagrams for the activity and in viewDiagrams for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsLlDiagrams, "field 'llDiagrams' and method 'onDiagramsClick'");
        target.llDiagrams = Utils.castView(view, R.id.activityWorkOrderDetailsLlDiagrams, "field 'llDiagrams'", LinearLayout.class);
        viewDiagrams = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDiagramsClick();
            }
        });
        target.elDiagrams = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElDiagrams, "field 'elDiagrams'", ExpandableLayout.class);
        target.rvDiagrams = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRvDiagrams, "field 'rvDiagrams'", RecyclerView.class);
        target.tvNoDiagrams = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvNoDiagrams, "field 'tvNoDiagrams'", TextView.class);
        target.ivExpandDiagrams = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandDiagrams, "field 'ivExpandDiagrams'", ImageView.class);
        // The signatures section binds two pairs under one ExpandableLayout, a canvas container
        // and an empty placeholder for the customer and for the technician.
        target.elSignatures = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElSignatures, "field 'elSignatures'", ExpandableLayout.class);
        target.llCustomerSignatureCanvas = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsLlCustomerSignature, "field 'llCustomerSignatureCanvas'", LinearLayout.class);
        target.rlCustomerSignatureEmpty = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRlCustomerSignatureEmpty, "field 'rlCustomerSignatureEmpty'", RelativeLayout.class);
        target.llTechnicianSignatureCanvas = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsLlTechnicianSignature, "field 'llTechnicianSignatureCanvas'", LinearLayout.class);
        target.rlTechnicianSignatureEmpty = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRlTechnicianSignatureEmpty, "field 'rlTechnicianSignatureEmpty'", RelativeLayout.class);
        target.ivExpandSignatures = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandSignatures, "field 'ivExpandSignatures'", ImageView.class);
        // The devices and units sections bind only count texts with their expand arrow and
        // ExpandableLayout. No list is bound for either here.
        target.tvScannedDevices = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvScannedDevices, "field 'tvScannedDevices'", TextView.class);
        target.tvUnScannedDevices = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvUnscannedDevices, "field 'tvUnScannedDevices'", TextView.class);
        target.tvTotalDevices = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTotalDevices, "field 'tvTotalDevices'", TextView.class);
        target.elDevices = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElDevices, "field 'elDevices'", ExpandableLayout.class);
        target.ivExpandDevices = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandDevices, "field 'ivExpandDevices'", ImageView.class);
        target.elUnits = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsElUnits, "field 'elUnits'", ExpandableLayout.class);
        target.ivExpandUnits = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsIvExpandUnits, "field 'ivExpandUnits'", ImageView.class);
        target.tvTotalUnits = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvTotalUnits, "field 'tvTotalUnits'", TextView.class);
        target.tvServicedUnits = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvServicedUnits, "field 'tvServicedUnits'", TextView.class);
        // OfflineMessageView is a project view class. castView requires the element under this id
        // to be that type.
        target.offlineMessageView = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsOfflineMessageView, "field 'offlineMessageView'", OfflineMessageView.class);
        target.tvBillingFrequency = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsTvBillingFrequency, "field 'tvBillingFrequency'", TextView.class);
        target.rlBillingFrequency = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderDetailsRlBillingFrequency, "field 'rlBillingFrequency'", RelativeLayout.class);
        // From here on each lookup is for a click target only. No activity field receives the
        // view, so the description names just the method, and the reference lives solely in this
        // class's view fields.
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlLineItem, "method 'onLineItemClick'");
        viewLineItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLineItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlPdfForms, "method 'onPdfFormsClick'");
        viewPdfForms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPdfFormsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlPhotos, "method 'onPhotosClick'");
        viewPhotos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotosClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlMaterialUsage, "method 'onMaterialUsageClick'");
        viewMaterialUsage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMaterialUsageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlConditions, "method 'onConditionsClick'");
        viewConditions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConditionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlRecommendations, "method 'onRecommendationsClick'");
        viewRecommendations = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecommendationsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsLlEnvironment, "method 'onEnvironmentClick'");
        viewEnvironment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnvironmentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlNotes, "method 'onNotesClick'");
        viewNotes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsRlSignatures, "method 'onSignatureClick'");
        viewSignatures = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignatureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsLlDevices, "method 'onDevicesClick'");
        viewDevices = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDevicesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsLlUnits, "method 'onUnitsClick'");
        viewUnits = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitsClick();
            }
        });
        // The view-all-units button is the last binding. If any earlier lookup threw, this
        // listener and every later one stay unset, and because the constructor did not complete,
        // no binding object exists to unbind them.
        view = Utils.findRequiredView(source, R.id.activityWorkOrderDetailsBtnViewAllUnits, "method 'onViewAllUnitsClick'");
        viewViewAllUnits = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewAllUnitsClick();
            }
        });
    }

    /**
     * Releases everything the constructor set, so the activity no longer holds views or receives
     * clicks through these listeners. It must be called at most once.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the long series of
        // assignments. The null check and all the clearing then use the same value.
        WorkOrderDetailsActivity target = this.target;
        // A second call finds the field already null and fails here, so callers must track whether
        // they have unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any view is touched. If a later line threw, the object would already
        // count as unbound and a retry would fail at the check above.
        this.target = null;

        // Each activity field assigned in the constructor is reset, in the same order, including
        // the three that also carry listeners. Listener-only views have no activity field and are
        // handled below.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvCustomerName = null;
        target.tvLocation = null;
        target.tvStatus = null;
        target.tvTechnician = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.tvEndDate = null;
        target.tvDuration = null;
        target.tvInstructions = null;
        target.tvNotes = null;
        target.tvPrivateNotes = null;
        target.rvLineItems = null;
        target.tvBalanceForward = null;
        target.rlBalanceForward = null;
        target.ivExpandLineItem = null;
        target.elLineItem = null;
        target.rvPdfForms = null;
        target.ivExpandPdfForms = null;
        target.elPdfForms = null;
        target.tvNoPdf = null;
        target.rvRecommendations = null;
        target.ivExpandRecommendations = null;
        target.elRecommendations = null;
        target.tvNoRecommendations = null;
        target.rvConditions = null;
        target.ivExpandConditions = null;
        target.elConditions = null;
        target.tvNoConditions = null;
        target.rvMaterialUsage = null;
        target.ivExpandMaterialUsage = null;
        target.elMaterialUsage = null;
        target.tvNoMaterialUsage = null;
        target.rvPhotos = null;
        target.ivExpandPhotos = null;
        target.elPhotos = null;
        target.tvNoPhotos = null;
        target.nsvWorkOrders = null;
        target.llPrice = null;
        target.tvTotal = null;
        target.tvTax = null;
        target.tvTaxRate = null;
        target.tvDiscount = null;
        target.tvDiscountPercentage = null;
        target.tvLocationNotes = null;
        target.tvTemperature = null;
        target.tvWindDirection = null;
        target.tvWindSpeed = null;
        target.tvSquareFeet = null;
        target.tvNoEnvironment = null;
        target.llEnvironmentContent = null;
        target.elEnvironment = null;
        target.ivExpandEnvironment = null;
        target.elNotes = null;
        target.ivExpandNotes = null;
        target.llDiagrams = null;
        target.elDiagrams = null;
        target.rvDiagrams = null;
        target.tvNoDiagrams = null;
        target.ivExpandDiagrams = null;
        target.elSignatures = null;
        target.llCustomerSignatureCanvas = null;
        target.rlCustomerSignatureEmpty = null;
        target.llTechnicianSignatureCanvas = null;
        target.rlTechnicianSignatureEmpty = null;
        target.ivExpandSignatures = null;
        target.tvScannedDevices = null;
        target.tvUnScannedDevices = null;
        target.tvTotalDevices = null;
        target.elDevices = null;
        target.ivExpandDevices = null;
        target.elUnits = null;
        target.ivExpandUnits = null;
        target.tvTotalUnits = null;
        target.tvServicedUnits = null;
        target.offlineMessageView = null;
        target.tvBillingFrequency = null;
        target.rlBillingFrequency = null;

        // Listeners are removed from the views themselves because each anonymous listener captured
        // the constructor's final target parameter. Without this, the views would keep calling
        // into the activity even though this object has dropped its reference.
        viewCustomerName.setOnClickListener(null);
        viewCustomerName = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewDiagrams.setOnClickListener(null);
        viewDiagrams = null;
        viewLineItem.setOnClickListener(null);
        viewLineItem = null;
        viewPdfForms.setOnClickListener(null);
        viewPdfForms = null;
        viewPhotos.setOnClickListener(null);
        viewPhotos = null;
        viewMaterialUsage.setOnClickListener(null);
        viewMaterialUsage = null;
        viewConditions.setOnClickListener(null);
        viewConditions = null;
        viewRecommendations.setOnClickListener(null);
        viewRecommendations = null;
        viewEnvironment.setOnClickListener(null);
        viewEnvironment = null;
        viewNotes.setOnClickListener(null);
        viewNotes = null;
        viewSignatures.setOnClickListener(null);
        viewSignatures = null;
        viewDevices.setOnClickListener(null);
        viewDevices = null;
        viewUnits.setOnClickListener(null);
        viewUnits = null;
        // Last of the fifteen listener views. None of these fields can be null on the first
        // unbind, because the constructor either assigned all of them or threw before the object
        // existed.
        viewViewAllUnits.setOnClickListener(null);
        viewViewAllUnits = null;
    }
}
