/*
 * Connects the work-order screen's layout to the fields and handler methods of an
 * AddWorkOrderActivity, and later undoes that connection. The constructor looks up each required
 * view by its resource id, casts it to the type the activity field expects, and writes it into the
 * activity. Where a view should react to input, it also attaches a click listener or a text
 * watcher that calls the matching activity method. Each view that got a listener is also kept in a
 * field here, so that unbind can detach those listeners, clear the activity's view fields and
 * leave the binding unusable after a single call.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements the butterknife Unbinder contract: construction performs the binding, and unbind
 * reverses it exactly once. One instance belongs to one activity instance; creating a second
 * binding for the same activity would overwrite its view fields and attach a second set of
 * listeners.
 */
public class AddWorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to
   * null; that null is how a second unbind call is detected and rejected.
   */
  private AddWorkOrderActivity target;

  /**
   * Views that got a listener are held here as plain View references, separately from the typed
   * fields on the activity. unbind needs them to remove listeners, including on views such as the
   * directions row that have no activity field at all.
   */
  private View etCustomerView;

  private View etServiceLocationView;

  private View etTechnicianView;

  private View etStartDateView;

  private View etStartTimeView;

  private View llTechnicianNoteReadOnlyView;

  private View llPrivateNoteReadOnlyView;

  private View tvReadMoreView;

  private View etDiscountView;

  /**
   * The exact watcher instance attached to the discount field. TextView.removeTextChangedListener
   * matches by identity, so without keeping this reference unbind could not remove it and the
   * watcher would keep calling into the activity.
   */
  private TextWatcher etDiscountTextWatcher;

  private View etStatusView;

  private View btnAddLineItemsView;

  private View btnAddPhotosView;

  private View btnAddRecommendationsView;

  private View btnAddConditionsView;

  private View btnAddMaterialUsagesView;

  private View btnAddEnvironmentView;

  private View llEnvironmentContentView;

  private View btnAddUnitsView;

  private View rlLineItemsView;

  private View rlNotesView;

  private View tvEmailView;

  private View tvPhoneView;

  private View tvPhone2View;

  private View tvPhone3View;

  private View tvPayNowView;

  private View btnAddPdfFormsView;

  private View rlPdFormsView;

  private View llCustomerSignatureCanvasView;

  private View rlCustomerSignatureEmptyView;

  private View llTechnicianSignatureCanvasView;

  private View rlTechnicianSignatureEmptyView;

  private View rlSignaturesRootView;

  private View rlDiagramsView;

  private View btnAddDiagramsView;

  private View rlAgreementView;

  private View rlDirectionsView;

  private View rlEnvironmentView;

  private View rlRecommendationsView;

  private View rlConditionsView;

  private View rlMaterialUsagesView;

  private View rlPhotosView;

  private View rlDevicesView;

  private View rlUnitsView;

  private View llWorkOrderHistoryView;

  private View editRlCustomerNameView;

  private View editRlLocationNameView;

  private View rlStartedAtTimeView;

  private View rlFinishedAtTimeView;

  private View rlTechnicianNoteContentView;

  private View rlPrivateNoteContentView;

  private View btnScanView;

  private View btnViewAllView;

  private View btnViewAllUnitsView;

  private View btnAddUnits2View;

  /**
   * Convenience entry point that binds against the activity's whole window. The window's decor
   * view is the root for every lookup, so the activity's content view must already be set before
   * this runs; otherwise the first required lookup finds nothing and throws.
   */
  public AddWorkOrderActivity_ViewBinding(AddWorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups and listener wiring in one pass, top to bottom. Every lookup is
   * "required": a missing id or a view of the wrong class throws IllegalStateException at once,
   * naming the field or method in the message. If that happens part way through, the activity
   * keeps the fields already assigned and no binding object is returned, so there is nothing to
   * unbind.
   */
  public AddWorkOrderActivity_ViewBinding(final AddWorkOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast; it is used for views that only need a field
    // and no listener, so nothing about them is kept in this class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderToolbar, "field 'toolbar'", Toolbar.class);
    // Scratch reference reused for every view that needs both a field and a listener; each value
    // is copied into its own field before the next lookup overwrites it.
    View view;
    // The description string only appears in the exception text when the id is missing, and it
    // names both the field and the handler so the failing binding can be found from the error
    // alone.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtCustomer, "field 'etCustomer' and method 'onCustomerClick'");
    // The cast is done separately from the lookup so that the untyped view can still be kept for
    // unbind; if the view under this id is not an EditText, castView throws with the field
    // description.
    target.etCustomer = Utils.castView(view, R.id.activityAddWorkOrderEtCustomer, "field 'etCustomer'", EditText.class);
    // Saved so unbind can later clear this view's click listener.
    etCustomerView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap on the customer field opens the customer flow once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the constructor's final target parameter, not this.target. Clearing
        // this.target in unbind therefore does not stop it; only removing the listener from the
        // view does, which is why unbind detaches every listener.
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtServiceLocation, "field 'etServiceLocation' and method 'onServiceLocationClick'");
    target.etServiceLocation = Utils.castView(view, R.id.activityAddWorkOrderEtServiceLocation, "field 'etServiceLocation'", EditText.class);
    etServiceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    // The technician field is wired to onServiceTechnicianClick; the handler name differs from the
    // field name, so both must be renamed together if either changes.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtTechnician, "field 'etTechnician' and method 'onServiceTechnicianClick'");
    target.etTechnician = Utils.castView(view, R.id.activityAddWorkOrderEtTechnician, "field 'etTechnician'", EditText.class);
    etTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    // Start date and start time are separate views with separate handlers; the end date, end time
    // and duration fields below get no listener here, so any reaction to them is set up elsewhere
    // in the activity.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtStartDate, "field 'etStartDate' and method 'onStartDateClick'");
    target.etStartDate = Utils.castView(view, R.id.activityAddWorkOrderEtStartDate, "field 'etStartDate'", EditText.class);
    etStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtStartTime, "field 'etStartTime' and method 'onStartTimeClick'");
    target.etStartTime = Utils.castView(view, R.id.activityAddWorkOrderEtStartTime, "field 'etStartTime'", EditText.class);
    etStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    // The layout wrapping the start-time field is bound too, so the activity can act on the
    // wrapper (for example its hint or error) independently of the inner EditText.
    target.tilStartTime = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTilStartTime, "field 'tilStartTime'", TextInputLayout.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEtEndDate, "field 'etEndDate'", EditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEtEndTime, "field 'etEndTime'", EditText.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEtDuration, "field 'etDuration'", EditText.class);
    // A custom switch view; the layout must declare exactly this class (or a subclass) under this
    // id, otherwise the cast fails and binding throws.
    target.cvAddToWorkPool = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderCheckViewAddToWorkPool, "field 'cvAddToWorkPool'", CustomSwitchCompatView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvInstructions, "field 'tvInstructions'", TextView.class);
    target.tvPrivateNotes = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvPrivateNotes, "field 'tvPrivateNotes'", TextView.class);
    target.tvTechnicianNotes = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTechnicianNotes, "field 'tvTechnicianNotes'", TextView.class);
    // Although named like an edit field, this is bound as a TextView, so the activity can only
    // rely on TextView behaviour for it; an EditText in the layout would still pass the cast.
    target.etLocationNotes = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvLocationNote, "field 'etLocationNotes'", TextView.class);
    target.etInstructions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEtInstructions, "field 'etInstructions'", EditText.class);
    // Instructions have an editable and a read-only container bound side by side; the activity
    // presumably shows one of the pair, and both must exist in the layout even if one is always
    // hidden.
    target.llInstructionsEditable = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlInstructionsEditable, "field 'llInstructionsEditable'", LinearLayout.class);
    target.llInstructionsReadOnly = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlInstructionsReadOnly, "field 'llInstructionsReadOnly'", LinearLayout.class);
    target.llTechnicianNoteEditable = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlTechnicianNoteEditable, "field 'llTechnicianNoteEditable'", LinearLayout.class);
    target.llPrivateNoteEditable = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPrivateNoteEditable, "field 'llPrivateNoteEditable'", LinearLayout.class);
    // The read-only technician-note container opens the technician note on click. The same handler
    // is also attached to the technician-note content row further down, so either view leads to
    // the same action.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlTechnicianNoteReadOnly, "field 'llTechnicianNoteReadOnly' and method 'onTechnicianNoteContentClick'");
    target.llTechnicianNoteReadOnly = Utils.castView(view, R.id.activityAddWorkOrderLlTechnicianNoteReadOnly, "field 'llTechnicianNoteReadOnly'", LinearLayout.class);
    llTechnicianNoteReadOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechnicianNoteContentClick();
      }
    });
    // Same arrangement as the technician note: this container and the private-note content row
    // later both call onPrivateNoteContentClick.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlPrivateNoteReadOnly, "field 'llPrivateNoteReadOnly' and method 'onPrivateNoteContentClick'");
    target.llPrivateNoteReadOnly = Utils.castView(view, R.id.activityAddWorkOrderLlPrivateNoteReadOnly, "field 'llPrivateNoteReadOnly'", LinearLayout.class);
    llPrivateNoteReadOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateNoteContentClick();
      }
    });
    // The read-more link is a TextView bound under an id containing "Edit"; only the id and cast
    // type matter to the lookup, not the name.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditTvReadMore, "field 'tvReadMore' and method 'onReadMoreClick'");
    target.tvReadMore = Utils.castView(view, R.id.activityAddWorkOrderEditTvReadMore, "field 'tvReadMore'", TextView.class);
    tvReadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClick();
      }
    });
    // The discount label is bound without a listener; only the discount input below reacts to
    // changes.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvDiscount, "field 'tvDiscount'", TextView.class);
    // The discount input is the only view in this binding that reacts to text changes rather than
    // clicks, so its cleanup in unbind differs from the others.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtDiscount, "field 'etDiscount' and method 'onDiscountChange'");
    target.etDiscount = Utils.castView(view, R.id.activityAddWorkOrderEtDiscount, "field 'etDiscount'", EditText.class);
    etDiscountView = view;
    // A plain TextWatcher is not debounced, so onDiscountChange runs on every edit, including
    // edits the activity makes itself by calling setText on this field.
    etDiscountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the full new text is forwarded; the start, before and count arguments are dropped,
        // so the handler must re-read the whole value each time. Typing "1", "5", "." in turn
        // delivers "1", then "15", then "15.".
        target.onDiscountChange(p0);
      }

      // Left empty because the TextWatcher interface requires it; no handler is bound to the
      // pre-change callback.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Also required by the interface and left empty; the activity's handler runs only from
      // onTextChanged.
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etDiscountTextWatcher);
    // Total, tax type and tax are display-only fields; the activity updates them, typically in
    // response to onDiscountChange and line-item changes.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTotal, "field 'tvTotal'", TextView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTaxType, "field 'tvTaxType'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTax, "field 'tvTax'", TextView.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    target.llLineItemsBottom = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlLineItemsBottom, "field 'llLineItemsBottom'", LinearLayout.class);
    // The field name differs from the id's suffix ("ServiceOnly"); the lookup uses the id, so
    // renaming either side alone would not break the other.
    target.llServiceOnlyNoInvoice = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlServiceOnly, "field 'llServiceOnlyNoInvoice'", LinearLayout.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.tvNoPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoPhotos, "field 'tvNoPhotos'", TextView.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPhotos, "field 'llPhotos'", LinearLayout.class);
    // The status field opens a picker through onStatusClick instead of accepting typed input; its
    // wrapping layout is bound on the next lookup.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEtStatus, "field 'etStatus' and method 'onStatusClick'");
    target.etStatus = Utils.castView(view, R.id.activityAddWorkOrderEtStatus, "field 'etStatus'", EditText.class);
    etStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTilStatus, "field 'tilStatus'", TextInputLayout.class);
    // The scroll container is bound so the activity can scroll the form programmatically, for
    // example to bring a section into view.
    target.nsvWorkOrder = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNsv, "field 'nsvWorkOrder'", NestedScrollView.class);
    // Each "add" button below follows the same pattern: field plus debounced click handler, with
    // the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddLineItems, "field 'btnAddLineItems' and method 'onAddLineItemClick'");
    target.btnAddLineItems = Utils.castView(view, R.id.activityAddWorkOrderBtnAddLineItems, "field 'btnAddLineItems'", Button.class);
    btnAddLineItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLineItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddPhotos, "field 'btnAddPhotos' and method 'onAddPhotoClick'");
    target.btnAddPhotos = Utils.castView(view, R.id.activityAddWorkOrderBtnAddPhotos, "field 'btnAddPhotos'", Button.class);
    btnAddPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClick();
      }
    });
    // Recommendations, conditions and material usages each bind a list, an add button, a container
    // and an empty-state label; the lookups are interleaved but independent, so their order does
    // not matter beyond all being required.
    target.rvRecommendations = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvRecommendations, "field 'rvRecommendations'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddRecommendations, "field 'btnAddRecommendations' and method 'onAddRecommendationClick'");
    target.btnAddRecommendations = Utils.castView(view, R.id.activityAddWorkOrderBtnAddRecommendations, "field 'btnAddRecommendations'", Button.class);
    btnAddRecommendationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRecommendationClick();
      }
    });
    target.llRecommendations = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlRecommendations, "field 'llRecommendations'", LinearLayout.class);
    target.tvNoRecommendations = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoRecommendations, "field 'tvNoRecommendations'", TextView.class);
    target.rvConditions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvConditions, "field 'rvConditions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddConditions, "field 'btnAddConditions' and method 'onAddConditionClick'");
    target.btnAddConditions = Utils.castView(view, R.id.activityAddWorkOrderBtnAddConditions, "field 'btnAddConditions'", Button.class);
    btnAddConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddConditionClick();
      }
    });
    target.llConditions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlConditions, "field 'llConditions'", LinearLayout.class);
    target.rvMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvMaterialUsages, "field 'rvMaterialUsages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddMaterialUsages, "field 'btnAddMaterialUsages' and method 'onAddMaterialUsageClick'");
    target.btnAddMaterialUsages = Utils.castView(view, R.id.activityAddWorkOrderBtnAddMaterialUsages, "field 'btnAddMaterialUsages'", Button.class);
    btnAddMaterialUsagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMaterialUsageClick();
      }
    });
    target.llMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlMaterialUsages, "field 'llMaterialUsages'", LinearLayout.class);
    target.tvNoMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoMaterialUsage, "field 'tvNoMaterialUsages'", TextView.class);
    target.tvNoConditions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoConditions, "field 'tvNoConditions'", TextView.class);
    // The environment section's container is bound before its add button; the button and the
    // content block further down share one handler.
    target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlEnvironment, "field 'llEnvironment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddEnvironment, "field 'btnAddEnvironment' and method 'onAddEnvironmentClick'");
    target.btnAddEnvironment = Utils.castView(view, R.id.activityAddWorkOrderBtnAddEnvironment, "field 'btnAddEnvironment'", Button.class);
    btnAddEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEnvironmentClick();
      }
    });
    target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvWindDirection, "field 'tvWindDirection'", TextView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvWindSpeed, "field 'tvWindSpeed'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvSquareFeet = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvSquareFeet, "field 'tvSquareFeet'", TextView.class);
    // A second view calling onAddEnvironmentClick: tapping the filled-in environment content leads
    // to the same action as the add button, so the handler must work whether or not environment
    // data already exists.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlEnvironmentContent, "field 'llEnvironmentContent' and method 'onAddEnvironmentClick'");
    target.llEnvironmentContent = Utils.castView(view, R.id.activityAddWorkOrderLlEnvironmentContent, "field 'llEnvironmentContent'", LinearLayout.class);
    llEnvironmentContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEnvironmentClick();
      }
    });
    // Empty-state label for the environment section, shown or hidden by the activity alongside the
    // content block.
    target.tvNoEnvironment = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoEnvironment, "field 'tvNoEnvironment'", TextView.class);
    // The pay-now row is bound as a field only; the tappable pay-now text inside it gets the click
    // handler further down.
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRlPayNow, "field 'rlPayNow'", RelativeLayout.class);
    target.llStartAndEndTimeRoot = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlStartAndEndTime, "field 'llStartAndEndTimeRoot'", LinearLayout.class);
    target.tvStartedAtTime = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvStartedAtTime, "field 'tvStartedAtTime'", TextView.class);
    target.tvFinishedAtTime = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvFinishedAtTime, "field 'tvFinishedAtTime'", TextView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlSchedule, "field 'llSchedule'", LinearLayout.class);
    target.rlSchedule = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRlSchedule, "field 'rlSchedule'", RelativeLayout.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    target.llEditCustomer = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlEditCustomer, "field 'llEditCustomer'", LinearLayout.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvEditCustomerName = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvCustomerName, "field 'tvEditCustomerName'", TextView.class);
    target.tvEditLocationName = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvLocationName, "field 'tvEditLocationName'", TextView.class);
    target.tvEditStatus = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvStatus, "field 'tvEditStatus'", TextView.class);
    // The collapsible sections are ExpandableLayout instances; each is toggled by clicking its
    // header row, whose click handler is bound separately later in this constructor.
    target.elLineItems = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElLineItems, "field 'elLineItems'", ExpandableLayout.class);
    target.elNotes = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElNotes, "field 'elNotes'", ExpandableLayout.class);
    target.elEnvironment = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElEnvironment, "field 'elEnvironment'", ExpandableLayout.class);
    target.elRecommendations = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElRecommendations, "field 'elRecommendations'", ExpandableLayout.class);
    target.elConditions = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElConditions, "field 'elConditions'", ExpandableLayout.class);
    target.elMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElMaterialUsages, "field 'elMaterialUsages'", ExpandableLayout.class);
    target.elPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElPhotos, "field 'elPhotos'", ExpandableLayout.class);
    target.elDevices = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElDevices, "field 'elDevices'", ExpandableLayout.class);
    target.llDevices = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlDevices, "field 'llDevices'", LinearLayout.class);
    // The first of two add-units buttons; it calls onBtnAddUnitsClick, while the second one near
    // the end calls onBtnAddUnitsSecondClick and has no activity field.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddUnits, "field 'btnAddUnits' and method 'onBtnAddUnitsClick'");
    target.btnAddUnits = Utils.castView(view, R.id.activityAddWorkOrderBtnAddUnits, "field 'btnAddUnits'", Button.class);
    btnAddUnitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddUnitsClick();
      }
    });
    target.elUnits = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElUnits, "field 'elUnits'", ExpandableLayout.class);
    target.llUnits = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlUnits, "field 'llUnits'", LinearLayout.class);
    // The line-items header row both gets a field and a click handler, which the activity can use
    // to expand or collapse the line-items section.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlLineItems, "field 'rlLineItems' and method 'onRlLineItemsClick'");
    target.rlLineItems = Utils.castView(view, R.id.activityAddWorkOrderRlLineItems, "field 'rlLineItems'", RelativeLayout.class);
    rlLineItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlLineItemsClick();
      }
    });
    // The notes header row works the same way as the line-items row: a field plus a click handler.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlNotes, "field 'rlNotes' and method 'onRlNotesClick'");
    target.rlNotes = Utils.castView(view, R.id.activityAddWorkOrderRlNotes, "field 'rlNotes'", RelativeLayout.class);
    rlNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlNotesClick();
      }
    });
    // The customer address is display-only, while email and each of the three phone numbers below
    // are clickable and call their own handlers.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvCustomerAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditTvEmail, "field 'tvEmail' and method 'onEmailClick'");
    target.tvEmail = Utils.castView(view, R.id.activityAddWorkOrderEditTvEmail, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPhoneType, "field 'llPhone'", LinearLayout.class);
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvPhoneType, "field 'tvPhoneType'", TextView.class);
    // The field name tvPhone is bound to the id ending in EditTvPhoneType; the three phone slots
    // are numbered by suffix, and each slot has a type label, a number and a note.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditTvPhoneType, "field 'tvPhone' and method 'onFirstPhoneClick'");
    target.tvPhone = Utils.castView(view, R.id.activityAddWorkOrderEditTvPhoneType, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstPhoneClick();
      }
    });
    target.tvPhoneNote = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvPhoneTypeNote, "field 'tvPhoneNote'", TextView.class);
    target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPhoneType2, "field 'llPhone2'", LinearLayout.class);
    target.tvPhoneType2 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvPhoneType2, "field 'tvPhoneType2'", TextView.class);
    // Second phone slot; same shape as the first, with onSecondPhoneClick as handler.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditTvPhoneType2, "field 'tvPhone2' and method 'onSecondPhoneClick'");
    target.tvPhone2 = Utils.castView(view, R.id.activityAddWorkOrderEditTvPhoneType2, "field 'tvPhone2'", TextView.class);
    tvPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondPhoneClick();
      }
    });
    target.tvPhoneNote2 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvPhoneTypeNote2, "field 'tvPhoneNote2'", TextView.class);
    target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPhoneType3, "field 'llPhone3'", LinearLayout.class);
    target.tvPhoneType3 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvPhoneType3, "field 'tvPhoneType3'", TextView.class);
    // Third phone slot, calling onThirdPhoneClick.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditTvPhoneType3, "field 'tvPhone3' and method 'onThirdPhoneClick'");
    target.tvPhone3 = Utils.castView(view, R.id.activityAddWorkOrderEditTvPhoneType3, "field 'tvPhone3'", TextView.class);
    tvPhone3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdPhoneClick();
      }
    });
    target.tvPhoneNote3 = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvPhoneTypeNote3, "field 'tvPhoneNote3'", TextView.class);
    // Billing-related labels are display-only; only the pay-now text below triggers an action.
    target.tvLineItems = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvLineItemSection, "field 'tvLineItems'", TextView.class);
    target.tvBillingTerms = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvBillingTerms, "field 'tvBillingTerms'", TextView.class);
    target.tvBalanceForward = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvBalanceForward, "field 'tvBalanceForward'", TextView.class);
    target.rlBalanceForward = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRlBalanceForward, "field 'rlBalanceForward'", RelativeLayout.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvPaid, "field 'tvPaid'", TextView.class);
    // The pay-now text starts the invoice payment flow through onPayWorkOrderInvoiceClick; being
    // debounced, a quick double tap starts it once.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderTvPayNow, "field 'tvPayNow' and method 'onPayWorkOrderInvoiceClick'");
    target.tvPayNow = Utils.castView(view, R.id.activityAddWorkOrderTvPayNow, "field 'tvPayNow'", TextView.class);
    tvPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayWorkOrderInvoiceClick();
      }
    });
    // Device and unit counters are display-only text fields filled in by the activity.
    target.tvScannedDevices = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvScannedDevices, "field 'tvScannedDevices'", TextView.class);
    target.tvUnScannedDevices = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvUnscannedDevices, "field 'tvUnScannedDevices'", TextView.class);
    target.tvTotalDevices = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTotalDevices, "field 'tvTotalDevices'", TextView.class);
    target.tvTotalUnits = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvTotalUnits, "field 'tvTotalUnits'", TextView.class);
    target.tvServicedUnits = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvServicedUnits, "field 'tvServicedUnits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddPdfForms, "field 'btnAddPdfForms' and method 'onAddPdfFormsClick'");
    target.btnAddPdfForms = Utils.castView(view, R.id.activityAddWorkOrderBtnAddPdfForms, "field 'btnAddPdfForms'", Button.class);
    btnAddPdfFormsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPdfFormsClick();
      }
    });
    target.elPdfForms = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElPdfForms, "field 'elPdfForms'", ExpandableLayout.class);
    // The PDF forms header row calls onRlPdfFormsClick; the field name is spelled rlPdForms while
    // the id and handler say PdfForms.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlPdfForms, "field 'rlPdForms' and method 'onRlPdfFormsClick'");
    target.rlPdForms = Utils.castView(view, R.id.activityAddWorkOrderRlPdfForms, "field 'rlPdForms'", RelativeLayout.class);
    rlPdFormsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPdfFormsClick();
      }
    });
    target.llPdfForms = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlPdfForms, "field 'llPdfForms'", LinearLayout.class);
    target.rvPdfForms = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvPdfForms, "field 'rvPdfForms'", RecyclerView.class);
    target.tvNoPdfForms = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoPdfForms, "field 'tvNoPdfForms'", TextView.class);
    target.elSignatures = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElSignatures, "field 'elSignatures'", ExpandableLayout.class);
    // Customer signature has two clickable views, the drawn canvas and the empty placeholder, both
    // calling onCustomerSignatureClick, so the handler runs whichever of the two is showing.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlCustomerSignature, "field 'llCustomerSignatureCanvas' and method 'onCustomerSignatureClick'");
    target.llCustomerSignatureCanvas = Utils.castView(view, R.id.activityAddWorkOrderLlCustomerSignature, "field 'llCustomerSignatureCanvas'", LinearLayout.class);
    llCustomerSignatureCanvasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerSignatureClick();
      }
    });
    // Placeholder shown when no customer signature exists; same handler as the canvas above.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlCustomerSignatureEmpty, "field 'rlCustomerSignatureEmpty' and method 'onCustomerSignatureClick'");
    target.rlCustomerSignatureEmpty = Utils.castView(view, R.id.activityAddWorkOrderRlCustomerSignatureEmpty, "field 'rlCustomerSignatureEmpty'", RelativeLayout.class);
    rlCustomerSignatureEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerSignatureClick();
      }
    });
    // Technician signature repeats the customer pattern: canvas and empty placeholder share
    // onTechnicianSignatureClick.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlTechnicianSignature, "field 'llTechnicianSignatureCanvas' and method 'onTechnicianSignatureClick'");
    target.llTechnicianSignatureCanvas = Utils.castView(view, R.id.activityAddWorkOrderLlTechnicianSignature, "field 'llTechnicianSignatureCanvas'", LinearLayout.class);
    llTechnicianSignatureCanvasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechnicianSignatureClick();
      }
    });
    // Placeholder for a missing technician signature, routed to the same handler as its canvas.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlTechnicianSignatureEmpty, "field 'rlTechnicianSignatureEmpty' and method 'onTechnicianSignatureClick'");
    target.rlTechnicianSignatureEmpty = Utils.castView(view, R.id.activityAddWorkOrderRlTechnicianSignatureEmpty, "field 'rlTechnicianSignatureEmpty'", RelativeLayout.class);
    rlTechnicianSignatureEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechnicianSignatureClick();
      }
    });
    // The signatures section header gets its own handler, separate from the two signature
    // handlers.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlSignatures, "field 'rlSignaturesRoot' and method 'onRlSignaturesClick'");
    target.rlSignaturesRoot = Utils.castView(view, R.id.activityAddWorkOrderRlSignatures, "field 'rlSignaturesRoot'", RelativeLayout.class);
    rlSignaturesRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlSignaturesClick();
      }
    });
    target.etPurchaseOrderNumber = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEtPo, "field 'etPurchaseOrderNumber'", EditText.class);
    // The diagrams header row calls onLlDiagramsClick; the handler name is used exactly as
    // declared on the activity.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlDiagrams, "field 'rlDiagrams' and method 'onLlDiagramsClick'");
    target.rlDiagrams = Utils.castView(view, R.id.activityAddWorkOrderRlDiagrams, "field 'rlDiagrams'", RelativeLayout.class);
    rlDiagramsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDiagramsClick();
      }
    });
    target.elDiagrams = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderElDiagrams, "field 'elDiagrams'", ExpandableLayout.class);
    target.rvDiagrams = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRvDiagrams, "field 'rvDiagrams'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddDiagrams, "field 'btnAddDiagrams' and method 'onAddDiagramClick'");
    target.btnAddDiagrams = Utils.castView(view, R.id.activityAddWorkOrderBtnAddDiagrams, "field 'btnAddDiagrams'", Button.class);
    btnAddDiagramsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDiagramClick();
      }
    });
    target.tvNoDiagrams = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvNoDiagrams, "field 'tvNoDiagrams'", TextView.class);
    target.llDiagrams = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderLlDiagrams, "field 'llDiagrams'", LinearLayout.class);
    // The offline banner is a custom view type; a different class under this id makes the cast
    // throw.
    target.offlineMessageView = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderOfflineMessageView, "field 'offlineMessageView'", OfflineMessageView.class);
    // Bound as a LinearLayout, so the layout must hold a LinearLayout (or subclass) under this id,
    // whatever the field name suggests.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditLlAgreement, "field 'rlAgreement' and method 'onAgreementClick'");
    target.rlAgreement = Utils.castView(view, R.id.activityAddWorkOrderEditLlAgreement, "field 'rlAgreement'", LinearLayout.class);
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick();
      }
    });
    target.tvAgreementNumber = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderEditTvAgreementNumber, "field 'tvAgreementNumber'", TextView.class);
    target.tvBillingFrequency = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderTvBillingFrequency, "field 'tvBillingFrequency'", TextView.class);
    target.rlBillingFrequency = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderRlBillingFrequency, "field 'rlBillingFrequency'", RelativeLayout.class);
    // From here on, views get a click handler but no activity field; only this binding holds them,
    // so the activity cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlDirections, "method 'onBtnDirectionsClick'");
    rlDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDirectionsClick();
      }
    });
    // Each section header from here on calls its own onRl…Click handler, used by the activity to
    // toggle the matching section.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlEnvironment, "method 'onRlEnvironmentClick'");
    rlEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlEnvironmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlRecommendations, "method 'onRlRecommendationsClick'");
    rlRecommendationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlRecommendationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlConditions, "method 'onRlConditionsClick'");
    rlConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlMaterialUsages, "method 'onRlMaterialUsagesClick'");
    rlMaterialUsagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMaterialUsagesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlPhotos, "method 'onRlPhotosClick'");
    rlPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPhotosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlDevices, "method 'onRlDevicesClick'");
    rlDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlDevicesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlUnits, "method 'onRlUnitsClick'");
    rlUnitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlUnitsClick();
      }
    });
    // The history row opens work-order history; like the headers above it has no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderLlWorkOrderHistory, "method 'onWorkOrderHistoryClick'");
    llWorkOrderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkOrderHistoryClick();
      }
    });
    // Customer and location name rows in the read-only layout have their own edit handlers,
    // distinct from onCustomerClick and onServiceLocationClick bound earlier to the input fields.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditRlCustomerName, "method 'onEditCustomerNameClick'");
    editRlCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCustomerNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderEditRlLocationName, "method 'onEditServiceLocationNameClick'");
    editRlLocationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditServiceLocationNameClick();
      }
    });
    // The started-at and finished-at rows call onEditStartTimeClick and onEditEndTimeClick; the
    // earlier start-time input calls a different handler, onStartTimeClick.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlStartedAtTime, "method 'onEditStartTimeClick'");
    rlStartedAtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlFinishedAtTime, "method 'onEditEndTimeClick'");
    rlFinishedAtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditEndTimeClick();
      }
    });
    // Second view routed to onTechnicianNoteContentClick, together with the read-only technician
    // note container bound earlier.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlTechnicianNoteContent, "method 'onTechnicianNoteContentClick'");
    rlTechnicianNoteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechnicianNoteContentClick();
      }
    });
    // Second view routed to onPrivateNoteContentClick, together with the read-only private note
    // container bound earlier.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderRlPrivateNoteContent, "method 'onPrivateNoteContentClick'");
    rlPrivateNoteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateNoteContentClick();
      }
    });
    // Scan and the two view-all buttons trigger actions only; none of them needs a field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnScan, "method 'onBtnScanClick'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnViewAll, "method 'onBtnViewAllClick'");
    btnViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnViewAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnViewAllUnits, "method 'onBtnViewAllUnitsClick'");
    btnViewAllUnitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnViewAllUnitsClick();
      }
    });
    // The second add-units button uses a different handler from the first, so the two can behave
    // differently while both remain required views in the layout.
    view = Utils.findRequiredView(source, R.id.activityAddWorkOrderBtnAddUnits2, "method 'onBtnAddUnitsSecondClick'");
    btnAddUnits2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddUnitsSecondClick();
      }
    });
  }

  /**
   * Must be called at most once, after which neither the activity's bound fields nor this object's
   * view fields may be used. A second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Read into a local before clearing the field, so the activity can still be reached for
    // nulling its views after this.target is gone.
    AddWorkOrderActivity target = this.target;
    // A null target can only mean unbind already ran, because the constructor always assigns it
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as used even if a later step here throws.
    this.target = null;

    // Nulling every view field on the activity lets the view hierarchy be released even while the
    // activity object is still referenced; any activity code touching these fields afterwards will
    // get a NullPointerException.
    target.toolbar = null;
    target.etCustomer = null;
    target.etServiceLocation = null;
    target.etTechnician = null;
    target.etStartDate = null;
    target.etStartTime = null;
    target.tilStartTime = null;
    target.etEndDate = null;
    target.etEndTime = null;
    target.etDuration = null;
    target.cvAddToWorkPool = null;
    target.tvInstructions = null;
    target.tvPrivateNotes = null;
    target.tvTechnicianNotes = null;
    target.etLocationNotes = null;
    target.etInstructions = null;
    target.llInstructionsEditable = null;
    target.llInstructionsReadOnly = null;
    target.llTechnicianNoteEditable = null;
    target.llPrivateNoteEditable = null;
    target.llTechnicianNoteReadOnly = null;
    target.llPrivateNoteReadOnly = null;
    target.tvReadMore = null;
    target.tvDiscount = null;
    target.etDiscount = null;
    target.tvTotal = null;
    target.tvTaxType = null;
    target.tvTax = null;
    target.rvLineItems = null;
    target.llLineItemsBottom = null;
    target.llServiceOnlyNoInvoice = null;
    target.rvPhotos = null;
    target.tvNoPhotos = null;
    target.llPhotos = null;
    target.etStatus = null;
    target.tilStatus = null;
    target.nsvWorkOrder = null;
    target.btnAddLineItems = null;
    target.btnAddPhotos = null;
    target.rvRecommendations = null;
    target.btnAddRecommendations = null;
    target.llRecommendations = null;
    target.tvNoRecommendations = null;
    target.rvConditions = null;
    target.btnAddConditions = null;
    target.llConditions = null;
    target.rvMaterialUsages = null;
    target.btnAddMaterialUsages = null;
    target.llMaterialUsages = null;
    target.tvNoMaterialUsages = null;
    target.tvNoConditions = null;
    target.llEnvironment = null;
    target.btnAddEnvironment = null;
    target.tvWindDirection = null;
    target.tvWindSpeed = null;
    target.tvTemperature = null;
    target.tvSquareFeet = null;
    target.llEnvironmentContent = null;
    target.tvNoEnvironment = null;
    target.rlPayNow = null;
    target.llStartAndEndTimeRoot = null;
    target.tvStartedAtTime = null;
    target.tvFinishedAtTime = null;
    target.llSchedule = null;
    target.rlSchedule = null;
    target.rlCustomer = null;
    target.llEditCustomer = null;
    target.llCustomer = null;
    target.tvEditCustomerName = null;
    target.tvEditLocationName = null;
    target.tvEditStatus = null;
    target.elLineItems = null;
    target.elNotes = null;
    target.elEnvironment = null;
    target.elRecommendations = null;
    target.elConditions = null;
    target.elMaterialUsages = null;
    target.elPhotos = null;
    target.elDevices = null;
    target.llDevices = null;
    target.btnAddUnits = null;
    target.elUnits = null;
    target.llUnits = null;
    target.rlLineItems = null;
    target.rlNotes = null;
    target.tvAddress = null;
    target.tvEmail = null;
    target.llPhone = null;
    target.tvPhoneType = null;
    target.tvPhone = null;
    target.tvPhoneNote = null;
    target.llPhone2 = null;
    target.tvPhoneType2 = null;
    target.tvPhone2 = null;
    target.tvPhoneNote2 = null;
    target.llPhone3 = null;
    target.tvPhoneType3 = null;
    target.tvPhone3 = null;
    target.tvPhoneNote3 = null;
    target.tvLineItems = null;
    target.tvBillingTerms = null;
    target.tvBalanceForward = null;
    target.rlBalanceForward = null;
    target.tvPaid = null;
    target.tvPayNow = null;
    target.tvScannedDevices = null;
    target.tvUnScannedDevices = null;
    target.tvTotalDevices = null;
    target.tvTotalUnits = null;
    target.tvServicedUnits = null;
    target.btnAddPdfForms = null;
    target.elPdfForms = null;
    target.rlPdForms = null;
    target.llPdfForms = null;
    target.rvPdfForms = null;
    target.tvNoPdfForms = null;
    target.elSignatures = null;
    target.llCustomerSignatureCanvas = null;
    target.rlCustomerSignatureEmpty = null;
    target.llTechnicianSignatureCanvas = null;
    target.rlTechnicianSignatureEmpty = null;
    target.rlSignaturesRoot = null;
    target.etPurchaseOrderNumber = null;
    target.rlDiagrams = null;
    target.elDiagrams = null;
    target.rvDiagrams = null;
    target.btnAddDiagrams = null;
    target.tvNoDiagrams = null;
    target.llDiagrams = null;
    target.offlineMessageView = null;
    target.rlAgreement = null;
    target.tvAgreementNumber = null;
    target.tvBillingFrequency = null;
    // The activity's fields are cleared before the listeners are removed; that order is harmless
    // here because nothing between the two phases can trigger a click.
    target.rlBillingFrequency = null;

    // Each kept view has its listener replaced by null and is then dropped; the listener held the
    // activity, so leaving it attached would keep the activity reachable from the view and still
    // able to receive calls.
    etCustomerView.setOnClickListener(null);
    etCustomerView = null;
    etServiceLocationView.setOnClickListener(null);
    etServiceLocationView = null;
    etTechnicianView.setOnClickListener(null);
    etTechnicianView = null;
    etStartDateView.setOnClickListener(null);
    etStartDateView = null;
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    llTechnicianNoteReadOnlyView.setOnClickListener(null);
    llTechnicianNoteReadOnlyView = null;
    llPrivateNoteReadOnlyView.setOnClickListener(null);
    llPrivateNoteReadOnlyView = null;
    tvReadMoreView.setOnClickListener(null);
    tvReadMoreView = null;
    ((TextView) etDiscountView).removeTextChangedListener(etDiscountTextWatcher);
    // The discount watcher is removed by identity on the line above, which is why it could only be
    // dropped after that; the order of these three steps must be kept.
    etDiscountTextWatcher = null;
    etDiscountView = null;
    etStatusView.setOnClickListener(null);
    etStatusView = null;
    btnAddLineItemsView.setOnClickListener(null);
    btnAddLineItemsView = null;
    btnAddPhotosView.setOnClickListener(null);
    btnAddPhotosView = null;
    btnAddRecommendationsView.setOnClickListener(null);
    btnAddRecommendationsView = null;
    btnAddConditionsView.setOnClickListener(null);
    btnAddConditionsView = null;
    btnAddMaterialUsagesView.setOnClickListener(null);
    btnAddMaterialUsagesView = null;
    btnAddEnvironmentView.setOnClickListener(null);
    btnAddEnvironmentView = null;
    llEnvironmentContentView.setOnClickListener(null);
    llEnvironmentContentView = null;
    btnAddUnitsView.setOnClickListener(null);
    btnAddUnitsView = null;
    rlLineItemsView.setOnClickListener(null);
    rlLineItemsView = null;
    rlNotesView.setOnClickListener(null);
    rlNotesView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvPhone2View.setOnClickListener(null);
    tvPhone2View = null;
    tvPhone3View.setOnClickListener(null);
    tvPhone3View = null;
    tvPayNowView.setOnClickListener(null);
    tvPayNowView = null;
    btnAddPdfFormsView.setOnClickListener(null);
    btnAddPdfFormsView = null;
    rlPdFormsView.setOnClickListener(null);
    rlPdFormsView = null;
    llCustomerSignatureCanvasView.setOnClickListener(null);
    llCustomerSignatureCanvasView = null;
    rlCustomerSignatureEmptyView.setOnClickListener(null);
    rlCustomerSignatureEmptyView = null;
    llTechnicianSignatureCanvasView.setOnClickListener(null);
    llTechnicianSignatureCanvasView = null;
    rlTechnicianSignatureEmptyView.setOnClickListener(null);
    rlTechnicianSignatureEmptyView = null;
    rlSignaturesRootView.setOnClickListener(null);
    rlSignaturesRootView = null;
    rlDiagramsView.setOnClickListener(null);
    rlDiagramsView = null;
    btnAddDiagramsView.setOnClickListener(null);
    btnAddDiagramsView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    // Views with only a handler, and no activity field, are cleaned up here too; this binding is
    // the only place they were held.
    rlDirectionsView.setOnClickListener(null);
    rlDirectionsView = null;
    rlEnvironmentView.setOnClickListener(null);
    rlEnvironmentView = null;
    rlRecommendationsView.setOnClickListener(null);
    rlRecommendationsView = null;
    rlConditionsView.setOnClickListener(null);
    rlConditionsView = null;
    rlMaterialUsagesView.setOnClickListener(null);
    rlMaterialUsagesView = null;
    rlPhotosView.setOnClickListener(null);
    rlPhotosView = null;
    rlDevicesView.setOnClickListener(null);
    rlDevicesView = null;
    rlUnitsView.setOnClickListener(null);
    rlUnitsView = null;
    llWorkOrderHistoryView.setOnClickListener(null);
    llWorkOrderHistoryView = null;
    editRlCustomerNameView.setOnClickListener(null);
    editRlCustomerNameView = null;
    editRlLocationNameView.setOnClickListener(null);
    editRlLocationNameView = null;
    rlStartedAtTimeView.setOnClickListener(null);
    rlStartedAtTimeView = null;
    rlFinishedAtTimeView.setOnClickListener(null);
    rlFinishedAtTimeView = null;
    rlTechnicianNoteContentView.setOnClickListener(null);
    rlTechnicianNoteContentView = null;
    rlPrivateNoteContentView.setOnClickListener(null);
    rlPrivateNoteContentView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnViewAllView.setOnClickListener(null);
    btnViewAllView = null;
    btnViewAllUnitsView.setOnClickListener(null);
    btnViewAllUnitsView = null;
    // Last cleanup step; after this no listener from this binding is attached to any view and the
    // instance holds no references to views or the activity.
    btnAddUnits2View.setOnClickListener(null);
    btnAddUnits2View = null;
  }
}
