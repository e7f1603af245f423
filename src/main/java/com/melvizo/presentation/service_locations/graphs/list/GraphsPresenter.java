/*
 * Presenter for the graph list screen, with three independent flows. getGraphs loads graphs and
 * shows either the list or an empty state. editAgreementToSaveSelectedGraph saves an agreement and
 * reports whether the chosen graph was pinned. uploadDiagramImage sends a new image and reports
 * its progress. All three add subscriptions to one CompositeDisposable released by dispose, and
 * all use view, so setView must come first.
 */
package com.melvizo.presentation.service_locations.graphs.list;

import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GraphsPresenter implements Presenter {

    private final GetGraphsUseCase getGraphsUseCase;
    private final UploadGraphUseCase uploadGraphUseCase;
    private final EditAgreementUseCase editAgreementUseCase;

    private CompositeDisposable disposables;
    private View view;

    @Inject
    public GraphsPresenter(GetGraphsUseCase getGraphsUseCase,
                           UploadGraphUseCase uploadGraphUseCase,
                           EditAgreementUseCase editAgreementUseCase) {
        this.getGraphsUseCase = getGraphsUseCase;
        this.uploadGraphUseCase = uploadGraphUseCase;
        this.editAgreementUseCase = editAgreementUseCase;
    }

    public void getGraphs(int customerId, int serviceLocationId) {
        // The result is used directly for add below, so this must leave a non-null container even
        // on the first call.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getGraphsUseCase.execute(customerId, serviceLocationId)
                .subscribe((List<Graph> graphs) -> {
                    // The null check guards the size call. Both null and a zero-size list go to
                    // displayNoGraphs; for example, an empty response shows the empty state rather
                    // than an empty list.
                    if (graphs != null && graphs.size() > 0) {
                        view.displayGraphs(graphs);
                    } else {
                        view.displayNoGraphs();
                    }

                }, (e) -> view.handleError(e));

        disposables.add(disposable);
    }

    public void editAgreementToSaveSelectedGraph(Agreement agreement, Graph graph) {

        disposables = RxUtil.initDisposables(disposables);

        // The Agreement passed in is mutated in place before the request, so the caller's object
        // keeps these nulls after the call, whatever the outcome.
        disableNotNeededFieldsForAgreementGraphSaving(agreement);
        Disposable disposable = editAgreementUseCase.execute(agreement)
                .subscribe(response -> {
                            if (response.isSuccessful()) {
                                // The graph reported as pinned is the argument passed in, not
                                // anything read back from the response.
                                view.onGraphPinned(graph);
                            } else {
                                // An unsuccessful HTTP status comes through as a Response and
                                // lands here. Only transport errors reach handleError.
                                view.onGraphNotPinned();
                            }
                        },
                        (e) -> view.handleError(e));

        disposables.add(disposable);
    }

    /**
     * Sets fourteen fields to null on the given agreement, including the initial and recurring
     * service data, status, type, names and the graph. They are null by the time
     * EditAgreementUseCase receives it.
     */
    private void disableNotNeededFieldsForAgreementGraphSaving(Agreement agreement) {
        agreement.setInitialServiceId(null);
        agreement.setInitialAmountDue(null);
        agreement.setInitialDiscount(null);
        agreement.setInitialTotal(null);
        agreement.setInitialPaid(null);
        agreement.setInitialTaxAmount(null);
        agreement.setRecurringServiceId(null);
        agreement.setAgreementStatus(null);
        agreement.setAgreementType(null);
        agreement.setCustomerName(null);
        agreement.setServiceLocationName(null);
        agreement.setMarketingSource(null);
        agreement.setSalesRepresentative(null);
        agreement.setGraph(null);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void uploadDiagramImage(int customerId, int serviceLocationId, Uri uri) {

        disposables = RxUtil.initDisposables(disposables);

        // Upload start is signalled before the use case is invoked, so the View sees it even if
        // execute fails early.
        view.onGraphImageUploadStarted();
        Disposable disposable = uploadGraphUseCase.execute(customerId, serviceLocationId, uri)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onGraphImageUploaded();
                    } else {
                        view.onGraphImageNotUploaded();
                    }
                }, (e) -> view.handleError(e));

        disposables.add(disposable);
    }

    /**
     * Callbacks the list screen implements. handleError, used by every flow above, comes from
     * Presenter.View.
     */
    public interface View extends Presenter.View {

        void displayNoGraphs();

        void displayGraphs(List<Graph> graphs);

        void onGraphImageUploadStarted();

        void onGraphImageUploaded();

        void onGraphImageNotUploaded();

        void onGraphPinned(Graph graph);

        void onGraphNotPinned();
    }
}
