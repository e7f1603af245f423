/*
 * Links a MaterialUsageAdapter row's name field to its view, sends taps on the root row to
 * onItemClick and long presses on the whole item view to onDeleteClick. The long-press listener
 * returns onDeleteClick's result, so the press counts as handled only when that method returns
 * true. unbind removes both listeners and throws if called twice.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class MaterialUsageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialUsageAdapter.ViewHolder target;

  private View rootView;

  private View sourceView;

  @UiThread
  public MaterialUsageAdapter$ViewHolder_ViewBinding(final MaterialUsageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemMaterialUsageTvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listItemMaterialUsageRootRl, "method 'onItemClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // The long-press handler declares no view id, so it is attached to the item's own root view,
    // source, rather than a child.
    view = source;
    sourceView = view;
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
    MaterialUsageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    rootView.setOnClickListener(null);
    rootView = null;
    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
