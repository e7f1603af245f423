/*
 * Assigns the seven TextView fields of EstimatesAdapter.ViewHolder from a row view and nulls them
 * again on unbind. Each lookup throws an exception naming the field when the id is missing or the
 * view is not a TextView. A layout change therefore shows up as soon as the holder is created, not
 * later when a row is bound. Unbind may run only once; a second call throws because target is
 * already null.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EstimatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EstimatesAdapter.ViewHolder target;

  @UiThread
  public EstimatesAdapter$ViewHolder_ViewBinding(EstimatesAdapter.ViewHolder target, View source) {
    // The reference is kept only so that unbind can reach the same holder later.
    this.target = target;

    target.tvEstimateNumber = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvNumber, "field 'tvEstimateNumber'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvLocationName, "field 'tvLocationName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvIssuedOn, "field 'tvDueDate'", TextView.class);
    target.tvDueDateTitle = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvEstimateDate, "field 'tvDueDateTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesTvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimatesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's text views are null, so bindData must not run on this
    // holder again.
    target.tvEstimateNumber = null;
    target.tvCustomerName = null;
    target.tvLocationName = null;
    target.tvTotalPrice = null;
    target.tvDueDate = null;
    target.tvDueDateTitle = null;
    target.tvStatus = null;
  }
}
