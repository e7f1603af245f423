/*
 * Connects a CustomersFilterView to the views in its layout. The constructor looks up each
 * required view, stores the eight view fields on the target and attaches debounced click listeners
 * that call the matching handler methods. Both the date value text and the date icon route to
 * onDateToValueClick. unbind clears the target's view fields, detaches every listener and drops
 * the references, and it may run only once.
 */
package com.melvizo.fieldworkhq.customers.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CustomersFilterView_ViewBinding implements Unbinder {
  private CustomersFilterView target;

  /**
   * Views that carry click listeners, each kept so unbind can detach its listener; some are also
   * stored in target fields.
   */
  private View view2131297560;

  private View view2131297559;

  private View view2131297561;

  private View view2131297695;

  private View view2131297526;

  private View view2131297421;

  private View view2131298635;

  private View view2131297558;

  private View view2131297555;

  @UiThread
  public CustomersFilterView_ViewBinding(CustomersFilterView target) {
    // With no separate source, lookups start from the target itself. This works because the filter
    // view inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public CustomersFilterView_ViewBinding(final CustomersFilterView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field or method from the quoted text,
    // when the id is absent. A layout change that drops a view therefore fails here rather than
    // later.
    target.elStatus = Utils.findRequiredViewAsType(source, R.id.customersFilterElStatus, "field 'elStatus'", ExpandableLayout.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.customersFilterRvStatus, "field 'rvStatus'", RecyclerView.class);
    // A view that is both a field and a click source is found once, cast to the field's type and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.customersFilterTvPostalCode, "field 'tvPostalCode' and method 'onPostalCodeClick'");
    target.tvPostalCode = Utils.castView(view, R.id.customersFilterTvPostalCode, "field 'tvPostalCode'", TextView.class);
    view2131297560 = view;
    // Debouncing ignores repeat clicks that arrive in quick succession, so a double tap runs
    // onPostalCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostalCodeClick();
      }
    });
    target.elPostalCode = Utils.findRequiredViewAsType(source, R.id.customersFilterElPostalCode, "field 'elPostalCode'", ExpandableLayout.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.customersFilterEtPostalCode, "field 'etPostalCode'", EditText.class);
    target.elDateAdded = Utils.findRequiredViewAsType(source, R.id.customersFilterElDateAdded, "field 'elDateAdded'", ExpandableLayout.class);
    // tvDateAdded is the date value text, and it also acts as a trigger for the picker.
    view = Utils.findRequiredView(source, R.id.customersFilterTvDateAddedValue, "field 'tvDateAdded' and method 'onDateToValueClick'");
    target.tvDateAdded = Utils.castView(view, R.id.customersFilterTvDateAddedValue, "field 'tvDateAdded'", TextView.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customersFilterTvTags, "field 'tvTags' and method 'onTagsClick'");
    target.tvTags = Utils.castView(view, R.id.customersFilterTvTags, "field 'tvTags'", TextView.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filterTvName, "method 'onFilterNameClick'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApplyClicked'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClicked'");
    view2131298635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.customersFilterTvDateAdded, "method 'onDateAdded'");
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateAdded();
      }
    });
    // Second click source for onDateToValueClick, so tapping either the calendar icon or the date
    // text opens the same picker.
    view = Utils.findRequiredView(source, R.id.customersFilterIvDateAdded, "method 'onDateToValueClick'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToValueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersFilterView target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of reaching
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the target's references to the layout's views.
    target.elStatus = null;
    target.rvStatus = null;
    target.tvPostalCode = null;
    target.elPostalCode = null;
    target.etPostalCode = null;
    target.elDateAdded = null;
    target.tvDateAdded = null;
    target.tvTags = null;

    // Detaching each listener stops clicks from reaching the target after unbind.
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131298635.setOnClickListener(null);
    view2131298635 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
  }
}
