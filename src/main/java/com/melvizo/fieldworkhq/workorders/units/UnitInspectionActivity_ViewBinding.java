/*
 * Looks up every view the unit inspection screen uses by resource id, stores each in the matching
 * field of UnitInspectionActivity, and attaches click listeners that forward taps to the
 * activity's handler methods. The constructor does all the binding in one pass, so it must run
 * after the activity's layout is in place; any missing id or wrong view type fails at that point.
 * Views that received a listener are also kept in private fields here, because unbind needs them
 * to detach the listeners. unbind clears the activity's fields and these references, and it may
 * run only once.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class UnitInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private UnitInspectionActivity target;

  /**
   * This and the following View fields hold the uncast views that got click listeners, so unbind
   * can remove those listeners later.
   */
  private View etServiceTimeView;

  private View llSignatureCanvasView;

  private View rlSignatureEmptyView;

  private View btnAddPestActivityView;

  private View btnAddMaterialUsageView;

  /**
   * This and the next two views have no field on the activity; they are looked up only to carry a
   * click listener, so this reference is their only handle.
   */
  private View rlPestActivityView;

  private View rlMaterialUsagesView;

  private View rlSignatureView;

  @UiThread
  public UnitInspectionActivity_ViewBinding(UnitInspectionActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window, not only inside one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitInspectionActivity_ViewBinding(final UnitInspectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error if the id is absent or the view is not the given
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionToolbar, "field 'toolbar'", Toolbar.class);
    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNsv, "field 'nsvRoot'", NestedScrollView.class);
    target.tilUnit = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionTilUnit, "field 'tilUnit'", TextInputLayout.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionEtUnit, "field 'etUnit'", TextInputEditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionEtStatus, "field 'etStatus'", TextInputEditText.class);
    target.etUnitCondition = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionEtUnitConditions, "field 'etUnitCondition'", TextInputEditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionEtNote, "field 'etNote'", TextInputEditText.class);
    target.elPestActivity = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionElPestActivity, "field 'elPestActivity'", ExpandableLayout.class);
    target.rvPestActivity = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionRvPestActivity, "field 'rvPestActivity'", RecyclerView.class);
    target.tvNoPestActivity = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionTvNoPestActivity, "field 'tvNoPestActivity'", TextView.class);
    target.elMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionElMaterialUsages, "field 'elMaterialUsages'", ExpandableLayout.class);
    target.rvMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionRvMaterialUsages, "field 'rvMaterialUsages'", RecyclerView.class);
    target.tvNoMaterialUsages = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionTvNoMaterialUsage, "field 'tvNoMaterialUsages'", TextView.class);
    target.elSignature = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionElSignature, "field 'elSignature'", ExpandableLayout.class);
    // The view is looked up uncast first because it is used twice: cast into the activity field,
    // and kept as a plain View for the listener; the description names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionEtServiceTime, "field 'etServiceTime' and method 'onEditServiceTimeClick'");
    target.etServiceTime = Utils.castView(view, R.id.activityUnitInspectionEtServiceTime, "field 'etServiceTime'", TextInputEditText.class);
    etServiceTimeView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a double
    // tap does not open the time editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditServiceTimeClick();
      }
    });
    // The signature canvas and the empty-signature placeholder below both route to
    // onSignatureClick, so tapping either one leads to the same handler.
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionLlSignatureCanvas, "field 'llSignatureCanvas' and method 'onSignatureClick'");
    target.llSignatureCanvas = Utils.castView(view, R.id.activityUnitInspectionLlSignatureCanvas, "field 'llSignatureCanvas'", LinearLayout.class);
    llSignatureCanvasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlSignatureEmpty, "field 'rlSignatureEmpty' and method 'onSignatureClick'");
    target.rlSignatureEmpty = Utils.castView(view, R.id.activityUnitInspectionRlSignatureEmpty, "field 'rlSignatureEmpty'", RelativeLayout.class);
    rlSignatureEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionBtnAddPestActivity, "field 'btnAddPestActivity' and method 'onBtnAddPestActivityClick'");
    target.btnAddPestActivity = Utils.castView(view, R.id.activityUnitInspectionBtnAddPestActivity, "field 'btnAddPestActivity'", Button.class);
    btnAddPestActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddPestActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionBtnAddMaterialUsages, "field 'btnAddMaterialUsage' and method 'onAddMaterialUsagesClick'");
    target.btnAddMaterialUsage = Utils.castView(view, R.id.activityUnitInspectionBtnAddMaterialUsages, "field 'btnAddMaterialUsage'", Button.class);
    btnAddMaterialUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMaterialUsagesClick();
      }
    });
    // Only a listener is bound here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlPestActivity, "method 'onRlPestActivityClick'");
    rlPestActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPestActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlMaterialUsages, "method 'onRlMaterialUsagesClick'");
    rlMaterialUsagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMaterialUsagesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlSignature, "method 'onRlSignatureClick'");
    rlSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlSignatureClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the rest of the cleanup runs.
    UnitInspectionActivity target = this.target;
    // A second unbind on the same instance throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops the activity from holding the view tree after
    // unbinding.
    target.toolbar = null;
    target.nsvRoot = null;
    target.tilUnit = null;
    target.etUnit = null;
    target.etStatus = null;
    target.etUnitCondition = null;
    target.etNote = null;
    target.elPestActivity = null;
    target.rvPestActivity = null;
    target.tvNoPestActivity = null;
    target.elMaterialUsages = null;
    target.rvMaterialUsages = null;
    target.tvNoMaterialUsages = null;
    target.elSignature = null;
    target.etServiceTime = null;
    target.llSignatureCanvas = null;
    target.rlSignatureEmpty = null;
    target.btnAddPestActivity = null;
    target.btnAddMaterialUsage = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    etServiceTimeView.setOnClickListener(null);
    etServiceTimeView = null;
    llSignatureCanvasView.setOnClickListener(null);
    llSignatureCanvasView = null;
    rlSignatureEmptyView.setOnClickListener(null);
    rlSignatureEmptyView = null;
    btnAddPestActivityView.setOnClickListener(null);
    btnAddPestActivityView = null;
    btnAddMaterialUsageView.setOnClickListener(null);
    btnAddMaterialUsageView = null;
    rlPestActivityView.setOnClickListener(null);
    rlPestActivityView = null;
    rlMaterialUsagesView.setOnClickListener(null);
    rlMaterialUsagesView = null;
    rlSignatureView.setOnClickListener(null);
    rlSignatureView = null;
  }
}
