/*
 * Drives a customer add and edit form: it loads picker data (service location types, technicians,
 * tax rates, tags) from injected data sources, turns raw form values into a CustomerDetails in
 * validate, and sends create or update requests, reporting results through the nested View
 * callbacks. setView must be called before loading, validating, sending or getCustomer with a
 * non-null customer, since those paths call view without a null check. Each network call
 * subscribes on the io scheduler and observes on the Android main thread, so its View callbacks
 * arrive on the main thread. Each subscription is added to the shared disposables field, which
 * dispose() releases. validate only builds and reports a CustomerDetails and sends nothing;
 * addCustomer and editCustomer take such an object and wrap it with the tags string.
 */
package com.melvizo.presentation.customers;

import android.text.TextUtils;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomerRequest;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.InvoicingConfiguration;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.customers.tags.Tag;
import com.melvizo.domain.customers.tags.TagsApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddCustomerPresenter implements Presenter {
    private View view;
    /**
     * Shared by every subscription; each network method reassigns it from RxUtil.initDisposables
     * before adding its Disposable, and dispose() hands it back to RxUtil.
     */
    private CompositeDisposable disposables;


    private final CustomersApiDataSource customersApiDataSource;
    private final TaxRatesApiDataSource taxRatesApiDataSource;
    private final TagsApiDataSource tagsApiDataSource;
    private final ServiceTechniciansApiDataSource serviceTechniciansApiRepository;

    /**
     * Receives the four data sources; AddCustomerPresenter_Factory calls this constructor with its
     * arguments in this same order.
     */
    @Inject
    public AddCustomerPresenter(CustomersApiDataSource customersApiDataSource, TaxRatesApiDataSource taxRatesApiDataSource, TagsApiDataSource tagsApiDataSource, ServiceTechniciansApiDataSource serviceTechniciansApiRepository) {
        this.customersApiDataSource = customersApiDataSource;
        this.taxRatesApiDataSource = taxRatesApiDataSource;
        this.tagsApiDataSource = tagsApiDataSource;
        this.serviceTechniciansApiRepository = serviceTechniciansApiRepository;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Saving is disabled while the request runs. It is re-enabled on every failure path, whether a
     * non-success status or a stream error, but not on success, where displayCustomerAdded is the
     * only callback.
     */
    public void addCustomer(CustomerDetails customerDetails, String tags) {
        disposables = RxUtil.initDisposables(disposables);
        view.disableSaving();
        final CustomerRequest customerRequest = getCustomerRequest(customerDetails, tags);
        Disposable disposable = customersApiDataSource.addCustomer(customerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.isSuccessful()) {
                                view.displayCustomerAdded();
                            } else if (response.code() == 422 && response.errorBody() != null) {
                                // A 422 carrying a body is split by reading the body text: any
                                // occurrence of "duplicate" selects the duplicate message,
                                // anything else the generic not-added message. A 422 without a
                                // body skips this branch and reaches the final else.
                                if (response.errorBody().string().contains("duplicate")) {
                                    view.displayCustomerDuplicatedErrorMessage();
                                } else {
                                    view.displayCustomerNotAdded();
                                }
                                view.enableSaving();
                            } else if (response.code() == 401) {
                                view.enableSaving();
                                view.handleUnauthorisedError();
                            } else {
                                view.displayCustomerNotAdded();
                                view.enableSaving();
                            }
                        },
                        (e) -> {
                            // Stream errors land here; non-success status codes arrive as
                            // responses in the branch above instead.
                            view.enableSaving();
                            view.handleError(e);
                        });
        disposables.add(disposable);

    }

    /**
     * The doOnNext step comes after observeOn, so onServiceLocationTypeNames runs on the main
     * thread, and for each emitted list it runs before onServiceLocationTypesLoaded receives that
     * same list.
     */
    public void getServiceLocationTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = customersApiDataSource.getServiceLocationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(serviceLocationTypes -> {
                    // Names are collected in list order, so name i belongs to type i; an empty
                    // list gives an empty array, which is still passed to the view.
                    List<String> list = new ArrayList<>();
                    for (ServiceLocationType type : serviceLocationTypes) {
                        list.add(type.getName());
                    }
                    String[] locationTypeNames = list.toArray(new String[list.size()]);
                    view.onServiceLocationTypeNames(locationTypeNames);
                })
                .subscribe(serviceLocationTypes -> view.onServiceLocationTypesLoaded(serviceLocationTypes), view::handleError);
        disposables.add(disposable);
    }

    /**
     * Same pattern as location types. The names callback runs on the main thread, and name i
     * matches technician i.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = serviceTechniciansApiRepository.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(serviceTechnicians -> {
                    List<String> list = new ArrayList<>();
                    for (ServiceTechnician technician : serviceTechnicians) {
                        list.add(technician.getName());
                    }
                    String[] technicianNames = list.toArray(new String[list.size()]);
                    view.onServiceTechnicianNames(technicianNames);
                })
                .subscribe(serviceTechnicians -> view.onServiceTechnicianLoaded(serviceTechnicians), view::handleError);
        disposables.add(disposable);
    }

    /**
     * Same names-then-list order as the technician loader: onTaxRatesNames gets the names in list
     * order, then onTaxRatesLoaded gets the full TaxRate list; load errors go to handleError and
     * skip both.
     */
    public void getTaxRates() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = taxRatesApiDataSource.getTaxRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(taxRates -> {
                    List<String> list = new ArrayList<>();
                    for (TaxRate rate : taxRates) {
                        list.add(rate.getName());
                    }

                    String[] taxRatesNames = list.toArray(new String[list.size()]);
                    view.onTaxRatesNames(taxRatesNames);
                })
                .subscribe(taxRates -> view.onTaxRatesLoaded(taxRates), view::handleError);
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Checks stages in a fixed order, names, autopay card, service location name, tax rate, and
     * returns at the first failing stage with its display...Invalid callback; displayValidCustomer
     * runs only when all pass. Example: a Commercial customer with an empty name and taxRateId 0
     * gets only displayNameInvalid. invoicingConfiguration and its automation type must be
     * non-null, and so must taxRateId when a service location is included, since each is
     * dereferenced without a check.
     */
    public void validate(boolean hasNoServiceLocation, String customerType, String firstName, String lastName, int serviceTechnicianId, Integer taxRateId,
                         String serviceLocationName, int serviceLocationTypeId, String billingStreet, String billingStreet2, String billingAttention,
                         String billingCity, String billingState, String billingCounty, String billingZip, String invoiceEmail,
                         boolean sameAsBillingAddress, String name, String billingPhone, String billingPhoneExt, String billingPhoneKind,
                         String billingPhoneNote, String street, String street2, String addressCity, String addressState,
                         String addressCounty, String addressZip, String addressPhone, String addressPhoneType, String addressPhoneExt,
                         String addressPhoneNote, String customerPhone1Number, String customerPhone1Ext, String customerPhone1Type,
                         String customerPhone1Note, String customerPhone2Number, String customerPhone2Ext, String customerPhone2Type,
                         String customerPhone2Note, String addressPhone1Number, String addressPhone1Ext, String addressPhone1Type,
                         String addressPhone1Note, String addressPhone2Number, String addressPhone2Ext, String addressPhone2Type,
                         String addressPhone2Note, InvoicingConfiguration invoicingConfiguration, String invoiceMemo, String serviceAddressNote) {

        // Each billing phone list always holds two entries, phone 1 then phone 2, null or empty
        // values included, so index i in all four lists describes the same extra phone;
        // getCustomer reads them back by these indices.
        final List<String> billingPhones = new ArrayList<>();
        billingPhones.add(customerPhone1Number);
        billingPhones.add(customerPhone2Number);
        final List<String> billingPhonesExts = new ArrayList<>();
        billingPhonesExts.add(customerPhone1Ext);
        billingPhonesExts.add(customerPhone2Ext);
        final List<String> billingPhonesKinds = new ArrayList<>();
        billingPhonesKinds.add(customerPhone1Type);
        billingPhonesKinds.add(customerPhone2Type);
        final List<String> billingPhonesNotes = new ArrayList<>();
        billingPhonesNotes.add(customerPhone1Note);
        billingPhonesNotes.add(customerPhone2Note);
        // The single billing phone fields carry the primary phone, kept apart from the two-entry
        // lists; getCustomer shows it as the first phone and list entries 0 and 1 as the second
        // and third.
        final CustomerDetails.Builder customerBuilder = CustomerDetails.newBuilder()
                .withCustomerType(customerType)
                .withBillingStreet(billingStreet)
                .withBillingStreet2(billingStreet2)
                .withBillingAttention(billingAttention)
                .withBillingCity(billingCity)
                .withBillingState(billingState)
                .withBillingCounty(billingCounty)
                .withBillingZip(billingZip)
                .withInvoiceEmail(invoiceEmail)
                .withNote(invoiceMemo)
                .withBillingPhone(billingPhone)
                .withBillingPhoneExt(billingPhoneExt)
                .withBillingPhoneKind(billingPhoneKind)
                .withBillingPhoneNotes(billingPhoneNote)
                .withBillingPhones(billingPhones)
                .withBillingPhonesExts(billingPhonesExts)
                .withBillingPhonesKinds(billingPhonesKinds)
                .withBillingPhonesNotes(billingPhonesNotes);
        // Residential is matched ignoring case, Commercial only exactly; any other customerType
        // passes this stage with no name set on the builder.
        if ("Residential".equalsIgnoreCase(customerType)) {
            // Both names are checked before returning, so when both are empty each gets its own
            // message.
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
                if (TextUtils.isEmpty(firstName)) {
                    view.displayFirstNameInvalid();
                }
                if (TextUtils.isEmpty(lastName)) {
                    view.displayLastNameInvalid();
                }
                return;
            } else {
                customerBuilder.withFirstName(firstName)
                        .withLastName(lastName);
            }
        } else if ("Commercial".equals(customerType)) {
            if (TextUtils.isEmpty(name)) {
                view.displayNameInvalid();
                return;
            } else {
                customerBuilder.withName(name);
            }
        }

        // A "never" automation type, in any case, becomes an empty type with auto email off and
        // day 1. The object passed in is changed in place, so the caller's configuration holds
        // these values afterwards.
        if (invoicingConfiguration.getAutomationType().equalsIgnoreCase("never")) {
            invoicingConfiguration.setAutomationType("");
            invoicingConfiguration.setAutoEmail(false);
            invoicingConfiguration.setDayOfMonth(1);
            customerBuilder.withInvoicingConfiguration(invoicingConfiguration);
        } else {
            customerBuilder.withInvoicingConfiguration(invoicingConfiguration);
            // Autopay, in any case, needs a stored card id or the customer is rejected here.
            // Whenever that check passes, a missing day of month defaults to 1 and a missing
            // auto-email flag to false.
            if (invoicingConfiguration.getAutomationType().equalsIgnoreCase("autopay") && invoicingConfiguration.getCustomerCreditCardId() == null) {
                view.displayCreditCardInvalid();
                return;
            } else if (invoicingConfiguration.getDayOfMonth() == null) {
                invoicingConfiguration.setDayOfMonth(1);
            }
            if (invoicingConfiguration.getAutoEmail() == null) {
                invoicingConfiguration.setAutoEmail(false);
            }
        }

        // When hasNoServiceLocation is true this whole block is skipped, and withServiceLocations
        // is never called on the builder.
        if (!hasNoServiceLocation) {
            final ServiceLocation.Builder serviceBuilder = ServiceLocation.newBuilder().withSameAsBillingAddress(sameAsBillingAddress);
            if (TextUtils.isEmpty(serviceLocationName)) {
                view.displayServiceLocationInvalid();
                return;
            } else {
                serviceBuilder.withName(serviceLocationName);
            }
            // An id of 0 leaves the field unset on the builder; the technician id is stored as the
            // service route id.
            if (serviceLocationTypeId != 0) {
                serviceBuilder.withLocationTypeId(serviceLocationTypeId);
            }
            if (serviceTechnicianId != 0) {
                serviceBuilder.withServiceRouteId(serviceTechnicianId);
            }
            // Unlike the two ids above, a tax rate of 0 is an error, and a null taxRateId throws
            // on intValue().
            if (taxRateId.intValue() == 0) {
                view.displayTaxRateInvalid();
                return;
            } else {
                serviceBuilder.withTaxRateId(taxRateId);
            }

            // A separate service address gets its own fields plus two-entry phone lists built the
            // same way as the billing ones: index 0 is phone 1, index 1 is phone 2.
            if (!sameAsBillingAddress) {
                final List<String> phones = new ArrayList<>();
                phones.add(addressPhone1Number);
                phones.add(addressPhone2Number);
                final List<String> phonesExt = new ArrayList<>();
                phonesExt.add(addressPhone1Ext);
                phonesExt.add(addressPhone2Ext);
                final List<String> phonesKind = new ArrayList<>();
                phonesKind.add(addressPhone1Type);
                phonesKind.add(addressPhone2Type);
                final List<String> phonesNotes = new ArrayList<>();
                phonesNotes.add(addressPhone1Note);
                phonesNotes.add(addressPhone2Note);

                serviceBuilder.withAddress(Address.newBuilder().withStreet(street).withStreet2(street2).withCity(addressCity)
                        .withState(addressState).withCounty(addressCounty).withZip(addressZip).withNotes(serviceAddressNote).withPhone(addressPhone)
                        .withPhoneExt(addressPhoneExt).withPhoneKind(addressPhoneType).withPhoneNote(addressPhoneNote)
                        .withPhones(phones).withPhonesExts(phonesExt).withPhonesKinds(phonesKind)
                        .withPhoneNotes(phonesNotes)
                        .build());
            } else {
                // A service location sharing the billing address carries an address holding only
                // the note.
                serviceBuilder.withAddress(Address.newBuilder().withNotes(serviceAddressNote).build());
            }

            // The customer gets exactly one service location, wrapped in an immutable
            // single-element list.
            customerBuilder.withServiceLocations(Collections.singletonList(serviceBuilder.build()));
        }


        view.displayValidCustomer(customerBuilder.build());
    }

    /**
     * Unlike addCustomer, this neither disables nor re-enables saving. Success reports
     * displayCustomerEdited, 401 and 404 each get their own handler, any other status reports not
     * edited, and stream errors go to handleError.
     */
    public void editCustomer(Integer customerId, CustomerDetails customerDetails, String tags) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = customersApiDataSource.editCustomer(customerId, getCustomerRequest(customerDetails, tags))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.displayCustomerEdited();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (response.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayCustomerNotEdited();
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Pairs the details with the tags string as given; add and edit both send this same request
     * shape.
     */
    private CustomerRequest getCustomerRequest(CustomerDetails customerDetails, String tags) {
        final CustomerRequest request = new CustomerRequest();
        request.setCustomer(customerDetails);
        request.setTags(tags);
        return request;
    }

    /**
     * Only tag names reach the view, in load order; a null or empty tag list means onTagsLoaded is
     * never called for that load, while errors still go to handleError.
     */
    public void getCustomerTags() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = tagsApiDataSource.getTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    if (tags != null && !tags.isEmpty()) {
                        List<String> tagList = new ArrayList<>();
                        for (Tag tag : tags) {
                            tagList.add(tag.getName());
                        }
                        view.onTagsLoaded(tagList);
                    }
                }, e -> view.handleError(e));
        disposables.add(disposable);
    }

    /**
     * Callbacks from the network methods arrive on the main thread through observeOn; validation
     * and getCustomer callbacks run on whichever thread calls those methods.
     */
    public interface View extends Presenter.View {
        void displayFirstNameInvalid();

        void displayLastNameInvalid();

        void displayNameInvalid();

        void displayServiceLocationInvalid();

        void displayTaxRateInvalid();

        void displayCreditCardInvalid();

        void displayValidCustomer(CustomerDetails customerDetails);

        void disableSaving();

        void enableSaving();

        void displayCustomerAdded();

        void displayCustomerNotAdded();

        void onServiceLocationTypeNames(String[] serviceLocationTypeNames);

        void onServiceTechnicianNames(String[] technicianNames);

        void onTaxRatesNames(String[] taxRatesNames);

        void onServiceLocationTypesLoaded(List<ServiceLocationType> serviceLocationTypes);

        void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

        void onTaxRatesLoaded(List<TaxRate> taxRates);

        void displayCustomerDuplicatedErrorMessage();

        void displayCustomerEdited();

        void displayCustomerNotEdited();

        void onTagsLoaded(List<String> tags);

        /**
         * Three phone slots filled by getCustomer: the first takes the primary billing phone, the
         * second and third take billing list entries 0 and 1.
         */
        void displayCustomerFirstPhone(String phone);

        void displayCustomerFirstPhoneExt(String ext);

        void displayCustomerFirstPhoneType(String type);

        void displayCustomerFirstPhoneNote(String phoneNote);

        void displayCustomerSecondPhoneNumber(String phone);

        void displayCustomerSecondPhoneType(String kind);

        void displayCustomerSecondPhoneExt(String ext);

        void displayCustomerSecondPhoneNote(String note);

        void displayCustomerThirdPhoneNumber(String phone);

        void displayCustomerThirdPhoneType(String kind);

        void displayCustomerThirdPhoneExt(String ext);

        void displayCustomerThirdPhoneNote(String note);
    }

    /**
     * Pushes an existing customer's billing phones into the form. A null customer does nothing,
     * and each primary phone field is shown only when non-empty.
     */
    public void getCustomer(CustomerDetails customerDetailsPassed) {
        if (customerDetailsPassed != null) {
            if (!TextUtils.isEmpty(customerDetailsPassed.getBillingPhone())) {
                view.displayCustomerFirstPhone(customerDetailsPassed.getBillingPhone());
            }
            if (!TextUtils.isEmpty(customerDetailsPassed.getBillingPhoneExt())) {
                view.displayCustomerFirstPhoneExt(customerDetailsPassed.getBillingPhoneExt());
            }
            if (!TextUtils.isEmpty(customerDetailsPassed.getBillingPhoneKind())) {
                view.displayCustomerFirstPhoneType(customerDetailsPassed.getBillingPhoneKind());
            }
            if (!TextUtils.isEmpty(customerDetailsPassed.getBillingPhoneNote())) {
                view.displayCustomerFirstPhoneNote(customerDetailsPassed.getBillingPhoneNote());
            }

            // Only list entries 0 and 1 are used, so a third or later extra phone is ignored. Each
            // entry's number is passed even if null, while its kind, ext and note are passed only
            // when that list exists, is long enough and holds a non-null value. Example: two
            // phones with a one-entry kinds list give the second slot a type and leave the third
            // slot's type untouched.
            if (customerDetailsPassed.getBillingPhones() != null && !customerDetailsPassed.getBillingPhones().isEmpty()) {
                final List<String> phonesList = customerDetailsPassed.getBillingPhones();
                for (int i = 0; i < phonesList.size(); i++) {
                    if (i == 0) {
                        view.displayCustomerSecondPhoneNumber(phonesList.get(0));
                        if (customerDetailsPassed.getBillingPhonesKinds() != null && !customerDetailsPassed.getBillingPhonesKinds().isEmpty() && customerDetailsPassed.getBillingPhonesKinds().get(0) != null) {
                            view.displayCustomerSecondPhoneType(customerDetailsPassed.getBillingPhonesKinds().get(0));
                        }
                        if (customerDetailsPassed.getBillingPhonesExts() != null && !customerDetailsPassed.getBillingPhonesExts().isEmpty() && customerDetailsPassed.getBillingPhonesExts().get(0) != null) {
                            view.displayCustomerSecondPhoneExt(customerDetailsPassed.getBillingPhonesExts().get(0));
                        }
                        if (customerDetailsPassed.getBillingPhonesNotes() != null && !customerDetailsPassed.getBillingPhonesNotes().isEmpty() && customerDetailsPassed.getBillingPhonesNotes().get(0) != null) {
                            view.displayCustomerSecondPhoneNote(customerDetailsPassed.getBillingPhonesNotes().get(0));
                        }
                    } else if (i == 1) {
                        view.displayCustomerThirdPhoneNumber(phonesList.get(1));
                        // The size > 1 check guards get(1); the index-0 checks above need only
                        // non-empty.
                        if (customerDetailsPassed.getBillingPhonesKinds() != null && !customerDetailsPassed.getBillingPhonesKinds().isEmpty() && customerDetailsPassed.getBillingPhonesKinds().size() > 1 && customerDetailsPassed.getBillingPhonesKinds().get(1) != null) {
                            view.displayCustomerThirdPhoneType(customerDetailsPassed.getBillingPhonesKinds().get(1));
                        }
                        if (customerDetailsPassed.getBillingPhonesExts() != null && !customerDetailsPassed.getBillingPhonesExts().isEmpty() && customerDetailsPassed.getBillingPhonesExts().size() > 1 && customerDetailsPassed.getBillingPhonesExts().get(1) != null) {
                            view.displayCustomerThirdPhoneExt(customerDetailsPassed.getBillingPhonesExts().get(1));
                        }
                        if (customerDetailsPassed.getBillingPhonesNotes() != null && !customerDetailsPassed.getBillingPhonesNotes().isEmpty() && customerDetailsPassed.getBillingPhonesNotes().size() > 1 && customerDetailsPassed.getBillingPhonesNotes().get(1) != null) {
                            view.displayCustomerThirdPhoneNote(customerDetailsPassed.getBillingPhonesNotes().get(1));
                        }
                    }
                }
            }
        }
    }
}
