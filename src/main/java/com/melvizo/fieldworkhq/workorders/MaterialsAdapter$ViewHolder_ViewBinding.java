/*
 * Connects a MaterialsAdapter.ViewHolder to the views of its row. The constructor looks up the
 * name TextView and the row root by id and sends root clicks to the holder's onItemClick through a
 * debouncing listener. unbind undoes both steps and clears every reference it set.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class MaterialsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialsAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public MaterialsAdapter$ViewHolder_ViewBinding(final MaterialsAdapter.ViewHolder target,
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
