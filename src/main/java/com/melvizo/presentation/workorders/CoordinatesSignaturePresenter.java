/*
 * Saves a work order's coordinate signature through the work orders database source on an IO
 * thread and reports the outcome to the View on the main thread. The composite of subscriptions is
 * set up once in the constructor, and every save adds to it. dispose cancels any save still in
 * flight. setView must be called before a save completes, because both callbacks use the View
 * directly.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CoordinatesSignaturePresenter implements Presenter {
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public CoordinatesSignaturePresenter(WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        // Prepared once here, so every save adds to the same composite until dispose.
        disposables = RxUtil.initDisposables(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    public void saveWorkOrderSignature(int workOrderId, String filePath, String signerName) {
        Disposable disposable = workOrdersDbDataSource.saveCoordinateSignature(workOrderId, filePath, signerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // A non-null Integer from saveCoordinateSignature counts as saved. A null
                    // result is reported as not saved rather than as an error.
                    if (integer != null) {
                        view.displaySignatureSaved();
                    } else {
                        view.displaySignatureNotSaved();
                    }
                }, e -> {
                    // On failure the user is first told the signature was not saved, and then the
                    // error goes to handleError.
                    view.displaySignatureNotSaved();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        // Disposes the composite itself, which cancels any pending saves.
        disposables.dispose();
    }

    public interface View extends Presenter.View {

        void displaySignatureSaved();

        void displaySignatureNotSaved();
    }
}
