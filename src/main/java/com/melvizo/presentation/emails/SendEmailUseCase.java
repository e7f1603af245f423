/*
 * Sends an email about a document. The EmailType becomes a string through Utils.getEmailType, and
 * the body, subject and recipient list go unchanged to the email API source. The Single runs on
 * the IO scheduler and emits the Retrofit Response on the Android main thread.
 */
package com.melvizo.presentation.emails;

import com.melvizo.domain.emails.EmailsApiDataSource;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SendEmailUseCase {

    private final EmailsApiDataSource emailsApiDataSource;

    @Inject
    public SendEmailUseCase(EmailsApiDataSource emailsApiDataSource) {
        this.emailsApiDataSource = emailsApiDataSource;
    }

    /**
     * No validation is done here; EmailPresenter checks the subject, body and first recipient
     * before calling. Returning the Response lets the caller tell a non-success status apart from
     * a stream error.
     */
    public Single<Response<ResponseBody>> execute(int id, EmailType type, String emailBody, String emailSubject,
                                                  List<String> recipients) {
        String emailType = Utils.getEmailType(type);

        return emailsApiDataSource.sendEmail(id, emailType, emailBody, emailSubject, recipients)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
