/*
 * Validates and saves a work order's technician notes and private notes, reporting each outcome to
 * an attached View. Each save method checks the id and a length limit, then subscribes to the
 * matching use case and adds the subscription to a CompositeDisposable shared by both methods,
 * which dispose() clears. setView must be called before any save that reaches validation or a
 * result, because the view is used without a null check.
 */
package com.melvizo.presentation.workorders.notes;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.add.SaveNotesUseCase;
import com.melvizo.presentation.workorders.add.SavePrivateNotesUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddWorkOrderNotesPresenter implements Presenter {

    private View view;
    private CompositeDisposable disposables;
    private final SaveNotesUseCase saveNotesUseCase;
    private final SavePrivateNotesUseCase savePrivateNotesUseCase;

    @Inject
    public AddWorkOrderNotesPresenter(SaveNotesUseCase saveNotesUseCase,
                                      SavePrivateNotesUseCase savePrivateNotesUseCase) {
        this.saveNotesUseCase = saveNotesUseCase;
        this.savePrivateNotesUseCase = savePrivateNotesUseCase;
    }

    public void savePrivateNotes(Integer workOrderId, String privateNotes) {
        // The disposables container is prepared before the early returns, so it is ready even when
        // the call saves nothing.
        disposables = RxUtil.initDisposables(disposables);

        // A null id ends the call silently, with no message to the view.
        if (workOrderId == null)
            return;

        // private note rules
        if(privateNotes.length() >= Constants.PRIVATE_NOTES_LIMIT) {
            view.displayPrivateNotesLengthInvalid();
            return;
        }

        // The use case's Integer result is ignored, and the view gets back the exact text that was
        // sent.
        Disposable disposable = savePrivateNotesUseCase.execute(workOrderId, privateNotes)
                .subscribe(
                        integer -> view.displayPrivateNoteSaved(privateNotes),
                        e -> view.handleError(e)
                );

        disposables.add(disposable);
    }

    public void saveTechnicianNotes(Integer workOrderId, String notes) {
        disposables = RxUtil.initDisposables(disposables);

        if (workOrderId == null)
            return;

        // technician note rules
        if(notes.length() >= Constants.TECHNICIAN_NOTES_LIMIT) {
            view.displayTechnicianNoteLengthInvalid();
            return;
        }

        Disposable disposable = saveNotesUseCase.execute(workOrderId, notes)
                .subscribe(
                        integer -> view.displayTechnicianNoteSaved(notes),
                        e -> view.handleError(e)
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
     * These are the callbacks the presenter uses to report saved notes and length failures, while
     * errors go through handleError from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayTechnicianNoteSaved(String notes);

        void displayPrivateNoteSaved(String notes);

        void displayTechnicianNoteLengthInvalid();

        void displayPrivateNotesLengthInvalid();
    }
}
