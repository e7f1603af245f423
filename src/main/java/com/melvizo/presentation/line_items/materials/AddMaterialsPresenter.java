/*
 * Checks the material name the user entered, stores the material through AddMaterialUseCase and
 * tells the attached view how it went. A successful insert also queues SendMaterialWorker with the
 * new id. setView must be called before addMaterial, because the view is used without a null
 * check. dispose releases the subscriptions collected in the shared CompositeDisposable.
 */
package com.melvizo.presentation.line_items.materials;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddMaterialsPresenter implements Presenter {

    private View view;
    private CompositeDisposable disposables;
    private final AddMaterialUseCase addMaterialUseCase;
    private final WorkerUtil workerUtil;

    @Inject
    public AddMaterialsPresenter(AddMaterialUseCase addMaterialUseCase,
                                 WorkerUtil workerUtil) {
        this.addMaterialUseCase = addMaterialUseCase;
        this.workerUtil = workerUtil;
    }

    public void setView(AddMaterialsPresenter.View view) {
        this.view = view;
    }

    public void addMaterial(String materialName, String epaNumber) {

        disposables = RxUtil.initDisposables(disposables);

        // A name that MyTextUtils treats as empty is rejected here, before any database work
        // starts.
        if (MyTextUtils.isEmpty(materialName)){
            view.showNameTextEmptyError();
            return;
        }
        Disposable disposable = addMaterialUseCase.execute(new Material(materialName, epaNumber))
                .subscribe(id -> {
                    // A null id or an id of -1 counts as a failed insert; for example, id 42
                    // queues the worker with 42 and reports success.
                    if (id != null && id != -1)
                    {
                        SendMaterialWorker.enqueue(workerUtil, id.intValue());
                        view.onMaterialAdded();
                    }else {
                        view.onMaterialNoAdded();
                    }

                }, throwable -> {
                    // A constraint violation on insert is reported as a name already in use; any
                    // other error is shown as a failure and also forwarded to handleError.
                    if (throwable instanceof SQLiteConstraintException) {
                        view.displayMaterialNameHasBeenAlreadyTaken();
                    } else {
                        view.onMaterialNoAdded();
                        view.handleError(throwable);
                    }
                });
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void showNameTextEmptyError();
        void onMaterialAdded();
        void displayMaterialNameHasBeenAlreadyTaken();
        void onMaterialNoAdded();


    }
}
