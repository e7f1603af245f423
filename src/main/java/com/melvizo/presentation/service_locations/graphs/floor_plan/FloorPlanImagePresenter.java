/*
 * Presenter for one floor plan screen. loadFloorPlan fetches a graph through GetFloorPlanUseCase
 * and hands it to the View. editFlorPlanImage uploads a replacement image through
 * EditFloorPlanUseCase and reports start, success or failure to the View. Both subscriptions go
 * into one CompositeDisposable that dispose releases, and setView must be called first because
 * view is used without a null check.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.customers.graph.GraphResponse;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FloorPlanImagePresenter implements Presenter {

    private final GetFloorPlanUseCase getFloorPlanUseCase;
    private final EditFloorPlanUseCase editFloorPlanUseCase;

    private CompositeDisposable disposables;
    private View view;

    @Inject
    public FloorPlanImagePresenter(GetFloorPlanUseCase getFloorPlanUseCase,
                                   EditFloorPlanUseCase editFloorPlanUseCase) {
        this.getFloorPlanUseCase = getFloorPlanUseCase;
        this.editFloorPlanUseCase = editFloorPlanUseCase;
    }

    public void loadFloorPlan(int customerId, int serviceLocation, int blueprintId) {

        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getFloorPlanUseCase.execute(customerId, serviceLocation, blueprintId)
                .subscribe((GraphResponse response) -> {
                    // A null response, or one without a graph, is dropped silently: the View gets
                    // neither a graph nor an error.
                    if (response != null && response.getGraph() != null) {
                        view.displayFloorPlan(response.getGraph());
                    }
                }, (e) ->
                        view.handleError(e)
                );

        disposables.add(disposable);
    }

    public void editFlorPlanImage(int blueprintId, int customerId, int serviceLocationId,
                                  Uri uri) {

        disposables = RxUtil.initDisposables(disposables);

        // This is signalled before execute is called. The View therefore hears that the edit
        // started even when the image decode fails and the Single errors at once.
        view.onFloorPlanImageEditStarted();
        Disposable disposable = editFloorPlanUseCase
                .execute(blueprintId, customerId, serviceLocationId, uri)
                .subscribe((Response<ResponseBody> response) -> {
                    // A non-2xx HTTP status arrives here as an unsuccessful Response, not as an
                    // error. It goes to the not-edited callback without handleError.
                    if (response.isSuccessful()) {
                        view.onFloorPlanImageEdited();
                    } else {
                        view.onFloorPlanImageNotEdited();
                    }
                }, (e) -> {
                    // Transport failures and the decode error from EditFloorPlanUseCase both land
                    // here. The View gets the not-edited callback first, then the error itself.
                    view.onFloorPlanImageNotEdited();
                    view.handleError(e);
                });

        disposables.add(disposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        void displayFloorPlan(Graph graph);

        void onFloorPlanImageEditStarted();

        void onFloorPlanImageEdited();

        void onFloorPlanImageNotEdited();

    }
}
