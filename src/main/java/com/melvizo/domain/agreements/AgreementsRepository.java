/*
 * Declares the agreement data operations as RxJava Flowable or Single results, so callers get
 * values by subscribing. Paged listings and filtered searches emit lists of Agreement, while
 * single lookups, setup data and writes come as Single. Writes and uploads wrap their result in a
 * Retrofit Response, which lets callers see HTTP status and error bodies as well as the parsed
 * value. Files for signature images and PDFs are passed as java.io.File.
 */
package com.melvizo.domain.agreements;

import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;
import com.melvizo.domain.payments.PaymentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface AgreementsRepository {

    /**
     * Paged listing: page selects the page and perPage is its size. customerId and
     * serviceLocationId are boxed and can be passed as null.
     */
    Flowable<List<Agreement>> getAgreements(final int page, int perPage, Integer customerId, Integer serviceLocationId);

    Single<List<AgreementType>> getAgreementTypes();

    Single<AgreementTypeDetails> getAgreementType(final int id);

    Single<List<AgreementStatus>> getAgreementStatuses();

    Single<AgreementAppointment> getAgreementAppointments(int serviceAgreementId, int appointmentId);

    Single<Response<ServiceAppointment>> addAppointment(int agreementId, AppointmentRequest request);

    Single<Response<ServiceAppointment>> editAppointment(int id, int agreementSetupId, AppointmentRequest appointmentRequest);

    /**
     * Returns an AgreementRequest, not an Agreement, so the detail view uses the same type that
     * addAgreement sends.
     */
    Single<AgreementRequest> getAgreement(int agreementId);

    /**
     * Every filter except page and perPage is a reference type and can be null.
     */
    Flowable<List<Agreement>> filterAgreements(final String query,
                                               final String status,
                                               final String agreementType,
                                               final String createdDate,
                                               final String renewalDate,
                                               final String salesRep,
                                               final Integer customerId,
                                               final Integer serviceLocationId,
                                               final Boolean renews,
                                               final int page,
                                               int perPage,
                                               String sortBy);

    /**
     * stripeCardToken and cardId are boxed and checkNumber is a String, so each can be passed as
     * null. amount is a primitive double and always has a value.
     */
    Single<Response<PaymentResponse>> payInitial(int agreementId, String paymentMethod, double amount, Integer stripeCardToken, Integer cardId, String checkNumber);

    Single<Response<AgreementRequest>> addAgreement(AgreementRequest request);

    /**
     * Returns the edited record as an Agreement, while addAgreement returns an AgreementRequest.
     */
    Single<Response<Agreement>> editAgreement(Integer agreementId, AgreementRequest request);

    Single<Response<SignatureImage>> uploadSignatureImage(Integer agreementId, File imageFile);

    /**
     * Yields the raw ResponseBody, so any content has to be read by the caller; uploadPdf does the
     * same.
     */
    Single<Response<ResponseBody>> removeSignatureImage(int agreementId);

    Single<Response<ResponseBody>> uploadPdf(int id, File pdfFile);


}
