/*
 * Shows one customer's billing details, phones, tags and balance, plus the details of one chosen
 * service location, and opens related screens for that customer. It works as the view of
 * CustomerDetailsPresenter: onResume asks the presenter for the customer and the menu items, and
 * the presenter answers through the many display and hide callbacks below, each of which fills one
 * widget. The customer id comes from the launching intent, and the selected service location, when
 * there is one, is passed on to every screen opened from the menu list. Phone numbers are kept in
 * fields as they arrive, so the click handlers can offer a call or SMS. A read-only flag, set by
 * the presenter, hides the edit, add and pay controls whichever of the menu or that callback comes
 * first.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.MenuDetailsItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.list.AgreementsActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationBottomSheet;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsForDialogAdapter;
import com.melvizo.fieldworkhq.estimates.list.EstimatesActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.tasks.list.TasksActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.presentation.customers.details.CustomerDetailsPresenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Besides the presenter's view, it is also the click target for the menu list adapter and for the
 * service location bottom sheet, which report back through onAdapterClick and
 * onServiceLocationItemClick.
 */
public class CustomerDetailsActivity extends AbstractBaseActivity implements CustomerDetailsPresenter.View,
        MenuDetailsItemsAdapter.Communicator, ServiceLocationsForDialogAdapter.Communicator {

    @BindView(R.id.activityCustomerDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityCustomerDetailsTvTitle)
    TextView tvTitle;
    @BindView(R.id.activityCustomerDetailsTvCustomerAddress)
    TextView tvCustomerAddress;
    @BindView(R.id.activityCustomerDetailsTvServiceLocation)
    TextView tvServiceLocationName;
    @BindView(R.id.activityCustomerDetailsIvServiceLocationRemove)
    ImageView ivRemoveServiceLocation;
    @BindView(R.id.activityCustomerDetailsIvServiceLocation)
    ImageView ivEditServiceLocation;
    @BindView(R.id.activityCustomerDetailsTvNote)
    TextView tvNote;
    @BindView(R.id.activityCustomerDetailsLLPhone2)
    LinearLayout llPhone2;
    @BindView(R.id.activityCustomerDetailsLLPhone3)
    LinearLayout llPhone3;
    @BindView(R.id.activityCustomerDetailsTvPhoneType)
    TextView tvPhoneType;
    @BindView(R.id.activityCustomerDetailsTvMobile)
    TextView tvPhoneNumber;
    @BindView(R.id.activityCustomerDetailsTvPhoneType2)
    TextView tvPhoneType2;
    @BindView(R.id.activityCustomerDetailsTvMobile2)
    TextView tvPhoneNumber2;
    @BindView(R.id.activityCustomerDetailsTvPhoneType3)
    TextView tvPhoneType3;
    @BindView(R.id.activityCustomerDetailsTvMobile3)
    TextView tvPhoneNumber3;
    @BindView(R.id.activityCustomerDetailsTvEmail)
    TextView tvEmail;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneType)
    TextView tvServiceLocationPhoneType;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhone)
    TextView tvServiceLocationPhone;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneType2)
    TextView tvServiceLocationPhoneType2;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhone2)
    TextView tvServiceLocationPhone2;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneType3)
    TextView tvServiceLocationPhoneType3;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhone3)
    TextView tvServiceLocationPhone3;
    @BindView(R.id.activityCustomerDetailsTvLastModified)
    TextView tvLastModified;
    @BindView(R.id.activityCustomerDetailsTvBalance)
    TextView tvBalance;
    @BindView(R.id.activityCustomerDetailsTvPayNow)
    TextView tvPayNow;
    @BindView(R.id.activityCustomerDetailsRv)
    RecyclerView rvItems;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationEmail)
    TextView tvServiceLocationEmail;
    @BindView(R.id.activityCustomerDetailsTvNextServiceDate)
    TextView tvNextServiceDate;
    @BindView(R.id.activityCustomerDetailsTvBillingTitle)
    TextView tvBillingTitle;
    @BindView(R.id.activityCustomerDetailsIvServiceLocationAdd)
    ImageView ivAddServiceLocation;
    @BindView(R.id.activityAddCustomerDetailsServiceLocationLlPhone2)
    LinearLayout llServicePhone2;
    @BindView(R.id.activityAddCustomerDetailsServiceLocationLlPhone3)
    LinearLayout llServicePhone3;
    @BindView(R.id.activityCustomerDetailsTvMobileNote)
    TextView tvPhoneNote;
    @BindView(R.id.activityCustomerDetailsTvMobileNote2)
    TextView tvPhoneNote2;
    @BindView(R.id.activityCustomerDetailsTvMobileNote3)
    TextView tvPhoneNote3;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneNote)
    TextView tvServiceLocationPhoneNote;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneNote2)
    TextView tvServiceLocationPhoneNote2;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationPhoneNote3)
    TextView tvServiceLocationPhoneNote3;
    @BindView(R.id.activityCustomerDetailsIvBillingExpand)
    ImageView ivExpandableIcon;
    @BindView(R.id.activityCustomerDetailsExpandableLayout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationNotes)
    TextView tvServiceLocationNote;
    @BindView(R.id.activityCustomerDetailsLlRoot)
    LinearLayout llRoot;
    @BindView(R.id.activityCustomerDetailsLlServiceLocation)
    LinearLayout llServiceLocation;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationTaxRate)
    TextView tvServiceLocationTaxRate;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationType)
    TextView tvServiceLocationType;
    @BindView(R.id.activityCustomerDetailsTvServiceLocationAddress)
    TextView tvServiceLocationAddress;
    @BindView(R.id.activityCustomerDetailsCgTags)
    ChipGroup cgTags;

    /**
     * Injected in onCreate before setView, so it must not be used before that call.
     */
    @Inject
    CustomerDetailsPresenter presenter;

    /**
     * Holds the tag names that currently have a chip, so that a name repeated in the tag string
     * gets only one chip; it is emptied before each new set of tags is drawn.
     */
    private final List<String> currentTags = new ArrayList<>();

    /**
     * The last customer loaded; null until the first displayCustomerDetails, so the handlers that
     * serialize or read it check for null or rely on it having arrived.
     */
    private CustomerDetails customerDetails;

    /**
     * Kept so the sheet can be dismissed once a location is picked or removed.
     */
    private ServiceLocationBottomSheet serviceLocationBottomSheet;
    /**
     * Null means no single location is chosen and the screen stands for all service locations.
     */
    private ServiceLocation selectedServiceLocation;

    /**
     * The raw numbers, without extensions, that the phone click handlers dial; the extension is
     * added only to the label text.
     */
    private String customerPhoneFirst;
    private String customerPhoneSecond;
    private String customerPhoneThird;

    private String servicePhoneFirst;
    private String servicePhoneSecond;
    private String servicePhoneThird;
    private int customerId;
    /**
     * Mirrors selectedServiceLocation's id; it is passed as service_location_id to the screens
     * opened from the menu list, and left out when null.
     */
    private Integer serviceLocationId;
    /**
     * An optional location id given by the launching intent; once set it is never cleared here, so
     * every later load of the customer selects that location again.
     */
    private Integer serviceLocationIdFromTask;

    private List<ServiceLocation> serviceLocations;
    private MenuItem editMenuItem;
    /**
     * Set only by showScreenAsReadOnly; read when the menu is built and when a location is
     * selected, so edit controls stay hidden either way.
     */
    private boolean isReadOnly = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_details;
    }

    /**
     * The order is needed: injection gives the presenter, setView links it to this screen, and the
     * toolbar must be set as the action bar before the menu can be inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        presenter.setView(this);

        setUpToolbar();

        // Turns the expand arrow with the billing section: a fraction of 0.5 gives 90 degrees and
        // a fully open section gives 180, so the arrow points the other way.
        expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandableIcon.setRotation(expansionFraction * 180));
    }

    /**
     * Reloads the customer each time the screen comes back, so changes made in the edit, payment
     * or service location screens appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getCustomerDetails();

        // Also refreshes the location that was selected before leaving, since the customer reload
        // alone does not redraw its panel.
        if (selectedServiceLocation != null) {
            presenter.getServiceLocationDetails(selectedServiceLocation);
        }
    }

    /**
     * Lets the presenter drop its pending work once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * The menu may be built before or after showScreenAsReadOnly; this check covers the case where
     * read-only was already set, and the stored item covers the other.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_edit, menu);
        editMenuItem = menu.findItem(R.id.menu_edit);

        if (isReadOnly) {
            editMenuItem.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, so items other than home and edit are consumed without any
     * action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_edit) {
            // Edit is ignored until the customer has loaded; the customer is sent as JSON under
            // the CUSTOMER key for the edit screen to read.
            if (customerDetails != null) {

                String strCustomer = new Gson().toJson(customerDetails, CustomerDetails.class);

                Intent intent = new Intent(getApplicationContext(), AddCustomerActivity.class);
                intent.putExtra("CUSTOMER", strCustomer);
                startActivity(intent);
            }
        }
        return true;
    }

    /**
     * Reads the launching intent: customer_id falls back to 0 when missing, and both the customer
     * and the list of menu items are requested on every call.
     */
    private void getCustomerDetails() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            customerId = getIntent().getIntExtra("customer_id", 0);

            presenter.getCustomerDetails(customerId);
            presenter.getCustomerDetailsMenuItems();

            // The location id is optional; containsKey keeps it null rather than 0 when the intent
            // has none.
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationIdFromTask = getIntent().getExtras().getInt("service_location_id");
            }
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Stores the customer and its locations, then, when the intent named a location, selects each
     * location whose id matches it; other locations and an empty or null list select nothing.
     */
    @Override
    public void displayCustomerDetails(CustomerDetails customerDetails) {

        this.customerDetails = customerDetails;

        this.serviceLocations = customerDetails.getServiceLocations();

        if (serviceLocationIdFromTask != null && serviceLocations != null && !serviceLocations.isEmpty()) {
            for (ServiceLocation serviceLocation : serviceLocations) {
                if (serviceLocation.getId().equals(serviceLocationIdFromTask)) {
                    onServiceLocationItemClick(serviceLocation);
                }
            }
        }
    }

    /**
     * Shows the invoice email read from the stored customer, so displayCustomerDetails must have
     * run first.
     */
    @Override
    public void displayCustomerEmail(String invoiceEmail) {
        tvEmail.setText(customerDetails.getInvoiceEmail());
    }

    @Override
    public void displayCustomerEmailUnknown() {
        tvEmail.setText("N/A");
    }

    @Override
    public void displayCustomerNameForResidential(String residentialName) {
        tvTitle.setText(residentialName);
    }

    @Override
    public void displayCustomerNameForBusiness(String customerName) {
        tvTitle.setText(customerName);
    }

    @Override
    public void displayCustomerNote(String billingNote) {
        tvNote.setText(billingNote);
    }

    @Override
    public void displayCustomerNoteUnknown() {
        tvNote.setText("N/A");
    }

    /**
     * Closes the screen when the presenter reports the customer cannot be shown.
     */
    @Override
    public void hideCustomerDetails() {
        finish();
    }

    @Override
    public void displayCustomerFirstPhoneNote(String billingPhoneNote) {
        tvPhoneNote.setText(billingPhoneNote);
    }

    @Override
    public void displayCustomerSecondPhoneNote(String note) {
        tvPhoneNote2.setText(note);
    }

    @Override
    public void displayCustomerThirdPhoneNote(String note) {
        tvPhoneNote3.setText(note);
    }

    @Override
    public void displayServiceLocationFirstPhoneNote(String phoneNote) {
        tvServiceLocationPhoneNote.setText(phoneNote);
    }

    @Override
    public void displayServiceLocationSecondPhoneNote(String note) {
        tvServiceLocationPhoneNote2.setText(note);
    }

    @Override
    public void displayServiceLocationThirdPhoneNote(String note) {
        tvServiceLocationPhoneNote3.setText(note);
    }

    @Override
    public void displayServiceLocationFirstPhoneNoteUnknown() {
        tvServiceLocationPhoneNote.setText("");
    }

    @Override
    public void displayCustomerAddress(CustomerDetails customerDetails) {
        tvCustomerAddress.setText(ViewUtil.getDetailedAddress(customerDetails));
    }

    @Override
    public void displayLastModified(CustomerDetails customerDetails) {
        tvLastModified.setText(getLastModified(customerDetails));
    }

    /**
     * The label shows the text given, but the Pay Now choice reads the stored customer's balance:
     * above zero turns the button green and enables it, while zero or less, such as "0.00", greys
     * and disables it.
     */
    @Override
    public void displayBalance(String balance) {
        tvBalance.setText(balance);

        // getBalance must hold a parseable number, since Double.parseDouble throws
        // NumberFormatException on other text.
        if (Double.parseDouble(customerDetails.getBalance()) > 0) {
            tvPayNow.setBackground(getResources().getDrawable(R.drawable.button_bg_green));
            tvPayNow.setEnabled(true);
        } else {
            tvPayNow.setBackground(getResources().getDrawable(R.drawable.button_bg_gray));
            tvPayNow.setEnabled(false);
        }
    }

    /**
     * Keeps the raw number for dialling before it is written to the label.
     */
    @Override
    public void displayCustomerFirstPhone(String billingPhone) {
        customerPhoneFirst = billingPhone;
        tvPhoneNumber.setText(billingPhone);
    }

    /**
     * Must come after displayCustomerFirstPhone because it appends to the label's current text: a
     * number "123" and extension "45" become "123, 45"; an empty extension leaves the label as it
     * is.
     */
    @Override
    public void displayCustomerFirstPhoneExt(String billingPhoneExt) {
        if (!MyTextUtils.isEmpty(billingPhoneExt)) {
            tvPhoneNumber.setText(String.format("%s, %s", tvPhoneNumber.getText(), billingPhoneExt));
        }
    }

    @Override
    public void displayCustomerFirstPhoneType(String billingPhoneKind) {
        tvPhoneType.setText(billingPhoneKind);
    }

    /**
     * Only the label changes; customerPhoneFirst keeps whatever it held before.
     */
    @Override
    public void displayCustomerFirstPhoneUnknown() {
        tvPhoneNumber.setText("N/A");
    }

    @Override
    public void hideCustomerSecondAndThirdPhones() {
        llPhone2.setVisibility(View.GONE);
        llPhone3.setVisibility(View.GONE);
    }

    /**
     * The second row is hidden by hideCustomerSecondAndThirdPhones, so each number shown makes its
     * row visible again.
     */
    @Override
    public void displayCustomerSecondPhoneNumber(String phone) {
        customerPhoneSecond = phone;
        llPhone2.setVisibility(View.VISIBLE);
        tvPhoneNumber2.setText(phone);
    }

    /**
     * Appends to the second label's text, so it must follow displayCustomerSecondPhoneNumber; the
     * third phone's version below works the same way.
     */
    @Override
    public void displayCustomerSecondPhoneExt(String phoneExt) {
        if (!MyTextUtils.isEmpty(phoneExt)) {
            tvPhoneNumber2.setText(String.format("%s, %s", tvPhoneNumber2.getText(), phoneExt));
        }
    }

    @Override
    public void hideCustomerThirdPhone() {
        llPhone3.setVisibility(View.GONE);
    }

    @Override
    public void displayCustomerSecondPhoneType(String phoneType) {
        tvPhoneType2.setText(phoneType);
    }

    @Override
    public void displayCustomerThirdPhoneNumber(String phoneNumber) {
        customerPhoneThird = phoneNumber;
        llPhone3.setVisibility(View.VISIBLE);
        tvPhoneNumber3.setText(phoneNumber);
    }

    @Override
    public void displayCustomerThirdPhoneExt(String phoneExt) {
        if (!MyTextUtils.isEmpty(phoneExt)) {
            tvPhoneNumber3.setText(String.format("%s, %s", tvPhoneNumber3.getText(), phoneExt));
        }
    }

    @Override
    public void displayCustomerThirdPhoneType(String phoneType) {
        tvPhoneType3.setText(phoneType);
    }

    /**
     * A non-empty tag string replaces all chips; an empty one only hides the group and leaves the
     * old chips and currentTags as they were.
     */
    @Override
    public void displayTags(String strTags) {
        if (!MyTextUtils.isEmpty(strTags)) {

            removeTagsFromChipGroup();
            addTagsToChipGroup(strTags);

        } else {
            cgTags.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the string with Utils.convertCommaSeparatedStringsToList and adds a chip for each
     * part, skipping names already added.
     */
    private void addTagsToChipGroup(String strTags) {
        for (String tag : Utils.convertCommaSeparatedStringsToList(strTags)) {
            addTagToChipGroup(tag);
        }
    }

    /**
     * Shows the group again, since an earlier empty tag string may have hidden it, then removes
     * every chip and clears the tracking list.
     */
    private void removeTagsFromChipGroup() {
        cgTags.setVisibility(View.VISIBLE);
        cgTags.removeAllViews();

        if (currentTags != null) {
            currentTags.clear();
        }
    }

    /**
     * Chips are display only: not clickable, not checkable and with no close icon.
     */
    private void addTagToChipGroup(String name) {
        if (!currentTags.contains(name)) {
            currentTags.add(name);

            Chip chip = new Chip(this);
            chip.setText(name);
            chip.setClickable(false);
            chip.setCheckable(false);
            chip.setCloseIconVisible(false);

            cgTags.addView(chip);
        }
    }

    /**
     * Joins the localized "last modified" label, one space and the updated-at time turned from ISO
     * 8601 into the user's date format.
     */
    private String getLastModified(CustomerDetails customerDetails) {
        return getString(R.string.last_modified) + " "
                + DateTimeUtils.convertIso8601DateTimeToUserDate(customerDetails.getUpdatedAt());
    }

    /**
     * Passing true makes the billing section open or close with animation, which drives the arrow
     * turn set up in onCreate.
     */
    @OnClick(R.id.activityCustomerDetailsLlBilling)
    void onBillingDetailsClick() {
        expandableLayout.toggle(true);
    }

    /**
     * Hides the whole content while a load is in progress, and hideRefreshing shows it again.
     */
    @Override
    public void showRefreshing() {
        llRoot.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshing() {
        llRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new vertical layout manager and adapter, replacing any list shown before;
     * the adapter reports taps back to onAdapterClick.
     */
    @Override
    public void displayDetailsItems(List<MenuDetailsItem> menuDetailsItems) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        MenuDetailsItemsAdapter adapter = new MenuDetailsItemsAdapter(menuDetailsItems);
        adapter.setClickCommunicator(this);

        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setAdapter(adapter);
    }

    /**
     * Hides add, edit and pay controls; the edit menu item is hidden here only when the menu
     * already exists, otherwise onCreateOptionsMenu hides it.
     */
    @Override
    public void showScreenAsReadOnly() {
        isReadOnly = true;
        ivAddServiceLocation.setVisibility(View.GONE);
        ivEditServiceLocation.setVisibility(View.GONE);

        if (editMenuItem != null) {
            editMenuItem.setVisible(false);
        }

        tvPayNow.setVisibility(View.GONE);
    }

    /**
     * Chooses the target screen by item id, from 1 for tasks through 7 for estimates; any other id
     * opens nothing. Each screen gets customer_id, and service_location_id only when a location is
     * selected, so without one the target receives no location id.
     */
    @Override
    public void onAdapterClick(MenuDetailsItem menuDetailsItem) {
        switch (menuDetailsItem.getId()) {
            case 1:
                Intent intent2 = new Intent(getApplicationContext(), TasksActivity.class);
                if (serviceLocationId != null) {
                    intent2.putExtra("service_location_id", serviceLocationId);
                }
                intent2.putExtra("customer_id", customerId);
                startActivity(intent2);
                break;
            case 2:
                Intent intent = new Intent(getApplicationContext(), ContactsActivity.class);
                intent.putExtra("customer_id", customerId);
                if (serviceLocationId != null) {
                    intent.putExtra("service_location_id", serviceLocationId);
                }
                startActivity(intent);
                break;
            // Invoices, agreements and estimates also get is_customer_details_list set to true.
            case 3:
                Intent intent1 = new Intent(getApplicationContext(), InvoicesActivity.class);
                intent1.putExtra("customer_id", customerId);
                if (serviceLocationId != null) {
                    intent1.putExtra("service_location_id", serviceLocationId);
                }
                intent1.putExtra("is_customer_details_list", true);
                startActivity(intent1);
                break;
            case 4:
                Intent intent4 = new Intent(getApplicationContext(), NotesActivity.class);
                intent4.putExtra("customer_id", customerId);
                if (serviceLocationId != null) {
                    intent4.putExtra("service_location_id", serviceLocationId);
                }
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(getApplicationContext(), WorkOrdersHistoryActivity.class);
                if (serviceLocationId != null) {
                    intent5.putExtra("service_location_id", serviceLocationId);
                }
                intent5.putExtra("customer_id", customerId);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(getApplicationContext(), AgreementsActivity.class);
                intent6.putExtra("customer_id", customerId);
                if (serviceLocationId != null) {
                    intent6.putExtra("service_location_id", serviceLocationId);
                }
                intent6.putExtra("is_customer_details_list", true);

                startActivity(intent6);
                break;
            case 7:
                Intent intent7 = new Intent(getApplicationContext(), EstimatesActivity.class);

                if (serviceLocationId != null) {
                    intent7.putExtra("service_location_id", serviceLocationId);
                }
                intent7.putExtra("customer_id", customerId);
                // Estimates also receive the whole customer as JSON under CUSTOMER; this
                // serializes whatever customerDetails holds at that moment.
                intent7.putExtra("CUSTOMER", new Gson().toJson(customerDetails));
                intent7.putExtra("is_customer_details_list", true);

                startActivity(intent7);
                break;
        }
    }

    /**
     * Opens email only when the customer has loaded and has a non-empty invoice email.
     */
    @OnClick(R.id.activityCustomerDetailsLlEmail)
    void onEmailClick() {
        if (customerDetails != null && !MyTextUtils.isEmpty(customerDetails.getInvoiceEmail())) {
            ViewUtil.openEmail(this, customerDetails.getInvoiceEmail());
        }
    }

    /**
     * Each phone row offers call or SMS only once its number has arrived; an empty or unset number
     * makes the tap do nothing.
     */
    @OnClick(R.id.activityCustomerDetailsLlPhoneFirst)
    void onCustomerFirstMobilePhoneClick() {
        if (!MyTextUtils.isEmpty(customerPhoneFirst)) {
            ViewUtil.askForCallOrSms(this, customerPhoneFirst);
        }
    }

    @OnClick(R.id.activityCustomerDetailsLlPhoneSecond)
    void onCustomerSecondMobilePhoneClick() {
        if (!MyTextUtils.isEmpty(customerPhoneSecond)) {
            ViewUtil.askForCallOrSms(this, customerPhoneSecond);
        }
    }

    @OnClick(R.id.activityCustomerDetailsLlPhoneThird)
    void onCustomerThirdMobilePhoneClick() {
        if (!MyTextUtils.isEmpty(customerPhoneThird)) {
            ViewUtil.askForCallOrSms(this, customerPhoneThird);
        }
    }

    @OnClick(R.id.activityAddCustomerDetailsServiceLocationLlEmail)
    void onServiceLocationEmailClick() {
        if (selectedServiceLocation != null && !MyTextUtils.isEmpty(selectedServiceLocation.getEmail())) {
            ViewUtil.openEmail(this, selectedServiceLocation.getEmail());
        }
    }

    /**
     * Besides needing a number, the label must not read "N/A": the unknown-phone callbacks set
     * that label without clearing servicePhoneFirst, which may still hold an earlier location's
     * number.
     */
    @OnClick(R.id.activityAddCustomerDetailsServiceLocationLlPhoneFirst)
    void onServiceLocationMobilePhoneClick() {

        if (!MyTextUtils.isEmpty(servicePhoneFirst) && !tvServiceLocationPhone.getText().equals("N/A")) {
            ViewUtil.askForCallOrSms(this, servicePhoneFirst);
        }
    }

    @OnClick(R.id.activityAddCustomerDetailsServiceLocationLlPhoneSecond)
    void onServiceLocationSecondMobilePhoneClick() {
        if (!MyTextUtils.isEmpty(servicePhoneSecond)) {
            ViewUtil.askForCallOrSms(this, servicePhoneSecond);
        }
    }

    @OnClick(R.id.activityAddCustomerDetailsServiceLocationLlPhoneThird)
    void onServiceLocationThirdMobilePhoneClick() {
        if (!MyTextUtils.isEmpty(servicePhoneThird)) {
            ViewUtil.askForCallOrSms(this, servicePhoneThird);
        }
    }

    /**
     * Nothing opens until the customer's locations have loaded; a new sheet is built on each tap
     * with the current list.
     */
    @OnClick(R.id.activityCustomerDetailsLlServiceLocationName)
    void onServiceLocationClick() {

        if (serviceLocations != null) {
            serviceLocationBottomSheet = new ServiceLocationBottomSheet(this);
            serviceLocationBottomSheet.setData(serviceLocations);
            serviceLocationBottomSheet.setCommunicator(this);
            serviceLocationBottomSheet.show();
        }
    }

    /**
     * Sends the selected location as JSON with is_edit set to true; both edit and add use request
     * code 8, and the reply is handled in onActivityResult.
     */
    @OnClick(R.id.activityCustomerDetailsIvServiceLocation)
    void onEditServiceLocationImageClick() {
        if (selectedServiceLocation != null) {

            String strServiceLocation = new Gson().toJson(selectedServiceLocation, ServiceLocation.class);

            Intent intent = new Intent(getApplicationContext(), AddEditServiceLocationActivity.class);
            intent.putExtra("Service Location", strServiceLocation);
            intent.putExtra("customer_id", customerId);
            intent.putExtra("is_edit", true);
            startActivityForResult(intent, 8);
        }
    }

    /**
     * Adds a location for this customer; no location is passed, so the next screen starts empty.
     */
    @OnClick(R.id.activityCustomerDetailsIvServiceLocationAdd)
    void onAddServiceLocationClick() {
        Intent intent = new Intent(getApplicationContext(), AddEditServiceLocationActivity.class);
        intent.putExtra("customer_id", customerId);
        startActivityForResult(intent, 8);
    }

    /**
     * Returns the screen to all service locations: clears both the id and the object, so menu
     * screens get no location id and onResume stops refreshing one.
     */
    @OnClick(R.id.activityCustomerDetailsIvServiceLocationRemove)
    void onRemoveServiceLocation() {

        serviceLocationId = null;
        selectedServiceLocation = null;

        hideServiceLocationBottomSheetIfNeeded();

        // INVISIBLE keeps the icons' space in the row while the location panel itself is removed
        // with GONE.
        ivRemoveServiceLocation.setVisibility(View.INVISIBLE);
        ivEditServiceLocation.setVisibility(View.INVISIBLE);
        llServiceLocation.setVisibility(View.GONE);

        tvServiceLocationName.setText(getString(R.string.all_service_locations));
    }

    /**
     * Request and result codes are not checked: any reply carrying a Service Location extra is
     * read from JSON and selected as if picked from the sheet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("Service Location")) {
            String strServiceLocation = data.getExtras().getString("Service Location");
            ServiceLocation serviceLocation = new Gson().fromJson(strServiceLocation, ServiceLocation.class);

            onServiceLocationItemClick(serviceLocation);
        }
    }


    /**
     * The customer is sent as JSON under CUSTOMER; the button is only enabled when the balance is
     * above zero.
     */
    @OnClick(R.id.activityCustomerDetailsTvPayNow)
    void onPayNowClick() {
        if (customerDetails != null) {
            String strCustomer = new Gson().toJson(customerDetails);

            Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
            intent.putExtra("CUSTOMER", strCustomer);
            startActivity(intent);
        }
    }

    /**
     * The steps run in order: store the choice, close the sheet, show edit and remove unless
     * read-only, ask the presenter to fill the location panel, then apply the same-as-billing
     * override last.
     */
    @Override
    public void onServiceLocationItemClick(ServiceLocation serviceLocation) {
        serviceLocationId = serviceLocation.getId();
        selectedServiceLocation = serviceLocation;

        hideServiceLocationBottomSheetIfNeeded();

        showEditAndRemoveForServiceLocation();

        presenter.getServiceLocationDetails(serviceLocation);

        displayServiceLocationIfAddressIsSameAsBilling(serviceLocation);
    }

    /**
     * Safe to call when no sheet was ever made or it is already closed.
     */
    private void hideServiceLocationBottomSheetIfNeeded() {
        if (serviceLocationBottomSheet != null && serviceLocationBottomSheet.isShowing()) {
            serviceLocationBottomSheet.dismiss();
        }
    }

    /**
     * In read-only mode the icons and the panel are left as they are, so the panel stays hidden
     * unless something else shows it.
     */
    private void showEditAndRemoveForServiceLocation() {
        if (!isReadOnly) {
            ivEditServiceLocation.setVisibility(View.VISIBLE);
            ivRemoveServiceLocation.setVisibility(View.VISIBLE);
            llServiceLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayServiceLocationName(ServiceLocation serviceLocation) {
        tvServiceLocationName.setText(serviceLocation.getName());
    }

    @Override
    public void displayServiceLocationTaxRate(String taxRate) {
        tvServiceLocationTaxRate.setText(taxRate);
    }

    @Override
    public void displayServiceLocationTaxRateUnknown() {
        tvServiceLocationTaxRate.setText("N/A");
    }

    @Override
    public void displayServiceLocationType(String locationType) {
        tvServiceLocationType.setText(locationType);
    }

    @Override
    public void displayServiceLocationTypeUnknown() {
        tvServiceLocationType.setText("N/A");
    }

    @Override
    public void displayServiceLocationEmail(String email) {
        tvServiceLocationEmail.setText(email);
    }

    @Override
    public void displayServiceLocationEmailUnknown() {
        tvServiceLocationEmail.setText("N/A");
    }

    @Override
    public void displayServiceLocationAddress(ServiceLocation serviceLocation) {
        tvServiceLocationAddress.setText(ViewUtil.getDetailedServiceAddress(serviceLocation));
    }

    @Override
    public void displayServiceLocationNotes(String notes) {
        tvServiceLocationNote.setText(notes);
    }

    @Override
    public void displayServiceLocationNotesUnknown() {
        tvServiceLocationNote.setText("N/A");
    }

    /**
     * Keeps the raw number for dialling; the extension callbacks that follow add to the label
     * only.
     */
    @Override
    public void displayServiceLocationFirstPhoneNumber(String phone) {
        servicePhoneFirst = phone;
        tvServiceLocationPhone.setText(phone);
    }

    /**
     * Must follow displayServiceLocationFirstPhoneNumber, as it appends to the label's current
     * text in the form "number, extension".
     */
    @Override
    public void displayServiceLocationFirstPhoneExt(String phoneExt) {
        if (!MyTextUtils.isEmpty(phoneExt)) {
            tvServiceLocationPhone.setText(String.format("%s, %s", tvServiceLocationPhone.getText(), phoneExt));
        }
    }

    @Override
    public void displayServiceLocationFirstPhoneType(String phoneKind) {
        tvServiceLocationPhoneType.setText(phoneKind);
    }

    /**
     * Sets the label that onServiceLocationMobilePhoneClick checks, which blocks dialling the
     * stale servicePhoneFirst.
     */
    @Override
    public void displayServiceLocationFirstPhoneUnknown() {
        tvServiceLocationPhone.setText("N/A");
    }

    /**
     * Hiding both rows lets the number callbacks show only the rows that have data.
     */
    @Override
    public void hideServiceLocationSecondAndThirdPhones() {
        llServicePhone2.setVisibility(View.GONE);
        llServicePhone3.setVisibility(View.GONE);
    }

    @Override
    public void hideServiceLocationThirdPhone() {
        llServicePhone3.setVisibility(View.GONE);
    }

    @Override
    public void displayServiceLocationSecondPhoneNumber(String phone) {
        servicePhoneSecond = phone;
        llServicePhone2.setVisibility(View.VISIBLE);
        tvServiceLocationPhone2.setText(phone);
    }

    @Override
    public void displayServiceLocationThirdPhoneNumber(String phone) {
        servicePhoneThird = phone;
        llServicePhone3.setVisibility(View.VISIBLE);
        tvServiceLocationPhone3.setText(phone);
    }

    @Override
    public void displayServiceLocationSecondPhoneType(String type) {
        tvServiceLocationPhoneType2.setText(type);
    }

    @Override
    public void displayServiceLocationThirdPhoneType(String type) {
        tvServiceLocationPhoneType3.setText(type);
    }

    @Override
    public void displayServiceLocationSecondPhoneExt(String phoneExt) {
        if (!MyTextUtils.isEmpty(phoneExt)) {
            tvServiceLocationPhone2.setText(String.format("%s, %s", tvServiceLocationPhone2.getText(), phoneExt));
        }
    }

    @Override
    public void displayServiceLocationThirdPhoneExt(String phoneExt) {
        if (!MyTextUtils.isEmpty(phoneExt)) {
            tvServiceLocationPhone3.setText(String.format("%s, %s", tvServiceLocationPhone3.getText(), phoneExt));
        }
    }

    /**
     * An empty next service date shows the localized "not available" text; otherwise the ISO 8601
     * value is shown in the user's date format.
     */
    @Override
    public void displayNextServiceDate(ServiceLocation serviceLocation) {
        if (!MyTextUtils.isEmpty(serviceLocation.getNextServiceDate())) {
            tvNextServiceDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(serviceLocation.getNextServiceDate()));
        } else {
            tvNextServiceDate.setText(getString(R.string.not_available));
        }
    }

    /**
     * A null same-as-billing flag counts as false. When true, the location panel's first phone
     * type, phone and address are replaced with the customer's billing values; customerDetails
     * must already be loaded.
     */
    private void displayServiceLocationIfAddressIsSameAsBilling(ServiceLocation serviceLocation) {
        if (serviceLocation.getSameAsBillingAddress() != null && serviceLocation.getSameAsBillingAddress()) {
            displayServiceLocationPhoneKind(customerDetails.getBillingPhoneKind());
            displayServiceLocationPhone(customerDetails.getBillingPhone());
            tvServiceLocationAddress.setText(ViewUtil.getDetailedAddress(customerDetails));
        }
    }

    /**
     * An empty billing phone kind leaves the type label as it was rather than blanking it.
     */
    private void displayServiceLocationPhoneKind(String phoneKind) {
        if (!MyTextUtils.isEmpty(phoneKind)) {
            tvServiceLocationPhoneType.setText(phoneKind);
        }
    }

    /**
     * Only the label changes here; servicePhoneFirst is not updated, so a tap still dials the
     * number stored by the location callbacks, or nothing when the label reads "N/A".
     */
    private void displayServiceLocationPhone(String phone) {
        if (MyTextUtils.isEmpty(phone)) {
            tvServiceLocationPhone.setText("N/A");
        } else {
            tvServiceLocationPhone.setText(phone);
        }
    }
}
