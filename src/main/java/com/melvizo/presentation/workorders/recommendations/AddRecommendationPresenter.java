/*
 * Drives a recommendation-picking screen. It loads the full recommendation list or searches it by
 * name through the two use cases, and pushes each result to the attached View. It also writes a
 * chosen list against a work order through the data source. Every request adds its Disposable to
 * one shared CompositeDisposable, which dispose() hands to RxUtil.dispose. setView must be called
 * before any request, because every result and error callback dereferences view.
 */
package com.melvizo.presentation.workorders.recommendations;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AddRecommendationPresenter implements Presenter {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final GetRecommendationsUseCase getRecommendationsUseCase;
    private final SearchRecommendationsUseCase searchRecommendationsUseCase;
    /**
     * Shared by all requests. It is reassigned through RxUtil.initDisposables at the start of each
     * request rather than set up in the constructor.
     */
    private CompositeDisposable disposables;

    @Inject
    public AddRecommendationPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                                      GetRecommendationsUseCase getRecommendationsUseCase,
                                      SearchRecommendationsUseCase searchRecommendationsUseCase) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.getRecommendationsUseCase = getRecommendationsUseCase;
        this.searchRecommendationsUseCase = searchRecommendationsUseCase;
    }


    /**
     * Set only through setView. It stays null until then, so a request made earlier fails inside
     * its callbacks.
     */
    private View view;

    public void setView(View view) {
        this.view = view;
    }


    /**
     * Callbacks the screen implements; error reporting comes from the inherited handleError.
     */
    public interface View extends Presenter.View {
        void displayRecommendations(List<Recommendation> recommendations);

        void displayRecommendationSaved(List<Recommendation> recommendationList);

        void displayEmptyView();

        void clearAdapter();
    }


    /**
     * Fetch all recommendations
     */
    public void getRecommendations() {
        disposables = RxUtil.initDisposables(disposables);
        // The use case already subscribes on the io scheduler and observes on the main thread, so
        // these lambdas can touch the view directly.
        final Disposable disposable = getRecommendationsUseCase.execute().subscribe(recommendations -> {
                    // A null or empty result clears stale rows before the empty view shows. For
                    // example, an adapter that held 3 rows and now receives 0 is emptied rather
                    // than left showing 3.
                    if (recommendations != null && !recommendations.isEmpty()) {
                        view.displayRecommendations(recommendations);
                    } else {
                        view.clearAdapter();
                        view.displayEmptyView();
                    }
                }, e -> {
                    view.handleError(e);
                }
        );
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }


    /**
     * The data source is called directly here rather than through a use case, so the thread
     * switching is set up in this method. The list it emits is passed back to the view as the
     * saved result.
     */
    public void updateRecommendationsForWorkOrder(Integer workOrderId, List<Recommendation> recommendations) {
        disposables = RxUtil.initDisposables(disposables);
        final Disposable disposable =
                workOrdersDbDataSource.updateRecommendationsJoinWithWorkOrder(workOrderId, recommendations)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(insertedIds -> {
                            view.displayRecommendationSaved(insertedIds);
                        }, e -> {
                            view.handleError(e);
                        });
        disposables.add(disposable);
    }

    /**
     * Makes no data source call; the given list goes straight to displayRecommendationSaved.
     */
    public void addRecommendationToWorkOrder(List<Recommendation> recommendations) {
        view.displayRecommendationSaved(recommendations);
    }

    public void searchRecommendations(String name) {
        disposables = RxUtil.initDisposables(disposables);
        final Disposable disposable = searchRecommendationsUseCase.execute(name)
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        view.displayRecommendations(list);
                    } else {
                        view.clearAdapter();
                        view.displayEmptyView();
                    }
                }, e -> {
                    // An EmptyResultSetException, which Room raises when a Single query finds no
                    // row, counts as no matches rather than an error. Every failure still ends
                    // with the adapter cleared and the empty view shown.
                    if (!(e instanceof EmptyResultSetException)) {
                        view.handleError(e);
                    }
                    view.clearAdapter();
                    view.displayEmptyView();
                });
        disposables.add(disposable);
    }


}
