/*
 * Looks up materials by name through the line-items data source, running the query on the io
 * scheduler and delivering the list on the Android main thread so MaterialsPresenter can update
 * its view directly.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchMaterialsUseCase {

    private final LineItemsDbDataSource lineItemsDbRepository;

    @Inject
    public SearchMaterialsUseCase(LineItemsDbDataSource lineItemsDbRepository) {
        this.lineItemsDbRepository = lineItemsDbRepository;
    }

    /**
     * The query string is handed to the data source exactly as given.
     */
    public Single<List<Material>> execute(String query) {
        return lineItemsDbRepository.findMaterialsByName(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
