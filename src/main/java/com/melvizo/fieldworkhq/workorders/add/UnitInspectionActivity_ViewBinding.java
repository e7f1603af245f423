/*
 * Connects UnitInspectionActivity's view fields and click handlers to the views of a layout, and
 * later undoes that wiring. The constructor finds each view by id under the given root, casts it
 * to the field's type and stores it on the activity. For each clickable view it also keeps its own
 * reference and installs a DebouncingOnClickListener that forwards to the matching activity
 * method. unbind() may run only once; it nulls each of the eighteen activity fields it set and
 * detaches all nine listeners it installed. Two different views, the signature canvas and the
 * empty-signature panel, both lead to onSignatureClick.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Butterknife class for {@link UnitInspectionActivity} class
 */
public class UnitInspectionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and a second unbind() call uses that
     * null to detect repeated use.
     */
    private UnitInspectionActivity target;

    /**
     * Views that received a click listener, kept so unbind() can remove each one. The last four
     * (pest activity row, material usages row, signature row, add-material button) have no
     * matching activity field, so these references are the only way to reach them again.
     */
    private View view7f090336;
    private View view7f090334;
    private View view7f090338;
    private View view7f09033c;
    private View view7f09032f;
    private View view7f09033a;
    private View view7f090339;
    private View view7f09033b;
    private View view7f09032e;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity content. The
     * content view must already be set, since a required view that is not found makes the lookup
     * throw.
     */
    public UnitInspectionActivity_ViewBinding(UnitInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException if the id is absent under source or the
     * view has another type, and the quoted description names the field or method in that error. A
     * layout change that drops or retypes one of these ids therefore fails here at bind time, not
     * later as a null field.
     */
    public UnitInspectionActivity_ViewBinding(final UnitInspectionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionToolbar, "field 'toolbar'", Toolbar.class);
        target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNsv, "field 'nsvRoot'", NestedScrollView.class);
        target.tilUnit = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionTilUnit, "field 'tilUnit'", TextInputLayout.class);
        // etUnit is both a field and a click target, so the view is looked up once as a plain
        // View, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionEtUnit, "field 'etUnit' and method 'onEtUnitClick'");
        target.etUnit = Utils.castView(view, R.id.activityUnitInspectionEtUnit, "field 'etUnit'", TextInputEditText.class);
        view7f090336 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not run onEtUnitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEtUnitClick();
            }
        });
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
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionEtServiceTime, "field 'etServiceTime' and method 'onEditServiceTimeClick'");
        target.etServiceTime = Utils.castView(view, R.id.activityUnitInspectionEtServiceTime, "field 'etServiceTime'", TextInputEditText.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditServiceTimeClick();
            }
        });
        // The signature canvas and the empty-signature panel below both call onSignatureClick, so
        // tapping either the filled or the empty state runs the same action.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionLlSignatureCanvas, "field 'llSignatureCanvas' and method 'onSignatureClick'");
        target.llSignatureCanvas = Utils.castView(view, R.id.activityUnitInspectionLlSignatureCanvas, "field 'llSignatureCanvas'", LinearLayout.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignatureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlSignatureEmpty, "field 'rlSignatureEmpty' and method 'onSignatureClick'");
        target.rlSignatureEmpty = Utils.castView(view, R.id.activityUnitInspectionRlSignatureEmpty, "field 'rlSignatureEmpty'", RelativeLayout.class);
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignatureClick();
            }
        });
        // The add-pest-activity button is both a field and a click target, looked up once and used
        // for both.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionBtnAddPestActivity, "field 'btnAddPestActivity' and method 'onBtnAddPestActivityClick'");
        target.btnAddPestActivity = Utils.castView(view, R.id.activityUnitInspectionBtnAddPestActivity, "field 'btnAddPestActivity'", Button.class);
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddPestActivityClick();
            }
        });
        // The three section header rows are bound for clicks only; the activity holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlPestActivity, "method 'onRlPestActivityClick'");
        view7f09033a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlPestActivityClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlMaterialUsages, "method 'onRlMaterialUsagesClick'");
        view7f090339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlMaterialUsagesClick();
            }
        });
        // The signature header row gets its own handler, separate from the onSignatureClick used
        // by the canvas and the empty panel.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionRlSignature, "method 'onRlSignatureClick'");
        view7f09033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlSignatureClick();
            }
        });
        // The add-material-usages button is click-only, unlike the add-pest-activity button, which
        // also fills a field.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionBtnAddMaterialUsages, "method 'onAddMaterialUsagesClick'");
        view7f09032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddMaterialUsagesClick();
            }
        });
    }

    @Override
    public void unbind() {
        UnitInspectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views, so they cannot be
        // used after unbind().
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

        // Each anonymous listener captures target, so it is removed from its view before the
        // reference is dropped; otherwise the view tree would still reach the activity.
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f09033a.setOnClickListener(null);
        view7f09033a = null;
        view7f090339.setOnClickListener(null);
        view7f090339 = null;
        view7f09033b.setOnClickListener(null);
        view7f09033b = null;
        view7f09032e.setOnClickListener(null);
        view7f09032e = null;
    }
}
