/*
 * Drives a target pest list screen: it loads all target pests or a search result into the attached
 * View, shows or hides the add button by the user's role, and saves chosen pests against a
 * material usage. Every subscription goes into one container that dispose releases. setView must
 * run before any other call, since the view is used without null checks. Loading and searching
 * both refresh the add button before querying, and both show the empty view when the result is
 * null, empty or failed.
 */
package com.melvizo.presentation.workorders.target_pests;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TargetPestsPresenter implements Presenter {
    
    private final RolesManager rolesManager;
    private final GetTargetPestsUseCase getTargetPestsUseCase;
    private final UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase;
    private final SearchTargetPestsUseCase searchTargetPestsUseCase;
    private CompositeDisposable disposables;
    private View view;
    
    @Inject
    public TargetPestsPresenter(RolesManager rolesManager,
                                GetTargetPestsUseCase getTargetPestsUseCase,
                                UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase,
                                SearchTargetPestsUseCase searchTargetPestsUseCase) {
        this.rolesManager = rolesManager;
        this.getTargetPestsUseCase = getTargetPestsUseCase;
        this.updateTargetPestsForMaterialUsageUseCase = updateTargetPestsForMaterialUsageUseCase;
        this.searchTargetPestsUseCase = searchTargetPestsUseCase;
    }
    
    public void setView(TargetPestsPresenter.View view) {
        this.view = view;
    }
    
    public void getTargetPests() {
        disposables = RxUtil.initDisposables(disposables);
        // Button visibility is rechecked on every load, so a role change shows up the next time
        // the list is fetched.
        checkIfUserIsAllowedToAddData();
        Disposable disposable = getTargetPestsUseCase.execute()
                .subscribe(targetPests -> {
                    if (targetPests == null || targetPests.isEmpty()) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else {
                        view.displayTargetPests(targetPests);
                    }
                }, error -> {
                    // A failed load still clears stale rows and shows the empty view before the
                    // error is reported.
                    view.clearAdapter();
                    view.displayEmptyView();
                    view.handleError(error);
                });
        disposables.add(disposable);
    }
    
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
    
    /**
     * Nothing is stored here. The given list is handed straight back to the view as saved.
     */
    public void addTargetPestsForMaterialUsage(List<TargetPest> targetPests) {
        view.displayTargetPestsSaved(targetPests);
    }
    
    public void updateTargetPestsForMaterialUsage(Integer materialUsageId, List<TargetPest> targetPests) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = updateTargetPestsForMaterialUsageUseCase.execute(materialUsageId, targetPests)
                .subscribe(__ -> {
                    view.displayTargetPestsSaved(targetPests);
                }, error -> {
                    view.handleError(error);
                });
        disposables.add(disposable);
    }
    
    public void searchTargetPests(String query) {
        disposables = RxUtil.initDisposables(disposables);
        checkIfUserIsAllowedToAddData();
        Disposable disposable = searchTargetPestsUseCase.execute(query)
                .subscribe(targetPests -> {
                    if (targetPests == null || targetPests.isEmpty()) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else {
                        view.displayTargetPests(targetPests);
                    }
                }, error -> {
                    // EmptyResultSetException is treated as no matches, so only other failures
                    // reach handleError. In every error case the list is cleared and the empty
                    // view shown.
                    if (!(error instanceof EmptyResultSetException)) {
                        view.handleError(error);
                    }
                    view.clearAdapter();
                    view.displayEmptyView();
                });
        disposables.add(disposable);
    }
    
    /**
     * The button is shown only when the user is not restricted and is an admin. For example, an
     * admin for whom isUserNotAllowedToAddData is true still has it hidden, because the first
     * check wins.
     */
    public void checkIfUserIsAllowedToAddData() {
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddTargetPestsFabButton();
        } else if (rolesManager.isUserAdmin()) {
            view.showAddTargetPestsFabButton();
        } else {
            view.hideAddTargetPestsFabButton();
        }
    }
    
    public interface View extends Presenter.View {
        
        void displayTargetPests(List<TargetPest> targetPests);
        
        void clearAdapter();
        
        void displayEmptyView();
        
        void displayTargetPestsSaved(List<TargetPest> targetPests);
        
        void showAddTargetPestsFabButton();
        
        void hideAddTargetPestsFabButton();
    }
}
