/*
 * Loads one customer's details off the main thread and pushes each field to a passive View. For
 * every optional text field it calls either a display method or the matching "unknown" method.
 * getCustomerDetails and getCustomerDetailsMenuItems each subscribe to a use case and add the
 * subscription to one shared disposables container, which dispose() ends.
 * getServiceLocationDetails renders a ServiceLocation the caller already holds, synchronously and
 * with no subscription. setView must run before any load method, because every path calls the view
 * without a null check.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.MenuDetailsItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no data of its own beyond the view and the subscriptions; everything shown comes straight
 * from a use case result or from the ServiceLocation argument.
 */
public class CustomerDetailsPresenter implements Presenter {

    /**
     * Its execute delivers results on the Android main thread (see GetCustomerUseCase), which is
     * what lets the callbacks below call the view directly.
     */
    private final GetCustomerUseCase getCustomerUseCase;
    /**
     * Read once per getCustomerDetails call to decide whether the screen is switched to read-only.
     */
    private final RolesManager rolesManager;
    /**
     * Produces the role-filtered list behind getCustomerDetailsMenuItems.
     */
    private final GetMenuItemsUseCase getMenuItemsUseCase;

    /**
     * Set by setView and null until then, while every load method dereferences it.
     */
    private CustomerDetailsPresenter.View view;
    /**
     * Shared by both load methods: each reassigns it from RxUtil.initDisposables before adding its
     * subscription, and dispose() hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public CustomerDetailsPresenter(GetCustomerUseCase getCustomerUseCase,
                                    GetMenuItemsUseCase getMenuItemsUseCase,
                                    RolesManager rolesManager) {
        this.getCustomerUseCase = getCustomerUseCase;
        this.getMenuItemsUseCase = getMenuItemsUseCase;
        this.rolesManager = rolesManager;
    }

    /**
     * Must be called before any load method; the view stays in place until it is replaced by
     * another call.
     */
    public void setView(CustomerDetailsPresenter.View view) {
        this.view = view;
    }

    /**
     * Switches on read-only mode if needed and shows a refresh indicator at once, then fetches the
     * customer. On success it fills every section of the view, a null result hides the details,
     * and an error goes to view.handleError.
     */
    public void getCustomerDetails(int customerId) {
        // Runs first so that the add at the end of the method has a container to receive the
        // subscription.
        disposables = RxUtil.initDisposables(disposables);

        // Read-only mode is only ever switched on here, never off, so a later call for a user who
        // is not read-only leaves the screen as it was.
        boolean isUserReadOnly = rolesManager.isUserReadOnly();

        if (isUserReadOnly) {
            view.showScreenAsReadOnly();
        }

        // Shown before the subscription starts, so the indicator covers the whole request.
        view.showRefreshing();

        // hideRefreshing runs in doOnSuccess, before the subscriber's success callback, so the
        // indicator is gone before the fields are filled.
        Disposable disposable = getCustomerUseCase.execute(customerId)
                .doOnSuccess(customerDetails -> view.hideRefreshing())
                .subscribe(details -> {
                    // A non-null record renders every section; otherwise the whole details area is
                    // hidden.
                    if (details != null) {
                        // An empty business name means a residential customer, shown as first and
                        // last name joined by one space, e.g. "Jane" and "Doe" give "Jane Doe". A
                        // null part is treated as empty and the surrounding space is trimmed.
                        if (MyTextUtils.isEmpty(details.getCustomerName())) {
                            view.displayCustomerNameForResidential(Utils.joinFirstAndLastName(details.getFirstName(), details.getLastName()));
                        } else {
                            // A non-empty business name takes precedence, and first and last name
                            // are then ignored.
                            view.displayCustomerNameForBusiness(details.getCustomerName());
                        }

                        view.displayCustomerDetails(details);
                        view.displayTags(details.getTags());

                        // Email and billing note each pick one of two calls, so the view always
                        // gets either the text or an explicit unknown state, never neither.
                        if (MyTextUtils.isEmpty(details.getInvoiceEmail())) {
                            view.displayCustomerEmailUnknown();
                        } else {
                            view.displayCustomerEmail(details.getInvoiceEmail());
                        }

                        if (MyTextUtils.isEmpty(details.getBillingNote())) {
                            view.displayCustomerNoteUnknown();
                        } else {
                            view.displayCustomerNote(details.getBillingNote());
                        }

                        view.displayCustomerAddress(details);
                        // Balance is passed on as the string the record holds; no formatting
                        // happens here.
                        view.displayBalance(details.getBalance());
                        view.displayLastModified(details);

                        // The first phone is marked unknown only when both the number and the
                        // extension are empty. Kind and note alone do not count, and each
                        // non-empty field below is shown on its own. Number and kind are cleared
                        // first, so a reload neither appends the extension again nor keeps a
                        // removed kind.
                        view.displayCustomerFirstPhone("");
                        view.displayCustomerFirstPhoneType("");

                        // Example: an empty number with extension "12" skips the unknown call and
                        // shows only the extension, and two empty fields show unknown.
                        if (MyTextUtils.isEmpty(details.getBillingPhone()) && MyTextUtils.isEmpty(details.getBillingPhoneExt())) {
                            view.displayCustomerFirstPhoneUnknown();
                        }

                        if (!MyTextUtils.isEmpty(details.getBillingPhone())) {
                            view.displayCustomerFirstPhone(details.getBillingPhone());
                        }

                        if (!MyTextUtils.isEmpty(details.getBillingPhoneExt())) {
                            view.displayCustomerFirstPhoneExt(details.getBillingPhoneExt());
                        }

                        if (!MyTextUtils.isEmpty(details.getBillingPhoneKind())) {
                            view.displayCustomerFirstPhoneType(details.getBillingPhoneKind());
                        }

                        if (!MyTextUtils.isEmpty(details.getBillingPhoneNote())) {
                            view.displayCustomerFirstPhoneNote(details.getBillingPhoneNote());
                        }

                        // The billingPhones list feeds the second and third phone slots; a null or
                        // empty list hides both.
                        if (details.getBillingPhones() != null && !details.getBillingPhones().isEmpty()) {
                            List<String> billingPhones = details.getBillingPhones();

                            // With exactly one extra phone the third slot is hidden; with two or
                            // more it is filled below.
                            if (billingPhones.size() == 1) {
                                view.hideCustomerThirdPhone();
                            }

                            // Only indexes 0 and 1 are used, so a list of four phones fills both
                            // slots from entries 0 and 1 and ignores the rest.
                            for (int i = 0; i < billingPhones.size(); i++) {
                                if (i == 0) {
                                    view.displayCustomerSecondPhoneNumber(billingPhones.get(0));

                                    // The kinds, extensions and notes lists line up with
                                    // billingPhones by index but may be shorter or hold nulls.
                                    // Each entry is shown only when present, so a phone without a
                                    // kind leaves that type field as the view already had it.
                                    if (details.getBillingPhonesKinds() != null && !details.getBillingPhonesKinds().isEmpty() &&
                                            details.getBillingPhonesKinds().get(0) != null) {
                                        view.displayCustomerSecondPhoneType(details.getBillingPhonesKinds().get(0));
                                    }

                                    if (details.getBillingPhonesExts() != null && !details.getBillingPhonesExts().isEmpty() &&
                                            details.getBillingPhonesExts().get(0) != null) {
                                        view.displayCustomerSecondPhoneExt(details.getBillingPhonesExts().get(0));
                                    }

                                    if (details.getBillingPhonesNotes() != null && !details.getBillingPhonesNotes().isEmpty() &&
                                            details.getBillingPhonesNotes().get(0) != null) {
                                        view.displayCustomerSecondPhoneNote(details.getBillingPhonesNotes().get(0));
                                    }
                                } else if (i == 1) {
                                    view.displayCustomerThirdPhoneNumber(billingPhones.get(1));

                                    // The size > 1 check guards get(1). For example, a kinds list
                                    // of size 1 alongside two phones leaves the third phone's type
                                    // unset instead of throwing.
                                    if (details.getBillingPhonesKinds() != null && !details.getBillingPhonesKinds().isEmpty() &&
                                            details.getBillingPhonesKinds().size() > 1 && details.getBillingPhonesKinds().get(1) != null) {
                                        view.displayCustomerThirdPhoneType(details.getBillingPhonesKinds().get(1));
                                    }

                                    if (details.getBillingPhonesExts() != null && !details.getBillingPhonesExts().isEmpty() &&
                                            details.getBillingPhonesExts().size() > 1 && details.getBillingPhonesExts().get(1) != null) {
                                        view.displayCustomerThirdPhoneExt(details.getBillingPhonesExts().get(1));
                                    }

                                    if (details.getBillingPhonesNotes() != null && !details.getBillingPhonesNotes().isEmpty() &&
                                            details.getBillingPhonesNotes().size() > 1 && details.getBillingPhonesNotes().get(1) != null) {
                                        view.displayCustomerThirdPhoneNote(details.getBillingPhonesNotes().get(1));
                                    }
                                }
                            }
                        } else {
                            // Hides both extra slots when the record carries no additional phones.
                            view.hideCustomerSecondAndThirdPhones();
                        }
                    } else {
                        // Reached only when the result is null.
                        view.hideCustomerDetails();
                    }
                }, view::handleError);

        // Kept so dispose() can end the request if the screen goes away before the answer arrives.
        disposables.add(disposable);
    }

    /**
     * Passes the role-filtered menu list from GetMenuItemsUseCase straight to the view. That
     * Single is built with Single.just, so it emits on the subscribing thread as soon as it is
     * subscribed.
     */
    public void getCustomerDetailsMenuItems() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getMenuItemsUseCase.execute()
                .subscribe(view::displayDetailsItems, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Unsubscribe from all disposables
     */
    @Override
    public void dispose() {
        // Ends every subscription added by the two load methods through the shared container.
        RxUtil.dispose(disposables);
    }

    /**
     * Renders a ServiceLocation the caller passes in, synchronously. A null location changes
     * nothing in the view, and a null address skips the address, the notes and every phone call.
     */
    public void getServiceLocationDetails(ServiceLocation serviceLocation) {
        if (serviceLocation != null) {
            Address address = serviceLocation.getAddress();

            // Name and next service date receive the whole object, so the view decides how to
            // format them.
            view.displayServiceLocationName(serviceLocation);
            view.displayNextServiceDate(serviceLocation);

            // Tax rate, location type and email each choose between the value and its unknown
            // call, as the customer email and note do.
            if (!MyTextUtils.isEmpty(serviceLocation.getTaxRate())) {
                view.displayServiceLocationTaxRate(serviceLocation.getTaxRate());
            } else {
                view.displayServiceLocationTaxRateUnknown();
            }

            if (!MyTextUtils.isEmpty(serviceLocation.getLocationType())) {
                view.displayServiceLocationType(serviceLocation.getLocationType());
            } else {
                view.displayServiceLocationTypeUnknown();
            }

            if (!MyTextUtils.isEmpty(serviceLocation.getEmail())) {
                view.displayServiceLocationEmail(serviceLocation.getEmail());
            } else {
                view.displayServiceLocationEmailUnknown();
            }

            // Everything from here on depends on the address, including the notes and phones.
            if (address != null) {
                view.displayServiceLocationAddress(serviceLocation);

                // Notes are read from the address, not the location, so they appear only when an
                // address exists.
                if (!MyTextUtils.isEmpty(address.getNotes())) {
                    view.displayServiceLocationNotes(address.getNotes());
                } else {
                    view.displayServiceLocationNotesUnknown();
                }

                // As on the customer side, the first phone is unknown only when both the number
                // and the extension are empty, and number and kind are cleared first.
                view.displayServiceLocationFirstPhoneNumber("");
                view.displayServiceLocationFirstPhoneType("");

                // Example: an empty phone with extension "7" shows only the extension, and the
                // unknown call is skipped.
                if (MyTextUtils.isEmpty(address.getPhone()) && MyTextUtils.isEmpty(address.getPhoneExt())) {
                    view.displayServiceLocationFirstPhoneUnknown();
                }

                if (!MyTextUtils.isEmpty(address.getPhone())) {
                    view.displayServiceLocationFirstPhoneNumber(address.getPhone());
                }

                if (!MyTextUtils.isEmpty(address.getPhoneExt())) {
                    view.displayServiceLocationFirstPhoneExt(address.getPhoneExt());
                }

                if (!MyTextUtils.isEmpty(address.getPhoneKind())) {
                    view.displayServiceLocationFirstPhoneType(address.getPhoneKind());
                }

                // Unlike the customer side, an empty first phone note here triggers its own
                // unknown call.
                if (!MyTextUtils.isEmpty(address.getPhoneNote())) {
                    view.displayServiceLocationFirstPhoneNote(address.getPhoneNote());
                } else {
                    view.displayServiceLocationFirstPhoneNoteUnknown();
                }

                // Same two-slot layout as the customer phones, fed from the address lists. Entries
                // beyond index 1 are ignored, and a null or empty list hides both extra slots.
                if (address.getPhones() != null && !address.getPhones().isEmpty()) {
                    List<String> phones = address.getPhones();

                    if (phones.size() == 1) {
                        view.hideServiceLocationThirdPhone();
                    }

                    for (int i = 0; i < phones.size(); i++) {
                        if (i == 0) {
                            view.displayServiceLocationSecondPhoneNumber(phones.get(0));

                            // The kinds, extensions and notes lists line up with phones by index;
                            // a missing or null entry leaves that field untouched.
                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty() &&
                                    address.getPhonesKinds().get(0) != null) {
                                view.displayServiceLocationSecondPhoneType(address.getPhonesKinds().get(0));
                            }

                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty() &&
                                    address.getPhonesExts().get(0) != null) {
                                view.displayServiceLocationSecondPhoneExt(address.getPhonesExts().get(0));
                            }

                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty() &&
                                    address.getPhonesNotes().get(0) != null) {
                                view.displayServiceLocationSecondPhoneNote(address.getPhonesNotes().get(0));
                            }
                        } else if (i == 1) {
                            view.displayServiceLocationThirdPhoneNumber(phones.get(1));

                            // size > 1 guards get(1) when a list covers only the first extra
                            // phone.
                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty() &&
                                    address.getPhonesKinds().size() > 1 && address.getPhonesKinds().get(1) != null) {
                                view.displayServiceLocationThirdPhoneType(address.getPhonesKinds().get(1));
                            }

                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty() &&
                                    address.getPhonesExts().size() > 1 && address.getPhonesExts().get(1) != null) {
                                view.displayServiceLocationThirdPhoneExt(address.getPhonesExts().get(1));
                            }

                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty() &&
                                    address.getPhonesNotes().size() > 1 && address.getPhonesNotes().get(1) != null) {
                                view.displayServiceLocationThirdPhoneNote(address.getPhonesNotes().get(1));
                            }
                        }
                    }
                } else {
                    view.hideServiceLocationSecondAndThirdPhones();
                }
            }
        }
    }

    /**
     * Passive screen contract: each method receives ready values or whole records, and the
     * presenter decides which method of a display/unknown pair to call.
     */
    public interface View extends Presenter.View {
        void displayCustomerNameForResidential(String customerName);

        void displayCustomerNameForBusiness(String customerName);

        void displayCustomerDetails(CustomerDetails customerDetails);

        void displayTags(String tags);

        void displayCustomerEmail(String email);

        void displayCustomerEmailUnknown();

        void displayCustomerNote(String customerNote);

        void displayCustomerNoteUnknown();

        void displayCustomerAddress(CustomerDetails customerDetails);

        void displayCustomerFirstPhone(String phoneNumber);

        void displayCustomerFirstPhoneExt(String phoneExt);

        void displayCustomerFirstPhoneType(String phoneType);

        void displayCustomerFirstPhoneNote(String note);

        void displayCustomerFirstPhoneUnknown();

        void displayCustomerSecondPhoneNumber(String phoneNumber);

        void displayCustomerSecondPhoneType(String phoneType);

        void displayCustomerSecondPhoneExt(String phoneExt);

        void displayCustomerSecondPhoneNote(String note);

        void displayCustomerThirdPhoneNumber(String phoneNumber);

        void displayCustomerThirdPhoneType(String phoneType);

        void displayCustomerThirdPhoneExt(String phoneExt);

        void displayCustomerThirdPhoneNote(String note);

        void hideCustomerThirdPhone();

        void hideCustomerSecondAndThirdPhones();

        void displayBalance(String balance);

        void displayLastModified(CustomerDetails customerDetails);

        void hideCustomerDetails();

        void displayDetailsItems(List<MenuDetailsItem> details);

        // Service locations
        void displayServiceLocationName(ServiceLocation serviceLocation);

        void displayNextServiceDate(ServiceLocation serviceLocation);

        void displayServiceLocationTaxRate(String taxRate);

        void displayServiceLocationTaxRateUnknown();

        void displayServiceLocationType(String locationType);

        void displayServiceLocationTypeUnknown();

        void displayServiceLocationEmail(String email);

        void displayServiceLocationEmailUnknown();

        void displayServiceLocationAddress(ServiceLocation serviceLocation);

        void displayServiceLocationNotes(String notes);

        void displayServiceLocationNotesUnknown();

        void displayServiceLocationFirstPhoneNumber(String phoneNumber);

        void displayServiceLocationFirstPhoneType(String phoneType);

        void displayServiceLocationFirstPhoneExt(String phoneExt);

        void displayServiceLocationFirstPhoneNote(String note);

        void displayServiceLocationFirstPhoneNoteUnknown();

        void displayServiceLocationFirstPhoneUnknown();

        void displayServiceLocationSecondPhoneNumber(String phoneNumber);

        void displayServiceLocationSecondPhoneType(String phoneType);

        void displayServiceLocationSecondPhoneExt(String phoneExt);

        void displayServiceLocationSecondPhoneNote(String note);

        void displayServiceLocationThirdPhoneNumber(String phoneNumber);

        void displayServiceLocationThirdPhoneType(String phoneType);

        void displayServiceLocationThirdPhoneExt(String phoneExt);

        void displayServiceLocationThirdPhoneNote(String note);

        void hideServiceLocationThirdPhone();

        void hideServiceLocationSecondAndThirdPhones();

        /**
         * Called only when the user is read-only, at the start of a customer load.
         */
        void showScreenAsReadOnly();

        /**
         * Called before each customer fetch starts.
         */
        void showRefreshing();

        /**
         * Called only through doOnSuccess of the customer fetch.
         */
        void hideRefreshing();
    }
}
