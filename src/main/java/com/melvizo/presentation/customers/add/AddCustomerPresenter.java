/*
 * Collects and checks the add-customer form, sends new or edited customers to the server, and
 * fills pick lists and phone fields on the screen. The view must be set with setView before any
 * other call, since every method reports through it. validate builds a CustomerDetails from raw
 * form values and, only when every check passes, hands it to the view's displayValidCustomer; the
 * caller then passes that object to addCustomer or editCustomer. The lookup methods each turn a
 * server list into a name array plus the full list. Every subscription goes into one shared
 * disposables container, which dispose() passes to RxUtil.dispose.
 */
package com.melvizo.presentation.customers.add;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.InvoicingConfiguration;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.tags.Tag;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.customers.edit.EditCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements Presenter, whose dispose() is overridden below.
 */
public class AddCustomerPresenter implements Presenter {
    private final AddCustomerUseCase addCustomerUseCase;
    private final EditCustomerUseCase editCustomerUseCase;
    private final GetTaxRatesUseCase getTaxRatesUseCase;
    private final GetTagsUseCase getTagsUseCase;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    /**
     * Set through setView rather than the constructor, so it stays null until then; any method
     * that reaches view before setView throws NullPointerException.
     */
    private AddCustomerPresenter.View view;
    private final GetServiceLocationTypesUseCase getServiceLocationTypesUseCase;
    /**
     * Shared by all requests: each request method refreshes it through RxUtil.initDisposables
     * before adding its own subscription, so the one dispose() call reaches every subscription
     * made so far.
     */
    private CompositeDisposable disposables;

    /**
     * Constructor injection: the six use cases are supplied by the dependency graph (see
     * AddCustomerPresenter_Factory) and kept for the presenter's whole life.
     */
    @Inject
    public AddCustomerPresenter(AddCustomerUseCase addCustomerUseCase, EditCustomerUseCase editCustomerUseCase, GetTaxRatesUseCase getTaxRatesUseCase, GetTagsUseCase getTagsUseCase, GetServiceTechniciansUseCase getServiceTechniciansUseCase, GetServiceLocationTypesUseCase getServiceLocationTypesUseCase) {
        this.addCustomerUseCase = addCustomerUseCase;
        this.editCustomerUseCase = editCustomerUseCase;
        this.getTaxRatesUseCase = getTaxRatesUseCase;
        this.getTagsUseCase = getTagsUseCase;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getServiceLocationTypesUseCase = getServiceLocationTypesUseCase;
    }

    public void setView(AddCustomerPresenter.View view) {
        this.view = view;
    }

    /**
     * Sends a customer already built by validate, with its tags as one string, and turns the
     * server response into a view message. Saving is disabled before the request and enabled again
     * on every outcome except success, so the user cannot submit twice while it runs.
     */
    public void addCustomer(CustomerDetails customerDetails, String tags) {
        disposables = RxUtil.initDisposables(disposables);
        view.disableSaving();
        Disposable disposable = addCustomerUseCase.execute(customerDetails, tags)
                .subscribe(customerDetailsFromServer -> {
                    if (customerDetailsFromServer.isSuccessful()) {
                        view.displayCustomerAdded();
                    } else if (customerDetailsFromServer.code() == 422 && customerDetailsFromServer.errorBody() != null) {
                        // Reading errorBody().string() consumes the response body, so it is read
                        // once and kept in a local.
                        String errorBody = customerDetailsFromServer.errorBody().string();
                        if (errorBody.contains("duplicate")) {
                            view.displayCustomerDuplicatedErrorMessage();
                        } else {
                            view.displayCustomerNotAdded();
                        }
                        view.enableSaving();
                    } else if (customerDetailsFromServer.code() == 401) {
                        view.enableSaving();
                        view.handleUnauthorisedError();
                    } else {
                        view.displayCustomerNotAdded();
                        view.enableSaving();
                    }
                }, throwable -> {
                    view.enableSaving();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Sends the view two parallel forms of the same data: an array of names for display and the
     * full list, in the same order, so name i belongs to element i of the list.
     */
    public void getServiceLocationTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getServiceLocationTypesUseCase.execute()
                .subscribe(serviceLocationTypes -> {
                    List<String> serviceLocationTypeNames = new ArrayList<>();
                    for (ServiceLocationType serviceLocationType : serviceLocationTypes) {
                        serviceLocationTypeNames.add(serviceLocationType.getName());
                    }
                    String[] arrayNames = new String[serviceLocationTypeNames.size()];
                    arrayNames = serviceLocationTypeNames.toArray(arrayNames);
                    // The names always arrive before the full list on each successful load.
                    view.onServiceLocationTypeNames(arrayNames);
                    view.onServiceLocationTypesLoaded(serviceLocationTypes);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Same pattern as getServiceLocationTypes, but here the presenter itself subscribes on the io
     * scheduler and delivers results on the Android main thread.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> {
                    List<String> serviceTechniciansStringList = new ArrayList<>();
                    for (ServiceTechnician technician : serviceTechnicians) {
                        serviceTechniciansStringList.add(technician.getName());
                    }
                    String[] serviceTechnicianNamesArray = new String[serviceTechniciansStringList.size()];
                    serviceTechnicianNamesArray = serviceTechniciansStringList.toArray(serviceTechnicianNamesArray);
                    view.onServiceTechnicianNames(serviceTechnicianNamesArray);
                    view.onServiceTechnicianLoaded(serviceTechnicians);
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Same pattern again for tax rates, with the io and main-thread schedulers set here.
     */
    public void getTaxRates() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable taxRatesDisposable = getTaxRatesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taxRates -> {
                    List<String> taxRatesString = new ArrayList<>();
                    for (TaxRate rate : taxRates) {
                        taxRatesString.add(rate.getName());
                    }
                    // Sized from taxRates, which matches taxRatesString since one name is added
                    // per rate.
                    String[] taxRateArray = new String[taxRates.size()];
                    taxRateArray = taxRatesString.toArray(taxRateArray);
                    view.onTaxRatesNames(taxRateArray);
                    view.onTaxRatesLoaded(taxRates);
                }, view::handleError);
        disposables.add(taxRatesDisposable);
    }

    @Override
    public void dispose() {
        // Passes the container shared by every request method to RxUtil.dispose.
        RxUtil.dispose(disposables);
    }

    /**
     * Checks the form in a fixed order and stops at the first failing group: customer name, then
     * autopay card, then, for new customers only, service location name and tax rate. Each failure
     * calls one display...Invalid method and returns without building anything; on success the
     * built CustomerDetails goes to displayValidCustomer. The invoicingConfiguration passed in is
     * changed in place. With isEdit true the service location part is skipped, so an edited
     * customer is built with no service location.
     */
    public void validate(boolean isEdit, String customerType, String firstName, String lastName,
                         int selectedServiceTechnicianId, Integer selectedTaxRateId,
                         String serviceLocationName, int selectedLocationTypeId, String billingAddress1,
                         String billingAddress2, String billingAtn, String billingCity,
                         String billingState, String billingCounty, String billingZip,
                         String billingEmail, boolean serviceSamAsBillingAddress, String commercialName,
                         String phone, String phoneExt, String phoneType, String phoneNote,
                         String serviceAddress1, String serviceAddress2, String serviceCity,
                         String serviceState, String serviceCounty, String serviceZip,
                         String servicePhone, String servicePhoneType, String servicePhoneExt,
                         String servicePhoneNote, String phone2, String phone2Ext, String phone2KindPhone,
                         String phone2Note, String phone3, String phone3Ext, String phone3KindPhone,
                         String phone3Note, String servicePhone2, String servicePhone2Ext,
                         String servicePhone2KindPhone, String servicePhone2Note, String servicePhone3,
                         String servicePhone3Ext, String servicePhone3KindPhone, String servicePhone3Note,
                         InvoicingConfiguration invoicingConfiguration,
                         String billingNote, String serviceLocationNotes) {
        // The second and third billing phones travel as parallel lists of exactly two entries
        // each, index 0 for phone2 and 1 for phone3, kept even when a value is empty or null;
        // getCustomer reads them back by the same indexes.
        List<String> billingPhonesPhones = new ArrayList<>();
        List<String> billingPhonesExts = new ArrayList<>();
        List<String> billingPhonesKind = new ArrayList<>();
        List<String> billingPhonesNotes = new ArrayList<>();
        billingPhonesPhones.add(phone2);
        billingPhonesPhones.add(phone3);
        billingPhonesExts.add(phone2Ext);
        billingPhonesExts.add(phone3Ext);
        billingPhonesKind.add(phone2KindPhone);
        billingPhonesKind.add(phone3KindPhone);
        billingPhonesNotes.add(phone2Note);
        billingPhonesNotes.add(phone3Note);
        CustomerDetails.Builder customerDetailsBuilder = CustomerDetails.newBuilder()
                .withCustomerType(customerType)
                .withBillingStreet(billingAddress1)
                .withBillingStreet2(billingAddress2)
                .withBillingAttention(billingAtn)
                .withBillingCity(billingCity)
                .withBillingState(billingState)
                .withBillingCounty(billingCounty)
                .withBillingZip(billingZip)
                .withInvoiceEmail(billingEmail)
                .withNote(billingNote)
                .withBillingPhone(phone)
                .withBillingPhoneExt(phoneExt)
                .withBillingPhoneKind(phoneType)
                .withBillingPhoneNotes(phoneNote)
                .withBillingPhones(billingPhonesPhones)
                .withBillingPhonesExts(billingPhonesExts)
                .withBillingPhonesKinds(billingPhonesKind)
                .withBillingPhonesNotes(billingPhonesNotes);
        // Matches "Residential" in any letter case, e.g. "residential". If both names are empty,
        // both errors are shown before returning, so every missing name is flagged at once.
        if ("Residential".equalsIgnoreCase(customerType)) {
            if (MyTextUtils.isEmpty(firstName) || MyTextUtils.isEmpty(lastName)) {
                if (MyTextUtils.isEmpty(firstName)) {
                    view.displayFirstNameInvalid();
                }
                if (MyTextUtils.isEmpty(lastName)) {
                    view.displayLastNameInvalid();
                }
                return;
            }
            customerDetailsBuilder.withFirstName(firstName)
                    .withLastName(lastName);
        } else if ("Commercial".equals(customerType)) {
            if (MyTextUtils.isEmpty(commercialName)) {
                view.displayNameInvalid();
                return;
            }
            customerDetailsBuilder.withName(commercialName);
        }
        // For any automation type other than "never" (in any case) the config is attached first
        // and then checked. Example: "autopay" with a null credit card id stops with
        // displayCreditCardInvalid; otherwise a null day of month becomes 1 and a null auto-email
        // becomes false.
        if (!invoicingConfiguration.getAutomationType().equalsIgnoreCase("never")) {
            customerDetailsBuilder.withInvoicingConfiguration(invoicingConfiguration);
            if (invoicingConfiguration.getAutomationType().equalsIgnoreCase("autopay") && invoicingConfiguration.getCustomerCreditCardId() == null) {
                view.displayCreditCardInvalid();
                return;
            }
            if (invoicingConfiguration.getDayOfMonth() == null) {
                invoicingConfiguration.setDayOfMonth(1);
            }
            if (invoicingConfiguration.getAutoEmail() == null) {
                invoicingConfiguration.setAutoEmail(false);
            }
        } else {
            // For "never" the automation type is blanked to "" and the other two fields reset, but
            // the config is still attached, so the built customer carries a config on both
            // branches.
            invoicingConfiguration.setAutomationType("");
            invoicingConfiguration.setAutoEmail(false);
            invoicingConfiguration.setDayOfMonth(1);
            customerDetailsBuilder.withInvoicingConfiguration(invoicingConfiguration);
        }
        // New customers get exactly one service location, attached below as a single-element list.
        if (!isEdit) {
            ServiceLocation.Builder serviceLocationBuilder = ServiceLocation.newBuilder()
                    .withSameAsBillingAddress(serviceSamAsBillingAddress);
            if (MyTextUtils.isEmpty(serviceLocationName)) {
                view.displayServiceLocationInvalid();
                return;
            } else {
                serviceLocationBuilder.withName(serviceLocationName);
            }
            // An id of 0 means nothing was picked, and the location is built without that field;
            // the technician id is sent as the service route id.
            if (selectedLocationTypeId != 0) {
                serviceLocationBuilder.withLocationTypeId(selectedLocationTypeId);
            }
            if (selectedServiceTechnicianId != 0) {
                serviceLocationBuilder.withServiceRouteId(selectedServiceTechnicianId);
            }
            // Unlike location type and technician, a tax rate is required: an id of 0 stops
            // validation with displayTaxRateInvalid.
            if (selectedTaxRateId == 0) {
                view.displayTaxRateInvalid();
                return;
            } else {
                serviceLocationBuilder.withTaxRateId(selectedTaxRateId);
            }
            // A separate service address gets its full fields, with the second and third service
            // phones in two-entry parallel lists built the same way as the billing ones.
            if (!serviceSamAsBillingAddress) {
                List<String> servicePhonesPhones = new ArrayList<>();
                List<String> servicePhonesExts = new ArrayList<>();
                List<String> servicePhonesKind = new ArrayList<>();
                List<String> servicePhonesNotes = new ArrayList<>();
                servicePhonesPhones.add(servicePhone2);
                servicePhonesPhones.add(servicePhone3);
                servicePhonesExts.add(servicePhone2Ext);
                servicePhonesExts.add(servicePhone3Ext);
                servicePhonesKind.add(servicePhone2KindPhone);
                servicePhonesKind.add(servicePhone3KindPhone);
                servicePhonesNotes.add(servicePhone2Note);
                servicePhonesNotes.add(servicePhone3Note);
                serviceLocationBuilder.withAddress(Address.newBuilder()
                        .withStreet(serviceAddress1)
                        .withStreet2(serviceAddress2)
                        .withCity(serviceCity)
                        .withState(serviceState)
                        .withCounty(serviceCounty)
                        .withZip(serviceZip)
                        .withNotes(serviceLocationNotes)
                        .withPhone(servicePhone)
                        .withPhoneExt(servicePhoneExt)
                        .withPhoneKind(servicePhoneType)
                        .withPhoneNote(servicePhoneNote)
                        .withPhones(servicePhonesPhones)
                        .withPhonesExts(servicePhonesExts)
                        .withPhonesKinds(servicePhonesKind)
                        .withPhoneNotes(servicePhonesNotes)
                        .build());
            } else {
                // When it matches billing, the address carries only the location notes and the
                // rest is left to the sameAsBillingAddress flag.
                serviceLocationBuilder.withAddress(Address.newBuilder().withNotes(serviceLocationNotes).build());
            }
            customerDetailsBuilder.withServiceLocations(Collections.singletonList(serviceLocationBuilder.build()));
        }
        CustomerDetails customerDetails = customerDetailsBuilder.build();
        // Reached only when every check above has passed.
        view.displayValidCustomer(customerDetails);
    }


    /**
     * Sends edits for customerId. Unlike addCustomer it neither disables nor re-enables saving and
     * has no 422 handling: 401 and 404 go to their own handlers, and any other failure goes to
     * displayCustomerNotEdited.
     */
    public void editCustomer(Integer customerId, CustomerDetails customerDetails, String tags) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = editCustomerUseCase.execute(customerId, customerDetails, tags).subscribe(
                customerDetailsFromServer -> {
                    if (customerDetailsFromServer.isSuccessful()) {
                        view.displayCustomerEdited();
                    } else if (customerDetailsFromServer.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (customerDetailsFromServer.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayCustomerNotEdited();
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Passes only the tag names; a null or empty result calls nothing on the view, so onTagsLoaded
     * is not called for that load.
     */
    public void getCustomerTags() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getTagsUseCase.execute()
                .subscribe(tags -> {
                            if (tags != null && !tags.isEmpty()) {
                                List<String> tagDescriptions = new ArrayList<>();
                                for (Tag tag : tags) {
                                    tagDescriptions.add(tag.getName());
                                }
                                view.onTagsLoaded(tagDescriptions);
                            }
                        },
                        throwable ->
                                view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Fills the form's phone fields from an existing customer; a null customer does nothing.
     */
    public void getCustomer(CustomerDetails customerDetailsFromServer) {
        if (customerDetailsFromServer == null) {
            return;
        }
        // Each first-phone field is shown only when it is not empty, so a blank server value
        // leaves that field untouched by this call.
        if (!MyTextUtils.isEmpty(customerDetailsFromServer.getBillingPhone())) {
            view.displayCustomerFirstPhone(customerDetailsFromServer.getBillingPhone());
        }
        if (!MyTextUtils.isEmpty(customerDetailsFromServer.getBillingPhoneExt())) {
            view.displayCustomerFirstPhoneExt(customerDetailsFromServer.getBillingPhoneExt());
        }
        if (!MyTextUtils.isEmpty(customerDetailsFromServer.getBillingPhoneKind())) {
            view.displayCustomerFirstPhoneType(customerDetailsFromServer.getBillingPhoneKind());
        }
        if (!MyTextUtils.isEmpty(customerDetailsFromServer.getBillingPhoneNote())) {
            view.displayCustomerFirstPhoneNote(customerDetailsFromServer.getBillingPhoneNote());
        }

        // The extra billing phones hold the customer's second and third phone
        if (!(customerDetailsFromServer.getBillingPhones() == null) && !customerDetailsFromServer.getBillingPhones().isEmpty()) {
            // Only indexes 0 and 1 are used, and any further entries are ignored. The number is
            // shown whatever its value, but kind, ext and note only when that list has a non-null
            // element at the same index. Example: phones ["555", ""] with kinds ["mobile"] shows
            // second phone 555 of type mobile, then third phone "" with no type, since kinds has
            // size 1.
            List<String> phones = customerDetailsFromServer.getBillingPhones();
            for (int i = 0; i < phones.size(); i++) {
                if (i == 0) {
                    view.displayCustomerSecondPhoneNumber(phones.get(0));
                    if (customerDetailsFromServer.getBillingPhonesKinds() != null &&
                            !customerDetailsFromServer.getBillingPhonesKinds().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesKinds().get(0) != null) {
                        view.displayCustomerSecondPhoneType(customerDetailsFromServer.getBillingPhonesKinds().get(0));
                    }
                    if (customerDetailsFromServer.getBillingPhonesExts() != null &&
                            !customerDetailsFromServer.getBillingPhonesExts().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesExts().get(0) != null) {
                        view.displayCustomerSecondPhoneExt(customerDetailsFromServer.getBillingPhonesExts().get(0));
                    }
                    if (customerDetailsFromServer.getBillingPhonesNotes() != null &&
                            !customerDetailsFromServer.getBillingPhonesNotes().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesNotes().get(0) != null) {
                        view.displayCustomerSecondPhoneNote(customerDetailsFromServer.getBillingPhonesNotes().get(0));
                    }
                } else if (i == 1) {
                    view.displayCustomerThirdPhoneNumber(phones.get(1));
                    // The size() > 1 check keeps get(1) in range when a side list is shorter than
                    // the phones list.
                    if (customerDetailsFromServer.getBillingPhonesKinds() != null &&
                            !customerDetailsFromServer.getBillingPhonesKinds().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesKinds().size() > 1 &&
                            customerDetailsFromServer.getBillingPhonesKinds().get(1) != null) {
                        view.displayCustomerThirdPhoneType(customerDetailsFromServer.getBillingPhonesKinds().get(1));
                    }
                    if (customerDetailsFromServer.getBillingPhonesExts() != null &&
                            !customerDetailsFromServer.getBillingPhonesExts().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesExts().size() > 1 &&
                            customerDetailsFromServer.getBillingPhonesExts().get(1) != null) {
                        view.displayCustomerThirdPhoneExt(customerDetailsFromServer.getBillingPhonesExts().get(1));
                    }
                    if (customerDetailsFromServer.getBillingPhonesNotes() != null &&
                            !customerDetailsFromServer.getBillingPhonesNotes().isEmpty() &&
                            customerDetailsFromServer.getBillingPhonesNotes().size() > 1 &&
                            customerDetailsFromServer.getBillingPhonesNotes().get(1) != null) {
                        view.displayCustomerThirdPhoneNote(customerDetailsFromServer.getBillingPhonesNotes().get(1));
                    }
                }
            }
        }
    }

    /**
     * Callbacks the presenter drives; handleError, handleUnauthorisedError and handle404Error used
     * above are not declared here and come from Presenter.View.
     */
    public interface View extends Presenter.View {
        /**
         * enableSaving and disableSaving bracket an addCustomer request as described there.
         */
        void enableSaving();

        void disableSaving();

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void onServiceTechnicianNames(String[] names);

        void onTaxRatesLoaded(List<TaxRate> taxRates);

        void onTaxRatesNames(String[] arrayNames);

        void onServiceLocationTypesLoaded(List<ServiceLocationType> serviceLocationTypes);

        void onServiceLocationTypeNames(String[] arrayNames);

        void onTagsLoaded(List<String> tags);

        void displayValidCustomer(CustomerDetails customerDetails);

        void displayNameInvalid();

        void displayFirstNameInvalid();

        void displayLastNameInvalid();

        void displayServiceLocationInvalid();

        void displayTaxRateInvalid();

        void displayCreditCardInvalid();

        void displayCustomerAdded();

        void displayCustomerNotAdded();

        void displayCustomerEdited();

        void displayCustomerNotEdited();

        void displayCustomerDuplicatedErrorMessage();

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
    }
}
