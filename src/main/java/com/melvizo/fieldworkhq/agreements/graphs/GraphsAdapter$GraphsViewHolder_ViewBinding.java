/*
 * Binds the graph row's arrow image and routes debounced clicks on the row root to
 * GraphsViewHolder.onItemClick, on top of the name and check-mark binding done by the parent
 * binding. unbind reverses this: it clears the arrow, detaches the click listener, then lets the
 * parent clear its fields.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class GraphsAdapter$GraphsViewHolder_ViewBinding extends GraphsAdapter$ViewHolder_ViewBinding {
  /**
   * Held so that unbind can tell whether it has already run; a second call throws.
   */
  private GraphsAdapter.GraphsViewHolder target;

  private View rlRootView;

  public GraphsAdapter$GraphsViewHolder_ViewBinding(final GraphsAdapter.GraphsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.listItemGraphIvRight, "field 'ivRightArrow'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listItemGraphRlRoot, "method 'onItemClick'");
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
    GraphsAdapter.GraphsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;

    super.unbind();
  }
}
