/*
 * Adapts GetWorkOrderStatusesWorker_Factory to the worker's Factory interface: createWorker simply
 * forwards both arguments to the delegate's get. The two static methods each wrap a single new
 * adapter in InstanceFactory. The resulting provider therefore returns that one adapter on every
 * request; only the declared Provider type differs between them.
 */
package com.melvizo.data.workorders.status;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetWorkOrderStatusesWorker_Factory_Impl implements GetWorkOrderStatusesWorker.Factory {
    private final GetWorkOrderStatusesWorker_Factory delegateFactory;

    /**
     * Package-private, so code outside this package obtains an adapter through create or
     * createFactoryProvider.
     */
    GetWorkOrderStatusesWorker_Factory_Impl(GetWorkOrderStatusesWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GetWorkOrderStatusesWorker createWorker(Context appContext, WorkerParameters workerParams) {
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<GetWorkOrderStatusesWorker.Factory> create(
            GetWorkOrderStatusesWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GetWorkOrderStatusesWorker_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<GetWorkOrderStatusesWorker.Factory> createFactoryProvider(
            GetWorkOrderStatusesWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GetWorkOrderStatusesWorker_Factory_Impl(delegateFactory));
    }
}
