/*
 * Room data access for the payments and payment_methods tables, with generic insert and update
 * inherited from BaseDao. Payments are looked up and deleted by server id, and payment methods by
 * customer.
 */
package com.melvizo.data.payments;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvizo.data.core.BaseDao;
import com.melvizo.data.payments.payments_methods.PaymentMethodDb;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class PaymentsDao implements BaseDao<PaymentDb> {
    @Transaction @Query("SELECT * FROM payments WHERE id = :paymentId")
    public abstract Single<PaymentDb> findPaymentById(int paymentId);

    /**
     * Emits the number of rows removed, which is 0 when no payment has that id.
     */
    @Query("DELETE FROM payments WHERE id = :paymentId")
    public abstract Single<Integer> deleteLocalPayments(int paymentId);

    @Query("SELECT * FROM payment_methods WHERE customerId = :customerId")
    public abstract Flowable<List<PaymentMethodDb>> getPaymentMethods(int customerId);

    @Query("DELETE FROM payment_methods WHERE customerId = :customerId")
    public abstract Single<Integer> deletePaymentMethods(int customerId);

    /**
     * REPLACE overwrites any stored method with the same primary key. Emits the new row ids in
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertPaymentMethods(List<PaymentMethodDb> paymentMethodDbs);
}
