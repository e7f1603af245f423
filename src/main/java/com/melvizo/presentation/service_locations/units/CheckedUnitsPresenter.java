/*
 * Loads a work order's unit inspection records for the view and filters a list supplied by the
 * view by unit number. getUnitRecords shows a progress bar, fetches through
 * GetUnitInspectionsUseCase and hides the bar on both success and failure before it reports.
 * searchUnitInspections works only on the list passed in and makes no request. Subscriptions are
 * collected in one CompositeDisposable, which dispose releases.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CheckedUnitsPresenter implements Presenter {

    private CompositeDisposable disposables;
    private View view;

    private final GetUnitInspectionsUseCase getUnitInspectionsUseCase;


    @Inject
    public CheckedUnitsPresenter(GetUnitInspectionsUseCase getUnitInspectionsUseCase) {
        this.getUnitInspectionsUseCase = getUnitInspectionsUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getUnitRecords(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // Shown before the request starts; each result path below hides it first.
        view.showProgressBar();

        Disposable disposable = getUnitInspectionsUseCase.execute(workOrderId)
                .subscribe(unitRecords -> {
                    view.hideProgressBar();
                    if (unitRecords != null && !unitRecords.isEmpty()) {
                        view.displayUnitRecords(unitRecords);
                    } else {
                        // The adapter is cleared before the empty state is shown, so rows from an
                        // earlier load are not left on screen.
                        view.clearUnitRecordsAdapter();
                        view.displayNoUnitRecords();
                    }
                }, e -> {
                    view.hideProgressBar();
                    // On failure the view shows the empty state and the error, but the adapter is
                    // not cleared.
                    view.displayNoUnitRecords();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void searchUnitInspections(String query, List<UnitRecord> unitRecords) {
        // A null query, a null list or an empty list shows the empty state rather than the full
        // list. An empty query string matches every record, because every string contains the
        // empty string.
        if (query != null && unitRecords != null && !unitRecords.isEmpty()) {
            List<UnitRecord> foundRecords = new ArrayList<>();

            for (UnitRecord unitRecord : unitRecords) {
                // Matching is a case-insensitive substring test under US locale rules, so the
                // query "a1" finds unit number "12A1". A record whose unit number is null throws a
                // NullPointerException.
                String recordNumber = unitRecord.getUnitNumber().toLowerCase(Locale.US);
                if (recordNumber.contains(query.toLowerCase(Locale.US))) {
                    foundRecords.add(unitRecord);
                }
            }

            // The empty state is shown when nothing matched; the original list is not passed back
            // to the view.
            if (foundRecords.isEmpty()) {
                view.displayNoUnitRecords();
            } else {
                view.displaySearchResults(foundRecords);
            }
        } else {
            view.displayNoUnitRecords();
        }
    }


    public interface View extends Presenter.View {
        void displayUnitRecords(List<UnitRecord> unitRecords);
        void displayNoUnitRecords();
        void displaySearchResults(List<UnitRecord> unitRecords);
        void showProgressBar();
        void hideProgressBar();
        void clearUnitRecordsAdapter();
    }
}
