/*
 * Declares the remote calls for work-order photos, each returning an RxJava Single of a Retrofit
 * Response so callers can check the HTTP status before reading the body. The download call yields
 * the raw OkHttp body, and the delete call yields no body.
 */
package com.melvizo.domain.workorders.photos;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface WorkOrdersPhotoApiDataSource {

    Single<Response<PhotoAttachmentResponse>> uploadPhoto(int workOrderId, PhotoAttachmentRequest request);

    Single<Response<PhotoAttachmentResponse>> editPhoto(PhotoAttachment photoAttachment, PhotoAttachmentRequest request);

    Single<Response<PhotoAttachmentResponse>> editPhotoComment(PhotoAttachment photoAttachment);

    Single<Response<ResponseBody>> downloadPhoto(String url);

    Single<Response<Void>> deletePhoto(int workOrderId, int photoAttachmentId);
}
