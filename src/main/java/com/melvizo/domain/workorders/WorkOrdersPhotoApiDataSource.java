/*
 * Lists the remote photo calls for a work order: upload, delete, comment edit, replace and
 * download. Each wraps a retrofit2 Response in a Single so the HTTP status stays visible to
 * callers. deletePhoto carries no body, and downloadPhoto yields the raw ResponseBody.
 */
package com.melvizo.domain.workorders;

import com.melvizo.domain.calendar.models.PhotoAttachment;
import com.melvizo.domain.calendar.models.PhotoAttachmentResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface WorkOrdersPhotoApiDataSource {

    Single<Response<PhotoAttachmentResponse>> uploadPhoto(
            int workOrderId, PhotoAttachmentRequest photo);

    Single<Response<Void>> deletePhoto(
            int workOrderId,
            int workOrderPhotoId);

    Single<Response<PhotoAttachmentResponse>> editPhotoComment(
            PhotoAttachment photo);

    Single<Response<PhotoAttachment>> editPhoto(
            PhotoAttachment photoAttachment, PhotoAttachmentRequest photo);

    Single<Response<ResponseBody>> downloadPhoto(String imageUrl);

}
