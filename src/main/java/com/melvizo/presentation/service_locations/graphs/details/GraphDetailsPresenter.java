/*
 * Asks GetGraphUseCase for the URL of one specific graph and gives it to the view's
 * onGraphUrlCreated, sending failures to handleError. It also exposes the network check from
 * NetworkManager. setView must be called before getGraph. dispose passes the collected
 * subscriptions to RxUtil.
 */
package com.melvizo.presentation.service_locations.graphs.details;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GraphDetailsPresenter implements Presenter {

    private final GetGraphUseCase getGraphUseCase;
    private final NetworkManager networkManager;
    private GraphDetailsPresenter.View view;
    private CompositeDisposable disposables;

    @Inject
    public GraphDetailsPresenter(GetGraphUseCase getGraphUseCase, NetworkManager networkManager) {
        this.getGraphUseCase = getGraphUseCase;
        this.networkManager = networkManager;
    }

    public void getGraph(int customerId, int serviceLocationId, int graphId) {
        disposables = RxUtil.initDisposables(disposables);
        // The int graphId is boxed to a non-null Integer, so the use case always builds the URL
        // that includes image_id.
        Disposable disposable = getGraphUseCase.execute(customerId, serviceLocationId, graphId)
                .subscribe(s -> view.onGraphUrlCreated(s), view::handleError);
        disposables.add(disposable);
    }

    public void setView(GraphDetailsPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public interface View extends Presenter.View {
        void onGraphUrlCreated(String openUrl);
    }
}
