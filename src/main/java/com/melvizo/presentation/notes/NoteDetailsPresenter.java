/*
 * Drives a note create-and-edit screen: it checks the input, sends it through the add or edit use
 * case, and turns the HTTP result into callbacks on the attached View. setView must be called
 * before addNote, editNote or disableEditingIfUserIsNeeded, because each of them uses view without
 * a null check. Both save paths disable saving before they subscribe and enable it again in the
 * success handler and in the error handler. Each subscription goes into disposables, so dispose()
 * can cancel requests that are still pending. RolesManager separately decides whether the form is
 * shown read-only.
 */
package com.melvizo.presentation.notes;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.notes.Note;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NoteDetailsPresenter implements Presenter {

    private final AddNoteUseCase addNoteUseCase;
    private final EditNoteUseCase editNoteUseCase;
    private final RolesManager rolesManager;

    private NoteDetailsPresenter.View view;
    /**
     * Holds the in-flight save subscriptions. The field is refreshed through
     * RxUtil.initDisposables at the start of each save call, not in the constructor.
     */
    private CompositeDisposable disposables;

    @Inject
    public NoteDetailsPresenter(AddNoteUseCase addNoteUseCase,
                                EditNoteUseCase editNoteUseCase,
                                RolesManager rolesManager) {
        this.addNoteUseCase = addNoteUseCase;
        this.editNoteUseCase = editNoteUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(NoteDetailsPresenter.View view) {
        this.view = view;
    }

    public void addNote(int customerId, Integer locationId, String body) {
        // This runs before validation, so the field is set even when the method returns early. The
        // add at the end depends on this call having run first.
        disposables = RxUtil.initDisposables(disposables);
        if (MyTextUtils.isEmpty(body)) {
            view.showNoteTextEmpty();
            return;
        }
        // A customerId of 0 counts as no customer. It is reported through showNoteError and no
        // request is sent.
        if (customerId == 0) {
            view.showNoteError();
            return;
        }

        // Saving stays disabled until one of the two handlers below runs. This blocks a second tap
        // from starting a duplicate request.
        view.disableSaving();
        Disposable disposable = addNoteUseCase.execute(customerId, locationId, body).subscribe(
                newNoteResponse -> {
                    // Saving is re-enabled first in both handlers, so the save control comes back
                    // whatever the outcome.
                    view.enableSaving();
                    // A response that is not successful is split by HTTP code. 401 goes to
                    // handleUnauthorisedError, and any other code, such as 500, goes to
                    // onNoteNotAdded. Network failures arrive in the throwable handler instead.
                    if (newNoteResponse.isSuccessful())
                        view.onNoteAdded();
                    else if (newNoteResponse.code() == 401)
                        view.handleUnauthorisedError();
                    else
                        view.onNoteNotAdded();
                },
                throwable -> {
                    view.enableSaving();
                    view.handleError(throwable);
                }
        );
        disposables.add(disposable);
    }

    public void editNote(int customerId, Integer locationId, Note note) {
        disposables = RxUtil.initDisposables(disposables);
        // A null note and a null or zero-length body both lead to the same empty-text message. The
        // body check below uses String.isEmpty directly.
        if (note == null) {
            view.showNoteTextEmpty();
            return;
        }
        if (note.getBody() == null || note.getBody().isEmpty()) {
            view.showNoteTextEmpty();
            return;
        }
        if (customerId == 0) {
            view.showNoteError();
            return;
        }

        view.disableSaving();
        Disposable disposable = editNoteUseCase.execute(customerId, locationId, note).subscribe(
                newNoteResponse -> {
                    view.enableSaving();
                    // This uses the same mapping as addNote, plus one extra case. For example, 404
                    // goes to handle404Error and 403 goes to onNoteNotEdited.
                    if (newNoteResponse.isSuccessful())
                        view.onNoteEdited();
                    else if (newNoteResponse.code() == 401)
                        view.handleUnauthorisedError();
                    else if (newNoteResponse.code() == 404)
                        view.handle404Error();
                    else
                        view.onNoteNotEdited();
                },
                throwable -> {
                    view.enableSaving();
                    view.handleError(throwable);
                }
        );
        disposables.add(disposable);
    }

    /**
     * The method only acts when the role check denies adding data. It never switches a form back
     * to editable.
     */
    public void disableEditingIfUserIsNeeded() {
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.displayFormAsReadOnly();
        }
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    /**
     * These are the screen callbacks that the save paths and role check call.
     */
    public interface View extends Presenter.View {

        void onNoteAdded();
        void onNoteNotAdded();
        void onNoteEdited();
        void onNoteNotEdited();

        void disableSaving();
        void enableSaving();

        void showNoteTextEmpty();
        void showNoteError();

        void displayFormAsReadOnly();
    }

}
