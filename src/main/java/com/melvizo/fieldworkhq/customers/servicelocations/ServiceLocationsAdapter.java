/*
 * Shows service locations as rows of name, address, email and type, and reports a tapped row to a
 * Communicator. The adapter holds the caller's list itself rather than a copy, so the activity
 * appends later pages by adding to getServiceLocations() and then notifying. Rows are filled by
 * ViewHolder.bindData, and a click maps the holder's current position back to the list entry.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class ServiceLocationsAdapter extends RecyclerView.Adapter<ServiceLocationsAdapter.ViewHolder> {

    private final List<ServiceLocation> serviceLocations;
    private Communicator communicator;

    public ServiceLocationsAdapter(List<ServiceLocation> items) {
        this.serviceLocations = items;
        // Stable ids let RecyclerView keep rows matched to items across notifyDataSetChanged; the
        // ids come from getItemId.
        this.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Uses the location's id as an int widened to long; for example, a location with id 17
        // gets item id 17.
        return serviceLocations.get(position).getId().intValue();
    }

    public void setCommunicator(Communicator communicator) {
        // Must be set before any row is tapped, because onItemClick calls it directly.
        this.communicator = communicator;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_service_locations, parent, false);

        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(serviceLocations.get(position));
    }

    @Override
    public int getItemCount() {
        return serviceLocations.size();
    }

    public List<ServiceLocation> getServiceLocations() { return serviceLocations; }


    public interface Communicator {
        /**
         * Asks communicator what they want to do when service location list item is clicked.
         *
         * @param serviceLocation The model that user interacted with.
         */
        void onServiceLocationItemClick(ServiceLocation serviceLocation);
    }

    protected class ViewHolder extends BaseViewHolder<ServiceLocation> {

        @BindView(R.id.location_name)
        TextView tvName;
        @BindView(R.id.location_address)
        TextView tvAddress;
        @BindView(R.id.location_email)
        TextView tvEmail;
        @BindView(R.id.location_type)
        TextView tvType;

        ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
        }

        @Override
        protected void bindData(ServiceLocation data) {
            tvName.setText(data.getName());

            // Each optional line is shown only when its text is non-empty and set to GONE
            // otherwise. Both branches are needed because holders are recycled, and a line hidden
            // for one location would otherwise stay hidden for the next.
            String address = ViewUtil.getDetailedServiceAddress(data);
            if ( !Utils.isEmpty(address) ) {
                tvAddress.setText(address);
                tvAddress.setVisibility(View.VISIBLE);
            } else {
                tvAddress.setVisibility(View.GONE);
            }

            if ( !Utils.isEmpty(data.getEmail()) ) {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(data.getEmail());
            } else tvEmail.setVisibility(View.GONE);

            if ( !Utils.isEmpty(data.getLocationType()) ) {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(data.getLocationType());
            } else tvType.setVisibility(View.GONE);

        }

        @OnClick(R.id.root)
        public void onItemClick() {
            int position = getBindingAdapterPosition();
            // The position is NO_POSITION when the holder has no adapter position, for example
            // just after the data changed and before layout; the tap is dropped in that case.
            if (position == RecyclerView.NO_POSITION) return;
            communicator.onServiceLocationItemClick(serviceLocations.get(position));
        }
    }
}
