/*
 * Drives the paged agreement list screen. It fetches a page of agreements from the repository,
 * either unfiltered or filtered and sorted, and tells the View whether to clear, fill or show its
 * empty state. It also loads the filter choices (types, sales reps, statuses) and hides controls
 * the user's role does not permit. setView must be called before any other method, because each
 * one calls the view straight away, and all subscriptions share one CompositeDisposable that
 * dispose releases.
 */
package com.melvizo.presentation.agreements.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.users.User;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.users.GetUsersUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AgreementsPresenter implements Presenter {

    private AgreementsPresenter.View view;
    /**
     * Shared by every loading method. Each one reassigns it from RxUtil.initDisposables before
     * adding its own subscription, and dispose hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    private final AgreementsRepository agreementsRepository;
    private final RolesManager rolesManager;
    private final GetUsersUseCase getUsersUseCase;
    private final GetAgreementStatusesUseCase getAgreementStatusesUseCase;
    private final GetAgreementTypesUseCase getAgreementTypesUseCase;

    @Inject
    public AgreementsPresenter(AgreementsRepository agreementsRepository,
                               RolesManager rolesManager, GetUsersUseCase getUsersUseCase,
                               GetAgreementStatusesUseCase getAgreementStatusesUseCase,
                               GetAgreementTypesUseCase getAgreementTypesUseCase) {
        this.agreementsRepository = agreementsRepository;
        this.rolesManager = rolesManager;
        this.getUsersUseCase = getUsersUseCase;
        this.getAgreementStatusesUseCase = getAgreementStatusesUseCase;
        this.getAgreementTypesUseCase = getAgreementTypesUseCase;
    }

    /**
     * Loads one page of Constants.PER_PAGE unfiltered agreements, optionally narrowed to a
     * customer or service location. The request runs on the io scheduler and results arrive on the
     * Android main thread.
     */
    public void getAgreements(int currentPage, Integer customerId, Integer serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        // Read-only roles have the add action hidden on every page load; nothing in this class
        // shows it again.
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddAgreementsIfUserIsReadOnly();
        }
        view.showRefreshing();
        // On failure, doOnError hides the spinner first and the error then reaches
        // view::handleError, so both calls happen.
        Disposable disposable = agreementsRepository.getAgreements(currentPage, Constants.PER_PAGE, customerId, serviceLocationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing()).subscribe(agreements -> {
                    view.hideRefreshing();
                    // An empty first page means there are no agreements, so the old rows are
                    // cleared and the empty view is shown. An empty later page, for example page 3
                    // after two full pages, matches neither branch, so the rows already shown
                    // stay. Non-empty pages are passed on without clearing, even page 1.
                    if (agreements.isEmpty() && currentPage == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!agreements.isEmpty()) {
                        view.displayAgreements(agreements);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    /**
     * Pages like getAgreements but adds search, status, type, date, renewal, sales rep and sort
     * filters. The repository takes renews after serviceLocationId, not in this method's position,
     * so keep that mapping when either signature changes.
     */
    public void filterAgreements(String query, String status, String agreementTypeId, String agreementDate,
                                 String renewalDate, Boolean renews, String salesRep, Integer customerId,
                                 Integer serviceLocationId, int currentPage, String sort, boolean isSortClick) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        // A new sort order clears the list right away, before the request returns, so rows in the
        // old order are not shown while loading.
        if(isSortClick){
            view.clearAdapter();
        }
        Disposable disposable = agreementsRepository.filterAgreements(query, status, agreementTypeId, agreementDate,
                renewalDate, salesRep, customerId, serviceLocationId, renews, currentPage, Constants.PER_PAGE, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(agreements -> {
                    view.hideRefreshing();
                    if (agreements.isEmpty() && currentPage == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!agreements.isEmpty()) {
                        // Unlike getAgreements, a non-empty first page replaces the list, so a new
                        // filter does not mix with earlier results. Later pages are passed on
                        // without clearing.
                        if(currentPage == 1){
                            view.clearAdapter();
                        }
                        view.displaySearchAgreements(agreements);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }


    /**
     * No schedulers are applied here, so delivery happens on whatever thread the use case's stream
     * uses. The same holds for getSalesReps and getAgreementStatuses.
     */
    public void getAgreementTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAgreementTypesUseCase.execute()
                .subscribe(agreementTypes -> view.displayAgreementTypes(agreementTypes),
                        view::handleError);
        disposables.add(disposable);

    }

    public void getSalesReps() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getUsersUseCase.execute()
                .subscribe(users -> view.onSalesRepsLoaded(users), view::handleError);
        disposables.add(disposable);

    }

    public void getAgreementStatuses() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAgreementStatusesUseCase.execute()
                .subscribe(agreementStatuses -> view.onAgreementStatusLoaded(agreementStatuses),
                        view::handleError);
        disposables.add(disposable);
    }
    /**
     * This only ever hides the customer filter; when the user has mobile customer access the view
     * is left as it is.
     */
    public void getUserMobileCustomerAccessPermission() {
        if (!rolesManager.doesUserHaveMobileCustomerAccess()) {
            view.hideCustomerFilter();
        }
    }

    public void setView(AgreementsPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Callbacks the screen implements; handleError is inherited from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayAgreements(List<Agreement> agreements);

        void displaySearchAgreements(List<Agreement> agreements);

        void displayAgreementTypes(List<AgreementType> agreementTypes);

        void displayEmptyView();

        void clearAdapter();

        void onSalesRepsLoaded(List<User> users);

        void onAgreementStatusLoaded(List<AgreementStatus> agreementStatuses);

        void showRefreshing();

        void hideRefreshing();

        void hideAddAgreementsIfUserIsReadOnly();

        void hideCustomerFilter();

    }

}
