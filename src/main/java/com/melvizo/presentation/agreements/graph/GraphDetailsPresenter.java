/*
 * Builds the URL for one specific floor plan and offers a network-availability check. getGraph
 * reads the logged-in profile on the io scheduler and moves to the main thread. There it maps the
 * profile to its API key and passes the URL from getGraphUrl to onGraphUrlCreated.
 * isNetworkAvailable delegates synchronously to NetworkManager and touches no Rx state.
 * Subscriptions go into a CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GraphDetailsPresenter implements Presenter {
    private final ProfileDbDataSource profileDbRepository;
    private final NetworkManager networkManager;

    private View view;
    private CompositeDisposable disposables;

    @Inject
    public GraphDetailsPresenter(ProfileDbDataSource profileDbRepository, NetworkManager networkManager) {
        this.profileDbRepository = profileDbRepository;
        this.networkManager = networkManager;
    }

    public void getGraph(int customerId, int locationId, int graphId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = profileDbRepository
                .getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Profile::getApiKey)
                .subscribe(
                        apiKey -> {
                            String graphUrl = getGraphUrl(customerId, locationId, graphId, apiKey);
                            view.onGraphUrlCreated(graphUrl);
                        },
                        view::handleError
                );

        disposables.add(disposable);
    }

    public String getGraphUrl(int customerId, int locationId, int graphId, String apiKey) {
        // Same query shape as the add-graph URL with image_id added before the key: customer 12,
        // location 7, graph 3 and key abc produce customer=12&location=7&image_id=3&api_key=abc.
        String url = "https://api3.service.example/blueprints.html?customer=" + customerId + "&location=" + locationId + "&image_id=" + graphId + "&api_key=" + apiKey;
        return url;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public boolean isNetworkAvailable() {
        // Returns the manager's answer directly, without caching, so each call checks the current
        // state again.
        return networkManager.isNetworkAvailable();
    }

    public interface View extends Presenter.View {
        void onGraphUrlCreated(String url);
    }
}
