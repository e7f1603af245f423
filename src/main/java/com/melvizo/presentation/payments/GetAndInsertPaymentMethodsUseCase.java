/*
 * Replaces a customer's locally stored payment methods with the list fetched from the payments
 * API. The result is the List<Long> that the insert emits.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetAndInsertPaymentMethodsUseCase {

    private final PaymentsApiDataSource paymentsApiDataSource;
    private final PaymentsDbDataSource paymentsDbDataSource;

    @Inject
    public GetAndInsertPaymentMethodsUseCase(PaymentsApiDataSource paymentsApiDataSource,
                                             PaymentsDbDataSource paymentsDbDataSource) {
        this.paymentsApiDataSource = paymentsApiDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
    }

    /**
     * The order is fetch, then delete, then insert. If the fetch fails, the delete never runs and
     * the existing local rows stay. If the delete fails, the insert is skipped. The Integer from
     * the delete is ignored. No schedulers are set here, so threading is left to the data sources
     * and the caller.
     */
    public Single<List<Long>> execute(int customerId) {
        return paymentsApiDataSource.getPaymentMethods(customerId)
                .flatMap(paymentMethods -> paymentsDbDataSource.deletePaymentMethods(customerId)
                        .flatMap(integer -> paymentsDbDataSource.insertPaymentMethods(paymentMethods, customerId)));
    }

}
