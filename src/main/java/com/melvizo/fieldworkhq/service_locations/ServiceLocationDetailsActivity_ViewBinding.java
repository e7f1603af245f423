/*
 * Wires the views of a service location details screen into fields of its
 * ServiceLocationDetailsActivity and routes taps on five of them to the activity's handler
 * methods. The constructor looks up each view by id in a source view and stores it in the matching
 * activity field. For each clickable view it also keeps the view in one of the view7f… fields and
 * attaches a debouncing click listener that calls back into the activity. unbind reverses this by
 * nulling every activity field and detaching the kept listeners; it works once, and a second call
 * throws.
 */
package com.melvizo.fieldworkhq.service_locations;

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
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ServiceLocationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ServiceLocationDetailsActivity target;

  /**
   * Views kept only so unbind can remove the click listeners attached in the constructor: one each
   * for the email view, the three phone views and the photo button.
   */
  private View view7f09031f;

  private View view7f090321;

  private View view7f090322;

  private View view7f090323;

  private View view7f090312;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set,
   * or the required lookups below find nothing and fail.
   */
  public ServiceLocationDetailsActivity_ViewBinding(ServiceLocationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, quoting its field description, when the id is missing from source
   * or the view has another type, so the layout must contain every one of these ids.
   */
  public ServiceLocationDetailsActivity_ViewBinding(final ServiceLocationDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once untyped, then cast into the typed field and
    // also kept in a field for unbind.
    View view;
    target.toolbar = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.llRoot = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationDetailsLlRoot, "field 'llRoot'", LinearLayout.class);
    target.tvName = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvName, "field 'tvName'", TextView.class);
    target.tvServiceLocationAddress = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationAddress, "field 'tvServiceLocationAddress'", TextView.class);
    target.tvServiceLocationTaxRate = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationTaxRate, "field 'tvServiceLocationTaxRate'", TextView.class);
    target.tvServiceLocationType = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationType, "field 'tvServiceLocationType'", TextView.class);
    // The email text doubles as a tap target; tapping it calls onEmailClick on the activity.
    view = Utils
        .findRequiredView(source, R.id.activityServiceLocationTvServiceLocationEmail, "field 'tvServiceLocationEmail' and method 'onEmailClick'");
    target.tvServiceLocationEmail = Utils
        .castView(view, R.id.activityServiceLocationTvServiceLocationEmail, "field 'tvServiceLocationEmail'", TextView.class);
    view7f09031f = view;
    // The debouncing listener suppresses repeat taps that arrive in quick succession before it
    // forwards the tap to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.tvServiceLocationNote = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationNotes, "field 'tvServiceLocationNote'", TextView.class);
    // The three phone views map to onFirstPhoneClick, onSecondPhoneClick and onThirdPhoneClick in
    // the same order as their fields.
    view = Utils
        .findRequiredView(source, R.id.activityServiceLocationTvServiceLocationPhone, "field 'tvServiceLocationPhone' and method 'onFirstPhoneClick'");
    target.tvServiceLocationPhone = Utils
        .castView(view, R.id.activityServiceLocationTvServiceLocationPhone, "field 'tvServiceLocationPhone'", TextView.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstPhoneClick();
      }
    });
    target.tvServiceLocationPhoneType = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneType, "field 'tvServiceLocationPhoneType'", TextView.class);
    target.tvServiceLocationPhoneNote = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneNote, "field 'tvServiceLocationPhoneNote'", TextView.class);
    view = Utils
        .findRequiredView(source, R.id.activityServiceLocationTvServiceLocationPhone2, "field 'tvServiceLocationPhone2' and method 'onSecondPhoneClick'");
    target.tvServiceLocationPhone2 = Utils
        .castView(view, R.id.activityServiceLocationTvServiceLocationPhone2, "field 'tvServiceLocationPhone2'", TextView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondPhoneClick();
      }
    });
    target.tvServiceLocationPhoneType2 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneType2, "field 'tvServiceLocationPhoneType2'", TextView.class);
    target.tvServiceLocationPhoneNote2 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneNote2, "field 'tvServiceLocationPhoneNote2'", TextView.class);
    view = Utils
        .findRequiredView(source, R.id.activityServiceLocationTvServiceLocationPhone3, "field 'tvServiceLocationPhone3' and method 'onThirdPhoneClick'");
    target.tvServiceLocationPhone3 = Utils
        .castView(view, R.id.activityServiceLocationTvServiceLocationPhone3, "field 'tvServiceLocationPhone3'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdPhoneClick();
      }
    });
    target.tvServiceLocationPhoneType3 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneType3, "field 'tvServiceLocationPhoneType3'", TextView.class);
    target.tvServiceLocationPhoneNote3 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationTvServiceLocationPhoneNote3, "field 'tvServiceLocationPhoneNote3'", TextView.class);
    // Row containers for the second and third phone entries, bound without click handlers.
    target.llServicePhone2 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationServiceLocationLlPhone2, "field 'llServicePhone2'", LinearLayout.class);
    target.llServicePhone3 = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationServiceLocationLlPhone3, "field 'llServicePhone3'", LinearLayout.class);
    target.rvItems = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationRvDetails, "field 'rvItems'", RecyclerView.class);
    target.offlineMessageView = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationDetailsOfflineMessageView, "field 'offlineMessageView'", OfflineMessageView.class);
    target.ivPlaceholder = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationIvPhotoPlaceholder, "field 'ivPlaceholder'", ImageView.class);
    target.ivPhoto = Utils
        .findRequiredViewAsType(source, R.id.activityServiceLocationIvPhoto, "field 'ivPhoto'", ImageView.class);
    // The photo button is cast to FloatingActionButton and tapping it calls onPhotoFabClick.
    view = Utils
        .findRequiredView(source, R.id.activityServiceLocationFabPhoto, "field 'fabPhoto' and method 'onPhotoFabClick'");
    target.fabPhoto = Utils
        .castView(view, R.id.activityServiceLocationFabPhoto, "field 'fabPhoto'", FloatingActionButton.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the lines below still reach the
    // activity while any later unbind sees null and throws.
    ServiceLocationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to this layout's views.
    target.toolbar = null;
    target.llRoot = null;
    target.tvName = null;
    target.tvServiceLocationAddress = null;
    target.tvServiceLocationTaxRate = null;
    target.tvServiceLocationType = null;
    target.tvServiceLocationEmail = null;
    target.tvServiceLocationNote = null;
    target.tvServiceLocationPhone = null;
    target.tvServiceLocationPhoneType = null;
    target.tvServiceLocationPhoneNote = null;
    target.tvServiceLocationPhone2 = null;
    target.tvServiceLocationPhoneType2 = null;
    target.tvServiceLocationPhoneNote2 = null;
    target.tvServiceLocationPhone3 = null;
    target.tvServiceLocationPhoneType3 = null;
    target.tvServiceLocationPhoneNote3 = null;
    target.llServicePhone2 = null;
    target.llServicePhone3 = null;
    target.rvItems = null;
    target.offlineMessageView = null;
    target.ivPlaceholder = null;
    target.ivPhoto = null;
    target.fabPhoto = null;

    // Detaches the five listeners, each of which holds the activity, and then drops the kept
    // views.
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
