/*
 * Lists the floor plans of a customer location, uploads a new floor-plan image, and saves a chosen
 * plan onto an agreement, reporting to the View on the main thread. getGraphs and uploadImage go
 * through the customers API source. editAgreementToSaveSelectedGraph clears a set of fields on the
 * passed Agreement, wraps it in an AgreementRequest and sends it with editAgreement. All three
 * methods add their subscription to one CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.agreements.graph;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class GraphsPresenter implements Presenter {
    private final CustomersApiDataSource customersApiDataSource;
    private final AgreementsRepository agreementsRepository;
    private final PhotoManager photoManager;

    private View view;
    private CompositeDisposable disposables;

    @Inject
    public GraphsPresenter(CustomersApiDataSource customersApiDataSource,
                           AgreementsRepository agreementsRepository, PhotoManager photoManager) {
        this.customersApiDataSource = customersApiDataSource;
        this.agreementsRepository = agreementsRepository;
        this.photoManager = photoManager;
    }

    public void getGraphs(int customerId, int locationId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = customersApiDataSource
                .getFloorPlans(customerId, locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        graphs -> {
                            // A null list and an empty list both lead to displayNoGraphs, so
                            // displayGraphs always gets at least one graph.
                            if (graphs != null && graphs.size() > 0) {
                                view.displayGraphs(graphs);
                            } else {
                                view.displayNoGraphs();
                            }
                        },
                        error -> view.handleError(error)
                );

        disposables.add(disposable);
    }

    public void uploadImage(Context context, int customerId, int locationId, Uri imageUri) {
        disposables = RxUtil.initDisposables(disposables);

        // Decoding and saving run synchronously on the calling thread, before any Rx scheduling
        // applies.
        File photo = photoManager.decodeAndSaveImageAsBitmap(imageUri);
        // With no file or an empty path, the method returns before the start callback, so the View
        // sees nothing for an upload that never begins.
        if(photo == null || TextUtils.isEmpty(photo.getPath())) {
            return;
        }

        view.onGraphImageUploadStarted();

        Disposable disposable = customersApiDataSource
                .uploadBlueprint(customerId, locationId, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A response that completes but is not successful maps to
                            // onGraphImageNotUploaded; a stream error goes only to handleError,
                            // not to that callback.
                            if (response.isSuccessful()) {
                                view.onGraphImageUploaded();
                            } else {
                                view.onGraphImageNotUploaded();
                            }
                        },
                        error -> view.handleError(error)
                );

        disposables.add(disposable);
    }

    public void editAgreementToSaveSelectedGraph(Agreement agreement, Graph graph) {
        disposables = RxUtil.initDisposables(disposables);

        // Runs before the request is built, so the request is created from the already cleared
        // agreement; the caller's object keeps these nulls afterwards.
        disableNotNeededFieldsForAgreementGraphSaving(agreement);

        AgreementRequest agreementEditRequest = new AgreementRequest(agreement);

        // The id is read after the clearing step, which leaves the id untouched.
        Disposable disposable = agreementsRepository
                .editAgreement(agreement.getId(), agreementEditRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.isSuccessful()) {
                                // The graph argument is never put into the request; it is only
                                // handed back to the View on success.
                                view.onGraphPinned(graph);
                            } else {
                                view.onGraphNotPinned();
                            }
                        },
                        error -> view.handleError(error)
                );

        disposables.add(disposable);
    }

    /**
     * Sets fourteen fields to null on the passed object in place, including its graph reference,
     * and leaves the id and every other field as they were.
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

    public interface View extends Presenter.View {
        void displayGraphs(List<Graph> graphs);

        void displayNoGraphs();

        void onGraphPinned(Graph graph);

        void onGraphNotPinned();

        void onGraphImageUploadStarted();

        void onGraphImageUploaded();

        void onGraphImageNotUploaded();
    }
}
