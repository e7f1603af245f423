/*
 * Wires WorkPoolFilterView to its layout: it looks up each required child view by id, assigns the
 * four bound fields and attaches a click listener for every handler. Each clickable view is kept
 * in its own field so that unbind can detach its listener later. The date-to value text and the
 * date-to icon both route to onDateToValueClick, and the date-from pair likewise, so either one
 * opens the same picker. unbind may run once; a second call throws.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WorkPoolFilterView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkPoolFilterView target;

  private View view7f090a55;

  private View view7f090a53;

  private View view7f09048d;

  private View view7f09094b;

  private View view7f0904f6;

  private View view7f090a54;

  private View view7f090a52;

  private View view7f090a51;

  private View view7f090a50;

  public WorkPoolFilterView_ViewBinding(WorkPoolFilterView target) {
    // Uses the filter view itself as the root in which ids are searched.
    this(target, target);
  }

  public WorkPoolFilterView_ViewBinding(final WorkPoolFilterView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.elDateTo = Utils.findRequiredViewAsType(source, R.id.workPoolFilterElDateTo, "field 'elDateTo'", ExpandableLayout.class);
    target.elDateFrom = Utils.findRequiredViewAsType(source, R.id.workPoolFilterElDateFrom, "field 'elDateFrom'", ExpandableLayout.class);
    // The description names both the field and the method because this one view serves as the
    // label and as a click target.
    view = Utils.findRequiredView(source, R.id.workPoolFilterTvDateToValue, "field 'tvDateTo' and method 'onDateToValueClick'");
    target.tvDateTo = Utils.castView(view, R.id.workPoolFilterTvDateToValue, "field 'tvDateTo'", TextView.class);
    view7f090a55 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open two pickers or apply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workPoolFilterTvDateFromValue, "field 'tvDateFrom' and method 'onDateFromValueClick'");
    target.tvDateFrom = Utils.castView(view, R.id.workPoolFilterTvDateFromValue, "field 'tvDateFrom'", TextView.class);
    view7f090a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApplyClicked'");
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClicked'");
    view7f09094b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.workPoolFilterTvDateTo, "method 'onDateToClick'");
    view7f090a54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.workPoolFilterTvDateFrom, "method 'onDateFromClick'");
    view7f090a52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromClick();
      }
    });
    // The icon triggers the same handler as the date-to value text.
    view = Utils.findRequiredView(source, R.id.workPoolFilterIvDateTo, "method 'onDateToValueClick'");
    view7f090a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    // The icon triggers the same handler as the date-from value text.
    view = Utils.findRequiredView(source, R.id.workPoolFilterIvDateFrom, "method 'onDateFromValueClick'");
    view7f090a50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromValueClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkPoolFilterView target = this.target;
    // A second unbind finds target null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the target stops referencing views.
    target.elDateTo = null;
    target.elDateFrom = null;
    target.tvDateTo = null;
    target.tvDateFrom = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture target.
    view7f090a55.setOnClickListener(null);
    view7f090a55 = null;
    view7f090a53.setOnClickListener(null);
    view7f090a53 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    view7f09094b.setOnClickListener(null);
    view7f09094b = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f090a54.setOnClickListener(null);
    view7f090a54 = null;
    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;
    view7f090a50.setOnClickListener(null);
    view7f090a50 = null;
  }
}
