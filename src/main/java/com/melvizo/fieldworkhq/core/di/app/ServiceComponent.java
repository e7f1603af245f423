/*
 * Child graph for ServiceTechnicianTrackingService. It is built from a ServiceModule through its
 * Builder, and inject fills the service's fields from that module and the parent bindings.
 */
package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;

import dagger.Subcomponent;

@Subcomponent(modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(ServiceTechnicianTrackingService service);


    @Subcomponent.Builder
    public interface Builder {

        /**
         * ServiceModule has no no-argument constructor, so build needs this call first.
         */
        Builder withServiceModule(ServiceModule serviceModule);

        ServiceComponent build();


    }
}
