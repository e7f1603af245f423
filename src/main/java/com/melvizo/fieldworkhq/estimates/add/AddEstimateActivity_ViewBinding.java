/*
 * Connects an AddEstimateActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores it in the matching activity field, and attaches click or text-change handlers
 * that call back into the activity. Each view that gets a listener is also kept in a field of this
 * object, so that unbind can later detach exactly those listeners. unbind reverses the
 * constructor's work: it clears the activity's view fields and the listeners, and it can run only
 * once per binding.
 */
package com.melvizo.fieldworkhq.estimates.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddEstimateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is also how a second
   * unbind call is detected.
   */
  private AddEstimateActivity target;

  /**
   * This field and the View fields below it each keep a view that got a listener, and only unbind
   * uses them, to remove that listener; views bound without a handler are not kept here.
   */
  private View customerNameView;

  private View serviceLocationView;

  private View issuedOnView;

  private View expiresOnView;

  private View statusView;

  private View marketingCampaignView;

  private View technicianView;

  private View startDateView;

  private View startTimeView;

  /**
   * Kept so that unbind can pass the same watcher instance to removeTextChangedListener, which
   * removes only that exact object.
   */
  private TextWatcher discountTextWatcher;

  private View discountView;

  private View addPhotoView;

  private View addLineItemView;

  public AddEstimateActivity_ViewBinding(AddEstimateActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set; if it
    // is not, the required lookups fail for ids that are not found.
    this(target, target.getWindow().getDecorView());
  }

  public AddEstimateActivity_ViewBinding(final AddEstimateActivity target, View source) {
    this.target = target;

    // Reused for each id that gets both a field and a handler: the view is found once as a plain
    // View, then cast for the field and kept for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateToolbar, "field 'toolbar'", Toolbar.class);
    target.nsvEstimate = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateNsv, "field 'nsvEstimate'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvCustomerName, "field 'tvCustomerName' and method 'onCustomerClick'");
    // castView checks that the view is a TextInputEditText; the quoted text only names the field
    // in the error message when the id is missing or the type is wrong.
    target.tvCustomerName = Utils.castView(view, R.id.activityAddEstimateTvCustomerName, "field 'tvCustomerName'", TextInputEditText.class);
    customerNameView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
    // double tap calls onCustomerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvServiceLocation, "field 'tvServiceLocation' and method 'onServiceLocationClick'");
    target.tvServiceLocation = Utils.castView(view, R.id.activityAddEstimateTvServiceLocation, "field 'tvServiceLocation'", TextInputEditText.class);
    serviceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvIssuedOn, "field 'tvIssuedOn' and method 'onIssuedOnClick'");
    target.tvIssuedOn = Utils.castView(view, R.id.activityAddEstimateTvIssuedOn, "field 'tvIssuedOn'", TextInputEditText.class);
    issuedOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIssuedOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvExpiresOn, "field 'tvExpiresOn' and method 'onExpiresOnClick'");
    target.tvExpiresOn = Utils.castView(view, R.id.activityAddEstimateTvExpiresOn, "field 'tvExpiresOn'", TextInputEditText.class);
    expiresOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpiresOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvStatus, "field 'tvStatus' and method 'onStatusClick'");
    target.tvStatus = Utils.castView(view, R.id.activityAddEstimateTvStatus, "field 'tvStatus'", TextInputEditText.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    // Fields with no handler, like this one, are only assigned; nothing is stored for them here,
    // and unbind only sets the activity field to null.
    target.tvPurchaseOrderNumber = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvPurchaseOrderNumber, "field 'tvPurchaseOrderNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvMarketing, "field 'tvMarketingCampaign' and method 'onMarketingCampaignClick'");
    target.tvMarketingCampaign = Utils.castView(view, R.id.activityAddEstimateTvMarketing, "field 'tvMarketingCampaign'", TextInputEditText.class);
    marketingCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketingCampaignClick();
      }
    });
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvNotes, "field 'tvNotes'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvTechnician, "field 'tvTechnician' and method 'onServiceTechnicianClick'");
    target.tvTechnician = Utils.castView(view, R.id.activityAddEstimateTvTechnician, "field 'tvTechnician'", TextInputEditText.class);
    technicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvStartDate, "field 'tvStartDate' and method 'onStartDateClick'");
    target.tvStartDate = Utils.castView(view, R.id.activityAddEstimateTvStartDate, "field 'tvStartDate'", TextInputEditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEstimateTvStartTime, "field 'tvStartTime' and method 'onStartTimeClick'");
    target.tvStartTime = Utils.castView(view, R.id.activityAddEstimateTvStartTime, "field 'tvStartTime'", TextInputEditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvDuration, "field 'tvDuration'", TextInputEditText.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvTaxType, "field 'tvTaxType'", TextView.class);
    target.tvTaxTotal = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvTax, "field 'tvTaxTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvTotal, "field 'tvTotal'", TextView.class);
    // The discount box reports edits through a TextWatcher rather than a click handler.
    view = Utils.findRequiredView(source, R.id.activityAddEstimateEtDiscount, "field 'etDiscount' and method 'onDiscountChange'");
    target.etDiscount = Utils.castView(view, R.id.activityAddEstimateEtDiscount, "field 'etDiscount'", EditText.class);
    discountView = view;
    // Only onTextChanged passes anything on: every change, whether typed or set from code, sends
    // the full current text to onDiscountChange, and the before and after callbacks do nothing.
    // The watcher is attached through a TextView cast because view is declared as a plain View and
    // addTextChangedListener is a TextView method.
    discountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDiscountChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(discountTextWatcher);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvDiscount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityAddEstimateIvAddPhoto, "field 'ivAddPhoto' and method 'onAddPhotoClick'");
    target.ivAddPhoto = Utils.castView(view, R.id.activityAddEstimateIvAddPhoto, "field 'ivAddPhoto'", ImageView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClick();
      }
    });
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateRvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.tvNoPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateTvNoPhotos, "field 'tvNoPhotos'", TextView.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.activityAddEstimateLlPhotos, "field 'llPhotos'", LinearLayout.class);
    // This id gets a click handler but no field in the activity, so this binding keeps the only
    // reference to the view, for unbind.
    view = Utils.findRequiredView(source, R.id.estimate_line_item_add, "method 'onAddLineItemClick'");
    addLineItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLineItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddEstimateActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the layout, so any later
    // use of these fields in the activity sees null.
    target.toolbar = null;
    target.nsvEstimate = null;
    target.tvCustomerName = null;
    target.tvServiceLocation = null;
    target.tvIssuedOn = null;
    target.tvExpiresOn = null;
    target.tvStatus = null;
    target.tvPurchaseOrderNumber = null;
    target.tvMarketingCampaign = null;
    target.tvNotes = null;
    target.tvTechnician = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvDuration = null;
    target.rvLineItems = null;
    target.tvTaxType = null;
    target.tvTaxTotal = null;
    target.tvTotal = null;
    target.etDiscount = null;
    target.tvDiscount = null;
    target.ivAddPhoto = null;
    target.rvPhotos = null;
    target.tvNoPhotos = null;
    target.llPhotos = null;

    // Each listener is removed before the stored view is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity referenced from the view.
    customerNameView.setOnClickListener(null);
    customerNameView = null;
    serviceLocationView.setOnClickListener(null);
    serviceLocationView = null;
    issuedOnView.setOnClickListener(null);
    issuedOnView = null;
    expiresOnView.setOnClickListener(null);
    expiresOnView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    marketingCampaignView.setOnClickListener(null);
    marketingCampaignView = null;
    technicianView.setOnClickListener(null);
    technicianView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    ((TextView) discountView).removeTextChangedListener(discountTextWatcher);
    discountTextWatcher = null;
    discountView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    // The add-line-item view has no activity field, so this is the only place its listener is
    // cleared.
    addLineItemView.setOnClickListener(null);
    addLineItemView = null;
  }
}
