/*
 * Saves changes to an agreement by wrapping it in an AgreementRequest and calling the repository's
 * edit operation with the agreement's id. The Retrofit response is returned as a Single that
 * subscribes on the io scheduler and emits on the Android main thread.
 */
package com.melvizo.presentation.agreements.edit;

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditAgreementUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public EditAgreementUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * The request wrapper is built and the id is read at call time, before any subscription. Only
     * the subscription to the repository's Single moves to the io scheduler.
     */
    public Single<Response<Agreement>> execute(Agreement agreement) {
        AgreementRequest request = new AgreementRequest(agreement);
        return agreementsRepository.editAgreement(agreement.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
