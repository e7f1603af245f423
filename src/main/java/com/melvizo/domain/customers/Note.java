/*
 * Holds one note record that Gson reads from or writes as JSON, with each @SerializedName tag
 * mapping a snake_case key onto a camelCase field. A Note comes either from Gson, which writes the
 * fields directly, or from Builder, whose with-calls collect values that build() copies through
 * the setters into a new Note. Every field stays open to change through its public setter after
 * construction. The body and the *_at values are kept as raw strings, with no parsing or format
 * check.
 */
package com.melvizo.domain.customers;

import com.google.gson.annotations.SerializedName;

public class Note {

    @SerializedName("attachment_content_type")
    private String attachmentContentType;
    @SerializedName("attachment_file_name")
    private String attachmentFileName;
    /**
     * As an int this defaults to 0 when the key is absent or the builder never set it, and a JSON
     * number above 2147483647 makes Gson fail with a JsonSyntaxException instead of storing it.
     */
    @SerializedName("attachment_file_size")
    private int attachmentFileSize;
    @SerializedName("attachment_updated_at")
    private String attachmentUpdatedAt;
    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A primitive int, so a missing id and an id of 0 read the same; the same holds for noteableId
     * below.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("noteable_id")
    private int noteableId;
    @SerializedName("noteable_type")
    private String noteableType;
    /**
     * A missing key or an unset builder value leaves this false rather than null.
     */
    @SerializedName("shared")
    private boolean shared;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * A long, unlike the int id fields, so a value such as 3000000000 fits here but would overflow
     * id or noteableId.
     */
    @SerializedName("user_id")
    private long userId;


    /**
     * Private, so apart from Gson the only way in is Builder. Each value is copied into this
     * object, so changing and rebuilding the same builder later leaves this Note unchanged.
     */
    private Note(Builder builder) {
        setAttachmentContentType(builder.attachmentContentType);
        setAttachmentFileName(builder.attachmentFileName);
        setAttachmentFileSize(builder.attachmentFileSize);
        setAttachmentUpdatedAt(builder.attachmentUpdatedAt);
        setBody(builder.body);
        setCreatedAt(builder.createdAt);
        setId(builder.id);
        setNoteableId(builder.noteableId);
        setNoteableType(builder.noteableType);
        setShared(builder.shared);
        setUpdatedAt(builder.updatedAt);
        setUserId(builder.userId);
    }

    /**
     * Each call returns a new Builder whose fields sit at Java defaults: null Strings, 0 numbers
     * and false for shared.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAttachmentContentType() {
        return attachmentContentType;
    }

    public void setAttachmentContentType(String attachmentContentType) {
        this.attachmentContentType = attachmentContentType;
    }

    public String getAttachmentFileName() {
        return attachmentFileName;
    }

    public void setAttachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
    }

    public int getAttachmentFileSize() {
        return attachmentFileSize;
    }

    public void setAttachmentFileSize(int attachmentFileSize) {
        this.attachmentFileSize = attachmentFileSize;
    }

    public String getAttachmentUpdatedAt() {
        return attachmentUpdatedAt;
    }

    public void setAttachmentUpdatedAt(String attachmentUpdatedAt) {
        this.attachmentUpdatedAt = attachmentUpdatedAt;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoteableId() {
        return noteableId;
    }

    public void setNoteableId(int noteableId) {
        this.noteableId = noteableId;
    }

    public String getNoteableType() {
        return noteableType;
    }

    public void setNoteableType(String noteableType) {
        this.noteableType = noteableType;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    /**
     * Each with-call overwrites one value and returns the same builder for chaining. A builder can
     * be built more than once, and every build produces a separate Note.
     */
    public static final class Builder {
        private String attachmentContentType;
        private String attachmentFileName;
        private int attachmentFileSize;
        private String attachmentUpdatedAt;
        private String body;
        private String createdAt;
        private int id;
        private int noteableId;
        private String noteableType;
        private boolean shared;
        private String updatedAt;
        private long userId;

        private Builder() {
        }

        public Builder withAttachmentContentType(String val) {
            attachmentContentType = val;
            return this;
        }

        public Builder withAttachmentFileName(String val) {
            attachmentFileName = val;
            return this;
        }

        public Builder withAttachmentFileSize(int val) {
            attachmentFileSize = val;
            return this;
        }

        public Builder withAttachmentUpdatedAt(String val) {
            attachmentUpdatedAt = val;
            return this;
        }

        public Builder withBody(String val) {
            body = val;
            return this;
        }

        public Builder withCreatedAt(String val) {
            createdAt = val;
            return this;
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withNoteableId(int val) {
            noteableId = val;
            return this;
        }

        public Builder withNoteableType(String val) {
            noteableType = val;
            return this;
        }

        public Builder withShared(boolean val) {
            shared = val;
            return this;
        }

        public Builder withUpdatedAt(String val) {
            updatedAt = val;
            return this;
        }

        public Builder withUserId(long val) {
            userId = val;
            return this;
        }

        /**
         * Example: newBuilder().withId(5).withBody("x").build() yields id 5, body "x", userId 0,
         * shared false, and null for every other String.
         */
        public Note build() {
            return new Note(this);
        }
    }
}
