package com.melvizo.data.core;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melvizo.data.invoices.InvoiceDao;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.profile.ProfileDao;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.user.UserDao;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;

/**
 * The app's Room database (schema version 15). The schema, its validation and the DAO instances
 * come from the checked-in AppDatabase_Impl, which Room finds by name when the database is built.
 * No migrations exist for older versions, so an older file is dropped and created anew.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "app_database";

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ProfileDao profileDao();

    public abstract UserDao userDao();

    public abstract ServiceTechnicianDao serviceTechnicianDao();

    public abstract WorkOrdersDao workOrdersDao();

    public abstract WorkOrdersPhotosDao workOrdersPhotosDao();

    public abstract TaxRatesDao taxRatesDao();

    public abstract LineItemsDao lineItemsDao();

    public abstract InvoiceDao invoiceDao();

    public abstract PaymentsDao paymentDao();

    public abstract ServiceLocationDao serviceLocationDao();

    public abstract ManualWorkRequestDao manualWorkRequestDao();
}
