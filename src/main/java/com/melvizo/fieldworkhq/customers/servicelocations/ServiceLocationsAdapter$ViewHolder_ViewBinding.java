/*
 * Fills a row holder's four text fields from its item view and routes clicks on the root view to
 * onItemClick. Clicks pass through a debouncing listener, which drops rapid repeat taps. unbind
 * nulls the fields, removes the click listener, and throws if it is called twice.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class ServiceLocationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceLocationsAdapter.ViewHolder target;

  private View rootView;

  public ServiceLocationsAdapter$ViewHolder_ViewBinding(final ServiceLocationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'tvAddress'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.location_email, "field 'tvEmail'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'tvType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    // Kept so that unbind can detach the listener set here.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceLocationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvEmail = null;
    target.tvType = null;

    // Removing the listener stops taps on a detached row from reaching a holder whose fields have
    // been cleared.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
