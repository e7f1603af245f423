/*
 * Renders work order history rows, colors each status label using the status list passed in, and
 * reports row taps to a listener. The backing list is exposed through getWorkOrders so the caller
 * can append pages and then notify; the row count, binding and click lookup all read that same
 * list. The status color is looked up again on every bind rather than stored per row.
 */
package com.melvizo.fieldworkhq.workorders.history;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.workorders.history.WorkOrderHistory;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class WorkOrdersHistoryAdapter extends RecyclerView.Adapter<WorkOrdersHistoryAdapter.ViewHolder> {

    /**
     * Held by reference with no copy; anyone changing it through getWorkOrders must notify the
     * adapter afterwards.
     */
    private final List<WorkOrderHistory> workOrders;
    private final WorkOrderListener listener;
    private final List<WorkOrderStatus> workOrderStatuses;

    public interface WorkOrderListener {
        void onWorkOrderClick(WorkOrderHistory workOrderHistory);
    }

    public WorkOrdersHistoryAdapter(List<WorkOrderHistory> workOrders, List<WorkOrderStatus> workOrderStatuses, WorkOrderListener listener) {
        this.workOrders = workOrders;
        this.workOrderStatuses=workOrderStatuses;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are enabled on the adapter.
        return workOrders.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_work_orders_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(workOrders.get(position));
    }

    @Override
    public int getItemCount() {
        return workOrders.size();
    }

    public List<WorkOrderHistory> getWorkOrders() {
        return workOrders;
    }

    protected class ViewHolder extends BaseViewHolder<WorkOrderHistory> {

        @BindView(R.id.listItemWorkOrdersHistoryTvReportNumber)
        TextView tvReportNumber;

        @BindView(R.id.listItemWorkOrdersHistoryTvDate)
        TextView tvDate;

        @BindView(R.id.listItemWorkOrdersHistoryTvServiceLocationName)
        TextView tvServiceLocationName;

        @BindView(R.id.listItemWorkOrdersHistoryTvStatus)
        TextView tvStatus;

        @BindView(R.id.listItemWorkOrdersHistoryTvCustomerName)
        TextView tvCustomer;

        @BindView(R.id.listItemWorkOrdersHistoryTvLineItemDescription)
        TextView tvLineItem;

        @OnClick(R.id.listItemWorkOrdersHistoryRlRoot)
        void onItemClick() {
            // The position is read at click time, so a row that moved after binding still maps to
            // the right item; NO_POSITION during a pending update drops the click.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onWorkOrderClick(workOrders.get(position));
        }

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(WorkOrderHistory workOrderHistory) {
            // Example: report number 1042 is shown as "#1042".
            tvReportNumber.setText("#" + workOrderHistory.getReportNumber());
            tvStatus.setText(workOrderHistory.getStatus());
            displayStatusColor(workOrderHistory.getStatus());
            tvServiceLocationName.setText(workOrderHistory.getServiceLocationName());
            // startsAt is an ISO 8601 date-time string that is converted to the user-facing date
            // format.
            tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(workOrderHistory.getStartsAt()));
            tvCustomer.setText(workOrderHistory.getTechnicianName());
            tvLineItem.setText(workOrderHistory.getLineItem());
        }

        public void displayStatusColor(String workOrderUserReadableStatus) {
            // ViewUtil picks the hex color for this readable status from the status list;
            // Color.parseColor throws IllegalArgumentException if the string is not a valid color
            // such as "#RRGGBB".
            String statusColorHex = ViewUtil.getWorkOrderStatusColor(itemView.getContext(), workOrderUserReadableStatus, workOrderStatuses);
            tvStatus.setBackgroundColor(Color.parseColor(statusColorHex));
        }
    }
}
