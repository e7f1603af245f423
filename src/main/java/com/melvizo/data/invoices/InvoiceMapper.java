/*
 * Converts invoices between the domain Invoice and the Room row InvoiceDb. toDb flattens an
 * Invoice into a row for storage, while toApi rebuilds an Invoice from an InvoiceWithRelations
 * read and maps its line item and payment lists through LineItemMapper and PaymentMapper. Child
 * lists travel only on the read side: toDb writes the invoice columns alone, because line items
 * and payments live in their own tables and InvoiceWithRelations joins them back.
 */
package com.melvizo.data.invoices;

import com.melvizo.data.line_items.LineItemMapper;
import com.melvizo.data.payments.PaymentMapper;
import com.melvizo.domain.invoices.Invoice;

public class InvoiceMapper {

  /**
   * Copies each scalar field one to one. The work order link is passed in separately because the
   * domain Invoice does not supply it. When workOrderId is null the setter is skipped, and the row
   * keeps whatever default InvoiceDb gives that field.
   */
  public static InvoiceDb toDb(Invoice invoice, Integer workOrderId) {
    var invoiceDb = new InvoiceDb();
    invoiceDb.setId(invoice.getId());
    invoiceDb.setCreatedAt(invoice.getCreatedAt());
    invoiceDb.setUpdatedAt(invoice.getUpdatedAt());
    invoiceDb.setApproved(invoice.isApproved());
    invoiceDb.setInvoiceNumber(invoice.getInvoiceNumber());
    invoiceDb.setTaxAmount(invoice.getTaxAmount());
    invoiceDb.setTotal(invoice.getTotal());
    invoiceDb.setDiscount(invoice.getDiscount());
    invoiceDb.setDiscountAmount(invoice.getDiscountAmount());
    invoiceDb.setCallback(invoice.isCallback());
    invoiceDb.setDueDate(invoice.getDueDate());
    invoiceDb.setPaidAmount(invoice.getPaidAmount());
    invoiceDb.setPaidDate(invoice.getPaidDate());
    invoiceDb.setStatus(invoice.getStatus());
    invoiceDb.setCustomerId(invoice.getCustomerId());
    invoiceDb.setCustomerName(invoice.getCustomerName());
    invoiceDb.setServiceLocationId(invoice.getServiceLocationId());
    invoiceDb.setServiceLocationName(invoice.getServiceLocationName());
    invoiceDb.setDueAmount(invoice.getDueAmount());
    if (workOrderId != null) {
      invoiceDb.setWorkOrderId(workOrderId);
    }
    return invoiceDb;
  }

  public static Invoice toApi(InvoiceWithRelations invoiceWithRelations) {
    InvoiceDb invoiceDb = invoiceWithRelations.getInvoice();
    var invoice = new Invoice();
    invoice.setId(invoiceDb.getId());
    invoice.setCreatedAt(invoiceDb.getCreatedAt());
    invoice.setUpdatedAt(invoiceDb.getUpdatedAt());
    // The stored approval flag can be null, so it is copied only when present; otherwise the
    // Invoice keeps its own default instead of receiving a null.
    if (invoiceDb.getApproved() != null) {
      invoice.setApproved(invoiceDb.getApproved());
    }
    invoice.setInvoiceNumber(invoiceDb.getInvoiceNumber());
    invoice.setTaxAmount(invoiceDb.getTaxAmount());
    invoice.setTotal(invoiceDb.getTotal());
    invoice.setDiscount(invoiceDb.getDiscount());
    invoice.setDiscountAmount(invoiceDb.getDiscountAmount());
    invoice.setCallback(invoiceDb.isCallback());
    invoice.setDueDate(invoiceDb.getDueDate());
    invoice.setPaidAmount(invoiceDb.getPaidAmount());
    invoice.setPaidDate(invoiceDb.getPaidDate());
    invoice.setStatus(invoiceDb.getStatus());
    invoice.setCustomerId(invoiceDb.getCustomerId());
    invoice.setCustomerName(invoiceDb.getCustomerName());
    invoice.setServiceLocationId(invoiceDb.getServiceLocationId());
    invoice.setServiceLocationName(invoiceDb.getServiceLocationName());
    invoice.setDueAmount(invoiceDb.getDueAmount());
    // The relation lists may be absent on the wrapper. A null list leaves the Invoice's list
    // untouched rather than being handed to the list mappers, which iterate their input.
    if (invoiceWithRelations.getLineItems() != null) {
      invoice.setLineItems(LineItemMapper.convertToApiList(invoiceWithRelations.getLineItems()));
    }
    if (invoiceWithRelations.getPayments() != null) {
      invoice.setPayments(PaymentMapper.convertToApiList(invoiceWithRelations.getPayments()));
    }
    return invoice;
  }
}
