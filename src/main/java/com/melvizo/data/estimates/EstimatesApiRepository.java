/*
 * Implements the estimate data source on top of EstimateApi, scheduling each request on the IO
 * pool. Most methods forward their arguments unchanged. The photo methods first turn a
 * PhotoAttachmentRequest into multipart pieces, a file part named photo_attachment[attachment]
 * plus a comment part, before calling the API. Photo edits take the estimate and photo ids from an
 * existing PhotoAttachment, not from the request.
 */
package com.melvizo.data.estimates;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.estimates.details.EstimateDetails;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class EstimatesApiRepository implements EstimatesApiDataSource {

    /**
     * Single backing client for every method in this class.
     */
    private final EstimateApi estimateApi;

    public EstimatesApiRepository(EstimateApi estimateApi) {
        this.estimateApi = estimateApi;
    }

    @Override
    public Flowable<List<Estimate>> getEstimates(int page, int per_page, Integer customerId, Integer serviceLocationId) {
        // page and per_page are primitives, so both are always sent, while null customer or
        // location filters are omitted.
        return estimateApi.getEstimates(
                page,
                per_page,
                customerId,
                serviceLocationId
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<EstimateDetails> getEstimateDetails(int estimateId) {
        return estimateApi.getEstimateDetails(estimateId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Estimate>> addEstimate(EstimateRequest estimate) {
        return estimateApi.addNewEstimates(estimate).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<MarketingCampaign>> getMarketingCampaigns() {
        return estimateApi.getMarketingCampaigns().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Estimate>> editEstimate(int estimateId, EstimateRequest estimate) {
        return estimateApi.editEstimate(estimateId, estimate).subscribeOn(Schedulers.io());
    }


    @Override
    public Flowable<List<Estimate>> getFilterEstimates(String query,
                                                       String serviceId,
                                                       String dateTo,
                                                       String dateFrom,
                                                       String status,
                                                       Integer customerId,
                                                       Integer serviceLocationId,
                                                       Integer page,
                                                       Integer perPage,
                                                       String sort) {

        // Passed strictly by position; serviceId becomes filter[service_route_id], and the API
        // puts date_to before date_from, matching the order used here.
        return estimateApi.getFilterEstimates(
                query,
                serviceId,
                dateTo,
                dateFrom,
                status,
                customerId,
                serviceLocationId,
                page,
                perPage,
                sort
        ).subscribeOn(Schedulers.io());
    }

    /**
     * The file body is always labelled image/png whatever the attachment's real format, and a null
     * request or attachment throws before any request is built.
     */
    @Override
    public Single<Response<PhotoAttachmentResponse>> uploadPhoto(int estimatesId, PhotoAttachmentRequest photoAttachmentRequest) {
        // create RequestBody
        RequestBody attachment = RequestBody.create(MediaType.parse("image/png"), photoAttachmentRequest.getAttachment());
        // The file name in the part's Content-Disposition comes from the attachment's getName().
        MultipartBody.Part photo_attachment = MultipartBody.Part.createFormData("photo_attachment[attachment]", photoAttachmentRequest.getAttachment().getName(), attachment);
        // The comment text comes from Utils.getComment and is sent as its own part with a
        // multipart/form-data content type.
        RequestBody comment = RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getComment(photoAttachmentRequest));
        return estimateApi.uploadPhoto(estimatesId, photo_attachment, comment).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Void>> deletePhoto(int estimatesId, int attachmentId) {
        // Success or failure is read from the Response status, since the body is Void.
        return estimateApi.deletePhoto(estimatesId, attachmentId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same file and comment parts as uploadPhoto; only the target ids and the HTTP
     * method differ.
     */
    @Override
    public Single<Response<PhotoAttachmentResponse>> editPhoto(PhotoAttachment photoAttachment, PhotoAttachmentRequest photoAttachmentRequest) {
        // create RequestBody
        RequestBody attachment = RequestBody.create(MediaType.parse("image/png"), photoAttachmentRequest.getAttachment());
        MultipartBody.Part photo_attachment = MultipartBody.Part.createFormData("photo_attachment[attachment]", photoAttachmentRequest.getAttachment().getName(), attachment);
        RequestBody comment = RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getComment(photoAttachmentRequest));
        // Both ids come from the existing PhotoAttachment, so it must already have its estimate id
        // and photo id set.
        return estimateApi.editPhoto(photoAttachment.getEstimateId(), photoAttachment.getId(), photo_attachment, comment).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<PhotoAttachmentResponse>> editPhotoComment(PhotoAttachment photoAttachment) {
        // No subscribeOn is applied here, so the thread used depends on the caller or the call
        // adapter, not on Schedulers.io().
        return estimateApi.editPhotoComment(photoAttachment.getEstimateId(), photoAttachment.getId(), photoAttachment);
    }

}
