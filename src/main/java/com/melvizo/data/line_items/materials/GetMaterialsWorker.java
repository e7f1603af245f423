/*
 * Background worker that refreshes the stored materials from the server. It fetches the list
 * through the API data source, clears every stored material, then inserts the fetched list. The
 * work's result is the List<Long> that the insert emits.
 */
package com.melvizo.data.line_items.materials;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetMaterialsWorker extends BaseWorker<List<Long>> {

  private final LineItemsApiDataSource apiRepository;
  private final LineItemsDbDataSource dbRepository;

  @AssistedInject
  public GetMaterialsWorker(@Assisted Context appContext,
      @Assisted WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      LineItemsApiDataSource apiRepository, LineItemsDbDataSource dbRepository) {
    super(appContext, workerParameters, rxRouter, apiUtils);
    this.apiRepository = apiRepository;
    this.dbRepository = dbRepository;
  }

  @Override
  public Single<List<Long>> doWork() {
    // The delete is chained inside the fetch's flatMap, so it runs only after the fetch has
    // emitted. A failed request ends the chain before any stored material is removed. The insert
    // receives the exact list the API returned.
    return apiRepository.getMaterials()
        .flatMap(materials -> dbRepository.deleteAllMaterials()
            .flatMap(integer -> dbRepository.insertMaterials(materials)));
  }

  /**
   * Assisted factory. The caller passes the Context and WorkerParameters, and the injection graph
   * fills in the router, utils and both repositories.
   */
  @AssistedFactory
  public interface Factory extends WorkerAssistedFactory<GetMaterialsWorker> {

  }
}
