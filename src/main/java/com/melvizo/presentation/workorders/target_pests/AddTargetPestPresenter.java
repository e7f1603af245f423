/*
 * Checks a typed target pest name, asks AddTargetPestUseCase to store it, and turns the resulting
 * row id or error into calls on the attached View. A usable id queues SendTargetPestWorker for
 * that id and reports success. A null id or an id of -1 reports failure, and a
 * SQLiteConstraintException is shown as a taken name. setView must run before addTargetPest
 * because the view is used without a null check, and dispose releases the pending subscriptions.
 */
package com.melvizo.presentation.workorders.target_pests;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddTargetPestPresenter implements Presenter {
    
    private final AddTargetPestUseCase addTargetPestUseCase;
    private final WorkerUtil workerUtil;
    private CompositeDisposable disposables;
    private View view;
    
    @Inject
    public AddTargetPestPresenter(AddTargetPestUseCase addTargetPestUseCase, WorkerUtil workerUtil) {
        this.addTargetPestUseCase = addTargetPestUseCase;
        this.workerUtil = workerUtil;
    }
    
    public void setView(View view) {
        this.view = view;
    }
    
    public void addTargetPest(String targetPestName) {
        // Each call adds its subscription to this container, which dispose later hands to
        // RxUtil.dispose.
        disposables = RxUtil.initDisposables(disposables);
        
        // An empty name returns before the use case runs, so nothing is written and no worker is
        // queued.
        if (MyTextUtils.isEmpty(targetPestName)) {
            view.showNameTextEmpty();
            return;
        }
        // The use case delivers on the Android main thread, so these callbacks can call the view
        // directly.
        Disposable disposable = addTargetPestUseCase.execute(targetPestName).subscribe(id -> {
            // An id of -1 is treated like null, as a failed insert. For example, an id of 5 queues
            // the worker with 5, while -1 goes to onTargetPestNotAdded.
            if (id != null && id != -1L) {
                SendTargetPestWorker.enqueue(workerUtil, id.intValue());
                view.onTargetPestAdded();
            } else {
                view.onTargetPestNotAdded();
            }
        }, error -> {
            // A constraint failure is mapped to the name-taken message. Other errors report
            // failure and then go to handleError.
            if (error instanceof SQLiteConstraintException) {
                view.displayTargetPestNameAlreadyTakenError();
            } else {
                view.onTargetPestNotAdded();
                view.handleError(error);
            }
        });
        
        disposables.add(disposable);
    }
    
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
    
    public interface View extends Presenter.View {
        
        void onTargetPestAdded();
        
        void displayTargetPestNameAlreadyTakenError();
        
        void onTargetPestNotAdded();
        
        void showNameTextEmpty();
    }
}
