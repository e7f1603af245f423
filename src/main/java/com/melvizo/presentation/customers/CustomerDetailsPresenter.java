/*
 * Loads one customer's details and the list of detail items from the customers data source, then
 * pushes each field into a passive View through many small display, hide and placeholder calls.
 * Both loading methods fetch on Schedulers.io, deliver on the Android main thread, and add their
 * subscriptions to one shared CompositeDisposable that dispose cancels. Service location fields
 * need no loading: the caller passes a ServiceLocation it already has, and its fields go straight
 * to the view. setView must be called before any other method, because each one calls the view
 * either directly or from its callbacks. Empty text fields usually get an "Unknown" view call
 * instead of a display call. Extra phones fill a second and a third slot from parallel lists.
 */
package com.melvizo.presentation.customers;

import android.text.TextUtils;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.CustomerDetailsItem;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the customer details screen; it keeps no displayed data of its own, only the view,
 * its two dependencies and the current subscriptions.
 */
public class CustomerDetailsPresenter implements Presenter {
    /**
     * Contract the screen implements; each method sets or hides a single field, so the presenter
     * decides what appears and the view only renders it, with errors routed through handleError
     * from Presenter.View.
     */
    public interface View extends Presenter.View {
        //Information items.
        void displayDetailsItems(List<CustomerDetailsItem> detailsItems);
        void displayCustomerDetails(CustomerDetails customerDetails);
        void displayCustomerNameForResidential(String customerName);
        void displayCustomerNameForBusiness(String customerName);
        void displayTags(String tags);
        void displayBalance(String balance);
        void displayLastModified(CustomerDetails customerDetails);

        //Contact Item.
        void displayCustomerAddress(CustomerDetails customerDetails);
        void displayCustomerFirstPhone(String phone);
        void displayCustomerFirstPhoneExt(String phoneExt);
        void displayCustomerFirstPhoneType(String phoneType);
        void displayCustomerFirstPhoneNote(String phoneNote);
        void displayCustomerSecondPhoneNumber(String phone);
        void displayCustomerSecondPhoneExt(String phoneExt);
        void displayCustomerSecondPhoneType(String phoneType);
        void displayCustomerSecondPhoneNote(String phoneNote);
        void displayCustomerThirdPhoneNumber(String phone);
        void displayCustomerThirdPhoneExt(String phoneExt);
        void displayCustomerThirdPhoneType(String phoneType);
        void displayCustomerThirdPhoneNote(String phoneNote);
        void displayCustomerEmail(String email);
        void displayCustomerNote(String note);
        void showScreenAsReadOnly();
        void showRefreshing();
        void hideRefreshing();
        void hideCustomerDetails();
        void hideCustomerThirdPhone();
        void displayCustomerFirstPhoneUnknown();
        void displayCustomerEmailUnknown();
        void displayCustomerNoteUnknown();
        void hideCustomerSecondAndThirdPhones();

        //Service Location Item.
        void displayServiceLocationName(ServiceLocation serviceLocation);
        void displayNextServiceDate(ServiceLocation serviceLocation);
        void displayServiceLocationAddress(ServiceLocation serviceLocation);
        void displayServiceLocationTaxRate(String taxRate);
        void displayServiceLocationType(String type);
        void displayServiceLocationNotes(String notes);
        void displayServiceLocationFirstPhoneNumber(String phone);
        void displayServiceLocationFirstPhoneExt(String phoneExt);
        void displayServiceLocationFirstPhoneType(String phoneType);
        void displayServiceLocationFirstPhoneNote(String phoneNote);
        void displayServiceLocationSecondPhoneNumber(String phone);
        void displayServiceLocationSecondPhoneExt(String phoneExt);
        void displayServiceLocationSecondPhoneType(String phoneType);
        void displayServiceLocationSecondPhoneNote(String phoneNote);
        void displayServiceLocationThirdPhoneNumber(String phone);
        void displayServiceLocationThirdPhoneExt(String phoneExt);
        void displayServiceLocationThirdPhoneType(String phoneType);
        void displayServiceLocationThirdPhoneNote(String phoneNote);
        void displayServiceLocationEmail(String email);
        void displayServiceLocationTaxRateUnknown();
        void displayServiceLocationTypeUnknown();
        void displayServiceLocationEmailUnknown();
        void displayServiceLocationNotesUnknown();
        void displayServiceLocationFirstPhoneUnknown();
        void displayServiceLocationFirstPhoneNoteUnknown();
        void hideServiceLocationThirdPhone();
        void hideServiceLocationSecondAndThirdPhones();
    }

    /**
     * Source of both the customer details and the detail item list; both queries are subscribed on
     * the io scheduler.
     */
    private final CustomersApiDataSource repository;
    /**
     * Consulted once per getCustomerDetails call to decide whether the screen is switched into
     * read-only mode.
     */
    private final RolesManager rolesManager;
    /**
     * Assigned by setView and never cleared in this class; every result callback dereferences it
     * on the main thread.
     */
    private View view;
    /**
     * Shared by both loading methods; passed through RxUtil.initDisposables before each new
     * subscription is added, and handed to RxUtil.dispose in dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public CustomerDetailsPresenter(CustomersApiDataSource repository, RolesManager rolesManager) {
        this.repository = repository;
        this.rolesManager = rolesManager;
    }

    /**
     * Must run before getCustomerDetails or getCustomerDetailsItems, since getCustomerDetails
     * touches the view synchronously and both touch it from their callbacks.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Starts an asynchronous fetch for one customer and maps the result field by field onto the
     * view. The read-only check and showRefreshing run synchronously on the calling thread before
     * the request starts; everything in the subscribe callbacks runs on the main thread after the
     * result arrives.
     */
    public void getCustomerDetails(int customerId) {
        // Refresh the container through RxUtil before adding to it; a CompositeDisposable that has
        // already been disposed, as after dispose, would cancel any newly added subscription at
        // once.
        disposables = RxUtil.initDisposables(disposables);

        // Disable editing abilities if user is in readOnly mode.
        if (rolesManager.isUserReadOnly())
            view.showScreenAsReadOnly();

        // Shown before subscribing and hidden by doOnSuccess only when a result arrives; an error
        // goes straight to view.handleError without a hideRefreshing call here.
        view.showRefreshing();
        // Fetch on the io scheduler, switch to the main thread, hide the indicator, then render;
        // every view call in this chain comes after observeOn, so all of them run on the main
        // thread.
        Disposable disposable =
                repository.getCustomerDetails(customerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(customerDetails -> view.hideRefreshing())
                        .subscribe(
                                customerDetails -> {
                                    // A null result hides the whole details section and no field
                                    // is rendered.
                                    if (customerDetails != null) {
                                        // An empty customer name means a residential customer, and
                                        // the name is built from first and last name: "Ann" and
                                        // "Lee" give "Ann Lee". A null part is treated as empty
                                        // and the surrounding space is trimmed.
                                        if (TextUtils.isEmpty(customerDetails.getCustomerName()))
                                            view.displayCustomerNameForResidential(((customerDetails.getFirstName() != null ? customerDetails.getFirstName() : "") + " " + (customerDetails.getLastName() != null ? customerDetails.getLastName() : "")).trim());
                                        else
                                            view.displayCustomerNameForBusiness(customerDetails.getCustomerName());
                                        view.displayCustomerDetails(customerDetails);
                                        // Tags are forwarded as they are, with no empty check,
                                        // unlike the invoice email and billing note below, which
                                        // fall back to an Unknown call.
                                        view.displayTags(customerDetails.getTags());

                                        // TextUtils.isEmpty treats null and "" alike, so a missing
                                        // invoice email and a blank one both lead to the Unknown
                                        // placeholder.
                                        if (TextUtils.isEmpty(customerDetails.getInvoiceEmail()))
                                            view.displayCustomerEmailUnknown();
                                        else
                                            view.displayCustomerEmail(customerDetails.getInvoiceEmail());


                                        if (TextUtils.isEmpty(customerDetails.getBillingNote()))
                                            view.displayCustomerNoteUnknown();
                                        else
                                            view.displayCustomerNote(customerDetails.getBillingNote());

                                        // Address and last-modified receive the whole details
                                        // object, so the view picks the fields it needs; balance
                                        // is passed as given.
                                        view.displayCustomerAddress(customerDetails);
                                        view.displayBalance(customerDetails.getBalance());
                                        view.displayLastModified(customerDetails);

                                        // The first phone is marked unknown only when both number
                                        // and extension are empty; an extension such as "12" with
                                        // no number skips the placeholder and is shown alone. Kind
                                        // and note are checked independently, so a kind can appear
                                        // next to the Unknown placeholder.
                                        if (TextUtils.isEmpty(customerDetails.getBillingPhone()) && TextUtils.isEmpty(customerDetails.getBillingPhoneExt()))
                                            view.displayCustomerFirstPhoneUnknown();
                                        if (!TextUtils.isEmpty(customerDetails.getBillingPhone()))
                                            view.displayCustomerFirstPhone(customerDetails.getBillingPhone());
                                        if (!TextUtils.isEmpty(customerDetails.getBillingPhoneExt()))
                                            view.displayCustomerFirstPhoneExt(customerDetails.getBillingPhoneExt());
                                        if (!TextUtils.isEmpty(customerDetails.getBillingPhoneKind()))
                                            view.displayCustomerFirstPhoneType(customerDetails.getBillingPhoneKind());
                                        if (!TextUtils.isEmpty(customerDetails.getBillingPhoneNote()))
                                            view.displayCustomerFirstPhoneNote(customerDetails.getBillingPhoneNote());

                                        // Extra billing phones fill the second and third phone
                                        // slots; a null or empty list hides both slots.
                                        if (customerDetails.getBillingPhones() == null || customerDetails.getBillingPhones().isEmpty()) {
                                            view.hideCustomerSecondAndThirdPhones();
                                        } else {
                                            List<String> numbers = customerDetails.getBillingPhones();
                                            // With exactly one extra number only the third slot is
                                            // hidden; with two or more, both slots stay visible.
                                            if (numbers.size() == 1)
                                                view.hideCustomerThirdPhone();

                                            // Only indexes 0 and 1 have branches, so a list of
                                            // four numbers still shows two extra phones and the
                                            // remaining two are skipped.
                                            for (int i = 0; i < numbers.size(); i++) {
                                                if (i == 0) {
                                                    view.displayCustomerSecondPhoneNumber(numbers.get(0));
                                                    // Kinds, extensions and notes are parallel lists
                                                    // matched to the numbers by index; the non-empty
                                                    // check keeps get(0) in range, and a null entry just
                                                    // leaves that field unset.
                                                    if (customerDetails.getBillingPhonesKinds() != null && !customerDetails.getBillingPhonesKinds().isEmpty() &&
                                                            customerDetails.getBillingPhonesKinds().get(0) != null)
                                                        view.displayCustomerSecondPhoneType(customerDetails.getBillingPhonesKinds().get(0));
                                                    if (customerDetails.getBillingPhonesExts() != null && !customerDetails.getBillingPhonesExts().isEmpty() &&
                                                            customerDetails.getBillingPhonesExts().get(0) != null)
                                                        view.displayCustomerSecondPhoneExt(customerDetails.getBillingPhonesExts().get(0));
                                                    if (customerDetails.getBillingPhonesNotes() != null && !customerDetails.getBillingPhonesNotes().isEmpty()
                                                            && customerDetails.getBillingPhonesNotes().get(0) != null)
                                                        view.displayCustomerSecondPhoneNote(customerDetails.getBillingPhonesNotes().get(0));
                                                } else if (i == 1) {
                                                    view.displayCustomerThirdPhoneNumber(numbers.get(1));
                                                    // The third slot also needs each parallel list to
                                                    // have a second element: with numbers [a, b] and
                                                    // kinds [k], b is shown without a type.
                                                    if (customerDetails.getBillingPhonesKinds() != null && !customerDetails.getBillingPhonesKinds().isEmpty() &&
                                                            customerDetails.getBillingPhonesKinds().size() > 1 && customerDetails.getBillingPhonesKinds().get(1) != null)
                                                        view.displayCustomerThirdPhoneType(customerDetails.getBillingPhonesKinds().get(1));
                                                    if (customerDetails.getBillingPhonesExts() != null && !customerDetails.getBillingPhonesExts().isEmpty() &&
                                                            customerDetails.getBillingPhonesExts().size() > 1 && customerDetails.getBillingPhonesExts().get(1) != null)
                                                        view.displayCustomerThirdPhoneExt(customerDetails.getBillingPhonesExts().get(1));
                                                    if (customerDetails.getBillingPhonesNotes() != null && !customerDetails.getBillingPhonesNotes().isEmpty() &&
                                                            customerDetails.getBillingPhonesNotes().size() > 1 && customerDetails.getBillingPhonesNotes().get(1) != null)
                                                        view.displayCustomerThirdPhoneNote(customerDetails.getBillingPhonesNotes().get(1));
                                                }
                                            }
                                        }
                                    } else
                                        view.hideCustomerDetails();
                                }, view::handleError);

        // Held so that dispose can cancel this request if it has not finished yet.
        disposables.add(disposable);
    }

    /**
     * Loads the detail item list and passes it to the view unchanged; unlike getCustomerDetails,
     * it shows no refresh indicator and does no read-only check.
     */
    public void getCustomerDetailsItems() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable =
                repository.loadCustomerDetailsItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::displayDetailsItems, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Cancels the subscriptions held in the shared container through RxUtil; the view reference is
     * left untouched.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Maps a service location the caller already holds straight onto the view, with no request, so
     * it adds nothing to disposables and runs on the caller's thread.
     */
    public void getServiceLocationDetails(ServiceLocation serviceLocation) {
        // A null location makes no view call at all, not even a placeholder.
        if (serviceLocation != null) {
            Address address = serviceLocation.getAddress();

            view.displayServiceLocationName(serviceLocation);
            view.displayNextServiceDate(serviceLocation);
            // Tax rate, type and email each choose either a display call or an Unknown call, so
            // all three fields are set for any non-null location.
            if (!TextUtils.isEmpty(serviceLocation.getTaxRate()))
                view.displayServiceLocationTaxRate(serviceLocation.getTaxRate());
            else
                view.displayServiceLocationTaxRateUnknown();

            if (!TextUtils.isEmpty(serviceLocation.getLocationType()))
                view.displayServiceLocationType(serviceLocation.getLocationType());
            else
                view.displayServiceLocationTypeUnknown();

            if (!TextUtils.isEmpty(serviceLocation.getEmail()))
                view.displayServiceLocationEmail(serviceLocation.getEmail());
            else
                view.displayServiceLocationEmailUnknown();

            // Without an address, no address, notes or phone call is made at all, neither a
            // display, an Unknown nor a hide call.
            if (address != null) {
                view.displayServiceLocationAddress(serviceLocation);
                if (!TextUtils.isEmpty(address.getNotes()))
                    view.displayServiceLocationNotes(address.getNotes());
                else
                    view.displayServiceLocationNotesUnknown();

                // Same first-phone rule as for the customer: the placeholder appears only when
                // both number and extension are empty. The difference is that an empty phone note
                // here gets its own Unknown call.
                if (TextUtils.isEmpty(address.getPhone()) && TextUtils.isEmpty(address.getPhoneExt()))
                    view.displayServiceLocationFirstPhoneUnknown();
                if (!TextUtils.isEmpty(address.getPhone()))
                    view.displayServiceLocationFirstPhoneNumber(address.getPhone());
                if (!TextUtils.isEmpty(address.getPhoneExt()))
                    view.displayServiceLocationFirstPhoneExt(address.getPhoneExt());
                if (!TextUtils.isEmpty(address.getPhoneKind()))
                    view.displayServiceLocationFirstPhoneType(address.getPhoneKind());
                if (!TextUtils.isEmpty(address.getPhoneNote()))
                    view.displayServiceLocationFirstPhoneNote(address.getPhoneNote());
                else
                    view.displayServiceLocationFirstPhoneNoteUnknown();

                // The extra service location phones follow the same index rules as the customer's
                // extra billing phones: a null or empty list hides both slots, a single number
                // hides only the third, and entries after index 1 are skipped.
                if (address.getPhones() == null || address.getPhones().isEmpty()) {
                    view.hideServiceLocationSecondAndThirdPhones();
                } else {
                    List<String> numbers = address.getPhones();
                    if (numbers.size() == 1)
                        view.hideServiceLocationThirdPhone();

                    for (int i = 0; i < numbers.size(); i++) {
                        if (i == 0) {
                            view.displayServiceLocationSecondPhoneNumber(numbers.get(0));
                            // The non-empty checks keep get(0) in range; a null kind, extension or
                            // note leaves that field unset.
                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty() && address.getPhonesKinds().get(0) != null)
                                view.displayServiceLocationSecondPhoneType(address.getPhonesKinds().get(0));
                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty() && address.getPhonesExts().get(0) != null)
                                view.displayServiceLocationSecondPhoneExt(address.getPhonesExts().get(0));
                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty() && address.getPhonesNotes().get(0) != null)
                                view.displayServiceLocationSecondPhoneNote(address.getPhonesNotes().get(0));
                        } else if (i == 1) {
                            view.displayServiceLocationThirdPhoneNumber(numbers.get(1));
                            // size() > 1 keeps get(1) in range when a parallel list is shorter
                            // than the number list.
                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty() && address.getPhonesKinds().size() > 1 && address.getPhonesKinds().get(1) != null)
                                view.displayServiceLocationThirdPhoneType(address.getPhonesKinds().get(1));
                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty() && address.getPhonesExts().size() > 1 && address.getPhonesExts().get(1) != null)
                                view.displayServiceLocationThirdPhoneExt(address.getPhonesExts().get(1));
                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty() && address.getPhonesNotes().size() > 1 && address.getPhonesNotes().get(1) != null)
                                view.displayServiceLocationThirdPhoneNote(address.getPhonesNotes().get(1));
                        }
                    }
                }
            }
        }
    }
}
