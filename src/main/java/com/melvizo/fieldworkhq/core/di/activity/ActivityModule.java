package com.melvizo.fieldworkhq.core.di.activity;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

import dagger.Module;

/**
 * This module declares no providers, so the stored activity is never exposed to the graph.
 */
@Module
public class ActivityModule {

    private final AbstractBaseActivity activity;


    public ActivityModule(AbstractBaseActivity activity) {
        this.activity = activity;
    }
}
