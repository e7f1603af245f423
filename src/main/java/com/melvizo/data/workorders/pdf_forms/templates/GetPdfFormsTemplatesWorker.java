/*
 * Fetches the PDF form templates from the API and replaces the locally stored templates with the
 * fetched list, as a background worker built through Dagger assisted injection. doWork chains
 * three steps in a fixed order: the API fetch, a delete of all stored templates, then an insert of
 * the fetched list. Because each step runs inside the previous one's flatMap, an error in the
 * fetch stops the chain before anything is deleted. The returned Single emits whatever the insert
 * emits.
 */
package com.melvizo.data.workorders.pdf_forms.templates;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class GetPdfFormsTemplatesWorker extends BaseWorker<Object> {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    /**
     * Context and WorkerParameters come in at creation time through Factory, while the router, API
     * helpers and both data sources come from the Dagger graph.
     */
    @AssistedInject
    public GetPdfFormsTemplatesWorker(@Assisted @NonNull Context context,
                                      @Assisted @NonNull WorkerParameters workerParams,
                                      @NonNull RxRouter router,
                                      @NonNull ApiUtils apiUtils,
                                      @NonNull WorkOrdersDbDataSource dbRepository,
                                      @NonNull WorkOrdersApiDataSource apiRepository) {
        super(context, workerParams, router, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    /**
     * Assisted factory through which this worker is built from just a Context and
     * WorkerParameters.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetPdfFormsTemplatesWorker> {
    }

    @NonNull
    @Override
    public Single<Object> doWork() {
        // The delete's result is discarded as ignored, and the insert receives the list captured
        // from the fetch.
        return apiRepository.getPdfFormsTemplates()
                .flatMap(pdfFormsTemplatesList -> dbRepository.deleteAllPdfFormsTemplates()
                        .flatMap(ignored -> dbRepository.insertPdfFormsTemplates(pdfFormsTemplatesList)));
    }


}
