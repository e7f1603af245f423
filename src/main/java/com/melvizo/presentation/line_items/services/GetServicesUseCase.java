/*
 * Wraps the data source's services stream so the query is subscribed on the IO scheduler and each
 * emitted list arrives on the Android main thread; nothing runs until the caller subscribes to
 * what execute() returns.
 */
package com.melvizo.presentation.line_items.services;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetServicesUseCase {

    private final LineItemsDbDataSource lineItemsDbDataSource;

    @Inject
    public GetServicesUseCase(LineItemsDbDataSource lineItemsDbDataSource) {
        this.lineItemsDbDataSource = lineItemsDbDataSource;
    }

    public Flowable<List<Service>> execute() {
        return lineItemsDbDataSource.getServices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
