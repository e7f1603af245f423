/*
 * Asks GetGraphUseCase for a blueprint page URL without an image id and hands it to the view.
 * Errors go to the view's handleError. setView must be called before openGraph. Subscriptions are
 * collected in a CompositeDisposable, which dispose passes to RxUtil.
 */
package com.melvizo.presentation.service_locations.graphs.add;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.graphs.details.GetGraphUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddGraphPresenter implements Presenter {

    private final GetGraphUseCase getGraphUseCase;
    private AddGraphPresenter.View view;
    private CompositeDisposable disposables;

    @Inject
    public AddGraphPresenter(GetGraphUseCase getGraphUseCase) {
        this.getGraphUseCase = getGraphUseCase;
    }

    public void openGraph(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        // Passing null as the graph id makes GetGraphUseCase build the URL without the image_id
        // parameter. The method reference view::handleError captures the current view at this
        // point, so a null view throws here.
        Disposable disposable = getGraphUseCase.execute(customerId, serviceLocationId, null)
                .subscribe(s -> view.onGraphOpenUrl(s), view::handleError);
        disposables.add(disposable);
    }

    public void setView(AddGraphPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void onGraphOpenUrl(String openUrl);
    }
}
