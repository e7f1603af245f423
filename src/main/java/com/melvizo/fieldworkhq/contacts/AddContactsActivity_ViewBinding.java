/*
 * Binds AddContactsActivity's annotated view fields and click handlers through ButterKnife. The
 * constructor looks up each view by id under a root view and casts it to the field's type. For the
 * three phone buttons, it also attaches debounced listeners that call the matching activity
 * methods. unbind later clears the fields and listeners. Binding must happen before the activity
 * touches its views, and after unbind those fields are null again.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddContactsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, which also marks the binding as cleared.
   */
  private AddContactsActivity target;

  /**
   * These fields keep the clicked views so that unbind can detach their listeners. The first phone
   * button has a listener but no activity field.
   */
  private View view7f0900b6;

  private View view7f0900b7;

  private View view7f0900b5;

  public AddContactsActivity_ViewBinding(AddContactsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddContactsActivity_ViewBinding(final AddContactsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description only serves to name the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddContactToolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtTitle, "field 'etTitle'", TextInputEditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtFirstName, "field 'etFirstName'", TextInputEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtLastName, "field 'etLastName'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtEmail, "field 'etEmail'", TextInputEditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtDescription, "field 'etDescription'", TextInputEditText.class);
    target.cvEmailInvoices = Utils.findRequiredViewAsType(source, R.id.activityAddContactCvEmailInvoices, "field 'cvEmailInvoices'", CustomSwitchCompatView.class);
    target.cvEmailWorkOrders = Utils.findRequiredViewAsType(source, R.id.activityAddContactCvEmailWorkOrders, "field 'cvEmailWorkOrders'", CustomSwitchCompatView.class);
    target.cvEmailAppointmentReminders = Utils.findRequiredViewAsType(source, R.id.activityAddContactCvEmailAppointmentReminders, "field 'cvEmailAppointmentReminders'", CustomSwitchCompatView.class);
    target.cvPortalAccess = Utils.findRequiredViewAsType(source, R.id.activityAddContactCvPortalAccess, "field 'cvPortalAccess'", CustomSwitchCompatView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.activityAddContactRlPhone, "field 'rlPhone'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhone, "field 'etPhone'", TextInputEditText.class);
    target.etPhoneType = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhoneType, "field 'etPhoneType'", TextInputEditText.class);
    target.etPhoneExt = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtExt, "field 'etPhoneExt'", TextInputEditText.class);
    target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.activityAddContactLlPhoneContainer2, "field 'llPhone2'", LinearLayout.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhone2, "field 'etPhone2'", TextInputEditText.class);
    target.etPhoneType2 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhoneType2, "field 'etPhoneType2'", TextInputEditText.class);
    target.etPhoneExt2 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhoneExt2, "field 'etPhoneExt2'", TextInputEditText.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.activityAddContactIvPhoneAdd2, "field 'ivPhone2' and method 'onSecondPhoneClickAdd'");
    target.ivPhone2 = Utils.castView(view, R.id.activityAddContactIvPhoneAdd2, "field 'ivPhone2'", ImageView.class);
    view7f0900b6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondPhoneClickAdd();
      }
    });
    target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.activityAddContactLlPhoneContainer3, "field 'llPhone3'", LinearLayout.class);
    target.etPhone3 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhone3, "field 'etPhone3'", TextInputEditText.class);
    target.etPhoneType3 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhoneType3, "field 'etPhoneType3'", TextInputEditText.class);
    target.etPhoneExt3 = Utils.findRequiredViewAsType(source, R.id.activityAddContactEtPhoneExt3, "field 'etPhoneExt3'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.activityAddContactIvPhoneAdd3, "field 'ivPhone3' and method 'onThirdPhoneClickAdd'");
    target.ivPhone3 = Utils.castView(view, R.id.activityAddContactIvPhoneAdd3, "field 'ivPhone3'", ImageView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdPhoneClickAdd();
      }
    });
    // The first-row button is looked up only to attach onFirstPhoneClickAdd. Thanks to debouncing,
    // a quick double tap reveals row 2 alone rather than rows 2 and 3 at once.
    view = Utils.findRequiredView(source, R.id.activityAddContactIvPhoneAdd, "method 'onFirstPhoneClickAdd'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstPhoneClickAdd();
      }
    });
  }

  /**
   * unbind works only once: target is nulled first, so a second call throws. It nulls every bound
   * activity field, then detaches the three listeners so the views no longer call back into the
   * activity.
   */
  @Override
  public void unbind() {
    AddContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTitle = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etDescription = null;
    target.cvEmailInvoices = null;
    target.cvEmailWorkOrders = null;
    target.cvEmailAppointmentReminders = null;
    target.cvPortalAccess = null;
    target.rlPhone = null;
    target.etPhone = null;
    target.etPhoneType = null;
    target.etPhoneExt = null;
    target.llPhone2 = null;
    target.etPhone2 = null;
    target.etPhoneType2 = null;
    target.etPhoneExt2 = null;
    target.ivPhone2 = null;
    target.llPhone3 = null;
    target.etPhone3 = null;
    target.etPhoneType3 = null;
    target.etPhoneExt3 = null;
    target.ivPhone3 = null;

    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
