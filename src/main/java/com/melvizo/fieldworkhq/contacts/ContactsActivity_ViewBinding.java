/*
 * Binds the contacts screen's toolbar, list, empty view and add button to fields of a
 * ContactsActivity through ButterKnife, and wires the button's clicks to onAddContactClick. The
 * constructor looks up each view in the given source and throws if a required one is missing.
 * unbind clears every field and the listener, and may run only once.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View view7f0901fa;

  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityContactsToolbar, "field 'toolbar'", Toolbar.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.activityContactsRv, "field 'rvContacts'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityContactsEmptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.activityContactsFab, "field 'fab' and method 'onAddContactClick'");
    target.fab = Utils.castView(view, R.id.activityContactsFab, "field 'fab'", FloatingActionButton.class);
    // The button is kept here so that unbind can later remove its click listener.
    view7f0901fa = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession, so a
    // double tap calls onAddContactClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddContactClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContacts = null;
    target.emptyView = null;
    target.fab = null;

    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
  }
}
