package com.melvizo.domain.payments;

/**
 * Reply body of an initial agreement payment. Callers only check the status of the response, so
 * it has no members.
 */
public class PaymentResponse {
}
