/*
 * Looks up the views of an AgreementsFilterView inside a source view, stores them into the
 * target's fields, and attaches click listeners that forward taps to the target's handler methods.
 * The constructor does all lookups and listener wiring in one pass, and unbind reverses it: it
 * nulls the target's fields, detaches every listener it attached and drops its own view
 * references. A binding can be unbound once only, because unbind clears the target reference and
 * throws on a second call. A required lookup whose id is absent from the layout fails with an
 * exception built from the description string naming the field or method.
 */
package com.melvizo.fieldworkhq.agreements.filter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AgreementsFilterView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses its null state to detect a second
   * call.
   */
  private AgreementsFilterView target;

  /**
   * Click-only references like this one are kept so unbind can remove the listener it attached;
   * the value text and the icon both call onAgreementDate, and the renewal value text and its icon
   * both call onRenewalDate.
   */
  private View tvAgreementDateView;

  private View tvRenewalDateView;

  private View tvCustomerView;

  private View tvServiceLocationView;

  private View tvDateView;

  private View ivAgreementDateView;

  private View tvRenewalDateLabelView;

  private View ivRenewalDateView;

  private View tvStatusNameView;

  private View tvTypeNameView;

  private View closeView;

  private View tvRenewableNameView;

  private View tvSalesRepsNameView;

  private View applyView;

  private View resetView;

  @UiThread
  public AgreementsFilterView_ViewBinding(AgreementsFilterView target) {
    // Uses the target itself as the search root, so lookups cover only the target's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public AgreementsFilterView_ViewBinding(final AgreementsFilterView target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills a
    // field.
    View view;
    target.elStatus = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElStatus, "field 'elStatus'", ExpandableLayout.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.agreementsFilterRvStatus, "field 'rvStatus'", RecyclerView.class);
    target.elType = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElType, "field 'elType'", ExpandableLayout.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.agreementsFilterRvType, "field 'rvType'", RecyclerView.class);
    target.elAgreementDate = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElDate, "field 'elAgreementDate'", ExpandableLayout.class);
    // Found first as a plain View so the same instance can be cast into the field and also given a
    // listener; the description covers both uses, so a missing id reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvDateValue, "field 'tvAgreementDate' and method 'onAgreementDate'");
    // castView throws if the view found under this id is not a TextView.
    target.tvAgreementDate = Utils.castView(view, R.id.agreementsFilterTvDateValue, "field 'tvAgreementDate'", TextView.class);
    tvAgreementDateView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onAgreementDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementDate();
      }
    });
    target.elRenewalDate = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElRenewalDate, "field 'elRenewalDate'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvRenewalDateValue, "field 'tvRenewalDate' and method 'onRenewalDate'");
    target.tvRenewalDate = Utils.castView(view, R.id.agreementsFilterTvRenewalDateValue, "field 'tvRenewalDate'", TextView.class);
    tvRenewalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewalDate();
      }
    });
    target.elRenewable = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElRenewable, "field 'elRenewable'", ExpandableLayout.class);
    target.rvRenewable = Utils.findRequiredViewAsType(source, R.id.agreementsFilterRvRenewable, "field 'rvRenewable'", RecyclerView.class);
    target.rvSalesReps = Utils.findRequiredViewAsType(source, R.id.agreementsFilterRvSalesReps, "field 'rvSalesReps'", RecyclerView.class);
    target.elSalesReps = Utils.findRequiredViewAsType(source, R.id.agreementsFilterElSalesReps, "field 'elSalesReps'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvCustomer, "field 'tvCustomer' and method 'onCustomerClick'");
    target.tvCustomer = Utils.castView(view, R.id.agreementsFilterTvCustomer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.agreementsFilterRlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvServiceLocation, "field 'tvServiceLocation' and method 'onServiceLocationClick'");
    target.tvServiceLocation = Utils.castView(view, R.id.agreementsFilterTvServiceLocation, "field 'tvServiceLocation'", TextView.class);
    tvServiceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    // From here on, the views get listeners only; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvDate, "method 'onAgreementDateClick'");
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementDateClick();
      }
    });
    // The icon shares onAgreementDate with the value text, while the label bound just above calls
    // the separate onAgreementDateClick.
    view = Utils.findRequiredView(source, R.id.agreementsFilterIvAgreementDate, "method 'onAgreementDate'");
    ivAgreementDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvRenewalDate, "method 'onRenewalDateClick'");
    tvRenewalDateLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewalDateClick();
      }
    });
    // Same split as for the agreement date: the icon calls onRenewalDate, the label calls
    // onRenewalDateClick.
    view = Utils.findRequiredView(source, R.id.agreementsFilterIvRenewalDate, "method 'onRenewalDate'");
    ivRenewalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewalDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvStatusName, "method 'onStatusClick'");
    tvStatusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvTypeName, "method 'onTypeClick'");
    tvTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    // Close, apply and reset are looked up by generic ids, so the source must contain views with
    // exactly these ids.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvRenewableName, "method 'onRenewableNameClick'");
    tvRenewableNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewableNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementsFilterTvSalesRepsName, "method 'onSalesRepsNameClick'");
    tvSalesRepsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSalesRepsNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApplyClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementsFilterView target = this.target;
    // A repeated unbind throws instead of returning quietly, which flags double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the target once unbind has run.
    this.target = null;

    // Nulls only the fields this binding assigned; views bound for clicks alone have no target
    // fields to clear.
    target.elStatus = null;
    target.rvStatus = null;
    target.elType = null;
    target.rvType = null;
    target.elAgreementDate = null;
    target.tvAgreementDate = null;
    target.elRenewalDate = null;
    target.tvRenewalDate = null;
    target.elRenewable = null;
    target.rvRenewable = null;
    target.rvSalesReps = null;
    target.elSalesReps = null;
    target.tvCustomer = null;
    target.rlCustomer = null;
    target.tvServiceLocation = null;

    // Each anonymous listener holds the target, so a view that outlived the binding would keep the
    // target reachable unless its listener is removed here.
    tvAgreementDateView.setOnClickListener(null);
    tvAgreementDateView = null;
    tvRenewalDateView.setOnClickListener(null);
    tvRenewalDateView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvServiceLocationView.setOnClickListener(null);
    tvServiceLocationView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    ivAgreementDateView.setOnClickListener(null);
    ivAgreementDateView = null;
    tvRenewalDateLabelView.setOnClickListener(null);
    tvRenewalDateLabelView = null;
    ivRenewalDateView.setOnClickListener(null);
    ivRenewalDateView = null;
    tvStatusNameView.setOnClickListener(null);
    tvStatusNameView = null;
    tvTypeNameView.setOnClickListener(null);
    tvTypeNameView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    tvRenewableNameView.setOnClickListener(null);
    tvRenewableNameView = null;
    tvSalesRepsNameView.setOnClickListener(null);
    tvSalesRepsNameView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
