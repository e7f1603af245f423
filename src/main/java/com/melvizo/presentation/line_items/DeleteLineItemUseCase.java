package com.melvizo.presentation.line_items;

import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeleteLineItemUseCase {
    private final LineItemsDbDataSource lineItemsDbDataSource;

    @Inject
    public DeleteLineItemUseCase(LineItemsDbDataSource lineItemsDbDataSource) {
        this.lineItemsDbDataSource = lineItemsDbDataSource;
    }

    /**
     * Fails with LastLineItemException, without touching the database, when isLastSavedLineItem
     * holds.
     */
    public Single<Integer> execute(LineItem lineItem, Integer workOrderId,
                                   List<LineItem> currentLineItems) {
        if (isLastSavedLineItem(lineItem, currentLineItems)) {
            return Single.error(new LastLineItemException());
        }
        return lineItemsDbDataSource.deleteLineItem(lineItem, workOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saved items are those with both ids null or both ids set. Returns true only if at least one
     * such item exists and lineItem is not among them by equals. An empty list gives false.
     */
    public boolean isLastSavedLineItem(LineItem lineItem, List<LineItem> currentLineItems) {
        List<LineItem> savedLineItems = new ArrayList<>();

        for (LineItem currentLineItem : currentLineItems) {
            if (isInMemoryLineItem(currentLineItem)) {
                savedLineItems.add(currentLineItem);
            } else if (isDbLineItemThatIsNotSynced(currentLineItem)) {
                savedLineItems.add(currentLineItem);
            }
        }

        if (savedLineItems.isEmpty()) {
            return false;
        }

        for (LineItem savedLineItem : savedLineItems) {
            if (savedLineItem.equals(lineItem)) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when both the server id and the local id are set.
     */
    public boolean isDbLineItemThatIsNotSynced(LineItem lineItem) {
        return lineItem.getId() != null && lineItem.getLocalId() != null;
    }

    /**
     * True when neither id is set.
     */
    public boolean isInMemoryLineItem(LineItem lineItem) {
        return lineItem.getLocalId() == null && lineItem.getId() == null;
    }
}
