/*
 * Binds a FilterRadioBoxAdapter.RadioBoxViewHolder to a row view. It looks up the label text and
 * the icon, then attaches debounced click listeners: a tap on the icon calls onCheckChanged and a
 * tap on the row root calls onRootClick. unbind clears the fields, removes both listeners and
 * throws if called a second time.
 */
package com.melvizo.fieldworkhq.customers.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class FilterRadioBoxAdapter$RadioBoxViewHolder_ViewBinding implements Unbinder {
  private FilterRadioBoxAdapter.RadioBoxViewHolder target;

  private View view2131297858;

  private View view2131297860;

  @UiThread
  public FilterRadioBoxAdapter$RadioBoxViewHolder_ViewBinding(
      final FilterRadioBoxAdapter.RadioBoxViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRadioBox = Utils.findRequiredViewAsType(source, R.id.item_radiobox, "field 'mRadioBox'", TextView.class);
    // The icon is both a field and a click source, so it is found once, cast to ImageView and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.item_icon, "field 'mIcon' and method 'onCheckChanged'");
    target.mIcon = Utils.castView(view, R.id.item_icon, "field 'mIcon'", ImageView.class);
    view2131297858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged();
      }
    });
    // The root listener reaches the same toggle through onRootClick, so the whole row acts as the
    // radio box.
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onRootClick'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRadioBoxAdapter.RadioBoxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioBox = null;
    target.mIcon = null;

    view2131297858.setOnClickListener(null);
    view2131297858 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
