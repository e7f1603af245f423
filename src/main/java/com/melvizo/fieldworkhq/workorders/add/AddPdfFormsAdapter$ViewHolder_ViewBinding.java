/*
 * ButterKnife binding for a row holder of AddPdfFormsAdapter. It assigns the name TextView and
 * check-mark ImageView to the holder and wires a click on the row root to the holder's onClick.
 * The root view is kept in a field only so that unbind can detach the listener later.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AddPdfFormsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPdfFormsAdapter.ViewHolder target;

  private View rootView;

  public AddPdfFormsAdapter$ViewHolder_ViewBinding(
      final AddPdfFormsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemPdfFormTvName, "field 'tvName'", TextView.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.listItemPdfFormIvCheckMark, "field 'ivCheckMark'", ImageView.class);
    // The root view is looked up without a type cast because it only needs a click listener.
    rootView = Utils.findRequiredView(source, R.id.listItemPdfFormRlRoot, "method 'onClick'");
    // ButterKnife's debouncing listener filters rapid repeat clicks, so one quick double tap does
    // not report the same form twice.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddPdfFormsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheckMark = null;

    // The listener is detached before the reference is dropped, so the row no longer calls into a
    // released holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
