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

/**
 * Data access for agreements. Methods that wrap the result in retrofit's Response hand back status
 * and body together, so callers check isSuccessful themselves. The others emit only the body.
 */
public interface AgreementsRepository {

    /**
     * Paged listing: pageNumber selects the page and amount is its size. syncBy and installId are
     * boxed and can be passed as null.
     */
    Flowable<List<Agreement>> getAgreements(final int pageNumber, int amount, Integer syncBy, Integer installId);

    Single<List<AgreementType>> getAgreementTypes();

    Single<AgreementTypeDetails> getAgreementType(final int agreementId);

    Single<List<AgreementStatus>> getAgreementStatuses();

    Single<AgreementAppointment> getAgreementAppointments(int agreementId, int pageNumber);

    Single<Response<ServiceAppointment>> addAppointment(int agreementId, AppointmentRequest request);

    Single<Response<ServiceAppointment>> editAppointment(int agreementId, int appointmentId, AppointmentRequest request);

    /**
     * One agreement comes back as an AgreementRequest, not an Agreement.
     */
    Single<AgreementRequest> getAgreement(int agreementId);

    /**
     * Every filter except pageNumber and amount is a reference type and can be null. direction is
     * passed along with filterBySort.
     */
    Flowable<List<Agreement>> filterAgreements(final String filterByAgreementName,
                                               final String filterByStatus,
                                               final String filterByCategory,
                                               final String filterByStartDate,
                                               final String filterByEndDate,
                                               final String filterBySort,
                                               final Integer customerId,
                                               final Integer installId,
                                               final Boolean filterByRenews,
                                               final int pageNumber,
                                               int amount,
                                               String direction);

    Single<Response<PaymentResponse>> payInitial(int agreementId, String amount, double totalAmountDue, Integer paymentMethod, Integer descLocation, String reference);

    Single<Response<AgreementRequest>> addAgreement(AgreementRequest request);

    Single<Response<Agreement>> editAgreement(Integer agreementId, AgreementRequest request);

    Single<Response<SignatureImage>> uploadSignatureImage(Integer agreementId, File imageFile);

    Single<Response<ResponseBody>> removeSignatureImage(int agreementId);

    Single<Response<ResponseBody>> uploadPdf(int id, File pdfFile);


}
