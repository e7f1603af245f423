/*
 * Posts a new note as the logged-in user. It loads the profile, builds a Note from the message and
 * that profile's user id, and sends it either to the customer endpoint or, when a service location
 * id is given, to the service-location endpoint. Work starts on the io scheduler and results
 * arrive on the Android main thread.
 */
package com.melvizo.presentation.notes;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddNoteUseCase {

    private final CustomersApiDataSource customersApiDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final GetLoggedInProfileUseCase getProfileUseCase;

    @Inject
    public AddNoteUseCase(CustomersApiDataSource customersApiDataSource, ServiceLocationApiDataSource serviceLocationApiDataSource,
                          GetLoggedInProfileUseCase getProfileUseCase) {
        this.customersApiDataSource = customersApiDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.getProfileUseCase = getProfileUseCase;
    }

    /**
     * serviceLocationId is boxed so that null selects the customer note: (12, null, msg) calls
     * customersApiDataSource.addNote(12, note), while (12, 7, msg) calls
     * serviceLocationApiDataSource.addNote(12, 7, note). The Retrofit Response is passed through
     * without inspection.
     */
    public Single<Response<Note>> execute(int customerId, Integer serviceLocationId, String message) {
        return getProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .map(profile -> getNote(message, profile))
                .flatMap(note -> {
                    if (serviceLocationId == null)
                        return customersApiDataSource.addNote(customerId, note);
                    else
                        return serviceLocationApiDataSource.addNote(customerId, serviceLocationId, note);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets only the body and user id; other Note fields keep whatever the builder leaves.
     */
    private Note getNote(String message, Profile profile) {
        return Note.newBuilder()
                .withBody(message)
                .withUserId(profile.getUserId())
                .build();
    }
}
