/*
 * Fetches one page of notes, either for a customer or, when a service location id is given, for
 * that service location. The page size is fixed, and results are loaded on the io scheduler and
 * delivered on the main thread.
 */
package com.melvizo.presentation.notes;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetNotesUseCase {

    private final CustomersApiDataSource customersApiDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public GetNotesUseCase(CustomersApiDataSource customersApiDataSource, ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    /**
     * currentPage, sortDirection and query pass through unchanged, possibly null, to whichever
     * endpoint serviceLocationId selects. For example, (12, 7, 2, dir, q) calls
     * getServiceLocationNotes(12, 7, 2, PER_PAGE, dir, q).
     */
    public Single<List<Note>> execute(int customerId, Integer serviceLocationId, Integer currentPage,
                                      String sortDirection, String query) {
        // The page size comes only from Constants.PER_PAGE, so callers can't change it.
        Integer pageSize = Constants.PER_PAGE;
        if (serviceLocationId == null) {
            return customersApiDataSource.getNotes(customerId, currentPage, pageSize, sortDirection, query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return serviceLocationApiDataSource.getServiceLocationNotes(customerId, serviceLocationId, currentPage, pageSize, sortDirection, query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
