/*
 * Shows a form that creates a contact or edits one, with up to three phone rows, a title picker,
 * phone-type pickers and four switches. Edit mode is used when the launching intent carries a
 * contact serialized as JSON. onCreate reads the intent extras, fills the form in edit mode and
 * builds the popup menus. The save menu item or a confirmed save-on-exit calls validateContact,
 * which hands every field to the presenter. The presenter answers through the View callbacks:
 * displayValidContact chooses between add and edit, and the result callbacks either finish the
 * screen or show a toast and stay. customerId, serviceLocationId, isEdit and the loaded contact
 * are set in onCreate and read when saving.
 */
package com.melvizo.fieldworkhq.contacts;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.MenuUtils;
import com.melvizo.presentation.contacts.add.AddContactPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, receiving validation and save results, and as the save-dialog
 * callback registered in onCreate.
 */
public class AddContactsActivity extends AbstractBaseActivity implements
        AddContactPresenter.View, SaveDialogCallback {

    @Inject
    AddContactPresenter presenter;

    @BindView(R.id.activityAddContactToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddContactEtTitle)
    TextInputEditText etTitle;

    @BindView(R.id.activityAddContactEtFirstName)
    TextInputEditText etFirstName;

    @BindView(R.id.activityAddContactEtLastName)
    TextInputEditText etLastName;

    @BindView(R.id.activityAddContactEtEmail)
    TextInputEditText etEmail;

    @BindView(R.id.activityAddContactEtDescription)
    TextInputEditText etDescription;

    @BindView(R.id.activityAddContactCvEmailInvoices)
    CustomSwitchCompatView cvEmailInvoices;

    @BindView(R.id.activityAddContactCvEmailWorkOrders)
    CustomSwitchCompatView cvEmailWorkOrders;

    @BindView(R.id.activityAddContactCvEmailAppointmentReminders)
    CustomSwitchCompatView cvEmailAppointmentReminders;

    @BindView(R.id.activityAddContactCvPortalAccess)
    CustomSwitchCompatView cvPortalAccess;

    @BindView(R.id.activityAddContactRlPhone)
    RelativeLayout rlPhone;

    @BindView(R.id.activityAddContactEtPhone)
    TextInputEditText etPhone;

    @BindView(R.id.activityAddContactEtPhoneType)
    TextInputEditText etPhoneType;

    @BindView(R.id.activityAddContactEtExt)
    TextInputEditText etPhoneExt;

    @BindView(R.id.activityAddContactLlPhoneContainer2)
    LinearLayout llPhone2;

    @BindView(R.id.activityAddContactEtPhone2)
    TextInputEditText etPhone2;

    @BindView(R.id.activityAddContactEtPhoneType2)
    TextInputEditText etPhoneType2;

    @BindView(R.id.activityAddContactEtPhoneExt2)
    TextInputEditText etPhoneExt2;

    @BindView(R.id.activityAddContactIvPhoneAdd2)
    ImageView ivPhone2;

    @BindView(R.id.activityAddContactLlPhoneContainer3)
    LinearLayout llPhone3;

    @BindView(R.id.activityAddContactEtPhone3)
    TextInputEditText etPhone3;

    @BindView(R.id.activityAddContactEtPhoneType3)
    TextInputEditText etPhoneType3;

    @BindView(R.id.activityAddContactEtPhoneExt3)
    TextInputEditText etPhoneExt3;

    @BindView(R.id.activityAddContactIvPhoneAdd3)
    ImageView ivPhone3;

    /**
     * Owning customer's id from the intent. It is 0 when the extra is absent and is passed
     * unchanged to validate, addContact and editContact.
     */
    private int customerId;

    /**
     * Contact parsed from the intent in edit mode. It stays null when adding and is only read
     * while isEdit is true.
     */
    private Contact contact;

    private boolean isEdit = false;

    /**
     * Boxed so it can stay null when the intent has no service_location_id extra. The value,
     * possibly null, is passed as is to the presenter's add and edit calls.
     */
    private Integer serviceLocationId;

    private PopupMenu titlesPopupMenu;

    /**
     * Each row has its own popup because a PopupMenu is anchored to a single view, and its
     * listener writes into that row's type field only.
     */
    private PopupMenu phoneTypesPopupMenu;
    private PopupMenu phoneTypesPopupMenu2;
    private PopupMenu phoneTypesPopupMenu3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used a few lines below, so they must be ready once super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Injection has to precede setView, because presenter is null until it runs.
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        customerId = getIntent().getIntExtra("customer_id", 0);

        // Despite its key, the contact_id extra is read as a String holding the whole contact as
        // JSON, which Gson turns into a Contact. The key's presence alone switches the screen to
        // edit mode.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("contact_id")) {
            isEdit = true;
            String contactData = getIntent().getStringExtra("contact_id");
            contact = new Gson().fromJson(contactData, Contact.class);
            setUpToolbar(getString(R.string.edit_contact));
            displayContactForEdit();
        } else {
            setUpToolbar(getString(R.string.add_new_contact));
        }

        // The Bundle returns a primitive int here, which is boxed into the field. A missing key
        // leaves the field null rather than 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("service_location_id")) {
            serviceLocationId = getIntent().getExtras().getInt("service_location_id");
        }

        // Popups are built for all three phone rows up front, hidden rows included, so revealing a
        // row later needs no further setup.
        prepareTitlesMenu();
        preparePhoneTypeView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // The save item is inflated every time and then hidden for users whom the presenter
        // reports as not allowed to add data.
        if (presenter.isUserNotAllowedToAddData()) {
            menuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Reveals the next extra phone row: row 2 if it is gone, otherwise row 3. Starting with both
     * hidden, the first tap shows row 2 and the second shows row 3; later taps change nothing. If
     * row 2 was removed while row 3 stays visible, the next tap brings row 2 back.
     */
    @OnClick(R.id.activityAddContactIvPhoneAdd)
    void onFirstPhoneClickAdd() {
        if (llPhone2.getVisibility() == View.GONE) {
            llPhone2.setVisibility(View.VISIBLE);
        } else {
            llPhone3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Despite its name, this removes row 2. It hides the row and clears its number, type and
     * extension, so validateContact then sends empty strings for them.
     */
    @OnClick(R.id.activityAddContactIvPhoneAdd2)
    void onSecondPhoneClickAdd() {
        llPhone2.setVisibility(View.GONE);
        etPhone2.setText(null);
        etPhoneType2.setText(null);
        etPhoneExt2.setText(null);
    }

    /**
     * Removes row 3 the same way, clearing its three fields so nothing stale is submitted.
     */
    @OnClick(R.id.activityAddContactIvPhoneAdd3)
    void onThirdPhoneClickAdd() {
        llPhone3.setVisibility(View.GONE);
        etPhone3.setText(null);
        etPhoneType3.setText(null);
        etPhoneExt3.setText(null);
    }

    /**
     * home comes from the up arrow enabled in setUpToolbar. true is returned for every item,
     * including unknown ones, so none fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                validateContact();
                break;
        }
        return true;
    }

    /**
     * Reads every field at the moment of saving and passes the values to the presenter, whose
     * answer arrives through the View callbacks below. Hidden rows are still read; after removal
     * with their own button their text is empty.
     */
    private void validateContact() {
        presenter.validate(customerId, getFirstName(), getLastName(), getEmail(), getDescription(),
                isEmailInvoices(), isEmailWorkOrder(), isEmailAppointments(), isAccessToPortalAllowed(),
                getPhone(), getPhoneType(), getPhoneExt(),
                getPhone2(), getPhoneType2(), getPhoneExt2(),
                getPhone3(), getPhoneType3(), getPhoneExt3(),
                getContactTitle());
    }

    /**
     * Copies the loaded contact into the form. It is called only from the edit branch of onCreate,
     * where contact has just been set.
     */
    private void displayContactForEdit() {
        etTitle.setText(contact.getTitle());
        etFirstName.setText(contact.getFirstName());
        etLastName.setText(contact.getLastName());
        etEmail.setText(contact.getEmail());
        etDescription.setText(contact.getDescription());

        cvEmailInvoices.setChecked(contact.isEmailInvoices());
        cvEmailWorkOrders.setChecked(contact.isEmailWorkOrders());
        cvEmailAppointmentReminders.setChecked(contact.isEmailAppointmentReminders());
        cvPortalAccess.setChecked(contact.isAllowLoginToPortal());

        displayPhones();

    }

    /**
     * The first phone comes from the contact's single phone, extension and kind fields, each
     * applied only when non-empty. The extra phones list fills row 2 from index 0 and row 3 from
     * index 1; any further entries are ignored. Kinds and extensions are matched by the same
     * index, with size and null checks. Example: phones [A, B, C] with kinds [Mobile] gives row 2
     * = A/Mobile and row 3 = B with no type, and C is dropped.
     */
    private void displayPhones() {
        if (!Utils.isEmpty(contact.getPhone())) {
            String phone = contact.getPhone();
            displayFirstPhoneNumber(phone);
        }

        if (!Utils.isEmpty(contact.getPhoneExt())) {
            String phoneExt = contact.getPhoneExt();
            displayFirstPhoneExt(phoneExt);
        }

        if (!Utils.isEmpty(contact.getPhoneKind())) {
            String phoneKind = contact.getPhoneKind();
            displayFirstPhoneType(phoneKind);
        }

        if (contact.getPhones() != null && !contact.getPhones().isEmpty()) {
            List<String> phones = contact.getPhones();
            for (int i = 0; i < phones.size(); i++) {
                if (i == 0) {
                    String phone2 = phones.get(0);
                    displaySecondPhoneNumber(phone2);

                    if (contact.getPhonesKinds() != null && !contact.getPhonesKinds().isEmpty()
                            && contact.getPhonesKinds().get(0) != null) {
                        displaySecondPhoneType(contact.getPhonesKinds().get(0));
                    }

                    if (contact.getPhonesExts() != null && !contact.getPhonesExts().isEmpty()
                            && contact.getPhonesExts().get(0) != null) {
                        displaySecondPhoneExt(contact.getPhonesExts().get(0));
                    }

                } else if (i == 1) {
                    String phone3 = phones.get(1);
                    displayThirdPhoneNumber(phone3);

                    if (contact.getPhonesKinds() != null && !contact.getPhonesKinds().isEmpty()
                            && contact.getPhonesKinds().size() > 1 && contact.getPhonesKinds().get(1) != null) {
                        displayThirdPhoneType(contact.getPhonesKinds().get(1));
                    }

                    if (contact.getPhonesExts() != null && !contact.getPhonesExts().isEmpty()
                            && contact.getPhonesExts().size() > 1 && contact.getPhonesExts().get(1) != null) {
                        displayThirdPhoneExt(contact.getPhonesExts().get(1));
                    }
                }
            }
        }
    }

    public void displayFirstPhoneNumber(String phone) {
        etPhone.setText(phone);
    }

    public void displayFirstPhoneExt(String phoneExt) {
        etPhoneExt.setText(phoneExt);
    }

    public void displayFirstPhoneType(String phoneKind) {
        etPhoneType.setText(phoneKind);
    }

    /**
     * Each row-2 and row-3 setter also makes its row visible. As a result, any single value
     * present in the contact reveals the row, even if the number itself is absent.
     */
    public void displaySecondPhoneNumber(String phone2) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhone2.setText(phone2);
    }

    public void displaySecondPhoneExt(String phoneExt) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhoneExt2.setText(phoneExt);
    }

    public void displaySecondPhoneType(String phoneKind) {
        llPhone2.setVisibility(View.VISIBLE);
        etPhoneType2.setText(phoneKind);
    }

    public void displayThirdPhoneNumber(String phone3) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhone3.setText(phone3);
    }

    public void displayThirdPhoneExt(String phoneExt) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhoneExt3.setText(phoneExt);
    }

    public void displayThirdPhoneType(String phoneKind) {
        llPhone3.setVisibility(View.VISIBLE);
        etPhoneType3.setText(phoneKind);
    }

    /**
     * getSupportActionBar is non-null only after setSupportActionBar, so the order of these calls
     * matters. The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
     */
    private void setUpToolbar(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contacts;
    }

    /**
     * On this success path for a new contact, the screen confirms and closes. The failure
     * callbacks below only show a toast and leave the form open for another try.
     */
    @Override
    public void onContactAdded(Contact contact) {
        Toast.makeText(getApplicationContext(), R.string.contact_added, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayNotValidContact() {
        Toast.makeText(getApplicationContext(), R.string.contact_not_valid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the contact that the presenter built from the form. In edit mode, the id of the
     * contact loaded in onCreate is copied onto it so the edit targets that record. The parameter
     * shadows the field, hence this.contact.
     */
    @Override
    public void displayValidContact(Contact contact) {
        if (isEdit) {
            contact.setId(this.contact.getId());
            presenter.editContact(customerId, contact, serviceLocationId);
        } else {
            presenter.addContact(customerId, contact, serviceLocationId);
        }
    }

    @Override
    public void onContactEdited() {
        Toast.makeText(getApplicationContext(), R.string.contact_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onContactNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.contact_not_edited, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayFirstNameInvalid() {
        // Marks the first-name field itself, instead of showing a toast, so the user sees which
        // input failed.
        etFirstName.setError(getString(R.string.first_name_not_valid));
    }

    @Override
    public void onContactNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.contact_not_added, Toast.LENGTH_SHORT).show();
    }

    /**
     * The form getters return text exactly as typed and untrimmed; an empty field gives an empty
     * string.
     */
    private String getFirstName() {
        return etFirstName.getText().toString();
    }

    private String getLastName() {
        return etLastName.getText().toString();
    }

    private String getEmail() {
        return etEmail.getText().toString();
    }

    private String getDescription() {
        return etDescription.getText().toString();
    }

    private boolean isAccessToPortalAllowed() {
        return cvPortalAccess.isChecked();
    }

    private boolean isEmailWorkOrder() {
        return cvEmailWorkOrders.isChecked();
    }

    private boolean isEmailAppointments() {
        return cvEmailAppointmentReminders.isChecked();
    }

    private boolean isEmailInvoices() {
        return cvEmailInvoices.isChecked();
    }

    /**
     * Fills the title picker from MenuUtils.getTitles. Tapping the title field opens the picker,
     * and choosing an item writes that item's text into the field.
     */
    private void prepareTitlesMenu() {
        titlesPopupMenu = new PopupMenu(getApplicationContext(), etTitle);
        for (String title : MenuUtils.getTitles(getApplicationContext())) {
            titlesPopupMenu.getMenu().add(title);
        }
        titlesPopupMenu.setOnMenuItemClickListener(item -> {
            etTitle.setText(item.getTitle());
            return true;
        });
        etTitle.setOnClickListener(view -> titlesPopupMenu.show());
    }

    /**
     * Builds three identical phone-type popups, one per row, each listing MenuUtils.getPhoneTypes.
     * Each type field drops its focus before its popup opens, and a choice is written back only
     * into that row's field.
     */
    private void preparePhoneTypeView() {
        phoneTypesPopupMenu = new PopupMenu(getApplicationContext(), etPhoneType);
        for (String title : MenuUtils.getPhoneTypes(getApplicationContext())) {
            phoneTypesPopupMenu.getMenu().add(title);
        }
        phoneTypesPopupMenu.setOnMenuItemClickListener(item -> {
            etPhoneType.setText(item.getTitle());
            return true;
        });
        etPhoneType.setOnClickListener(view -> {
            etPhoneType.clearFocus();
            phoneTypesPopupMenu.show();
        });

        phoneTypesPopupMenu2 = new PopupMenu(getApplicationContext(), etPhoneType2);
        for (String title : MenuUtils.getPhoneTypes(getApplicationContext())) {
            phoneTypesPopupMenu2.getMenu().add(title);
        }
        phoneTypesPopupMenu2.setOnMenuItemClickListener(item -> {
            etPhoneType2.setText(item.getTitle());
            return true;
        });
        etPhoneType2.setOnClickListener(view -> {
            etPhoneType2.clearFocus();
            phoneTypesPopupMenu2.show();
        });

        phoneTypesPopupMenu3 = new PopupMenu(getApplicationContext(), etPhoneType3);
        for (String title : MenuUtils.getPhoneTypes(getApplicationContext())) {
            phoneTypesPopupMenu3.getMenu().add(title);
        }
        phoneTypesPopupMenu3.setOnMenuItemClickListener(item -> {
            etPhoneType3.setText(item.getTitle());
            return true;
        });
        etPhoneType3.setOnClickListener(view -> {
            etPhoneType3.clearFocus();
            phoneTypesPopupMenu3.show();
        });
    }

    private String getContactTitle() {
        return etTitle.getText().toString();
    }

    private String getPhone() {
        return etPhone.getText().toString();
    }

    private String getPhoneType() {
        return etPhoneType.getText().toString();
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

    private String getPhone3() {
        return etPhone3.getText().toString();
    }

    private String getPhoneType3() {
        return etPhoneType3.getText().toString();
    }

    private String getPhoneExt3() {
        return etPhoneExt3.getText().toString();
    }

    /**
     * Confirming the save dialog runs the same validation as the save menu item. The screen
     * therefore closes only through the success callbacks.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        validateContact();
    }
}
