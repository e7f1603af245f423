/*
 * Drives an email screen. It loads a template for a document id and EmailType and fills the view
 * with whatever parts are present, then validates and sends the user's email and reports each
 * outcome through the View callbacks. setView must be called before either action, since both
 * touch the view. Subscriptions go into one CompositeDisposable, which dispose clears while also
 * releasing the sound manager.
 */
package com.melvizo.presentation.emails;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.emails.EmailTemplate;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class EmailPresenter implements Presenter {

    /**
     * Set only through setView and never null-checked. It is used both immediately and inside
     * asynchronous callbacks.
     */
    private EmailPresenter.View view;
    /**
     * Reassigned from RxUtil.initDisposables at the start of each action, so both actions add to
     * the container that call returns.
     */
    private CompositeDisposable disposables;
    private final GetEmailTemplateUseCase getEmailTemplateUseCase;
    private final SendEmailUseCase sendEmailUseCase;
    private final InAppSoundManager inAppSoundManager;


    @Inject
    public EmailPresenter(GetEmailTemplateUseCase getEmailTemplateUseCase,
                          SendEmailUseCase sendEmailUseCase,
                          InAppSoundManager inAppSoundManager) {
        this.getEmailTemplateUseCase = getEmailTemplateUseCase;
        this.sendEmailUseCase = sendEmailUseCase;
        this.inAppSoundManager = inAppSoundManager;
    }

    /**
     * The form is shown on success and on failure alike, so the user can still write an email when
     * the template cannot be loaded.
     */
    public void getEmailTemplate(int id, EmailType type) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getEmailTemplateUseCase.execute(id, type).subscribe(
                emailTemplate -> {
                    view.showEmailForm();
                    // A null template leaves the form empty, and each field is filled only when it
                    // has content. For example, a template with a body but an empty subject and no
                    // recipients shows the body only.
                    if (emailTemplate != null) {
                        if (emailTemplate.getEmailBody() != null) {
                            view.displayEmailTemplate(emailTemplate);
                        }
                        if (!MyTextUtils.isEmpty(emailTemplate.getEmailSubject())) {
                            view.displayEmailSubject(emailTemplate.getEmailSubject());
                        }
                        if (emailTemplate.getEmailRecipients() != null && !emailTemplate.getEmailRecipients().isEmpty()) {
                            view.displayEmailRecipients(emailTemplate.getEmailRecipients());
                        }
                    }
                },
                e -> {
                    // The error goes to the view's generic handler after the form has been
                    // revealed.
                    view.showEmailForm();
                    view.handleError(e);
                }
        );
        disposables.add(disposable);
    }

    public void sendEmail(int id, EmailType type, String emailBody, String emailSubject, List<String> recipients) {
        disposables = RxUtil.initDisposables(disposables);
        // The button stays disabled while a send is pending. Every branch below re-enables it,
        // either at once on a validation failure or in the success or error callback.
        view.disableEmailButton();

        // Checks run in the order subject, body, recipients, first address, and stop at the first
        // failure, so only one message is shown per attempt.
        if (MyTextUtils.isEmpty(emailSubject)) {
            view.displaySubjectInvalid();
            view.enableEmailButton();
        } else if (MyTextUtils.isEmpty(emailBody)) {
            view.displayEmailBodyInvalid();
            view.enableEmailButton();
        } else if (recipients == null || recipients.isEmpty()) {
            view.displayRecipientsEmpty();
            view.enableEmailButton();
        } else if (!Utils.isValidEmailAddress(recipients.get(0))) {
            view.displayEmailToInvalid();
            view.enableEmailButton();
        } else {
            Disposable disposable = sendEmailUseCase.execute(id, type, emailBody, emailSubject, recipients).subscribe(
                    response -> {
                        view.enableEmailButton();
                        // A reply with a status outside 200 to 299 shows the same error message as
                        // a failed call but does not reach handleError.
                        if (response.isSuccessful()) {
                            // The confirmation sound plays only on a successful send.
                            inAppSoundManager.play(inAppSoundManager.EMAIL_SENT_SOUND);
                            view.displayEmailSent();
                        } else {
                            view.displayEmailError();
                        }
                    },
                    error -> {
                        // Stream errors show the email error, re-enable the button and are also
                        // passed to handleError.
                        view.displayEmailError();
                        view.enableEmailButton();
                        view.handleError(error);
                    }
            );
            disposables.add(disposable);
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Disposing ends any pending load or send, so their callbacks no longer reach the view.
        RxUtil.dispose(disposables);
        inAppSoundManager.release();
    }

    /**
     * Callbacks the presenter uses to drive the screen. Each validation branch in sendEmail has
     * its own display method.
     */
    public interface View extends Presenter.View {

        void showEmailForm();

        void enableEmailButton();

        void disableEmailButton();

        void displayEmailTemplate(EmailTemplate emailTemplate);

        void displayEmailSubject(String subject);

        void displayEmailRecipients(List<String> recipients);

        void displaySubjectInvalid();

        void displayEmailBodyInvalid();

        void displayRecipientsEmpty();

        void displayEmailToInvalid();

        void displayEmailSent();

        void displayEmailError();
    }
}
