/*
 * Loads the full list of agreement types from the agreements repository, subscribing on the RxJava
 * io scheduler and delivering the list on the Android main thread.
 */
package com.melvizo.presentation.agreements.types;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.type.AgreementType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetAgreementTypesUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public GetAgreementTypesUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * The repository's Single is returned with the schedulers attached. Nothing is fetched until
     * subscription, and the subscriber's callbacks run on the main thread.
     */
    public Single<List<AgreementType>> execute() {
        return agreementsRepository.getAgreementTypes()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
    }
}
