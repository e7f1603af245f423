/*
 * Builds the floor-plan page URL for a customer location and gives it to the View. openGraph reads
 * the logged-in profile on the io scheduler and switches to the main thread. There it maps the
 * profile to its API key, formats the URL with getGraphUrl and calls onGraphOpenUrl. The
 * subscription goes into a CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddGraphPresenter implements Presenter {
    private final ProfileDbDataSource profileDbRepository;

    private View view;
    private CompositeDisposable disposables;

    @Inject
    public AddGraphPresenter(ProfileDbDataSource profileDbRepository) {
        this.profileDbRepository = profileDbRepository;
    }

    public void openGraph(int customerId, int locationId) {
        disposables = RxUtil.initDisposables(disposables);

        // map comes after observeOn, so both the API-key extraction and the URL building run on
        // the main thread.
        Disposable disposable = profileDbRepository
                .getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Profile::getApiKey)
                .subscribe(
                        apiKey -> {
                            String graphUrl = getGraphUrl(customerId, locationId, apiKey);
                            view.onGraphOpenUrl(graphUrl);
                        },
                        view::handleError
                );

        disposables.add(disposable);
    }

    public String getGraphUrl(int customerId, int locationId, String apiKey) {
        // Values are joined as they are, in a fixed order: customer 12, location 7 and key abc
        // produce the query customer=12&location=7&api_key=abc.
        return "https://api3.service.example/blueprints.html?customer=" + customerId + "&location=" + locationId + "&api_key=" + apiKey;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void onGraphOpenUrl(String graphUrl);
    }
}
