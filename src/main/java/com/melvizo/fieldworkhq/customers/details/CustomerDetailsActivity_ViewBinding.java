/*
 * Butter Knife binding for CustomerDetailsActivity. The constructor looks up every view by
 * resource id under a root view, stores each one in the activity's fields, and attaches debounced
 * click listeners that forward to the activity's handler methods. Views that carry a listener are
 * also kept in this object's own fields so that unbind can detach them. unbind nulls every
 * activity field and listener it set, and it may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.chip.ChipGroup;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. A null value marks the binding as already cleared.
     */
    private CustomerDetailsActivity target;

    /**
     * References to each clickable view, kept only so that unbind can remove its listener later.
     */
    private View payNowView;
    private View emailView;
    private View mobilePhoneView;
    private View mobilePhone2View;
    private View mobilePhone3View;
    private View serviceLocationEmailView;
    private View serviceLocationPhoneView;
    private View serviceLocationPhone2View;
    private View serviceLocationPhone3View;
    private View editServiceLocationView;
    private View addServiceLocationView;
    private View removeServiceLocationView;
    /**
     * The billing and service-location rows are bound for clicks only. No activity field receives
     * them, so these two fields are their only references here.
     */
    private View billingDetailsView;
    private View serviceLocationView;

    /**
     * Binds against the activity's window decor view, so the lookups search the whole window
     * content rather than one subtree.
     */
    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup eagerly. A missing or wrongly typed view fails here, so the layout ids and
     * the activity's fields must stay in step.
     */
    public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. The quoted string only labels the target in the IllegalStateException thrown when
        // the view is absent or of another type.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLlRoot, "field 'llRoot'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsToolbar, "field 'toolbar'", Toolbar.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsRv, "field 'rvItems'", RecyclerView.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsExpandableLayout, "field 'expandableLayout'", ExpandableLayout.class);
        target.tvLastModified = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvLastModified, "field 'tvLastModified'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvBalance, "field 'tvBalance'", TextView.class);
        // Clickable views are fetched untyped first, so the same instance can be cast for the
        // field, saved for unbind and given a listener. Here a tap on the pay-now text calls
        // onPayNowClick.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvPayNow, "field 'tvPayNow' and method 'onPayNowClick'");
        target.tvPayNow = Utils.castView(view, R.id.activityCustomerDetailsTvPayNow, "field 'tvPayNow'", TextView.class);
        payNowView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one. A fast double tap therefore runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayNowClick();
            }
        });
        target.tvBillingTitle = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvBillingTitle, "field 'tvBillingTitle'", TextView.class);
        target.ivExpandableIcon = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsIvBillingExpand, "field 'ivExpandableIcon'", ImageView.class);
        target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvCustomerAddress, "field 'tvCustomerAddress'", TextView.class);
        // The customer email text is both displayed and tappable, and taps go to onEmailClick.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvEmail, "field 'tvEmail' and method 'onEmailClick'");
        target.tvEmail = Utils.castView(view, R.id.activityCustomerDetailsTvEmail, "field 'tvEmail'", TextView.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailClick();
            }
        });
        target.cgTags = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsCgTags, "field 'cgTags'", ChipGroup.class);
        target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType, "field 'tvPhoneType'", TextView.class);
        // The three customer phone rows share one pattern: type label, tappable number and note.
        // The first, second and third numbers call the matching first, second and third handler.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile, "field 'tvPhoneNumber' and method 'onCustomerFirstMobilePhoneClick'");
        target.tvPhoneNumber = Utils.castView(view, R.id.activityCustomerDetailsTvMobile, "field 'tvPhoneNumber'", TextView.class);
        mobilePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerFirstMobilePhoneClick();
            }
        });
        target.tvPhoneNote = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvMobileNote, "field 'tvPhoneNote'", TextView.class);
        // The second and third phone rows also have their own LinearLayout containers, bound
        // alongside their labels.
        target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLLPhone2, "field 'llPhone2'", LinearLayout.class);
        target.tvPhoneType2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType2, "field 'tvPhoneType2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile2, "field 'tvPhoneNumber2' and method 'onCustomerSecondMobilePhoneClick'");
        target.tvPhoneNumber2 = Utils.castView(view, R.id.activityCustomerDetailsTvMobile2, "field 'tvPhoneNumber2'", TextView.class);
        mobilePhone2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerSecondMobilePhoneClick();
            }
        });
        target.tvPhoneNote2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvMobileNote2, "field 'tvPhoneNote2'", TextView.class);
        target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLLPhone3, "field 'llPhone3'", LinearLayout.class);
        target.tvPhoneType3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvPhoneType3, "field 'tvPhoneType3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvMobile3, "field 'tvPhoneNumber3' and method 'onCustomerThirdMobilePhoneClick'");
        target.tvPhoneNumber3 = Utils.castView(view, R.id.activityCustomerDetailsTvMobile3, "field 'tvPhoneNumber3'", TextView.class);
        mobilePhone3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerThirdMobilePhoneClick();
            }
        });
        target.tvPhoneNote3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvMobileNote3, "field 'tvPhoneNote3'", TextView.class);
        // The next service date, note and title are display-only and get no listener.
        target.tvNextServiceDate = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvNextServiceDate, "field 'tvNextServiceDate'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvNote, "field 'tvNote'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvTitle, "field 'tvTitle'", TextView.class);

        // The service-location section follows the customer block: name, address, tax rate and
        // type labels, then an email and three phone rows, each with its own click handler.
        target.tvServiceLocationName = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocation, "field 'tvServiceLocationName'", TextView.class);
        target.tvServiceLocationAddress = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationAddress, "field 'tvServiceLocationAddress'", TextView.class);
        target.tvServiceLocationTaxRate = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationTaxRate, "field 'tvServiceLocationTaxRate'", TextView.class);
        target.tvServiceLocationType = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationType, "field 'tvServiceLocationType'", TextView.class);
        // Tapping the service-location email calls onServiceLocationEmailClick, separate from the
        // customer email handler above.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvServiceLocationEmail, "field 'tvServiceLocationEmail' and method 'onServiceLocationEmailClick'");
        target.tvServiceLocationEmail = Utils.castView(view, R.id.activityCustomerDetailsTvServiceLocationEmail, "field 'tvServiceLocationEmail'", TextView.class);
        serviceLocationEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationEmailClick();
            }
        });
        target.tvServiceLocationNote = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationNotes, "field 'tvServiceLocationNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvServiceLocationPhone, "field 'tvServiceLocationPhone' and method 'onServiceLocationMobilePhoneClick'");
        target.tvServiceLocationPhone = Utils.castView(view, R.id.activityCustomerDetailsTvServiceLocationPhone, "field 'tvServiceLocationPhone'", TextView.class);
        serviceLocationPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationMobilePhoneClick();
            }
        });
        target.tvServiceLocationPhoneNote = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneNote, "field 'tvServiceLocationPhoneNote'", TextView.class);
        target.tvServiceLocationPhoneType = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneType, "field 'tvServiceLocationPhoneType'", TextView.class);
        // The second and third service-location phones use the same field-plus-listener pattern
        // and call their matching second and third handlers.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvServiceLocationPhone2, "field 'tvServiceLocationPhone2' and method 'onServiceLocationSecondMobilePhoneClick'");
        target.tvServiceLocationPhone2 = Utils.castView(view, R.id.activityCustomerDetailsTvServiceLocationPhone2, "field 'tvServiceLocationPhone2'", TextView.class);
        serviceLocationPhone2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationSecondMobilePhoneClick();
            }
        });
        target.tvServiceLocationPhoneType2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneType2, "field 'tvServiceLocationPhoneType2'", TextView.class);
        target.tvServiceLocationPhoneNote2 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneNote2, "field 'tvServiceLocationPhoneNote2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsTvServiceLocationPhone3, "field 'tvServiceLocationPhone3' and method 'onServiceLocationThirdMobilePhoneClick'");
        target.tvServiceLocationPhone3 = Utils.castView(view, R.id.activityCustomerDetailsTvServiceLocationPhone3, "field 'tvServiceLocationPhone3'", TextView.class);
        serviceLocationPhone3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationThirdMobilePhoneClick();
            }
        });
        target.tvServiceLocationPhoneType3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneType3, "field 'tvServiceLocationPhoneType3'", TextView.class);
        target.tvServiceLocationPhoneNote3 = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvServiceLocationPhoneNote3, "field 'tvServiceLocationPhoneNote3'", TextView.class);

        target.llServicePhone2 = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerDetailsServiceLocationLlPhone2, "field 'llServicePhone2'", LinearLayout.class);
        target.llServicePhone3 = Utils.findRequiredViewAsType(source, R.id.activityAddCustomerDetailsServiceLocationLlPhone3, "field 'llServicePhone3'", LinearLayout.class);

        // The service-location container and its edit, add and remove icons. Each icon is cast to
        // ImageView and wired to its own handler.
        target.llServiceLocation = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsLlServiceLocation, "field 'llServiceLocation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsIvServiceLocation, "field 'ivEditServiceLocation' and method 'onEditServiceLocationImageClick'");
        target.ivEditServiceLocation = Utils.castView(view, R.id.activityCustomerDetailsIvServiceLocation, "field 'ivEditServiceLocation'", ImageView.class);
        editServiceLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditServiceLocationImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsIvServiceLocationAdd, "field 'ivAddServiceLocation' and method 'onAddServiceLocationClick'");
        target.ivAddServiceLocation = Utils.castView(view, R.id.activityCustomerDetailsIvServiceLocationAdd, "field 'ivAddServiceLocation'", ImageView.class);
        addServiceLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddServiceLocationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsIvServiceLocationRemove, "field 'ivRemoveServiceLocation' and method 'onRemoveServiceLocation'");
        target.ivRemoveServiceLocation = Utils.castView(view, R.id.activityCustomerDetailsIvServiceLocationRemove, "field 'ivRemoveServiceLocation'", ImageView.class);
        removeServiceLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveServiceLocation();
            }
        });
        // Only a click is bound here, so the description names just the method. A lookup error
        // would mention onBillingDetailsClick, not a field.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsRlBilling, "method 'onBillingDetailsClick'");
        billingDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBillingDetailsClick();
            }
        });
        // The same click-only binding for the service-location row, calling
        // onServiceLocationClick.
        view = Utils.findRequiredView(source, R.id.activityCustomerDetailsRlService, "method 'onServiceLocationClick'");
        serviceLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceLocationClick();
            }
        });
    }

    /**
     * Undoes the constructor. It detaches the target, clears the activity's view fields, then
     * removes each listener, because every anonymous listener captured the activity and would
     * otherwise keep it reachable through its view.
     */
    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still write to the activity.
        CustomerDetailsActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other cleanup, so that any later call is caught by the
        // check above.
        this.target = null;

        // Every activity field assigned in the constructor is set to null, so stale view
        // references do not outlive the layout.
        target.llRoot = null;
        target.toolbar = null;
        target.rvItems = null;
        target.expandableLayout = null;
        target.tvLastModified = null;
        target.tvBalance = null;
        target.tvPayNow = null;
        target.tvBillingTitle = null;
        target.ivExpandableIcon = null;
        target.tvCustomerAddress = null;
        target.tvEmail = null;
        target.cgTags = null;

        target.tvPhoneType = null;
        target.tvPhoneNumber = null;
        target.tvPhoneNote = null;

        target.llPhone2 = null;
        target.tvPhoneType2 = null;
        target.tvPhoneNumber2 = null;
        target.tvPhoneNote2 = null;

        target.llPhone3 = null;
        target.tvPhoneType3 = null;
        target.tvPhoneNumber3 = null;
        target.tvPhoneNote3 = null;

        target.tvNextServiceDate = null;
        target.tvNote = null;
        target.tvTitle = null;

        target.tvServiceLocationName = null;
        target.tvServiceLocationAddress = null;
        target.tvServiceLocationTaxRate = null;
        target.tvServiceLocationType = null;
        target.tvServiceLocationEmail = null;
        target.tvServiceLocationNote = null;
        target.tvServiceLocationPhone = null;
        target.tvServiceLocationPhoneNote = null;
        target.tvServiceLocationPhoneType = null;

        target.tvServiceLocationPhone2 = null;
        target.tvServiceLocationPhoneType2 = null;
        target.tvServiceLocationPhoneNote2 = null;

        target.tvServiceLocationPhone3 = null;
        target.tvServiceLocationPhoneType3 = null;
        target.tvServiceLocationPhoneNote3 = null;

        target.llServicePhone2 = null;
        target.llServicePhone3 = null;

        target.llServiceLocation = null;
        target.ivEditServiceLocation = null;
        target.ivAddServiceLocation = null;
        target.ivRemoveServiceLocation = null;

        // The listeners are cleared before the local references are dropped, because nulling the
        // field alone would leave the view still holding the listener and, through it, the
        // activity.
        payNowView.setOnClickListener(null);
        payNowView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        mobilePhoneView.setOnClickListener(null);
        mobilePhoneView = null;
        mobilePhone2View.setOnClickListener(null);
        mobilePhone2View = null;
        mobilePhone3View.setOnClickListener(null);
        mobilePhone3View = null;
        serviceLocationEmailView.setOnClickListener(null);
        serviceLocationEmailView = null;
        serviceLocationPhoneView.setOnClickListener(null);
        serviceLocationPhoneView = null;
        serviceLocationPhone2View.setOnClickListener(null);
        serviceLocationPhone2View = null;
        serviceLocationPhone3View.setOnClickListener(null);
        serviceLocationPhone3View = null;
        editServiceLocationView.setOnClickListener(null);
        editServiceLocationView = null;
        addServiceLocationView.setOnClickListener(null);
        addServiceLocationView = null;
        removeServiceLocationView.setOnClickListener(null);
        removeServiceLocationView = null;
        // The billing and service-location rows have no activity fields, so clearing their
        // listeners here is the only cleanup they get.
        billingDetailsView.setOnClickListener(null);
        billingDetailsView = null;
        serviceLocationView.setOnClickListener(null);
        serviceLocationView = null;
    }
}
