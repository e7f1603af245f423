/*
 * Connects AddLineItemsActivity's fields to the views in its layout and sends taps on the type and
 * name fields to onTypeClick and onDescriptionClick. The one-argument constructor searches from
 * the window's decor view. The two-argument one accepts any root view. The findRequired calls
 * throw if an id is missing or its view has the wrong type, and the error message names the field.
 * unbind nulls every bound field and removes both click listeners, so the view7f090115 and
 * view7f090112 fields keep those two views only for that step. A second unbind call throws
 * IllegalStateException.
 */
package com.melvizo.fieldworkhq.estimates.add;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddLineItemsActivity_ViewBinding implements Unbinder {
  private AddLineItemsActivity target;

  private View view7f090115;

  private View view7f090112;

  public AddLineItemsActivity_ViewBinding(AddLineItemsActivity target) {
    // The content has to be set before this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddLineItemsActivity_ViewBinding(final AddLineItemsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemToolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activityAddLineItemTvType, "field 'tvType' and method 'onTypeClick'");
    target.tvType = Utils.castView(view, R.id.activityAddLineItemTvType, "field 'tvType'", TextInputEditText.class);
    view7f090115 = view;
    // The debouncing listener drops taps that arrive in quick succession, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddLineItemTvName, "field 'tvName' and method 'onDescriptionClick'");
    target.tvName = Utils.castView(view, R.id.activityAddLineItemTvName, "field 'tvName'", TextInputEditText.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClick();
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemTvQuantity, "field 'tvQuantity'", TextInputEditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemTvPrice, "field 'tvPrice'", TextInputEditText.class);
    target.cbTaxable = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemCbTaxable, "field 'cbTaxable'", CheckBox.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemTvDetails, "field 'tvDetails'", TextInputEditText.class);
    target.tilDetails = Utils.findRequiredViewAsType(source, R.id.activityAddLineItemTilDetails, "field 'tilDetails'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddLineItemsActivity target = this.target;
    // A null target marks that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvType = null;
    target.tvName = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.cbTaxable = null;
    target.tvDetails = null;
    target.tilDetails = null;

    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}
