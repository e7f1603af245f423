/*
 * Room result holder that loads an invoice row together with its children. The embedded InvoiceDb
 * supplies the invoice columns, and Room fills the two lists by matching the invoice id against
 * each line item's payableId and each payment's invoiceId. InvoiceMapper.toApi turns it back into
 * a domain Invoice.
 */
package com.melvizo.data.invoices;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melvizo.data.line_items.LineItemDb;
import com.melvizo.data.payments.PaymentDb;

import java.util.List;

public class InvoiceWithRelations {

  @Embedded
  InvoiceDb invoice;

  @Relation(parentColumn = "id", entityColumn = "payableId")
  private List<LineItemDb> lineItems;

  @Relation(parentColumn = "id", entityColumn = "invoiceId")
  private List<PaymentDb> payments;

  public InvoiceDb getInvoice() {
    return invoice;
  }

  public void setInvoice(InvoiceDb invoice) {
    this.invoice = invoice;
  }

  public List<LineItemDb> getLineItems() {
    return lineItems;
  }

  public void setLineItems(List<LineItemDb> lineItems) {
    this.lineItems = lineItems;
  }

  public List<PaymentDb> getPayments() {
    return payments;
  }

  public void setPayments(List<PaymentDb> payments) {
    this.payments = payments;
  }
}
