/*
 * Shows each service technician as a named row with a checkbox that marks whether the technician
 * is in the list returned by FilterUtils.getSelectedServiceTechnicians(). Binding reads that list
 * to set each checkbox, and tapping a row or its checkbox adds or removes the technician there, so
 * the selection lives outside the recycled views. The Communicator interface declares the
 * sheet-level actions (restore defaults, apply, close) that the bottom sheet forwards.
 */
package com.melvizo.fieldworkhq.calendar.switch_users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.List;

public class CalendarUsersAdapter extends RecyclerView.Adapter<CalendarUsersAdapter.ViewHolder> {

  private final List<ServiceTechnician> items;

  public CalendarUsersAdapter(List<ServiceTechnician> items) {
    this.items = items;
    // Stable ids come from each technician's id, so ids must be unique per item for RecyclerView
    // to track rows.
    setHasStableIds(true);
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).getId().intValue();
  }

  @Override
  public CalendarUsersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_users, parent, false);
    return new CalendarUsersAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(CalendarUsersAdapter.ViewHolder holder, int position) {
    holder.bindData(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  protected class ViewHolder extends BaseViewHolder<ServiceTechnician> {

    @BindView(R.id.listItemCalendarUserTvName)
    TextView tvName;

    @BindView(R.id.listItemCalendarUserCb)
    CheckBox checkBox;

    ViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    protected void bindData(ServiceTechnician serviceTechnician) {
      tvName.setText(serviceTechnician.getName());
      // Reset state left over from a recycled view before applying the current selection
      checkBox.setChecked(false);
      // Example: with selected ids 3 and 7, a row for id 7 ends checked and a row for id 5 stays
      // unchecked. Matching here is by id, while clicks use the list's contains and remove.
      if (serviceTechniciansAreNotEmpty(serviceTechnician)) {
        for (int i = 0; i < FilterUtils.getSelectedServiceTechnicians().size(); i++) {
          if (serviceTechnician.getId().equals(FilterUtils.getSelectedServiceTechnicians().get(i).getId())) {
            checkBox.setChecked(true);
          }
        }
      }
    }

    @OnClick(R.id.listItemCalendarUsersLlRoot)
    public void onItemClick() {
      handleClickListener();
    }

    @OnClick(R.id.listItemCalendarUserCb)
    void onCheckBoxClick() {
      handleClickListener();
    }

    /**
     * Sets the checkbox explicitly instead of relying on the CheckBox's own toggle, so after a tap
     * on either the row or the box the checkmark matches list membership.
     */
    private void handleClickListener() {
      if (FilterUtils.getSelectedServiceTechnicians().contains(items.get(getBindingAdapterPosition()))) {
        checkBox.setChecked(false);
        FilterUtils.getSelectedServiceTechnicians().remove(items.get(getBindingAdapterPosition()));
      } else {
        checkBox.setChecked(true);
        FilterUtils.getSelectedServiceTechnicians().add(items.get(getBindingAdapterPosition()));
      }
    }

    private boolean serviceTechniciansAreNotEmpty(ServiceTechnician serviceTechnician) {
      return serviceTechnician != null && !FilterUtils.getSelectedServiceTechnicians().isEmpty();
    }

  }

  public interface Communicator {
    void onRestoreDefaultsClick();

    void onServiceTechnicianSwitchingApply();

    void closeCalendarUserSwitching();
  }

}
