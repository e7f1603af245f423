/*
 * Wraps the single PhotoAttachment found under the "photo_attachment" key of a JSON reply, which
 * is the body type the upload and edit calls of the photo API return.
 */
package com.melvizo.domain.workorders.photos;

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
