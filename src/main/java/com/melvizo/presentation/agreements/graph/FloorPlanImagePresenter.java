/*
 * Shows one floor plan from the customers API and uploads a replacement image for it, reporting
 * each outcome to the View on the main thread. loadFloorPlan fetches by customer, location and
 * image id, and passes the graph on only when both the response and its graph exist.
 * editFlorPlanImage first turns the picked Uri into a saved file with PhotoManager, then signals
 * the start and sends the file through editBlueprint. It finishes by reporting edited or not
 * edited. Both methods add their subscription to one CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.agreements.graph;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class FloorPlanImagePresenter implements Presenter {
    private final CustomersApiDataSource customersApiDataSource;
    private final PhotoManager photoManager;

    private FloorPlanImagePresenter.View view;
    private CompositeDisposable disposables;

    @Inject
    public FloorPlanImagePresenter(CustomersApiDataSource customersApiDataSource, PhotoManager photoManager) {
        this.customersApiDataSource = customersApiDataSource;
        this.photoManager = photoManager;
    }

    public void loadFloorPlan(int customerId, int locationId, int imageId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = customersApiDataSource
                .getFloorPlan(customerId, locationId, imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        floorPlanResponse -> {
                            // A null response, or one without a graph, is dropped with no View
                            // callback at all, so the screen keeps whatever it showed before.
                            if (floorPlanResponse != null && floorPlanResponse.getGraph() != null) {
                                view.displayFloorPlan(floorPlanResponse.getGraph());
                            }
                        },
                        error -> view.handleError(error)
                );

        disposables.add(disposable);
    }

    public void editFlorPlanImage(Context context, int customerId, int locationId, int graphId, Uri imageUri) {
        disposables = RxUtil.initDisposables(disposables);

        // Decoding and saving run synchronously on the calling thread, before any Rx scheduling
        // applies.
        File photo = photoManager.decodeAndSaveImageAsBitmap(imageUri);
        // When decoding yields no file or an empty path, the method returns before any View
        // callback, so no start event is sent for an upload that never begins.
        if(photo == null || TextUtils.isEmpty(photo.getPath())) {
            return;
        }

        // Sent only once a file exists, so each start is later matched by either
        // onFloorPlanImageEdited or onFloorPlanImageNotEdited from the subscription below.
        view.onFloorPlanImageEditStarted();

        Disposable disposable = customersApiDataSource
                .editBlueprint(customerId, locationId, graphId, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A response that completes but is not successful is reported the same
                            // way as a failure, through the not-edited callback.
                            if (response.isSuccessful()) {
                                view.onFloorPlanImageEdited();
                            } else {
                                view.onFloorPlanImageNotEdited();
                            }
                        },
                        error -> {
                            // On error the not-edited callback fires first and then the general
                            // error handler, so both the edit outcome and the error reach the
                            // View.
                            view.onFloorPlanImageNotEdited();
                            view.handleError(error);
                        }
                );

        disposables.add(disposable);
    }

    public void setView(FloorPlanImagePresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayFloorPlan(Graph floorPlan);

        void onFloorPlanImageEditStarted();

        void onFloorPlanImageEdited();

        void onFloorPlanImageNotEdited();
    }
}
