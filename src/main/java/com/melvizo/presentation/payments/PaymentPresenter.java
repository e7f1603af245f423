/*
 * Runs the payment screen: it loads payment method lists from the local database or the API and
 * validates and submits payments. The payments it handles are for agreements, for all of a
 * customer's invoices and for single work order invoices, and it also opens whichever card-adding
 * flow the configured gateway names. Each action that subscribes first passes the shared
 * CompositeDisposable through RxUtil.initDisposables and adds its subscription there, so dispose
 * releases them together. setView must come first, since every callback reports to the view. A
 * work order payment is stored locally and handed to SendWorkOrderPaymentWorker, and the server's
 * answer comes back through an RxRouter stream.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.StripePaymentSheet;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PaymentPresenter implements Presenter {

  private final CustomersApiDataSource customersApiDataSource;
  private final PaymentsApiDataSource paymentsApiDataSource;
  private final PaymentsDbDataSource paymentsDbDataSource;
  private final AgreementsRepository agreementsRepository;
  private final GetPaymentGatewayUseCase getPaymentGatewayUseCase;
  private final GetStripePaymentSheetUseCase getStripePaymentSheetUseCase;
  private final AddStripeUnifiedCardUseCase addStripeCardUseCase;

  private CompositeDisposable disposables;
  private final NetworkManager networkManager;
  private final GetAndInsertPaymentMethodsUseCase getAndInsertPaymentMethodsUseCase;
  private final WorkerUtil workerUtil;
  private final RxRouter rxRouter;
  /**
   * Subscription to the worker result stream from the latest work order payment. It is kept apart
   * so a repeat payment can drop the old subscription instead of reacting twice to each event.
   */
  private Disposable workerDisposable;

  private View view;

  /**
   * Besides these callbacks, handleError, handleUnauthorisedError and handle404Error come from
   * Presenter.View.
   */
  public interface View extends Presenter.View {
    void displayPaymentMethods(List<PaymentMethod> paymentMethods);

    void disablePayButton();

    void enablePayButton();

    void displayCustomerInvoicesNotPaid();

    void displayCustomerInvoicesPaid();

    void displayPaymentSuccessful();

    void displayWorkOrderInvoiceNotPaid();

    void displayPaymentMethodInvalid();

    void onPaymentMethodNames(String[] paymentList);

    void onPaymentMethodsLoaded(List<PaymentMethod> paymentMethods);

    void openStripe();

    void openStripeUnified();

    void openPayrix();

    void displayBlankGatewayError();

    void displayAddCardError();

    void displayPaymentError();

    void displayReferenceNumberError();

    void displayAmountShouldBeGreaterThanZero();

    void displayAddCardNotAvailableInOffline();

    void displayCreditCardOfflineError();

    void displayStripePaymentSheet(StripePaymentSheet paymentSheet);

    void displayStripePaymentSheetError();

    void displayStripeCardNotAdded();

    void displayStripeCardAdded();

    void displayUnprocessablePayment();
  }

  @Inject
  public PaymentPresenter(CustomersApiDataSource customersApiDataSource,
      AgreementsRepository agreementsRepository,
      PaymentsDbDataSource paymentsDbDataSource,
      NetworkManager networkManager,
      PaymentsApiDataSource paymentsApiDataSource,
      GetPaymentGatewayUseCase getPaymentGatewayUseCase,
      GetAndInsertPaymentMethodsUseCase getAndInsertPaymentMethodsUseCase,
      GetStripePaymentSheetUseCase getStripePaymentSheetUseCase,
      AddStripeUnifiedCardUseCase addStripeCardUseCase,
      WorkerUtil workerUtil,
      RxRouter rxRouter) {
    this.customersApiDataSource = customersApiDataSource;
    this.agreementsRepository = agreementsRepository;
    this.paymentsDbDataSource = paymentsDbDataSource;
    this.networkManager = networkManager;
    this.paymentsApiDataSource = paymentsApiDataSource;
    this.getAndInsertPaymentMethodsUseCase = getAndInsertPaymentMethodsUseCase;
    this.getPaymentGatewayUseCase = getPaymentGatewayUseCase;
    this.getStripePaymentSheetUseCase = getStripePaymentSheetUseCase;
    this.addStripeCardUseCase = addStripeCardUseCase;
    this.workerUtil = workerUtil;
    this.rxRouter = rxRouter;
  }

  public void setView(View view) {
    this.view = view;
  }


  public void getStripePaymentSheet(int customerId) {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = getStripePaymentSheetUseCase.execute(customerId)
            .subscribe(paymentSheet -> {
              if (paymentSheet != null) {
                view.displayStripePaymentSheet(paymentSheet);
              } else {
                view.displayStripePaymentSheetError();
              }
            }, e -> {
              // On failure the view first shows the sheet error, then receives the throwable for
              // general handling.
              view.displayStripePaymentSheetError();
              view.handleError(e);
            });
    disposables.add(disposable);
  }

  public void addCreditCard(int customerId, String setupIntentId) {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable = addStripeCardUseCase.execute(customerId, setupIntentId)
            .subscribe(response -> {
              // The response value is ignored; any success counts as a card added.
              view.displayStripeCardAdded();
            }, e -> {
              view.displayStripeCardNotAdded();
              view.handleError(e);
            });
    disposables.add(disposable);
  }

  public void getPaymentMethodsForWorkOrder(int customerId) {
    disposables = RxUtil.initDisposables(disposables);
    // Reads the locally stored methods. Because observeOn precedes map, the view calls inside map
    // run on the main thread. The view gets displayPaymentMethods, then onPaymentMethodsLoaded
    // from getMethodPaymentNames, then onPaymentMethodNames with the names.
    Disposable disposable =
        paymentsDbDataSource.getPaymentMethods(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(paymentMethods -> {
              view.displayPaymentMethods(paymentMethods);
              return getMethodPaymentNames(paymentMethods);
            })
            .subscribe(view::onPaymentMethodNames, view::handleError);
    disposables.add(disposable);
  }

  public void getPaymentMethodsForAgreement(int customerId) {
    disposables = RxUtil.initDisposables(disposables);
    // Works like the work order variant but reads from the API and skips displayPaymentMethods, so
    // the view only gets onPaymentMethodsLoaded and then the name array.
    Disposable disposable =
        paymentsApiDataSource.getPaymentMethods(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(this::getMethodPaymentNames)
            .subscribe(view::onPaymentMethodNames, view::handleError);
    disposables.add(disposable);
  }

  /**
   * Maps methods to their names in list order, e.g. methods named Cash and Card give {"Cash",
   * "Card"}, and an empty list gives an empty array. It also tells the view that the full list has
   * loaded, so each call has a view side effect.
   */
  public String[] getMethodPaymentNames(List<PaymentMethod> paymentMethods) {
    final List<String> paymentNameList = new ArrayList<>();
    for (PaymentMethod paymentMethod : paymentMethods) {
      paymentNameList.add(paymentMethod.getName());
    }
    view.onPaymentMethodsLoaded(paymentMethods);
    return paymentNameList.toArray(new String[paymentNameList.size()]);
  }

  public void payInitial(int agreementId,
                         String paymentMethod,
                         double amount,
                         Integer stripeCardId,
                         Integer payrixCardId,
                         String checkNumber) {
    disposables = RxUtil.initDisposables(disposables);
    // Checks run in this order, and each failure returns before the button is disabled: an empty
    // method, then a method equal to Constants.CHECK ignoring case with no reference number, then
    // a non-positive amount. For example, an amount of 0 is rejected while 0.01 passes.
    if (MyTextUtils.isEmpty(paymentMethod)) {
      view.displayPaymentMethodInvalid();
      return;
    }
    if (paymentMethod.equalsIgnoreCase(Constants.CHECK) && MyTextUtils.isEmpty(checkNumber)) {
      view.displayReferenceNumberError();
      return;
    }
    if (amount <= 0) {
      view.displayAmountShouldBeGreaterThanZero();
      return;
    }
    // The button stays disabled on success; both failure paths below enable it again so the user
    // can retry.
    view.disablePayButton();
    Disposable d = agreementsRepository.payInitial(agreementId, paymentMethod,
            amount, stripeCardId, payrixCardId, checkNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (response.isSuccessful())
            view.displayPaymentSuccessful();
          else {
            view.enablePayButton();
            view.displayPaymentError();
          }
        }, throwable -> {
          view.enablePayButton();
          view.displayPaymentError();
          view.handleError(throwable);
        });
    disposables.add(d);
  }

  public void payAllCustomersInvoices(int customerId, String paymentMethod, String checkNumber) {
    disposables = RxUtil.initDisposables(disposables);
    // Same method and check-number validation as payInitial, but with no amount test.
    if (MyTextUtils.isEmpty(paymentMethod)) {
      view.displayPaymentMethodInvalid();
      return;
    }
    if (paymentMethod.equalsIgnoreCase(Constants.CHECK) && MyTextUtils.isEmpty(checkNumber)) {
      view.displayReferenceNumberError();
      return;
    }
    view.disablePayButton();
    Disposable disposable =
        customersApiDataSource.payAllInvoices(customerId, paymentMethod, checkNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (response.isSuccessful())
                view.displayCustomerInvoicesPaid();
              else {
                view.enablePayButton();
                view.displayCustomerInvoicesNotPaid();
              }
            }, throwable -> {
              view.enablePayButton();
              view.displayCustomerInvoicesNotPaid();
              view.handleError(throwable);
            });
    disposables.add(disposable);
  }

  @Override
  public void dispose() {
    // This also releases the work order result subscription, since it lives in the same container.
    RxUtil.dispose(disposables);
  }

  public void payWorkOrderInvoice(int workOrderId, double amount, PaymentMethod paymentMethod, String checkNumber) {
    disposables = RxUtil.initDisposables(disposables);
    Payment payment = new Payment();
    // Validation runs amount, then method, then check number, then offline card use. Each failure
    // returns with the button untouched.
    if (amount <= 0) {
      view.displayAmountShouldBeGreaterThanZero();
      return;
    }
    // String.valueOf gives the plain double text, e.g. 12.5 becomes "12.5" and 10 becomes "10.0".
    payment.setAmount(String.valueOf(amount));
    if (paymentMethod != null && !MyTextUtils.isEmpty(paymentMethod.getValue())) {
      payment.setPaymentMethod(paymentMethod.getValue());
    } else {
      view.displayPaymentMethodInvalid();
      return;
    }
    // The check test uses the method's name, while the payment stores the method's value.
    if (paymentMethod.getName().equalsIgnoreCase(Constants.CHECK) && MyTextUtils.isEmpty(checkNumber)) {
      view.displayReferenceNumberError();
      return;
    }
    payment.setCheckNumber(checkNumber);
    // Card gateways need the network, so card payments stop here when offline; other methods go on
    // and are stored locally.
    if (!networkManager.isOnlineMode() && isCardPayment(paymentMethod)) {
      view.displayCreditCardOfflineError();
      return;
    }
    view.disablePayButton();
    // CompositeDisposable.remove also disposes the previous subscription, so only the newest
    // listener reacts to router events.
    if (workerDisposable != null) {
      disposables.remove(workerDisposable);
    }
    // The listener is subscribed before the payment is stored and the worker enqueued, so it is
    // already in place when the worker can report. Its events carry the worker's retrofit
    // Response.
    workerDisposable = rxRouter.findOrCreate(SendWorkOrderPaymentWorker.class.getName())
            .subscribe(event -> {
              Response response = event.getData();
              if (response.isSuccessful()) {
                view.displayPaymentSuccessful();
              } else {
                // Status mapping: 401 goes to the unauthorised handler, 404 to the 404 handler and
                // 422 to the unprocessable message. Any other failure, e.g. 500, gets the generic
                // not-paid message, and every branch re-enables the button.
                if (response.code() == 401) {
                  view.enablePayButton();
                  view.handleUnauthorisedError();
                } else if (response.code() == 404) {
                  view.enablePayButton();
                  view.handle404Error();
                } else if (response.code() == 422) {
                  view.enablePayButton();
                  view.displayUnprocessablePayment();
                } else {
                  view.enablePayButton();
                  view.displayWorkOrderInvoiceNotPaid();
                }
              }
            }, throwable -> {
              view.handleError(throwable);
            });
    disposables.add(workerDisposable);

    // The local write yields a transaction id. Offline, success is shown at once; online, success
    // waits for the router event. In both cases the worker is enqueued with the current online
    // flag, and a null id is reported as not paid.
    Disposable d = paymentsDbDataSource.payWorkOrderInvoice(workOrderId, new PaymentRequest(payment))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(transactionId -> {
          if (transactionId != null) {
            if (!networkManager.isOnlineMode()) {
              // Offline: the payment counts as done once it is stored locally
              view.displayPaymentSuccessful();
            }
            // intValue narrows the id to an int for the worker.
            SendWorkOrderPaymentWorker.enqueue(workerUtil, workOrderId, transactionId.intValue(), networkManager.isOnlineMode());
          } else {
            view.enablePayButton();
            view.displayWorkOrderInvoiceNotPaid();
          }
        }, throwable -> {
          view.enablePayButton();
          view.displayWorkOrderInvoiceNotPaid();
          view.handleError(throwable);
        });
    disposables.add(d);
  }

  /**
   * Case-sensitive substring test on the value: "stripe_card" and "payrix" match, while "Stripe"
   * does not. It runs only after payWorkOrderInvoice has accepted a non-empty value.
   */
  private boolean isCardPayment(PaymentMethod paymentMethod) {
    return paymentMethod.getValue().contains("stripe") || paymentMethod.getValue().contains("payrix");
  }

  public void addNewCard() {
    disposables = RxUtil.initDisposables(disposables);
    Disposable disposable =
        getPaymentGatewayUseCase.execute()
            .subscribe(gateway -> {
              // "stripe" and "stripe_unified" must match exactly, while "payrix" matches in any
              // case, e.g. "PAYRIX" opens Payrix but "Stripe" falls through. A null gateway, or
              // any other name, shows the blank gateway error.
              if ("stripe".equals(gateway))
                view.openStripe();
              else if ("payrix".equalsIgnoreCase(gateway))
                view.openPayrix();
              else if ("stripe_unified".equals(gateway))
                view.openStripeUnified();
              else
                view.displayBlankGatewayError();
            }, throwable -> {
              // Being offline gets its own message here and skips handleError.
              if (throwable instanceof FunctionNotAvailableInOfflineException)
                view.displayAddCardNotAvailableInOffline();
              else {
                view.displayAddCardError();
                view.handleError(throwable);
              }
            });
    disposables.add(disposable);
  }

  public void getNewPaymentMethods(int customerId) {
    disposables = RxUtil.initDisposables(disposables);
    // Fetches and stores methods through the use case and ignores what it emits. It then reloads
    // them from the local database, so the view shows the stored list.
    Disposable disposable = getAndInsertPaymentMethodsUseCase.execute(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(methods -> {
              getPaymentMethodsForWorkOrder(customerId);
            }, throwable -> {
              view.handleError(throwable);
            });
    disposables.add(disposable);
  }
}
