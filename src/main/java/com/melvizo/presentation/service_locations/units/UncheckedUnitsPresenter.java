/*
 * Drives a screen of units not yet inspected for a work order. getNotInspectedUnits subscribes to
 * GetNotInspectedUnitsUseCase and routes the result or error to the View, and searchUnits filters
 * a list that is already loaded by unit number. setView must be called before either method,
 * because both call the view without a null check. dispose() releases the subscriptions collected
 * in disposables.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UncheckedUnitsPresenter implements Presenter {

    private final GetNotInspectedUnitsUseCase getNotInspectedUnitsUseCase;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public UncheckedUnitsPresenter(GetNotInspectedUnitsUseCase getUnitsUseCase) {
        this.getNotInspectedUnitsUseCase = getUnitsUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getNotInspectedUnits(int customerId, int serviceLocationId, int workOrderId) {
        // The container is taken from RxUtil before each load, and the new subscription is added
        // to it below so that dispose() can cancel it.
        disposables = RxUtil.initDisposables(disposables);
        view.showProgressBar();

        Disposable disposable = getNotInspectedUnitsUseCase
                .execute(customerId, serviceLocationId, workOrderId)
                .subscribe(units -> {
                    view.hideProgressBar();

                    // An empty result also clears the adapter, so rows from an earlier load do not
                    // stay on screen. The error path below shows the empty state without clearing
                    // the adapter.
                    if (units == null || units.isEmpty()) {
                        view.clearAdapter();
                        view.displayNoUnits();
                    } else {
                        view.displayUnits(units);
                    }
                }, throwable -> {
                    view.hideProgressBar();
                    view.displayNoUnits();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void searchUnits(String searchTerm, List<Unit> units) {
        if (units == null) {
            view.displayNoUnits();
            return;
        }
        List<Unit> matchedUnits = new ArrayList<>();
        for (Unit unit : units) {
            // This is a case-insensitive substring match under Locale.US, so "a1" matches "A12".
            // An empty search term matches every unit with a non-empty number, and units whose
            // number MyTextUtils.isEmpty reports as empty never match.
            if (!MyTextUtils.isEmpty(unit.getUnitNumber()) &&
                    unit.getUnitNumber().toLowerCase(Locale.US).contains(
                            searchTerm.toLowerCase(Locale.US))
            ) {
                matchedUnits.add(unit);
            }
        }
        if (matchedUnits.isEmpty()) {
            view.displayNoUnits();
        } else {
            view.displaySearchResult(matchedUnits);
        }
    }


    public interface View extends Presenter.View {
        void showProgressBar();

        void hideProgressBar();

        void clearAdapter();

        void displayUnits(List<Unit> units);

        void displayNoUnits();

        void displaySearchResult(List<Unit> units);
    }
}
