/*
 * Forwards email sending and template loading to EmailsApi. Each call is scheduled on the IO pool
 * and stays deferred until subscribed.
 */
package com.melvizo.data.emails;

import com.melvizo.domain.emails.EmailTemplate;
import com.melvizo.domain.emails.EmailsApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EmailsApiRepository implements EmailsApiDataSource {

    private final EmailsApi api;

    public EmailsApiRepository(EmailsApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<ResponseBody>> sendEmail(int id, String modelType, String emailBody, String emailSubject, List<String> emailRecipients) {
        // Non-2xx responses come back as values inside Response, not as errors, so callers inspect
        // the status.
        return api.sendEmail(id, modelType, emailBody, emailSubject, emailRecipients)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<EmailTemplate> getEmailTemplate(int entityId, String modelType) {
        return api.getEmailTemplate(entityId, modelType).subscribeOn(Schedulers.io());
    }
}
