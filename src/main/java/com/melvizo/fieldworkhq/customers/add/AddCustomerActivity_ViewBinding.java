/*
 * Binds an AddCustomerActivity's view fields to views found by resource ID under one root view,
 * and sends clicks on twelve of those views to the activity's handler methods. The constructor
 * does every lookup and listener hookup in one pass. Any missing view, or a view of the wrong
 * type, stops it with an exception naming the field or method. The twelve clickable views are also
 * kept in this object's own fields, because unbind needs them to detach listeners after it has
 * cleared the activity's fields. unbind releases everything and may run only once per binding.
 */
package com.melvizo.fieldworkhq.customers.add;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements Unbinder so the activity can keep one handle and release every binding with a single
 * call when it is torn down; the object cannot be reused after that call.
 */
public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind, null afterwards,
   * which is how a repeated unbind is detected.
   */
  private AddCustomerActivity target;

  /**
   * Each of these twelve fields keeps a view that was given a click listener, so unbind can remove
   * that listener. unbind clears the activity's field for the same view first, so that field
   * cannot be used for this.
   */
  private View taxRateView;

  private View technicianView;

  private View locationTypeView;

  private View cardsView;

  private View dayOfMonthView;

  private View addCardView;

  private View firstPhoneAddView;

  private View secondPhoneAddView;

  private View thirdPhoneAddView;

  /**
   * The three service-contact add icons have no activity field at all, so these fields are the
   * only reference through which their listeners can be removed.
   */
  private View firstServiceAddView;

  private View secondServiceAddView;

  private View thirdServiceAddView;

  /**
   * Searches the whole window, so it works only once the activity's layout is in place, for
   * example after setContentView. Called earlier, the first required lookup finds nothing and
   * throws.
   */
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first failure. That leaves the activity with some
   * fields already set and no Unbinder returned to clear them. The source may be any view that
   * contains the layout, not only the decor view.
   */
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the ID under source and casts the result. A
    // missing view, or a view of another class, throws IllegalStateException with text that
    // includes the quoted description, for example "field 'tabs'".
    target.tabs = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_tabs, "field 'tabs'", TabLayout.class);
    target.tilTitle = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_title_root, "field 'tilTitle'", TextInputLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_title, "field 'etTitle'", TextInputEditText.class);
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_first_name_root, "field 'tilFirstName'", TextInputLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_first_name, "field 'etFirstName'", TextInputEditText.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_last_name_root, "field 'tilLastName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_last_name, "field 'etLastName'", TextInputEditText.class);
    target.tilCommercialName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_commercial_name_root, "field 'tilCommercialName'", TextInputLayout.class);
    target.etCommercialName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_commercial_name, "field 'etCommercialName'", TextInputEditText.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_address_1, "field 'etAddress1'", TextInputEditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_address_2, "field 'etAddress2'", TextInputEditText.class);
    target.etAttn = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_attn, "field 'etAttn'", TextInputEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_city, "field 'etCity'", TextInputEditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_state, "field 'etState'", TextInputEditText.class);
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_county, "field 'etCounty'", TextInputEditText.class);
    target.etZip = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_zip, "field 'etZip'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_email, "field 'etEmail'", TextInputEditText.class);
    target.cvAddressSwitch = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_switch, "field 'cvAddressSwitch'", CustomSwitchCompatView.class);
    target.tvServiceInfoSection = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_tv_service_info_section, "field 'tvServiceInfoSection'", TextView.class);
    target.llServiceInfoRoot = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_ll_service_info_root, "field 'llServiceInfoRoot'", LinearLayout.class);
    // Views that are both a field and a click target are fetched untyped first and then cast
    // separately, so the same View can be stored, cast and given a listener. The local view
    // variable is reused for each such case below.
    View view = Utils.findRequiredView(source, R.id.add_edit_customer_tax_rate, "field 'etTaxRate' and method 'onTaxRateClick'");
    target.etTaxRate = Utils.castView(view, R.id.add_edit_customer_tax_rate, "field 'etTaxRate'", TextInputEditText.class);
    taxRateView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself on
    // the main thread, so a fast double tap calls onTaxRateClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not this.target, so the listener would
        // still reach the activity after unbind has nulled this.target; that is why unbind also
        // removes the listeners.
        target.onTaxRateClick();
      }
    });
    target.etLocationName = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_location_name, "field 'etLocationName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_location_type, "field 'etLocationType' and method 'onLocationTypeClick'");
    target.etLocationType = Utils.castView(view, R.id.add_edit_customer_service_location_type, "field 'etLocationType'", TextInputEditText.class);
    locationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_technician, "field 'etServiceTechnician' and method 'onServiceTechnicianClick'");
    target.etServiceTechnician = Utils.castView(view, R.id.add_edit_customer_service_technician, "field 'etServiceTechnician'", TextInputEditText.class);
    technicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    target.llServiceAddressRoot = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_root, "field 'llServiceAddressRoot'", LinearLayout.class);
    target.etServiceAddress1 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_1, "field 'etServiceAddress1'", TextInputEditText.class);
    target.etServiceAddress2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_address_2, "field 'etServiceAddress2'", TextInputEditText.class);
    target.etServiceCity = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_city, "field 'etServiceCity'", TextInputEditText.class);
    target.etServiceState = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_state, "field 'etServiceState'", TextInputEditText.class);
    target.etServiceCounty = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_county, "field 'etServiceCounty'", TextInputEditText.class);
    target.etServiceZip = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_zip, "field 'etServiceZip'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_toolbar, "field 'toolbar'", Toolbar.class);
    target.actvTags = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerTvTags, "field 'actvTags'", AutoCompleteTextView.class);
    target.cgTags = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerCgTags, "field 'cgTags'", ChipGroup.class);
    target.etAutomationType = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerEtAutomationType, "field 'etAutomationType'", TextInputEditText.class);
    // rbInvoiceStatus is bound as a RadioGroup, while rbOverdue and rbUnpaid are RadioButtons. A
    // class argument that disagrees with the view actually in the layout makes the lookup throw.
    target.rbInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerRg, "field 'rbInvoiceStatus'", RadioGroup.class);
    target.rbOverdue = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerRbOverdue, "field 'rbOverdue'", RadioButton.class);
    target.rbUnpaid = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerRbUnpaid, "field 'rbUnpaid'", RadioButton.class);
    target.llEmailStatements = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerLlEmailStatementsAutomatically, "field 'llEmailStatements'", LinearLayout.class);
    target.cbEmailAutomaticallyStatements = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerCbEmailAutomaticallyStatements, "field 'cbEmailAutomaticallyStatements'", CheckBox.class);
    target.tilGenerateMonthlyStatements = Utils.findRequiredViewAsType(source, R.id.activityAddACustomerTilGenerateMonthlyStatements, "field 'tilGenerateMonthlyStatements'", TextInputLayout.class);
    // The IDs here mix snake_case and camelCase naming and must match the layout exactly. An ID
    // that exists only in some other layout still compiles, but it throws here at runtime.
    view = Utils.findRequiredView(source, R.id.activityAddACustomerEtGenerateMonthlyStatements, "field 'etDayOfMonthForStatement' and method 'onDayOfMonthClick'");
    target.etDayOfMonthForStatement = Utils.castView(view, R.id.activityAddACustomerEtGenerateMonthlyStatements, "field 'etDayOfMonthForStatement'", TextInputEditText.class);
    dayOfMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayOfMonthClick();
      }
    });
    // rlCards is bound as a plain field with no listener; in this card section only the text field
    // and the icon below react to clicks.
    target.rlCards = Utils.findRequiredViewAsType(source, R.id.activityAddACustomerRlCards, "field 'rlCards'", RelativeLayout.class);
    // A click on the card text field calls onCreditCardsSelectClick, and the image below it has a
    // separate handler for adding a card. Both views are stored so unbind can detach each
    // listener.
    view = Utils.findRequiredView(source, R.id.activityAddACustomerEtCards, "field 'etCards' and method 'onCreditCardsSelectClick'");
    target.etCards = Utils.castView(view, R.id.activityAddACustomerEtCards, "field 'etCards'", TextInputEditText.class);
    cardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardsSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddACustomerIvAddCards, "field 'ivAddCard' and method 'onAddCreditCardClick'");
    target.ivAddCard = Utils.castView(view, R.id.activityAddACustomerIvAddCards, "field 'ivAddCard'", ImageView.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreditCardClick();
      }
    });
    target.etBillingNotes = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerEtNotes, "field 'etBillingNotes'", TextInputEditText.class);
    target.etServiceLocationNotes = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerEtServiceLocationNotes, "field 'etServiceLocationNotes'", TextInputEditText.class);
    target.llInvoicingRoot = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerLLInvoicingRoot, "field 'llInvoicingRoot'", LinearLayout.class);
    target.llServiceContact = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_container, "field 'llServiceContact'", LinearLayout.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_et_phone, "field 'etServicePhone'", TextInputEditText.class);
    target.etServicePhoneType = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_type, "field 'etServicePhoneType'", TextInputEditText.class);
    target.etServicePhoneExt = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_ext, "field 'etServicePhoneExt'", TextInputEditText.class);
    target.etServicePhoneNote = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_service_contact_et_phone_note, "field 'etServicePhoneNote'", TextInputEditText.class);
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
    // The three customer phone rows repeat one shape: container, number, type, extension, an add
    // icon wired to its own handler, and notes. Rows 2 and 3 use the IDs with the _2 and _3
    // suffixes.
    target.llPhone1 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_container, "field 'llPhone1'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_et_phone, "field 'etPhone'", TextInputEditText.class);
    target.etPhoneType = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_type, "field 'etPhoneType'", TextInputEditText.class);
    target.etPhoneExt = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_ext, "field 'etPhoneExt'", TextInputEditText.class);
    // Each add icon gets a distinct handler (first, second, third) rather than one shared handler,
    // so the activity knows which row was tapped without inspecting the view.
    view = Utils.findRequiredView(source, R.id.add_edit_customer_contact_iv_add_phone_1, "field 'ivPhone1' and method 'onFirstPhoneImageClick'");
    target.ivPhone1 = Utils.castView(view, R.id.add_edit_customer_contact_iv_add_phone_1, "field 'ivPhone1'", ImageView.class);
    firstPhoneAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstPhoneImageClick();
      }
    });
    target.etPhoneNotes = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_notes, "field 'etPhoneNotes'", TextInputEditText.class);
    target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_container_2, "field 'llPhone2'", LinearLayout.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_et_phone_2, "field 'etPhone2'", TextInputEditText.class);
    target.etPhoneType2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_type_2, "field 'etPhoneType2'", TextInputEditText.class);
    target.etPhoneExt2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_ext_2, "field 'etPhoneExt2'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.add_edit_customer_contact_iv_add_phone_2, "field 'ivPhone2' and method 'onSecondPhoneImageClick'");
    target.ivPhone2 = Utils.castView(view, R.id.add_edit_customer_contact_iv_add_phone_2, "field 'ivPhone2'", ImageView.class);
    secondPhoneAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondPhoneImageClick();
      }
    });
    target.etPhoneNotes2 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_notes_2, "field 'etPhoneNotes2'", TextInputEditText.class);
    target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_container_3, "field 'llPhone3'", LinearLayout.class);
    target.etPhone3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_et_phone_3, "field 'etPhone3'", TextInputEditText.class);
    target.etPhoneType3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_type_3, "field 'etPhoneType3'", TextInputEditText.class);
    target.etPhoneExt3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_ext_3, "field 'etPhoneExt3'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.add_edit_customer_contact_iv_add_phone_3, "field 'ivPhone3' and method 'onThirdPhoneImageClick'");
    target.ivPhone3 = Utils.castView(view, R.id.add_edit_customer_contact_iv_add_phone_3, "field 'ivPhone3'", ImageView.class);
    thirdPhoneAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdPhoneImageClick();
      }
    });
    target.etPhoneNotes3 = Utils.findRequiredViewAsType(source, R.id.add_edit_customer_contact_et_phone_notes_3, "field 'etPhoneNotes3'", TextInputEditText.class);
    // This view is bound only for clicks: the description names just the method, and the view is
    // stored here but not on the activity. A missing icon still throws during construction.
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_add, "method 'onFirstServicePhoneImageClick'");
    firstServiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstServicePhoneImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_add_2, "method 'onSecondServicePhoneImageClick'");
    secondServiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondServicePhoneImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit_customer_service_contact_iv_add_3, "method 'onThirdServicePhoneImageClick'");
    thirdServiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdServicePhoneImageClick();
      }
    });
  }

  /**
   * After this call all of the activity's view fields are null, so later code that dereferences
   * them gets a NullPointerException. Call it only when the views are no longer needed.
   */
  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second unbind
    // fails on the null check instead of running the clearing steps again.
    AddCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor set, in the same order, so the activity no longer
    // holds references into the view hierarchy.
    target.tabs = null;
    target.tilTitle = null;
    target.etTitle = null;
    target.tilFirstName = null;
    target.etFirstName = null;
    target.tilLastName = null;
    target.etLastName = null;
    target.tilCommercialName = null;
    target.etCommercialName = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etAttn = null;
    target.etCity = null;
    target.etState = null;
    target.etCounty = null;
    target.etZip = null;
    target.etEmail = null;
    target.cvAddressSwitch = null;
    target.tvServiceInfoSection = null;
    target.llServiceInfoRoot = null;
    target.etTaxRate = null;
    target.etLocationName = null;
    target.etLocationType = null;
    target.etServiceTechnician = null;
    target.llServiceAddressRoot = null;
    target.etServiceAddress1 = null;
    target.etServiceAddress2 = null;
    target.etServiceCity = null;
    target.etServiceState = null;
    target.etServiceCounty = null;
    target.etServiceZip = null;
    target.toolbar = null;
    target.actvTags = null;
    target.cgTags = null;
    target.etAutomationType = null;
    target.rbInvoiceStatus = null;
    target.rbOverdue = null;
    target.rbUnpaid = null;
    target.llEmailStatements = null;
    target.cbEmailAutomaticallyStatements = null;
    target.tilGenerateMonthlyStatements = null;
    target.etDayOfMonthForStatement = null;
    target.rlCards = null;
    target.etCards = null;
    target.ivAddCard = null;
    target.etBillingNotes = null;
    target.etServiceLocationNotes = null;
    target.llInvoicingRoot = null;
    target.llServiceContact = null;
    target.etServicePhone = null;
    target.etServicePhoneType = null;
    target.etServicePhoneExt = null;
    target.etServicePhoneNote = null;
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
    target.llPhone1 = null;
    target.etPhone = null;
    target.etPhoneType = null;
    target.etPhoneExt = null;
    target.ivPhone1 = null;
    target.etPhoneNotes = null;
    target.llPhone2 = null;
    target.etPhone2 = null;
    target.etPhoneType2 = null;
    target.etPhoneExt2 = null;
    target.ivPhone2 = null;
    target.etPhoneNotes2 = null;
    target.llPhone3 = null;
    target.etPhone3 = null;
    target.etPhoneType3 = null;
    target.etPhoneExt3 = null;
    target.ivPhone3 = null;
    target.etPhoneNotes3 = null;

    // Listeners are removed before the view references are dropped. Each listener holds the
    // activity through the captured target, so a view that outlived the activity would otherwise
    // keep it reachable. setOnClickListener is called on every stored view, so none of these
    // fields may be null here. That holds because the constructor either fills all twelve or
    // throws.
    taxRateView.setOnClickListener(null);
    taxRateView = null;
    locationTypeView.setOnClickListener(null);
    locationTypeView = null;
    technicianView.setOnClickListener(null);
    technicianView = null;
    dayOfMonthView.setOnClickListener(null);
    dayOfMonthView = null;
    cardsView.setOnClickListener(null);
    cardsView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    firstPhoneAddView.setOnClickListener(null);
    firstPhoneAddView = null;
    secondPhoneAddView.setOnClickListener(null);
    secondPhoneAddView = null;
    thirdPhoneAddView.setOnClickListener(null);
    thirdPhoneAddView = null;
    // The service add icons are reachable only through these fields, so this is the only place
    // their listeners are cleared.
    firstServiceAddView.setOnClickListener(null);
    firstServiceAddView = null;
    secondServiceAddView.setOnClickListener(null);
    secondServiceAddView = null;
    thirdServiceAddView.setOnClickListener(null);
    thirdServiceAddView = null;
  }
}
