/*
 * Looks up each required view of the device inspection layout inside a source view, stores it in
 * the matching field of a DeviceInspectionActivity, and wires eight clickable views to that
 * activity's no-argument click handlers. The constructor does every lookup up front, so a missing
 * id or a wrong widget type fails when binding rather than on first use. The binding keeps its own
 * references to the clickable views only so unbind can detach their listeners. unbind may run
 * once; afterwards the activity's view fields and these references are all null.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DeviceInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks the bindings as
   * cleared.
   */
  private DeviceInspectionActivity target;

  /**
   * References to each clickable view, kept only so unbind can remove the listeners, which hold
   * the activity.
   */
  private View rlPestCapturedView;

  private View rlMaterialUsagesView;

  private View rlEvidenceView;

  private View btnAddPestCapturedView;

  private View btnAddEvidenceView;

  private View btnAddMaterialUsagesView;

  private View rlNoActivityView;

  private View rlRemovedView;

  public DeviceInspectionActivity_ViewBinding(DeviceInspectionActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInspectionActivity_ViewBinding(DeviceInspectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
    // source or the view is not of the given class. The layout ids and the field types must
    // therefore stay in step.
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
    target.cbRemoved = Utils.findRequiredViewAsType(source, R.id.activityDeviceInspectionCbRemoved, "field 'cbRemoved'", CheckBox.class);
    // Click-only views are fetched without a cast because only setOnClickListener is needed. The
    // quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlPestCaptured, "method 'onRlPestCapturedClick'");
    rlPestCapturedView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable, so
    // a quick double tap on a row calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target directly, so while it is attached the view keeps the
        // activity reachable.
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
    // The add buttons follow the same pattern as the expandable-section rows above, each routed to
    // its own handler on the activity.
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
    // The no-activity and removed rows are clickable containers. cbRemoved and ivNoActivity are
    // bound above as plain fields and get no listener here.
    view = Utils.findRequiredView(source, R.id.activityDeviceInspectionRlNoActivity, "method 'onNoActivityClick'");
    rlNoActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoActivityClick();
      }
    });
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
  public void unbind() {
    // Reading target into a local first lets the null check catch a second call. The first call
    // nulls the field, so unbinding twice throws instead of touching views that were already
    // cleared.
    DeviceInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view hierarchy be collected even if the
    // activity outlives it. Any use of these fields after unbind sees null.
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

    // Each listener is removed before its reference is dropped, since the listener holds the
    // activity. The views themselves stay in the layout unchanged.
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
