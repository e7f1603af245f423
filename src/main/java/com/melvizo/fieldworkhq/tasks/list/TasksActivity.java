/*
 * Hosts the task list: on creation it reads optional customer and service-location ids from the
 * launching intent, places a TasksFragment built from them in the root container, and then
 * installs the toolbar as the action bar with an up arrow.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

public class TasksActivity extends AbstractBaseActivity {

  @BindView(R.id.activityTasksToolbar)
  Toolbar toolbar;

  private Integer customerId;
  private Integer serviceLocationId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    openTasksFragment();
    setUpToolbar();
  }

  private void openTasksFragment() {
    // Without any extras no TasksFragment is added; with extras, a missing key leaves its id null,
    // and the fragment is still created with whichever ids are present.
    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey("customer_id")) {
        customerId = getIntent().getExtras().getInt("customer_id");
      }
      if (getIntent().getExtras().containsKey("service_location_id")) {
        serviceLocationId = getIntent().getExtras().getInt("service_location_id");
      }
      // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
      // cost that the change may be lost on restore.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.activityTasksFlRoot, TasksFragment.newInstance(customerId,
              serviceLocationId))
          .commitAllowingStateLoss();
    }
  }

  /**
   * toolbar must already be bound before this runs, since it is used without a null check.
   */
  private void setUpToolbar() {
    toolbar.setTitle(R.string.tasks);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_tasks;
  }
}
