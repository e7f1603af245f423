/*
 * Deletes a line item on the server as deferred background work. enqueue packs the work order id
 * and line item id into WorkManager input Data and hands the job to WorkerUtil. Later, doWork
 * reads the same keys back and calls LineItemsApiDataSource.deleteLineItem, returning its Single
 * to BaseWorker. The key strings in the two methods must stay identical.
 */
package com.melvizo.data.line_items;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.line_items.LineItemsApiDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeleteLineItemWorker extends BaseWorker {

  private final LineItemsApiDataSource lineItemsApiDataSource;

  /**
   * WorkManager supplies the Context and WorkerParameters when it creates the worker, which is why
   * they are assisted. The router, API helpers and data source come from the dependency graph.
   */
  @AssistedInject
  public DeleteLineItemWorker(
      @Assisted @NonNull Context appContext,
      @Assisted @NonNull WorkerParameters workerParams,
      final RxRouter rxRouter,
      final ApiUtils apiUtils,
      final LineItemsApiDataSource lineItemsApiDataSource) {
    super(appContext, workerParams, rxRouter, apiUtils);
    this.lineItemsApiDataSource = lineItemsApiDataSource;
  }

  @AssistedFactory
  public interface Factory extends WorkerAssistedFactory<DeleteLineItemWorker> {}

  @Override
  public Single doWork() {
    Data inputData = getInputData();
    // A missing key falls back to 0, so the delete is then issued with id 0 rather than failing
    // here.
    int workOrderId = inputData.getInt("work_order_id", 0);
    int lineItemId = inputData.getInt("line_item", 0);
    return this.lineItemsApiDataSource.deleteLineItem(workOrderId, lineItemId);
  }

  public static void enqueue(WorkerUtil workerUtil, int workOrderId, int lineItemId) {
    Data deleteLineItemData =
        new Data.Builder()
            .putInt("work_order_id", workOrderId)
            .putInt("line_item", lineItemId)
            .build();
    workerUtil.enqueueJob(DeleteLineItemWorker.class, deleteLineItemData);
  }
}
