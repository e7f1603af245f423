/*
 * Connects a PestsRecordAdapter.ViewHolder to its row view. The constructor looks up the name
 * TextView and sends a long press anywhere on the row to the holder's onDeleteClick. unbind undoes
 * both, so the holder and the view stop referring to each other.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PestsRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PestsRecordAdapter.ViewHolder target;

  private View sourceView;

  @UiThread
  public PestsRecordAdapter$ViewHolder_ViewBinding(final PestsRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemMaterialUsageTvName, "field 'tvName'", TextView.class);
    view = source;
    sourceView = view;
    // The listener returns whatever onDeleteClick returns, so a long press is consumed only when a
    // listener exists and the row has a valid position.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PestsRecordAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
