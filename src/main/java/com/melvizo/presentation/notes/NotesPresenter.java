/*
 * Loads a page of notes for a customer and an optional location through GetNotesUseCase, then
 * drives a list View. It shows a refresh indicator, hides it when the result or an error arrives,
 * and shows either the notes or an empty state. setView must be called before getNotes. Each
 * load's subscription is collected so that dispose() can cancel loads that are still pending.
 */
package com.melvizo.presentation.notes;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.notes.Note;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class NotesPresenter implements Presenter {

    private final GetNotesUseCase getNotesUseCase;
    private final RolesManager rolesManager;

    private NotesPresenter.View view;
    /**
     * The field is refreshed through RxUtil.initDisposables at the start of each load.
     */
    private CompositeDisposable disposables;


    public interface View extends Presenter.View {

        void displayNotes(List<Note> notes);
        void clearAdapter();

        void showRefreshing();
        void hideRefreshing();
        void displayEmptyView();

        /**
         * Called when the user's role forbids adding data.
         */
        void hideAddingNotesUserIsReadOnly();
    }


    public void setView(NotesPresenter.View view) {
        this.view = view;
    }


    @Inject
    public NotesPresenter(GetNotesUseCase getNotesUseCase, RolesManager rolesManager) {
        this.getNotesUseCase = getNotesUseCase;
        this.rolesManager = rolesManager;
    }


    /**
     * pageNumber, sortParameter and query are passed to the use case unchanged.
     */
    public void getNotes(int customerId, Integer locationId, Integer pageNumber, String sortParameter, String query) {
        disposables = RxUtil.initDisposables(disposables);

        // The role check runs on every load, before the request starts, so the add control is
        // hidden even if the load fails.
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddingNotesUserIsReadOnly();
        }

        view.showRefreshing();
        Disposable disposable = getNotesUseCase.execute(customerId, locationId, pageNumber, sortParameter, query).subscribe(
                notes -> {
                    view.hideRefreshing();
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page (for example page 3) changes nothing, so rows already loaded stay on
                    // screen. Any page that is not empty is passed to displayNotes. pageNumber is
                    // only unboxed when the list is empty, so it must not be null on that path.
                    if (notes.isEmpty() && pageNumber == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!notes.isEmpty()) {
                        view.displayNotes(notes);
                    }
                },
                throwable -> {
                    // The refresh indicator is hidden on both paths, so it cannot stay visible
                    // after a failure.
                    view.hideRefreshing();
                    view.handleError(throwable);
                }
        );
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

}
