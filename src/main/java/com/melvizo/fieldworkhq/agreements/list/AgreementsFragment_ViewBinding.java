/*
 * Binds AgreementsFragment's view fields to layout views by id and wires the floating button's
 * click to onFabAddAgreementClick. unbind reverses both steps, so binding must happen before the
 * fields are used and unbinding only once.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.filter.AgreementsFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AgreementsFragment_ViewBinding implements Unbinder {
  private AgreementsFragment target;

  /**
   * Holds the button view so unbind can remove its click listener.
   */
  private View view7f0905ac;

  public AgreementsFragment_ViewBinding(final AgreementsFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout or its view has another
    // type.
    target.srlAgreements = Utils.findRequiredViewAsType(source, R.id.fragmentAgreementsSrl, "field 'srlAgreements'", SwipeRefreshLayout.class);
    target.rvAgreements = Utils.findRequiredViewAsType(source, R.id.fragmentAgreementsRvAgreements, "field 'rvAgreements'", RecyclerView.class);
    target.svAgreements = Utils.findRequiredViewAsType(source, R.id.fragmentAgreementsSvAgreements, "field 'svAgreements'", SearchView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentAgreementsFilterView, "field 'filterView'", AgreementsFilterView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentAgreementsEmptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.fragmentAgreementsFab, "field 'fab' and method 'onFabAddAgreementClick'");
    target.fab = Utils.castView(view, R.id.fragmentAgreementsFab, "field 'fab'", FloatingActionButton.class);
    view7f0905ac = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabAddAgreementClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementsFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlAgreements = null;
    target.rvAgreements = null;
    target.svAgreements = null;
    target.filterView = null;
    target.emptyView = null;
    target.fab = null;

    // Removing the listener releases the reference the button holds to the target fragment.
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
