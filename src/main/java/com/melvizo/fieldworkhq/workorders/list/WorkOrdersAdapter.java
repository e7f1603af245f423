/*
 * Feeds a RecyclerView from a work order list that the caller supplies. Each row is inflated from
 * list_item_work_orders_history, and ViewHolder.bindData fills it with the report number, status,
 * location, start date, customer and the first line item's name. The status label is tinted from
 * the workOrderStatuses list, if there is one. A tap on a row looks up its current adapter
 * position and hands that work order to the Communicator. The list is stored by reference and
 * returned by getWorkOrders, so changes made through it appear once the caller notifies the
 * adapter.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

/**
 * Work orders adapter, contains logic to render data in a list of work orders
 * screen.
 *
 */

public class WorkOrdersAdapter extends RecyclerView.Adapter<WorkOrdersAdapter.ViewHolder> {

    private final List<WorkOrder> workOrders;
    private final Communicator communicator;

    /**
     * May be null or empty; in that case status colors are left as the layout sets them.
     */
    private final List<WorkOrderStatus> workOrderStatuses;

    public WorkOrdersAdapter(List<WorkOrder> workOrders, Communicator communicator,
                             List<WorkOrderStatus> workOrderStatuses) {
        this.workOrderStatuses = workOrderStatuses;
        this.workOrders = workOrders;
        this.communicator = communicator;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the work order's id narrowed to int and then widened back to long.
        return workOrders.get(position).getId().intValue();
    }

    @Override
    public WorkOrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_work_orders_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(workOrders.get(position));
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    protected class ViewHolder extends BaseViewHolder<WorkOrder> {

        @BindView(R.id.listItemWorkOrdersHistoryTvReportNumber)
        TextView tvReportNumber;
        @BindView(R.id.listItemWorkOrdersHistoryTvDate)
        TextView tvDate;
        @BindView(R.id.listItemWorkOrdersHistoryTvServiceLocationName)
        TextView tvServiceLocationName;

        @BindView(R.id.listItemWorkOrdersHistoryTvStatus)
        TextView tvStatus;

        @BindView(R.id.listItemWorkOrdersHistoryTvLineItemDescription)
        TextView tvLineItem;

        @BindView(R.id.listItemWorkOrdersHistoryTvCustomerName)
        TextView tvCustomer;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.listItemWorkOrdersHistoryRlRoot)
        void onClick() {
            // During a removal or a layout change the holder can have no position; such clicks are
            // dropped so the list is never indexed with -1.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            communicator.onWorkOrderClick(workOrders.get(position));
        }

        @Override
        protected void bindData(WorkOrder data) {
            // A null work order leaves the row showing whatever an earlier bind put there, because
            // recycled views keep their text.
            if (data != null) {
                // For example, report number 1024 is shown as #1024.
                tvReportNumber.setText("#" + data.getReportNumber());
                tvStatus.setText(data.getStatus());
                displayStatusColor(data.getStatus());
                tvServiceLocationName.setText(data.getServiceLocationName());
                tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(data.getStartsAt()));
                tvCustomer.setText(data.getCustomerName());
                // Only the first line item's name is shown. A null or empty list clears the text.
                if (data.getLineItems()!= null && !data.getLineItems().isEmpty()) {
                    tvLineItem.setText(data.getLineItems().get(0).getName());
                } else {
                    tvLineItem.setText("");
                }
            }
        }

        public void displayStatusColor(String status){
            if(workOrderStatuses!=null && workOrderStatuses.size()>0){
                // ViewUtil picks a color string for the status from the list. Color.parseColor
                // throws IllegalArgumentException if that string is not a valid color.
                String color = ViewUtil.getWorkOrderStatusColor(itemView.getContext(), status, workOrderStatuses);
                tvStatus.setBackgroundColor(Color.parseColor(color));
            }
        }
    }

    public interface Communicator {
        void onWorkOrderClick(WorkOrder workOrder);
    }

    public List<WorkOrder> getWorkOrders(){
        return workOrders;
    }
}
