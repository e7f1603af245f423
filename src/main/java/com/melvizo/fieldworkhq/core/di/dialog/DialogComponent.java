/*
 * Child graph for dialogs. A caller passes a DialogModule to the Builder, builds the component,
 * then calls the inject overload that matches the concrete dialog.
 */
package com.melvizo.fieldworkhq.core.di.dialog;

import com.melvizo.fieldworkhq.core.BaseDialog;
import com.melvizo.fieldworkhq.main.LocationPermissionDialog;
import com.melvizo.fieldworkhq.main.SettingsPermissionDialog;
import com.melvizo.fieldworkhq.workorders.details.RescheduleWorkOrderDialog;

import dagger.Subcomponent;

@Subcomponent(modules = DialogModule.class)
public interface DialogComponent {

    /**
     * Members injection goes by the declared parameter type, so a dialog passed here fills only
     * fields declared on BaseDialog and its superclasses.
     */
    void baseInject(BaseDialog baseFragment);

    void inject(LocationPermissionDialog dialog);

    void inject(SettingsPermissionDialog dialog);

    void inject(RescheduleWorkOrderDialog fragment);

    @Subcomponent.Builder
    public interface Builder {
        /**
         * DialogModule has no no-argument constructor, so build needs this call first.
         */
        Builder withFragmentModule(DialogModule fragmentModule);

        DialogComponent build();
    }
}
