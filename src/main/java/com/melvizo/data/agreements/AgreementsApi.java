/*
 * Declares the Retrofit endpoints for service agreement setups, agreement types and statuses,
 * signatures, appointments, initial payment and PDF attachments; Retrofit builds the
 * implementation and AgreementsApiRepository wraps each call. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this service. Methods returning
 * Single<Response<...>> deliver non-2xx replies as values the caller must inspect. Methods
 * returning a bare body type raise those replies as errors instead.
 */
package com.melvizo.data.agreements;

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.SignatureImage;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.AppointmentRequest;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;
import com.melvizo.domain.payments.PaymentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AgreementsApi {

    @GET("service_agreements")
    Single<List<AgreementType>> getAgreementTypes();

    @GET("service_agreement_statuses")
    Single<List<AgreementStatus>> getAgreementStatuses();

    /**
     * The id fills the path segment, giving the details of one type rather than the list served at
     * service_agreements.
     */
    @GET("service_agreements/{id}")
    Single<AgreementTypeDetails> getAgreementType(@Path("id") int id);

    /**
     * The Response wrapper keeps the status code, headers and error body readable, so a rejected
     * create arrives in onSuccess rather than onError.
     */
    @POST("service_agreement_setups")
    Single<Response<AgreementRequest>> addAgreement(@Body AgreementRequest agreementRequest);

    /**
     * The id is a boxed Integer bound to a path segment, so a null value makes Retrofit fail
     * before any request is sent.
     */
    @PUT("service_agreement_setups/{id}")
    Single<Response<Agreement>> editAgreement(@Path("id") Integer id, @Body AgreementRequest agreementRequest);

    /**
     * Retrofit leaves out query parameters whose value is null, so a null customerId or
     * serviceLocationId drops that filter from the URL. The Flowable emits one list per request
     * and then completes.
     */
    @GET("service_agreement_setups")
    Flowable<List<Agreement>> getAgreements(@Query("page") Integer page,
                                            @Query("per_page") Integer perPage,
                                            @Query("filter[customer_id]") Integer customerId,
                                            @Query("filter[service_location_id]") Integer serviceLocationId);

    /**
     * Every filter follows the same rule: null values are left out, so only the criteria actually
     * given narrow the search. Bracketed names such as filter[status] are sent as written, with
     * the brackets URL-encoded.
     */
    @GET("service_agreement_setups/search")
    Flowable<List<Agreement>> filterAgreements(@Query("query") String query,
                                               @Query("filter[status]") String status,
                                               @Query("filter[service_agreement_id]") String agreementTypeId,
                                               @Query("filter[agreement_date]") String createdDate,
                                               @Query("filter[renewal_date]") String renewalDate,
                                               @Query("filter[sales_representative_id]") String salesRep,
                                               @Query("filter[customer_id]") Integer customerId,
                                               @Query("filter[service_location_id]") Integer serviceLocationId,
                                               @Query("filter[renews]") Boolean renews,
                                               @Query("page") Integer page,
                                               @Query("per_page") Integer perPage,
                                               @Query("sort_direction") String sortDirection);

    @Multipart
    @PUT("service_agreement_setups/{id}/add_signature")
    Single<Response<SignatureImage>> uploadSignatureImage(@Path("id") Integer id, @Part MultipartBody.Part imagePart);

    @DELETE("service_agreement_setups/{id}/remove_signature")
    Single<Response<ResponseBody>> removeSignatureImage(@Path("id") int agreementId);

    @GET("service_agreement_setups/{id}")
    Single<AgreementRequest> getAgreement(@Path("id") int id);

    @POST("service_agreement_setups/{service_agreement_setup_id}/agreement_appointments")
    Single<Response<ServiceAppointment>> addAppointment(@Path("service_agreement_setup_id") int agreementId,
                                                        @Body AppointmentRequest appointmentRequest);

    @GET("service_agreement_setups/{service_agreement_setup_id}/agreement_appointments/{id}")
    Single<AgreementAppointment> getAgreementAppointments(@Path("service_agreement_setup_id") int serviceAgreementId,
                                                          @Path("id") int appointmentId);

    @PUT("service_agreement_setups/{service_agreement_setup_id}/agreement_appointments/{id}")
    Single<Response<ServiceAppointment>> editAppointment(@Path("id") int id,
                                                         @Path("service_agreement_setup_id") int agreementSetupId,
                                                         @Body AppointmentRequest appointmentRequest);

    /**
     * All payment fields travel in the query string of a POST with no body. The primitive amount
     * is always sent, while a null token, card id or check number is dropped.
     */
    @POST("service_agreement_setups/{id}/pay_initial")
    Single<Response<PaymentResponse>> payInitial(@Path("id") int agreementId,
                                                 @Query("payment_method") String paymentMethod,
                                                 @Query("amount") double amount,
                                                 @Query("stripe_card_token") Integer stripeCardToken,
                                                 @Query("card_id") Integer cardId,
                                                 @Query("check_num") String checkNumber);

    /**
     * Uses the same multipart pattern as the signature upload, and the reply body is handed back
     * raw.
     */
    @Multipart
    @PUT("service_agreement_setups/{id}/update_pdf")
    Single<Response<ResponseBody>> uploadPdf(@Path("id") int agreementId, @Part MultipartBody.Part attachmentPart);


}
