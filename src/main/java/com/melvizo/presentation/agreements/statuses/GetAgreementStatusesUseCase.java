/*
 * Loads the list of agreement statuses from the agreements repository, subscribing on the RxJava
 * io scheduler and delivering the result on the Android main thread.
 */
package com.melvizo.presentation.agreements.statuses;

import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.AgreementsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetAgreementStatusesUseCase {
    private final AgreementsRepository agreementsRepository;

    @Inject
    public GetAgreementStatusesUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * Returns the repository's Single with the schedulers attached; the work runs only when a
     * caller subscribes. A repository error reaches the subscriber's error callback on the main
     * thread.
     */
    public Single<List<AgreementStatus>> execute() {
        return agreementsRepository.getAgreementStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
