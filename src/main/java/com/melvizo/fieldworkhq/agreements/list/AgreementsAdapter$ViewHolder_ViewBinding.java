/*
 * Looks up the five text views of an agreement row (customer name, status, service location name,
 * id and date) and stores them in the holder's fields. unbind nulls all five and throws on a
 * second call.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AgreementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgreementsAdapter.ViewHolder target;

  public AgreementsAdapter$ViewHolder_ViewBinding(AgreementsAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids must match the @BindView annotations in AgreementsAdapter.ViewHolder. A missing
    // id, or a view that is not a TextView, fails during construction, before the row is shown.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemAgreemenTvCustomerName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemAgreementTvStatus, "field 'tvStatus'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.listItemAgreementTvServiceLocationName, "field 'tvLocationName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.listItemAgreementTvId, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemAgreementTvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvLocationName = null;
    target.tvId = null;
    target.tvDate = null;
  }
}
