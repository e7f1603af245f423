/*
 * Converts photo attachments between the domain PhotoAttachment and the Room entity
 * PhotoAttachmentDb, one at a time or as whole lists. The list methods loop over the input, call
 * the single-item converters and return new ArrayLists in the same order. convertToDb decides
 * between a new and an existing attachment by whether the domain id is null, while convertToApi
 * copies all nine entity fields back.
 */
package com.melvizo.data.workorders.photos;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.photos.PhotoAttachment;

import java.util.ArrayList;
import java.util.List;

public class PhotoAttachmentMapper {


	/**
	 * A null list throws NullPointerException in the for-each loop; an empty list gives an empty
	 * list.
	 */
	public static List<PhotoAttachmentDb> convertToDbList(List<PhotoAttachment> photoAttachments) {
		List<PhotoAttachmentDb> photoAttachmentDbs = new ArrayList<>();
		for(PhotoAttachment photoAttachment: photoAttachments) {
			photoAttachmentDbs.add(convertToDb(photoAttachment));
		}
		return photoAttachmentDbs;
	}

    public static List<PhotoAttachment> convertToApiList(List<PhotoAttachmentDb> photoAttachmentDbs) {
        List<PhotoAttachment> photoAttachments = new ArrayList<>();
        for (PhotoAttachmentDb photoAttachmentDb : photoAttachmentDbs){
            photoAttachments.add(convertToApi(photoAttachmentDb));
        }
        return photoAttachments;
    }

    public static PhotoAttachmentDb convertToDb(PhotoAttachment photoAttachment) {
		PhotoAttachmentDb photoAttachmentDb = new PhotoAttachmentDb();

		// A null id means the attachment has no id yet, so it gets a fresh UUID as localId and the
		// entity id stays 0; a newly taken photo therefore becomes id 0 with a random localId.
		if (photoAttachment.getId() == null) {
			// Add
			photoAttachmentDb.setLocalId(Utils.generateUuid());

		} else {
			// Edit
			photoAttachmentDb.setId(photoAttachment.getId());
			// An existing localId is kept so updatePhotoByLocalId can still find the row; without
			// one the column stays null.
			if (photoAttachment.getLocalId() != null) {
				photoAttachmentDb.setLocalId(photoAttachment.getLocalId());
			}
		}

        // These fields are copied in both cases; attachmentFileSize is not, since the entity has
        // no column for it.
        photoAttachmentDb.setAppointmentOccurrenceId(photoAttachment.getAppointmentOccurrenceId());
        photoAttachmentDb.setAttachmentContentType(photoAttachment.getAttachmentContentType());
        photoAttachmentDb.setAttachmentFileName(photoAttachment.getAttachmentFileName());
        photoAttachmentDb.setComments(photoAttachment.getComments());
        photoAttachmentDb.setUpdatedAt(photoAttachment.getUpdatedAt());
        photoAttachmentDb.setLocalPhotoPath(photoAttachment.getLocalPhotoPath());
        photoAttachmentDb.setAttachmentUrl(photoAttachment.getAttachmentUrl());

        return photoAttachmentDb;
    }

    public static PhotoAttachment convertToApi(PhotoAttachmentDb photoAttachmentDb){
        PhotoAttachment photoAttachment = new PhotoAttachment();

        // The entity's int id is passed as it is, so an entity that never received a server id
        // yields 0 here rather than null.
        photoAttachment.setId(photoAttachmentDb.getId());
        photoAttachment.setAppointmentOccurrenceId(photoAttachmentDb.getAppointmentOccurrenceId());
        photoAttachment.setAttachmentContentType(photoAttachmentDb.getAttachmentContentType());
        photoAttachment.setAttachmentFileName(photoAttachmentDb.getAttachmentFileName());
        photoAttachment.setComments(photoAttachmentDb.getComments());
        photoAttachment.setUpdatedAt(photoAttachmentDb.getUpdatedAt());
        photoAttachment.setLocalPhotoPath(photoAttachmentDb.getLocalPhotoPath());
        photoAttachment.setLocalId(photoAttachmentDb.getLocalId());
        photoAttachment.setAttachmentUrl(photoAttachmentDb.getAttachmentUrl());

        return photoAttachment;
    }

}
