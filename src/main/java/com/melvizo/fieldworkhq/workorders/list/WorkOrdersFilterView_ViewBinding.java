/*
 * Connects the filter view to its child views. The constructor finds each view by id, casts the
 * TextViews and layouts to their field types, and puts a debouncing click listener on ten views,
 * each calling its matching handler. unbind clears the seven fields and removes all ten listeners,
 * and it may run only once.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkOrdersFilterView_ViewBinding implements Unbinder {
  private WorkOrdersFilterView target;

  /**
   * One reference per clicked view is kept, so unbind can detach exactly the listeners set here.
   */
  private View tvDateToValueView;

  private View tvDateFromValueView;

  private View tvWorkPoolView;

  private View applyView;

  private View resetView;

  private View closeView;

  private View tvDateToView;

  private View tvDateFromView;

  private View ivDateToView;

  private View ivDateFromView;

  public WorkOrdersFilterView_ViewBinding(WorkOrdersFilterView target) {
    // The view itself is the source, since its layout was inflated into it.
    this(target, target);
  }

  public WorkOrdersFilterView_ViewBinding(final WorkOrdersFilterView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the inflated layout, and the message
    // names the field or method.
    target.elDateTo = Utils.findRequiredViewAsType(source, R.id.workOrdersFilterElDateTo, "field 'elDateTo'", ExpandableLayout.class);
    target.elDateFrom = Utils.findRequiredViewAsType(source, R.id.workOrdersFilterElDateFrom, "field 'elDateFrom'", ExpandableLayout.class);
    // This view is both the tvDateTo field and a click target for onDateToValueClick, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.workOrdersFilterTvDateToValue, "field 'tvDateTo' and method 'onDateToValueClick'");
    target.tvDateTo = Utils.castView(view, R.id.workOrdersFilterTvDateToValue, "field 'tvDateTo'", TextView.class);
    tvDateToValueView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a posted reset,
    // so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workOrdersFilterTvDateFromValue, "field 'tvDateFrom' and method 'onDateFromValueClick'");
    target.tvDateFrom = Utils.castView(view, R.id.workOrdersFilterTvDateFromValue, "field 'tvDateFrom'", TextView.class);
    tvDateFromValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
    target.elWorkPool = Utils.findRequiredViewAsType(source, R.id.workOrdersFilterElWorkPool, "field 'elWorkPool'", ExpandableLayout.class);
    // tvWorkPool is both a field and the header that toggles the work pool section.
    view = Utils.findRequiredView(source, R.id.workOrdersFilterTvWorkPool, "field 'tvWorkPool' and method 'onWorkPoolClick'");
    target.tvWorkPool = Utils.castView(view, R.id.workOrdersFilterTvWorkPool, "field 'tvWorkPool'", TextView.class);
    tvWorkPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkPoolClick();
      }
    });
    // rvWorkPool must be found here, because loadWorkPoolFilters uses it during init right after
    // binding.
    target.rvWorkPool = Utils.findRequiredViewAsType(source, R.id.workOrdersFilterRvWorkPool, "field 'rvWorkPool'", RecyclerView.class);
    // apply, reset and close are looked up only for their clicks and have no fields.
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
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // The date headers toggle their sections, while the icons below open the same pickers as the
    // value texts.
    view = Utils.findRequiredView(source, R.id.workOrdersFilterTvDateTo, "method 'onDateToClick'");
    tvDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workOrdersFilterTvDateFrom, "method 'onDateFromClick'");
    tvDateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromClick();
      }
    });
    // For each date, the icon and the value text both call the same handler, so tapping either one
    // opens the picker.
    view = Utils.findRequiredView(source, R.id.workOrdersFilterIvDateTo, "method 'onDateToValueClick'");
    ivDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workOrdersFilterIvDateFrom, "method 'onDateFromValueClick'");
    ivDateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrdersFilterView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elDateTo = null;
    target.elDateFrom = null;
    target.tvDateTo = null;
    target.tvDateFrom = null;
    target.elWorkPool = null;
    target.tvWorkPool = null;
    target.rvWorkPool = null;

    // Listeners are removed before the references are dropped, since afterwards the views could no
    // longer be reached from here.
    tvDateToValueView.setOnClickListener(null);
    tvDateToValueView = null;
    tvDateFromValueView.setOnClickListener(null);
    tvDateFromValueView = null;
    tvWorkPoolView.setOnClickListener(null);
    tvWorkPoolView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    tvDateToView.setOnClickListener(null);
    tvDateToView = null;
    tvDateFromView.setOnClickListener(null);
    tvDateFromView = null;
    ivDateToView.setOnClickListener(null);
    ivDateToView = null;
    ivDateFromView.setOnClickListener(null);
    ivDateFromView = null;
  }
}
