/*
 * Drives the add-unit screen: it loads unit types, validates the entered unit number, saves a new
 * unit locally, queues a background worker to send it and reports the outcome to the view. The row
 * id returned by AddUnitUseCase is handed to SendUnitWorker. The worker's results come back as
 * RxRouter events, which this class hears through one long-lived subscription. setView must be
 * called before any work starts, since every result goes to the view. All subscriptions share one
 * CompositeDisposable, which dispose releases.
 */
package com.melvizo.presentation.service_locations.units;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.domain.workorders.unit_inspection.UnitType;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AddUnitPresenter implements Presenter {

    private CompositeDisposable disposables;
    /**
     * Kept apart from the composite so createWorker can tell whether the router subscription is
     * still live. It is also added to the composite.
     */
    private Disposable workerDisposable;
    private View view;

    private final AddUnitUseCase addUnitUseCase;
    private final GetUnitTypesUseCase getUnitTypesUseCase;
    private final NetworkManager networkManager;
    private final RxRouter rxRouter;
    private final WorkerUtil workerUtil;


    @Inject
    public AddUnitPresenter(AddUnitUseCase addUnitUseCase,
                            GetUnitTypesUseCase getUnitTypesUseCase,
                            NetworkManager networkManager,
                            RxRouter rxRouter,
                            WorkerUtil workerUtil) {
        this.addUnitUseCase = addUnitUseCase;
        this.getUnitTypesUseCase = getUnitTypesUseCase;
        this.networkManager = networkManager;
        this.rxRouter = rxRouter;
        this.workerUtil = workerUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getUnitTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getUnitTypesUseCase.execute()
                .subscribe(unitTypes -> {
                    // A null or empty list makes no call to the view.
                    if (unitTypes != null && !unitTypes.isEmpty()) {
                        view.displayUnitTypes(unitTypes);
                    }
                }, e -> {
                    view.handleError(e);
                });
        disposables.add(disposable);
    }

    public void addUnit(int customerId, int serviceLocationId, Unit unit, int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // The router is subscribed before the worker is enqueued below, so the worker's result
        // events are observed. The router subscription is added once and reused by later calls
        // to addUnit.
        createWorker();

        Disposable disposable = addUnitUseCase.execute(customerId, serviceLocationId, unit, workOrderId)
                .subscribe(id -> {
                    // A null id counts as a failed insert.
                    if (id != null) {
                        // The worker is queued only after the local insert and the work order
                        // update have finished. The Long row id is narrowed with intValue.
                        SendUnitWorker.enqueue(workerUtil, customerId, serviceLocationId, id.intValue(), unit.getUnitNumber());
                        // Offline, the view is told the unit was added as soon as it is saved
                        // locally. Online, the screen closes instead, and the router subscription
                        // reports the send result.
                        if (!networkManager.isOnlineMode()) {
                            view.displayUnitAdded();
                        } else {
                            view.closeScreen();
                        }
                    } else {
                        view.displayUnitNotAdded();
                    }
                }, e -> {
                    // A SQLite constraint failure goes only to displayUnitNumberExistsError,
                    // without handleError. Any other error shows the generic failure and is also
                    // passed to handleError.
                    if (e instanceof SQLiteConstraintException) {
                        view.displayUnitNumberExistsError();
                    } else {
                        view.displayUnitNotAdded();
                        view.handleError(e);
                    }
                });
        disposables.add(disposable);
    }

    private void createWorker() {
        // Returns early while an earlier router subscription is live, so repeated addUnit calls do
        // not attach several listeners that would each report the same event.
        if (workerDisposable != null && !workerDisposable.isDisposed()) {
            return;
        }
        Disposable disposable = rxRouter.findOrCreate(SendUnitWorker.class.getName())
                .subscribe(event -> {
                    // Events on the router channel keyed by SendUnitWorker's class name carry a
                    // Retrofit Response as their data.
                    Response response = event.getData();

                    if (response.isSuccessful()) {
                        view.displayUnitAdded();
                    } else if (response.code() == 401) {
                        view.handleUnauthorisedError();
                    } else {
                        view.displayUnitNotAdded();
                    }
                }, e -> {
                    view.displayUnitNotAdded();
                    view.handleError(e);
                });
        // Kept in its own field as well as in the composite, so the guard at the top of this
        // method can check it.
        workerDisposable = disposable;
        disposables.add(disposable);
    }


    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void validate(String unitNumber, Integer unitTypeId, String notes) {
        // A unit number rejected by MyTextUtils.isEmpty makes the unit invalid. unitTypeId and
        // notes are not checked and are copied onto the unit as given.
        if (!MyTextUtils.isEmpty(unitNumber)) {
            Unit unit = new Unit();
            unit.setUnitNumber(unitNumber);
            unit.setFlatTypeId(unitTypeId);
            unit.setNotes(notes);

            view.displayUnitValid(unit);
        } else {
            view.displayUnitNotValid();
        }
    }

    /**
     * displayUnitValid and displayUnitNotValid are called directly by validate; every other
     * callback is called from a subscription.
     */
    public interface View extends Presenter.View {
        void displayUnitTypes(List<UnitType> unitTypes);
        void displayUnitAdded();
        void displayUnitNotAdded();
        void displayUnitNumberExistsError();
        void displayUnitValid(Unit unit);
        void displayUnitNotValid();
        void closeScreen();
    }
}
