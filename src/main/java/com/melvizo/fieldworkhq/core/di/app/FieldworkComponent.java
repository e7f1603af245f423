/*
 * Root singleton graph built on FieldworkModule. It injects the application object and hands out
 * builders for the activity and service subcomponents, which inherit its bindings.
 */
package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { FieldworkModule.class })
public interface FieldworkComponent {

    void inject(FieldworkApplication fieldworkApplication);

    ActivityComponent.Builder activityBuilder();

    ServiceComponent.Builder serviceBuilder();


}
