/*
 * Android screen that creates or edits one customer service location and serves as the view for
 * AddEditServiceLocationPresenter. On start it decodes a JSON ServiceLocation and a customer id
 * from the intent extras; when both are present it asks the presenter to reload the stored
 * location, whose values come back through the display* callbacks. The presenter also supplies
 * location types, technicians and tax rates, each as a name array for a picker dialog and a
 * parallel list that turns the picked position into an id. Saving collects every field into
 * presenter.validate, and on success displayValidServiceLocation chooses edit or add, then returns
 * the saved location as JSON to the caller.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.add.LocationTypeDialog;
import com.melvizo.fieldworkhq.customers.add.TaxRatesDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.MenuUtils;
import com.melvizo.presentation.service_locations.add.AddEditServiceLocationPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class AddEditServiceLocationActivity extends AbstractBaseActivity implements AddEditServiceLocationPresenter.View,
        UsersDialog.UsersListener, TaxRatesDialog.TaxRatesListener,
        LocationTypeDialog.LocationTypeListener, SaveDialogCallback {

    @BindView(R.id.activityAddEditServiceLocationToolbar)
    Toolbar toolbar;

    @Inject
    AddEditServiceLocationPresenter presenter;

    @BindView(R.id.add_edit_customer_service_location_name)
    TextInputEditText etLocationName;
    @BindView(R.id.add_edit_customer_service_address_root)
    LinearLayout llServiceAddressRoot;
    @BindView(R.id.add_edit_customer_service_address_switch)
    CustomSwitchCompatView cvAddressSwitch;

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
    @BindView(R.id.add_edit_customer_service_et_phone)
    TextInputEditText etServicePhone;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type)
    TextInputEditText etServicePhoneType;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext)
    TextInputEditText etServicePhoneExt;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note)
    TextInputEditText etServicePhoneNote;
    @BindView(R.id.add_edit_customer_service_location_email)
    TextInputEditText etEmail;
    @BindView(R.id.add_edit_customer_service_send_email_switch)
    CustomSwitchCompatView cvSendReports;
    @BindView(R.id.add_edit_customer_service_contact_container_2)
    LinearLayout llServiceContact2;
    @BindView(R.id.add_edit_customer_service_et_phone_2)
    TextInputEditText etServicePhone2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type_2)
    TextInputEditText etServicePhoneType2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext_2)
    TextInputEditText etServicePhoneExt2;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note_2)
    TextInputEditText etServicePhoneNote2;
    @BindView(R.id.add_edit_customer_service_contact_container_3)
    LinearLayout llServiceContact3;
    @BindView(R.id.add_edit_customer_service_et_phone_3)
    TextInputEditText etServicePhone3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_type_3)
    TextInputEditText etServicePhoneType3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_ext_3)
    TextInputEditText etServicePhoneExt3;
    @BindView(R.id.add_edit_customer_service_contact_et_phone_note_3)
    TextInputEditText etServicePhoneNote3;
    @BindView(R.id.add_edit_customer_service_location_type)
    TextInputEditText etLocationType;
    @BindView(R.id.add_edit_customer_tax_rate)
    TextInputEditText etTaxRate;
    @BindView(R.id.activityAddEditServiceLocationEtTechnician)
    TextInputEditText etServiceTechnician;
    @BindView(R.id.activityAddEditServiceLocationEtLocationNotes)
    TextInputEditText etLocationNotes;
    @BindView(R.id.add_edit_customer_service_contact_container)
    LinearLayout llServiceContact;
    @BindView(R.id.add_edit_customer_ll_service_info_root)
    LinearLayout llServiceInfoRoot;

    /**
     * Location handed in through the "Service Location" extra, decoded with Gson; its id drives
     * the reload in getCustomerId and is copied onto the edited location on save, so edit mode
     * needs it to be non-null.
     */
    private ServiceLocation serviceLocation;
    /**
     * Stays null when the "customer_id" extra is absent; it is passed to validate as is.
     */
    private Integer customerId;
    /**
     * Set only when a loaded location is displayed; sent with edits so the presenter can target
     * the existing address record.
     */
    private Integer serviceLocationAddressId;
    /**
     * Chosen by the mere presence of the "is_edit" extra, whatever value it holds.
     */
    private boolean isEdit = false;
    /**
     * Picker name arrays (technicians, tax rates, location types) are filled by the presenter;
     * each dialog opens only when its array is non-empty.
     */
    private String[] serviceTechnicianNames;
    private Integer selectedServiceTechnicianId;
    private String[] taxRatesNames;
    private String[] serviceLocationTypeNames;
    /**
     * Parallel to the matching name array: a position picked in a dialog indexes this list to get
     * the id, so both must share order and length.
     */
    private List<ServiceTechnician> serviceTechnicians;
    private List<TaxRate> taxRates;
    private List<ServiceLocationType> serviceLocationTypes;
    private Integer selectedLocationTypeId;
    /**
     * Primitive int, so it is 0 until a tax rate is loaded or picked, and 0 is what validate
     * receives in that case.
     */
    private int selectedTaxRateId;
    /**
     * One popup per phone row, built once in setUpServicePhoneTypeMenus and shown when the row's
     * type field is tapped.
     */
    private PopupMenu servicePhoneTypesPopupMenu;
    private PopupMenu servicePhoneTypesPopupMenu2;
    private PopupMenu servicePhoneTypesPopupMenu3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_service_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before setView, since the presenter field is null until then.
        injector().inject(this);
        presenter.setView(this);

        setSaveDialogCallback(this);

        // Order matters: getCustomerId reads serviceLocation to decide whether to reload it, so
        // the location extra must be decoded first.
        getServiceLocationInfo();
        getCustomerId();

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_edit")) {
            isEdit = getIntent().getExtras().containsKey("is_edit");
        }
        setUpToolbar();

        // The three lookups are requested on every start, in both modes; their results arrive
        // through the on*Loaded and on*Names callbacks.
        presenter.getServiceLocationTypes();
        presenter.getServiceTechnicians();
        presenter.getTaxRates();

        // A new location shows the info section at once; in edit mode it is made visible only when
        // the loaded location reaches displayServiceLocationForEdit.
        if (!isEdit) {
            llServiceInfoRoot.setVisibility(View.VISIBLE);
        }

        // Checked means "same as billing address": the address fields are hidden, and the same
        // switch state is read back by isServiceSameAsBillingAddress.
        cvAddressSwitch.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> llServiceAddressRoot.setVisibility(isChecked ? View.GONE : View.VISIBLE));
        setUpServicePhoneTypeMenus();
    }

    /**
     * Builds identical popup menus for the three phone rows from MenuUtils.getPhoneTypes. Tapping
     * a type field clears its focus and opens the popup, and the chosen item's title is written
     * into that field, so the type comes from the menu rather than from typing.
     */
    private void setUpServicePhoneTypeMenus() {
        servicePhoneTypesPopupMenu = new PopupMenu(getApplicationContext(), etServicePhoneType);
        List<String> phoneTypes = MenuUtils.getPhoneTypes(getApplicationContext());
        for (String x : phoneTypes) {
            servicePhoneTypesPopupMenu.getMenu().add(x);
        }
        servicePhoneTypesPopupMenu.setOnMenuItemClickListener(item -> {
            etServicePhoneType.setText(item.getTitle());
            return true;
        });
        etServicePhoneType.setOnClickListener(view -> {
            etServicePhoneType.clearFocus();
            servicePhoneTypesPopupMenu.show();
        });

        servicePhoneTypesPopupMenu2 = new PopupMenu(getApplicationContext(), etServicePhoneType2);
        List<String> phoneTypes2 = MenuUtils.getPhoneTypes(getApplicationContext());
        for (String x : phoneTypes2) {
            servicePhoneTypesPopupMenu2.getMenu().add(x);
        }
        servicePhoneTypesPopupMenu2.setOnMenuItemClickListener(item -> {
            etServicePhoneType2.setText(item.getTitle());
            return true;
        });
        etServicePhoneType2.setOnClickListener(view -> {
            etServicePhoneType2.clearFocus();
            servicePhoneTypesPopupMenu2.show();
        });

        servicePhoneTypesPopupMenu3 = new PopupMenu(getApplicationContext(), etServicePhoneType3);
        List<String> phoneTypes3 = MenuUtils.getPhoneTypes(getApplicationContext());
        for (String x : phoneTypes3) {
            servicePhoneTypesPopupMenu3.getMenu().add(x);
        }
        servicePhoneTypesPopupMenu3.setOnMenuItemClickListener(item -> {
            etServicePhoneType3.setText(item.getTitle());
            return true;
        });
        etServicePhoneType3.setOnClickListener(view -> {
            etServicePhoneType3.clearFocus();
            servicePhoneTypesPopupMenu3.show();
        });
    }

    /**
     * Leaves serviceLocation null when the extra is missing; a present extra is parsed with Gson
     * into a ServiceLocation.
     */
    private void getServiceLocationInfo() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Service Location")) {
            serviceLocation = new Gson().fromJson(getIntent().getExtras().getString("Service Location"), ServiceLocation.class);
        }
    }

    /**
     * The reload request needs both the customer id and a decoded location. With only a customer
     * id, nothing is fetched and the form starts empty.
     */
    private void getCustomerId() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer_id")) {
            customerId = getIntent().getExtras().getInt("customer_id");
            if (serviceLocation != null) {
                presenter.getServiceLocation(serviceLocation.getId(), customerId);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        // Inflates the save action; its clicks are handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save and the toolbar up arrow are the two handled items; any item, handled or not, is
        // reported as consumed by returning true.
        switch (item.getItemId()) {
            case R.id.menu_save: {
                validateServiceLocation();
                break;
            }
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return true;
    }

    /**
     * Sends the raw form state to the presenter, which does all the checks. Blank fields arrive as
     * empty strings, unselected type and technician ids as null, and an unselected tax rate as 0.
     * Errors come back through the display*Invalid callbacks; success comes back through
     * displayValidServiceLocation.
     */
    private void validateServiceLocation() {
        presenter.validate(customerId, getServiceLocationName(),
                selectedLocationTypeId, getEmail(), selectedTaxRateId, selectedServiceTechnicianId,
                isServiceSameAsBillingAddress(), getServiceAddress1(), getServiceAddress2(),
                getServiceCity(),
                getServiceState(), getServiceCounty(), getServiceZip(), getServicePhone(),
                getServicePhoneExt(), getServicePhoneType(), getServicePhoneNote(),
                isSendReportAutomatically(), getServicePhone2(), getServicePhoneExt2(),
                getServicePhoneType2(), getServicePhoneNote2(), getServicePhone3(),
                getServicePhoneExt3(), getServicePhoneType3(), getServicePhoneNote3(), getLocationNotes());
    }

    /**
     * Fills only the summary fields and the address switch; address lines, phones and notes arrive
     * through their own display callbacks. Each picker id is copied only when the stored location
     * has one, so earlier selections survive otherwise.
     */
    private void displayServiceLocationForEdit(ServiceLocation serviceLocation) {
        if (serviceLocation != null) {
            serviceLocationAddressId = serviceLocation.getAddress().getId();
            llServiceInfoRoot.setVisibility(View.VISIBLE);
            etLocationName.setText(serviceLocation.getName());
            if (serviceLocation.getTaxRateId() != null) {
                etTaxRate.setText(String.valueOf(serviceLocation.getTaxRate()));
                selectedTaxRateId = serviceLocation.getTaxRateId();
            }
            if (serviceLocation.getLocationTypeId() != null) {
                etLocationType.setText(String.valueOf(serviceLocation.getLocationType()));
                selectedLocationTypeId = serviceLocation.getLocationTypeId();
            }
            // The technician id is taken from the location's service route id, matching how
            // onUserClicked stores the chosen technician's id.
            if (serviceLocation.getServiceRouteId() != null) {
                etServiceTechnician.setText(String.valueOf(serviceLocation.getTechnician()));
                selectedServiceTechnicianId = serviceLocation.getServiceRouteId();
            }
            if (!Utils.isEmpty(serviceLocation.getEmail())) {
                etEmail.setText(serviceLocation.getEmail());
            }

            // Sets the address section's visibility explicitly as well as the switch, so it is
            // correct even if the switch listener does not fire because the checked state is
            // unchanged.
            if (serviceLocation.getSameAsBillingAddress()) {
                llServiceAddressRoot.setVisibility(View.GONE);
                cvAddressSwitch.setChecked(true);
            } else {
                llServiceAddressRoot.setVisibility(View.VISIBLE);
                cvAddressSwitch.setChecked(false);
            }
        }
    }

    /**
     * Copies each address part into its field; called by the presenter while loading an existing
     * location.
     */
    @Override
    public void displayServiceLocationAddress(Address address) {
        etServiceAddress1.setText(address.getStreet());
        etServiceAddress2.setText(address.getStreet2());
        etServiceCity.setText(address.getCity());
        etServiceState.setText(address.getState());
        etServiceZip.setText(address.getZip());
        etServiceCounty.setText(address.getCounty());
    }

    @Override
    public void displayNotes(String notes) {
        etLocationNotes.setText(notes);
    }

    @Override
    public void displayFirstPhoneNumber(String phone) {
        etServicePhone.setText(phone);
    }

    @Override
    public void displayFirstPhoneExt(String phoneExt) {
        etServicePhoneExt.setText(phoneExt);
    }

    @Override
    public void displayFirstPhoneType(String phoneKind) {
        etServicePhoneType.setText(phoneKind);
    }

    /**
     * Every second and third row number, extension and type setter also reveals its row, so loaded
     * data is never left inside a hidden container.
     */
    @Override
    public void displaySecondPhoneNumber(String phone) {
        llServiceContact2.setVisibility(View.VISIBLE);
        etServicePhone2.setText(phone);
    }

    @Override
    public void displaySecondPhoneExt(String phoneExt) {
        llServiceContact2.setVisibility(View.VISIBLE);
        etServicePhoneExt2.setText(phoneExt);
    }

    @Override
    public void displaySecondPhoneType(String phoneKind) {
        llServiceContact2.setVisibility(View.VISIBLE);
        etServicePhoneType2.setText(phoneKind);
    }

    @Override
    public void displayThirdPhoneNumber(String phone) {
        llServiceContact3.setVisibility(View.VISIBLE);
        etServicePhone3.setText(phone);
    }

    @Override
    public void displayThirdPhoneExt(String phoneExt) {
        llServiceContact3.setVisibility(View.VISIBLE);
        etServicePhoneExt3.setText(phoneExt);
    }

    @Override
    public void displayThirdPhoneType(String phoneKind) {
        llServiceContact3.setVisibility(View.VISIBLE);
        etServicePhoneType3.setText(phoneKind);
    }

    /**
     * The note setters change no visibility and rely on the row's other setters or the add button
     * to show it.
     */
    @Override
    public void displayFirstPhoneNote(String phoneNote) {
        etServicePhoneNote.setText(phoneNote);
    }

    @Override
    public void displaySecondPhoneNote(String note) {
        etServicePhoneNote2.setText(note);
    }

    @Override
    public void displayThirdPhoneNote(String note) {
        etServicePhoneNote3.setText(note);
    }

    /**
     * Enables the up arrow, which onOptionsItemSelected routes to onBackPressed.
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.edit_service_location);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * No technician dialog opens until the presenter has delivered a non-empty name list; the pick
     * returns through onUserClicked.
     */
    @OnClick(R.id.activityAddEditServiceLocationEtTechnician)
    void onServiceTechnicianClick() {
        if (serviceTechnicianNames != null && serviceTechnicianNames.length > 0) {
            UsersDialog dialog = new UsersDialog();
            dialog.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putStringArray("user_names", serviceTechnicianNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    /**
     * Shows the tax rate names; a selection is expected back through onTaxRateClicked.
     */
    @OnClick(R.id.add_edit_customer_tax_rate)
    void onTaxRateClick() {
        if (taxRatesNames != null && taxRatesNames.length > 0) {
            TaxRatesDialog dialog = new TaxRatesDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArray("tax_rates", taxRatesNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "taxRatesDialog");
        }
    }

    /**
     * Shows the location type names under the "location_areas" argument; the choice returns
     * through onLocationTypeClicked.
     */
    @OnClick(R.id.add_edit_customer_service_location_type)
    void onLocationTypeClick() {
        if (serviceLocationTypeNames != null && serviceLocationTypeNames.length > 0) {
            LocationTypeDialog dialog = new LocationTypeDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArray("location_areas", serviceLocationTypeNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "taxRatesDialog");
        }
    }

    /**
     * The first row's icon adds a row: if row 2 is gone it appears, otherwise row 3 is shown. For
     * example, from a start with both rows hidden, the first tap shows row 2 and the second shows
     * row 3; if row 2 is later removed while row 3 stays, the next tap shows row 2 again.
     */
    @OnClick(R.id.add_edit_customer_service_contact_iv_phone)
    void onFirstServicePhoneImageClick() {
        if (llServiceContact2.getVisibility() == View.GONE) {
            llServiceContact2.setVisibility(View.VISIBLE);
        } else {
            llServiceContact3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing row 2 also empties its four fields, so the hidden row sends empty strings on save
     * instead of stale values.
     */
    @OnClick(R.id.add_edit_customer_service_contact_iv_phone_2)
    void onSecondServicePhoneImageClick() {
        llServiceContact2.setVisibility(View.GONE);
        etServicePhone2.setText(null);
        etServicePhoneType2.setText(null);
        etServicePhoneExt2.setText(null);
        etServicePhoneNote2.setText(null);
    }

    /**
     * Same removal for row 3: hide it and blank every field so validate sees nothing for the third
     * phone.
     */
    @OnClick(R.id.add_edit_customer_service_contact_iv_phone_3)
    void onThirdServicePhoneImageClick() {
        llServiceContact3.setVisibility(View.GONE);
        etServicePhone3.setText(null);
        etServicePhoneType3.setText(null);
        etServicePhoneExt3.setText(null);
        etServicePhoneNote3.setText(null);
    }

    /**
     * The getters below read the current text of their fields; an empty field yields an empty
     * string, never null.
     */
    public String getServiceLocationName() {
        return etLocationName.getText().toString();
    }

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

    private String getServicePhone() {
        return etServicePhone.getText().toString();
    }


    private String getServicePhoneType() {
        return etServicePhoneType.getText().toString();
    }

    private String getServicePhoneExt() {
        return etServicePhoneExt.getText().toString();
    }

    private String getEmail() {
        return etEmail.getText().toString();
    }

    private boolean isSendReportAutomatically() {
        return cvSendReports.isChecked();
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

    private String getServicePhone3() {
        return etServicePhone3.getText().toString();
    }

    private String getServicePhoneType3() {
        return etServicePhoneType3.getText().toString();
    }

    private String getServicePhoneExt3() {
        return etServicePhoneExt3.getText().toString();
    }

    private String getLocationNotes() {
        return etLocationNotes.getText().toString();
    }

    private String getServicePhoneNote() {
        return etServicePhoneNote.getText().toString();
    }

    private String getServicePhoneNote2() {
        return etServicePhoneNote2.getText().toString();
    }

    private String getServicePhoneNote3() {
        return etServicePhoneNote3.getText().toString();
    }

    /**
     * The picker callbacks below only store what the presenter delivers; nothing on screen changes
     * until a dialog is opened or a choice is made.
     */
    @Override
    public void onServiceTechnicianNames(String[] technicianNames) {
        serviceTechnicianNames = technicianNames;
    }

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

    @Override
    public void onTaxRatesNames(String[] taxRatesNames) {
        this.taxRatesNames = taxRatesNames;
    }

    @Override
    public void onServiceLocationTypeNames(String[] typeNames) {
        serviceLocationTypeNames = typeNames;
    }

    /**
     * Called only after validation passes. In edit mode the id of the location passed in is copied
     * onto the freshly built object, and the address id saved during display goes with it, so the
     * presenter updates rather than inserts.
     */
    @Override
    public void displayValidServiceLocation(ServiceLocation currentServiceLocation) {
        if (isEdit) {
            currentServiceLocation.setId(serviceLocation.getId());
            presenter.editServiceLocation(currentServiceLocation, serviceLocationAddressId);
        } else {
            presenter.addServiceLocation(currentServiceLocation);
        }
    }

    /**
     * Success on edit: shows a toast, returns the saved location as JSON under the same "Service
     * Location" key used for input, with RESULT_OK, and closes the screen.
     */
    @Override
    public void displayEditedServiceLocation(ServiceLocation serviceLocation) {
        Toast.makeText(getApplicationContext(), R.string.service_location_edited, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("Service Location", new Gson().toJson(serviceLocation, ServiceLocation.class));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Success on add mirrors the edit path, differing only in the toast text.
     */
    @Override
    public void displayAddedServiceLocation(ServiceLocation serviceLocation) {
        Toast.makeText(getApplicationContext(), R.string.service_location_added, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("Service Location", new Gson().toJson(serviceLocation, ServiceLocation.class));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The failure callbacks only show a toast and keep the screen open, so the user's input stays
     * for another attempt.
     */
    @Override
    public void displayNotAddedServiceLocation() {
        Toast.makeText(getApplicationContext(), R.string.service_location_not_added, Toast.LENGTH_SHORT).show();
    }

    /**
     * Presenter callback for the reload started in getCustomerId.
     */
    @Override
    public void displayServiceLocation(ServiceLocation serviceLocation) {
        displayServiceLocationForEdit(serviceLocation);
    }

    @Override
    public void displayNotEditedServiceLocation() {
        Toast.makeText(getApplicationContext(), R.string.service_location_not_edited, Toast.LENGTH_SHORT).show();
    }

    /**
     * Marks the email field and also shows a red snackbar with white text; the text view is
     * located through the snackbar's own snackbar_text id.
     */
    @Override
    public void displayEmailInvalid() {
        etEmail.setError(getString(R.string.email_not_valid));

        Snackbar snackbar = Snackbar.make(etEmail, R.string.email_not_valid, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.red));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        snackbar.show();
    }

    /**
     * The name, type and tax rate errors sit on their fields; picking a type or tax rate clears
     * its error, while the name error stays until the field is edited.
     */
    @Override
    public void displayServiceLocationNameInvalid() {
        etLocationName.setError(getString(R.string.service_location_name_not_valid));
    }

    @Override
    public void displayServiceLocationTypeInvalid() {
        etLocationType.setError(getString(R.string.service_location_type_not_valid));
    }

    @Override
    public void displayTaxRateInvalid() {
        etTaxRate.setError(getString(R.string.tax_rate_not_valid));
    }

    /**
     * The picked position indexes serviceLocationTypes to get the id, so that list must already be
     * loaded and aligned with the names shown.
     */
    @Override
    public void onLocationTypeClicked(String locationType, int selectedPosition) {
        selectedLocationTypeId = serviceLocationTypes.get(selectedPosition).getId();
        etLocationType.setText(locationType);
        etLocationType.setError(null);
    }

    /**
     * The tax rate id comes from taxRates at the dialog position, replacing the default 0 sent to
     * validate.
     */
    @Override
    public void onTaxRateClicked(String taxRate, int selectedPosition) {
        selectedTaxRateId = taxRates.get(selectedPosition).getId();
        etTaxRate.setText(taxRate);
        etTaxRate.setError(null);
    }

    /**
     * The technician id comes from serviceTechnicians at the picked position; unlike the other
     * pickers there is no error to clear.
     */
    @Override
    public void onUserClicked(String user, int selectedPosition) {
        selectedServiceTechnicianId = serviceTechnicians.get(selectedPosition).getId();
        etServiceTechnician.setText(user);
    }

    /**
     * Registered through setSaveDialogCallback in onCreate; confirming save-and-exit follows the
     * same validation path as the menu save, and the screen closes only if the add or edit
     * succeeds.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateServiceLocation();
    }
}
