/*
 * Looks up the evidence screen's toolbar, list, empty view and search view by id, assigns them to
 * the activity, and nulls them again on unbind. When no source view is given, lookups run against
 * the window's decor view. Each required lookup throws if the id is absent or the view has a
 * different type.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;

public class EvidenceActivity_ViewBinding implements Unbinder {
  private EvidenceActivity target;

  public EvidenceActivity_ViewBinding(EvidenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvidenceActivity_ViewBinding(EvidenceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityEvidenceToolbar, "field 'toolbar'", Toolbar.class);
    target.rvEvidence = Utils.findRequiredViewAsType(source, R.id.activityEvidenceRv, "field 'rvEvidence'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityEvidenceEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityEvidenceSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    EvidenceActivity target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.toolbar = null;
    target.rvEvidence = null;
    target.emptyView = null;
    target.searchView = null;
  }
}
