/*
 * Binds a DiagramsAdapter row's name TextView by id and clears it on unbind. The lookup throws
 * when the row layout lacks that id or the view there is not a TextView.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class DiagramsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiagramsAdapter.ViewHolder target;

  @UiThread
  public DiagramsAdapter$ViewHolder_ViewBinding(DiagramsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemGraphTvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagramsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
