/*
 * Builds the message shown when syncing an entity with the server fails, from a Retrofit response,
 * an entity tag and, optionally, a parent entity's tag and remote id. Each constructor fixes the
 * message once. When an ApiUtils is given and the response is HTTP 422, the first error parsed
 * from the body replaces the message if it is not empty. The static getErrorMessage later reads
 * the ErrorType carried by a SyncFailureException. It swaps in fixed texts for 401, 403, 404 and
 * 500, re-derives the 422 message and keeps the stored message for other codes.
 */
package com.melvizo.data.utils;

import android.content.Context;

import com.melvizo.data.R;
import com.melvizo.data.core.exceptions.SyncFailureException;

import retrofit2.Response;

public class ErrorType {

    /**
     * Entity labels passed as errorTag; each message starts with one of them.
     */
    public static final String WORK_ORDER = "Work Order";
    public static final String LOCATION_AREA = "Location Area";
    public static final String PHOTO = "Photo";
    public static final String PHOTO_COMMENT = "Photo comment";
    public static final String MATERIAL = "Material";
    public static final String TARGET_PEST = "Target Pest";
    public static final String DEVICE = "Device";
    public static final String PDF_FORM = "PDF Form";
    public static final String DEVICE_INSPECTION = "Device inspection";
    public static final String UNIT_INSPECTION = "Unit Inspection";
    public static final String UNIT = "Unit";
    public static final String SERVICE_LOCATION = "Service Location";
    public static final String PAYMENT = "Payment";

    private final Response<?> response;
    private final String errorTag;
    private final String genericErrorMessage;
    private final int responseCode;

    public ErrorType(Context context, Response<?> response, String errorTag) {
        this.response = response;
        this.errorTag = errorTag;
        // The message is the tag, the sync_failed text and the status code, each separated by a
        // space.
        this.genericErrorMessage = errorTag + " " + context.getString(R.string.sync_failed) + " " + response.code();
        this.responseCode = response.code();
    }

    public ErrorType(Context context, Response<?> response, String errorTag, ApiUtils apiUtils) {
        this.response = response;
        this.errorTag = errorTag;
        this.responseCode = response.code();

        // Only 422 consults the response body; any other code keeps the generic message.
        if (response.code() == 422) {
            genericErrorMessage = getErrorForHttp422(errorTag + " " + context.getString(R.string.sync_failed) + " " + response.code(), response, errorTag, apiUtils);
        } else {
            genericErrorMessage = errorTag + " " + context.getString(R.string.sync_failed) + " " + response.code();
        }
    }

    public ErrorType(Context context,
                     Response<?> response,
                     String errorTag,
                     String parentEntityTag,
                     int parentEntityRemoteId
    ) {
        this.response = response;
        this.errorTag = errorTag;
        // Names the parent so a child failure points to its record, e.g. Photo, the
        // sync_failed_for text, Work Order 42, then with error code: 500.
        this.genericErrorMessage = errorTag + " " + context.getString(R.string.sync_failed_for)
                + " " + parentEntityTag + " " + parentEntityRemoteId
                + " with error code: " + response.code();
        this.responseCode = response.code();
    }

    public ErrorType(Context context,
                     Response<?> response,
                     String errorTag,
                     String parentEntityTag,
                     int parentEntityRemoteId,
                     ApiUtils apiUtils
    ) {
        this.response = response;
        this.errorTag = errorTag;

        if (response.code() == 422) {
            genericErrorMessage = getErrorForHttp422(errorTag + " " + context.getString(R.string.sync_failed_for)
                    + " " + parentEntityTag + " " + parentEntityRemoteId
                    + " with error code: " + response.code(), response,
                    errorTag, apiUtils);
        } else {
            genericErrorMessage = errorTag + " " + context.getString(R.string.sync_failed_for)
                    + " " + parentEntityTag + " " + parentEntityRemoteId
                    + " with error code: " + response.code();
        }

        this.responseCode = response.code();
    }

    public Response<?> getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorTag() {
        return errorTag;
    }

    public String getGenericErrorMessage() {
        return genericErrorMessage;
    }

    public static String getErrorMessage(Context context,
                                         SyncFailureException cause,
                                         ApiUtils apiUtils) {
        ErrorType errorType = cause.getErrorType();

        String entityTag = errorType.getErrorTag();
        String genericError = errorType.getGenericErrorMessage();
        Response<?> response = errorType.getResponse();

        // Codes not handled below, such as 400, keep the message built by the constructor.
        if (response.code() == 401) {
            genericError = context.getString(R.string.no_permission_error);

        } else if (response.code() == 403) {
            genericError = context.getString(R.string.account_not_active);

        } else if (response.code() == 404) {
            genericError = context.getString(R.string.sorry_entity_use_not_found);

        } else if (response.code() == 422) {
            // Use the first error from the response body when there is one
            genericError = getErrorForHttp422(genericError, response, entityTag, apiUtils);

        } else if (response.code() == 500) {
            genericError = context.getString(R.string.sorry_something_went_wrong);
        }

        return genericError;
    }

    private static String getErrorForHttp422(String originalError,
                                             Response<?> response,
                                             String entityTag,
                                             ApiUtils apiUtils) {
        // For example, tag Photo with first error is too large yields Photo: is too large, while
        // an empty first error keeps originalError.
        String realMessage = apiUtils.parseError(response).getFirstError();

        if (!Utils.isEmpty(realMessage)) {
            return entityTag + ": " + realMessage;
        } else {
            return originalError;
        }
    }
}
