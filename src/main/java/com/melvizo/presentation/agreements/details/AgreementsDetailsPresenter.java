/*
 * Fetches one agreement and its appointment info from the agreements repository on the io
 * scheduler, then hands each result to the attached View on the Android main thread. Both load
 * methods pass the shared CompositeDisposable field through RxUtil.initDisposables and store what
 * it returns, then add their subscription to it. That way dispose can cancel every pending request
 * through one container. The callbacks read the view field directly, so setView has to be called
 * before any result or error arrives.
 */
package com.melvizo.presentation.agreements.details;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AgreementsDetailsPresenter implements Presenter {
    private final AgreementsRepository agreementsRepository;

    private View view;
    private CompositeDisposable disposables;

    @Inject
    public AgreementsDetailsPresenter(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    public void getAgreement(int agreementId) {
        // The helper's result replaces the field, so it decides whether the current container is
        // reused or a new one is created before this request registers.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = agreementsRepository
                .getAgreement(agreementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        agreementRequest -> {
                            // The repository emits a wrapper, and only the Agreement unwrapped
                            // from it reaches the View.
                            view.displayAgreementDetails(agreementRequest.getAgreement());
                        },
                        error -> {
                            view.handleError(error);
                        }
                );

        // Registering the subscription here is what lets dispose stop it if the screen goes away
        // first.
        disposables.add(disposable);
    }

    public void getAgreementsAppointments(int agreementId, int versionId, String appointmentType) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = agreementsRepository
                .getAgreementAppointments(agreementId, versionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        appointment -> {
                            // Only the exact, case-sensitive string "Initial" picks the initial
                            // display; "initial", null or any other value goes to the recurring
                            // display, and calling equals on the literal keeps a null type from
                            // throwing.
                            if ("Initial".equals(appointmentType)) {
                                view.displayInitialAppointmentInfo(appointment);
                            } else {
                                view.displayRecurringAppointmentInfo(appointment);
                            }
                        },
                        view::handleError
                );

        disposables.add(disposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Each method is called on the main thread, because every subscription calls
     * observeOn(mainThread) before subscribe.
     */
    public interface View extends Presenter.View {
        void displayAgreementDetails(Agreement agreement);

        void displayInitialAppointmentInfo(AgreementAppointment appointment);

        void displayRecurringAppointmentInfo(AgreementAppointment appointment);
    }
}
