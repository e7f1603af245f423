/*
 * Binds the title, summary and switch children of a CustomSwitchCompatView to its fields via
 * ButterKnife, and routes clicks on the child with id root to onRootClick. A lookup throws if a
 * required child is absent. unbind nulls those fields, removes the root listener, and throws if
 * the binding was already cleared.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CustomSwitchCompatView_ViewBinding implements Unbinder {
  private CustomSwitchCompatView target;

  private View view7f090951;

  public CustomSwitchCompatView_ViewBinding(CustomSwitchCompatView target) {
    // The view serves as its own source, so its children are searched within it once the layout
    // has been inflated.
    this(target, target);
  }

  public CustomSwitchCompatView_ViewBinding(final CustomSwitchCompatView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'tvSummary'", TextView.class);
    target.scSwitch = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'scSwitch'", SwitchCompat.class);
    // This is the child with id root inside the view, not the view itself, and only it receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClick'");
    view7f090951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomSwitchCompatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSummary = null;
    target.scSwitch = null;

    view7f090951.setOnClickListener(null);
    view7f090951 = null;
  }
}
