/*
 * Connects the dialog's layout to its fields and click handlers. The constructor looks up each id
 * in the given root view, casts the view to the field's type and stores it in the dialog. It also
 * keeps its own reference to every view that gets a click listener, so unbind can detach those
 * listeners later. unbind must follow the constructor and run only once: it drops the target,
 * nulls each view field of the dialog and removes each click listener.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RescheduleWorkOrderDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state makes a second unbind throw.
   */
  private RescheduleWorkOrderDialog target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View etDateView;

  private View etStartTimeView;

  private View etEndTimeView;

  private View etTechnicianView;

  private View btnSaveView;

  private View btnCancelView;

  public RescheduleWorkOrderDialog_ViewBinding(final RescheduleWorkOrderDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout, so the layout and the ids must stay in step.
    view = Utils.findRequiredView(source, R.id.dialogRescheduleEtDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view, R.id.dialogRescheduleEtDate, "field 'etDate'", TextInputEditText.class);
    etDateView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap cannot open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tilStartTime = Utils.findRequiredViewAsType(source, R.id.dialogRescheduleTilStartTime, "field 'tilStartTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.dialogRescheduleEtStartTime, "field 'etStartTime' and method 'onStartTimeClick'");
    target.etStartTime = Utils.castView(view, R.id.dialogRescheduleEtStartTime, "field 'etStartTime'", TextInputEditText.class);
    etStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    target.tilEndTime = Utils.findRequiredViewAsType(source, R.id.dialogRescheduleTilEndTime, "field 'tilEndTime'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.dialogRescheduleEtEndTime, "field 'etEndTime' and method 'onEndTimeClick'");
    target.etEndTime = Utils.castView(view, R.id.dialogRescheduleEtEndTime, "field 'etEndTime'", TextInputEditText.class);
    etEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogRescheduleEtTechnician, "field 'etTechnician' and method 'onServiceTechnicianClick'");
    target.etTechnician = Utils.castView(view, R.id.dialogRescheduleEtTechnician, "field 'etTechnician'", TextInputEditText.class);
    etTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    target.cvAddToWorkPool = Utils.findRequiredViewAsType(source, R.id.dialogRescheduleCheckViewAddToWorkPool, "field 'cvAddToWorkPool'", CustomSwitchCompatView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialogReschedulePb, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.dialogRescheduleBtnSave, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = Utils.castView(view, R.id.dialogRescheduleBtnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // The cancel button is bound only for its click handler; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.dialogRescheduleBtnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RescheduleWorkOrderDialog target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields keeps it from holding on to the destroyed view hierarchy.
    target.etDate = null;
    target.tilStartTime = null;
    target.etStartTime = null;
    target.tilEndTime = null;
    target.etEndTime = null;
    target.etTechnician = null;
    target.cvAddToWorkPool = null;
    target.progressBar = null;
    target.btnSave = null;

    // Removing the listeners breaks the link from the views back to the dialog.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    etEndTimeView.setOnClickListener(null);
    etEndTimeView = null;
    etTechnicianView.setOnClickListener(null);
    etTechnicianView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
