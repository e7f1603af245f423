/*
 * Sends an edited note to the server. It uses the customer edit endpoint when serviceLocationId is
 * null and the service-location endpoint otherwise, with work on the io scheduler and results on
 * the main thread.
 */
package com.melvizo.presentation.notes;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditNoteUseCase {

    private final CustomersApiDataSource customersApiDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public EditNoteUseCase(CustomersApiDataSource customersApiDataSource, ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    /**
     * The note's own id names the record and the whole note is the body, so note is dereferenced
     * and can't be null. For example, (12, 7, note with id 3) calls editNote(12, 7, 3, note).
     */
    public Single<Response<Note>> execute(int customerId, Integer serviceLocationId, Note note) {
        if (serviceLocationId == null)
            return customersApiDataSource.editNote(customerId, note.getId(), note)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return serviceLocationApiDataSource.editNote(customerId, serviceLocationId, note.getId(), note)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }
}
