/*
 * Implements the worker's Factory interface by forwarding createWorker to a
 * GetRecommendationsWorker_Factory, and exposes that adapter as a provider. Both static methods
 * wrap one new adapter in InstanceFactory, so the returned provider hands out that same adapter
 * every time. They differ only in the declared Provider type.
 */
package com.melvizo.data.workorders.recommendations;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetRecommendationsWorker_Factory_Impl implements GetRecommendationsWorker.Factory {
    private final GetRecommendationsWorker_Factory delegateFactory;

    /**
     * Package-private, so code outside this package obtains an adapter through create or
     * createFactoryProvider.
     */
    GetRecommendationsWorker_Factory_Impl(GetRecommendationsWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GetRecommendationsWorker createWorker(Context appContext, WorkerParameters workerParams) {
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<GetRecommendationsWorker.Factory> create(
            GetRecommendationsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GetRecommendationsWorker_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<GetRecommendationsWorker.Factory> createFactoryProvider(
            GetRecommendationsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GetRecommendationsWorker_Factory_Impl(delegateFactory));
    }
}
