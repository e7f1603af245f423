/*
 * Connects the device inspection layout to DeviceInspectionActivity. The constructor finds twenty
 * views by id and stores them in the activity's fields. It then finds eight clickable views (three
 * Rl rows, three add buttons, and the no-activity and removed rows) and gives each a debounced
 * listener that calls the matching activity method. These eight views are kept in this binding's
 * own fields, so that unbind can detach their listeners after nulling the activity's fields.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DeviceInspectionActivity_ViewBinding implements Unbinder {
  private DeviceInspectionActivity target;

  /**
   * Each of the eight view fields here is held only so unbind can remove its listener; the
   * activity never receives these views.
   */
  private View rlPestCapturedView;

  private View rlMaterialUsagesView;

  private View rlEvidenceView;

  private View btnAddPestCapturedView;

  private View btnAddEvidenceView;

  private View btnAddMaterialUsagesView;

  private View rlNoActivityView;

  private View rlRemovedView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, including
   * the toolbar.
   */
  @UiThread
  public DeviceInspectionActivity_ViewBinding(DeviceInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInspectionActivity_ViewBinding(final DeviceInspectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has a different type, and the
    // message names the field. The layout must therefore supply all twenty ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionToolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvDeviceNumber, "field 'tvDeviceNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvBarcode, "field 'tvBarcode'", TextView.class);
    target.etTrapConditions = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionEtTrapConditions, "field 'etTrapConditions'", TextInputEditText.class);
    target.etBaitConditions = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionEtBaitConditions, "field 'etBaitConditions'", TextInputEditText.class);
    target.elMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionElMaterialUsages, "field 'elMaterialUsages'", ExpandableLayout.class);
    target.rvMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionRvMaterialUsages, "field 'rvMaterialUsages'", RecyclerView.class);
    target.tvNoMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvNoMaterialUsage, "field 'tvNoMaterialUsages'", TextView.class);
    target.rvPestCaptured = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionRvPestCaptured, "field 'rvPestCaptured'", RecyclerView.class);
    target.tvNoPestCaptured = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvNoPestCaptured, "field 'tvNoPestCaptured'", TextView.class);
    target.elPestCaptured = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionElPestCaptured, "field 'elPestCaptured'", ExpandableLayout.class);
    target.rvEvidence = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionRvEvidence, "field 'rvEvidence'", RecyclerView.class);
    target.tvNoEvidence = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvNoEvidence, "field 'tvNoEvidence'", TextView.class);
    target.elEvidence = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionElEvidence, "field 'elEvidence'", ExpandableLayout.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionEtNotes, "field 'etNotes'", TextInputEditText.class);
    target.tvScannedTime = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionTvScannedTime, "field 'tvScannedTime'", TextView.class);
    target.ivNoActivity = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionIvNoActivity, "field 'ivNoActivity'", ImageView.class);
    target.llEvidence = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionLlEvidence, "field 'llEvidence'", LinearLayout.class);
    target.llPestCaptured = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionLlPestCaptured, "field 'llPestCaptured'", LinearLayout.class);
    // The checkbox is bound only as a field. Its clicks are taken on the separate rlRemoved view
    // through onRemovedClick.
    target.cbRemoved = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionCbRemoved, "field 'cbRemoved'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlPestCaptured, "method 'onRlPestCapturedClick'");
    rlPestCapturedView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap does not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the constructor's final target parameter, not this.target, so the listener
        // would still reach the activity after unbind nulls the field. That is why unbind must
        // remove every listener.
        target.onRlPestCapturedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlMaterialUsages, "method 'onRlMaterialUsageClick'");
    rlMaterialUsagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMaterialUsageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlEvidence, "method 'onRlEvidenceClick'");
    rlEvidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlEvidenceClick();
      }
    });
    // Each add button is a separate view from the Rl row of the same section, so tapping the row
    // and tapping its button call different activity methods.
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionBtnAddPestCaptured, "method 'onAddPestCapturedClick'");
    btnAddPestCapturedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPestCapturedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionBtnAddEvidence, "method 'onAddEvidenceClick'");
    btnAddEvidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEvidenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionBtnAddMaterialUsages, "method 'onAddMaterialUsageClick'");
    btnAddMaterialUsagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMaterialUsageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlNoActivity, "method 'onNoActivityClick'");
    rlNoActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoActivityClick();
      }
    });
    // This is the last of the eight click views. Each one added here must also get a field and a
    // matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlRemoved, "method 'onRemovedClick'");
    rlRemovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemovedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before being nulled, so the rest of unbind can still clear the
    // activity's fields.
    DeviceInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the activity's references into the view tree, so a finished hierarchy
    // is not kept alive through them.
    target.toolbar = null;
    target.tvDeviceNumber = null;
    target.tvBarcode = null;
    target.etTrapConditions = null;
    target.etBaitConditions = null;
    target.elMaterialUsages = null;
    target.rvMaterialUsages = null;
    target.tvNoMaterialUsages = null;
    target.rvPestCaptured = null;
    target.tvNoPestCaptured = null;
    target.elPestCaptured = null;
    target.rvEvidence = null;
    target.tvNoEvidence = null;
    target.elEvidence = null;
    target.etNotes = null;
    target.tvScannedTime = null;
    target.ivNoActivity = null;
    target.llEvidence = null;
    target.llPestCaptured = null;
    target.cbRemoved = null;

    // Every listener is detached before its view reference is dropped, because the listener holds
    // the activity and the view may outlive this binding.
    rlPestCapturedView.setOnClickListener(null);
    rlPestCapturedView = null;
    rlMaterialUsagesView.setOnClickListener(null);
    rlMaterialUsagesView = null;
    rlEvidenceView.setOnClickListener(null);
    rlEvidenceView = null;
    btnAddPestCapturedView.setOnClickListener(null);
    btnAddPestCapturedView = null;
    btnAddEvidenceView.setOnClickListener(null);
    btnAddEvidenceView = null;
    btnAddMaterialUsagesView.setOnClickListener(null);
    btnAddMaterialUsagesView = null;
    rlNoActivityView.setOnClickListener(null);
    rlNoActivityView = null;
    rlRemovedView.setOnClickListener(null);
    rlRemovedView = null;
  }
}
