/*
 * Connects the service-location form's views to fields of the activity and wires six click
 * handlers to its methods. The constructor looks up each view by ID, either in the window's decor
 * view or in a given root, and assigns it; clickable views also get a debounced listener and are
 * kept in view1 to view6. unbind may run once: it nulls the activity's view fields and detaches
 * the listeners, and a second call throws.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;

public class AddEditServiceLocationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it has already
   * run.
   */
  private AddEditServiceLocationActivity target;

  /**
   * view1 to view6 keep, in binding order, the six views that received click listeners, so unbind
   * can remove those listeners; views that only have a field binding are not kept.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  /**
   * Searches the whole window, so the activity's content view must be set before this runs, or
   * every required lookup fails.
   */
  @UiThread
  public AddEditServiceLocationActivity_ViewBinding(AddEditServiceLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. A required view that is missing or of the wrong type throws before
   * the remaining fields are assigned, which leaves the activity partly bound.
   */
  @UiThread
  public AddEditServiceLocationActivity_ViewBinding(final AddEditServiceLocationActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the view is looked up
    // once and then cast.
    View view;
    // The quoted text names the field only for the exception message used when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddEditServiceLocationToolbar, "field 'toolbar'", Toolbar.class);
    target.etLocationName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_location_name, "field 'etLocationName'", TextInputEditText.class);
    target.llServiceAddressRoot = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_root, "field 'llServiceAddressRoot'", LinearLayout.class);
    // The address switch and the send-reports switch use CustomSwitchCompatView, so the layout
    // must declare that class or a subclass at those IDs.
    target.cvAddressSwitch = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_switch, "field 'cvAddressSwitch'", CustomSwitchCompatView.class);
    target.etServiceAddress1 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_1, "field 'etServiceAddress1'", TextInputEditText.class);
    target.etServiceAddress2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_2, "field 'etServiceAddress2'", TextInputEditText.class);
    target.etServiceCity = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_city, "field 'etServiceCity'", TextInputEditText.class);
    target.etServiceState = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_state, "field 'etServiceState'", TextInputEditText.class);
    target.etServiceCounty = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_county, "field 'etServiceCounty'", TextInputEditText.class);
    target.etServiceZip = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_zip, "field 'etServiceZip'", TextInputEditText.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_et_phone, "field 'etServicePhone'", TextInputEditText.class);
    target.etServicePhoneType = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_type, "field 'etServicePhoneType'", TextInputEditText.class);
    target.etServicePhoneExt = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_ext, "field 'etServicePhoneExt'", TextInputEditText.class);
    target.etServicePhoneNote = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_note, "field 'etServicePhoneNote'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_location_email, "field 'etEmail'", TextInputEditText.class);
    target.cvSendReports = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_send_email_switch, "field 'cvSendReports'", CustomSwitchCompatView.class);
    // The second and third contact groups each get a container plus phone, type, extension and
    // note fields, matching the first group's set.
    target.llServiceContact2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_container_2, "field 'llServiceContact2'", LinearLayout.class);
    target.etServicePhone2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_et_phone_2, "field 'etServicePhone2'", TextInputEditText.class);
    target.etServicePhoneType2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_type_2, "field 'etServicePhoneType2'", TextInputEditText.class);
    target.etServicePhoneExt2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_ext_2, "field 'etServicePhoneExt2'", TextInputEditText.class);
    target.etServicePhoneNote2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_note_2, "field 'etServicePhoneNote2'", TextInputEditText.class);
    target.llServiceContact3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_container_3, "field 'llServiceContact3'", LinearLayout.class);
    target.etServicePhone3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_et_phone_3, "field 'etServicePhone3'", TextInputEditText.class);
    target.etServicePhoneType3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_type_3, "field 'etServicePhoneType3'", TextInputEditText.class);
    target.etServicePhoneExt3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_ext_3, "field 'etServicePhoneExt3'", TextInputEditText.class);
    target.etServicePhoneNote3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_note_3, "field 'etServicePhoneNote3'", TextInputEditText.class);
    // etLocationType is both a field and a click target: findRequiredView returns a plain View,
    // castView checks its type, and that same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_location_type, "field 'etLocationType' and method 'onLocationTypeClick'");
    target.etLocationType = Utils.castView(view, R.id.add_edit_customer_service_location_type, "field 'etLocationType'", TextInputEditText.class);
    view1 = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_tax_rate, "field 'etTaxRate' and method 'onTaxRateClick'");
    target.etTaxRate = Utils.castView(view, R.id.add_edit_customer_tax_rate, "field 'etTaxRate'", TextInputEditText.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaxRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddEditServiceLocationEtTechnician, "field 'etServiceTechnician' and method 'onServiceTechnicianClick'");
    target.etServiceTechnician = Utils.castView(view, R.id.activityAddEditServiceLocationEtTechnician, "field 'etServiceTechnician'", TextInputEditText.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    // The notes field and the two containers after it are bound after the clickable fields; this
    // order only decides which lookup fails first when several views are missing.
    target.etLocationNotes = Utils.findRequiredViewAsType(source, R.id.activityAddEditServiceLocationEtLocationNotes, "field 'etLocationNotes'", TextInputEditText.class);
    target.llServiceContact = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_container, "field 'llServiceContact'", LinearLayout.class);
    target.llServiceInfoRoot = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_ll_service_info_root, "field 'llServiceInfoRoot'", LinearLayout.class);
    // The three phone icons are click targets without a field, so the activity holds no reference
    // to them; only view4 to view6 keep them, for unbinding.
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_phone, "method 'onFirstServicePhoneImageClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstServicePhoneImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_phone_2, "method 'onSecondServicePhoneImageClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondServicePhoneImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_phone_3, "method 'onThirdServicePhoneImageClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdServicePhoneImageClick();
      }
    });
  }

  /**
   * Must be called at most once per binding; after it returns, the activity's bound view fields
   * are null and must not be read.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddEditServiceLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a failure further down still makes a repeat call throw
    // instead of running again.
    this.target = null;

    // Only the activity's references are cleared here; the views themselves stay in the layout.
    target.toolbar = null;
    target.etLocationName = null;
    target.llServiceAddressRoot = null;
    target.cvAddressSwitch = null;
    target.etServiceAddress1 = null;
    target.etServiceAddress2 = null;
    target.etServiceCity = null;
    target.etServiceState = null;
    target.etServiceCounty = null;
    target.etServiceZip = null;
    target.etServicePhone = null;
    target.etServicePhoneType = null;
    target.etServicePhoneExt = null;
    target.etServicePhoneNote = null;
    target.etEmail = null;
    target.cvSendReports = null;
    target.llServiceContact2 = null;
    target.etServicePhone2 = null;
    target.etServicePhoneType2 = null;
    target.etServicePhoneExt2 = null;
    target.etServicePhoneNote2 = null;
    target.llServiceContact3 = null;
    target.etServicePhone3 = null;
    target.etServicePhoneType3 = null;
    target.etServicePhoneExt3 = null;
    target.etServicePhoneNote3 = null;
    target.etLocationType = null;
    target.etTaxRate = null;
    target.etServiceTechnician = null;
    target.etLocationNotes = null;
    target.llServiceContact = null;
    target.llServiceInfoRoot = null;

    // Removing each listener drops its captured reference to the activity, and nulling the view
    // field drops this binding's hold on the view.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
