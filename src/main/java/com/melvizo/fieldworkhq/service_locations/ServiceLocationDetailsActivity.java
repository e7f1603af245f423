/*
 * Shows one service location's details and links to screens related to it. onCreate reads the
 * customer and location ids from the intent extras. It then asks the presenter for the location
 * and for the menu items, and the presenter answers through the display methods, which fill the
 * views. Tapping a menu item opens a list screen for these ids, but only when the network is
 * available. The photo button offers gallery, camera or delete, and a picked image comes back from
 * the picker through onImageSelected to the presenter. The presenter gets this view in onCreate
 * and is disposed in onDestroy.
 */
package com.melvizo.fieldworkhq.service_locations;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.MenuDetailsItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.list.AgreementsActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.details.MenuDetailsItemsAdapter;
import com.melvizo.fieldworkhq.estimates.list.EstimatesActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.tasks.list.TasksActivity;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.presentation.service_locations.ServiceLocationDetailsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * One instance serves as the presenter's view, the menu adapter's click receiver, the listener for
 * the gallery, camera and delete choices, and the image picker's selection listener. Each of those
 * objects calls back into this activity.
 */
public class ServiceLocationDetailsActivity extends AbstractBaseActivity
        implements ServiceLocationDetailsPresenter.View,
        MenuDetailsItemsAdapter.Communicator,
        ViewUtil.ImagePickerListener,
        ViewUtil.ImageDeleteListener,
        ImagePickerFactory.ImageSelectionListener {

    @Inject
    ServiceLocationDetailsPresenter presenter;

    @Inject
    PhotoManager photoManager;

    @BindView(R.id.activityServiceLocationDetailsOfflineMessageView)
    OfflineMessageView offlineMessageView;
    @BindView(R.id.activityServiceLocationDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityServiceLocationTvName)
    TextView tvName;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhone)
    TextView tvServiceLocationPhone;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhone2)
    TextView tvServiceLocationPhone2;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhone3)
    TextView tvServiceLocationPhone3;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneNote)
    TextView tvServiceLocationPhoneNote;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneNote2)
    TextView tvServiceLocationPhoneNote2;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneNote3)
    TextView tvServiceLocationPhoneNote3;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneType)
    TextView tvServiceLocationPhoneType;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneType2)
    TextView tvServiceLocationPhoneType2;
    @BindView(R.id.activityServiceLocationTvServiceLocationPhoneType3)
    TextView tvServiceLocationPhoneType3;
    @BindView(R.id.activityServiceLocationTvServiceLocationEmail)
    TextView tvServiceLocationEmail;
    @BindView(R.id.activityServiceLocationTvServiceLocationAddress)
    TextView tvServiceLocationAddress;
    @BindView(R.id.activityServiceLocationTvServiceLocationTaxRate)
    TextView tvServiceLocationTaxRate;
    @BindView(R.id.activityServiceLocationRvDetails)
    RecyclerView rvItems;
    @BindView(R.id.activityServiceLocationTvServiceLocationNotes)
    TextView tvServiceLocationNote;
    @BindView(R.id.activityServiceLocationDetailsLlRoot)
    LinearLayout llRoot;
    @BindView(R.id.activityServiceLocationServiceLocationLlPhone2)
    LinearLayout llServicePhone2;
    @BindView(R.id.activityServiceLocationServiceLocationLlPhone3)
    LinearLayout llServicePhone3;
    @BindView(R.id.activityServiceLocationFabPhoto)
    FloatingActionButton fabPhoto;
    @BindView(R.id.activityServiceLocationIvPhoto)
    ImageView ivPhoto;
    @BindView(R.id.activityServiceLocationIvPhotoPlaceholder)
    ImageView ivPlaceholder;
    @BindView(R.id.activityServiceLocationTvServiceLocationType)
    TextView tvServiceLocationType;

    /**
     * Set from the intent extras in onCreate. Bundle.getInt gives 0 when a key is missing. Both
     * ids go to the presenter's load and photo calls and to every screen opened from the menu.
     */
    private int serviceLocationId;
    private int customerId;
    /**
     * These hold the raw numbers for the tap handlers, without the extension text added to the
     * labels. Each stays null until its display method runs.
     */
    private String phoneFirst;
    private String phoneSecond;
    private String phoneThird;

    /**
     * Created in onCreate before any activity result can arrive, because onActivityResult hands
     * every result to it.
     */
    private ImagePickerFactory imagePickerFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first because presenter is an injected field. setView then has to
        // run before any presenter call, so that the callbacks reach this activity.
        injector().inject(this);
        presenter.setView(this);
        imagePickerFactory = new ImagePickerFactory(this, this);

        setUpToolbar();

        if (getIntent().getExtras() != null) {
            serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            customerId = getIntent().getExtras().getInt("customer_id");
            // If the key is missing this is false. The flag is passed through to the presenter
            // unchanged.
            boolean isLocalFetch = getIntent().getExtras().getBoolean("is_local_fetch");

            // The presenter replies through the display methods below. The menu list arrives
            // separately through displayDetailsItems.
            presenter.getServiceLocation(customerId, serviceLocationId,isLocalFetch);
            presenter.getServiceLocationDetailMenuItems();
        } else {
            // With no extras there are no ids to load, so the screen takes the same
            // toast-and-finish path as a failed load.
            displayServiceLocationError();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        offlineMessageView.isOnlineMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with setView in onCreate, so the presenter is released when this activity is
        // destroyed.
        presenter.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking the request code here. A picked image comes
        // back through onImageSelected.
        imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_location_details;
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.service_location);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar was installed, which the setSupportActionBar call
        // just above is there to prevent.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void displayServiceLocationName(ServiceLocation serviceLocation) {
        // The root layout is made visible here, so a name arriving is what reveals the details.
        llRoot.setVisibility(android.view.View.VISIBLE);
        tvName.setText(serviceLocation.getName());
    }

    @Override
    public void displayServiceLocationError() {
        Toast.makeText(this, getString(R.string.service_location_can_not_load), Toast.LENGTH_SHORT).show();
        // Closes the screen. This runs both when the intent has no extras and when the presenter
        // reports a failure.
        finish();
    }

    @Override
    public void displayServiceLocationAddress(ServiceLocation serviceLocation) {
        tvServiceLocationAddress.setText(ViewUtil.getDetailedServiceAddress(serviceLocation));
    }

    @Override
    public void displayNotes(String notes) {
        tvServiceLocationNote.setText(notes);
    }

    @Override
    public void displayFirstPhoneNumber(String phone) {
        // Kept for onFirstPhoneClick. The label may later get an extension appended, but this
        // field does not.
        phoneFirst = phone;

        tvServiceLocationPhone.setText(phone);
    }

    @Override
    public void displayFirstPhoneExt(String phoneExt) {
        // Appends to whatever text the label already shows, so it has to be called after
        // displayFirstPhoneNumber, or a later number call overwrites it. Example: "555 0100" with
        // ext "12" becomes "555 0100, 12". An empty ext leaves the label unchanged.
        if (!Utils.isEmpty(phoneExt)) {
            tvServiceLocationPhone.setText(String.format("%s, %s", tvServiceLocationPhone.getText(), phoneExt));
        }
    }

    @Override
    public void displayFirstPhoneType(String phoneKind) {
        tvServiceLocationPhoneType.setText(phoneKind);
    }

    @Override
    public void displaySecondPhoneNumber(String phone) {
        this.phoneSecond = phone;

        // The second and third phone rows start hidden. Any of their display methods reveals the
        // row, even if the value is empty.
        llServicePhone2.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhone2.setText(phone);
    }

    @Override
    public void displaySecondPhoneExt(String phoneExt) {
        // The row is shown even when the extension is empty; only the label text is skipped.
        llServicePhone2.setVisibility(android.view.View.VISIBLE);
        if (!Utils.isEmpty(phoneExt)) {
            tvServiceLocationPhone2.setText(String.format("%s, %s", tvServiceLocationPhone2.getText(), phoneExt));
        }
    }

    @Override
    public void displaySecondPhoneType(String phoneKind) {
        llServicePhone2.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhoneType2.setText(phoneKind);
    }

    @Override
    public void displayThirdPhoneNumber(String phone) {
        this.phoneThird = phone;

        llServicePhone3.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhone3.setText(phone);
    }

    @Override
    public void displayThirdPhoneExt(String phoneExt) {
        // Same append rule as the first phone: the number must already be displayed, or the
        // extension is lost when the number is set.
        llServicePhone3.setVisibility(android.view.View.VISIBLE);
        if (!Utils.isEmpty(phoneExt)) {
            tvServiceLocationPhone3.setText(String.format("%s, %s", tvServiceLocationPhone3.getText(), phoneExt));
        }
    }

    @Override
    public void displayThirdPhoneType(String phoneKind) {
        llServicePhone3.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhoneType3.setText(phoneKind);
    }

    @Override
    public void displayFirstPhoneNote(String phoneNote) {
        tvServiceLocationPhoneNote.setText(phoneNote);
    }

    @Override
    public void displaySecondPhoneNote(String note) {
        llServicePhone2.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhoneNote2.setText(note);
    }

    @Override
    public void displayThirdPhoneNote(String note) {
        llServicePhone3.setVisibility(android.view.View.VISIBLE);
        tvServiceLocationPhoneNote3.setText(note);
    }

    @Override
    public void displayFirstPhoneUnknown() {
        // Only the label gets the placeholder. phoneFirst stays null unless
        // displayFirstPhoneNumber ran, so tapping does nothing.
        tvServiceLocationPhone.setText("N/A");
    }

    @Override
    public void displayServiceLocationEmail(String email) {
        tvServiceLocationEmail.setText(email);
    }

    @Override
    public void displayServiceLocationTaxRate(String taxRate) {
        tvServiceLocationTaxRate.setText(taxRate);
    }

    @Override
    public void displayDetailsItems(List<MenuDetailsItem> menuDetailsItems) {
        // A new layout manager and adapter are built on every call, replacing any earlier list
        // instead of updating it.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        MenuDetailsItemsAdapter adapter = new MenuDetailsItemsAdapter(menuDetailsItems);
        adapter.setClickCommunicator(this);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(adapter);

    }

    @Override
    public void displayServiceLocationPhoto(String photoUrl) {
        // The minus icon marks that a photo exists. displayPhotoDeleted switches the icon back to
        // plus and shows the placeholder again.
        fabPhoto.setImageResource(R.drawable.ic_minus_solid);
        ivPlaceholder.setVisibility(android.view.View.GONE);
        ivPhoto.setVisibility(android.view.View.VISIBLE);

        // fit() waits for ivPhoto to be measured. centerCrop() then fills the view and crops the
        // overflow. Picasso loads the image asynchronously.
        Picasso.get().load(photoUrl).fit().centerCrop().into(ivPhoto);
    }

    @Override
    public void displayServiceLocationType(String locationType) {
        tvServiceLocationType.setText(locationType);
    }

    @OnClick(R.id.activityServiceLocationTvServiceLocationPhone)
    public void onFirstPhoneClick() {
        // A call or SMS is offered only once a number was stored by displayFirstPhoneNumber.
        if (!Utils.isEmpty(phoneFirst)) {
            ViewUtil.askForCallOrSms(this, phoneFirst);
        }
    }

    @OnClick(R.id.activityServiceLocationTvServiceLocationPhone2)
    public void onSecondPhoneClick() {
        if (!Utils.isEmpty(phoneSecond)) {
            ViewUtil.askForCallOrSms(this, phoneSecond);
        }
    }

    @OnClick(R.id.activityServiceLocationTvServiceLocationPhone3)
    public void onThirdPhoneClick() {
        if (!Utils.isEmpty(phoneThird)) {
            ViewUtil.askForCallOrSms(this, phoneThird);
        }
    }

    @OnClick(R.id.activityServiceLocationTvServiceLocationEmail)
    public void onEmailClick() {
        // The address is read back from the label rather than from a field, so the "N/A" text has
        // to be filtered out as well as empty text.
        String email = tvServiceLocationEmail.getText().toString();
        if (Utils.isEmpty(email) || "N/A".equalsIgnoreCase(email)) {
            return;
        }

        ViewUtil.openEmail(this, email);
    }

    @OnClick(R.id.activityServiceLocationFabPhoto)
    void onPhotoFabClick() {
        // Without a network none of the photo actions are offered; the offline dialog is shown
        // instead.
        if (presenter.isNetworkAvailable()) {
            ViewUtil.askForGalleryOrCameraOrDelete(this, this, this);
        } else {
            ViewUtil.showOfflineDialog(this);
        }
    }

    @Override
    public void onAdapterClick(MenuDetailsItem item) {
        Intent intent;
        if (presenter.isNetworkAvailable()) {
            // Menu ids 1 to 7 each open one screen with both ids; any other id does nothing. For
            // example, id 3 opens InvoicesActivity with is_customer_details_list set to true. Of
            // these screens, only invoices (3), agreements (6) and estimates (7) get that flag.
            switch (item.getId()) {
                case 1:
                    intent = new Intent(getApplicationContext(), TasksActivity.class);
                    intent.putExtra("service_location_id", serviceLocationId);
                    intent.putExtra("customer_id", customerId);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getApplicationContext(), ContactsActivity.class);
                    intent.putExtra("customer_id", customerId);
                    intent.putExtra("service_location_id", serviceLocationId);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(getApplicationContext(), InvoicesActivity.class);
                    intent.putExtra("customer_id", customerId);
                    intent.putExtra("service_location_id", serviceLocationId);
                    intent.putExtra("is_customer_details_list", true);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(getApplicationContext(), NotesActivity.class);
                    intent.putExtra("customer_id", customerId);
                    intent.putExtra("service_location_id", serviceLocationId);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(getApplicationContext(), WorkOrdersHistoryActivity.class);
                    intent.putExtra("service_location_id", serviceLocationId);
                    intent.putExtra("customer_id", customerId);
                    startActivity(intent);
                    break;
                case 6:
                    intent = new Intent(getApplicationContext(), AgreementsActivity.class);
                    intent.putExtra("customer_id", customerId);
                    intent.putExtra("service_location_id", serviceLocationId);
                    intent.putExtra("is_customer_details_list", true);
                    startActivity(intent);
                    break;
                case 7:
                    intent = new Intent(getApplicationContext(), EstimatesActivity.class);
                    intent.putExtra("service_location_id", serviceLocationId);
                    intent.putExtra("customer_id", customerId);
                    intent.putExtra("is_customer_details_list", true);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        } else {
            ViewUtil.showOfflineDialog(this);
        }
    }

    @Override
    public void onCameraOpen() {
        // The picker starts the camera; its result returns through onActivityResult and then
        // handleImageResult.
        imagePickerFactory.openCamera();
    }

    @Override
    public void onGalleryOpen() {
        imagePickerFactory.openGallery();
    }

    @Override
    public void onImageDelete() {
        // Deletes using the same ids the screen was opened with.
        presenter.deleteServiceLocationPhoto(customerId, serviceLocationId);
    }

    @Override
    public void displayPhotoNotAdded() {
        Toast.makeText(this, R.string.photo_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPhotoDeleted() {
        fabPhoto.setImageResource(R.drawable.ic_plus_thin);
        ivPlaceholder.setVisibility(android.view.View.VISIBLE);
        // The photo is made INVISIBLE rather than GONE, so it keeps its layout space while the
        // placeholder shows.
        ivPhoto.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void displayPhotoNotDeleted() {
        Toast.makeText(getApplicationContext(), getString(R.string.photo_not_deleted), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Uri imageUri, boolean isAddingImageForBlueprint) {
        // The blueprint flag is ignored. Every selected image is sent as this location's photo,
        // with the screen's customer and location ids.
        presenter.addPhoto(imageUri, customerId, serviceLocationId);
    }
}
