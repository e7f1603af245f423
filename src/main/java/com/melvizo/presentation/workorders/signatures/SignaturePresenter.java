/*
 * Sends a work order's two signature strings to SaveSignatureUseCase and tells the attached View
 * whether the save took effect. Its subscription container is set up once in the constructor, and
 * each save adds to it. dispose() releases everything added so far. setView must come before
 * saveSignatureForWorkOrder, since both callbacks use view.
 */
package com.melvizo.presentation.workorders.signatures;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SignaturePresenter implements Presenter {

    private final SaveSignatureUseCase saveCoordinatesSignatureUseCase;
    private CompositeDisposable disposables;

    @Inject
    public SignaturePresenter(SaveSignatureUseCase saveCoordinatesSignatureUseCase) {
        this.saveCoordinatesSignatureUseCase = saveCoordinatesSignatureUseCase;
        disposables = RxUtil.initDisposables(disposables);
    }

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public interface View extends Presenter.View {

        void displaySignatureSaved();

        void displaySignatureNotSaved();

    }


    public void saveSignatureForWorkOrder(int workOrderId, String customerSignatureCoordinates, String companySignatureCoordinates) {
        final Disposable disposable = saveCoordinatesSignatureUseCase.execute(workOrderId, customerSignatureCoordinates, companySignatureCoordinates)
                .subscribe(integer -> {
                    // A null or non-positive result, for example 0, is shown as not saved, and no
                    // error is reported.
                    if (integer != null && integer > 0) {
                        view.displaySignatureSaved();
                    } else {
                        view.displaySignatureNotSaved();
                    }
                }, e -> {
                    // On failure the not-saved state is shown first, then the error goes to the
                    // inherited handleError.
                    view.displaySignatureNotSaved();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }
}
