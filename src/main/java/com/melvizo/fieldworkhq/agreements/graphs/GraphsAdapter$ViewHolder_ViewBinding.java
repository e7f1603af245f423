/*
 * Looks up the name text and the check-mark image in a graph row and assigns them to the holder's
 * fields. unbind sets them back to null and refuses a second call.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class GraphsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GraphsAdapter.ViewHolder target;

  public GraphsAdapter$ViewHolder_ViewBinding(GraphsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails during construction if the row layout lacks that id or the view has a
    // different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemGraphTvName, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.listItemGraphIvCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    GraphsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
  }
}
