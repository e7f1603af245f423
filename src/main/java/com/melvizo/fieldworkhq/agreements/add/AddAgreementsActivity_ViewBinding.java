/*
 * Binds the views of the add-agreement screen to fields on AddAgreementsActivity and routes their
 * clicks to the activity's handler methods, then undoes both on unbind. The constructor looks up
 * each required id under one root view, casts the view to the field's type and stores it on the
 * activity. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that calls the matching method on the target. unbind clears the activity's
 * fields, detaches each stored listener and drops the binding's own references; it may run only
 * once, after which the binding is spent.
 */
package com.melvizo.fieldworkhq.agreements.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ButterKnife's Unbinder. Holds the bound activity plus one private reference per view
 * that got a click listener, so unbind can reach exactly those views.
 */
public class AddAgreementsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared, and unbind
     * relies on that to reject a second call.
     */
    private AddAgreementsActivity target;

    /**
     * Each of these fifteen fields holds a view that was also stored on the activity. They are
     * kept here because unbind nulls the activity's fields before it detaches listeners, so it
     * needs its own reference to each clicked view. Each field is paired with exactly one listener
     * attached in the constructor.
     */
    private View view7f0b0400;
    private View view7f0b0401;
    private View view7f0b0402;
    private View view7f0b0404;
    private View view7f0b0406;
    private View view7f0b0408;
    private View view7f0b0409;
    private View view7f0b040b;
    private View view7f0b040e;
    private View view7f0b0411;
    private View view7f0b0416;
    private View view7f0b0419;
    private View view7f0b041c;
    private View view7f0b041e;
    private View view7f0b0422;

    /**
     * Searches the activity window's decor view, so the activity's layout must already be set
     * before this runs, otherwise the first required lookup fails.
     */
    public AddAgreementsActivity_ViewBinding(AddAgreementsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is looked up. If an id is missing or has the wrong
     * type, the constructor throws partway, leaving earlier activity fields set and later ones
     * unset, with no binding object returned to unbind.
     */
    public AddAgreementsActivity_ViewBinding(final AddAgreementsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup, because the untyped view is needed
        // both for the cast into the typed field and for attaching the listener.
        View view;
        // findRequiredViewAsType combines lookup and cast; the quoted string only names the field
        // in the error raised when the id is absent or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementsToolbar, "field 'toolbar'", Toolbar.class);
        target.nsvAgreements = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementsNsv, "field 'nsvAgreements'", NestedScrollView.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementLlCustomer, "field 'llCustomer'", LinearLayout.class);
        // For views that also carry a click handler, the description names both the field and the
        // method, so a failure message points at whichever depends on this id.
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvCustomerName, "field 'etCustomerName' and method 'onCustomerClick'");
        // castView checks the found view against EditText here, so a layout with another widget
        // under this id fails at binding rather than later at first use.
        target.etCustomerName = Utils.castView(view, R.id.activityAddAgreementTvCustomerName, "field 'etCustomerName'", EditText.class);
        view7f0b0400 = view;
        // The anonymous listener captures the final target, so this view keeps the activity
        // reachable until unbind detaches it. DebouncingOnClickListener forwards to doClick but
        // ignores further clicks that arrive before the pending one has been handled, so a fast
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is ignored and the handlers take no arguments; each view
                // gets its own listener instead of one shared listener switching on the view.
                target.onCustomerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvServiceLocation, "field 'etServiceLocation' and method 'onServiceLocationClick'");
        target.etServiceLocation = Utils.castView(view, R.id.activityAddAgreementTvServiceLocation, "field 'etServiceLocation'", EditText.class);
        view7f0b0401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvAgreementType, "field 'etAgreementType' and method 'onAgreementTypeClick'");
        target.etAgreementType = Utils.castView(view, R.id.activityAddAgreementTvAgreementType, "field 'etAgreementType'", EditText.class);
        view7f0b0402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreementTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvStatus, "field 'etStatus' and method 'onStatusClick'");
        target.etStatus = Utils.castView(view, R.id.activityAddAgreementTvStatus, "field 'etStatus'", EditText.class);
        view7f0b0404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvAgreementDate, "field 'etAgreementDate' and method 'onAgreementDateClick'");
        target.etAgreementDate = Utils.castView(view, R.id.activityAddAgreementTvAgreementDate, "field 'etAgreementDate'", EditText.class);
        view7f0b0406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreementDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvSalesRep, "field 'etSalesRep' and method 'onSalesRepClick'");
        target.etSalesRep = Utils.castView(view, R.id.activityAddAgreementTvSalesRep, "field 'etSalesRep'", EditText.class);
        view7f0b0408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSalesRepClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvMarketingCampaign, "field 'etMarketingCampaign' and method 'onMarketingCampaignClick'");
        target.etMarketingCampaign = Utils.castView(view, R.id.activityAddAgreementTvMarketingCampaign, "field 'etMarketingCampaign'", EditText.class);
        view7f0b0409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMarketingCampaignClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvRenews, "field 'etRenews' and method 'onRenewsClick'");
        target.etRenews = Utils.castView(view, R.id.activityAddAgreementTvRenews, "field 'etRenews'", EditText.class);
        view7f0b040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRenewsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvRenewalDate, "field 'etRenewalDate' and method 'onRenewalDateClick'");
        target.etRenewalDate = Utils.castView(view, R.id.activityAddAgreementTvRenewalDate, "field 'etRenewalDate'", EditText.class);
        view7f0b040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRenewalDateClick();
            }
        });
        // The renewal fee field and the two TextInputLayout wrappers get no listener; they are
        // only held so the activity can read or change them.
        target.etRenewalFee = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvRenewalFee, "field 'etRenewalFee'", TextInputEditText.class);
        target.tilRenewalDate = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTilRenewalDate, "field 'tilRenewalDate'", TextInputLayout.class);
        target.tilRenewalFee = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTilRenewalFee, "field 'tilRenewalFee'", TextInputLayout.class);
        // A layout container rather than a text field receives this click; it calls
        // onAddPaymentClick, whose name differs from the field name rlPayment.
        view = Utils.findRequiredView(source, R.id.activityAddAgreementRlPayment, "field 'rlPayment' and method 'onAddPaymentClick'");
        target.rlPayment = Utils.castView(view, R.id.activityAddAgreementRlPayment, "field 'rlPayment'", RelativeLayout.class);
        view7f0b0411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddPaymentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddAgreementRlInitial, "field 'rlInitial' and method 'onInitialClick'");
        target.rlInitial = Utils.castView(view, R.id.activityAddAgreementRlInitial, "field 'rlInitial'", RelativeLayout.class);
        view7f0b0416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInitialClick();
            }
        });
        // This row is stored in view7f0b041c, while rlGraph below goes into view7f0b0419. unbind
        // pairs each field with its own view, so the order in which fields are declared does not
        // have to match the binding order.
        view = Utils.findRequiredView(source, R.id.activityAddAgreementRlRecurring, "field 'rlRecurring' and method 'onRecurringClick'");
        target.rlRecurring = Utils.castView(view, R.id.activityAddAgreementRlRecurring, "field 'rlRecurring'", RelativeLayout.class);
        view7f0b041c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecurringClick();
            }
        });
        // These seven text views get no listeners; among the rows, only rlInitial, rlRecurring and
        // rlGraph are bound to click handlers.
        target.tvGraph = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvGraph, "field 'tvGraph'", TextView.class);
        target.tvInitial = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvInitial, "field 'tvInitial'", TextView.class);
        target.tvInitialInfo = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvInitialInfo, "field 'tvInitialInfo'", TextView.class);
        target.tvInitialLineItem = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvInitialLineItem, "field 'tvInitialLineItem'", TextView.class);
        target.tvRecurringInfo = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvRecurringInfo, "field 'tvRecurringInfo'", TextView.class);
        target.tvRecurringLineItem = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvRecurringLineItem, "field 'tvRecurringLineItem'", TextView.class);
        target.tvRecurring = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvRecurring, "field 'tvRecurring'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityAddAgreementRlGraph, "field 'rlGraph' and method 'onGraphClick'");
        target.rlGraph = Utils.castView(view, R.id.activityAddAgreementRlGraph, "field 'rlGraph'", RelativeLayout.class);
        view7f0b0419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGraphClick();
            }
        });
        // A TextView bound as a button: its clicks go to onReviewAndSignClick.
        view = Utils.findRequiredView(source, R.id.activityAddAgreementTvReview, "field 'tvReview' and method 'onReviewAndSignClick'");
        target.tvReview = Utils.castView(view, R.id.activityAddAgreementTvReview, "field 'tvReview'", TextView.class);
        view7f0b041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReviewAndSignClick();
            }
        });
        target.llOptional = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementLlOptional, "field 'llOptional'", LinearLayout.class);
        // tvNext itself has no listener; only rlNext, bound next, forwards clicks to onNextClick.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvNext, "field 'tvNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityAddAgreementRlNext, "field 'rlNext' and method 'onNextClick'");
        target.rlNext = Utils.castView(view, R.id.activityAddAgreementRlNext, "field 'rlNext'", RelativeLayout.class);
        view7f0b0422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        // Border views are bound as plain View with no cast, so any widget type under these ids is
        // accepted.
        target.viewBorderRecurring = Utils.findRequiredView(source, R.id.activityAddAgreementBorderRecurring, "field 'viewBorderRecurring'");
        target.viewBorderInitial = Utils.findRequiredView(source, R.id.activityAddAgreementBorderInitial, "field 'viewBorderInitial'");
        target.viewBorderNext = Utils.findRequiredView(source, R.id.activityAddAgreementBorderNext, "field 'viewBorderNext'");
        // The last required lookup. If this id is missing, the exception is thrown after all
        // fifteen listeners above are already attached.
        target.etProductionValue = Utils.findRequiredViewAsType(source, R.id.activityAddAgreementTvProductionValue, "field 'etProductionValue'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before the field is cleared, so the rest of the method can
        // still reach the activity's fields.
        AddAgreementsActivity target = this.target;
        // A second call throws instead of returning quietly; by then the stored view references
        // are null and the detach calls below would fail anyway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as spent from this point on.
        this.target = null;

        // After this the activity's view fields are null, so any activity code that runs after
        // unbind and touches them gets a NullPointerException rather than a detached view.
        target.toolbar = null;
        target.nsvAgreements = null;
        target.llCustomer = null;
        target.etCustomerName = null;
        target.etServiceLocation = null;
        target.etAgreementType = null;
        target.etStatus = null;
        target.etAgreementDate = null;
        target.etSalesRep = null;
        target.etMarketingCampaign = null;
        target.etRenews = null;
        target.etRenewalDate = null;
        target.etRenewalFee = null;
        target.tilRenewalDate = null;
        target.tilRenewalFee = null;
        target.rlPayment = null;
        target.rlInitial = null;
        target.rlRecurring = null;
        target.tvGraph = null;
        target.tvInitial = null;
        target.tvInitialInfo = null;
        target.tvInitialLineItem = null;
        target.tvRecurringInfo = null;
        target.tvRecurringLineItem = null;
        target.tvRecurring = null;
        target.rlGraph = null;
        target.tvReview = null;
        target.llOptional = null;
        target.tvNext = null;
        target.rlNext = null;
        target.viewBorderRecurring = null;
        target.viewBorderInitial = null;
        target.viewBorderNext = null;
        target.etProductionValue = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // captured target. Nulling the field afterwards drops the binding's own hold on the view.
        // Every listener set in the constructor is removed once here.
        view7f0b0400.setOnClickListener(null);
        view7f0b0400 = null;
        view7f0b0401.setOnClickListener(null);
        view7f0b0401 = null;
        view7f0b0402.setOnClickListener(null);
        view7f0b0402 = null;
        view7f0b0404.setOnClickListener(null);
        view7f0b0404 = null;
        view7f0b0406.setOnClickListener(null);
        view7f0b0406 = null;
        view7f0b0408.setOnClickListener(null);
        view7f0b0408 = null;
        view7f0b0409.setOnClickListener(null);
        view7f0b0409 = null;
        view7f0b040b.setOnClickListener(null);
        view7f0b040b = null;
        view7f0b040e.setOnClickListener(null);
        view7f0b040e = null;
        view7f0b0411.setOnClickListener(null);
        view7f0b0411 = null;
        view7f0b0416.setOnClickListener(null);
        view7f0b0416 = null;
        // Follows the constructor's binding order, with 041c before 0419, not the declaration
        // order; each detach is independent, so the order has no effect.
        view7f0b041c.setOnClickListener(null);
        view7f0b041c = null;
        view7f0b0419.setOnClickListener(null);
        view7f0b0419 = null;
        view7f0b041e.setOnClickListener(null);
        view7f0b041e = null;
        view7f0b0422.setOnClickListener(null);
        view7f0b0422 = null;
    }
}
