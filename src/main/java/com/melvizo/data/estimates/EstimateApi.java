/*
 * Retrofit interface for estimates: listing and filtered search, details, create and edit,
 * marketing campaigns, and photo attachments. List and search return Flowable and the rest return
 * Single, all subscribed lazily. Response-wrapped results keep non-2xx statuses as values, while
 * bare types emit an error for them. Photo upload and replacement use multipart requests in which
 * the file and its comment are separate parts.
 */
package com.melvizo.data.estimates;

import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimateRequest;
import com.melvizo.domain.estimates.MarketingCampaign;
import com.melvizo.domain.estimates.details.EstimateDetails;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

public interface EstimateApi {

    /**
     * customerId and serviceLocationId are optional filters; null values are dropped from the
     * query.
     */
    @GET("estimates")
    Flowable<List<Estimate>> getEstimates(@Query("page") Integer page,
                                          @Query("per_page") Integer perPage,
                                          @Query("filter[customer_id]") Integer customerId,
                                          @Query("filter[service_location_id]") Integer serviceLocationId);

    /**
     * A non-2xx status surfaces as an error from the Single.
     */
    @GET("estimates/{id}")
    Single<EstimateDetails> getEstimateDetails(@Path(value = "id") int estimateId);

    /**
     * Response wrapper so the caller can read validation errors from a failed create.
     */
    @POST("estimates")
    Single<Response<Estimate>> addNewEstimates(@Body EstimateRequest estimate);

    /**
     * Campaign list has no paging or filters.
     */
    @GET("marketings")
    Single<List<MarketingCampaign>> getMarketingCampaigns();

    /**
     * Replaces the estimate's fields with the EstimateRequest body.
     */
    @PUT("estimates/{estimate_id}")
    Single<Response<Estimate>> editEstimate(@Path(value = "estimate_id") int estimatesId, @Body EstimateRequest estimate);


    /**
     * Parameter order matters because the repository passes arguments by position; date_to comes
     * before date_from here, so swapping them at a call site silently swaps the date range.
     */
    @GET("estimates/search")
    Flowable<List<Estimate>> getFilterEstimates(
            @Query("query") String query,
            @Query("filter[service_route_id]") String service_route_id,
            @Query("filter[date_to]") String date_to,
            @Query("filter[date_from]") String date_from,
            @Query("filter[status]") String status,
            @Query("filter[customer_id]") Integer customerId,
            @Query("filter[service_location_id]") Integer serviceLocationId,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage,
            @Query("sort_direction") String sort_orders);

    @Multipart
    @POST("estimates/{estimate_id}/photo_attachments")
    Single<Response<PhotoAttachmentResponse>> uploadPhoto(@Path(value = "estimate_id") int estimatesId,
                                                          @Part MultipartBody.Part photo_attachment,
                                                          @Part("photo_attachment[comments]") RequestBody comment);


    /**
     * Response<Void> discards any body; success is judged only from the status code.
     */
    @DELETE("estimates/{estimate_id}/photo_attachments/{id}")
    Single<Response<Void>> deletePhoto(@Path(value = "estimate_id") int estimatesId,
                                  @Path(value = "id") int attachmentId);


    /**
     * Multipart PUT to the same URL as editPhotoComment, replacing both the image and its comment.
     */
    @Multipart
    @PUT("estimates/{estimate_id}/photo_attachments/{id}")
    Single<Response<PhotoAttachmentResponse>> editPhoto(@Path(value = "estimate_id") int estimatesId,
                                                  @Path(value = "id") int photoId,
                                                  @Part MultipartBody.Part photo_attachment,
                                                  @Part("photo_attachment[comments]") RequestBody comment);

    /**
     * Same endpoint as editPhoto but with a non-multipart body built from the PhotoAttachment, for
     * comment-only edits without re-uploading the file.
     */
    @PUT("estimates/{estimate_id}/photo_attachments/{id}")
    Single<Response<PhotoAttachmentResponse>> editPhotoComment(@Path(value = "estimate_id") int estimatesId,
                                                               @Path(value = "id") int photoId,
                                                               @Body PhotoAttachment photoAttachment);

}
