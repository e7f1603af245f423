/*
 * Binds an evidence row's name text and checkbox, sends clicks on the row's root layout to
 * onEvidenceClick, and sends long presses on the whole item view to onDeleteClick. The two
 * listener views are kept in fields so that unbind can detach both listeners after clearing the
 * bound fields.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EvidenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvidenceAdapter.ViewHolder target;

  private View rlRootView;

  private View rlRootView2;

  public EvidenceAdapter$ViewHolder_ViewBinding(final EvidenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemEvidenceTvName, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemEvidenceCb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.listItemEvidenceRlRoot, "method 'onEvidenceClick'");
    rlRootView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // does not toggle the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvidenceClick();
      }
    });
    // The long-press listener goes on source itself, which is the row's item view, not on a child
    // found by id.
    view = source;
    rlRootView2 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The returned boolean tells Android whether the long press was consumed; it is false when
        // the adapter has no listener.
        return target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvidenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
    rlRootView2.setOnLongClickListener(null);
    rlRootView2 = null;
  }
}
