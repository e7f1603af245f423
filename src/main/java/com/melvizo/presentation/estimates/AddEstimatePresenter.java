/*
 * Backs a View for creating or editing an estimate. It loads the lookup data the form needs
 * (customer details, service location, marketing campaigns, technicians and a tax rate), checks
 * the entered fields, builds an Estimate, computes totals, and sends create or update requests.
 * Each network call runs on the io scheduler and reports to the View on the Android main thread.
 * Every subscription goes into one shared CompositeDisposable, which dispose releases. setView
 * must come first, because every callback uses view without a null check.
 */
package com.melvizo.presentation.estimates;

import android.text.TextUtils;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.estimates.details.EstimateDetails;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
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

public class AddEstimatePresenter implements Presenter {
  private final EstimatesApiDataSource estimatesApiDataSource;
  private final TaxRatesApiDataSource taxRatesApiDataSource;
  /**
   * This field is not assigned in the constructor. Each request method therefore reassigns it
   * through RxUtil.initDisposables before adding its subscription, and dispose passes this same
   * composite to RxUtil.dispose.
   */
  private CompositeDisposable disposables;
  private final CustomersApiDataSource customersApiDataSource;
  /**
   * The View that receives every result, both from the synchronous methods and from the
   * main-thread subscriptions.
   */
  private View view;
  private final RolesManager rolesManager;
  private final ServiceTechniciansApiDataSource techniciansApiRepository;

  @Inject
  public AddEstimatePresenter(EstimatesApiDataSource estimatesApiDataSource, TaxRatesApiDataSource taxRatesApiDataSource, CustomersApiDataSource customersApiDataSource, RolesManager rolesManager, ServiceTechniciansApiDataSource techniciansApiRepository) {
    this.customersApiDataSource = customersApiDataSource;
    this.estimatesApiDataSource = estimatesApiDataSource;
      this.taxRatesApiDataSource = taxRatesApiDataSource;
      this.rolesManager = rolesManager;
      this.techniciansApiRepository = techniciansApiRepository;
  }

  public void setView(View view) {
    this.view = view;
  }

  @Override public void dispose() {
    RxUtil.dispose(disposables);
  }

  /**
   * This method only ever disables customer access; it never re-enables it. A View that was
   * disabled earlier stays that way even if the role check passes on a later call.
   */
  public void getUserMobileCustomerAccess() {
    if (!rolesManager.doesUserHaveMobileCustomerAccess()) {
      view.disableCustomerAccess();
    }
  }

  public void addEstimate(EstimateRequest estimateRequest) {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = estimatesApiDataSource.addEstimate(estimateRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // A successful response means the estimate was created. A non-successful 401 goes to the
          // unauthorised handler, and any other non-successful code (422, for example) goes to
          // onEstimateNotAdded.
          if (response.isSuccessful()) {
            view.onNewEstimateAdded();
          } else if (response.code() == 401) {
            view.handleUnauthorisedError();
          } else {
            view.onEstimateNotAdded();
          }
        }, e -> {
          // This path receives only errors thrown by the stream, such as a failed connection, not
          // HTTP error responses, which arrive in the success branch above.
          view.handleError(e);
        });
    disposables.add(disposable);
  }

  public void getCustomerDetails(int customerId) {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = customersApiDataSource.getCustomerDetails(customerId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(customerDetails -> {
          view.displayCustomerDetails(customerDetails);
        },view::handleError);
    disposables.add(disposable);
  }

  public void getMarketingCampaigns() {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = estimatesApiDataSource.getMarketingCampaigns()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(list -> {
          // doOnNext sits after observeOn, so it runs on the main thread before the subscriber.
          // The View therefore gets the names array first and then the full campaign list for the
          // same emission.
          List<String> marketingCampaignNames = new ArrayList<>();
          for (MarketingCampaign marketingCampaign : list) {
            marketingCampaignNames.add(marketingCampaign.getName());
          }
          // The names keep list order, so index i in the array matches campaign i. For example,
          // campaigns [A, B] give names ["A", "B"], and a pick at index 1 maps back to B.
          String[] marketingCampaignArray =
              marketingCampaignNames.toArray(new String[marketingCampaignNames.size()]);
          view.onMarketingCampaignNamesLoaded(marketingCampaignArray);
        })
        .subscribe(marketingCampaigns -> {
          view.onMarketingCampaignsLoaded(marketingCampaigns);
        }, view::handleError);
    disposables.add(disposable);
  }

  public void getServiceTechnicians() {
    disposables = RxUtil.initDisposables(disposables);

    // doOnSuccess plays the same role as doOnNext does for campaigns. onServiceTechnicianNames
    // fires before onServiceTechnicianLoaded, and the two arrive in matching order.
    Disposable disposable = techniciansApiRepository.getServiceTechnicians()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(list -> {
          List<String> serviceTechnicianNames = new ArrayList<>();
          for (ServiceTechnician serviceTechnician : list) {
            serviceTechnicianNames.add(serviceTechnician.getName());
          }
          String[] serviceTechnicianArray =
              serviceTechnicianNames.toArray(new String[serviceTechnicianNames.size()]);
          view.onServiceTechnicianNames(serviceTechnicianArray);
        })
        .subscribe(serviceTechnicians -> {
          view.onServiceTechnicianLoaded(serviceTechnicians);
        }, view::handleError);
    disposables.add(disposable);
  }

  public void getEstimateDetails(int estimateId) {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = estimatesApiDataSource.getEstimateDetails(estimateId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::displayEstimateDetails, view::handleError);
    disposables.add(disposable);
  }

  public void editEstimate(int estimateId,EstimateRequest estimateRequest) {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = estimatesApiDataSource.editEstimate(estimateId,estimateRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Handled like addEstimate, except that a 404 gets its own handler before the generic
          // not-edited callback.
          if (response.isSuccessful()) {
            view.onEstimateEdited();
          } else if (response.code() == 401) {
            view.handleUnauthorisedError();
          } else if (response.code() == 404) {
            view.handle404Error();
          } else {
            view.onEstimateNotEdited();
          }
        }, e -> {
          view.handleError(e);
        });
    disposables.add(disposable);
  }

  /**
   * Nothing is sent from here. A valid form is returned to the View as an Estimate through
   * onEstimateValidated, and the View then decides whether to add or edit.
   */
  public void validate(Integer customerId, Integer serviceLocationId, String status, String issuedOn , List<LineItem> lineItems, Integer duration, String purchaseOrderNumber, String expiresOn, Integer marketingId, String startsAtDate, String startsAt, Integer serviceRouteId, String discount, String total, String taxAmount) {
    // The required inputs are customerId, serviceLocationId, status, issuedOn and a non-null
    // lineItems list. If any of them is missing, no Estimate is built, and each missing field that
    // has an error display is flagged separately.
    if (lineItems == null || TextUtils.isEmpty(status) || TextUtils.isEmpty(issuedOn) || customerId == null || serviceLocationId == null) {
      if (customerId == null) {
        view.displayCustomerInvalid();
      }
      if (serviceLocationId==null) {
        view.displayServiceLocationInvalid();
      }
      if (TextUtils.isEmpty(status)) {
        view.displayStatusInvalid();
      }
      if (TextUtils.isEmpty(issuedOn)) {
        view.displayIssuedOnDateInvalid();
      }
      // This flag is reached only when a required check has already failed. When everything
      // required is present, an empty expiresOn is simply left off the builder.
      if (TextUtils.isEmpty(expiresOn)) {
        view.displayExpiresDateInvalid();
      }
    } else {
      Estimate.Builder builder = Estimate.newBuilder()
          .withCustomerId(customerId)
          .withServiceLocationId(serviceLocationId)
          .withStatus(status)
          .withIssuedOn(issuedOn)
          .withLineItems(lineItems)
          .withDuration(duration)
          .withPurchaseOrderNumber(purchaseOrderNumber)
          .withMarketingId(marketingId);
      // The builder takes a list of route ids, so the single id is always wrapped in a one-element
      // list.
      List<Integer> serviceRouteIdList = new ArrayList<>();
      serviceRouteIdList.add(serviceRouteId);
      builder.withServiceRouteIds(serviceRouteIdList);

      // Each optional text field is set only when it is non-empty. Null and "" are treated the
      // same and leave the builder's value untouched.
      if (!TextUtils.isEmpty(startsAtDate)){
        builder.withStartsAtDate(startsAtDate);
      }
      if (!TextUtils.isEmpty(startsAt)){
        builder.withStartsAt(startsAt);
      }
      if (!TextUtils.isEmpty(expiresOn)){
        builder.withExpiresOn(expiresOn);
      }
      if (!TextUtils.isEmpty(discount)){
        builder.withDiscount(discount);
      }
      if (!TextUtils.isEmpty(total)){
        builder.withTotal(total);
      }
      if (!TextUtils.isEmpty(taxAmount)) {
        builder.withTaxAmount(taxAmount);
      }

      Estimate estimate = builder.build();
      view.onEstimateValidated(estimate);
    }
  }

  public void getServiceLocation(int customerId, int serviceLocationId) {
    disposables = RxUtil.initDisposables(disposables);
    // The response wrapper is unwrapped here, so the View receives only the ServiceLocation.
    Disposable disposable = customersApiDataSource.getServiceLocation(customerId, serviceLocationId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(serviceLocationResponse -> {
          view.onServiceLocationLoaded(serviceLocationResponse.getServiceLocation());
        }, view::handleError);
    disposables.add(disposable);
  }

  public void getTaxById(int taxRateId) {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = taxRatesApiDataSource.getTaxRateById(taxRateId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(taxRate -> {
          view.onTaxRateLoaded(taxRate);
        }, view::handleError);
    disposables.add(disposable);
  }

  /**
   * This runs synchronously on the calling thread. A fresh LineItemCalculation is made for each
   * call, and its tax and discount getters are read after calculateTotalPrice on that same
   * instance.
   */
  public void calculateTotal(List<LineItem> lineItemList, double discountRate, double taxRate) {
      LineItemCalculation lineItemCalculation = new LineItemCalculation();
      String totalPrice = lineItemCalculation.calculateTotalPrice(lineItemList, discountRate, taxRate);
      view.displayTotalPrice(totalPrice);
      view.displayTotalTaxAmount(lineItemCalculation.getTotalTaxAmount());
      view.displayTotalDiscount(lineItemCalculation.getTotalDiscount());
  }

  /**
   * Callbacks for every result this presenter produces. Methods fed by network calls are invoked
   * on the Android main thread.
   */
  public interface View extends Presenter.View {

    void displayCustomerDetails(CustomerDetails customerDetails);

    void displayCustomerInvalid();

    void displayExpiresDateInvalid();

    void displayIssuedOnDateInvalid();

    void displayStatusInvalid();

    void onMarketingCampaignNamesLoaded(String[] names);

    void onMarketingCampaignsLoaded(List<MarketingCampaign> marketingCampaignList);

    void onNewEstimateAdded();

    void onEstimateNotAdded();

    void displayEstimateDetails(EstimateDetails estimateDetails);

    void onEstimateEdited();

    void onEstimateValidated(Estimate estimate);

    void onServiceTechnicianNames(String[] serviceTechnicianNames);

    void onEstimateNotValidated();

    void onServiceLocationLoaded(ServiceLocation serviceLocation);

    void displayServiceLocationInvalid();

    void disableCustomerAccess();

    void onEstimateNotEdited();

    void onTaxRateLoaded(TaxRate taxRate);

    void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicianList);

    void displayTotalPrice(String totalPrice);

    void displayTotalTaxAmount(String taxAmount);

    void displayTotalDiscount(String discount);
  }
}
