/*
 * Shows one work order (title, customer contacts, service location, line items, totals and a
 * location photo) and offers start, reschedule, directions, call/SMS/email and photo add/delete
 * actions. The activity acts as a passive view: onCreate hands itself to the injected presenter,
 * which then calls the display and hide methods below, while click handlers pass user actions to
 * the presenter or to ViewUtil helpers. The work order comes in as a Gson JSON string under the
 * "Work Order" extra. The workOrder field can later be replaced by displayWorkOrderDetails, and
 * most actions read it. Photo picking goes through ImagePickerFactory, and onImageSelected passes
 * a chosen image to the presenter for upload.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.preview.WorkOrderPreviewPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

/**
 * Besides the presenter's view, the activity serves as the listener for the reschedule dialog, for
 * the gallery/camera/delete choice and for image selection.
 */
public class WorkOrderPreviewActivity extends AbstractBaseActivity implements WorkOrderPreviewPresenter.View,
        RescheduleWorkOrderDialog.RescheduleWorkOrderListener, ViewUtil.ImagePickerListener,
        ImagePickerFactory.ImageSelectionListener, ViewUtil.ImageDeleteListener {


    /**
     * Drives every display and hide callback; it must be injected before setView is called in
     * onCreate.
     */
    @Inject
    WorkOrderPreviewPresenter presenter;
    @Inject
    RolesManager rolesManager;
    @Inject
    NetworkManager networkManager;
    @Inject
    PhotoManager photoManager;

    /**
     * Toggled by the presenter. It is hidden with INVISIBLE rather than GONE, so the layout keeps
     * its space.
     */
    @BindView(R.id.activityWorkOrderPreviewBtnReSchedule)
    Button btnReschedule;
    /**
     * Its icon reflects photo state: a plus when there is no photo and a minus while a photo is
     * shown. A tap always opens the same choice dialog.
     */
    @BindView(R.id.activityWorkOrderPreviewFabPhoto)
    FloatingActionButton fabPhoto;

    /**
     * Layout resource for this screen, handed to the base activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_preview;
    }


    @BindView(R.id.activityWorkOrderPreviewToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityWorkOrderPreviewRvLineItems)
    RecyclerView rvLineItems;

    @BindView(R.id.activityWorkOrderPreviewTvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.activityWorkOrderPreviewLlPhone)
    LinearLayout llPhone;
    @BindView(R.id.activityWorkOrderPreviewLlPhone2)
    LinearLayout llPhone2;
    @BindView(R.id.activityWorkOrderPreviewLlPhone3)
    LinearLayout llPhone3;
    @BindView(R.id.activityWorkOrderPreviewTvPhone)
    TextView tvPhone;
    @BindView(R.id.activityWorkOrderPreviewTvPhoneKind)
    TextView tvPhoneKind;
    @BindView(R.id.activityWorkOrderPreviewTvPhone2)
    TextView tvPhone2;
    @BindView(R.id.activityWorkOrderPreviewTvPhoneKind2)
    TextView tvPhoneKind2;
    @BindView(R.id.activityWorkOrderPreviewTvPhone3)
    TextView tvPhone3;
    @BindView(R.id.activityWorkOrderPreviewTvPhoneKind3)
    TextView tvPhoneKind3;
    @BindView(R.id.activityWorkOrderPreviewTvEmail)
    TextView tvEmail;

    @BindView(R.id.activityWorkOrderPreviewTvServiceLocationName)
    TextView tvServiceLocationName;
    @BindView(R.id.activityWorkOrderPreviewTvServiceLocationAddress)
    TextView tvServiceLocationAddress;
    @BindView(R.id.activityWorkOrderPreviewTvLocationNotes)
    TextView tvLocationNotes;
    @BindView(R.id.activityWorkOrderPreviewTvServiceInstructions)
    TextView tvServiceInstructions;
    @BindView(R.id.activityWorkOrderPreviewOfflineMessageView)
    OfflineMessageView offlineMessageView;

    @BindView(R.id.activityWorkOrderPreviewIvPhoto)
    ImageView ivPhoto;
    @BindView(R.id.activityWorkOrderPreviewIvPhotoPlaceholder)
    ImageView ivPlaceholder;

    /**
     * Created in onCreate. Activity results and permission results are forwarded to it, so it must
     * exist before either arrives.
     */
    private ImagePickerFactory imagePickerFactory;

    @BindView(R.id.activityWorkOrderPreviewTvTotal)
    TextView tvTotal;
    @BindView(R.id.activityWorkOrderPreviewTvTax)
    TextView tvTax;
    @BindView(R.id.activityWorkOrderPreviewTvDiscount)
    TextView tvDiscount;
    @BindView(R.id.activityWorkOrderPreviewTvDiscountPercentage)
    TextView tvDiscountPercentage;
    @BindView(R.id.activityWorkOrderPreviewTvTaxRate)
    TextView tvTaxRate;

    /**
     * Set from the intent extra and possibly replaced by displayWorkOrderDetails.
     * openAddWorkOrderActivity, onWorkOrderRescheduleSuccess and onImageDelete check it for null
     * first.
     */
    private WorkOrder workOrder;
    /**
     * Stored apart from the labels so that the click handlers dial exactly the value the presenter
     * supplied.
     */
    private String customerPhoneFirst, customerPhoneSecond, customerPhoneThird;
    /**
     * Passed straight through to AddWorkOrderActivity. It stays false when the extra is absent.
     */
    private boolean isOpenFromWorkPool = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: until it runs, presenter, rolesManager and networkManager
        // are null.
        injector().inject(this);
        presenter.setView(this);
        // Asked before any work order is loaded, so the button's visibility does not depend on the
        // work order.
        presenter.shouldShowOrHideRescheduleButton();
        rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        imagePickerFactory = new ImagePickerFactory(this, this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("open_from_work_pool")) {
                isOpenFromWorkPool = getIntent().getExtras().getBoolean("open_from_work_pool");
            }

            if (getIntent().getExtras().containsKey("Work Order")) {
                // The JSON is turned back into a WorkOrder, and the presenter immediately fills
                // the screen from this local copy before any fetch.
                workOrder = new Gson().fromJson(getIntent().getExtras().getString("Work Order"), WorkOrder.class);
                presenter.displayWorkOrder(workOrder);
            }
            //if user opened the preview from a list
            if (getIntent().getExtras().containsKey("open_wo_preview_from_list")) {
                // Both branches read workOrder.getId(), so they rely on the "Work Order" extra
                // having been supplied. Opening from a list fetches from both API and database;
                // otherwise only the database is read, including pending changes.
                presenter.getWorkOrderFromApiAndDb(workOrder.getId());
            } else {
                //fetch the wo details from local db and get the changes made in online or offline mode
                presenter.getWorkOrdersFromDbWithChanges(workOrder.getId());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the offline view's online-mode check on every resume, not only on create, so
        // returning to the screen re-evaluates connectivity.
        offlineMessageView.isOnlineMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its ongoing work when the screen is destroyed.
        presenter.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without filtering on request code; the factory decides which
        // ones concern it.
        imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
    }

    @Override
    public void showRescheduleButton() {
        btnReschedule.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideRescheduleButton() {
        btnReschedule.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void displayTitle(WorkOrder workOrder) {
        // The report number is appended directly after the string resource, with no separator
        // added here.
        toolbar.setTitle(getString(R.string.work_order_with_hash_tag) + workOrder.getReportNumber());
        // The toolbar must be installed as the action bar before getSupportActionBar is used, or
        // that call would return no bar to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void displayLocationNotes(String locationNotes) {
        tvLocationNotes.setText(locationNotes);
    }

    @Override
    public void displayNoLocationNotes() {
        tvLocationNotes.setText(R.string.none_provided);
    }

    @Override
    public void displayServiceInstructions(String instructions) {
        tvServiceInstructions.setText(instructions);
    }

    @Override
    public void displayNoServiceInstructions() {
        tvServiceInstructions.setText(R.string.none_provided);
    }

    @Override
    public void displayLineItems(WorkOrder workOrder) {
        // With no line items the list gets no new adapter and keeps whatever it showed before.
        if (workOrder.getLineItems() != null) {
            LineItemAdapter adapter = new LineItemAdapter(workOrder.getLineItems(), rolesManager);
            adapter.setHideInvoiceInformation(workOrder.isHideInvoiceInformation());
            rvLineItems.setAdapter(adapter);
        }
    }

    @Override
    public void displayTotalPrice(String total) {

        // Reads the workOrder field, not an argument, so the field must already be set when the
        // presenter calls this.
        if (!workOrder.isHideInvoiceInformation())
            tvTotal.setText(total);
        else
            tvTotal.setText(getString(R.string.no_price));
    }


    @Override
    public void displayTotalDiscount(String discountAmount) {
        tvDiscount.setText(discountAmount);
    }

    @Override
    public void displayDiscountPercentage(String discountPercentage) {

        // The format's own space plus the " " argument give two spaces. For example, resources
        // "Discount" and "%" with percentage "10" yield "Discount  (10%)".
        String text = String.format("%s %s(%s%s)", getResources().getString(R.string.discount),
                " ", discountPercentage, getResources().getString(R.string.percentage));
        tvDiscountPercentage.setText(text);
    }

    @Override
    public void displayNoDiscountPercentage() {
        // Same layout without a number: with those example resources the result is "Discount
        // (%)".
        String text = String.format("%s %s(%s)", getResources().getString(R.string.discount),
                " ", getResources().getString(R.string.percentage));
        tvDiscountPercentage.setText(text);
    }

    @Override
    public void displayTotalTaxAmount(String taxAmount) {
        tvTax.setText(taxAmount);
        // The tax-type label is built from the workOrder field, not from the amount the presenter
        // passed.
        tvTaxRate.setText(ViewUtil.getTaxTypeWithPercentageFromWorkOrder(this, workOrder));
    }

    @Override
    public void displayPhotoDeleted() {
        // After a delete the thin plus icon is shown and the photo is made INVISIBLE;
        // displayNoServiceLocationPhoto uses a different plus icon and GONE.
        fabPhoto.setImageResource(R.drawable.ic_plus_thin);
        ivPlaceholder.setVisibility(android.view.View.VISIBLE);
        ivPhoto.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void displayPhotoNotDeleted() {
        Toast.makeText(getApplicationContext(), getString(R.string.photo_not_deleted), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.activityWorkOrderPreviewBtnStartNow)
    void onBtnStartNowClick() {
        openAddWorkOrderActivity();
    }

    @OnClick(R.id.activityWorkOrderPreviewBtnReSchedule)
    void onBtnReScheduleClick() {
        openReScheduleDialog();
    }

    @OnClick(R.id.activityWorkOrderPreviewBtnDirections)
    void onBtnDirectionsClick() {
        presenter.openDirections(workOrder);
    }

    @OnClick(R.id.activityWorkOrderPreviewFabPhoto)
    void onPhotoFabClick() {
        // Photo changes need a connection. Offline, the offline dialog is shown instead of the
        // picker.
        if (networkManager.isNetworkAvailable()) {
            // A single dialog offers gallery, camera or delete. Each choice comes back through
            // onGalleryOpen, onCameraOpen or onImageDelete.
            ViewUtil.askForGalleryOrCameraOrDelete(this, this, this);
        } else {
            displayFunctionNotAvailableInOffline();
        }
    }

    @OnClick(R.id.activityWorkOrderPreviewLlPhone)
    public void onFirstPhoneClick() {
        // When the presenter never supplied a number, or supplied an empty one, the tap does
        // nothing.
        if (!Utils.isEmpty(customerPhoneFirst)) {
            ViewUtil.askForCallOrSms(this, customerPhoneFirst);
        }
    }

    @OnClick(R.id.activityWorkOrderPreviewLlPhone2)
    public void onSecondPhoneClick() {
        if (!Utils.isEmpty(customerPhoneSecond)) {
            ViewUtil.askForCallOrSms(this, customerPhoneSecond);
        }
    }

    @OnClick(R.id.activityWorkOrderPreviewLlPhone3)
    public void onThirdPhoneClick() {
        // Unlike the first two handlers, this one checks the label's text and then dials the
        // stored field. displayCustomerThirdPhoneNumber sets both to the same value.
        String phone3 = tvPhone3.getText().toString();
        if (!Utils.isEmpty(phone3)) {
            ViewUtil.askForCallOrSms(this, customerPhoneThird);
        }
    }

    @OnClick(R.id.activityWorkOrderPreviewLlEmail)
    public void onEmailClick() {
        String email = tvEmail.getText().toString();
        // Taps on an empty address or on the "N/A" placeholder, in any letter case, are ignored.
        if (!Utils.isEmpty(email) && !"N/A".equalsIgnoreCase(email)) {
            ViewUtil.openEmail(this, email);
        }
    }

    /**
     * Opens the Add Work Order Activity in edit mode.
     */
    private void openAddWorkOrderActivity() {
        if (workOrder != null) {
            Intent intent = new Intent(WorkOrderPreviewActivity.this, AddWorkOrderActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("work_order_report_number", workOrder.getReportNumber());
            // The edit flag and the start-now flag are both set, and the customer and location ids
            // go along so the next screen can load them.
            intent.putExtra("is_edit", true);
            intent.putExtra("customer_id", workOrder.getCustomerId());
            intent.putExtra("service_location_id", workOrder.getServiceLocationId());
            intent.putExtra("open_from_work_pool", isOpenFromWorkPool);
            intent.putExtra("is_start_now", true);
            startActivity(intent);
            // The preview is closed, so going back from the edit screen skips it.
            finish();
        }
    }

    private void openReScheduleDialog() {
        Bundle args = new Bundle();
        String jsonMyObject;
        // The dialog receives the work order as JSON under the same "Work Order" key this activity
        // reads from its own intent.
        jsonMyObject = new Gson().toJson(workOrder);
        args.putString("Work Order", jsonMyObject);

        RescheduleWorkOrderDialog rescheduleWorkOrderDialog = new RescheduleWorkOrderDialog();
        // The listener is attached before show, so a successful reschedule reaches
        // onWorkOrderRescheduleSuccess.
        rescheduleWorkOrderDialog.setListener(this);
        rescheduleWorkOrderDialog.setArguments(args);
        rescheduleWorkOrderDialog.show(getSupportFragmentManager(), "reschedule_work_order");
    }

    @Override
    public void openGoogleMap(String uri) {
        Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to the Google Maps package means resolveActivity returns null
        // when Maps is not installed, and the toast is shown instead.
        gmmIntentUri.setPackage("com.google.android.apps.maps");
        if (gmmIntentUri.resolveActivity(this.getPackageManager()) != null) {
            startActivity(gmmIntentUri);
        } else {
            Toast.makeText(getApplicationContext(), R.string.google_maps_needed_error, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void displayDirectionsError() {
        Toast.makeText(getApplicationContext(), R.string.no_directions_for_service_location,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayCustomerName(String customerName) {
        tvCustomerName.setText(customerName);
    }

    @Override
    public void displayServiceLocationName(String serviceLocationName) {
        tvServiceLocationName.setText(serviceLocationName);
    }

    @Override
    public void displayServiceLocationAddress(String address) {
        tvServiceLocationAddress.setText(address);
    }

    @Override
    public void displayFunctionNotAvailableInOffline() {
        ViewUtil.showOfflineDialog(this);
    }

    @Override
    public void displayPhotoAdded(String photoUrl) {
        //displaying photo url
        displayPhoto(photoUrl);
    }

    @Override
    public void displayPhotoNotAdded() {
        Toast.makeText(this, R.string.photo_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayServiceLocationPhoto(String locationPhotoUrl) {
        displayPhoto(locationPhotoUrl);
    }

    @Override
    public void displayNoServiceLocationPhoto() {
        fabPhoto.setImageResource(R.drawable.ic_plus);
        ivPlaceholder.setVisibility(android.view.View.VISIBLE);
        ivPhoto.setVisibility(android.view.View.GONE);
    }

    private void displayPhoto(String photoUrl) {
        // Icon and visibility switch first, so the image view is visible when Picasso loads into
        // it.
        fabPhoto.setImageResource(R.drawable.ic_minus_solid);
        ivPlaceholder.setVisibility(android.view.View.GONE);
        ivPhoto.setVisibility(android.view.View.VISIBLE);
        // Gray 0.5dp border with 4dp rounded corners, not an oval.
        Transformation transformation = new RoundedTransformationBuilder()
                .borderColor(getResources().getColor(R.color.gray))
                .borderWidthDp(0.5f).cornerRadiusDp(4).oval(false).build();
        // fit() sizes the image to the view's measured bounds, and centerCrop fills them by
        // cropping the excess.
        Picasso.get().load(photoUrl).fit().centerCrop().transform(transformation).into(ivPhoto);
    }

    @Override
    public void displayWorkOrderDetails(WorkOrder workOrder) {
        // Later actions such as start, reschedule, directions and photo upload use this latest
        // copy.
        this.workOrder = workOrder;
    }

    @Override
    public void onWorkOrderRescheduleSuccess() {
        // The reload goes to the API as well as the database, so the new schedule shown is the
        // server's.
        if (workOrder != null) {
            //making api call to reload view again
            presenter.getWorkOrderFromApiAndDb(workOrder.getId());
        }
    }

    @Override
    public void onCameraOpen() {
        imagePickerFactory.openCamera();
    }

    @Override
    public void onGalleryOpen() {
        imagePickerFactory.openGallery();
    }

    @Override
    public void onImageDelete() {
        if (workOrder != null){
            // The cache step is skipped when there is no current photo URL. The delete request is
            // still sent.
            if (workOrder.getLocationPhotoUrl() != null) {
                //invalidate cache that contains old photos
                Picasso.get().invalidate(workOrder.getLocationPhotoUrl());
            }
            presenter.deleteServiceLocationPhoto(workOrder.getCustomerId(), workOrder.getServiceLocationId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera and gallery permission outcomes are passed on to the factory that asked for them.
        imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImageSelected(Uri imageUri, boolean isAddingImageForBlueprint) {
        // The blueprint flag is ignored. The photo is always attached to this work order's
        // customer and service location.
        presenter.addPhoto(imageUri, workOrder.getCustomerId(), workOrder.getServiceLocationId());
    }

    @Override
    public void displayCustomerFirstPhone(String phone) {
        customerPhoneFirst = phone;
        tvPhone.setText(phone);
    }

    @Override
    public void displayCustomerSecondPhoneNumber(String phone) {
        customerPhoneSecond = phone;
        tvPhone2.setText(phone);
    }

    @Override
    public void displayCustomerThirdPhoneNumber(String phone) {
        customerPhoneThird = phone;
        tvPhone3.setText(phone);
    }

    @Override
    public void hideCustomerFirstPhone() {
        llPhone.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideCustomerThirdPhone() {
        llPhone3.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideCustomerSecondAndThirdPhones() {
        // Hiding the second phone always hides the third row too.
        llPhone2.setVisibility(android.view.View.GONE);
        llPhone3.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayEmail(String email) {
        tvEmail.setText(email);
    }

    @Override
    public void hideEmail() {
        // Only the text view is hidden here, not its row.
        tvEmail.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayCustomerFirstPhoneType(String locationPhoneKind) {
        // Only the first character of the phone kind is shown, followed by a colon; "Mobile"
        // becomes "M:". The kind must be non-empty, or charAt(0) throws.
        tvPhoneKind.setText(String.format("%s:", locationPhoneKind.charAt(0)));
    }

    @Override
    public void hideCustomerFirstPhoneType() {
        tvPhoneKind.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayCustomerSecondPhoneType(String phoneKind) {
        // Same one-letter abbreviation as the first phone, so an empty kind fails the same way.
        tvPhoneKind2.setText(String.format("%s:", phoneKind.charAt(0)));
    }

    @Override
    public void hideCustomerSecondPhoneType() {
        tvPhoneKind2.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayCustomerThirdPhoneType(String phoneKind) {
        // Same one-letter abbreviation rule, applied to the third phone kind.
        tvPhoneKind3.setText(String.format("%s:", phoneKind.charAt(0)));
    }

    @Override
    public void hideCustomerThirdPhoneType() {
        tvPhoneKind3.setVisibility(android.view.View.GONE);
    }
}
