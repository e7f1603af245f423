/*
 * Binds a contact row's two text views to a ContactsAdapter.ViewHolder and routes clicks on the
 * row's root layout to onItemClick. A missing view makes the constructor throw. unbind nulls the
 * fields, detaches the listener, and throws if it is called twice.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ViewHolder target;

  private View view7f09067c;

  public ContactsAdapter$ViewHolder_ViewBinding(final ContactsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemContactTvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.listItemContactTvDescription, "field 'tvDescription'", TextView.class);
    // The root layout has no matching field, so this reference is its only handle, kept so the
    // listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.listItemContactRlRoot, "method 'onItemClick'");
    view7f09067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;

    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
  }
}
