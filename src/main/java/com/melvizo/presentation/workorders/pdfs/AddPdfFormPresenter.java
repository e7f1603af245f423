/*
 * Lists the PDF form templates stored locally and attaches a chosen template to a work order,
 * keeping the local copy in step with the server. getPdfForms reads the templates from the
 * database. addPdfFormToWorkOrder refuses when offline, checks locally for an existing link, then
 * asks the API to add the form and fetches the updated work order from the API. It copies that
 * work order's PDF forms and attachments onto the local work order, saves it, and downloads the
 * PDF forms. Subscriptions from both methods share one CompositeDisposable that dispose() clears,
 * and the View must be set first.
 */
package com.melvizo.presentation.workorders.pdfs;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddPdfFormPresenter implements Presenter {

    private View view;
    private CompositeDisposable disposables;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final GetWorkOrdersUseCase getWorkOrdersUseCase;
    private final NetworkManager networkManager;

    @Inject
    public AddPdfFormPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                               WorkOrdersApiDataSource workOrdersApiDataSource,
                               GetWorkOrdersUseCase getWorkOrdersUseCase,
                               NetworkManager networkManager) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.getWorkOrdersUseCase = getWorkOrdersUseCase;
        this.networkManager = networkManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getPdfForms() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource
                .getPdfFormsTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pdfForms -> {
                            // A null or empty template list is shown as a distinct "no forms"
                            // state rather than as an empty list.
                            if (pdfForms == null || pdfForms.isEmpty()) {
                                view.displayNoPdfForms();
                            } else {
                                view.displayPdfForms(pdfForms);
                            }
                        },
                        e -> view.handleError(e)
                );

        disposables.add(disposable);
    }

    public void addPdfFormToWorkOrder(PdfForm pdfForm, int appointmentOccurrenceId) {
        disposables = RxUtil.initDisposables(disposables);

        // check if offline
        if (!networkManager.isOnlineMode()) {
            view.displayOfflineModeMessage();
            return;
        }

        view.showRefreshing();

        // signals that the pdf form is already attached to the work order
        class DuplicatePdfFormException extends Exception {}

        Disposable disposable = workOrdersDbDataSource.findWorkOrderPdfFormByIdAndWorkOrderId(pdfForm.getId(), appointmentOccurrenceId)
                .subscribeOn(Schedulers.io())
                .map(Optional::of)
                .onErrorResumeNext(e -> e instanceof EmptyResultSetException ? Single.just(Optional.absent()) : Single.error(e))
                .flatMap(workOrderPdfOptional -> {
                    if (workOrderPdfOptional.isPresent()) {
                        // Throwing inside flatMap turns into onError, so the API is never called
                        // for a form that is already linked locally.
                        throw new DuplicatePdfFormException();
                    }
                    return workOrdersApiDataSource.addPdfFormToWorkOrder(pdfForm.getId(), appointmentOccurrenceId)
                            .flatMap(addPdfResponse -> {
                                        if (!addPdfResponse.isSuccessful()) {
                                            // A non-successful response fails the chain with the
                                            // server's message, which skips both the refresh from
                                            // the API and the local save.
                                            return Single.error(new Throwable("Can not add WoPdfForms to API: " + addPdfResponse.message()));
                                        }

                                        return workOrdersApiDataSource.getWorkOrderDetails(appointmentOccurrenceId)
                                                .flatMap(workOrderApiDetails -> {
                                                    // The API's copy of the work order is the source of
                                                    // the PDF form and attachment lists, and it is the
                                                    // copy whose forms are downloaded below.
                                                    WorkOrder workOrderFromApi = workOrderApiDetails.getAppointmentOccurrence();

                                                    return workOrdersDbDataSource.getWorkOrderDetails(appointmentOccurrenceId)
                                                            .map(workOrderDbDetails -> {
                                                                WorkOrder workOrderFromLocal = workOrderDbDetails.getAppointmentOccurrence();

                                                                // A list from the API replaces the local list only
                                                                // when it is non-null. A null list keeps the local
                                                                // value, while an empty list clears it.
                                                                if (workOrderFromApi.getPdfForms() != null) {
                                                                    workOrderFromLocal.setPdfForms(workOrderFromApi.getPdfForms());
                                                                }

                                                                if (workOrderFromApi.getAttachments() != null) {
                                                                    workOrderFromLocal.setAttachments(workOrderFromApi.getAttachments());
                                                                }

                                                                return workOrderFromLocal;
                                                            })
                                                            .firstOrError()
                                                            .flatMap(workOrderLocal -> {
                                                                // The local work order is saved before the forms are
                                                                // downloaded, and the download gets only this one
                                                                // work order. Its result is dropped so the chain
                                                                // ends with the original add response.
                                                                return workOrdersDbDataSource.editWorkOrder(workOrderLocal)
                                                                        .flatMap(integer -> getWorkOrdersUseCase.downloadPdfForms(Collections.singletonList(workOrderFromApi))
                                                                                .firstOrError()
                                                                                .map(integer2 -> addPdfResponse));
                                                            });
                                                });
                                    }
                            );
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideRefreshing())
                .subscribe(
                        result -> {
                            if (result != null) {
                                view.displayPdfAdded();
                            }
                            else {
                                view.displayPdfNotAdded();
                            }
                        },
                        throwable -> {
                            // A duplicate gets its own message and skips handleError. Any other
                            // failure shows the not-added message and is also passed to
                            // handleError.
                            if (throwable instanceof DuplicatePdfFormException) {
                                view.displayDuplicatePdfFormException();
                            }
                            else {
                                view.displayPdfNotAdded();
                                view.handleError(throwable);
                            }
                        }
                );

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * These callbacks cover offline mode, the refresh indicator, the template list and the add
     * outcomes, while generic errors go through Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayOfflineModeMessage();

        void showRefreshing();

        void hideRefreshing();

        void displayPdfForms(List<PdfForm> pdfForms);

        void displayDuplicatePdfFormException();

        void displayPdfAdded();

        void displayPdfNotAdded();

        void displayNoPdfForms();
    }
}
