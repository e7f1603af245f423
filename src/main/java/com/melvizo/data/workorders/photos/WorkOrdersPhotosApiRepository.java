/*
 * Sends photo attachment requests to the server through WorkOrdersApi, building the multipart
 * bodies for uploads and edits. Upload and edit build them the same way: the file becomes a part
 * named photo_attachment[attachment] carrying its file name, and the text from Utils.getComment
 * becomes a separate body. Upload, delete and download subscribe on the io scheduler; the two edit
 * calls return the API Single without choosing a scheduler.
 */
package com.melvizo.data.workorders.photos;

import com.melvizo.data.utils.Utils;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class WorkOrdersPhotosApiRepository implements WorkOrdersPhotoApiDataSource {

    private final WorkOrdersApi api;

    public WorkOrdersPhotosApiRepository(WorkOrdersApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<PhotoAttachmentResponse>> uploadPhoto(int workOrderId, PhotoAttachmentRequest photoAttachmentRequest) {

        // The file is always labelled image/png, whatever its actual format.
        RequestBody bodyPart = RequestBody.create(MediaType.parse("image/png"), photoAttachmentRequest.getAttachment());
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "photo_attachment[attachment]", photoAttachmentRequest.getAttachment().getName(), bodyPart);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getComment(photoAttachmentRequest));

        // localId is sent alongside the file, and SendPhotoAttachmentsWorker later uses the same
        // localId to update the local row.
        return api.uploadPhoto(workOrderId, part, body, photoAttachmentRequest.getLocalId())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Void>> deletePhoto(int workOrderId, int photoAttachmentId) {
        return api.deletePhoto(workOrderId, photoAttachmentId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<PhotoAttachmentResponse>> editPhoto(PhotoAttachment photoAttachment, PhotoAttachmentRequest photoAttachmentRequest) {

        RequestBody bodyPart = RequestBody.create(MediaType.parse("image/png"), photoAttachmentRequest.getAttachment());
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "photo_attachment[attachment]", photoAttachmentRequest.getAttachment().getName(), bodyPart);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getComment(photoAttachmentRequest));

        // Addresses the photo by its appointment occurrence id and id, sends no localId, and runs
        // on the subscriber's scheduler.
        return api.editPhoto(photoAttachment.getAppointmentOccurrenceId(), photoAttachment.getId(), part, body);
    }

    @Override
    public Single<Response<PhotoAttachmentResponse>> editPhotoComment(PhotoAttachment photoAttachment) {
        return api.editPhotoComment(photoAttachment.getAppointmentOccurrenceId(), photoAttachment.getId(), photoAttachment);
    }

    @Override
    public Single<Response<ResponseBody>> downloadPhoto(String deepUrl) {
        return api.downloadPhoto(deepUrl)
                .subscribeOn(Schedulers.io());
    }

}
