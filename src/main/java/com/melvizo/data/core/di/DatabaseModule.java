/*
 * Declares the Dagger bindings for AppDatabase and its DAOs. provideAppDatabase builds the
 * database from the Context bound under the name "app". Each DAO provider takes that database as
 * its argument and returns one of its DAO accessors, so every DAO request resolves the database
 * first. Only the database binding is @Singleton; the DAO bindings are unscoped.
 */
package com.melvizo.data.core.di;

import android.content.Context;

import com.melvizo.data.core.AppDatabase;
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class DatabaseModule {

    @Singleton
    @Provides
    public AppDatabase provideAppDatabase(@Named("app") Context appContext) {
        return AppDatabase.getInstance(appContext);
    }

    /**
     * The DAO methods are package-private, so the factory classes that call them must stay in this
     * package; because they are unscoped, each injection calls the database accessor again.
     */
    @Provides
    ProfileDao provideProfileDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.profileDao();
    }

    @Provides
    ServiceTechnicianDao provideServiceTechnicianDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.serviceTechnicianDao();
    }

    @Provides
    UserDao provideUserDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.userDao();
    }

    @Provides
    WorkOrdersDao provideWorkOrdersDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.workOrdersDao();
    }

    @Provides
    WorkOrdersPhotosDao provideWorkOrdersPhotosDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.workOrdersPhotosDao();
    }

    @Provides
    TaxRatesDao provideTaxRatesDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.taxRatesDao();
    }

    @Provides
    LineItemsDao provideLineItemsDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.lineItemsDao();
    }

    @Provides
    PaymentsDao providePaymentsDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.paymentDao();
    }

    @Provides
    ServiceLocationDao provideServiceLocationDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.serviceLocationDao();
    }

    @Provides
    ManualWorkRequestDao provideManualWorkRequestDao(AppDatabase notesRoomDatabase) {
        return notesRoomDatabase.manualWorkRequestDao();
    }
}
