/*
 * Application entry point that builds the Dagger root component once in onCreate and injects its
 * own worker factory from it. That factory is then handed to WorkManager through
 * getWorkManagerConfiguration. Activities and the tracking service get their own subcomponents
 * from the same root through getActivityInjector and getServiceInjector.
 */
package com.melvizo.fieldworkhq.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.FieldworkWorkerFactory;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.activity.ActivityModule;
import com.melvizo.fieldworkhq.core.di.app.AndroidModule;
import com.melvizo.fieldworkhq.core.di.app.DaggerFieldworkComponent;
import com.melvizo.fieldworkhq.core.di.app.FieldworkComponent;
import com.melvizo.fieldworkhq.core.di.app.FieldworkModule;
import com.melvizo.fieldworkhq.core.di.app.ServiceComponent;
import com.melvizo.fieldworkhq.core.di.app.ServiceModule;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the app-wide component. WorkManager is initialised on demand (the manifest registers no
 * startup initializer) and takes its worker factory from getWorkManagerConfiguration().
 */
public class FieldworkApplication extends Application implements Configuration.Provider {

    /**
     * Dagger cannot inject private fields, so this stays package-visible; it is set during
     * component.inject(this).
     */
    @Inject
    FieldworkWorkerFactory fieldworkWorkerFactory;

    private FieldworkComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted first, so logging from component construction onward reaches the debug log.
        Timber.plant(new Timber.DebugTree());
        component = DaggerFieldworkComponent.builder()
                .fieldworkModule(new FieldworkModule(this))
                .androidModule(new AndroidModule(this))
                .build();
        // Fills fieldworkWorkerFactory. getWorkManagerConfiguration reads that field, so it must
        // run only after this injection.
        component.inject(this);
        // Workers post their sync-failure toasts through this on the main thread.
        BaseWorker.handlerFactory = () -> new Handler(Looper.getMainLooper());
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(fieldworkWorkerFactory)
                .build();
    }

    public ActivityComponent getActivityInjector(AbstractBaseActivity activity) {
        // Builds a new activity subcomponent on every call with its own ActivityModule; nothing is
        // cached between calls.
        return component.activityBuilder()
                .withActivityModule(new ActivityModule(activity))
                .build();
    }

    public ServiceComponent getServiceInjector(ServiceTechnicianTrackingService service) {
        // Same pattern for the tracking service: each call builds a new ServiceComponent bound to
        // the given service.
        return component.serviceBuilder()
                .withServiceModule(new ServiceModule(service))
                .build();
    }
}
