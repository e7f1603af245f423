/*
 * Converts line items between the Room row LineItemDb and the domain LineItem, one at a time or as
 * lists. The list methods keep input order and size, building one entry per element through the
 * single-item converters.
 */
package com.melvizo.data.line_items;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.line_items.LineItem;

import java.util.ArrayList;
import java.util.List;

public class LineItemMapper {

  public static List<LineItem> convertToApiList(List<LineItemDb> lineItemsDb) {
    List<LineItem> dtos = new ArrayList<>(lineItemsDb.size());
    for (LineItemDb lineItemDb : lineItemsDb) {
      dtos.add(convertToApi(lineItemDb));
    }
    return dtos;
  }

  public static List<LineItemDb> convertToDbList(List<LineItem> lineItems, Integer workOrderId, Integer invoiceId) {
    List<LineItemDb> dtos = new ArrayList<>(lineItems.size());
    for (LineItem lineItem : lineItems) {
      dtos.add(convertToDb(lineItem, workOrderId, invoiceId));
    }
    return dtos;
  }

  /**
   * Total, work order id and invoice id are stored on the row but are not copied back onto the
   * domain item here.
   */
  public static LineItem convertToApi(LineItemDb lineItemDb) {
    return LineItem.newBuilder()
        .withId(lineItemDb.getId())
        .withPayableId(lineItemDb.getPayableId())
        .withPayableType(lineItemDb.getPayableType())
        .withType(lineItemDb.getType())
        .withName(lineItemDb.getName())
        .withQuantity(lineItemDb.getQuantity())
        .withPrice(lineItemDb.getPrice())
        .withTaxable(lineItemDb.getTaxable())
        .withDestroy(lineItemDb.getDestroy())
        .withLocalId(lineItemDb.getLocalId())
        .withDetails(lineItemDb.getDetails())
        .build();
  }

  /**
   * A line item without a server id is new on this device, so it gets a freshly generated UUID as
   * its local id; each call on such an item yields a different localId. With a server id, the id
   * is kept, and a localId is copied only when the item already has one. The work order and
   * invoice ids are attached here because the domain LineItem does not supply them.
   */
  public static LineItemDb convertToDb(LineItem apiLineItem, Integer workOrderId, Integer invoiceId) {
    var lineItem = new LineItemDb();

    if (apiLineItem.getId() == null) {
      lineItem.setLocalId(Utils.generateUuid());
    } else {
      lineItem.setId(apiLineItem.getId());

      if (apiLineItem.getLocalId() != null) {
        lineItem.setLocalId(apiLineItem.getLocalId());
      }
    }
    lineItem.setPayableId(apiLineItem.getPayableId());
    lineItem.setPayableType(apiLineItem.getPayableType());
    lineItem.setType(apiLineItem.getType());
    lineItem.setName(apiLineItem.getName());
    lineItem.setQuantity(apiLineItem.getQuantity());
    lineItem.setPrice(apiLineItem.getPrice());
    lineItem.setTotal(apiLineItem.getTotal());
    lineItem.setTaxable(apiLineItem.getTaxable());
    lineItem.setDestroy(apiLineItem.getDestroy());
    lineItem.setWorkOrderId(workOrderId);
    lineItem.setInvoiceId(invoiceId);
    if (apiLineItem.getDetails() != null) {
      lineItem.setDetails(apiLineItem.getDetails());
    }
    return lineItem;
  }
}
