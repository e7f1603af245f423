/*
 * Runs the screen that either creates a customer or edits one passed in as JSON. It collects name,
 * billing and service addresses, up to three phones per contact, tags and an invoicing automation
 * setting. onCreate parses the optional CUSTOMER extra into customerDetails, fills the form, then
 * asks AddCustomerPresenter for technicians, tax rates, location types and tags; those come back
 * through View callbacks and are kept in fields for the pick-list dialogs. Saving, from the menu
 * or the save-and-exit callback, sends every field to presenter.validate; when
 * displayValidCustomer reports valid data, the activity calls editCustomer or addCustomer and
 * closes on success. The text in the automation-type field decides which invoicing views show and
 * how the InvoicingConfiguration is built.
 */
package com.melvizo.fieldworkhq.customers.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.CreditCard;
import com.melvizo.domain.customers.InvoicingConfiguration;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.MenuUtils;
import com.melvizo.presentation.customers.add.AddCustomerPresenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as listener for the technician, tax-rate and location-type
 * pickers. isEdit, customerDetails, the selected ids and the tag list are shared state that the
 * display methods write and the save path reads.
 */
public class AddCustomerActivity extends AbstractBaseActivity implements AddCustomerPresenter.View,
        UsersDialog.UsersListener, TaxRatesDialog.TaxRatesListener, LocationTypeDialog.LocationTypeListener,
        SaveDialogCallback {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_customer;
    }

    /**
     * Tab position 0 means a residential customer and 1 a commercial one; the tab listener and
     * getCustomerType both rely on this order.
     */
    @BindView(R.id.add_edit_customer_tabs)
    TabLayout tabs;
    @BindView(R.id.add_edit_customer_tv_service_info_section)
    TextView tvServiceInfoSection;
    @BindView(R.id.add_edit_customer_first_name_root)
    TextInputLayout tilFirstName;
    @BindView(R.id.add_edit_customer_last_name_root)
    TextInputLayout tilLastName;
    @BindView(R.id.add_edit_customer_title_root)
    TextInputLayout tilTitle;
    @BindView(R.id.add_edit_customer_first_name)
    TextInputEditText etFirstName;
    @BindView(R.id.add_edit_customer_last_name)
    TextInputEditText etLastName;
    @BindView(R.id.add_edit_customer_title)
    TextInputEditText etTitle;
    /**
     * Wraps the statement-day field; it is shown only for the generate-statement automation type.
     */
    @BindView(R.id.activityAddCustomerTilGenerateMonthlyStatements)
    TextInputLayout tilGenerateMonthlyStatements;
    @BindView(R.id.add_edit_customer_commercial_name)
    TextInputEditText etCommercialName;
    @BindView(R.id.add_edit_customer_commercial_name_root)
    TextInputLayout tilCommercialName;
    @BindView(R.id.add_edit_customer_service_technician)
    TextInputEditText etServiceTechnician;
    @BindView(R.id.add_edit_customer_tax_rate)
    TextInputEditText etTaxRate;
    @BindView(R.id.add_edit_customer_service_location_name)
    TextInputEditText etLocationName;
    @BindView(R.id.add_edit_customer_service_location_type)
    TextInputEditText etLocationType;
    @BindView(R.id.add_edit_customer_address_1)
    TextInputEditText etAddress1;
    @BindView(R.id.add_edit_customer_address_2)
    TextInputEditText etAddress2;
    @BindView(R.id.add_edit_customer_attn)
    TextInputEditText etAttn;
    @BindView(R.id.activityAddCustomerTvTags)
    AutoCompleteTextView actvTags;
    @BindView(R.id.activityAddCustomerCgTags)
    ChipGroup cgTags;
    @BindView(R.id.add_edit_customer_city)
    TextInputEditText etCity;
    @BindView(R.id.add_edit_customer_state)
    TextInputEditText etState;
    @BindView(R.id.add_edit_customer_county)
    TextInputEditText etCounty;
    @BindView(R.id.add_edit_customer_zip)
    TextInputEditText etZip;
    @BindView(R.id.add_edit_customer_email)
    TextInputEditText etEmail;
    @BindView(R.id.add_edit_customer_service_address_1)
    TextInputEditText etServiceAddress1;
    @BindView(R.id.add_edit_customer_service_address_2)
    TextInputEditText etServiceAddress2;
    @BindView(R.id.add_edit_customer_service_city)
    TextInputEditText etServiceCity;
    @BindView(R.id.add_edit_customer_service_state)
    TextInputEditText etServiceState;
    @BindView(R.id.add_edit_customer_service_county)
    TextInputEditText etServiceCounty;
    @BindView(R.id.add_edit_customer_service_zip)
    TextInputEditText etServiceZip;
    /**
     * Checked means the service address follows billing. The listener set in onCreate hides the
     * service-address block while it is on, and isServiceSameAsBillingAddress passes the state to
     * validation.
     */
    @BindView(R.id.add_edit_customer_service_address_switch)
    CustomSwitchCompatView cvAddressSwitch;
    @BindView(R.id.add_edit_customer_et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.add_edit_customer_et_phone_2)
    TextInputEditText etPhone2;
    @BindView(R.id.add_edit_customer_et_phone_3)
    TextInputEditText etPhone3;
    @BindView(R.id.add_edit_customer_service_et_phone)
    TextInputEditText etServicePhone;
    @BindView(R.id.add_edit_customer_service_et_phone_2)
    TextInputEditText etServicePhone2;
    @BindView(R.id.add_edit_customer_service_et_phone_3)
    TextInputEditText etServicePhone3;
    /**
     * Shows the label of the chosen statement day; the numeric value is kept separately in
     * selectedDayOfMonthForStatement.
     */
    @BindView(R.id.activityAddACustomerEtGenerateMonthlyStatements)
    TextInputEditText etDayOfMonthForStatement;
    @BindView(R.id.activityAddCustomerLlEmailStatementsAutomatically)
    LinearLayout llEmailStatements;
    @BindView(R.id.add_edit_customer_contact_et_phone_ext)
    TextInputEditText etPhoneExt;
    @BindView(R.id.add_edit_customer_contact_et_phone_ext_2)
    TextInputEditText etPhoneExt2;
    @BindView(R.id.add_edit_customer_contact_et_phone_ext_3)
    TextInputEditText etPhoneExt3;
    @BindView(R.id.add_edit_customer_contact_et_phone_type)
    TextInputEditText etPhoneType;
    @BindView(R.id.add_edit_customer_contact_et_phone_type_2)
    TextInputEditText etPhoneType2;
    @BindView(R.id.add_edit_customer_contact_et_phone_type_3)
    TextInputEditText etPhoneType3;
    @BindView(R.id.add_edit_customer_contact_et_phone_notes)
    TextInputEditText etPhoneNotes;
    @BindView(R.id.add_edit_customer_contact_et_phone_notes_2)
    TextInputEditText etPhoneNotes2;
    @BindView(R.id.add_edit_customer_contact_et_phone_notes_3)
    TextInputEditText etPhoneNotes3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext)
    TextInputEditText etServicePhoneExt;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext_2)
    TextInputEditText etServicePhoneExt2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext_3)
    TextInputEditText etServicePhoneExt3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type)
    TextInputEditText etServicePhoneType;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type_2)
    TextInputEditText etServicePhoneType2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type_3)
    TextInputEditText etServicePhoneType3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note)
    TextInputEditText etServicePhoneNote;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note_2)
    TextInputEditText etServicePhoneNote2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note_3)
    TextInputEditText etServicePhoneNote3;
    /**
     * Rows for billing phones one to three; rows two and three are shown or hidden by the add and
     * remove icons, and their fields are cleared on removal.
     */
    @BindView(R.id.add_edit_customer_contact_container)
    LinearLayout llPhone1;
    @BindView(R.id.add_edit_customer_contact_container_2)
    LinearLayout llPhone2;
    @BindView(R.id.add_edit_customer_contact_container_3)
    LinearLayout llPhone3;
    /**
     * Service-contact phone rows, handled the same way as the billing rows above.
     */
    @BindView(R.id.add_edit_customer_service_contact_container)
    LinearLayout llServiceContact;
    @BindView(R.id.add_edit_customer_service_contact_container_2)
    LinearLayout llServiceContact2;
    @BindView(R.id.add_edit_customer_service_contact_container_3)
    LinearLayout llServiceContact3;
    @BindView(R.id.add_edit_customer_service_address_root)
    LinearLayout llServiceAddressRoot;
    @BindView(R.id.add_edit_customer_ll_service_info_root)
    LinearLayout llServiceInfoRoot;
    /**
     * Holds all invoicing inputs; it is visible only in edit mode.
     */
    @BindView(R.id.activityAddCustomerLLInvoicingRoot)
    LinearLayout llInvoicingRoot;
    @BindView(R.id.activityAddCustomerCbEmailAutomaticallyStatements)
    CheckBox cbEmailAutomaticallyStatements;
    @BindView(R.id.add_edit_customer_contact_iv_add_phone_1)
    ImageView ivPhone1;
    @BindView(R.id.add_edit_customer_contact_iv_add_phone_2)
    ImageView ivPhone2;
    @BindView(R.id.add_edit_customer_contact_iv_add_phone_3)
    ImageView ivPhone3;
    @BindView(R.id.add_edit_customer_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddCustomerEtServiceLocationNotes)
    TextInputEditText etServiceLocationNotes;
    @BindView(R.id.activityAddCustomerEtNotes)
    TextInputEditText etBillingNotes;
    @BindView(R.id.activityAddACustomerEtCards)
    TextInputEditText etCards;
    /**
     * Card selection row, visible only for the autopay automation type.
     */
    @BindView(R.id.activityAddACustomerRlCards)
    RelativeLayout rlCards;
    @BindView(R.id.activityAddACustomerIvAddCards)
    ImageView ivAddCard;
    /**
     * Radio group picking which invoice status a statement covers; only read when the automation
     * type is generate statement.
     */
    @BindView(R.id.activityAddCustomerRg)
    RadioGroup rbInvoiceStatus;
    @BindView(R.id.activityAddCustomerRbOverdue)
    RadioButton rbOverdue;
    @BindView(R.id.activityAddCustomerRbUnpaid)
    RadioButton rbUnpaid;
    /**
     * Its text, one of the localized automation-type labels, is compared by
     * handleDisplayingAutoInvoicingConfiguration and createInvoicingConfiguration, so it doubles
     * as the stored automation choice.
     */
    @BindView(R.id.activityAddCustomerEtAutomationType)
    TextInputEditText etAutomationType;
    /**
     * Injected in onCreate before setView or any load call uses it.
     */
    @Inject
    AddCustomerPresenter presenter;
    /**
     * Tag names shown as chips, in insertion order. Stays null until onTagsLoaded or
     * displayTagsForEdit creates it, and addTag ignores input while it is null.
     */
    private List<String> currentTags;
    /**
     * One popup per phone-type field, so each menu anchors to and writes into its own field.
     */
    private PopupMenu billingPhoneTypesPopupMenu;
    private PopupMenu billingPhoneTypesPopupMenu2;
    private PopupMenu billingPhoneTypesPopupMenu3;
    /**
     * Popup of name titles anchored to the title field.
     */
    private PopupMenu titlesPopupMenu;
    private PopupMenu servicePhoneTypesPopupMenu;
    private PopupMenu servicePhoneTypesPopupMenu2;
    private PopupMenu servicePhoneTypesPopupMenu3;
    /**
     * The first item of the inflated save menu; null until onCreateOptionsMenu runs, which
     * disableSaving and enableSaving depend on.
     */
    private MenuItem saveMenuItem;
    /**
     * True only when the launching intent carries a CUSTOMER extra. It decides the toolbar title,
     * which sections show, and whether save edits or adds.
     */
    private boolean isEdit = false;
    /**
     * Names shown in the picker dialogs. The picked position indexes the matching list below, so
     * each names array must be in the same order as its list.
     */
    private String[] serviceTechnicianNames;
    private String[] serviceLocationTypeNames;
    private String[] taxRatesNames;
    /**
     * Loaded lists used to turn a picked position into an id; null until the presenter delivers
     * them.
     */
    private List<ServiceTechnician> serviceTechnicians;
    private List<TaxRate> taxRates;
    private List<ServiceLocationType> serviceLocationTypes;
    /**
     * Customer being edited, parsed from the intent JSON; null in add mode. Its id is used for the
     * edit call and for the add-card screen.
     */
    private CustomerDetails customerDetails;
    /**
     * Ids chosen in the pickers or read from the edited service location; each stays 0 when
     * nothing was chosen.
     */
    private int selectedServiceTechnicianId;
    private int selectedTaxRateId;
    private int selectedLocationTypeId;
    /**
     * 1 stands for the first day of the month, -1 for the last, and any other value for the list
     * position picked in onDayOfMonthClick. Add mode starts at 1.
     */
    private int selectedDayOfMonthForStatement = 0;
    /**
     * Cards offered for autopay; null until an edited customer with cards is shown. Cards returned
     * by the card screen are appended only when it is non-null.
     */
    private List<CreditCard> creditCards = null;
    /**
     * Id of the card chosen for autopay, null when none; written into the configuration only for
     * the autopay type.
     */
    private Integer selectedCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies must be injected before the presenter is touched on the next line.
        injector().inject(this);
        // Registers this activity as the presenter's view before any load request, so the load
        // callbacks have a target.
        presenter.setView(this);
        setSaveDialogCallback(this);
        // The CUSTOMER extra holds the customer as JSON. It is parsed before setUpUi because the
        // whole setup branches on isEdit and reads customerDetails.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("CUSTOMER")) {
            isEdit = true;
            customerDetails = new Gson().fromJson(getIntent()
                    .getStringExtra("CUSTOMER"), CustomerDetails.class);
        }
        setUpUi();
        // Each load result arrives through View callbacks, for example onServiceTechnicianNames
        // and onServiceTechnicianLoaded, which store it for the picker dialogs.
        presenter.getServiceTechnicians();
        presenter.getTaxRates();
        presenter.getServiceLocationTypes();
        presenter.getCustomerTags();
        // Registered after setUpUi, so from then on toggling the switch hides the service address
        // while it is on and shows it while it is off.
        cvAddressSwitch.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> llServiceAddressRoot.setVisibility
                (isChecked ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands cleanup to the presenter when the activity is destroyed.
        presenter.dispose();
    }

    /**
     * Adds a non-empty tag only once: repeats are dropped by an exact, case-sensitive contains
     * check, and nothing is added while currentTags is null. For example, adding Pool twice yields
     * one chip, while pool and Pool yield two.
     */
    private void addTag(String name) {
        if (!MyTextUtils.isEmpty(name) && currentTags != null) {
            if (!currentTags.contains(name)) {
                currentTags.add(name);
                addTagToChipGroup(name);
            }
        }
    }

    /**
     * Creates a removable chip for one tag; the list entry and the chip are added together so
     * currentTags and the chip group stay in step.
     */
    private void addTagToChipGroup(String name) {
        Chip chip = new Chip(this);
        chip.setText(name);
        chip.setClickable(true);
        chip.setCheckable(false);
        chip.setCloseIconVisible(true);
        cgTags.addView(chip);
        chip.setOnCloseIconClickListener(view -> {
            // Removing both the chip and its list entry keeps a removed tag out of getTagsAsString
            // on save.
            cgTags.removeView(view);
            currentTags.remove(name);
        });
    }

    /**
     * Builds the form in a fixed order: toolbar and listeners first, then either the edited
     * customer's values or add-mode defaults, and only then the automation popup, whose setup
     * applies visibility for whatever automation text is current.
     */
    private void setUpUi() {
        setUpToolbar();
        initTabListener();
        prepareTitlesPopUpMenu();
        preparePhoneTypeView();
        if (isEdit) {
            displayCustomer();
            ivAddCard.setVisibility(View.VISIBLE);
            llInvoicingRoot.setVisibility(View.VISIBLE);
        }
        else {
            etAutomationType.setText(getString(R.string.never));
            ivAddCard.setVisibility(View.GONE);
            selectedDayOfMonthForStatement = 1;
            etDayOfMonthForStatement.setText(getString(R.string.first));
            llInvoicingRoot.setVisibility(View.GONE);
        }
        // Runs after the branch above so its initial visibility pass sees the automation text just
        // set.
        prepareAutomationTypePopUpMenu();
        displayServiceLocationForAddHideForEditMode();
    }

    /**
     * Service-location inputs are shown only in add mode.
     */
    private void displayServiceLocationForAddHideForEditMode() {
        tvServiceInfoSection.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llServiceInfoRoot.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        llServiceAddressRoot.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        // This last call settles the service-address block: hidden whenever the same-as-billing
        // switch is checked, shown otherwise.
        llServiceAddressRoot.setVisibility(cvAddressSwitch.isChecked() ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps the name fields between the two customer types: position 0 shows title, first and last
     * name, position 1 shows only the commercial name. Other positions change nothing.
     */
    private void initTabListener() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tilCommercialName.setVisibility(View.GONE);
                        tilTitle.setVisibility(View.VISIBLE);
                        tilFirstName.setVisibility(View.VISIBLE);
                        tilLastName.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tilCommercialName.setVisibility(View.VISIBLE);
                        tilTitle.setVisibility(View.GONE);
                        tilFirstName.setVisibility(View.GONE);
                        tilLastName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Fills every section from customerDetails. displayAutoInvoicingConfigurationForEdit must run
     * before the visibility pass after it, because that pass reads the automation label it writes.
     */
    private void displayCustomer() {
        if (customerDetails != null) {
            displayCustomerDetails();
            displayBillingInformation();
            displayServiceInformation();
            presenter.getCustomer(customerDetails);
            displayAutoInvoicingConfigurationForEdit();
            handleDisplayingAutoInvoicingConfiguration(etAutomationType.getText().toString());
            displayTagsForEdit();
        }
    }

    /**
     * The first billing phone is filled without changing any row visibility.
     */
    @Override
    public void displayCustomerFirstPhone(String billingPhone) {
        etPhone.setText(billingPhone);
    }

    @Override
    public void displayCustomerFirstPhoneExt(String billingPhoneExt) {
        etPhoneExt.setText(billingPhoneExt);
    }

    @Override
    public void displayCustomerFirstPhoneType(String billingPhoneKind) {
        etPhoneType.setText(billingPhoneKind);
    }

    @Override
    public void displayCustomerFirstPhoneNote(String billingPhoneNote) {
        etPhoneNotes.setText(billingPhoneNote);
    }

    /**
     * The second and third phone callbacks for number, extension and type also make their row
     * visible, so a stored value is not left hidden; the note callbacks do not change visibility.
     */
    @Override
    public void displayCustomerSecondPhoneNumber(String phone) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhone2.setText(phone);
    }

    @Override
    public void displayCustomerSecondPhoneExt(String phoneExt) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhoneExt2.setText(phoneExt);
    }

    @Override
    public void displayCustomerSecondPhoneType(String phoneType) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhoneType2.setText(phoneType);
    }

    @Override
    public void displayCustomerSecondPhoneNote(String secondPhoneNote) {
        etPhoneNotes2.setText(secondPhoneNote);
    }

    @Override
    public void displayCustomerThirdPhoneNumber(String phoneNumber) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhone3.setText(phoneNumber);
    }

    @Override
    public void displayCustomerThirdPhoneExt(String phoneExt) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhoneExt3.setText(phoneExt);
    }

    @Override
    public void displayCustomerThirdPhoneType(String phoneType) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhoneType3.setText(phoneType);
    }

    @Override
    public void displayCustomerThirdPhoneNote(String thirdPhoneNote) {
        etPhoneNotes3.setText(thirdPhoneNote);
    }

    /**
     * Only the first service location is shown. Each id present is copied into its selected field
     * so saving without reopening the pickers keeps the stored value; the text fields receive the
     * numeric id.
     */
    private void displayServiceInformation() {
        if (customerDetails.getServiceLocations() != null &&
                !customerDetails.getServiceLocations().isEmpty()) {
            ServiceLocation location = customerDetails.getServiceLocations().get(0);
            etLocationName.setText(location.getName());
            if (location.getTaxRateId() != null) {
                etTaxRate.setText(String.valueOf(location.getTaxRateId()));
                selectedTaxRateId = location.getTaxRateId();
            }
            if (location.getLocationTypeId() != null) {
                etLocationType.setText(String.valueOf(location.getLocationTypeId()));
                selectedLocationTypeId = location.getLocationTypeId();
            }
            if (location.getServiceRouteId() != null) {
                etServiceTechnician.setText(String.valueOf(location.getServiceRouteId()));
                selectedServiceTechnicianId = location.getServiceRouteId();
            }
            // Address fields are filled only when the location carries an address object.
            if (location.getAddress() != null) {
                Address address = location.getAddress();
                etServiceAddress1.setText(address.getStreet());
                etServiceAddress2.setText(address.getStreet2());
                etServiceCity.setText(address.getCity());
                etServiceState.setText(address.getState());
                etServiceZip.setText(address.getZip());
                etServiceCounty.setText(address.getCounty());
                etServiceLocationNotes.setText(address.getNotes());
            }
        }
    }

    /**
     * Any customer type other than Residential, compared case-insensitively, is handled as
     * commercial; selecting tab 1 fires the tab listener, which swaps in the commercial name
     * field.
     */
    private void displayCustomerDetails() {
        if ("Residential".equalsIgnoreCase(customerDetails.getCustomerType())) {
            etTitle.setText(customerDetails.getNamePrefix());
            etFirstName.setText(customerDetails.getFirstName());
            etLastName.setText(customerDetails.getLastName());
        }
        else {
            etCommercialName.setText(customerDetails.getCustomerName());
            tabs.getTabAt(1).select();
        }
    }

    /**
     * Copies the billing address, attention line, invoice email and billing note straight into
     * their fields.
     */
    private void displayBillingInformation() {
        etAddress1.setText(customerDetails.getBillingStreet());
        etAddress2.setText(customerDetails.getBillingStreet2());
        etCity.setText(customerDetails.getBillingCity());
        etAttn.setText(customerDetails.getBillingAttention());
        etState.setText(customerDetails.getBillingState());
        etCounty.setText(customerDetails.getBillingCounty());
        etZip.setText(customerDetails.getBillingZip());
        etEmail.setText(customerDetails.getInvoiceEmail());
        etBillingNotes.setText(customerDetails.getBillingNote());
    }

    /**
     * Shows or hides the invoicing views for an automation label. Never and email hide all four;
     * autopay shows only the card row; statement shows the status radio group, auto-email checkbox
     * and day field but hides cards. A label matching none of the four leaves visibility
     * unchanged.
     */
    private void handleDisplayingAutoInvoicingConfiguration(String endsAfter) {
        if (endsAfter.equalsIgnoreCase(getString(R.string.never))) {
            hideViews(rbInvoiceStatus, llEmailStatements, tilGenerateMonthlyStatements, rlCards);
        }
        else if (endsAfter.equalsIgnoreCase(getString(R.string.email_invoices_automatically))) {
            hideViews(rbInvoiceStatus, llEmailStatements, tilGenerateMonthlyStatements, rlCards);
        }
        else if (endsAfter.equalsIgnoreCase(getString(R.string.auto_pay_new_invoices))) {
            hideViews(rbInvoiceStatus, llEmailStatements, tilGenerateMonthlyStatements);
            showViews(rlCards);
            // Cards are picked up here too, so switching to autopay in the popup makes the edited
            // customer's cards selectable.
            if (customerDetails != null && customerDetails.getCreditCards() != null
                    && !customerDetails.getCreditCards().isEmpty()) {
                creditCards = customerDetails.getCreditCards();
            }
        }
        else if (endsAfter.equalsIgnoreCase(getString(R.string.generate_statement))) {
            showViews(rbInvoiceStatus, llEmailStatements, tilGenerateMonthlyStatements);
            hideViews(rlCards);
        }
    }

    /**
     * Maps the stored automation type (email, autopay or statement, compared case-insensitively)
     * to its display label; a missing configuration or any other value shows never.
     */
    private void displayAutoInvoicingConfigurationForEdit() {
        if (customerDetails.getInvoicingConfigurations() != null) {
            InvoicingConfiguration invoicingConfigurations = customerDetails
                    .getInvoicingConfigurations();

            String automationType = invoicingConfigurations.getAutomationType();
            if (automationType.equalsIgnoreCase("email")) {
                etAutomationType.setText(getString(R.string.email_invoices_automatically));
            }
            else if (automationType.equalsIgnoreCase("autopay")) {
                displayAutoPayInvoicingConfiguration(invoicingConfigurations);

            }
            else if (automationType.equalsIgnoreCase("statement")) {
                displayGenerateStatementInvoicingConfiguration(invoicingConfigurations);
            }
            else {
                etAutomationType.setText(getString(R.string.never));
            }
        }
        else {
            etAutomationType.setText(getString(R.string.never));
        }
    }

    /**
     * Restores a statement configuration. The stored day maps back to a list index the same way
     * onDayOfMonthClick maps forward: 1 is index 0, -1 is index 1, and any other n is index n, so
     * day 15 shows stringArray[15]. A null day falls back to the first day.
     */
    private void displayGenerateStatementInvoicingConfiguration(InvoicingConfiguration invoicingConfiguration) {


        etAutomationType.setText(getString(R.string.generate_statement));
        if (invoicingConfiguration.getDayOfMonth() != null) {
            String[] stringArray = getResources()
                    .getStringArray(R.array.days_in_month_for_generate_statment);
            Integer day = invoicingConfiguration.getDayOfMonth();
            selectedDayOfMonthForStatement = day;
            if (selectedDayOfMonthForStatement == 1) {
                etDayOfMonthForStatement.setText(stringArray[0]);
            }
            else if (selectedDayOfMonthForStatement == -1) {
                etDayOfMonthForStatement.setText(stringArray[1]);
            }
            else {
                etDayOfMonthForStatement.setText(stringArray[invoicingConfiguration.getDayOfMonth()]);
            }
        }
        else {
            selectedDayOfMonthForStatement = 1;
            etDayOfMonthForStatement.setText(getString(R.string.first));
        }
        // Each of the three Boolean flags is applied only when present; a null leaves that view as
        // it is.
        if (invoicingConfiguration.getAutoEmail() != null) {
            cbEmailAutomaticallyStatements.setChecked(invoicingConfiguration.getAutoEmail());
        }
        if (invoicingConfiguration.getOverdue() != null) {
            rbOverdue.setChecked(invoicingConfiguration.getOverdue());
        }
        if (invoicingConfiguration.getUnpaid() != null) {
            rbUnpaid.setChecked(invoicingConfiguration.getUnpaid());
        }

    }

    /**
     * Shows the autopay label and, when the customer has cards, the title of the card whose id
     * equals the stored one. If no card matches, the card field stays unchanged while
     * selectedCardId still holds the stored id.
     */
    private void displayAutoPayInvoicingConfiguration(InvoicingConfiguration invoicingConfiguration) {
        etAutomationType.setText(getString(R.string.auto_pay_new_invoices));
        if (customerDetails.getCreditCards() != null
                && !customerDetails.getCreditCards().isEmpty()) {
            creditCards = customerDetails.getCreditCards();
            if (invoicingConfiguration.getCustomerCreditCardId() != null) {
                selectedCardId =invoicingConfiguration.getCustomerCreditCardId();
                for (CreditCard cc :
                        creditCards) {
                    // Boxed Integer ids are compared with equals because == on Integer objects
                    // compares references.
                    if (cc.getId().equals(selectedCardId)) {
                        etCards.setText(cc.getTitle());
                    }
                }

            }
        }
    }

    /**
     * Splits the stored comma-separated tags and routes each through addTag, so a tag repeated in
     * the stored string becomes a single chip. The list is created first because addTag ignores
     * input while it is null.
     */
    private void displayTagsForEdit() {
        if (!MyTextUtils.isEmpty(customerDetails.getTags())) {
            if (currentTags == null) {
                currentTags = new ArrayList<>();
            }
            String tags = customerDetails.getTags();
            List<String> tagsLst = Utils.convertCommaSeparatedStringsToList(tags);
            for (String tag : tagsLst) {
                addTag(tag);
            }
        }
    }

    /**
     * Joins the current tags with commas for the add and edit calls; gives an empty string when
     * there are none or the list was never created.
     */
    private String getTagsAsString() {
        if (currentTags != null && !currentTags.isEmpty()) {
            return Utils.convertStringListToStringWithCommas(currentTags);
        }
        return "";
    }

    /**
     * Builds the invoicing configuration from the automation label now shown, the reverse of
     * displayAutoInvoicingConfigurationForEdit. Only the matching branch sets extra fields:
     * autopay adds selectedCardId, statement adds status, auto-email and day. Any unmatched label
     * becomes Constants.NEVER.
     */
    private InvoicingConfiguration createInvoicingConfiguration() {
        InvoicingConfiguration invoicingConfiguration = new InvoicingConfiguration();
        String automationTypeAsString = etAutomationType.getText().toString();

        String automationType;
        if (automationTypeAsString.equalsIgnoreCase(getString(R.string.email_invoices_automatically))) {
            automationType = "email";
        }
        else if (automationTypeAsString.equalsIgnoreCase(getString(R.string.auto_pay_new_invoices))) {
            invoicingConfiguration.setCustomerCreditCardId(selectedCardId);
            automationType = "autopay";
        }
        else if (automationTypeAsString.equalsIgnoreCase(getString(R.string.generate_statement))) {

            // The status follows the checked radio button; with neither checked, no status is set.
            if (rbInvoiceStatus.getCheckedRadioButtonId() == R.id.activityAddCustomerRbOverdue) {
                invoicingConfiguration.setOverdue(true);
                invoicingConfiguration.setInvoiceStatuses("overdue");
            }
            else if (rbInvoiceStatus.getCheckedRadioButtonId() == R.id.activityAddCustomerRbUnpaid) {
                invoicingConfiguration.setUnpaid(true);
                invoicingConfiguration.setInvoiceStatuses("unpaid");
            }
            // Auto-email is always set explicitly for statements, false when unchecked.
            if (cbEmailAutomaticallyStatements.isChecked()) {
                invoicingConfiguration.setAutoEmail(true);
            }
            else {
                invoicingConfiguration.setAutoEmail(false);
            }

            // Example: picking the last day in the dialog stores -1 here, picking the first stores
            // 1, picking position 10 stores 10.
            invoicingConfiguration.setDayOfMonth(selectedDayOfMonthForStatement);


            automationType = "statement";
        }
        else {
            automationType = Constants.NEVER;
        }
        invoicingConfiguration.setAutomationType(automationType);
        return invoicingConfiguration;
    }

    public String getBillingNote() {
        return etBillingNotes.getText().toString();
    }

    /**
     * Fills the title popup from MenuUtils titles; picking one replaces the title text, and
     * tapping the title field opens the menu.
     */
    private void prepareTitlesPopUpMenu() {
        titlesPopupMenu = new PopupMenu(getApplicationContext(), etTitle);
        for (String title :
                MenuUtils.getTitles(getApplicationContext())) {
            titlesPopupMenu.getMenu().add(title);
        }
        titlesPopupMenu.setOnMenuItemClickListener(
                item -> {
                    etTitle.setText(item.getTitle());
                    return true;
                });
        etTitle.setOnClickListener(view -> {
            titlesPopupMenu.show();
        });
    }

    /**
     * Keeps the first menu item as the save button so the presenter can disable and re-enable it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.getItem(0);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home behaves like back and save starts validation; every item, matched or not, is reported
     * handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                validateCustomer();
                break;
        }
        return true;
    }

    /**
     * Sends every form value to the presenter in one positional call. The argument order must
     * match presenter.validate exactly, since most arguments are Strings and a swap would still
     * compile. The invoicing configuration is rebuilt on each call, and a valid result comes back
     * through displayValidCustomer.
     */
    private void validateCustomer() {
        presenter.validate(isEdit, getCustomerType(), getFirstName(), getLastName(),
                selectedServiceTechnicianId, selectedTaxRateId, getServiceName(),
                selectedLocationTypeId, getBillingAddress1(), getBillingAddress2(), getBillingAtn(),
                getBillingCity(), getBillingState(), getBillingCounty(), getBillingZip(),
                getBillingEmail(), isServiceSameAsBillingAddress(), getCommercialName(), getPhone(),
                getPhoneExt(), getPhoneType(), getPhoneNote(), getServiceAddress1(),
                getServiceAddress2(), getServiceCity(), getServiceState(), getServiceCounty(),
                getServiceZip(), getServicePhone(), getServicePhoneType(), getServicePhoneExt()
                , getServicePhoneNote(), getPhone2(), getPhoneExt2(), getPhoneType2(),
                getPhoneNote2(), getPhone3(), getPhoneExt3(), getPhoneType3(), getPhoneNote3(),
                getServicePhone2(), getServicePhoneExt2(), getServicePhoneType2(), getServicePhoneNote2(),
                getServicePhone3(), getServicePhoneExt3(), getServicePhoneType3(),
                getServicePhoneNote3(), createInvoicingConfiguration(),
                getBillingNote(), getEtServiceLocationNotes());

    }

    /**
     * Stored names feed the technician picker, which opens only once this array is non-empty.
     */
    @Override
    public void onServiceTechnicianNames(String[] technicianNames) {
        this.serviceTechnicianNames = technicianNames;
    }

    /**
     * Kept so onUserClicked can turn the picked position into a technician id.
     */
    @Override
    public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;
    }

    @Override
    public void onTaxRatesLoaded(List<TaxRate> taxRates) {
        this.taxRates = taxRates;
    }

    @Override
    public void onServiceLocationTypesLoaded(List<ServiceLocationType> serviceLocationTypes) {
        this.serviceLocationTypes = serviceLocationTypes;
    }

    /**
     * Called by the presenter with the validated data. In edit mode the id comes from the customer
     * first parsed from the intent, held in the field, not from the parameter that shadows it.
     */
    @Override
    public void displayValidCustomer(CustomerDetails customerDetails) {
        if (isEdit) {
            presenter.editCustomer(this.customerDetails.getId(), customerDetails,
                    getTagsAsString());
        }
        else {
            presenter.addCustomer(customerDetails,getTagsAsString());
        }
    }

    /**
     * Success closes the screen; the failure callback only shows a toast, leaving the form open
     * for another try.
     */
    @Override
    public void displayCustomerAdded() {
        Toast.makeText(getApplicationContext(), R.string.customer_added, Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    @Override
    public void displayCustomerNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.customer_not_added, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onTaxRatesNames(String[] taxRatesNames) {
        this.taxRatesNames = taxRatesNames;
    }

    @Override
    public void onServiceLocationTypeNames(String[] typeNames) {
        this.serviceLocationTypeNames = typeNames;
    }

    @Override
    public void displayCustomerEdited() {
        Toast.makeText(getApplicationContext(), R.string.customer_edited, Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    @Override
    public void displayCustomerNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.customer_not_edited, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Error callbacks put the message on the matching field so it shows next to the wrong input.
     */
    @Override
    public void displayNameInvalid() {
        etCommercialName.setError(getString(R.string.name_not_valid));
    }

    @Override
    public void displayFirstNameInvalid() {
        etFirstName.setError(getString(R.string.first_name_not_valid));
    }

    @Override
    public void displayLastNameInvalid() {
        etLastName.setError(getString(R.string.last_name_not_valid));
    }

    @Override
    public void displayServiceLocationInvalid() {
        etLocationName.setError(getString(R.string.service_location_name_not_valid));
        // Besides the field error, a toast repeats the message.
        Toast.makeText(getApplicationContext(), getString(R.string.service_location_name_not_valid)
                , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayTaxRateInvalid() {
        etTaxRate.setError(getString(R.string.tax_rate_not_valid));
    }

    @Override
    public void displayCustomerDuplicatedErrorMessage() {
        Toast.makeText(getApplicationContext(), R.string.customer_duplicate_error_message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the autocomplete from the loaded tag names and makes sure currentTags exists so tags
     * can be added.
     */
    @Override
    public void onTagsLoaded(List<String> tags) {
        if (currentTags == null) {
            currentTags = new ArrayList<>();
        }
        // The old adapter is cleared before the new one is set.
        actvTags.setAdapter(null);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, tags);
        actvTags.setAdapter(adapter);
        // Choosing a suggestion and pressing the keyboard action both take the field text, clear
        // the field and pass the text to addTag, which drops empty and repeated tags.
        actvTags.setOnItemClickListener((parent, view, position, id) -> {
            String tag = actvTags.getText().toString();
            actvTags.setText(null);
            addTag(tag);
        });
        actvTags.setOnEditorActionListener((v, actionId, event) -> {
            String tag = actvTags.getText().toString();
            actvTags.setText(null);
            addTag(tag);
            return true;
        });
    }

    @Override
    public void displayCreditCardInvalid() {
        etCards.setError(getString(R.string.credit_card_invalid));
    }

    /**
     * Requires onCreateOptionsMenu to have run, since saveMenuItem is null before that.
     */
    @Override
    public void disableSaving() {
        saveMenuItem.setEnabled(false);
    }

    @Override
    public void enableSaving() {
        saveMenuItem.setEnabled(true);
    }

    /**
     * The position indexes serviceTechnicians, so that list must be loaded and in the same order
     * as the names given to the dialog.
     */
    @Override
    public void onUserClicked(String user, int selectedPosition) {
        selectedServiceTechnicianId = serviceTechnicians.get(selectedPosition).getId();
        etServiceTechnician.setText(user);
    }

    /**
     * The title depends on isEdit, so this runs only after the intent has been parsed.
     */
    private void setUpToolbar() {
        toolbar.setTitle((isEdit) ? getString(R.string.edit_customer) :
                getString(R.string.add_new_customer));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the technician picker only when names have loaded; the dialog reports back to
     * onUserClicked through the listener set here.
     */
    @OnClick(R.id.activityAddCustomerEtServiceTechnician)
    void onServiceTechnicianClick() {
        if (serviceTechnicianNames != null && serviceTechnicianNames.length > 0) {
            UsersDialog usersDialog = new UsersDialog();
            usersDialog.setListener(this);
            Bundle args = new Bundle();
            args.putStringArray("user_names", serviceTechnicianNames);
            usersDialog.setArguments(args);
            usersDialog.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    /**
     * Opens the tax-rate picker only when names have loaded, passing them under the tax_rates key.
     */
    @OnClick(R.id.activityAddCustomerEtTaxRate)
    void onTaxRateClick() {
        if (taxRatesNames != null && taxRatesNames.length > 0) {
            TaxRatesDialog taxRatesDialog = new TaxRatesDialog();
            Bundle args = new Bundle();
            args.putStringArray("tax_rates", taxRatesNames);
            taxRatesDialog.setArguments(args);
            taxRatesDialog.show(getSupportFragmentManager(), "taxRatesDialog");
        }
    }

    /**
     * Opens the location-type picker only when type names have loaded, passing them under the
     * location_areas key.
     */
    @OnClick(R.id.activityAddCustomerEtLocationType)
    void onLocationTypeClick() {
        if (serviceLocationTypeNames != null && serviceLocationTypeNames.length > 0) {
            LocationTypeDialog locationTypeDialog = new LocationTypeDialog();
            Bundle args = new Bundle();
            args.putStringArray("location_areas", serviceLocationTypeNames);
            locationTypeDialog.setArguments(args);
            locationTypeDialog.show(getSupportFragmentManager(), "taxRatesDialog");
        }
    }

    /**
     * Reveals the next hidden billing phone row, the second before the third. With both hidden,
     * two taps show rows 2 and 3; if row 2 was removed while row 3 shows, one tap brings row 2
     * back.
     */
    @OnClick(R.id.add_edit_customer_contact_iv_add_phone_1)
    void onFirstPhoneImageClick() {
        if (llPhone2.getVisibility() == View.GONE) {
            llPhone2.setVisibility(View.VISIBLE);
        }
        else {
            llPhone3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the second row and clears its four fields, because the getters read text regardless of
     * visibility and would otherwise send the hidden values.
     */
    @OnClick(R.id.add_edit_customer_contact_iv_add_phone_2)
    void onSecondPhoneImageClick() {
        llPhone2.setVisibility(View.GONE);
        etPhone2.setText(null);
        etPhoneType2.setText(null);
        etPhoneExt2.setText(null);
        etPhoneNotes2.setText(null);
    }

    /**
     * Same as for the second row, for the third billing phone.
     */
    @OnClick(R.id.add_edit_customer_contact_iv_add_phone_3)
    void onThirdPhoneImageClick() {
        llPhone3.setVisibility(View.GONE);
        etPhone3.setText(null);
        etPhoneType3.setText(null);
        etPhoneExt3.setText(null);
        etPhoneNotes3.setText(null);
    }

    /**
     * Service-contact version of the reveal logic: second row first, then third.
     */
    @OnClick(R.id.add_edit_customer_service_contact_iv_add_phone_1)
    void onFirstServicePhoneImageClick() {
        if (llServiceContact2.getVisibility() == View.GONE) {
            llServiceContact2.setVisibility(View.VISIBLE);
        }
        else {
            llServiceContact3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides and clears the second service phone so its values are not sent on save.
     */
    @OnClick(R.id.add_edit_customer_service_contact_iv_add_phone_2)
    void onSecondServicePhoneImageClick() {
        llServiceContact2.setVisibility(View.GONE);
        etServicePhone2.setText(null);
        etServicePhoneType2.setText(null);
        etServicePhoneExt2.setText(null);
        etServicePhoneNote2.setText(null);
    }

    @OnClick(R.id.add_edit_customer_service_contact_iv_add_phone_3)
    void onThirdServicePhoneImageClick() {
        llServiceContact3.setVisibility(View.GONE);
        etServicePhone3.setText(null);
        etServicePhoneType3.setText(null);
        etServicePhoneExt3.setText(null);
        etServicePhoneNote3.setText(null);
    }

    /**
     * Offers the statement-day list; the chosen label is shown while the stored value follows the
     * mapping in the callback, for example position 7 stores 7.
     */
    @OnClick(R.id.activityAddACustomerEtGenerateMonthlyStatements)
    void onDayOfMonthClick() {
        new MaterialDialog.Builder(this)
                .items(R.array.days_in_month_for_generate_statment)
                .title(R.string.select)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .cancelable(true)
                .itemsCallback((dialog, view, position, sequence) -> {
                    // position 0 is the first day of the month, position 1 the last one (-1)
                    if (position == 0) {
                        selectedDayOfMonthForStatement = 1;
                    }
                    else if (position == 1) {
                        selectedDayOfMonthForStatement = -1;
                    }
                    else {
                        selectedDayOfMonthForStatement = position;
                    }
                    etDayOfMonthForStatement.setText(sequence);

                })
                .show();
    }


    /**
     * Opens the card picker only when cards are known. The picked index i indexes creditCards and
     * sets both the id used for autopay and the shown title.
     */
    @OnClick(R.id.activityAddACustomerEtCardsSelect)
    void onCreditCardsSelectClick() {
        if (creditCards != null && !creditCards.isEmpty()) {
            new MaterialDialog.Builder(this)
                    .items(creditCards)
                    .title(R.string.select)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .cancelable(true)
                    .itemsCallback((dialog, view, i, sequence) -> {
                        selectedCardId = creditCards.get(i).getId();
                        etCards.setText(creditCards.get(i).getTitle());
                    })
                    .show();
        }
    }

    /**
     * Opens the card-entry screen for this customer with request code 10; the add-card icon is
     * shown only in edit mode, where customerDetails has been parsed.
     */
    @OnClick(R.id.activityAddACustomerIvAddCards)
    void onAddCreditCardClick() {
        Intent stripeIntent = new Intent(getApplicationContext(), StripeActivity.class);
        stripeIntent.putExtra("customer_id", customerDetails.getId());
        stripeIntent.putExtra("select_credit_card", true);
        startActivityForResult(stripeIntent, 10);
    }

    /**
     * Any result that carries extras is handled as a new card; the credit_card_id extra must be a
     * decimal string, since Integer.parseInt throws otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            String cardName = data.getExtras().getString("credit_card_name");
            selectedCardId = Integer.parseInt(data.getExtras().getString("credit_card_id"));
            CreditCard card = new CreditCard();
            card.setId(selectedCardId);
            card.setTitle(cardName);
            if (creditCards != null) {
                // Appended only when a card list exists, so the new card can later be picked again
                // from the card dialog.
                creditCards.add(card);
            }

            // The new card becomes the autopay selection even if the list was null.
            etCards.setText(cardName);
        }
    }

    /**
     * Each getter returns its field's current text even when its row or section is hidden, so
     * hidden fields must be cleared to send nothing.
     */
    private String getCommercialName() {
        return etCommercialName.getText().toString();
    }

    private String getFirstName() {
        return etFirstName.getText().toString();
    }

    private String getLastName() {
        return etLastName.getText().toString();
    }

    /**
     * Position 0 is residential, any other tab commercial; these strings match the one compared in
     * displayCustomerDetails.
     */
    private String getCustomerType() {
        if (tabs.getSelectedTabPosition() == 0) {
            return "Residential";
        }
        else {
            return "Commercial";
        }
    }

    public String getServiceName() {
        return etLocationName.getText().toString();
    }

    public String getBillingAddress1() {
        return etAddress1.getText().toString();
    }

    public String getBillingAddress2() {
        return etAddress2.getText().toString();
    }

    public String getBillingAtn() {
        return etAttn.getText().toString();
    }

    public String getBillingCity() {
        return etCity.getText().toString();
    }

    public String getBillingState() {
        return etState.getText().toString();
    }

    public String getBillingCounty() {
        return etCounty.getText().toString();
    }

    public String getBillingZip() {
        return etZip.getText().toString();
    }

    public String getBillingEmail() {
        return etEmail.getText().toString();
    }

    /**
     * True when the service address should follow the billing address.
     */
    public boolean isServiceSameAsBillingAddress() {
        return cvAddressSwitch.isChecked();
    }

    public String getServiceAddress1() {
        return etServiceAddress1.getText().toString();
    }

    public String getServiceAddress2() {
        return etServiceAddress2.getText().toString();
    }

    public String getServiceCity() {
        return etServiceCity.getText().toString();
    }

    public String getServiceState() {
        return etServiceState.getText().toString();
    }

    public String getServiceCounty() {
        return etServiceCounty.getText().toString();
    }

    public String getServiceZip() {
        return etServiceZip.getText().toString();
    }

    private String getPhone() {
        return etPhone.getText().toString();
    }

    private String getPhoneType() {
        return etPhoneType.getText().toString();
    }

    private String getPhoneNote() {
        return etPhoneNotes.getText().toString();
    }

    private String getPhoneExt() {
        return etPhoneExt.getText().toString();
    }

    private String getPhone2() {
        return etPhone2.getText().toString();
    }

    private String getPhoneType2() {
        return etPhoneType2.getText().toString();
    }

    private String getPhoneExt2() {
        return etPhoneExt2.getText().toString();
    }

    private String getPhoneNote2() {
        return etPhoneNotes2.getText().toString();
    }

    private String getPhone3() {
        return etPhone3.getText().toString();
    }

    private String getPhoneType3() {
        return etPhoneType3.getText().toString();
    }

    private String getPhoneExt3() {
        return etPhoneExt3.getText().toString();
    }

    private String getPhoneNote3() {
        return etPhoneNotes3.getText().toString();
    }

    private String getServicePhone() {
        return etServicePhone.getText().toString();
    }

    private String getServicePhoneType() {
        return etServicePhoneType.getText().toString();
    }

    private String getServicePhoneExt() {
        return etServicePhoneExt.getText().toString();
    }

    private String getServicePhoneNote() {
        return etServicePhoneNote.getText().toString();
    }

    private String getServicePhone2() {
        return etServicePhone2.getText().toString();
    }

    private String getServicePhoneType2() {
        return etServicePhoneType2.getText().toString();
    }

    private String getServicePhoneExt2() {
        return etServicePhoneExt2.getText().toString();
    }

    private String getServicePhoneNote2() {
        return etServicePhoneNote2.getText().toString();
    }

    private String getServicePhone3() {
        return etServicePhone3.getText().toString();
    }

    private String getServicePhoneType3() {
        return etServicePhoneType3.getText().toString();
    }

    private String getServicePhoneExt3() {
        return etServicePhoneExt3.getText().toString();
    }

    private String getServicePhoneNote3() {
        return etServicePhoneNote3.getText().toString();
    }

    public String getEtServiceLocationNotes() {
        return etServiceLocationNotes.getText().toString();
    }

    /**
     * Turns the picked position into a tax-rate id through the loaded taxRates list and clears any
     * earlier tax-rate error.
     */
    @Override
    public void onTaxRateClicked(String taxRate, int selectedPosition) {
        selectedTaxRateId = taxRates.get(selectedPosition).getId();
        etTaxRate.setText(taxRate);
        etTaxRate.setError(null);
    }

    /**
     * Turns the picked position into a location-type id; serviceLocationTypes must be loaded and
     * ordered like the names shown.
     */
    @Override
    public void onLocationTypeClicked(String locationType, int selectedPosition) {
        selectedLocationTypeId = serviceLocationTypes.get(selectedPosition).getId();
        etLocationType.setText(locationType);
    }

    /**
     * Builds the automation-type popup from the customer_automation_types array. Choosing an item
     * sets the label and reapplies visibility at once.
     */
    private void prepareAutomationTypePopUpMenu() {
        PopupMenu popupMenu = new PopupMenu(getApplicationContext(), etAutomationType);
        String[] stringArray = getResources().getStringArray(R.array.customer_automation_types);
        for (String automationType :
                stringArray) {
            popupMenu.getMenu().add(automationType);
        }
        popupMenu.setOnMenuItemClickListener(
                item -> {
                    String title = item.getTitle().toString();
                    etAutomationType.setText(title);
                    handleDisplayingAutoInvoicingConfiguration(title);
                    return true;
                });


        // Applies visibility for the label already present when the screen opens, such as never in
        // add mode, which hides all invoicing views.
        handleDisplayingAutoInvoicingConfiguration(etAutomationType.getText().toString());

        etAutomationType.setOnClickListener(view -> {
            etAutomationType.clearFocus();
            popupMenu.show();
        });
    }

    /**
     * Sets up six phone-type popups, three billing and three service, all from one phone-type
     * list; each writes only into the field it is anchored to, and tapping that field opens it.
     */
    private void preparePhoneTypeView() {

        billingPhoneTypesPopupMenu = new PopupMenu(getApplicationContext(), etPhoneType);
        List<String> phoneTypes = MenuUtils.getPhoneTypes(getApplicationContext());
        for (String phoneType :
                phoneTypes) {
            billingPhoneTypesPopupMenu.getMenu().add(phoneType);
        }
        billingPhoneTypesPopupMenu.setOnMenuItemClickListener(
                item -> {
                    etPhoneType.setText(item.getTitle());

                    return true;
                });
        etPhoneType.setOnClickListener(view -> {
            etPhoneType.clearFocus();
            billingPhoneTypesPopupMenu.show();
        });

        billingPhoneTypesPopupMenu2 = new PopupMenu(getApplicationContext(), etPhoneType2);
        for (String phoneType :
                phoneTypes) {
            billingPhoneTypesPopupMenu2.getMenu().add(phoneType);
        }
        billingPhoneTypesPopupMenu2.setOnMenuItemClickListener(
                item -> {
                    etPhoneType2.setText(item.getTitle());

                    return true;
                });
        etPhoneType2.setOnClickListener(view -> {
            etPhoneType2.clearFocus();
            billingPhoneTypesPopupMenu2.show();
        });

        billingPhoneTypesPopupMenu3 = new PopupMenu(getApplicationContext(), etPhoneType3);
        for (String phoneType :
                phoneTypes) {
            billingPhoneTypesPopupMenu3.getMenu().add(phoneType);
        }
        billingPhoneTypesPopupMenu3.setOnMenuItemClickListener(
                item -> {
                    etPhoneType3.setText(item.getTitle());

                    return true;
                });
        etPhoneType3.setOnClickListener(view -> {
            etPhoneType3.clearFocus();
            billingPhoneTypesPopupMenu3.show();
        });

        servicePhoneTypesPopupMenu = new PopupMenu(getApplicationContext(), etServicePhoneType);
        for (String phoneType :
                phoneTypes) {
            servicePhoneTypesPopupMenu.getMenu().add(phoneType);
        }
        servicePhoneTypesPopupMenu.setOnMenuItemClickListener(
                item -> {
                    etServicePhoneType.setText(item.getTitle());

                    return true;
                });
        etServicePhoneType.setOnClickListener(view -> {
            etServicePhoneType.clearFocus();
            servicePhoneTypesPopupMenu.show();
        });

        servicePhoneTypesPopupMenu2 = new PopupMenu(getApplicationContext(), etServicePhoneType2);
        for (String phoneType :
                phoneTypes) {
            servicePhoneTypesPopupMenu2.getMenu().add(phoneType);
        }
        servicePhoneTypesPopupMenu2.setOnMenuItemClickListener(
                item -> {
                    etServicePhoneType2.setText(item.getTitle());

                    return true;
                });
        etServicePhoneType2.setOnClickListener(view -> {
            etServicePhoneType2.clearFocus();
            servicePhoneTypesPopupMenu2.show();
        });

        servicePhoneTypesPopupMenu3 = new PopupMenu(getApplicationContext(), etServicePhoneType3);
        for (String phoneType :
                phoneTypes) {
            servicePhoneTypesPopupMenu3.getMenu().add(phoneType);
        }
        servicePhoneTypesPopupMenu3.setOnMenuItemClickListener(
                item -> {
                    etServicePhoneType3.setText(item.getTitle());

                    return true;
                });
        etServicePhoneType3.setOnClickListener(view -> {
            etServicePhoneType3.clearFocus();
            servicePhoneTypesPopupMenu3.show();
        });

    }

    /**
     * Confirming save-and-exit runs the same validation as the save menu item; the screen closes
     * only if the presenter later reports success.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateCustomer();
    }
}
