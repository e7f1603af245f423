/*
 * Adds the arrow image and a click handler on the row root to the row's text-view binding. Taps on
 * the root are forwarded to EstimateViewHolder.onItemClick. Unbind undoes this class's own part
 * before handing over to the parent binding.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EstimatesAdapter$EstimateViewHolder_ViewBinding extends EstimatesAdapter$ViewHolder_ViewBinding {
  private EstimatesAdapter.EstimateViewHolder target;

  private View rlRootView;

  @UiThread
  public EstimatesAdapter$EstimateViewHolder_ViewBinding(final EstimatesAdapter.EstimateViewHolder target,
      View source) {
    // The parent constructor binds the seven text views first, so they are set before the arrow
    // and the click listener.
    super(target, source);

    this.target = target;

    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.listItemEstimatesIvArrow, "field 'ivRightArrow'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listItemEstimatesRlRoot, "method 'onItemClick'");
    rlRootView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onItemClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    EstimatesAdapter.EstimateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;

    // Removing the listener drops its reference to the holder before the parent clears the text
    // views.
    rlRootView.setOnClickListener(null);
    rlRootView = null;

    super.unbind();
  }
}
