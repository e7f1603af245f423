/*
 * Converts payment methods between the domain model and the database model by copying the name and
 * value. The database side also holds the owning customer id, which the domain side lacks, so the
 * id is passed in when writing and dropped when reading.
 */
package com.melvizo.data.payments.payments_methods;

import com.melvizo.domain.customers.details.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * paymentMethod-specific class implementation of the mapper that converts {@link PaymentMethodDb} to
 * {@link PaymentMethod} or {@link PaymentMethod} to {@link PaymentMethodDb}.
 */
public class PaymentMethodMapper {

    /**
     * Builds the list in input order and presizes it to the input size. An empty input gives an
     * empty list, and every entry gets the same customerId.
     */
    public static List<PaymentMethodDb> convertToDbList(List<PaymentMethod> paymentMethods, int customerId) {
        List<PaymentMethodDb> paymentMethodDbList = new ArrayList<>(paymentMethods.size());
        for (PaymentMethod paymentMethod : paymentMethods) {
            paymentMethodDbList.add(convertToDb(paymentMethod, customerId));
        }
        return paymentMethodDbList;
    }

    public static PaymentMethod convertToApi(PaymentMethodDb paymentMethodDb) {
        return new PaymentMethod(paymentMethodDb.getName(), paymentMethodDb.getValue());
    }

    public static PaymentMethodDb convertToDb(PaymentMethod paymentMethod, int customerId) {
        return new PaymentMethodDb(paymentMethod.getName(), paymentMethod.getValue(), customerId);
    }
}
