/*
 * Binds EmptyView's fields: the constructor finds the root, icon and text views in the source by
 * id, assigns them to the target, and routes root clicks to onRootClicked through a debouncing
 * listener. unbind reverses this by nulling the fields and detaching the click listener. A second
 * unbind finds the target already cleared and throws.
 */
package com.melvizo.fieldworkhq.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  private View llRootView;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    // EmptyView inflates its layout into itself, so it serves as both the binding target and the
    // view that is searched.
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(final EmptyView target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing from the source.
    view = Utils.findRequiredView(source, R.id.emptyViewLlRoot, "field 'llRoot' and method 'onRootClicked'");
    target.llRoot = Utils.castView(view, R.id.emptyViewLlRoot, "field 'llRoot'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the target's field is nulled.
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.emptyViewIvIcon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.emptyViewTvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivIcon = null;
    target.tvText = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
