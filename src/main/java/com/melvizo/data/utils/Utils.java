package com.melvizo.data.utils;

import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Utils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A person's name for display: first and last name joined by one space, a missing part left
     * out, e.g. "Ann" and null give "Ann".
     */
    public static String joinFirstAndLastName(String firstName, String lastName) {
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
    }

    /**
     * Local ids for rows not yet known to the server.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * The comment part of a photo upload; a missing comment is sent as "".
     */
    public static String getComment(PhotoAttachmentRequest photoAttachmentRequest) {
        String comment = photoAttachmentRequest.getComment();
        return comment == null ? "" : comment;
    }

    public static List<String> fromIntToStringArray(List<Integer> numbers) {
        List<String> result = new ArrayList<>();
        for (Integer number : numbers) {
            result.add(String.valueOf(number));
        }
        return result;
    }

    /**
     * Deletes everything inside the folder (not the folder itself); true when all of it is gone.
     */
    public static boolean deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return false;
        }
        boolean deleted = true;
        for (File file : files) {
            if (file.isDirectory()) {
                deleted &= deleteContents(file);
            }
            deleted &= file.delete();
        }
        return deleted;
    }
}
