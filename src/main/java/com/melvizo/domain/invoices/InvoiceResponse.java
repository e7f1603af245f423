package com.melvizo.domain.invoices;

/**
 * One invoice as the server returns it, wrapped under the key "invoice".
 */
public class InvoiceResponse {

    private Invoice invoice;

    public Invoice getInvoice() {
        return invoice;
    }
}
