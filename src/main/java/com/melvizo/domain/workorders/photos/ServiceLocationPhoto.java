/*
 * Carries a single photo URL serialized under the "photo_attachment_url" key. The only constructor
 * requires that URL, and the setter can replace it afterward.
 */
package com.melvizo.domain.workorders.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceLocationPhoto {

    @SerializedName("photo_attachment_url")
    @Expose
    private String photoAttachmentUrl;

    public ServiceLocationPhoto(String photoAttachmentUrl) {
        this.photoAttachmentUrl = photoAttachmentUrl;
    }

    public String getPhotoAttachmentUrl() {
        return photoAttachmentUrl;
    }

    public void setPhotoAttachmentUrl(String photoAttachmentUrl) {
        this.photoAttachmentUrl = photoAttachmentUrl;
    }
}
