/*
 * Uploads one locally stored photo attachment of a work order as background work, then writes the
 * server's answer back to the local database. enqueue packs the work order id, photo id and report
 * number into input Data and schedules a unique job named after the photo id. doWork reads them
 * back, loads the row by id, uploads the file with its comments and localId, and on success copies
 * the server fields onto the attachment and updates the row matched by localId. Dependencies
 * arrive through assisted injection via the nested Factory.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.io.File;

public class SendPhotoAttachmentsWorker extends BaseWorker {

	public static void enqueue(WorkerUtil workerUtil, int workOrderId, int photoId, int workOrderReportNumber) {

		Data data = new Data.Builder()
				.putInt("work_order_id", workOrderId)
				.putInt("photo_id", photoId)
				.putInt("work_order_report_number", workOrderReportNumber)
				.build();

		// The unique name depends only on photoId, photo 42 giving "Photo: 42", so two enqueues
		// for the same photo share one unique job, handled by whatever policy WorkerUtil applies.
		workerUtil.enqueueUniqueJob(SendPhotoAttachmentsWorker.class, data, getUniqueName(photoId));
	}

	public static String getUniqueName(PhotoAttachment photoAttachment) {
		// The id is unboxed, so an attachment whose id is null throws NullPointerException here.
		return getUniqueName(photoAttachment.getId().intValue());
	}

	public static String getUniqueName(int photoId) {
		return "Photo: " + photoId;
	}

	public final WorkOrdersPhotoApiDataSource photoApiDataSource;
	private final WorkOrdersPhotoDbDataSource photoDbDataSource;

	@AssistedInject
	public SendPhotoAttachmentsWorker(@Assisted Context context,
									  @Assisted WorkerParameters workerParams,
									  RxRouter rxRouter, ApiUtils apiUtils,
									  WorkOrdersPhotoApiDataSource photoApiDataSource,
									  WorkOrdersPhotoDbDataSource photoDbDataSource) {

		super(context, workerParams, rxRouter, apiUtils);

		this.photoApiDataSource = photoApiDataSource;
		this.photoDbDataSource = photoDbDataSource;

	}

	@Override
	public Single doWork() {

		Data data = getInputData();
		// Missing keys fall back to 0, so work started without these keys would look up photo id
		// 0.
		int workOrderId = data.getInt("work_order_id", 0);
		int photoId = data.getInt("photo_id", 0);
		int workOrderReportNumber = data.getInt("work_order_report_number", 0);

		// When no row has this id, the lookup fails with PhotoException and the work ends before
		// any upload.
		return photoDbDataSource.getPhotoAttachment(photoId)
				.flatMap(photoAttachment -> {
					final String photoPath = photoAttachment.getLocalPhotoPath();
					// A null path becomes an error Single rather than letting new File throw
					// inside the lambda.
					if (photoPath == null) {
						return Single.error(new NullPointerException("Local photo path is null for photoAttachment id: " + photoId));
					}

					final File file = new File(photoPath);
					return photoApiDataSource.uploadPhoto(workOrderId,
							new PhotoAttachmentRequest(file,
							photoAttachment.getComments(),
							photoAttachment.getLocalId()))
							.flatMap(photoAttachmentResponse -> {
								// Only a 2xx response with a body counts as success; anything
								// else, including an empty body, becomes a SyncFailureException
								// carrying the response and the report number.
								if (photoAttachmentResponse.isSuccessful() && photoAttachmentResponse.body() != null) {

									final PhotoAttachment latestPhotoAttachment =
											photoAttachmentResponse.body().getPhotoAttachment();

									// Server values overwrite the local copy, but editLocalPhoto
									// writes only id, URL, updatedAt and comments, so file size
									// and content type never reach the table from here.
									photoAttachment.setId(latestPhotoAttachment.getId());
									photoAttachment.setAttachmentUrl(latestPhotoAttachment.getAttachmentUrl());
									photoAttachment.setAttachmentContentType(latestPhotoAttachment.getAttachmentContentType());
									photoAttachment.setUpdatedAt(latestPhotoAttachment.getUpdatedAt());
									photoAttachment.setAttachmentFileSize(latestPhotoAttachment.getAttachmentFileSize());
									photoAttachment.setComments(latestPhotoAttachment.getComments());

									// The row is matched by the unchanged localId, which lets the
									// server id replace the old id in place; the Single emits the
									// number of updated rows.
									return photoDbDataSource.editLocalPhoto(photoAttachment);
								}
								else {
									return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(),
											photoAttachmentResponse, "Photo", "Work Order", workOrderReportNumber)));
								}
							});
				});
	}

	/**
	 * Assisted factory through which the worker is created with a context and parameters supplied
	 * at run time.
	 */
	@AssistedFactory
	public interface Factory extends WorkerAssistedFactory<SendPhotoAttachmentsWorker> {}
}
