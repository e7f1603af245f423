/*
 * Wraps a single PhotoAttachment under the JSON key photo_attachment, so Gson can read a reply
 * whose object sits one level down. A missing key leaves it null.
 */
package com.melvizo.domain.calendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoAttachmentResponse {

    @SerializedName("photo_attachment")
    @Expose
    private PhotoAttachment photoAttachment;

    public PhotoAttachment getPhotoAttachment() {
        return photoAttachment;
    }

    public void setPhotoAttachment(PhotoAttachment photoAttachment) {
        this.photoAttachment = photoAttachment;
    }
}
