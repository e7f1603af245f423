/*
 * Asks the repository to remove an agreement's signature image. The call runs on the io scheduler
 * and the Response is delivered on the Android main thread.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DeleteAgreementSignatureUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public DeleteAgreementSignatureUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * The ResponseBody is passed through unread; ImageSignaturePresenter only checks isSuccessful.
     */
    public Single<Response<ResponseBody>> execute(int agreementId) {
        return agreementsRepository.removeSignatureImage(agreementId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
