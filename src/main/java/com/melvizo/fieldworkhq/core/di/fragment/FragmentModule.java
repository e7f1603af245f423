/*
 * Wraps one Fragment and binds its child FragmentManager under the "fragment" qualifier, so
 * injected code manages fragments nested in that fragment rather than in its host.
 */
package com.melvizo.fieldworkhq.core.di.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class FragmentModule {

    private Fragment baseFragment;


    public FragmentModule(Fragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Provides
    @Named("fragment")
    public FragmentManager provideChildFragmentManager() {
        // The manager is fetched on each request, not cached at construction.
        return baseFragment.getChildFragmentManager();
    }
}
