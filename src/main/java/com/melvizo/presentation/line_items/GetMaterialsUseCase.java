/*
 * Streams the material list from the line items database source as a Flowable, doing the upstream
 * work on the io scheduler and delivering each emitted list on the Android main thread.
 */
package com.melvizo.presentation.line_items;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetMaterialsUseCase {
    private final LineItemsDbDataSource lineItemsDbDataSource;

    @Inject
    public GetMaterialsUseCase(LineItemsDbDataSource lineItemsDbDataSource) {
        this.lineItemsDbDataSource = lineItemsDbDataSource;
    }

    /**
     * Every list emitted upstream is passed on, so subscribers may be called more than once.
     */
    public Flowable<List<Material>> execute() {
        return lineItemsDbDataSource.getMaterials()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
