/*
 * Connects EstimatesFilterView to the views of its inflated layout. The constructor looks up each
 * id, casts it into the matching field and attaches click listeners that forward to the view's
 * handler methods. Each view that gets a listener is also kept in a private field here, so unbind
 * can detach it later. unbind nulls the target's view fields and these references. It may run only
 * once; a second call throws IllegalStateException.
 */
package com.melvizo.fieldworkhq.estimates.filter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EstimatesFilterView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks that bindings were cleared.
   */
  private EstimatesFilterView target;

  /**
   * One reference per click target. Views that are only fields, such as the layouts and recycler
   * views, are not kept because they have no listener to detach.
   */
  private View customerView;

  private View serviceLocationView;

  private View dateToValueView;

  private View dateFromValueView;

  private View technicianNameView;

  private View filterNameView;

  private View dateToView;

  private View dateFromView;

  private View closeView;

  private View applyView;

  private View resetView;

  private View dateToIconView;

  private View dateFromIconView;

  public EstimatesFilterView_ViewBinding(EstimatesFilterView target) {
    // The view serves as its own source because its children were inflated into it.
    this(target, target);
  }

  public EstimatesFilterView_ViewBinding(final EstimatesFilterView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.estimatesFilterRlCustomer, "field 'rlCustomer'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvCustomer, "field 'tvCustomer' and method 'onCustomerClick'");
    target.tvCustomer = Utils.castView(view, R.id.estimatesFilterTvCustomer, "field 'tvCustomer'", TextView.class);
    customerView = view;
    // The handlers are package-private in the target, and this class can call them because it sits
    // in the same package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvServiceLocation, "field 'tvServiceLocation' and method 'onServiceLocationClick'");
    target.tvServiceLocation = Utils.castView(view, R.id.estimatesFilterTvServiceLocation, "field 'tvServiceLocation'", TextView.class);
    serviceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    target.elDateTo = Utils.findRequiredViewAsType(source, R.id.estimatesFilterElDateTo, "field 'elDateTo'", ExpandableLayout.class);
    target.elDateFrom = Utils.findRequiredViewAsType(source, R.id.estimatesFilterElDateFrom, "field 'elDateFrom'", ExpandableLayout.class);
    target.elTechnicians = Utils.findRequiredViewAsType(source, R.id.estimatesFilterElTechnician, "field 'elTechnicians'", ExpandableLayout.class);
    target.elStatus = Utils.findRequiredViewAsType(source, R.id.estimatesFilterExpandbleLayout, "field 'elStatus'", ExpandableLayout.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.estimatesFilterRvStatus, "field 'rvStatus'", RecyclerView.class);
    // The date text here and the icon bound further down both route to onDateToValueClick, so
    // either one opens the picker.
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvDateToValue, "field 'tvDateTo' and method 'onDateToValueClick'");
    target.tvDateTo = Utils.castView(view, R.id.estimatesFilterTvDateToValue, "field 'tvDateTo'", TextView.class);
    dateToValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvDateFromValue, "field 'tvDateFrom' and method 'onDateFromValueClick'");
    target.tvDateFrom = Utils.castView(view, R.id.estimatesFilterTvDateFromValue, "field 'tvDateFrom'", TextView.class);
    dateFromValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
    target.rvTechnicians = Utils.findRequiredViewAsType(source, R.id.estimatesFilterRvTechnician, "field 'rvTechnicians'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvTechnicianName, "field 'tvTechnician' and method 'onTechnicianClick'");
    target.tvTechnician = Utils.castView(view, R.id.estimatesFilterTvTechnicianName, "field 'tvTechnician'", TextView.class);
    technicianNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTechnicianClick();
      }
    });
    // Views bound only for clicks get no field in the target, just a reference kept here.
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvName, "method 'onFilterNameClick'");
    filterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvDateTo, "method 'onDateToClick'");
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatesFilterTvDateFrom, "method 'onDateFromClick'");
    dateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromClick();
      }
    });
    // The close, apply and reset clicks call the BaseFilter overrides in the target.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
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
    // Second listener for onDateToValueClick, matching the two ids in that method's annotation.
    view = Utils.findRequiredView(source, R.id.estimatesFilterIvDateTo, "method 'onDateToValueClick'");
    dateToIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatesFilterIvDateFrom, "method 'onDateFromValueClick'");
    dateFromIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
  }

  @Override
  public void unbind() {
    EstimatesFilterView target = this.target;
    // A missing target means unbind already ran; throwing here stops a second pass over the
    // references below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above fails on any later call.
    this.target = null;

    // Nulling the fields removes the target's references to views from this layout.
    target.rlCustomer = null;
    target.tvCustomer = null;
    target.tvServiceLocation = null;
    target.elDateTo = null;
    target.elDateFrom = null;
    target.elTechnicians = null;
    target.elStatus = null;
    target.rvStatus = null;
    target.tvDateTo = null;
    target.tvDateFrom = null;
    target.rvTechnicians = null;
    target.tvTechnician = null;

    // Each stored view loses its listener before the reference is dropped, so a click on it no
    // longer reaches the target.
    customerView.setOnClickListener(null);
    customerView = null;
    serviceLocationView.setOnClickListener(null);
    serviceLocationView = null;
    dateToValueView.setOnClickListener(null);
    dateToValueView = null;
    dateFromValueView.setOnClickListener(null);
    dateFromValueView = null;
    technicianNameView.setOnClickListener(null);
    technicianNameView = null;
    filterNameView.setOnClickListener(null);
    filterNameView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    dateToIconView.setOnClickListener(null);
    dateToIconView = null;
    dateFromIconView.setOnClickListener(null);
    dateFromIconView = null;
  }
}
