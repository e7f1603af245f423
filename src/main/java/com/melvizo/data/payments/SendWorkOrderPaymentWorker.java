/*
 * Background job that sends one locally stored work order payment to the server and reconciles the
 * local database with the result. enqueue packs the work order id, payment id and an online flag
 * into the input Data, and doWork reads them back under the same keys. doWork waits, loads the
 * payment and posts it through PaymentsApiDataSource. On success it deletes the local row and
 * stores the returned invoice; otherwise it updates the row and fails with SyncFailureException.
 */
package com.melvizo.data.payments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.Utils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.payments.work_orders.PaymentRequest;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class SendWorkOrderPaymentWorker extends BaseWorker {

    private final PaymentsDbDataSource paymentsDbDataSource;
    private final PaymentsApiDataSource paymentsApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final ApiUtils apiUtils;

    @AssistedInject
    public SendWorkOrderPaymentWorker(@Assisted @NonNull Context appContext,
                               @Assisted @NonNull WorkerParameters workerParams,
                               RxRouter rxRouter,
                               ApiUtils apiUtils,
                               PaymentsApiDataSource paymentsApiDataSource,
                               PaymentsDbDataSource paymentsDbDataSource,
                               WorkOrdersDbDataSource workOrdersDbDataSource) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.apiUtils = apiUtils;
        this.paymentsApiDataSource = paymentsApiDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendWorkOrderPaymentWorker> {

    }

    @Override
    public Single doWork() {
        // Read work order id, payment id and online flag from the worker input.
        Data data = getInputData();
        // Missing keys fall back to 0, so a job enqueued without ids looks up payment 0.
        int workOrderId = data.getInt("work_order_id", 0);
        int paymentId = data.getInt("payment_id", 0);
        boolean isEnqueuedInOnline = data.getBoolean("is_enqueued_in_online", false);
        // Delay in seconds before sending starts: 7 for jobs queued offline, and 0 when queued
        // while online.
        int DELAY = 7;

        if (isEnqueuedInOnline) {
            DELAY = 0;
        }

        // The chain starts from a placeholder value only to apply the delay. The payment is read
        // from the database after the wait, not when doWork is called.
        return Single.just(Constants.IRRELEVANT)
                .delay(DELAY, TimeUnit.SECONDS)
                .flatMap(ignore -> paymentsDbDataSource.findPaymentById(paymentId)
                        .flatMap(payment -> paymentsApiDataSource.payWorkOrderInvoice(workOrderId, new PaymentRequest(payment))
                                .flatMap(response -> {
                                    //If success then delete local payment and insert the returned invoice into Db
                                    if (response.isSuccessful() && response.body() != null) {
                                        // The delete runs first, and the invoice insert runs only
                                        // if the delete succeeds. The Single then emits the
                                        // original response, not the insert result.
                                        return paymentsDbDataSource.deleteLocalPayment(paymentId).flatMap(ignored -> {
                                            // The work order carried in the response body as its
                                            // appointment occurrence is what gets stored as the
                                            // invoice.
                                            WorkOrder invoice = response.body().getAppointmentOccurrence();
                                            return workOrdersDbDataSource.insertInvoice(invoice);
                                        }).flatMap(ignored -> Single.just(response));
                                    } else {
                                        //If error then update payment with new localId.
                                        return paymentsDbDataSource.findPaymentById(paymentId).map(localPayment -> {
                                            localPayment.setLocalId(Utils.generateUuid());
                                            return localPayment;
                                        }).flatMap(localPayment -> paymentsDbDataSource.updatePayment(localPayment, workOrderId)
                                                .flatMap(ignored -> Single.error(new SyncFailureException(
                                                        new ErrorType(getApplicationContext(), response, "Payment", apiUtils)))));
                                    }
                                })));
    }

    /**
     * The keys must match those read in doWork. isEnqueuedInOnline chooses between a 0 and a 7
     * second delay.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int paymentId, boolean isEnqueuedInOnline) {
        Data data = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("payment_id", paymentId)
                .putBoolean("is_enqueued_in_online", isEnqueuedInOnline)
                .build();
        workerUtil.enqueueJob(SendWorkOrderPaymentWorker.class, data);
    }
}
