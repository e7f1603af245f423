/*
 * Presents the list of conditions and saves the conditions linked to a work order, pushing every
 * result to a View callback interface. Listing and searching go through GetConditionsUseCase and
 * SearchConditionsUseCase, which handle threading themselves. Updating the link calls the data
 * source directly and sets the io and main-thread schedulers here. Before each subscription, the
 * disposables field is reassigned from RxUtil.initDisposables, and dispose passes it to
 * RxUtil.dispose. setView must be called first, because every callback and
 * addConditionsToWorkOrder dereference view.
 */
package com.melvizo.presentation.workorders.conditions;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AddConditionPresenter implements Presenter {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final GetConditionsUseCase getConditionsUseCase;
    private final SearchConditionsUseCase searchConditionsUseCase;

    /**
     * Holds every subscription started by this presenter; each call adds one more, and all stay
     * until dispose.
     */
    private CompositeDisposable disposables;

    /**
     * Set by setView; it is null until then, so calling any method first would fail when a result
     * arrives.
     */
    private View view;

    @Inject
    public AddConditionPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                                 GetConditionsUseCase getConditionsUseCase,
                                 SearchConditionsUseCase searchConditionsUseCase) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.getConditionsUseCase = getConditionsUseCase;
        this.searchConditionsUseCase = searchConditionsUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The source is a Flowable, so this callback can fire several times. Each null or empty
     * emission clears the adapter and shows the empty view, and any other emission replaces the
     * displayed list.
     */
    public void getConditions() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getConditionsUseCase.execute().subscribe(
                conditions -> {
                    if (conditions == null || conditions.isEmpty()) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else {
                        view.displayConditions(conditions);
                    }
                },
                throwable -> view.handleError(throwable)
        );
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Only echoes the given list to the view as saved; nothing is written to the database here.
     */
    public void addConditionsToWorkOrder(List<Condition> conditions) {
        view.displayConditionsSaved(conditions);
    }

    /**
     * The data source returns the stored list, which is what the view shows as saved, rather than
     * the list passed in.
     */
    public void updateConditionsToWorkOrder(Integer workOrderId, List<Condition> conditions) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = workOrdersDbDataSource
                .updateConditionsJoinWithWorkOrder(workOrderId, conditions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> view.displayConditionsSaved(list),
                        throwable -> view.handleError(throwable)
                );
        disposables.add(disposable);
    }

    /**
     * The query is forwarded as given. Empty or null results and errors all end with a cleared
     * adapter and the empty view.
     */
    public void searchConditions(String query) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = searchConditionsUseCase.execute(query).subscribe(
                list -> {
                    if (list == null || list.isEmpty()) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else {
                        view.displayConditions(list);
                    }
                },
                throwable -> {
                    // Room signals a Single query with no rows by throwing
                    // EmptyResultSetException, so that case is treated as "no matches" and not
                    // reported. For example, a query with no hits shows only the empty view, while
                    // a database failure also goes to handleError.
                    if(!(throwable instanceof EmptyResultSetException)) {
                        view.handleError(throwable);
                    }
                    view.clearAdapter();
                    view.displayEmptyView();
                }
        );
        disposables.add(disposable);
    }

    /**
     * Callbacks the presenter drives; it calls them on the main thread because of the observeOn
     * used by each source.
     */
    public interface View extends Presenter.View {
        void displayConditions(List<Condition> conditions);
        void clearAdapter();
        void displayConditionsSaved(List<Condition> conditions);
        void displayEmptyView();

    }

}
