/*
 * Looks up each view of the agreement appointment details screen inside a root view and stores it
 * into the matching field of the activity, then clears those fields again in unbind. The
 * two-argument constructor does all the lookups, and the one-argument constructor only picks the
 * activity window's decor view as that root. Every lookup is required: Butter Knife's Utils
 * helpers throw an IllegalStateException naming the quoted field if an id is missing or the view
 * has the wrong type, so binding fails at construction rather than later.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AgreementAppointmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; setting it to null also marks the
     * binding as cleared.
     */
    private AgreementAppointmentDetailsActivity target;

    /**
     * Searching from the decor view means each id may sit anywhere in the activity's whole window,
     * not just in its content layout.
     */
    public AgreementAppointmentDetailsActivity_ViewBinding(AgreementAppointmentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist under source, whatever its prefix (activityRecurring,
     * activityAppointment, activityEstimateDetails). Each line fills exactly one field of target,
     * so the order of the lookups does not matter.
     */
    public AgreementAppointmentDetailsActivity_ViewBinding(AgreementAppointmentDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityRecurringToolbar, "field 'toolbar'", Toolbar.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.activityRecurringNsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvCustomer, "field 'tvCustomer'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvServiceLocations, "field 'tvServiceLocation'", TextView.class);
        target.tvTechnician = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvTechnician, "field 'tvTechnician'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvDuration, "field 'tvDuration'", TextView.class);
        target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityRecurringRvLineItems, "field 'rvLineItems'", RecyclerView.class);
        target.rlNotes = Utils.findRequiredViewAsType(source, R.id.activityRecurringRlNotes, "field 'rlNotes'", RelativeLayout.class);
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.activityRecurringTvNotes, "field 'tvNotes'", TextView.class);
        // Only this field uses findRequiredView without a type, so the border can be any kind of
        // View.
        target.borderNotes = Utils.findRequiredView(source, R.id.activityRecurringNotesBorder, "field 'borderNotes'");
        target.llNotes = Utils.findRequiredViewAsType(source, R.id.activityAppointmentLlNotes, "field 'llNotes'", LinearLayout.class);
        target.llRecurringRoot = Utils.findRequiredViewAsType(source, R.id.activityAppointmentLlRecurring, "field 'llRecurringRoot'", LinearLayout.class);
        target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.activityAppointmentTvFrequency, "field 'tvFrequency'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityAppointmentDetailsTvTax, "field 'tvTax'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityAppointmentDetailsTvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityAppointmentDetailsTvTotal, "field 'tvTotal'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsLlPrice, "field 'llPrice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind call throw
        // instead of silently doing nothing.
        AgreementAppointmentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference stops the activity from holding views after unbinding; any
        // code that reads these fields afterwards gets null.
        target.toolbar = null;
        target.nestedScrollView = null;
        target.tvCustomer = null;
        target.tvServiceLocation = null;
        target.tvTechnician = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.tvDuration = null;
        target.rvLineItems = null;
        target.rlNotes = null;
        target.tvNotes = null;
        target.borderNotes = null;
        target.llNotes = null;
        target.llRecurringRoot = null;
        target.tvFrequency = null;
        target.tvTax = null;
        target.tvDiscount = null;
        target.tvTotal = null;
        target.llPrice = null;
    }
}
