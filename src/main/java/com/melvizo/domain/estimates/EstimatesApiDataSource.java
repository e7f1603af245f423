/*
 * Declares the remote operations for estimates and their photos as RxJava types: Flowable for
 * estimate lists, Single for one-shot calls. Results wrapped in Retrofit's Response carry the HTTP
 * status and error body alongside the parsed value; the rest emit only the parsed body. List
 * queries take page and perPage for paging, and their Integer filters are boxed so they can be
 * passed as null.
 */
package com.melvizo.domain.estimates;

import com.melvizo.domain.estimates.details.EstimateDetails;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface EstimatesApiDataSource {

    Flowable<List<Estimate>> getEstimates(int page, int perPage, Integer customerId, Integer serviceLocationId);

    Single<Response<Estimate>> addEstimate(EstimateRequest estimateRequest);

    Single<Response<Estimate>> editEstimate(int estimateId, EstimateRequest estimateRequest);

    Single<EstimateDetails> getEstimateDetails(int estimateId);

    Flowable<List<Estimate>> getFilterEstimates(String query, String serviceId, String dateTo, String dateFrom, String status, Integer customerId, Integer serviceLocationId, Integer page, Integer perPage, String sort);

    Single<List<MarketingCampaign>> getMarketingCampaigns();

    Single<Response<PhotoAttachmentResponse>> uploadPhoto(int estimatesId, PhotoAttachmentRequest photoAttachmentRequest);

    Single<Response<PhotoAttachmentResponse>> editPhotoComment(PhotoAttachment photoAttachment);

    /**
     * Response<Void> has no body to read, so the status code is the only result of a delete.
     */
    Single<Response<Void>> deletePhoto(int objectId, int photoId);

    Single<Response<PhotoAttachmentResponse>> editPhoto(PhotoAttachment photoAttachment, PhotoAttachmentRequest photoAttachmentRequest);
}
