/*
 * Runs the payment screen's flows: it loads payment methods, checks the input, and takes payments
 * for agreements, for all of a customer's invoices, or for a single work order. Each public call
 * subscribes to a data source on the io scheduler and reports back to the attached View on the
 * main thread. All subscriptions go into one shared CompositeDisposable, which dispose() clears. A
 * work-order payment is first written through the local payments source and then handed to
 * SendWorkOrderPaymentWorker. The server's answer comes back through an RxRouter channel that
 * createWorker subscribes to once.
 */
package com.melvizo.presentation.agreements.payment;

import android.text.TextUtils;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.presentation.core.Presenter;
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
    /**
     * Set through setView; every callback and check below calls it, so it must be attached before
     * any load or pay call.
     */
    private View view;
    /**
     * Shared by all subscriptions. Each public entry point reassigns it from
     * RxUtil.initDisposables before adding to it, so it is usable again after dispose().
     */
    private CompositeDisposable disposables;
    private final CustomersApiDataSource customersApiDataSource;
    private final AgreementsRepository agreementsRepository;
    private final PaymentsDbDataSource paymentsDbDataSource;
    private final NetworkManager networkManager;
    private final PaymentsApiDataSource paymentsApiDataSource;
    private final WorkerUtil workerUtil;
    private final RxRouter rxRouter;
    /**
     * The live RxRouter subscription for worker results. It is kept apart from the composite so
     * that createWorker can tell whether it is already listening.
     */
    private Disposable workerDisposable;

    @Inject
    public PaymentPresenter(CustomersApiDataSource customersApiDataSource, AgreementsRepository agreementsRepository,
                            PaymentsDbDataSource paymentsDbDataSource, NetworkManager networkManager,
                            PaymentsApiDataSource paymentsApiDataSource, WorkerUtil workerUtil, RxRouter rxRouter) {
        this.customersApiDataSource = customersApiDataSource;
        this.agreementsRepository = agreementsRepository;
        this.paymentsDbDataSource = paymentsDbDataSource;
        this.networkManager = networkManager;
        this.paymentsApiDataSource = paymentsApiDataSource;
        this.workerUtil = workerUtil;
        this.rxRouter = rxRouter;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Reads methods from the local payments source. The map runs on the main thread and gives the
     * view the full list before reducing it to names. Through getMethodPaymentNames, the view then
     * also gets onPaymentMethodsLoaded and onPaymentMethodNames.
     */
    public void getPaymentMethodsForWorkOrder(int customerId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = paymentsDbDataSource.getPaymentMethods(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(methodsList -> {
                    view.displayPaymentMethods(methodsList);
                    return getMethodPaymentNames(methodsList);
                })
                .subscribe(methodsNames -> view.onPaymentMethodNames(methodsNames), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Same flow as the work-order variant, but it reads from the payments API source and skips
     * displayPaymentMethods.
     */
    public void getPaymentMethodsForAgreement(int customerId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = paymentsApiDataSource.getPaymentMethods(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(methodsList -> getMethodPaymentNames(methodsList))
                .subscribe(methodsNames -> view.onPaymentMethodNames(methodsNames), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Keeps the list order, so index i of the returned array names methodList.get(i). An empty
     * list gives an empty array, and the view is notified in that case too.
     */
    public String[] getMethodPaymentNames(List<PaymentMethod> methodList) {
        List<String> paymentMethodNames = new ArrayList<>();
        for (PaymentMethod method : methodList) {
            paymentMethodNames.add(method.getName());
        }
        // A side effect inside what looks like a mapping helper. Both loaders rely on it to hand
        // the view the full method list.
        view.onPaymentMethodsLoaded(methodList);
        return paymentMethodNames.toArray(new String[paymentMethodNames.size()]);
    }

    /**
     * The checks run in order and only the first failure is reported. For example, an empty method
     * with amount 0 shows only the invalid-method message. A valid method with amount 0 shows the
     * amount message.
     */
    public void payInitial(int agreementId, String paymentMethodValue, double amount, Integer selectedYearId, Integer selectedMonthId, String reference) {
        disposables = RxUtil.initDisposables(disposables);

        if (TextUtils.isEmpty(paymentMethodValue)) {
            view.displayPaymentMethodInvalid();
        } else if (paymentMethodValue.equalsIgnoreCase(Constants.CHECK) && TextUtils.isEmpty(reference)) {
            view.displayReferenceNumberError();
        } else if (amount <= 0) {
            view.displayAmountShouldBeGreaterThanZero();
        } else {
            // Disabled before the request to block double submits. Every failure path below turns
            // it back on, while success leaves it disabled.
            view.disablePayButton();
            Disposable disposable = agreementsRepository.payInitial(agreementId, paymentMethodValue, amount, selectedYearId, selectedMonthId, reference)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A non-2xx HTTP response reaches this branch. Only network or parsing
                        // failures go to the error consumer.
                        if (response.isSuccessful()) {
                            view.displayPaymentSuccessful();
                        } else {
                            view.enablePayButton();
                            view.displayPaymentError();
                        }
                    }, error -> {
                        view.enablePayButton();
                        view.handleError(error);
                    });
            disposables.add(disposable);
        }
    }

    /**
     * Same guard order as payInitial, minus the amount check. The request itself is for the whole
     * customer, not for a single invoice.
     */
    public void payAllCustomersInvoices(int customerId, String paymentMethod, String referenceNumber) {
        disposables = RxUtil.initDisposables(disposables);
        if (TextUtils.isEmpty(paymentMethod)) {
            view.displayPaymentMethodInvalid();
        } else if (paymentMethod.equalsIgnoreCase(Constants.CHECK) && TextUtils.isEmpty(referenceNumber)) {
            view.displayReferenceNumberError();
        } else {
            view.disablePayButton();
            Disposable disposable = customersApiDataSource.payAllInvoices(customerId, paymentMethod, referenceNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            view.displayCustomerInvoicesPaid();
                        } else {
                            view.enablePayButton();
                            view.displayCustomerInvoicesNotPaid();
                        }
                    }, throwable -> {
                        view.enablePayButton();
                        view.handleError(throwable);
                    });
            disposables.add(disposable);
        }
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void payWorkOrderInvoice(int workOrderId, double amount,
                                    PaymentMethod paymentMethod, String checkNumber) {
        // Nested checks, in order: amount, then method, then check number, then offline card. Each
        // failing check reports once and returns before the button is disabled or anything is
        // written.
        disposables = RxUtil.initDisposables(disposables);
        Payment payment = new Payment();
        if (amount > 0) {
            // The amount is sent as text. For example, 12.5 becomes "12.5" and 10 becomes "10.0".
            payment.setAmount(String.valueOf(amount));
            if (paymentMethod != null &&
                    !TextUtils.isEmpty(paymentMethod.getValue())) {
                payment.setPaymentMethod(paymentMethod.getValue());
                // Unlike payInitial, the check case here is detected by the method's name, not its
                // value.
                if (paymentMethod.getName().equalsIgnoreCase(Constants.CHECK) && TextUtils.isEmpty(checkNumber)) {
                    view.displayReferenceNumberError();
                    return;
                } else {
                    // Stored even when empty or null for non-check methods.
                    payment.setCheckNumber(checkNumber);
                }
                // Offline card payments are refused up front. Other methods go on to the local
                // write while offline.
                if (!networkManager.isOnlineMode() && isCardPayment(paymentMethod)) {
                    view.displayCreditCardOfflineError();
                    return;
                }
                view.disablePayButton();
                // Subscribed before the local write and the enqueue, so the router is already
                // listening when the worker reports.
                createWorker();
                Disposable disposable = paymentsDbDataSource.payWorkOrderInvoice(workOrderId, new PaymentRequest(payment))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(payVisitHistoryId -> {
                            // A null id means the local write produced no record. No worker is
                            // enqueued, and the button is re-enabled.
                            if (payVisitHistoryId != null) {
                                // Offline, success is shown as soon as the payment is stored
                                // locally. Online, success waits for the worker's response through
                                // the router channel.
                                if (!networkManager.isOnlineMode()) {
                                    view.displayPaymentSuccessful();
                                }
                                // The worker receives the id as an int via intValue().
                                SendWorkOrderPaymentWorker.enqueue(workerUtil, workOrderId, payVisitHistoryId.intValue());
                            } else {
                                view.enablePayButton();
                                view.displayWorkOrderInvoiceNotPaid();
                            }
                        }, throwable -> {
                            view.enablePayButton();
                            view.displayWorkOrderInvoiceNotPaid();
                            view.handleError(throwable);
                        });
                disposables.add(disposable);
            } else {
                view.displayPaymentMethodInvalid();
            }
        } else {
            view.displayAmountShouldBeGreaterThanZero();
        }
    }

    /**
     * Listens on the RxRouter channel keyed by the worker's class name and turns each delivered
     * Response into view feedback.
     */
    private void createWorker() {
        // Guards against stacking listeners across several payments. Once the subscription is
        // disposed, for example through the composite, a later call subscribes again.
        if (workerDisposable != null && !workerDisposable.isDisposed()) {
            return;
        }
        Disposable disposable = rxRouter.findOrCreate(SendWorkOrderPaymentWorker.class.getName())
                .subscribe(event -> {
                    Response response = event.getData();
                    // Success keeps the pay button disabled. Each failing status re-enables it and
                    // picks a message: 401 unauthorised, 404 not found, 422 unprocessable, and any
                    // other code the generic not-paid message.
                    if (response.isSuccessful()) {
                        view.displayPaymentSuccessful();
                    } else if (response.code() == 401) {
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
                }, throwable -> view.handleError(throwable));
        // Stored in both places. The field drives the guard, and the composite ties its lifetime
        // to dispose().
        workerDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * A method counts as a card when its value contains "stripe". For example, a value like
     * "stripe_abc" is a card, and "cash" is not.
     */
    private boolean isCardPayment(PaymentMethod paymentMethod) {
        return paymentMethod.getValue().contains("stripe");
    }

    /**
     * Opening the card entry screen needs a connection, so offline mode only shows a message.
     */
    public void addNewCard() {
        if (networkManager.isOnlineMode()) {
            view.openStripe();
        } else {
            view.displayAddCardNotAvailableInOffline();
        }
    }

    /**
     * Callbacks the screen implements. Only the presenter calls them, always from main-thread
     * subscribers or synchronous checks.
     */
    public interface View extends Presenter.View {
        void onPaymentMethodNames(String[] methodsNames);

        void displayPaymentSuccessful();

        void displayPaymentMethodInvalid();

        void displayPaymentError();

        void displayReferenceNumberError();

        void displayCustomerInvoicesPaid();

        void displayCustomerInvoicesNotPaid();

        void enablePayButton();

        void disablePayButton();

        void openStripe();

        void onPaymentMethodsLoaded(List<PaymentMethod> paymentMethods);

        void displayWorkOrderInvoiceNotPaid();

        void displayCreditCardOfflineError();

        void displayAddCardNotAvailableInOffline();

        void displayAmountShouldBeGreaterThanZero();

        void displayPaymentMethods(List<PaymentMethod> paymentMethods);

        void displayUnprocessablePayment();
    }
}
