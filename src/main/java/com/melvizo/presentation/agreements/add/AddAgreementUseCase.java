/*
 * Prepares an Agreement for creation and sends it through AgreementsRepository.addAgreement.
 * execute clears the initial-service fields on the caller's object, wraps it in an
 * AgreementRequest, and returns a Single subscribed on the io scheduler and observed on the
 * Android main thread.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddAgreementUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public AddAgreementUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    public Single<Response<AgreementRequest>> execute(Agreement agreement) {
        // Runs before the request is built, so the request is made from the already-cleared
        // agreement; the caller's Agreement object is changed in place.
        disableNotNeededFieldsForAddMode(agreement);
        AgreementRequest agreementRequest = new AgreementRequest(agreement);
        return agreementsRepository.addAgreement(agreementRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void disableNotNeededFieldsForAddMode(Agreement agreement) {
        agreement.setInitialServiceId(null);
        agreement.setInitialAmountDue(null);
        agreement.setInitialDiscount(null);
        agreement.setInitialTotal(null);
        agreement.setInitialPaid(null);
        agreement.setInitialTaxAmount(null);
    }
}
