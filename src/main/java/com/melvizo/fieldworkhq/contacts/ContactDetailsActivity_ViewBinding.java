/*
 * Binds ContactDetailsActivity's view fields to the views in its layout and connects the four
 * clickable views, the email and three phone numbers, to the activity's click methods. The
 * constructor looks up each view by id under the source view and assigns it to the activity.
 * unbind reverses this: it nulls every field and removes the click listeners. The four views that
 * have listeners are kept in fields here so unbind can detach them.
 */
package com.melvizo.fieldworkhq.contacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class ContactDetailsActivity_ViewBinding implements Unbinder {
  private ContactDetailsActivity target;

  private View emailClickedView;

  private View phoneClickedView;

  private View phone2ClickedView;

  private View phone3ClickedView;

  public ContactDetailsActivity_ViewBinding(ContactDetailsActivity target) {
    // The activity form uses the window's decor view as the root. The layout must already be set
    // on the window before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ContactDetailsActivity_ViewBinding(final ContactDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has another type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsSvRoot, "field 'svRoot'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvTitle, "field 'tvTitle'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvFulName, "field 'tvFullName'", TextView.class);
    // For clickable views, lookup and cast are separate steps, so the same View reference gets the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.activityContactDetailsTvEmail, "field 'tvEmail' and method 'onEmailClick'");
    target.tvEmail = Utils.castView(view, R.id.activityContactDetailsTvEmail, "field 'tvEmail'", TextView.class);
    emailClickedView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvDescription, "field 'tvDescription'", TextView.class);
    target.tvEmailInvoices = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvEmailInvoices, "field 'tvEmailInvoices'", TextView.class);
    target.tvEmailWorkOrders = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvEmailWorkOrders, "field 'tvEmailWorkOrders'", TextView.class);
    target.tvEmailAppointments = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvEmailAppointments, "field 'tvEmailAppointments'", TextView.class);
    target.tvEmailCustomerPortal = Utils.findRequiredViewAsType(source, R.id.activityContactDetailsTvEmailCustomerPortal, "field 'tvEmailCustomerPortal'", TextView.class);
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType, "field 'tvPhoneType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile, "field 'tvPhoneNumber' and method 'onPhoneClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.activityCustomerDetailsTvMobile, "field 'tvPhoneNumber'", TextView.class);
    phoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLLPhone2, "field 'llPhone2'", LinearLayout.class);
    target.tvPhoneType2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType2, "field 'tvPhoneType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile2, "field 'tvPhoneNumber2' and method 'onPhone2Click'");
    target.tvPhoneNumber2 = Utils.castView(view, R.id.activityCustomerDetailsTvMobile2, "field 'tvPhoneNumber2'", TextView.class);
    phone2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone2Click();
      }
    });
    target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLLPhone3, "field 'llPhone3'", LinearLayout.class);
    target.tvPhoneType3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType3, "field 'tvPhoneType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile3, "field 'tvPhoneNumber3' and method 'onPhone3Click'");
    target.tvPhoneNumber3 = Utils.castView(view, R.id.activityCustomerDetailsTvMobile3, "field 'tvPhoneNumber3'", TextView.class);
    phone3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone3Click();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields.
    ContactDetailsActivity target = this.target;
    // A second unbind call throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.svRoot = null;
    target.tvTitle = null;
    target.tvFullName = null;
    target.tvEmail = null;
    target.tvDescription = null;
    target.tvEmailInvoices = null;
    target.tvEmailWorkOrders = null;
    target.tvEmailAppointments = null;
    target.tvEmailCustomerPortal = null;
    target.tvPhoneType = null;
    target.tvPhoneNumber = null;
    target.llPhone2 = null;
    target.tvPhoneType2 = null;
    target.tvPhoneNumber2 = null;
    target.llPhone3 = null;
    target.tvPhoneType3 = null;
    target.tvPhoneNumber3 = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity, from the views.
    emailClickedView.setOnClickListener(null);
    emailClickedView = null;
    phoneClickedView.setOnClickListener(null);
    phoneClickedView = null;
    phone2ClickedView.setOnClickListener(null);
    phone2ClickedView = null;
    phone3ClickedView.setOnClickListener(null);
    phone3ClickedView = null;
  }
}
