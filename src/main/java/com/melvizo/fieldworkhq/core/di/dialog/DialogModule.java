/*
 * Holds the BaseDialog handed to the dialog subcomponent's builder; it declares no provides
 * methods.
 */
package com.melvizo.fieldworkhq.core.di.dialog;

import com.melvizo.fieldworkhq.core.BaseDialog;

import dagger.Module;

@Module
public class DialogModule {

    private final BaseDialog baseDialog;


    public DialogModule(BaseDialog baseDialog) {
        this.baseDialog = baseDialog;
    }
}
