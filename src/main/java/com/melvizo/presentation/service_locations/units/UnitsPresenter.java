/*
 * Backs a units screen with three lookups: all units of a service location, the units of a work
 * order not yet inspected, and a text search over a unit list the caller already holds. The two
 * database lookups subscribe on the io scheduler and report to the View on the main thread. Each
 * one adds its subscription to one shared CompositeDisposable that dispose releases. The search
 * runs synchronously on the calling thread and uses no data source. setView must be called before
 * any lookup, since every path calls the view directly.
 */
package com.melvizo.presentation.service_locations.units;

import android.text.TextUtils;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UnitsPresenter implements Presenter {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final ServiceLocationDbDataSource serviceLocationDbRepository;
    /**
     * Shared by both database lookups; each lookup first passes it through RxUtil.initDisposables
     * and stores the result, and dispose hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public UnitsPresenter(WorkOrdersDbDataSource workOrdersDbDataSource,
                          ServiceLocationDbDataSource serviceLocationDbRepository) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.serviceLocationDbRepository = serviceLocationDbRepository;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Loads the service location's units. A null or empty list clears the adapter and shows the
     * empty state.
     * Only the empty and error branches hide the progress bar here; the success branch passes the
     * list on without hiding it.
     */
    public void getAllUnits(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        view.showProgressBar();

        Disposable disposable = serviceLocationDbRepository.getUnits(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(units -> {
                    if (units == null || units.isEmpty()) {
                        view.hideProgressBar();
                        view.clearAdapter();
                        view.displayNoUnits();
                    } else {
                        view.onAllUnitsLoaded(units);
                    }
                }, throwable -> {
                    view.hideProgressBar();
                    view.displayNoUnits();
                    view.handleError(throwable);
                });

        // Kept in the shared container so dispose can reach this subscription through
        // RxUtil.dispose.
        disposables.add(disposable);
    }

    /**
     * Shows as not inspected every unit in units whose number matches no record on the work order.
     * If there are no records, the passed units are shown unchanged. If records cover every unit,
     * displayNoUnits is shown instead of an empty list. Results and errors both hide the progress
     * bar, though this method never shows it.
     */
    public void getNotInspectedUnits(int workOrderId, List<Unit> units) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable getNotInspectedDisposable =
                workOrdersDbDataSource.getUnitRecords(workOrderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(unitRecords -> {
                            view.hideProgressBar();

                            if (unitRecords == null || unitRecords.isEmpty()) {
                                view.displayNotInspectedUnits(units);
                            } else {
                                List<Unit> filteredUnitList =
                                        filterUnitsAndUnitsRecordsByUnitNumber(units, unitRecords);

                                if (filteredUnitList.size() > 0)
                                    view.displayNotInspectedUnits(filteredUnitList);
                                else view.displayNoUnits();
                            }
                        }, throwable -> {
                            view.hideProgressBar();
                            view.handleError(throwable);
                        });

        disposables.add(getNotInspectedDisposable);
    }

    /**
     * Keeps, in their original order, the units whose unit number equals no record's unit number,
     * compared exactly and case-sensitively through List.contains. Example: units A1, B2, C3 with
     * one record for B2 give A1, C3. A unit with a null number is dropped when any record also has
     * a null number.
     */
    private List<Unit> filterUnitsAndUnitsRecordsByUnitNumber(List<Unit> unitsList,
                                                              List<UnitRecord> unitRecordsList) {
        List<Unit> filteredUnitList = new ArrayList<>();
        List<String> unitRecordUnitNumbers = new ArrayList<>();

        for (UnitRecord record : unitRecordsList) {
            unitRecordUnitNumbers.add(record.getUnitNumber());
        }

        for (Unit unit : unitsList) {
            if (!unitRecordUnitNumbers.contains(unit.getUnitNumber())) {
                filteredUnitList.add(unit);
            }
        }

        return filteredUnitList;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }


    /**
     * Does a case-insensitive substring match on the unit number, lowercasing with Locale.US so
     * the result does not depend on the device locale. Units with a null or empty number never
     * match. Example: the term "ab" matches "XAB-7" but not "A-B", and an empty term matches every
     * unit that has a number. A null list, or no matches, shows displayNoUnits.
     */
    public void searchUnits(String searchTerm, List<Unit> units) {
        if (units == null) {
            view.displayNoUnits();
            return;
        }

        List<Unit> searchResultUnits = new ArrayList<>();

        for (Unit unit : units) {
            if (!TextUtils.isEmpty(unit.getUnitNumber())) {
                String unitNumberLowerCased = unit.getUnitNumber().toLowerCase(Locale.US);
                String searchTermLowerCased = searchTerm.toLowerCase(Locale.US);

                if (unitNumberLowerCased.contains(searchTermLowerCased))
                    searchResultUnits.add(unit);
            }
        }

        if (searchResultUnits.isEmpty())
            view.displayNoUnits();
        else view.displaySearchResult(searchResultUnits);
    }

    /**
     * Callbacks driven by the presenter; those coming from the database lookups arrive on the main
     * thread.
     */
    public interface View extends Presenter.View {

        void showProgressBar();

        void hideProgressBar();

        void onAllUnitsLoaded(List<Unit> elementList);

        void displaySearchResult(List<Unit> elementList);

        void displayNoUnits();

        void clearAdapter();

        void displayNotInspectedUnits(List<Unit> units);
    }
}
