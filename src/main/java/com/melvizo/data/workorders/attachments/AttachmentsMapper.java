/*
 * Converts attachment records between the domain Attachment type and the AttachmentDb storage
 * type, either one record at a time or as whole lists. The list methods call the single-record
 * converters in a loop, so output order matches input order. Converting to storage form also
 * settles the local identifier: a record without a server id gets a fresh UUID, and a record with
 * one keeps its existing localId.
 */
package com.melvizo.data.workorders.attachments;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.pdf.Attachment;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsMapper {

    /**
     * The input list must be non-null. An empty list gives an empty list. The output list is
     * presized to the input size because exactly one record is added per element.
     */
    public static List<AttachmentDb> convertToDbList(List<Attachment> attachments) {
        List<AttachmentDb> convertedList = new ArrayList<>(attachments.size());
        for (Attachment attachment : attachments) convertedList.add(convertToDb(attachment));
        return convertedList;
    }

    public static List<Attachment> convertToApiList(List<AttachmentDb> attachments) {
        List<Attachment> convertedList = new ArrayList<>(attachments.size());
        for (AttachmentDb attachment : attachments) convertedList.add(convertToApi(attachment));
        return convertedList;
    }

    /**
     * Copies each field one to one, localId included, so a record read back from storage keeps the
     * local identity it was given when stored.
     */
    public static Attachment convertToApi(AttachmentDb attachment) {
        Attachment api = new Attachment();
        api.setId(attachment.getId());
        api.setAppointmentOccurrenceId(attachment.getAppointmentOccurrenceId());
        api.setAttachmentFileName(attachment.getAttachmentFileName());
        api.setAttachmentContentType(attachment.getAttachmentContentType());
        api.setAttachmentFileSize(attachment.getAttachmentFileSize());
        api.setAttachmentUrl(attachment.getAttachmentUrl());
        api.setPdfFormId(attachment.getPdfFormId());
        api.setComments(attachment.getComments());
        api.setUpdatedAt(attachment.getUpdatedAt());
        api.setLocalId(attachment.getLocalId());
        return api;
    }

    public static AttachmentDb convertToDb(Attachment api) {
        AttachmentDb db = new AttachmentDb();
        // A record with no server id is treated as new and always gets a fresh UUID, and any
        // localId it already carries is dropped. Example: id null and localId "a" gives a stored
        // localId that is a new UUID, not "a".
        if (api.getId() == null) db.setLocalId(Utils.generateUuid());
        else {
            db.setId(api.getId());
            // With a server id but a null localId, the localId stays at whatever a new
            // AttachmentDb starts with.
            if (api.getLocalId() != null) db.setLocalId(api.getLocalId());
        }

        db.setAppointmentOccurrenceId(api.getAppointmentOccurrenceId());
        db.setPdfFormId(api.getPdfFormId());
        db.setAttachmentContentType(api.getAttachmentContentType());
        db.setAttachmentFileName(api.getAttachmentFileName());
        db.setAttachmentFileSize(api.getAttachmentFileSize());
        db.setAttachmentUrl(api.getAttachmentUrl());
        db.setComments(api.getComments());
        db.setUpdatedAt(api.getUpdatedAt());
        return db;
    }

}
