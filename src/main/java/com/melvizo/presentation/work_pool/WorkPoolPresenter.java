/*
 * Loads one page of work orders for a date range and tells the attached view whether to show
 * orders, an empty state or an error. The view must be set with setView before fetching, because
 * both subscriber callbacks call it. Each fetch's subscription is added to one shared
 * CompositeDisposable, so dispose cancels every fetch still pending.
 */
package com.melvizo.presentation.work_pool;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class WorkPoolPresenter implements Presenter {
    private View view;
    private final GetWorkPoolUseCase getWorkPoolUseCase;
    /**
     * Assigned through RxUtil on the first fetch and null until then, which is why dispose checks
     * for null.
     */
    private CompositeDisposable disposables;

    @Inject
    public WorkPoolPresenter(GetWorkPoolUseCase getWorkPoolUseCase) {
        this.getWorkPoolUseCase = getWorkPoolUseCase;

    }

    public interface View extends Presenter.View {

        void displayWorkPool(List<WorkOrder> workOrder, String startDate, String endDate);

        void displayWorkPoolEmpty(String startDate, String endDate);

        void hideRefreshing();
    }

    // region GET WORK POOL

    public void getWorkPoolForMapAndList(String startDate, String endDate, int currentPage) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getWorkPoolUseCase.execute(startDate, endDate, currentPage)
                .subscribe(
                        apiResponse -> {
                            // The refresh indicator is hidden on every outcome, both success and
                            // error.
                            view.hideRefreshing();
                            // The empty state is shown only for page 1. An empty later page, for
                            // example page 3 returning no orders, changes nothing in the view
                            // beyond hiding the refresh indicator.
                            if (apiResponse.isEmpty() && currentPage == 1) {
                                view.displayWorkPoolEmpty(startDate, endDate);
                            } else if (!apiResponse.isEmpty()) {
                                view.displayWorkPool(apiResponse, startDate, endDate);
                            }
                        },
                        error -> {
                            view.hideRefreshing();
                            view.handleError(error);
                        });

        disposables.add(disposable);
    }

    // endregion

    public void setView(View view) {
        this.view = view;
    }


    @Override
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
