package com.melvizo.domain.workorders.photos;

import java.io.File;

/**
 * A photo file to upload with its comment; localId names the local photo the upload belongs to.
 */
public class PhotoAttachmentRequest {

    private File attachment;
    private String comment;
    private String localId;

    public PhotoAttachmentRequest(File attachment, String comment, String localId) {
        this.attachment = attachment;
        this.comment = comment;
        this.localId = localId;
    }

    public File getAttachment() {
        return attachment;
    }

    public String getComment() {
        return comment;
    }

    public String getLocalId() {
        return localId;
    }
}
