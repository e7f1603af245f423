/*
 * Shows one contact's details read-only. onCreate reads the customer id, contact id and optional
 * service location id from the intent. Each onResume asks the presenter for the contact through
 * one of two lookups, and the presenter answers through displayContact. displayContact fills the
 * text views and up to three phone rows, or closes the screen when no contact comes back. The last
 * contact received is kept in a field so the edit menu can pass it to AddContactsActivity and the
 * email tap can open it; phone taps pass a row's current text to a call-or-SMS prompt.
 */
package com.melvizo.fieldworkhq.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.contacts.details.ContactDetailsPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class ContactDetailsActivity extends AbstractBaseActivity implements ContactDetailsPresenter.View {
    @BindView(R.id.activityContactDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityContactDetailsSvRoot)
    ScrollView svRoot;
    @BindView(R.id.activityContactDetailsTvTitle)
    TextView tvTitle;
    @BindView(R.id.activityContactDetailsTvFulName)
    TextView tvFullName;
    @BindView(R.id.activityContactDetailsTvEmail)
    TextView tvEmail;
    @BindView(R.id.activityContactDetailsTvDescription)
    TextView tvDescription;
    @BindView(R.id.activityContactDetailsTvEmailInvoices)
    TextView tvEmailInvoices;
    @BindView(R.id.activityContactDetailsTvEmailWorkOrders)
    TextView tvEmailWorkOrders;
    @BindView(R.id.activityContactDetailsTvEmailAppointments)
    TextView tvEmailAppointments;
    @BindView(R.id.activityContactDetailsTvEmailCustomerPortal)
    TextView tvEmailCustomerPortal;
    @BindView(R.id.activityCustomerDetailsTvPhoneType)
    TextView tvPhoneType;
    @BindView(R.id.activityCustomerDetailsTvMobile)
    TextView tvPhoneNumber;
    @BindView(R.id.activityCustomerDetailsLLPhone2)
    LinearLayout llPhone2;
    @BindView(R.id.activityCustomerDetailsTvPhoneType2)
    TextView tvPhoneType2;
    @BindView(R.id.activityCustomerDetailsTvMobile2)
    TextView tvPhoneNumber2;
    @BindView(R.id.activityCustomerDetailsLLPhone3)
    LinearLayout llPhone3;
    @BindView(R.id.activityCustomerDetailsTvPhoneType3)
    TextView tvPhoneType3;
    @BindView(R.id.activityCustomerDetailsTvMobile3)
    TextView tvPhoneNumber3;
    @Inject
    ContactDetailsPresenter presenter;
    /**
     * Both ids stay 0 when the intent has no extras, and getIntExtra also returns its default of 0
     * when a key is absent.
     */
    private int contactId;
    private int customerId;
    /**
     * Last non-null contact received from the presenter. It stays null until displayContact gets
     * one, and while it is null the edit menu item does nothing.
     */
    private Contact contact;
    /**
     * Null means the contact belongs to the customer directly. A non-null value, set only when the
     * extra key exists, switches both the lookup and the extras sent to the edit screen to the
     * service-location form.
     */
    private Integer serviceLocationId = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setView, because presenter is null until inject fills it.
        injector().inject(this);
        presenter.setView(this);

        if (getIntent().getExtras() != null) {
            contactId = getIntent().getIntExtra("contact_id", 0);
            customerId = getIntent().getIntExtra("customer_id", 0);
            // The containsKey check keeps serviceLocationId null when the extra is absent; calling
            // getInt without it would turn a missing key into 0 and select the wrong lookup.
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
        }
        setUpToolbar();
    }

    /**
     * Chooses the lookup from the extras. For example, customer 7 and contact 3 with no location
     * call getContactForCustomer(7, 3); adding location 12 calls getContactForServiceLocation(7,
     * 12, 3) instead.
     */
    private void loadContact() {
        if (serviceLocationId == null) {
            presenter.getContactForCustomer(customerId, contactId);
        } else {
            presenter.getContactForServiceLocation(customerId, serviceLocationId, contactId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the contact again every time the screen
        // returns to the foreground, including after the edit screen closes.
        loadContact();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        MenuItem itemEdit = menu.findItem(R.id.menu_edit);
        // The menu is always inflated, but the edit item is hidden when the presenter reports that
        // the user may not add data.
        if (presenter.isUserNotAllowedToAddData()) {
            itemEdit.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
            }
            break;
            case R.id.menu_edit: {
                if (contact != null) {
                    // The edit screen gets the whole contact as Gson JSON under the "contact_id"
                    // key, not the numeric id. It also gets the customer id and, when set, the
                    // service location id.
                    String contactJson = new Gson().toJson(contact, Contact.class);
                    Intent intent = new Intent(getApplicationContext(), AddContactsActivity.class);
                    intent.putExtra("contact_id", contactJson);
                    intent.putExtra("customer_id", customerId);
                    if (serviceLocationId != null) {
                        intent.putExtra("service_location_id", serviceLocationId);
                    }
                    startActivity(intent);
                }
            }
            break;
        }
        // Returns true for every item, including ids that match neither case.
        return true;
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Turns a contact flag into the localized on or off string shown in the email-setting rows.
     */
    private String getValueForBoolean(boolean value) {
        if (value) {
            return getString(R.string.on);
        } else {
            return getString(R.string.off);
        }
    }

    @Override
    public void displayContact(Contact currentContact) {
        // When the presenter delivers null, the screen finishes instead of showing empty fields.
        if (currentContact != null) {
            contact = currentContact;
            // svRoot is made visible only once a contact has arrived.
            svRoot.setVisibility(View.VISIBLE);
            tvTitle.setText(currentContact.getTitle());
            // First and last name are joined with one space, so "Ana" and "Diaz" display as "Ana
            // Diaz".
            String fullName = currentContact.getFirstName() + " " + currentContact.getLastName();
            tvFullName.setText(fullName);
            tvEmail.setText(currentContact.getEmail());
            tvDescription.setText(currentContact.getDescription());
            tvEmailInvoices.setText(getValueForBoolean(currentContact.isEmailInvoices()));
            tvEmailWorkOrders.setText(getValueForBoolean(currentContact.isEmailWorkOrders()));
            tvEmailAppointments.setText(getValueForBoolean(currentContact.isEmailAppointmentReminders()));
            tvEmailCustomerPortal.setText(getValueForBoolean(currentContact.isAllowLoginToPortal()));
            displayPhones(currentContact);
        } else {
            finish();
        }
    }

    /**
     * Fills the first phone row from phone, phoneExt and phoneKind. The second and third rows come
     * from the first two entries of phones, paired with the entries at the same index in
     * phonesKinds and phonesExts. Entries past index 1 are not shown.
     */
    private void displayPhones(Contact currentContact) {
        // The first row is cleared before every fill. The extension step reads the row's current
        // text, and a reload on resume would otherwise append to or keep the previous contact's
        // number.
        tvPhoneNumber.setText("");
        tvPhoneType.setText("");
        // "N/A" is shown only when both the phone and the extension count as empty under
        // Utils.isEmpty.
        if (Utils.isEmpty(currentContact.getPhone()) && Utils.isEmpty(currentContact.getPhoneExt())) {
            displayCustomerFirstPhoneUnknown();
        }

        if (!Utils.isEmpty(currentContact.getPhone())) {
            displayCustomerFirstPhone(currentContact.getPhone());
        }

        if (!Utils.isEmpty(currentContact.getPhoneExt())) {
            displayCustomerFirstPhoneExt(currentContact.getPhoneExt());
        }

        if (!Utils.isEmpty(currentContact.getPhoneKind())) {
            displayCustomerFirstPhoneType(currentContact.getPhoneKind());
        }

        if (currentContact.getPhones() != null && !currentContact.getPhones().isEmpty()) {
            List<String> phones = currentContact.getPhones();

            // With exactly one extra phone the third row is hidden, and the loop shows only the
            // second row; with two or more, both rows are shown.
            if (phones.size() == 1) {
                hideCustomerThirdPhone();
            }

            for (int i = 0; i < phones.size(); i++) {
                if (i == 0) {
                    displayCustomerSecondPhoneNumber(phones.get(0));
                    // A kind or extension is used only when its list exists, is long enough and
                    // holds a non-null entry at that index. At index 1 the size > 1 check guards
                    // lists that are shorter than phones.
                    if (currentContact.getPhonesKinds() != null && !currentContact.getPhonesKinds().isEmpty() && currentContact.getPhonesKinds().get(0) != null) {
                        displayCustomerSecondPhoneType(currentContact.getPhonesKinds().get(0));
                    }
                    if (currentContact.getPhonesExts() != null && !currentContact.getPhonesExts().isEmpty() && currentContact.getPhonesExts().get(0) != null) {
                        displayCustomerSecondPhoneExt(currentContact.getPhonesExts().get(0));
                    }
                } else if (i == 1) {
                    displayCustomerThirdPhoneNumber(phones.get(1));
                    if (currentContact.getPhonesKinds() != null && !currentContact.getPhonesKinds().isEmpty() && currentContact.getPhonesKinds().size() > 1 && currentContact.getPhonesKinds().get(1) != null) {
                        displayCustomerThirdPhoneType(currentContact.getPhonesKinds().get(1));
                    }
                    if (currentContact.getPhonesExts() != null && !currentContact.getPhonesExts().isEmpty() && currentContact.getPhonesExts().size() > 1 && currentContact.getPhonesExts().get(1) != null) {
                        displayCustomerThirdPhoneExt(currentContact.getPhonesExts().get(1));
                    }
                }
            }
        } else {
            // Without a phones list, or with an empty one, rows two and three are both hidden.
            hideCustomerSecondAndThirdPhones();
        }
    }

    public void displayCustomerFirstPhone(String billingPhone) {
        tvPhoneNumber.setText(billingPhone);
    }

    /**
     * Appends the extension to whatever the row already shows, so number "555-0100" with extension
     * "22" displays "555-0100, 22". When the row is empty, the extension is shown alone.
     */
    public void displayCustomerFirstPhoneExt(String billingPhoneExt) {
        if (Utils.isEmpty(this.tvPhoneNumber.getText())) {
            this.tvPhoneNumber.setText(billingPhoneExt);
        } else {
            this.tvPhoneNumber.setText(String.format("%s, %s", this.tvPhoneNumber.getText(), billingPhoneExt));
        }
    }

    public void displayCustomerFirstPhoneType(String billingPhoneKind) {
        tvPhoneType.setText(billingPhoneKind);
    }

    public void displayCustomerFirstPhoneUnknown() {
        tvPhoneNumber.setText("N/A");
    }

    public void hideCustomerSecondAndThirdPhones() {
        llPhone2.setVisibility(View.GONE);
        llPhone3.setVisibility(View.GONE);
    }

    public void displayCustomerSecondPhoneNumber(String phone) {
        llPhone2.setVisibility(View.VISIBLE);
        tvPhoneNumber2.setText(phone);
    }

    /**
     * Same append rule for row two. displayCustomerSecondPhoneNumber runs first in displayPhones,
     * so the text already holds this load's number.
     */
    public void displayCustomerSecondPhoneExt(String phoneExt) {
        if (Utils.isEmpty(this.tvPhoneNumber2.getText())) {
            this.tvPhoneNumber2.setText(phoneExt);
        } else {
            this.tvPhoneNumber2.setText(String.format("%s, %s", this.tvPhoneNumber2.getText(), phoneExt));
        }
    }

    public void hideCustomerThirdPhone() {
        llPhone3.setVisibility(View.GONE);
    }

    public void displayCustomerSecondPhoneType(String phoneType) {
        tvPhoneType2.setText(phoneType);
    }

    public void displayCustomerThirdPhoneNumber(String phoneNumber) {
        llPhone3.setVisibility(View.VISIBLE);
        tvPhoneNumber3.setText(phoneNumber);
    }

    public void displayCustomerThirdPhoneExt(String phoneExt) {
        if (Utils.isEmpty(this.tvPhoneNumber3.getText())) {
            tvPhoneNumber3.setText(phoneExt);
        } else {
            tvPhoneNumber3.setText(String.format("%s, %s", this.tvPhoneNumber3.getText(), phoneExt));
        }
    }

    public void displayCustomerThirdPhoneType(String phoneType) {
        tvPhoneType3.setText(phoneType);
    }


    @OnClick(R.id.activityCustomerDetailsTvMobile)
    void onPhoneClick() {
        // Passes the displayed text, which can include an appended ", extension" or read "N/A".
        ViewUtil.askForCallOrSms(this, tvPhoneNumber.getText().toString());
    }

    @OnClick(R.id.activityCustomerDetailsTvMobile2)
    void onPhone2Click() {
        ViewUtil.askForCallOrSms(this, tvPhoneNumber2.getText().toString());
    }

    @OnClick(R.id.activityCustomerDetailsTvMobile3)
    void onPhone3Click() {
        ViewUtil.askForCallOrSms(this, tvPhoneNumber3.getText().toString());
    }

    @OnClick(R.id.activityContactDetailsTvEmail)
    void onEmailClick() {
        // Opens an email only when the stored contact's email is non-empty under Utils.isEmpty. It
        // reads the contact field, not the text view.
        if (!Utils.isEmpty(contact.getEmail())) {
            ViewUtil.openEmail(this, contact.getEmail());
        }
    }
}
