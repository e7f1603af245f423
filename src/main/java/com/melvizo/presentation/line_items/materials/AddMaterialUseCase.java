/*
 * Wraps the data source's material insert in a Single that does its work on the io scheduler and
 * reports the resulting row id on the Android main thread.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddMaterialUseCase {

    private final LineItemsDbDataSource lineItemsDbDataSource;

    @Inject
    public AddMaterialUseCase(LineItemsDbDataSource lineItemsDbDataSource) {
        this.lineItemsDbDataSource = lineItemsDbDataSource;
    }

    /**
     * Nothing runs until a caller subscribes, and the id from the data source is passed through
     * unchanged.
     */
    public Single<Long> execute(Material material) {
        return lineItemsDbDataSource.insertMaterial(material)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
