/*
 * Binds AgreementsActivity's toolbar field to its view and clears it again on unbind, which throws
 * if called twice.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AgreementsActivity_ViewBinding implements Unbinder {
  private AgreementsActivity target;

  public AgreementsActivity_ViewBinding(AgreementsActivity target) {
    // With no explicit root, the window's decor view is searched, so the toolbar is found anywhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementsActivity_ViewBinding(AgreementsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAgreementsToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AgreementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
