/*
 * Fetches the email template for a document id and type. The EmailType is converted to a string by
 * Utils.getEmailType and the email API source is queried with it. The Single runs on the IO
 * scheduler and emits on the Android main thread.
 */
package com.melvizo.presentation.emails;

import com.melvizo.domain.emails.EmailTemplate;
import com.melvizo.domain.emails.EmailsApiDataSource;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetEmailTemplateUseCase {

    private final EmailsApiDataSource emailsApiDataSource;

    @Inject
    public GetEmailTemplateUseCase(EmailsApiDataSource emailsApiDataSource) {
        this.emailsApiDataSource = emailsApiDataSource;
    }

    /**
     * The type is converted when execute is called, before anything subscribes to the result.
     */
    public Single<EmailTemplate> execute(int id, EmailType type) {
        String emailType = Utils.getEmailType(type);
        return emailsApiDataSource.getEmailTemplate(id, emailType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
