/*
 * Adds a debounced click listener on the row root of an agreement row, and the listener calls
 * AgreementsViewHolder.onItemClick. The parent constructor runs first, so the text fields are
 * bound before the listener exists. unbind detaches the listener before the parent clears those
 * fields, and it throws if the bindings were already cleared.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AgreementsAdapter$AgreementsViewHolder_ViewBinding extends AgreementsAdapter$ViewHolder_ViewBinding {
  private AgreementsAdapter.AgreementsViewHolder target;

  private View rlRootView;

  public AgreementsAdapter$AgreementsViewHolder_ViewBinding(final AgreementsAdapter.AgreementsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listItemAgreementRlRoot, "method 'onItemClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;

    super.unbind();
  }
}
