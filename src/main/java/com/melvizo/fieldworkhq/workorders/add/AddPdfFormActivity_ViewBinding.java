/*
 * ButterKnife binding for AddPdfFormActivity. The constructor looks up the toolbar, RecyclerView,
 * EmptyView and ProgressBar by id under a root view and assigns them to the activity's
 * package-visible fields, and unbind clears them again. The one-argument constructor takes the
 * window's decor view as the root, so the content layout has to be set first.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;

public class AddPdfFormActivity_ViewBinding implements Unbinder {
  private AddPdfFormActivity target;

  public AddPdfFormActivity_ViewBinding(AddPdfFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPdfFormActivity_ViewBinding(AddPdfFormActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent from the layout or the
    // view is of another type, so a layout mismatch fails at bind time instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddPdfFormToolbar, "field 'toolbar'", Toolbar.class);
    target.rvPdfForms = Utils.findRequiredViewAsType(source, R.id.activityAddPdfFormRv, "field 'rvPdfForms'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityAddPdfFormEmptyView, "field 'emptyView'", EmptyView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityAddPdfFormPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddPdfFormActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPdfForms = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
