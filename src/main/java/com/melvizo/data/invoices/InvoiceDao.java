/*
 * Turns a domain invoice into database rows: it writes the invoice row linked to a work order,
 * then its line items and payments through the sibling DAOs obtained from the database in the
 * constructor. The @Transaction annotation makes the three inserts commit or roll back together.
 * The child lists are keyed by the domain invoice's own id, not by the row id the first insert
 * returns.
 */
package com.melvizo.data.invoices;

import androidx.room.Dao;
import androidx.room.Transaction;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.BaseDao;
import com.melvizo.data.line_items.LineItemMapper;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.payments.PaymentMapper;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.domain.invoices.Invoice;

@Dao
public abstract class InvoiceDao implements BaseDao<InvoiceDb> {
    private final LineItemsDao lineItemsDao;
    private final PaymentsDao paymentsDao;

    public InvoiceDao(AppDatabase database) {
        this.lineItemsDao = database.lineItemsDao();
        this.paymentsDao = database.paymentDao();
    }

    @Transaction
    public Long insertInvoiceWithRelations(Invoice invoice, int workOrderId) {
        Long invoiceId = insertSync(InvoiceMapper.toDb(invoice, workOrderId));
        lineItemsDao.insertSync(LineItemMapper.convertToDbList(invoice.getLineItems(), null, invoice.getId()));
        paymentsDao.insertSync(PaymentMapper.convertToDbList(invoice.getPayments(), invoice.getId(), null));
        return invoiceId;
    }
}
