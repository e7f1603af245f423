/*
 * Drives a screen that creates or edits a service location: it loads location types, technicians
 * and tax rates for pickers, turns form input into a ServiceLocation, sends it to the add or edit
 * use case, and loads an existing location back into the form. Every result reaches the screen
 * through the nested View callbacks, so setView must be called before any load, validate or save
 * call. All subscriptions share one CompositeDisposable, obtained through RxUtil.initDisposables
 * before each request and released by dispose. validate only builds the object and hands it to
 * displayValidServiceLocation; saving needs a separate call to addServiceLocation or
 * editServiceLocation.
 */
package com.melvizo.presentation.service_locations.add;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationType;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_locations.edit.EditServiceLocationUseCase;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddEditServiceLocationPresenter implements Presenter {
    private final AddServiceLocationUseCase addServiceLocationUseCase;
    private final EditServiceLocationUseCase editServiceLocationUseCase;
    private final GetTaxRatesUseCase getTaxRatesUseCase;
    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private final GetServiceLocationTypesUseCase getServiceLocationTypesUseCase;
    /**
     * Screen that receives every callback. It stays null until setView, and the subscribe lambdas
     * read it when results arrive, so it must be set before a request starts.
     */
    private View view;
    /**
     * Holds every subscription started here. Each request method passes it through
     * RxUtil.initDisposables before adding to it, and dispose hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public AddEditServiceLocationPresenter(AddServiceLocationUseCase addServiceLocationUseCase,
                                    EditServiceLocationUseCase editServiceLocationUseCase,
                                    GetTaxRatesUseCase getTaxRatesUseCase,
                                    GetServiceLocationUseCase getServiceLocationUseCase,
                                    GetServiceTechniciansUseCase getServiceTechniciansUseCase,
                                    GetServiceLocationTypesUseCase getServiceLocationTypesUseCase) {
        this.addServiceLocationUseCase = addServiceLocationUseCase;
        this.editServiceLocationUseCase = editServiceLocationUseCase;
        this.getTaxRatesUseCase = getTaxRatesUseCase;
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
        this.getServiceLocationTypesUseCase = getServiceLocationTypesUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Loads location types and gives the view two outputs: an array of names for a picker, then
     * the full list. Both are in the same order, so a picked index maps to the same position in
     * the list. No schedulers are applied in this method, so threading is whatever execute
     * returns.
     */
    public void getServiceLocationTypes() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceLocationTypesUseCase
                .execute()
                .subscribe(locationTypes -> {
                    // Names are collected in list order, so index i of the array matches element i
                    // of locationTypes. An empty list gives a zero-length array.
                    List<String> dispNames = new ArrayList<>();
                    for (ServiceLocationType locationType : locationTypes) {
                        dispNames.add(locationType.getName());
                    }

                    String[] array = new String[dispNames.size()];
                    dispNames.toArray(array);

                    // Names reach the view before the objects, so the view cannot rely on the list
                    // being set when it receives the names.
                    view.onServiceLocationTypeNames(array);
                    view.onServiceLocationTypesLoaded(locationTypes);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Uses the same names-then-list delivery as for location types. Here the fetch subscribes on
     * the io scheduler and delivers on the Android main thread, so the view callbacks run on the
     * UI thread.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(technicians -> {
                    List<String> dispNames = new ArrayList<>();
                    for (ServiceTechnician technician : technicians) {
                        dispNames.add(technician.getName());
                    }

                    String[] array = new String[dispNames.size()];
                    dispNames.toArray(array);

                    view.onServiceTechnicianNames(array);
                    view.onServiceTechnicianLoaded(technicians);

                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Uses the same names-then-list delivery for tax rates, with the names array index-aligned to
     * the list passed to onTaxRatesLoaded. Threading again comes from execute alone.
     */
    public void getTaxRates() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getTaxRatesUseCase
                .execute()
                .subscribe(taxRates -> {
                    List<String> dispNames = new ArrayList<>();
                    for (TaxRate taxRate : taxRates) {
                        dispNames.add(taxRate.getName());
                    }

                    String[] array = new String[dispNames.size()];
                    dispNames.toArray(array);

                    view.onTaxRatesNames(array);
                    view.onTaxRatesLoaded(taxRates);

                }, view::handleError);

        disposables.add(disposable);
    }



    //**********************************************************************************************
    //                                   VALIDATION
    //**********************************************************************************************

    @Override
    public void dispose() {
        // Releases every subscription started by this presenter, so pending loads and saves stop
        // calling back into the view.
        RxUtil.dispose(disposables);
    }

    /**
     * Builds a ServiceLocation when the required fields are present and passes it to
     * displayValidServiceLocation; nothing is saved here. The required fields are customerId,
     * name, location type, email and tax rate. Each missing field except customerId triggers its
     * own display…Invalid call, so several can fire at once, while a null customerId fails with no
     * view message. Example: an empty email and a null tax rate call displayEmailInvalid and
     * displayTaxRateInvalid, and nothing is built.
     */
    public void validate(Integer customerId, String serviceLocationName, Integer selectedLocationTypeId,
                         String email, Integer selectedTaxRateId, Integer selectedServiceTechnicianId,
                         boolean serviceSameAsBillingAddress,
                         String serviceAddress1, String serviceAddress2, String serviceCity, String serviceState,
                         String serviceCounty, String serviceZip, String servicePrimaryPhone, String servicePrimaryPhoneExt,
                         String servicePrimaryPhoneType, String servicePrimaryPhoneNote, boolean isSendReportAutomatically,
                         String serviceAlternatePhone1, String serviceAlternatePhone1Ext,
                         String serviceAlternatePhone1Type, String serviceAlternatePhone1Note,
                         String serviceAlternatePhone2, String serviceAlternatePhone2Ext, String serviceAlternatePhone2Type,
                         String serviceAlternatePhone2Note, String locationNotes)
    {
        boolean isValid = true;



        if (customerId == null
                || MyTextUtils.isEmpty(serviceLocationName)
                || selectedLocationTypeId == null
                || MyTextUtils.isEmpty(email)
                || selectedTaxRateId == null) {

            isValid = false;

            if (MyTextUtils.isEmpty(email)) {
                view.displayEmailInvalid();
            }

            if (MyTextUtils.isEmpty(serviceLocationName)) {
                view.displayServiceLocationNameInvalid();
            }

            if (selectedLocationTypeId == null) {
                view.displayServiceLocationTypeInvalid();
            }

            if (selectedTaxRateId == null) {
                view.displayTaxRateInvalid();
            }
        }

        if (isValid) {
            // This builder is reached only when every required value is present.
            ServiceLocation.Builder serviceLocationBuilder = ServiceLocation.newBuilder()
                    .withCustomerId(customerId)
                    .withName(serviceLocationName)
                    .withEmail(email)
                    .withSendReportAutomatically(isSendReportAutomatically)
                    .withLocationTypeId(selectedLocationTypeId);

            serviceLocationBuilder.withTaxRateId(selectedTaxRateId);
            // The technician is optional: a chosen technician id is stored as the service route
            // id, and with no technician the field stays unset.
            if (selectedServiceTechnicianId != null) {
                serviceLocationBuilder.withServiceRouteId(selectedServiceTechnicianId);
            }

            serviceLocationBuilder.withSameAsBillingAddress(serviceSameAsBillingAddress);

            // For a separate service address, the form's street, city, state, county, zip and
            // primary phone fields are all copied, together with the alternate-phone lists built
            // below.
            if (!serviceSameAsBillingAddress) {
                // Alternate values enter each list only when their phone is non-empty, alternate 1
                // before alternate 2. With both empty, each list stays empty, not null.
                List<String> phones = new ArrayList<>();

                if (!MyTextUtils.isEmpty(serviceAlternatePhone1)) {
                    phones.add(serviceAlternatePhone1);
                }
                if (!MyTextUtils.isEmpty(serviceAlternatePhone2)) {
                    phones.add(serviceAlternatePhone2);
                }

                List<String> phoneExts = new ArrayList<>();

                if (!MyTextUtils.isEmpty(serviceAlternatePhone1)) {
                    phoneExts.add(serviceAlternatePhone1Ext);
                }
                if (!MyTextUtils.isEmpty(serviceAlternatePhone2)) {
                    phoneExts.add(serviceAlternatePhone2Ext);
                }

                List<String> phonesKinds = new ArrayList<>();

                if (!MyTextUtils.isEmpty(serviceAlternatePhone1)) {
                    phonesKinds.add(serviceAlternatePhone1Type);
                }
                if (!MyTextUtils.isEmpty(serviceAlternatePhone2)) {
                    phonesKinds.add(serviceAlternatePhone2Type);
                }

                List<String> phoneNotes = new ArrayList<>();

                if (!MyTextUtils.isEmpty(serviceAlternatePhone1)) {
                    phoneNotes.add(serviceAlternatePhone1Note);
                }
                if (!MyTextUtils.isEmpty(serviceAlternatePhone2)) {
                    phoneNotes.add(serviceAlternatePhone2Note);
                }

                // The four alternate lists are index-aligned, and only the phone number decides
                // whether an entry is included. Example: if only alternate 2 is filled, its
                // number, ext, type and note all sit at index 0. The ext, type and note values may
                // themselves be null or empty.
                Address.Builder addressBuilder = Address.newBuilder()
                        .withStreet(serviceAddress1)
                        .withStreet2(serviceAddress2)
                        .withCity(serviceCity)
                        .withState(serviceState)
                        .withCounty(serviceCounty)
                        .withZip(serviceZip)
                        .withPhone(servicePrimaryPhone)
                        .withPhoneExt(servicePrimaryPhoneExt)
                        .withPhoneKind(servicePrimaryPhoneType)
                        .withPhoneNote(servicePrimaryPhoneNote)
                        .withPhones(phones)
                        .withPhonesExts(phoneExts)
                        .withPhonesKinds(phonesKinds)
                        .withPhoneNotes(phoneNotes);

                addressBuilder.withNotes(locationNotes);

                serviceLocationBuilder.withAddress(addressBuilder.build());
            } else {
                // When the address is the same as billing, an Address holding only the location
                // notes is sent. The notes are kept, and none of the service address or phone
                // fields are copied.
                Address.Builder addressBuilder = Address.newBuilder();
                addressBuilder.withNotes(locationNotes);

                serviceLocationBuilder.withAddress(addressBuilder.build());
            }

            // Only the built object is handed to the view; the caller chooses between add and
            // edit.
            view.displayValidServiceLocation(serviceLocationBuilder.build());
        }
    }



    //**********************************************************************************************
    //                                   DATABASE & API
    //**********************************************************************************************

    public void addServiceLocation(ServiceLocation serviceLocation) {
        // Sends the location to the add use case, which clears customerId and the address id on
        // this same object before sending. A successful response with a body shows the location
        // from that body, and HTTP 401 goes to handleUnauthorisedError. Any other response,
        // including a successful one with no body, shows displayNotAddedServiceLocation. Stream
        // errors go to handleError.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = addServiceLocationUseCase
                .execute(serviceLocation)
                .subscribe(serviceLocationResponse -> {
                    if (serviceLocationResponse.isSuccessful() && serviceLocationResponse.body() != null) {
                        ServiceLocation addedServiceLocation = serviceLocationResponse.body().getServiceLocation();
                        view.displayAddedServiceLocation(addedServiceLocation);
                    } else if (serviceLocationResponse.code() == 401) {
                        view.handleUnauthorisedError();
                    } else {
                        view.displayNotAddedServiceLocation();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * On success, this shows the same serviceLocation object that was passed in; nothing is read
     * from the response. 401 and 404 each have their own handler, and every other failure code
     * goes to displayNotEditedServiceLocation.
     */
    public void editServiceLocation(ServiceLocation serviceLocation, Integer addressId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = editServiceLocationUseCase
                .execute(serviceLocation, addressId)
                .subscribe(serviceLocationResponse -> {
                    if (serviceLocationResponse.isSuccessful()) {
                        view.displayEditedServiceLocation(serviceLocation);
                    } else if (serviceLocationResponse.code() == 401) {
                        view.handleUnauthorisedError();
                    } else if (serviceLocationResponse.code() == 404) {
                        view.handle404Error();
                    } else {
                        view.displayNotEditedServiceLocation();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Fetches one location and fills the form in order: the location, then, if it has an address,
     * the address itself, the notes and the primary phone parts (each only when non-empty), then
     * up to two alternate phones. The use case receives customerId before serviceLocationId, the
     * reverse of this method's parameters.
     */
    public void getServiceLocation(Integer serviceLocationId, Integer customerId) {

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceLocationUseCase.execute(customerId, serviceLocationId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceLocation -> {
                    // A null wrapper or a null inner location leaves the form untouched and
                    // reports no error.
                    if (serviceLocation != null && serviceLocation.getServiceLocation() != null) {
                        view.displayServiceLocation(serviceLocation.getServiceLocation());
                            if (serviceLocation.getServiceLocation().getAddress() != null) {
                                Address address = serviceLocation.getServiceLocation().getAddress();
                                view.displayServiceLocationAddress(address);
                                if (!MyTextUtils.isEmpty(address.getNotes())) {
                                    view.displayNotes(address.getNotes());
                                }
                                if (!MyTextUtils.isEmpty(address.getPhone())) {
                                    view.displayFirstPhoneNumber(address.getPhone());
                                }
                                if (!MyTextUtils.isEmpty(address.getPhoneExt())) {
                                    view.displayFirstPhoneExt(address.getPhoneExt());
                                }
                                if (!MyTextUtils.isEmpty(address.getPhoneKind())) {
                                    view.displayFirstPhoneType(address.getPhoneKind());
                                }
                                if (!MyTextUtils.isEmpty(address.getPhoneNote())) {
                                    view.displayFirstPhoneNote(address.getPhoneNote());
                                }

                                // Only indexes 0 and 1 are acted on, so alternates beyond the
                                // second are never shown. They fill the form's second and third
                                // phone slots. The kind, ext and note at the same index come from
                                // their own lists, each guarded against a null list, a short list
                                // or a null entry. Example: phones [A, B] with kinds [K] show A
                                // with type K and B with no type.
                                if (address.getPhones() != null && !address.getPhones().isEmpty()) {
                                    List<String> phones = address.getPhones();
                                    for (int i = 0; i < phones.size(); i++) {
                                        if (i == 0) {
                                            view.displaySecondPhoneNumber(phones.get(0));

                                            // A non-empty check is enough for index 0; the index-1
                                            // checks below also need size > 1.
                                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty()
                                                    && address.getPhonesKinds().get(0) != null) {
                                                view.displaySecondPhoneType(address.getPhonesKinds().get(0));
                                            }

                                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty()
                                                    && address.getPhonesExts().get(0) != null) {
                                                view.displaySecondPhoneExt(address.getPhonesExts().get(0));
                                            }

                                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty()
                                                    && address.getPhonesNotes().get(0) != null) {
                                                view.displaySecondPhoneNote(address.getPhonesNotes().get(0));
                                            }
                                        } else if (i == 1) {
                                            view.displayThirdPhoneNumber(phones.get(1));

                                            if (address.getPhonesKinds() != null && !address.getPhonesKinds().isEmpty()
                                                    && address.getPhonesKinds().size() > 1 && address.getPhonesKinds().get(1) != null) {
                                                view.displayThirdPhoneType(address.getPhonesKinds().get(1));
                                            }

                                            if (address.getPhonesExts() != null && !address.getPhonesExts().isEmpty()
                                                    && address.getPhonesExts().size() > 1 && address.getPhonesExts().get(1) != null) {
                                                view.displayThirdPhoneExt(address.getPhonesExts().get(1));
                                            }

                                            if (address.getPhonesNotes() != null && !address.getPhonesNotes().isEmpty()
                                                    && address.getPhonesNotes().size() > 1 && address.getPhonesNotes().get(1) != null) {
                                                view.displayThirdPhoneNote(address.getPhonesNotes().get(1));
                                            }
                                        }
                                    }
                                }
                        }
                    }



                }, e -> view.handleError(e));

        disposables.add(disposable);
    }

    /**
     * Callbacks driven by this presenter. handleError, handleUnauthorisedError and handle404Error
     * are not declared here, so they come from the inherited Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayServiceLocationNameInvalid();

        void displayServiceLocationTypeInvalid();

        void displayTaxRateInvalid();

        void displayEmailInvalid();

        /**
         * Receives the location built by validate; nothing has been sent to the API at this point.
         */
        void displayValidServiceLocation(ServiceLocation serviceLocation);

        void displayAddedServiceLocation(ServiceLocation serviceLocation);

        void displayNotAddedServiceLocation();

        void displayEditedServiceLocation(ServiceLocation serviceLocation);

        void displayNotEditedServiceLocation();

        void displayNotes(String notes);

        void displayFirstPhoneNumber(String phone);

        void displayFirstPhoneExt(String phoneExt);

        void displayFirstPhoneType(String phoneType);

        void displayFirstPhoneNote(String phoneNote);

        void displaySecondPhoneNumber(String phone);

        void displaySecondPhoneExt(String phoneExt);

        void displaySecondPhoneType(String phoneType);

        void displaySecondPhoneNote(String phoneNote);

        void displayThirdPhoneNumber(String phone);

        void displayThirdPhoneExt(String phoneExt);

        void displayThirdPhoneType(String phoneType);

        void displayThirdPhoneNote(String phoneNote);

        void displayServiceLocation(ServiceLocation serviceLocation);

        void displayServiceLocationAddress(Address address);

        /**
         * Each names array is index-aligned with the list later passed to the matching …Loaded
         * callback.
         */
        void onServiceLocationTypeNames(String[] names);

        void onServiceTechnicianNames(String[] names);

        void onTaxRatesNames(String[] names);

        void onServiceTechnicianLoaded(List<ServiceTechnician> technicians);

        void onTaxRatesLoaded(List<TaxRate> taxRates);

        void onServiceLocationTypesLoaded(List<ServiceLocationType> locationTypes);
    }
}
