/*
 * Uploads a signature image file for one agreement through the repository. The upload subscribes
 * on the io scheduler and delivers its result on the Android main thread.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.SignatureImage;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class AddAgreementSignatureUseCase {

    private final AgreementsRepository agreementsRepository;

    @Inject
    public AddAgreementSignatureUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * Returns the whole Response rather than its body, so callers such as ImageSignaturePresenter
     * check isSuccessful themselves.
     */
    public Single<Response<SignatureImage>> execute(Integer id, File imagePath) {
        return agreementsRepository.uploadSignatureImage(id, imagePath).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
