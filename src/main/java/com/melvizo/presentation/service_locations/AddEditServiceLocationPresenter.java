/*
 * Drives an add or edit screen for a customer's service location. Three loaders fetch location
 * types, technicians and tax rates on the IO scheduler and give the view a name array, then the
 * full list, on the main thread. validate() checks the required fields and builds a
 * ServiceLocation; addServiceLocation and editServiceLocation send it and map the HTTP response to
 * view callbacks. getServiceLocation fills the form field by field. setView must come before any
 * of these, and every subscription joins the shared CompositeDisposable that dispose() hands off.
 */
package com.melvizo.presentation.service_locations;

import android.text.TextUtils;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.Address;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationRequest;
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
import java.util.List;

import javax.inject.Inject;

public class AddEditServiceLocationPresenter implements Presenter {

  /**
   * Not final: each request replaces it with the result of RxUtil.initDisposables before adding
   * its own subscription, so all requests share one container.
   */
  private CompositeDisposable disposables;
  private final TaxRatesApiDataSource taxRatesApiDataSource;
  private final CustomersApiDataSource customersApiDataSource;
  private final ServiceTechniciansApiDataSource techniciansApiRepository;
  /**
   * validate and every callback use this without a null check, so it must be assigned before any
   * request or validation.
   */
  private View view;

  @Inject
  public AddEditServiceLocationPresenter(TaxRatesApiDataSource taxRatesApiDataSource,
                                         CustomersApiDataSource customersApiDataSource,
                                         ServiceTechniciansApiDataSource techniciansApiDataSource) {
    this.taxRatesApiDataSource = taxRatesApiDataSource;
    this.customersApiDataSource = customersApiDataSource;
    this.techniciansApiRepository = techniciansApiDataSource;
  }

  public void setView(View view) {
    this.view = view;
  }

  /**
   * The name array and the full list share element order, so index i of the names matches element
   * i of the list; the view can map a chosen name back to its type.
   */
  public void getServiceLocationTypes() {
    disposables = RxUtil.initDisposables(disposables);
    // Names go to the view before the full list. Both are delivered after the hop to the main
    // thread.
    Disposable disposable = customersApiDataSource.getServiceLocationTypes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(serviceLocationTypes -> {
          List<String> serviceLocationTypeNames = new ArrayList<>();
          for (ServiceLocationType serviceLocationType : serviceLocationTypes) {
            serviceLocationTypeNames.add(serviceLocationType.getName());
          }
          // Passing an array of exact size lets toArray fill it in place; an empty list gives the
          // view a zero-length array.
          String[] serviceLocationNamesArray = serviceLocationTypeNames
              .toArray(new String[serviceLocationTypeNames.size()]);
          view.onServiceLocationTypeNames(serviceLocationNamesArray);
        })
        .subscribe(serviceLocationTypes -> {
          view.onServiceLocationTypesLoaded(serviceLocationTypes);
        }, view::handleError);
    disposables.add(disposable);
  }

  /**
   * Uses the same two-step delivery for technicians; doOnSuccess means names then list arrive at
   * most once, or handleError is called on failure.
   */
  public void getServiceTechnicians() {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = techniciansApiRepository.getServiceTechnicians()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(serviceTechnicians -> {
          List<String> serviceLocationTechnicianNames = new ArrayList<>();
          for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            serviceLocationTechnicianNames.add(serviceTechnician.getName());
          }
          String[] serviceLocationTechnicianNamesArray = serviceLocationTechnicianNames
              .toArray(new String[serviceLocationTechnicianNames.size()]);
          view.onServiceTechnicianNames(serviceLocationTechnicianNamesArray);
        })
        .subscribe(serviceTechnicians -> {
          view.onServiceTechnicianLoaded(serviceTechnicians);
        }, view::handleError);
    disposables.add(disposable);
  }

  /**
   * Tax rates follow the same pattern, so a selected index in the names array identifies the
   * TaxRate at that index in the list.
   */
  public void getTaxRates() {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = taxRatesApiDataSource.getTaxRates()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(taxRates -> {
          List<String> taxRatesNames = new ArrayList<>();
          for (TaxRate taxRate : taxRates) {
            taxRatesNames.add(taxRate.getName());
          }
          String[] taxRatesNamesArray = taxRatesNames
              .toArray(new String[taxRatesNames.size()]);
          view.onTaxRatesNames(taxRatesNamesArray);
        })
        .subscribe(taxRates -> {
          view.onTaxRatesLoaded(taxRates);
        }, view::handleError);
    disposables.add(disposable);
  }

  /**
   * Passes the container holding every request subscription to RxUtil.dispose; this is the only
   * place the presenter releases them.
   */
  @Override
  public void dispose() {
    RxUtil.dispose(disposables);
  }

  /**
   * If the required fields pass, builds a ServiceLocation and gives it to
   * displayValidServiceLocation without sending it, leaving add or edit to the caller. Optional
   * inputs never fail validation: technician, address parts, phones and notes.
   */
  public void validate(Integer customerId, String name, Integer locationTypeId, String first_email,
                       Integer taxRateId, Integer serviceTechnicianId,
                       boolean sameAsBillingAddress, String street1, String street2, String city,
                       String state, String country, String zip, String phone, String phone_ext,
                       String phone_kind, String phone_note, boolean sendReportAutomatically,
                       String secondPhoneNumber, String secondPhoneExt, String secondPhoneType,
                       String secondPhoneNote, String thirdPhoneNumber, String thirdPhoneExt,
                       String thirdPhoneType, String thirdPhoneNote, String notes) {

    // One missing required value stops the build. Every missing field that has a view message is
    // reported, so an empty name plus a null tax rate gives two messages at once.
    if (customerId == null || TextUtils.isEmpty(name)
        || locationTypeId == null || TextUtils.isEmpty(first_email)
        || taxRateId == null) {

      if (TextUtils.isEmpty(first_email)) {
        view.displayEmailInvalid();
      }
      if (TextUtils.isEmpty(name)) {
        view.displayServiceLocationNameInvalid();
      }
      if (locationTypeId == null) {
        view.displayServiceLocationTypeInvalid();
      }
      if (taxRateId == null) {
        view.displayTaxRateInvalid();
      }

    } else {
      ServiceLocation.Builder builder = ServiceLocation.newBuilder()
          .withCustomerId(customerId)
          .withName(name)
          .withEmail(first_email)
          .withSendReportAutomatically(sendReportAutomatically)
          .withLocationTypeId(locationTypeId);

      // taxRateId cannot be null here because the check above required it.
      builder.withTaxRateId(taxRateId);
      // The technician is optional; its id goes to withServiceRouteId only when one was chosen.
      if (serviceTechnicianId != null) {
        builder.withServiceRouteId(serviceTechnicianId);
      }

      builder.withSameAsBillingAddress(sameAsBillingAddress);

      // When sameAsBillingAddress is true, no street, city or phone values are copied, and the
      // address carries only notes.
      if (!sameAsBillingAddress) {

        // Blank numbers are dropped from the list. If the second number is empty and the third is
        // "555", the list is ["555"], so the third number moves to index 0. The ext, kind and note
        // lists keep one entry per kept number, so they stay at the same index as their number.
        List<String> secondAndThirdPhoneNumbers = new ArrayList<>();
        if (!TextUtils.isEmpty(secondPhoneNumber)) {
          secondAndThirdPhoneNumbers.add(secondPhoneNumber);
        }
        if (!TextUtils.isEmpty(thirdPhoneNumber)) {
          secondAndThirdPhoneNumbers.add(thirdPhoneNumber);
        }

        List<String> secondAndThirdPhoneExts = new ArrayList<>();
        if (!TextUtils.isEmpty(secondPhoneNumber)) {
          secondAndThirdPhoneExts.add(secondPhoneExt);
        }
        if (!TextUtils.isEmpty(thirdPhoneNumber)) {
          secondAndThirdPhoneExts.add(thirdPhoneExt);
        }

        List<String> secondAndThirdPhoneKinds = new ArrayList<>();
        if (!TextUtils.isEmpty(secondPhoneNumber)) {
          secondAndThirdPhoneKinds.add(secondPhoneType);
        }
        if (!TextUtils.isEmpty(thirdPhoneNumber)) {
          secondAndThirdPhoneKinds.add(thirdPhoneType);
        }

        List<String> secondAndThirdPhoneNotes = new ArrayList<>();
        if (!TextUtils.isEmpty(secondPhoneNumber)) {
          secondAndThirdPhoneNotes.add(secondPhoneNote);
        }
        if (!TextUtils.isEmpty(thirdPhoneNumber)) {
          secondAndThirdPhoneNotes.add(thirdPhoneNote);
        }

        // The first phone and its ext, kind and note go to single-value fields. The second and
        // third numbers go to the parallel lists built above.
        Address.Builder addressBuilder = Address.newBuilder()
            .withStreet(street1)
            .withStreet2(street2)
            .withCity(city)
            .withState(state)
            .withCounty(country)
            .withZip(zip)
            .withPhone(phone)
            .withPhoneExt(phone_ext)
            .withPhoneKind(phone_kind)
            .withPhoneNote(phone_note)
            .withPhones(secondAndThirdPhoneNumbers)
            .withPhonesExts(secondAndThirdPhoneExts)
            .withPhonesKinds(secondAndThirdPhoneKinds)
            .withPhoneNotes(secondAndThirdPhoneNotes);

        addressBuilder.withNotes(notes);
        builder.withAddress(addressBuilder.build());

      } else {
        // Notes are kept even when the billing address is reused, so an address object is attached
        // in both branches.
        Address.Builder addressBuilder = Address.newBuilder();
        addressBuilder.withNotes(notes);
        builder.withAddress(addressBuilder.build());
      }
      view.displayValidServiceLocation(builder.build());
    }
  }

  /**
   * Sends an edit for an existing location and changes the passed object in place: lookup objects
   * are cleared and the address id is set to addressId. On success that same object goes to
   * displayEditedServiceLocation, because the response body is not read.
   */
  public void editServiceLocation(ServiceLocation serviceLocation, Integer addressId) {
    disposables = RxUtil.initDisposables(disposables);
    disableNotNeededFieldsForServiceLocation(serviceLocation);
    // A location built by validate always has an address, but one from elsewhere may not, so the
    // id is set only when an address exists.
    if (serviceLocation.getAddress() != null) {
      serviceLocation.getAddress().setId(addressId);
    }
    ServiceLocationRequest request = new ServiceLocationRequest(serviceLocation);
    Disposable disposable = customersApiDataSource.editServiceLocation(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // 2xx reports the edit. 401 goes to the unauthorised handler and 404 to its own handler.
          // Any other status, such as 500, shows not edited. Transport failures reach handleError
          // instead.
          if (response.isSuccessful()) {
            view.displayEditedServiceLocation(serviceLocation);
          } else if (response.code() == 401) {
            view.handleUnauthorisedError();
          } else if (response.code() == 404) {
            view.handle404Error();
          } else {
            view.displayNotEditedServiceLocation();
          }
        }, view::handleError);

    disposables.add(disposable);
  }

  /**
   * Posts a new location under its customer. The customer id is read out and sent separately, then
   * cleared from the object along with the address id, so the request body carries neither.
   */
  public void addServiceLocation(ServiceLocation serviceLocation) {
    disposables = RxUtil.initDisposables(disposables);
    // Unboxed to int, so a null customerId throws here before any request; validate only builds a
    // location when customerId is non-null.
    int customerId = serviceLocation.getCustomerId();
    serviceLocation.setCustomerId(null);
    if (serviceLocation.getAddress() != null) {
      serviceLocation.getAddress().setId(null);
    }
    ServiceLocationRequest request = new ServiceLocationRequest(serviceLocation);
    Disposable disposable = customersApiDataSource.addServiceLocation(customerId, request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A success status with no body counts as failure: a 201 with an empty body is not 401,
          // so displayNotAddedServiceLocation runs. Unlike edit, 404 has no branch of its own
          // here.
          if (response.isSuccessful() && response.body() != null) {
            ServiceLocation addedServiceLocation =
                response.body().getServiceLocation();
            view.displayAddedServiceLocation(addedServiceLocation);
          } else if (response.code() == 401) {
            view.handleUnauthorisedError();
          } else {
            view.displayNotAddedServiceLocation();
          }
        }, view::handleError);
    disposables.add(disposable);
  }

  /**
   * Nulls the tax rate, technician and location type objects before the edit request is built from
   * the location.
   */
  private void disableNotNeededFieldsForServiceLocation(ServiceLocation serviceLocation) {
    serviceLocation.setTaxRate(null);
    serviceLocation.setTechnician(null);
    serviceLocation.setLocationType(null);
  }

  /**
   * The data source takes customerId first and serviceLocationId second, the reverse of this
   * method's parameters.
   */
  public void getServiceLocation(Integer serviceLocationId, Integer customerId) {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = customersApiDataSource.getServiceLocation(customerId, serviceLocationId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A null response, or one without a location, shows nothing and raises no error.
          if (response != null && response.getServiceLocation() != null) {
            view.displayServiceLocation(response.getServiceLocation());
            if (response.getServiceLocation().getAddress() != null) {
              Address serviceLocationAddress = response.getServiceLocation().getAddress();
              view.displayServiceLocationAddress(serviceLocationAddress);
              // Null or empty values are skipped, so the view's field keeps whatever it held
              // before.
              if (!TextUtils.isEmpty(serviceLocationAddress.getNotes())) {
                view.displayNotes(serviceLocationAddress.getNotes());
              }
              if (!TextUtils.isEmpty(serviceLocationAddress.getPhone())) {
                view.displayFirstPhoneNumber(serviceLocationAddress.getPhone());
              }
              if (!TextUtils.isEmpty(serviceLocationAddress.getPhoneExt())) {
                view.displayFirstPhoneExt(serviceLocationAddress.getPhoneExt());
              }
              if (!TextUtils.isEmpty(serviceLocationAddress.getPhoneKind())) {
                view.displayFirstPhoneType(serviceLocationAddress.getPhoneKind());
              }
              if (!TextUtils.isEmpty(serviceLocationAddress.getPhoneNote())) {
                view.displayFirstPhoneNote(serviceLocationAddress.getPhoneNote());
              }
              if (serviceLocationAddress.getPhones() != null
                  && !serviceLocationAddress.getPhones().isEmpty()) {
                //Were only allowed 3 phone numbers, the first one is populated with phone, the second
                // ones ar in phones
                List<String> secondAndThirdPhones = serviceLocationAddress.getPhones();
                // Only indexes 0 and 1 are shown; with three extra numbers, the first two appear
                // and the rest are ignored.
                for (int i = 0; i < secondAndThirdPhones.size(); i++) {
                  if (i == 0) {
                    view.displaySecondPhoneNumber(secondAndThirdPhones.get(0));
                    // Each companion list is checked on its own, so a missing kind does not stop
                    // the ext or note from showing.
                    if (serviceLocationAddress.getPhonesKinds() != null
                        && !serviceLocationAddress.getPhonesKinds().isEmpty()
                        && serviceLocationAddress.getPhonesKinds().get(0) != null) {
                      view.displaySecondPhoneType(serviceLocationAddress.getPhonesKinds().get(0));
                    }
                    if (serviceLocationAddress.getPhonesExts() != null
                        && !serviceLocationAddress.getPhonesExts().isEmpty()
                        && serviceLocationAddress.getPhonesExts().get(0) != null) {
                      view.displaySecondPhoneExt(serviceLocationAddress.getPhonesExts().get(0));
                    }
                    if (serviceLocationAddress.getPhonesNotes() != null
                        && !serviceLocationAddress.getPhonesNotes().isEmpty()
                        && serviceLocationAddress.getPhonesNotes().get(0) != null) {
                      view.displaySecondPhoneNote(serviceLocationAddress.getPhonesNotes().get(0));
                    }
                  } else if (i == 1) {
                    view.displayThirdPhoneNumber(secondAndThirdPhones.get(1));
                    // size() > 1 guards index 1: with phones ["a","b"] and kinds ["x"], the third
                    // number appears but its type does not.
                    if (serviceLocationAddress.getPhonesKinds() != null
                        && !serviceLocationAddress.getPhonesKinds().isEmpty()
                        && serviceLocationAddress.getPhonesKinds().size() > 1
                        && serviceLocationAddress.getPhonesKinds().get(1) != null) {
                      view.displayThirdPhoneType(serviceLocationAddress.getPhonesKinds().get(1));
                    }
                    if (serviceLocationAddress.getPhonesExts() != null
                        && !serviceLocationAddress.getPhonesExts().isEmpty()
                        && serviceLocationAddress.getPhonesExts().size() > 1
                        && serviceLocationAddress.getPhonesExts().get(1) != null) {
                      view.displayThirdPhoneExt(serviceLocationAddress.getPhonesExts().get(1));
                    }
                    if (serviceLocationAddress.getPhonesNotes() != null
                        && !serviceLocationAddress.getPhonesNotes().isEmpty()
                        && serviceLocationAddress.getPhonesNotes().size() > 1
                        && serviceLocationAddress.getPhonesNotes().get(1) != null) {
                      view.displayThirdPhoneNote(serviceLocationAddress.getPhonesNotes().get(1));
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
   * Async results reach these methods on the main thread. validate calls its display methods
   * directly on the caller's thread.
   */
  public interface View extends Presenter.View {

    void displayValidServiceLocation(ServiceLocation validServiceLocation);

    void displayServiceLocationNameInvalid();

    void displayServiceLocationTypeInvalid();

    void displayTaxRateInvalid();

    void displayEditedServiceLocation(ServiceLocation editedServiceLocation);

    void displayNotEditedServiceLocation();

    void displayAddedServiceLocation(ServiceLocation addedServiceLocation);

    void displayNotAddedServiceLocation();

    void displayEmailInvalid();

    void onServiceLocationTypeNames(String[] serviceLocationNamesArray);

    void onServiceTechnicianNames(String[] technicianNamesArray);

    void onTaxRatesNames(String[] taxRatesNamesArray);

    void onServiceLocationTypesLoaded(List<ServiceLocationType> serviceLocationTypes);

    void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians);

    void displayServiceLocation(ServiceLocation serviceLocation);

    void displayServiceLocationAddress(Address serviceLocationAddress);

    void displayNotes(String notes);

    void displayFirstPhoneNumber(String firstPhone);

    void displayFirstPhoneExt(String phone_ext);

    void displayFirstPhoneType(String phone_kind);

    void displayFirstPhoneNote(String phone_note);

    void displaySecondPhoneNumber(String secondPhone);

    void displaySecondPhoneExt(String secondPhoneExt);

    void displaySecondPhoneType(String secondPhoneKind);

    void displaySecondPhoneNote(String secondPhoneNote);

    void displayThirdPhoneNumber(String thirdPhone);

    void displayThirdPhoneExt(String thirdPhoneExt);

    void displayThirdPhoneType(String thirdPhoneKind);

    void displayThirdPhoneNote(String thirdPhoneNote);

    void onTaxRatesLoaded(List<TaxRate> taxRates);
  }
}
