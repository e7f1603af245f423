/*
 * Loads either the full material list or a name search result into the view, and shows or hides
 * the add button depending on whether RolesManager reports an admin user. Both loading methods
 * refresh that button first, then subscribe and keep the subscription in a shared
 * CompositeDisposable that dispose releases. setView must come first, because every path calls the
 * view without a null check. A null or empty list and an EmptyResultSetException both end in a
 * cleared, empty view.
 */
package com.melvizo.presentation.line_items.materials;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.line_items.GetMaterialsUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MaterialsPresenter implements Presenter{


    private final RolesManager rolesManager;
    private final GetMaterialsUseCase getMaterialsUseCase;
    private final SearchMaterialsUseCase searchMaterialsUseCase;
    private View view;
    private CompositeDisposable disposables;

    @Inject
    public MaterialsPresenter(RolesManager rolesManager, GetMaterialsUseCase getMaterialsUseCase,
                              SearchMaterialsUseCase searchMaterialsUseCase) {
        this.rolesManager = rolesManager;
        this.getMaterialsUseCase = getMaterialsUseCase;
        this.searchMaterialsUseCase = searchMaterialsUseCase;
    }

    public void setView(MaterialsPresenter.View view) {
        this.view = view;
    }

    public void getMaterials() {

        disposables = RxUtil.initDisposables(disposables);

        // The button state is worked out again on every load, so a role change shows up the next
        // time the list is fetched.
        checkIfUserIsAllowedToAddData();

        Disposable disposable = getMaterialsUseCase.execute().subscribe(materialList -> {

            if (materialList != null && !materialList.isEmpty()) {
                view.displayMaterials(materialList);
            } else {
                view.clearAdapter();
                view.displayEmptyView();
            }

        }, throwable -> {
            // Room's empty-result error is handled like an empty list; other errors leave the
            // current list on screen and go to handleError.
            if (throwable instanceof EmptyResultSetException) {
                view.clearAdapter();
                view.displayEmptyView();
            } else {
                view.handleError(throwable);
            }
        });

        disposables.add(disposable);

    }

    public void searchMaterialsByName(String query) {
        disposables = RxUtil.initDisposables(disposables);

        checkIfUserIsAllowedToAddData();

        Disposable disposable = searchMaterialsUseCase.execute(query).subscribe(materialList -> {
            if (materialList != null && !materialList.isEmpty()) {
                view.displayMaterials(materialList);
            } else {
                view.clearAdapter();
                view.displayEmptyView();
            }
        }, throwable -> {
            // Unlike getMaterials, every search error clears the list first, and only errors other
            // than the empty-result one reach handleError.
            view.clearAdapter();
            view.displayEmptyView();
            if (!(throwable instanceof EmptyResultSetException)) {
                view.handleError(throwable);
            }
        });
        disposables.add(disposable);

    }

    /**
     * Admins get the add button; every other user has it hidden.
     */
    private void checkIfUserIsAllowedToAddData() {
        if (rolesManager.isUserAdmin()) {
            view.showAddMaterialsFabButton();
        } else {
            view.hideAddMaterialsIfUserIsReadOnly();
        }
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayMaterials(List<Material> materials);

        void displayEmptyView();

        void clearAdapter();

        void showAddMaterialsFabButton();

        void hideAddMaterialsIfUserIsReadOnly();
    }

}
