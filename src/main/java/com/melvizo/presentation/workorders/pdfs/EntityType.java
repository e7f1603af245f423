/*
 * Defines four constants naming the kinds of entity: estimate, agreement, work order and invoice.
 */
package com.melvizo.presentation.workorders.pdfs;

public enum EntityType {
    ESTIMATE,
    AGREEMENT,
    WORK_ORDER,
    INVOICE
}
