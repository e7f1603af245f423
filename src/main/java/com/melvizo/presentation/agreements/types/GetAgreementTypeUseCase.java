/*
 * Fetches the details of one agreement type by id from the agreements repository, subscribing on
 * the RxJava io scheduler and delivering the result on the Android main thread.
 */
package com.melvizo.presentation.agreements.types;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAgreementTypeUseCase {
    private final AgreementsRepository agreementsRepository;

    @Inject
    public GetAgreementTypeUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * The id is passed through unchecked. The returned Single does nothing until it is subscribed,
     * and errors are delivered to the subscriber on the main thread.
     */
    public Single<AgreementTypeDetails> execute(int id) {
        return agreementsRepository.getAgreementType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
