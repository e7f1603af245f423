/*
 * Bottom sheet dialog that lists service technicians in a RecyclerView so the user can pick whose
 * calendar to show. setData wraps the given list in a CalendarUsersAdapter, which handles checkbox
 * selection itself. The sheet's three buttons only forward to the Communicator set through
 * setCommunicator.
 */
package com.melvizo.fieldworkhq.calendar.switch_users;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CalendarSwitchUsersBottomSheet extends BottomSheetDialog implements CalendarUsersAdapter.Communicator {

  @BindView(R.id.calendarSwitchUsersRv)
  RecyclerView rvUsers;

  @BindView(R.id.calendarSwitchUsersRlRoot)
  RelativeLayout rlRoot;

  /**
   * Receives the three button events. setCommunicator must run before any button is tapped,
   * because each handler calls it without a null check.
   */
  private CalendarUsersAdapter.Communicator communicator;

  public CalendarSwitchUsersBottomSheet(Context context) {
    super(context);
    View view = View.inflate(getContext(), R.layout.dialog_calendar_users, null);
    // Binds rvUsers and rlRoot against the inflated view, so the lines below can use them before
    // the dialog is shown.
    ButterKnife.bind(this, view);
    setContentView(view);

    // Must follow setContentView, because only then does the inflated view have the sheet
    // container as the parent that BottomSheetBehavior.from expects.
    final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
    bottomSheetBehavior.setPeekHeight(ViewUtil.getScreenHeight(0.75f));
    rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
    rvUsers.setNestedScrollingEnabled(true);
  }

  public void setData(List<ServiceTechnician> serviceTechnicians) {
    CalendarUsersAdapter adapter = new CalendarUsersAdapter(serviceTechnicians);
    rvUsers.setAdapter(adapter);
    rlRoot.requestFocus();
  }

  public void setCommunicator(CalendarUsersAdapter.Communicator communicator) {
    this.communicator = communicator;
  }

  @Override
  @OnClick(R.id.calendarSwitchUsersTvRestoreToDefaults)
  public void onRestoreDefaultsClick() {
    communicator.onRestoreDefaultsClick();
  }

  @Override
  @OnClick(R.id.calendarSwitchUsersTvApply)
  public void onServiceTechnicianSwitchingApply() {
    communicator.onServiceTechnicianSwitchingApply();
  }

  @Override
  @OnClick(R.id.calendarSwitchUsersTvClose)
  public void closeCalendarUserSwitching() {
    communicator.closeCalendarUserSwitching();
  }

}
