/*
 * Declares the callbacks between filter panels and the screens that host them. The two outer
 * methods handle closing and reset. Each nested interface does not extend the outer one, and it
 * carries one panel's chosen values back in a single result call; several also ask the host to
 * open customer or service-location pickers.
 */
package com.melvizo.fieldworkhq.core;

/**
 * Receives the close and reset actions of a filter panel; the nested listeners receive each
 * panel's result.
 */
public interface FilterListener {

    void onFilterClosed();

    void onFilterReset();

    interface DatePickerListener {
        void onFilterDateSelected(String apiDate, String displayDate, String title);
    }

    interface AgreementsListener {
        void onFilterAgreementResult(String status, String type, String date, String renewalDate,
                                     String renewable, String rep, Integer customerId);

        void onCustomerClick();

        /**
         * Takes a boxed customer id, so implementations should expect null as well as a value; the
         * same holds for the Integer parameters of the other nested interfaces.
         */
        void onServiceLocationClick(Integer customerId);
    }

    interface CustomerResultListener {
        void onFilterCustomerResult(String status, String postalCode, String dateAdded, String tags);
    }

    interface EstimateResultListener {
        void onFilterEstimateResult(String status, String dateTo, String dateFrom, String technician,
                                    Integer customerId, Integer serviceLocationId);

        void onCustomerClick();

        void onServiceLocationClick(Integer customerId);
    }

    interface InvoiceListener {
        void onFilterInvoiceResult(Integer customerId, Integer serviceLocationId);

        void onCustomerClick();

        void onServiceLocationClick(Integer customerId);
    }

    interface TaskResultListener {
        void onFilterTaskResult(String status, String taskType, String dueDate, String calendar, String assignedTo);

        void onRelatedIdClick(String relatedTo);
    }

    interface WorkPoolListener {
        void onFilterWorkPoolResult(String dateFrom, String dateTo);
    }

    interface WorkOrderListener {
        /**
         * Carries the same two dates as WorkPoolListener plus an isWorkPool flag, all in one
         * callback.
         */
        void onFilterWorkOrdersResult(String dateFrom, String dateTo, boolean isWorkPool);
    }
}
