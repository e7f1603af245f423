/*
 * Implements the domain AgreementsRepository by handing each method straight to AgreementsApi, so
 * its callers see only the Response and ResponseBody wrappers in the signatures. Every returned
 * stream subscribes on the RxJava io scheduler, so the HTTP call runs off the calling thread. No
 * observeOn is applied, so results arrive on an io thread and UI callers must switch threads
 * themselves. The two upload methods first wrap a local File into a multipart part and then
 * delegate. Nothing is cached, and each subscription issues a fresh request.
 */
package com.melvizo.data.agreements;

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.SignatureImage;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;
import com.melvizo.domain.payments.PaymentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class AgreementsApiRepository implements AgreementsRepository {

    /**
     * This is the Retrofit-generated service passed in by the caller, and it is the repository's
     * only state.
     */
    private final AgreementsApi agreementsApi;

    public AgreementsApiRepository(AgreementsApi agreementsApi) {
        this.agreementsApi = agreementsApi;
    }

    /**
     * page and perPage are primitive ints here, so they are always sent, unlike the nullable
     * location and customer filters.
     */
    @Override
    public Flowable<List<Agreement>> getAgreements(int page, int perPage, Integer customerId, Integer serviceLocationId) {
        return agreementsApi
                .getAgreements(page, perPage, customerId, serviceLocationId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * sortBy is forwarded as the sort_direction query value. Null strings and boxed filters are
     * left out of the URL.
     */
    @Override
    public Flowable<List<Agreement>> filterAgreements(String query, String status, String agreementType, String createdDate, String renewalDate, String salesRep, Integer customerId, Integer serviceLocationId, Boolean renews, int page, int perPage, String sortBy) {
        return agreementsApi
                .filterAgreements(query, status, agreementType, createdDate, renewalDate, salesRep, customerId, serviceLocationId, renews, page, perPage, sortBy)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<AgreementType>> getAgreementTypes() {
        return agreementsApi
                .getAgreementTypes()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AgreementTypeDetails> getAgreementType(int id) {
        return agreementsApi
                .getAgreementType(id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<AgreementStatus>> getAgreementStatuses() {
        return agreementsApi
                .getAgreementStatuses()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<AgreementRequest>> addAgreement(AgreementRequest agreementRequest) {
        return agreementsApi
                .addAgreement(agreementRequest)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Agreement>> editAgreement(Integer id, AgreementRequest agreementRequest) {
        return agreementsApi
                .editAgreement(id, agreementRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    @Override
    public Single<Response<SignatureImage>> uploadSignatureImage(Integer id, File imageFile) {
        // The body is built at once on the calling thread, but OkHttp reads the file contents only
        // when the request is written, on the io thread after subscription, so the file must still
        // exist then. imageFile must be non-null because getName is called on it. The part is
        // always typed image/png under the field signature_image, with the file's own name as
        // filename; for example, sig.png is sent with filename sig.png.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("signature_image", imageFile.getName(), requestFile);

        return agreementsApi
                .uploadSignatureImage(id, body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> removeSignatureImage(int agreementId) {
        return agreementsApi
                .removeSignatureImage(agreementId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The result has the AgreementRequest shape, the same type sent on create and edit.
     */
    @Override
    public Single<AgreementRequest> getAgreement(int id) {
        return agreementsApi
                .getAgreement(id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AgreementAppointment> getAgreementAppointments(int serviceAgreementId, int appointmentId) {
        return agreementsApi
                .getAgreementAppointments(serviceAgreementId, appointmentId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Argument order follows AgreementsApi.editAppointment, where each id is bound to its URL
     * segment by path name.
     */
    @Override
    public Single<Response<ServiceAppointment>> editAppointment(int id, int agreementSetupId, AppointmentRequest appointmentRequest) {
        return agreementsApi
                .editAppointment(id, agreementSetupId, appointmentRequest)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ServiceAppointment>> addAppointment(int agreementId, AppointmentRequest appointmentRequest) {
        return agreementsApi
                .addAppointment(agreementId, appointmentRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Values pass through unchanged, and null optional fields are left out of the query string by
     * Retrofit.
     */
    @Override
    public Single<Response<PaymentResponse>> payInitial(int agreementId, String paymentMethod, double amount, Integer stripeCardToken, Integer cardId, String checkNumber) {
        return agreementsApi
                .payInitial(agreementId, paymentMethod, amount, stripeCardToken, cardId, checkNumber)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> uploadPdf(int agreementId, File pdfFile) {
        // Follows the same build-now, read-later pattern as the signature upload, typed
        // application/pdf under the field attachment_pdf.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), pdfFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("attachment_pdf", pdfFile.getName(), requestFile);

        return agreementsApi
                .uploadPdf(agreementId, body)
                .subscribeOn(Schedulers.io());
    }

}
