/*
 * Loads one task for a details screen and decides, from the user's roles, whether the form must be
 * read-only. getTaskDetails fetches on the io scheduler and delivers the task or the error to the
 * view on the main thread. It keeps the subscription in a CompositeDisposable that dispose
 * releases. The role checks are synchronous RolesManager queries, and setView must be called
 * before getTaskDetails or doesUserHasEditRights.
 */
package com.melvizo.presentation.tasks;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskDetailsPresenter implements Presenter {
    private final TasksApiDataSource repository;
    private final RolesManager rolesManager;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public TaskDetailsPresenter(TasksApiDataSource repository, RolesManager rolesManager) {
        this.repository = repository;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getTaskDetails(int taskId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = repository.getTaskDetails(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::displayTaskDetails, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Returns the RolesManager answer unchanged and does not touch the view.
     */
    public boolean doesUserHaveMobileCustomerAccess() {
        return rolesManager.doesUserHaveMobileCustomerAccess();
    }

    /**
     * Shows the form as read-only when the user is read-only or the role is not trackable. Only a
     * trackable, non-read-only user keeps an editable form, and in that case the view is not
     * called. Example: read-only false and trackable false still gives a read-only form.
     */
    public void doesUserHasEditRights() {
        boolean isUserReadOnly = rolesManager.isUserReadOnly();
        boolean isTrackableRole = rolesManager.isTrackable();

        if (isUserReadOnly || !isTrackableRole) {
            view.displayFormAsReadOnly();
        }
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        void displayTaskDetails(Task taskDetails);

        void displayFormAsReadOnly();

    }
}
