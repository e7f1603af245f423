/*
 * Hands a PDF file and an agreement id to the agreements repository, subscribing to the upload on
 * the RxJava io scheduler and delivering the retrofit response on the Android main thread.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UploadAgreementPdfUseCase {
    private final AgreementsRepository agreementsRepository;

    @Inject
    public UploadAgreementPdfUseCase(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    /**
     * Returns the repository's Single with the schedulers attached, so nothing is sent until a
     * caller subscribes. The raw retrofit Response is passed through, so callers must check its
     * status code themselves.
     */
    public Single<Response<ResponseBody>> execute(int id, File pdf) {
        return agreementsRepository.uploadPdf(id, pdf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
