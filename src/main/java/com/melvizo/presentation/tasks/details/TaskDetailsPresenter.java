/*
 * Presenter for the task detail screen: it subscribes to GetTaskDetailsUseCase, pushes the task or
 * any error to the attached view, and uses RolesManager to decide whether the form must be
 * read-only. setView has to be called before getTaskDetails or doesUserHaveEditRights, since both
 * dereference the view. Every subscription goes into one CompositeDisposable that dispose()
 * releases.
 */
package com.melvizo.presentation.tasks.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.tasks.Task;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TaskDetailsPresenter implements Presenter {

    public interface View extends Presenter.View {
        void displayTaskDetails(Task task);

        void displayFormAsReadOnly();
    }

    private final GetTaskDetailsUseCase getTaskDetailsUseCase;
    private final RolesManager rolesManager;

    private TaskDetailsPresenter.View view;

    private CompositeDisposable disposables;

    @Inject
    public TaskDetailsPresenter(GetTaskDetailsUseCase getTaskDetailsUseCase, RolesManager rolesManager) {
        this.getTaskDetailsUseCase = getTaskDetailsUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(TaskDetailsPresenter.View view) {
        this.view = view;
    }

    public void getTaskDetails(int id) {
        disposables = RxUtil.initDisposables(disposables);
        // The method references capture the view at this point, so a null view throws here rather
        // than when the result arrives.
        Disposable getTaskDetailsDisposable = getTaskDetailsUseCase.execute(id)
                .subscribe(view::displayTaskDetails, view::handleError);
        disposables.add(getTaskDetailsDisposable);
    }

    public boolean doesUserHaveMobileCustomerAccess(){
        return rolesManager.doesUserHaveMobileCustomerAccess();
    }

    public void doesUserHaveEditRights(){
        boolean isUserReadOnly = rolesManager.isUserReadOnly();
        boolean isTaskTrackable = rolesManager.isTrackable();
        // The form becomes read-only when the user is read-only or RolesManager reports not
        // trackable; only a writable user with trackable true keeps it editable, and in that case
        // no view call is made.
        if(isUserReadOnly || !isTaskTrackable){
            view.displayFormAsReadOnly();
        }
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
}
