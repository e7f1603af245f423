/*
 * Acts as the View for AddWorkOrderPresenter. onCreate reads the launch extras, sets up the
 * sections for add or edit mode and asks for technicians, statuses and the stored work order, and
 * the presenter answers through the display callbacks, which also copy each value into a field.
 * Saving goes through validate, which gathers those fields and the form's text into a single
 * presenter.validate call; a valid form comes back through displayWorkOrderValid, which edits in
 * edit mode and adds otherwise. Sub-screens that return data are started for a result and sorted
 * by request code in onActivityResult. Most actions on a work order need a stored workOrderId and
 * return early without one.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.domain.workorders.pdf.WorkOrderPdfForm;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.AddGraphActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationBottomSheet;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsForDialogAdapter;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.DecimalDigitsInputFilter;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.melvizo.fieldworkhq.utils.PSPDFKitCustomDownloadSource;
import com.melvizo.fieldworkhq.utils.SignatureInfo;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.utils.Util;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.DiagramsAdapter;
import com.melvizo.fieldworkhq.workorders.MaterialsActivity;
import com.melvizo.fieldworkhq.workorders.details.ConditionsAdapter;
import com.melvizo.fieldworkhq.workorders.details.MaterialUsageAdapter;
import com.melvizo.fieldworkhq.workorders.details.PhotosAdapter;
import com.melvizo.fieldworkhq.workorders.details.RecommendationsAdapter;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPdfFormsAdapter;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.add.AddWorkOrderPresenter;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.document.download.DownloadJob;
import com.pspdfkit.document.download.DownloadRequest;
import com.pspdfkit.document.download.Progress;
import com.pspdfkit.ui.PdfActivityIntentBuilder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Form for adding a work order, and for working on an existing one ("is_edit"). In edit mode the
 * work order is observed in the local database, so values saved by the screens opened from here
 * (notes, signatures, photos, forms) show up on their own; values changed on this screen are
 * handed to the presenter's in-memory fields so a reload does not overwrite them.
 */
public class AddWorkOrderActivity extends AbstractBaseActivity implements AddWorkOrderPresenter.View,
        LineItemAdapter.Listener, PhotosAdapter.PhotoListener, MaterialUsageAdapter.MaterialUsageListener,
        WorkOrderPdfFormsAdapter.PdfFormsListener, ConditionsAdapter.ConditionsListener,
        RecommendationsAdapter.RecommendationsListener, UsersDialog.UsersListener,
        ServiceLocationsForDialogAdapter.Communicator, WorkOrderStatusesDialog.WorkOrderStatusesListener,
        ViewUtil.ImagePickerListener, ImagePickerFactory.ImageSelectionListener, SaveDialogCallback {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each one
     * must stay distinct. REQUEST_OPEN_PDF is handled before the RESULT_OK check, and
     * REQUEST_PDF_FORMS is handled before the extras check.
     */
    private static final int REQUEST_LINE_ITEM = 0;
    private static final int REQUEST_CUSTOMER = 1;
    private static final int REQUEST_CONDITIONS = 2;
    private static final int REQUEST_RECOMMENDATIONS = 3;
    private static final int REQUEST_ENVIRONMENT = 4;
    private static final int REQUEST_MATERIAL_USAGE = 5;
    private static final int REQUEST_PDF_FORMS = 6;
    private static final int REQUEST_OPEN_PDF = 7;

    /**
     * Views bound through ButterKnife annotations. onCreate uses them right after super.onCreate,
     * so they must already be bound by that point.
     */
    @BindView(R.id.activityAddWorkOrderToolbar) Toolbar toolbar;
    @BindView(R.id.activityAddWorkOrderEtCustomer) EditText etCustomer;
    @BindView(R.id.activityAddWorkOrderEtServiceLocation) EditText etServiceLocation;
    @BindView(R.id.activityAddWorkOrderEtTechnician) EditText etTechnician;
    @BindView(R.id.activityAddWorkOrderEtStartDate) EditText etStartDate;
    @BindView(R.id.activityAddWorkOrderEtStartTime) EditText etStartTime;
    @BindView(R.id.activityAddWorkOrderTilStartTime) TextInputLayout tilStartTime;
    @BindView(R.id.activityAddWorkOrderEtEndDate) EditText etEndDate;
    @BindView(R.id.activityAddWorkOrderEtEndTime) EditText etEndTime;
    @BindView(R.id.activityAddWorkOrderEtDuration) EditText etDuration;
    @BindView(R.id.activityAddWorkOrderCheckViewAddToWorkPool) CustomSwitchCompatView cvAddToWorkPool;
    @BindView(R.id.activityAddWorkOrderTvInstructions) TextView tvInstructions;
    @BindView(R.id.activityAddWorkOrderTvPrivateNotes) TextView tvPrivateNotes;
    @BindView(R.id.activityAddWorkOrderTvTechnicianNotes) TextView tvTechnicianNotes;
    @BindView(R.id.activityAddWorkOrderEditTvLocationNote) TextView etLocationNotes;
    @BindView(R.id.activityAddWorkOrderEtInstructions) EditText etInstructions;
    @BindView(R.id.activityAddWorkOrderLlInstructionsEditable) LinearLayout llInstructionsEditable;
    @BindView(R.id.activityAddWorkOrderLlInstructionsReadOnly) LinearLayout llInstructionsReadOnly;
    @BindView(R.id.activityAddWorkOrderLlTechnicianNoteEditable) LinearLayout llTechnicianNoteEditable;
    @BindView(R.id.activityAddWorkOrderLlPrivateNoteEditable) LinearLayout llPrivateNoteEditable;
    @BindView(R.id.activityAddWorkOrderLlTechnicianNoteReadOnly) LinearLayout llTechnicianNoteReadOnly;
    @BindView(R.id.activityAddWorkOrderLlPrivateNoteReadOnly) LinearLayout llPrivateNoteReadOnly;
    @BindView(R.id.activityAddWorkOrderEditTvReadMore) TextView tvReadMore;
    @BindView(R.id.activityAddWorkOrderTvDiscount) TextView tvDiscount;
    @BindView(R.id.activityAddWorkOrderEtDiscount) EditText etDiscount;
    @BindView(R.id.activityAddWorkOrderTvTotal) TextView tvTotal;
    @BindView(R.id.activityAddWorkOrderTvTaxType) TextView tvTaxType;
    @BindView(R.id.activityAddWorkOrderTvTax) TextView tvTax;
    @BindView(R.id.activityAddWorkOrderRvLineItems) RecyclerView rvLineItems;
    @BindView(R.id.activityAddWorkOrderLlLineItemsBottom) LinearLayout llLineItemsBottom;
    @BindView(R.id.activityAddWorkOrderLlServiceOnly) LinearLayout llServiceOnlyNoInvoice;
    @BindView(R.id.activityAddWorkOrderRvPhotos) RecyclerView rvPhotos;
    @BindView(R.id.activityAddWorkOrderTvNoPhotos) TextView tvNoPhotos;
    @BindView(R.id.activityAddWorkOrderLlPhotos) LinearLayout llPhotos;
    @BindView(R.id.activityAddWorkOrderEtStatus) EditText etStatus;
    @BindView(R.id.activityAddWorkOrderTilStatus) TextInputLayout tilStatus;
    @BindView(R.id.activityAddWorkOrderNsv) NestedScrollView nsvWorkOrder;
    @BindView(R.id.activityAddWorkOrderBtnAddLineItems) Button btnAddLineItems;
    @BindView(R.id.activityAddWorkOrderBtnAddPhotos) Button btnAddPhotos;
    @BindView(R.id.activityAddWorkOrderRvRecommendations) RecyclerView rvRecommendations;
    @BindView(R.id.activityAddWorkOrderBtnAddRecommendations) Button btnAddRecommendations;
    @BindView(R.id.activityAddWorkOrderLlRecommendations) LinearLayout llRecommendations;
    @BindView(R.id.activityAddWorkOrderTvNoRecommendations) TextView tvNoRecommendations;
    @BindView(R.id.activityAddWorkOrderRvConditions) RecyclerView rvConditions;
    @BindView(R.id.activityAddWorkOrderBtnAddConditions) Button btnAddConditions;
    @BindView(R.id.activityAddWorkOrderLlConditions) LinearLayout llConditions;
    @BindView(R.id.activityAddWorkOrderRvMaterialUsages) RecyclerView rvMaterialUsages;
    @BindView(R.id.activityAddWorkOrderBtnAddMaterialUsages) Button btnAddMaterialUsages;
    @BindView(R.id.activityAddWorkOrderLlMaterialUsages) LinearLayout llMaterialUsages;
    @BindView(R.id.activityAddWorkOrderTvNoMaterialUsage) TextView tvNoMaterialUsages;
    @BindView(R.id.activityAddWorkOrderTvNoConditions) TextView tvNoConditions;
    @BindView(R.id.activityAddWorkOrderLlEnvironment) LinearLayout llEnvironment;
    @BindView(R.id.activityAddWorkOrderBtnAddEnvironment) Button btnAddEnvironment;
    @BindView(R.id.activityAddWorkOrderTvWindDirection) TextView tvWindDirection;
    @BindView(R.id.activityAddWorkOrderTvWindSpeed) TextView tvWindSpeed;
    @BindView(R.id.activityAddWorkOrderTvTemperature) TextView tvTemperature;
    @BindView(R.id.activityAddWorkOrderTvSquareFeet) TextView tvSquareFeet;
    @BindView(R.id.activityAddWorkOrderLlEnvironmentContent) LinearLayout llEnvironmentContent;
    @BindView(R.id.activityAddWorkOrderTvNoEnvironment) TextView tvNoEnvironment;
    @BindView(R.id.activityAddWorkOrderRlPayNow) RelativeLayout rlPayNow;
    @BindView(R.id.activityAddWorkOrderLlStartAndEndTime) LinearLayout llStartAndEndTimeRoot;
    @BindView(R.id.activityAddWorkOrderTvStartedAtTime) TextView tvStartedAtTime;
    @BindView(R.id.activityAddWorkOrderTvFinishedAtTime) TextView tvFinishedAtTime;
    @BindView(R.id.activityAddWorkOrderLlSchedule) LinearLayout llSchedule;
    @BindView(R.id.activityAddWorkOrderRlSchedule) RelativeLayout rlSchedule;
    @BindView(R.id.activityAddWorkOrderRlCustomer) RelativeLayout rlCustomer;
    @BindView(R.id.activityAddWorkOrderLlEditCustomer) LinearLayout llEditCustomer;
    @BindView(R.id.activityAddWorkOrderLlCustomer) LinearLayout llCustomer;
    @BindView(R.id.activityAddWorkOrderEditTvCustomerName) TextView tvEditCustomerName;
    @BindView(R.id.activityAddWorkOrderEditTvLocationName) TextView tvEditLocationName;
    @BindView(R.id.activityAddWorkOrderEditTvStatus) TextView tvEditStatus;
    @BindView(R.id.activityAddWorkOrderElLineItems) ExpandableLayout elLineItems;
    @BindView(R.id.activityAddWorkOrderElNotes) ExpandableLayout elNotes;
    @BindView(R.id.activityAddWorkOrderElEnvironment) ExpandableLayout elEnvironment;
    @BindView(R.id.activityAddWorkOrderElRecommendations) ExpandableLayout elRecommendations;
    @BindView(R.id.activityAddWorkOrderElConditions) ExpandableLayout elConditions;
    @BindView(R.id.activityAddWorkOrderElMaterialUsages) ExpandableLayout elMaterialUsages;
    @BindView(R.id.activityAddWorkOrderElPhotos) ExpandableLayout elPhotos;
    @BindView(R.id.activityAddWorkOrderElDevices) ExpandableLayout elDevices;
    @BindView(R.id.activityAddWorkOrderLlDevices) LinearLayout llDevices;
    @BindView(R.id.activityAddWorkOrderBtnAddUnits) Button btnAddUnits;
    @BindView(R.id.activityAddWorkOrderElUnits) ExpandableLayout elUnits;
    @BindView(R.id.activityAddWorkOrderLlUnits) LinearLayout llUnits;
    @BindView(R.id.activityAddWorkOrderRlLineItems) RelativeLayout rlLineItems;
    @BindView(R.id.activityAddWorkOrderRlNotes) RelativeLayout rlNotes;
    @BindView(R.id.activityAddWorkOrderEditTvCustomerAddress) TextView tvAddress;
    @BindView(R.id.activityAddWorkOrderEditTvEmail) TextView tvEmail;
    @BindView(R.id.activityAddWorkOrderLlPhoneType) LinearLayout llPhone;
    @BindView(R.id.activityAddWorkOrderTvPhoneType) TextView tvPhoneType;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneType) TextView tvPhone;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneTypeNote) TextView tvPhoneNote;
    @BindView(R.id.activityAddWorkOrderLlPhoneType2) LinearLayout llPhone2;
    @BindView(R.id.activityAddWorkOrderTvPhoneType2) TextView tvPhoneType2;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneType2) TextView tvPhone2;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneTypeNote2) TextView tvPhoneNote2;
    @BindView(R.id.activityAddWorkOrderLlPhoneType3) LinearLayout llPhone3;
    @BindView(R.id.activityAddWorkOrderTvPhoneType3) TextView tvPhoneType3;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneType3) TextView tvPhone3;
    @BindView(R.id.activityAddWorkOrderEditTvPhoneTypeNote3) TextView tvPhoneNote3;
    @BindView(R.id.activityAddWorkOrderTvLineItemSection) TextView tvLineItems;
    @BindView(R.id.activityAddWorkOrderTvBillingTerms) TextView tvBillingTerms;
    @BindView(R.id.activityAddWorkOrderTvBalanceForward) TextView tvBalanceForward;
    @BindView(R.id.activityAddWorkOrderRlBalanceForward) RelativeLayout rlBalanceForward;
    @BindView(R.id.activityAddWorkOrderTvPaid) TextView tvPaid;
    @BindView(R.id.activityAddWorkOrderTvPayNow) TextView tvPayNow;
    @BindView(R.id.activityAddWorkOrderTvScannedDevices) TextView tvScannedDevices;
    @BindView(R.id.activityAddWorkOrderTvUnscannedDevices) TextView tvUnScannedDevices;
    @BindView(R.id.activityAddWorkOrderTvTotalDevices) TextView tvTotalDevices;
    @BindView(R.id.activityAddWorkOrderTvTotalUnits) TextView tvTotalUnits;
    @BindView(R.id.activityAddWorkOrderTvServicedUnits) TextView tvServicedUnits;
    @BindView(R.id.activityAddWorkOrderBtnAddPdfForms) Button btnAddPdfForms;
    @BindView(R.id.activityAddWorkOrderElPdfForms) ExpandableLayout elPdfForms;
    @BindView(R.id.activityAddWorkOrderRlPdfForms) RelativeLayout rlPdForms;
    @BindView(R.id.activityAddWorkOrderLlPdfForms) LinearLayout llPdfForms;
    @BindView(R.id.activityAddWorkOrderRvPdfForms) RecyclerView rvPdfForms;
    @BindView(R.id.activityAddWorkOrderTvNoPdfForms) TextView tvNoPdfForms;
    @BindView(R.id.activityAddWorkOrderElSignatures) ExpandableLayout elSignatures;
    @BindView(R.id.activityAddWorkOrderLlCustomerSignature) LinearLayout llCustomerSignatureCanvas;
    @BindView(R.id.activityAddWorkOrderRlCustomerSignatureEmpty) RelativeLayout rlCustomerSignatureEmpty;
    @BindView(R.id.activityAddWorkOrderLlTechnicianSignature) LinearLayout llTechnicianSignatureCanvas;
    @BindView(R.id.activityAddWorkOrderRlTechnicianSignatureEmpty) RelativeLayout rlTechnicianSignatureEmpty;
    @BindView(R.id.activityAddWorkOrderRlSignatures) RelativeLayout rlSignaturesRoot;
    @BindView(R.id.activityAddWorkOrderEtPo) EditText etPurchaseOrderNumber;
    @BindView(R.id.activityAddWorkOrderRlDiagrams) RelativeLayout rlDiagrams;
    @BindView(R.id.activityAddWorkOrderElDiagrams) ExpandableLayout elDiagrams;
    @BindView(R.id.activityAddWorkOrderRvDiagrams) RecyclerView rvDiagrams;
    @BindView(R.id.activityAddWorkOrderBtnAddDiagrams) Button btnAddDiagrams;
    @BindView(R.id.activityAddWorkOrderTvNoDiagrams) TextView tvNoDiagrams;
    @BindView(R.id.activityAddWorkOrderLlDiagrams) LinearLayout llDiagrams;
    @BindView(R.id.activityAddWorkOrderOfflineMessageView) OfflineMessageView offlineMessageView;
    @BindView(R.id.activityAddWorkOrderEditLlAgreement) LinearLayout rlAgreement;
    @BindView(R.id.activityAddWorkOrderEditTvAgreementNumber) TextView tvAgreementNumber;
    @BindView(R.id.activityAddWorkOrderTvBillingFrequency) TextView tvBillingFrequency;
    @BindView(R.id.activityAddWorkOrderRlBillingFrequency) RelativeLayout rlBillingFrequency;

    /**
     * Set by injector().inject(this) in onCreate. Nothing may use them before that call.
     */
    @Inject
    AddWorkOrderPresenter presenter;
    @Inject
    RolesManager rolesManager;
    @Inject
    PdfDownloader pdfDownloader;
    @Inject
    NetworkManager networkManager;

    /**
     * True only when the launch asked for edit mode and also supplied a work_order_id (see
     * onCreate).
     */
    private boolean isEdit;
    /**
     * From the launch extras. On the first load in edit mode, it stamps the started-at time when
     * none has been recorded.
     */
    private boolean isStartNow;
    /**
     * Lets an edit opened from the work pool still make the current user the default technician.
     */
    private boolean isOpenFromWorkPool;
    /**
     * Passed to presenter.validate and, through displayWorkOrderValid, on to editWorkOrder. The
     * Pay now tap sets it, and every other save path clears it.
     */
    private boolean isWorkOrderFromPayNow;
    /**
     * Null in add mode. The sub-screens opened below store their data under this id, so those
     * actions return early while it is null.
     */
    private Integer workOrderId;
    /**
     * Only used for the toolbar and the photo screen until the work order loads; after that,
     * workOrder's own report number is used.
     */
    private int reportNumber;
    /**
     * Last occurrence received by displayWorkOrderForEdit. It stays null until the first load,
     * which is how that method tells a first load from a reload.
     */
    private WorkOrder workOrder;
    /**
     * 0 when the extra is missing (getInt's default). It is later replaced by a picked customer or
     * by the loaded work order.
     */
    private int customerId;
    /**
     * Boxed so that null can mean no location yet. Units, diagrams and location details all return
     * early on null.
     */
    private Integer serviceLocationId;
    private ServiceLocation selectedServiceLocation;
    /**
     * Active locations of the picked customer. It stays null until a customer is picked, which
     * onServiceLocationClick treats as "choose a customer first".
     */
    private List<ServiceLocation> serviceLocations;
    /**
     * Starts empty and is replaced only by a non-null list, so addWorkOrder never receives null.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    private ServiceLocationBottomSheet serviceLocationBottomSheet;
    private List<ServiceTechnician> serviceTechnicians;
    /**
     * Names shown by UsersDialog. The index picked there is used to index serviceTechnicians, so
     * both must be in the same order.
     */
    private String[] serviceTechnicianNames;
    /**
     * Replaced, never changed in place. Its first id is sent as the assigned technician, while the
     * whole list also goes to validate and to the edited occurrence.
     */
    private List<ServiceTechnician> selectedTechnicians = new ArrayList<>();
    private List<WorkOrderStatus> workOrderStatuses;
    /**
     * Status value (not the display name) sent on save. The completion path sets it to "complete".
     */
    private String workOrderStatus;
    /**
     * Null until a tax rate loads. Line-item screens receive is_taxable only once it is set.
     */
    private TaxRate selectedTaxRate;
    /**
     * Scheduled start. The date and time pickers change it in place, and validate converts it to
     * ISO 8601.
     */
    private final Calendar calendarStartDate = Calendar.getInstance();
    /**
     * Shared with LineItemAdapter and given to the presenter as the in-memory list, so it is only
     * changed in place and never reassigned.
     */
    private final List<LineItem> lineItems = new ArrayList<>();
    private LineItemAdapter lineItemsAdapter;
    /**
     * The last totals the presenter displayed. validate sends them back unchanged.
     */
    private String totalPrice, totalTaxAmount;
    private PhotosAdapter photosAdapter;
    /**
     * Null stands for the empty state; the delete callback checks for that.
     */
    private List<MaterialUsage> materialUsages;
    private MaterialUsageAdapter materialUsageAdapter;
    private List<Condition> conditions;
    private List<Recommendation> recommendations;
    /**
     * Starts empty so that onDiagramClick's bounds check works before any diagrams load.
     */
    private List<Graph> diagrams = new ArrayList<>();
    private List<InspectionRecord> inspectionRecords;
    /**
     * Local copies of values the presenter displayed, so that validate can send them back with the
     * save.
     */
    private String windDirection, windSpeed, temperature, squareFeet;
    private String technicianNotes, privateNotes, locationNotes;
    private String startedAtTime, finishedAtTime;
    private String customerSignature, technicianSignature;
    private ImagePickerFactory imagePickerFactory;
    /**
     * The PDF handed to an editor, kept until its REQUEST_OPEN_PDF result comes back. The
     * last-modified time is captured before the editor opens and passed along with the file.
     */
    private File openedPdfFile;
    private Date openedPdfLastModified;
    private Attachment openedAttachment;
    private boolean isOpenedPdfAnAttachment;
    /**
     * Preview download in progress. onDestroy dismisses the dialog and cancels the job.
     */
    private ProgressDialog progressDialog;
    private DownloadJob downloadJob;
    /**
     * Null until onCreateOptionsMenu runs, which setSaveButtonEnabled checks for.
     */
    private MenuItem saveMenuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before setView and before any use of the presenter.
        injector().inject(this);
        presenter.setView(this);
        // Registers this screen for the save-and-exit prompt, whose confirmation arrives in
        // onSaveAndExitConfirmed.
        setSaveDialogCallback(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isEdit = extras.getBoolean("is_edit");
            isStartNow = extras.getBoolean("is_start_now");
            isOpenFromWorkPool = extras.getBoolean("open_from_work_pool");
            // containsKey keeps workOrderId null when the extra is absent, since getInt alone
            // would return 0.
            if (extras.containsKey("work_order_id")) workOrderId = extras.getInt("work_order_id");
            reportNumber = extras.getInt("work_order_report_number");
            customerId = extras.getInt("customer_id");
            // Same reason: without the key, serviceLocationId stays null instead of becoming 0.
            if (extras.containsKey("service_location_id")) serviceLocationId = extras.getInt("service_location_id");
            // The extra is epoch milliseconds. Without it, calendarStartDate keeps the current
            // time from Calendar.getInstance().
            if (extras.containsKey("selected_calendar_date")) calendarStartDate.setTimeInMillis(extras.getLong("selected_calendar_date"));
        }
        // Edit mode needs an id, so a launch with is_edit but no work_order_id falls back to add
        // mode.
        isEdit = isEdit && workOrderId != null;
        toolbar.setTitle(isEdit ? getString(R.string.work_order_with_hash_tag) + reportNumber : getString(R.string.add_new_work_order));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imagePickerFactory = new ImagePickerFactory(this, this);
        etDiscount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
        rvLineItems.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the line items scroll together with the surrounding
        // NestedScrollView.
        rvLineItems.setNestedScrollingEnabled(false);
        // Photos appear in a grid of 3 columns; the other lists are single-column.
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        for (RecyclerView rv : new RecyclerView[]{rvRecommendations, rvConditions, rvMaterialUsages, rvPdfForms, rvDiagrams}) {
            rv.setLayoutManager(new LinearLayoutManager(this));
        }
        // Diagram rows get their click here, so the adapter only has to show them.
        rvDiagrams.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // getChildAdapterPosition can return NO_POSITION (-1) for a view on its way out;
                // onDiagramClick rejects it.
                view.setOnClickListener(v -> onDiagramClick(rvDiagrams.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Cleared on detach so a recycled row keeps no stale listener.
                view.setOnClickListener(null);
            }
        });

        // The presenter answers with showSectionsForAddMode or showSectionsForEditMode.
        presenter.showSectionsForAddOrEditMode(isEdit);
        // Loaded in both modes. onServiceTechnicianLoaded decides whether the current user becomes
        // the default.
        presenter.getServiceTechnicians();
        if (isEdit) {
            // Statuses and the work order load separately. displayStatusName runs after each of
            // them, so names are correct whichever arrives last.
            presenter.getWorkOrderStatuses();
            presenter.getWorkOrderById(workOrderId);
        } else {
            // In add mode the start fields show calendarStartDate straight away: the selected
            // calendar date if one was passed, otherwise now.
            etStartDate.setText(DateTimeUtils.formatSimpleDate(calendarStartDate.getTimeInMillis()));
            etStartTime.setText(DateTimeUtils.formatTimeToUsaFormat(calendarStartDate.getTimeInMillis()));
            // No location is chosen yet, so the tax lookup starts with null. Picking a location
            // asks again with that location's tax rate id.
            presenter.getTaxById(null);
        }
        applyRoles();
    }

    @Override
    protected void onResume() {
        super.onResume();
        offlineMessageView.isOnlineMode();
        // Diagrams live on the server only, so they are fetched again whenever the screen returns.
        if (isEdit && serviceLocationId != null) {
            presenter.getDiagrams(customerId, serviceLocationId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window. The job is
        // cancelled because its listener touches progressDialog and starts an activity.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (downloadJob != null) downloadJob.cancel();
        presenter.dispose();
    }

    private void applyRoles() {
        // Read-only users still see the data but lose every add button and the discount and status
        // fields.
        if (presenter.isUserReadOnly()) {
            hideViews(btnAddLineItems, btnAddPhotos, btnAddRecommendations, btnAddConditions, btnAddMaterialUsages,
                    btnAddEnvironment, btnAddPdfForms, btnAddDiagrams, btnAddUnits);
            etDiscount.setEnabled(false);
            etStatus.setEnabled(false);
        }
        // Checked separately from read-only, so both restrictions can apply at once.
        if (presenter.isUserNotAllowedToAddData()) {
            etCustomer.setEnabled(false);
            etServiceLocation.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_work_order, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // Read-only users get no Save item.
        saveMenuItem.setVisible(!presenter.isUserReadOnly());
        // The PDF preview is only offered for a stored work order.
        menu.findItem(R.id.menu_pdf).setVisible(isEdit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                validateWorkOrder(false);
                break;
            case R.id.menu_pdf:
                // The preview comes from a URL fetched by the presenter, so offline mode only
                // shows the offline dialog.
                if (presenter.isOnlineMode()) presenter.getPreviewPdfUrl(workOrderId);
                else ViewUtil.showOfflineDialog(this);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public void onSaveAndExitConfirmed() {
        validateWorkOrder(false);
    }

    /**
     * Entry point for a normal save. completedAndValidate forces the status to "complete" for this
     * save and any later one. The pay-now flag is cleared so this save is not treated as one made
     * for payment.
     */
    @Override
    public void validateWorkOrder(boolean completedAndValidate) {
        if (completedAndValidate) {
            workOrderStatus = "complete";
        }
        isWorkOrderFromPayNow = false;
        validate();
    }

    /**
     * Gathers every field into a single presenter.validate call. Edit mode passes the loaded work
     * order, add mode passes null. Only the first technician's id goes as the assigned technician;
     * the whole list follows too. Invalid fields come back through the display...Invalid
     * callbacks, and a valid form comes back through displayWorkOrderValid.
     */
    private void validate() {
        presenter.validate(isEdit ? workOrder : null, customerId, serviceLocationId,
                selectedTechnicians.isEmpty() ? null : selectedTechnicians.get(0).getId(),
                DateTimeUtils.convertMillisIntoIso8601DateTime(calendarStartDate.getTimeInMillis()), lineItems,
                etDuration.getText().toString(), etDiscount.getText().toString(), totalPrice, totalTaxAmount,
                technicianNotes, privateNotes, locationNotes, recommendations, conditions, windDirection, windSpeed,
                temperature, squareFeet, materialUsages, etPurchaseOrderNumber.getText().toString(), startedAtTime,
                finishedAtTime, selectedTaxRate, presenter.getWorkerLat(), presenter.getWorkerLng(), isEdit,
                cvAddToWorkPool.isChecked(), workOrderStatus, customerSignature, technicianSignature,
                selectedTechnicians, isWorkOrderFromPayNow);
    }

    @Override
    public void displayWorkOrderValid(ServiceAppointment serviceAppointment, boolean shouldSaveWorkOrderFromPayNow) {
        if (isEdit) {
            // Reuses the stored appointment's id so the edit targets the existing appointment.
            serviceAppointment.setId(workOrder.getServiceAppointmentId());
            // Only the first occurrence receives the technicians. The appointment must carry at
            // least one occurrence, or get(0) throws.
            WorkOrder occurrence = serviceAppointment.getAppointmentOccurrences().get(0);
            List<Integer> technicianIds = new ArrayList<>();
            for (ServiceTechnician technician : selectedTechnicians) technicianIds.add(technician.getId());
            occurrence.setServiceRoutes(selectedTechnicians);
            occurrence.setServiceRouteIds(technicianIds);
            presenter.editWorkOrder(serviceAppointment, shouldSaveWorkOrderFromPayNow);
        } else {
            // Add mode also sends the chosen location, the customer's payment methods and the
            // editable instructions, which edit mode only shows read-only.
            presenter.addWorkOrder(serviceAppointment, selectedServiceLocation, paymentMethods, etInstructions.getText().toString());
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        // Can be called before the menu exists, so a null item is skipped.
        if (saveMenuItem != null) ViewUtil.setMenuItemEnabled(saveMenuItem, enabled);
    }

    @Override
    public void displayWorkOrderAdded() {
        Toast.makeText(getApplicationContext(), R.string.work_order_added, Toast.LENGTH_SHORT).show();
        // Closes the form only on success; the failure toasts leave the input in place for another
        // try.
        finish();
    }

    @Override
    public void displayWorkOrderNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.work_order_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayWorkOrderEdited() {
        Toast.makeText(getApplicationContext(), R.string.work_order_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayWorkOrderNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.work_order_not_edited, Toast.LENGTH_SHORT).show();
    }

    // ---- sections -------------------------------------------------------------------------------

    @Override
    public void showSectionsForAddMode() {
        // Add mode keeps only what is needed to create a work order. Sections that store data
        // under a work-order id stay hidden until one exists.
        showViews(llCustomer, rlCustomer, llInstructionsEditable, cvAddToWorkPool);
        hideViews(llEditCustomer, llInstructionsReadOnly, rlNotes, elNotes, tilStatus, llStartAndEndTimeRoot, llPhotos,
                llPdfForms, llRecommendations, llConditions, llMaterialUsages, llEnvironment, llDevices, llUnits,
                rlSignaturesRoot, llDiagrams, rlPayNow, rlBalanceForward, rlAgreement, rlBillingFrequency);
        // the notes screen saves by work-order id, so the note rows wait for a stored work order too
        hideViews(tvTechnicianNotes, tvPrivateNotes, llTechnicianNoteReadOnly, llPrivateNoteReadOnly,
                findViewById(R.id.activityAddWorkOrderRlTechnicianNoteContent), findViewById(R.id.activityAddWorkOrderRlPrivateNoteContent));
        // Add mode shows the scroll view here; edit mode waits and shows it in
        // displayWorkOrderForEdit.
        nsvWorkOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSectionsForEditMode() {
        // The creation-only parts are hidden and the sections that work on the stored work order
        // are shown instead.
        hideViews(llCustomer, rlCustomer, llInstructionsEditable, cvAddToWorkPool);
        showViews(llEditCustomer, llInstructionsReadOnly, rlNotes, tilStatus, llStartAndEndTimeRoot, llPhotos, llPdfForms,
                llRecommendations, llConditions, llMaterialUsages, llEnvironment, llDevices, llUnits, rlSignaturesRoot,
                llDiagrams);
    }

    /**
     * Accordion behaviour: the tapped section toggles with animation and every other section
     * collapses, so at most one stays open. A new ExpandableLayout must be added to this array to
     * take part.
     */
    private void toggleSection(ExpandableLayout section) {
        section.toggle(true);
        for (ExpandableLayout other : new ExpandableLayout[]{elLineItems, elNotes, elEnvironment, elRecommendations,
                elConditions, elMaterialUsages, elPhotos, elDevices, elUnits, elPdfForms, elSignatures, elDiagrams}) {
            if (other != section) other.collapse();
        }
    }

    @OnClick(R.id.activityAddWorkOrderRlLineItems)
    void onRlLineItemsClick() {
        toggleSection(elLineItems);
    }

    @OnClick(R.id.activityAddWorkOrderRlNotes)
    void onRlNotesClick() {
        toggleSection(elNotes);
    }

    @OnClick(R.id.activityAddWorkOrderRlEnvironment)
    void onRlEnvironmentClick() {
        toggleSection(elEnvironment);
    }

    @OnClick(R.id.activityAddWorkOrderRlRecommendations)
    void onRlRecommendationsClick() {
        toggleSection(elRecommendations);
    }

    @OnClick(R.id.activityAddWorkOrderRlConditions)
    void onRlConditionsClick() {
        toggleSection(elConditions);
    }

    @OnClick(R.id.activityAddWorkOrderRlMaterialUsages)
    void onRlMaterialUsagesClick() {
        toggleSection(elMaterialUsages);
    }

    @OnClick(R.id.activityAddWorkOrderRlPhotos)
    void onRlPhotosClick() {
        toggleSection(elPhotos);
    }

    @OnClick(R.id.activityAddWorkOrderRlDevices)
    void onRlDevicesClick() {
        toggleSection(elDevices);
    }

    @OnClick(R.id.activityAddWorkOrderRlUnits)
    void onRlUnitsClick() {
        toggleSection(elUnits);
    }

    @OnClick(R.id.activityAddWorkOrderRlPdfForms)
    void onRlPdfFormsClick() {
        toggleSection(elPdfForms);
    }

    @OnClick(R.id.activityAddWorkOrderRlSignatures)
    void onRlSignaturesClick() {
        toggleSection(elSignatures);
    }

    @OnClick(R.id.activityAddWorkOrderRlDiagrams)
    void onLlDiagramsClick() {
        toggleSection(elDiagrams);
    }

    // ---- work order loaded in edit mode --------------------------------------------------------

    @Override
    public void displayWorkOrderForEdit(WorkOrderDetails workOrderDetails) {
        // Runs on the first load and again on each later call. Details without an occurrence are
        // ignored. Read-only text is refreshed every time.
        if (workOrderDetails == null || workOrderDetails.getAppointmentOccurrence() == null) return;
        // workOrder is null only before the first call, so this flag separates a first load from a
        // reload.
        boolean firstLoad = workOrder == null;
        workOrder = workOrderDetails.getAppointmentOccurrence();
        customerId = workOrder.getCustomerId();
        // Location and tax rate follow the stored work order on every call.
        serviceLocationId = workOrder.getServiceLocationId();
        selectedTaxRate = workOrder.getTaxRate();
        nsvWorkOrder.setVisibility(View.VISIBLE);
        tvEditCustomerName.setText(workOrder.getCustomerName());
        tvEditLocationName.setText(workOrder.getServiceLocationName());
        tvAddress.setText(workOrder.getLocationAddress());
        tvEmail.setText(workOrder.getLocationEmail());
        tvBillingTerms.setText(workOrder.getCustomerBillingTermName());
        tvEditStatus.setText(statusName(workOrder.getStatus()));
        // When the work order has no end, the end date and time keep whatever they showed before.
        if (!Utils.isEmpty(workOrder.getEndsAt())) {
            etEndDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(workOrder.getEndsAt()));
            etEndTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(workOrder.getEndsAt()));
        }
        // Fields the user edits here are filled only once, so a reload keeps the unsaved input.
        if (firstLoad) {
            toolbar.setTitle(getString(R.string.work_order_with_hash_tag) + workOrder.getReportNumber());
            workOrderStatus = workOrder.getStatus();
            displayStatusName();
            etPurchaseOrderNumber.setText(workOrder.getPurchaseOrderNo());
            etDuration.setText(String.valueOf(workOrder.getDuration()));
            if (!Utils.isEmpty(workOrder.getStartsAt())) {
                // calendarStartDate takes the stored start, so a save that never touches the
                // pickers sends it back unchanged.
                calendarStartDate.setTimeInMillis(DateTimeUtils.convertDateTimeToCalendar(workOrder.getStartsAt()).getTimeInMillis());
                etStartDate.setText(DateTimeUtils.formatSimpleDate(calendarStartDate.getTimeInMillis()));
                etStartTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(workOrder.getStartsAt()));
            }
            // Technicians are copied only if none are picked yet. For example, the work-pool
            // default may already have set the current user before the load arrived.
            if (workOrder.getServiceRoutes() != null && !workOrder.getServiceRoutes().isEmpty() && selectedTechnicians.isEmpty()) {
                selectedTechnicians = new ArrayList<>(workOrder.getServiceRoutes());
                // The field shows only the first technician's name, even when several are
                // assigned.
                etTechnician.setText(selectedTechnicians.get(0).getName());
            }
            // "Start now" from the preview stamps the start time when none was recorded yet.
            if (isStartNow && Utils.isEmpty(workOrder.getStartedAtTime())) {
                // Goes through saveStartedAtTime, so the time is shown and also saved through the
                // presenter immediately.
                saveStartedAtTime(DateTimeUtils.convertTimePickerTimeToUserTime(Calendar.getInstance()));
            }
        }
    }

    @Override
    public void displayWorkOrderAsWorkPool() {
        // Only the switch changes here; its state is read again in validate.
        cvAddToWorkPool.setChecked(true);
    }

    @Override
    public void displayWorkOrderAsNotWorkPool() {
        cvAddToWorkPool.setChecked(false);
    }

    @Override
    public void displayBillingFrequencyText(String text) {
        rlBillingFrequency.setVisibility(View.VISIBLE);
        tvBillingFrequency.setText(text);
    }

    @Override
    public void hideBillingFrequency() {
        rlBillingFrequency.setVisibility(View.GONE);
    }

    @Override
    public void displayAgreementNumber(Integer number) {
        rlAgreement.setVisibility(View.VISIBLE);
        // Shown as the agreement label followed by the number.
        tvAgreementNumber.setText(getString(R.string.agreement_hash_tag) + number);
    }

    @Override
    public void hideAgreementNumber() {
        rlAgreement.setVisibility(View.GONE);
    }

    @Override
    public void displayInstructions(String instructions) {
        tvInstructions.setText(instructions);
    }

    @Override
    public void displayInstructionsEmpty() {
        tvInstructions.setText(R.string.none_provided);
    }

    @OnClick(R.id.activityAddWorkOrderEditTvReadMore)
    void onReadMoreClick() {
        // Switches between 3 lines and unlimited lines. Any value other than 3, including whatever
        // the layout starts with, becomes 3 on the first tap.
        tvInstructions.setMaxLines(tvInstructions.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    @Override
    public void displayNote(String note) {
        // The text is kept in technicianNotes so the notes screen can open with it and validate
        // can send it. A note replaces the editable row with the read-only one.
        technicianNotes = note;
        tvTechnicianNotes.setText(note);
        llTechnicianNoteReadOnly.setVisibility(View.VISIBLE);
        llTechnicianNoteEditable.setVisibility(View.GONE);
    }

    @Override
    public void displayTechnicianNotesEmpty() {
        // Clearing the field too means a later save sends null instead of an old note.
        technicianNotes = null;
        tvTechnicianNotes.setText(null);
        llTechnicianNoteReadOnly.setVisibility(View.GONE);
        llTechnicianNoteEditable.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPrivateNotes(String privateNotes) {
        // Same as displayNote, for the private note.
        this.privateNotes = privateNotes;
        tvPrivateNotes.setText(privateNotes);
        llPrivateNoteReadOnly.setVisibility(View.VISIBLE);
        llPrivateNoteEditable.setVisibility(View.GONE);
    }

    @Override
    public void displayPrivateNotesEmpty() {
        privateNotes = null;
        tvPrivateNotes.setText(null);
        llPrivateNoteReadOnly.setVisibility(View.GONE);
        llPrivateNoteEditable.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayLocationNote(String locationNote) {
        // Location notes are only displayed here; the copy exists so validate can send them back.
        locationNotes = locationNote;
        etLocationNotes.setText(locationNote);
    }

    @Override
    public void displayLocationNoteEmpty() {
        locationNotes = null;
        // The empty state shows "none provided" text, but the field stays null.
        etLocationNotes.setText(R.string.none_provided);
    }

    @OnClick({R.id.activityAddWorkOrderLlTechnicianNoteReadOnly, R.id.activityAddWorkOrderRlTechnicianNoteContent})
    void onTechnicianNoteContentClick() {
        openNotes("note_technician", technicianNotes);
    }

    @OnClick({R.id.activityAddWorkOrderLlPrivateNoteReadOnly, R.id.activityAddWorkOrderRlPrivateNoteContent})
    void onPrivateNoteContentClick() {
        openNotes("note_private", privateNotes);
    }

    /**
     * Notes are stored against the work-order id, so nothing opens before the work order exists or
     * for read-only users. The current text goes along as the starting value.
     */
    private void openNotes(String noteType, String note) {
        if (workOrderId == null || presenter.isUserReadOnly()) return;
        Intent intent = new Intent(this, AddWorkOrderNotesActivity.class);
        intent.putExtra("work_order_id", workOrderId);
        intent.putExtra("note_type", noteType);
        intent.putExtra("note", note);
        startActivity(intent);
    }

    // ---- customer and location ------------------------------------------------------------------

    @Override
    public void displayCustomerFirstPhoneUnknown() {
        // Leaves llPhone's visibility untouched and only shows the not-available text.
        tvPhone.setText(R.string.not_available);
    }

    @Override
    public void displayCustomerFirstPhone(String firstPhone) {
        llPhone.setVisibility(View.VISIBLE);
        tvPhone.setText(firstPhone);
    }

    @Override
    public void displayCustomerFirstPhoneExt(String firstPhoneExt) {
        // Appended to the number already shown: number 123 with extension 45 reads "123 - 45". It
        // must come after displayCustomerFirstPhone, whose setText would otherwise overwrite it.
        tvPhone.append(" - " + firstPhoneExt);
    }

    @Override
    public void displayCustomerFirstPhoneType(String firstPhoneType) {
        tvPhoneType.setText(ViewUtil.capitalizeFirstLetter(firstPhoneType));
    }

    @Override
    public void displayLocationPhoneNote(String phoneNote) {
        tvPhoneNote.setText(phoneNote);
    }

    @Override
    public void displayCustomerSecondPhoneNumber(String secondPhoneNumber) {
        // Rows two and three are revealed only when a number arrives; the hide methods below turn
        // them off again.
        llPhone2.setVisibility(View.VISIBLE);
        tvPhone2.setText(secondPhoneNumber);
    }

    @Override
    public void displayCustomerSecondPhoneType(String secondPhoneType) {
        tvPhoneType2.setText(ViewUtil.capitalizeFirstLetter(secondPhoneType));
    }

    @Override
    public void displayCustomerSecondPhoneExt(String secondPhoneExt) {
        // Appended like the first extension, so it must follow displayCustomerSecondPhoneNumber.
        tvPhone2.append(" - " + secondPhoneExt);
    }

    @Override
    public void displayCustomerSecondPhoneNotes(String secondPhoneNotes) {
        tvPhoneNote2.setText(secondPhoneNotes);
    }

    @Override
    public void displayCustomerThirdPhoneNumber(String thirdPhoneNumber) {
        llPhone3.setVisibility(View.VISIBLE);
        tvPhone3.setText(thirdPhoneNumber);
    }

    @Override
    public void displayCustomerThirdPhoneType(String thirdPhoneType) {
        tvPhoneType3.setText(ViewUtil.capitalizeFirstLetter(thirdPhoneType));
    }

    @Override
    public void displayCustomerThirdPhoneExt(String thirdPhoneExt) {
        // Appended like the first extension, so it must follow displayCustomerThirdPhoneNumber.
        tvPhone3.append(" - " + thirdPhoneExt);
    }

    @Override
    public void displayCustomerThirdPhoneNotes(String thirdPhoneNotes) {
        tvPhoneNote3.setText(thirdPhoneNotes);
    }

    @Override
    public void hideCustomerThirdPhone() {
        llPhone3.setVisibility(View.GONE);
    }

    @Override
    public void hideCustomerSecondAndThirdPhones() {
        hideViews(llPhone2, llPhone3);
    }

    @OnClick(R.id.activityAddWorkOrderEditTvPhoneType)
    void onFirstPhoneClick() {
        // The first row dials the location's main phone. The second and third rows read
        // getLocationPhones at indices 0 and 1.
        if (workOrder != null && !Utils.isEmpty(workOrder.getLocationPhone())) {
            ViewUtil.askForCallOrSms(this, workOrder.getLocationPhone());
        }
    }

    @OnClick(R.id.activityAddWorkOrderEditTvPhoneType2)
    void onSecondPhoneClick() {
        callLocationPhone(0);
    }

    @OnClick(R.id.activityAddWorkOrderEditTvPhoneType3)
    void onThirdPhoneClick() {
        callLocationPhone(1);
    }

    private void callLocationPhone(int index) {
        // The index is checked against the list size, so a missing extra phone makes the tap do
        // nothing.
        if (workOrder != null && workOrder.getLocationPhones() != null && workOrder.getLocationPhones().size() > index) {
            ViewUtil.askForCallOrSms(this, workOrder.getLocationPhones().get(index));
        }
    }

    @OnClick(R.id.activityAddWorkOrderEditTvEmail)
    void onEmailClick() {
        if (workOrder != null && !Utils.isEmpty(workOrder.getLocationEmail())) {
            ViewUtil.openEmail(this, workOrder.getLocationEmail());
        }
    }

    @OnClick(R.id.activityAddWorkOrderRlDirections)
    void onBtnDirectionsClick() {
        // The presenter answers with openGoogleMap or displayDirectionsError.
        presenter.openDirections(workOrder);
    }

    @Override
    public void openGoogleMap(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricted to the Google Maps package. resolveActivity is null when it is not installed,
        // and the toast says so.
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), R.string.google_maps_needed_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayDirectionsError() {
        Toast.makeText(getApplicationContext(), R.string.no_directions_for_service_location, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.activityAddWorkOrderEditRlCustomerName)
    void onEditCustomerNameClick() {
        // Customer details need the network, so offline mode only shows the dialog.
        if (!presenter.isOnlineMode()) {
            ViewUtil.showOfflineDialog(this);
            return;
        }
        Intent intent = new Intent(this, CustomerDetailsActivity.class);
        intent.putExtra("customer_id", customerId);
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderEditRlLocationName)
    void onEditServiceLocationNameClick() {
        // Does nothing until a location is known.
        if (serviceLocationId == null) return;
        Intent intent = new Intent(this, ServiceLocationDetailsActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("service_location_id", serviceLocationId.intValue());
        // Unlike the customer row, this opens offline too, with is_local_fetch set.
        intent.putExtra("is_local_fetch", true);
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderLlWorkOrderHistory)
    void onWorkOrderHistoryClick() {
        if (!presenter.isOnlineMode()) {
            ViewUtil.showOfflineDialog(this);
            return;
        }
        Intent intent = new Intent(this, WorkOrdersHistoryActivity.class);
        intent.putExtra("customer_id", customerId);
        // Filtered by location only when one is known; otherwise the history covers the whole
        // customer.
        if (serviceLocationId != null) intent.putExtra("service_location_id", serviceLocationId.intValue());
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderEditLlAgreement)
    void onAgreementClick() {
        // Only work orders created from an agreement have a setup id to open.
        if (workOrder == null || workOrder.getServiceAgreementSetupId() == null) return;
        if (!presenter.isOnlineMode()) {
            ViewUtil.showOfflineDialog(this);
            return;
        }
        Intent intent = new Intent(this, AddAgreementsActivity.class);
        intent.putExtra("agreement_id", workOrder.getServiceAgreementSetupId().intValue());
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderEtCustomer)
    void onCustomerClick() {
        Intent intent = new Intent(this, CustomersActivity.class);
        intent.putExtra("select_customer", true);
        // The selection comes back under REQUEST_CUSTOMER and is handled in
        // handleSelectedCustomer.
        startActivityForResult(intent, REQUEST_CUSTOMER);
    }

    /**
     * The customer arrives as JSON under "CUSTOMER". With exactly one active location, that
     * location is picked at once, which also loads its tax rate. With 0 or 2 or more, the previous
     * location is cleared so it cannot stay paired with another customer.
     */
    private void handleSelectedCustomer(Intent data) {
        CustomerDetails customer = new Gson().fromJson(data.getStringExtra("CUSTOMER"), CustomerDetails.class);
        customerId = customer.getId();
        paymentMethods = customer.getPaymentMethods() != null ? customer.getPaymentMethods() : new ArrayList<>();
        // The customer name wins when set; otherwise first and last name are joined.
        etCustomer.setText(!Utils.isEmpty(customer.getCustomerName()) ? customer.getCustomerName()
                : Utils.joinFirstAndLastName(customer.getFirstName(), customer.getLastName()));
        etCustomer.setError(null);
        serviceLocations = Util.getActiveServiceLocations(customer.getServiceLocations());
        if (serviceLocations != null && serviceLocations.size() == 1) {
            onServiceLocationItemClick(serviceLocations.get(0));
        } else {
            serviceLocationId = null;
            selectedServiceLocation = null;
            etServiceLocation.setText(null);
        }
    }

    @OnClick(R.id.activityAddWorkOrderEtServiceLocation)
    void onServiceLocationClick() {
        // Null means no customer has been picked yet. An empty list, when a customer has no active
        // locations, still opens the sheet.
        if (serviceLocations != null) {
            serviceLocationBottomSheet = new ServiceLocationBottomSheet(this);
            serviceLocationBottomSheet.setData(serviceLocations);
            serviceLocationBottomSheet.setCommunicator(this);
            serviceLocationBottomSheet.show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.please_choose_customer_first, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServiceLocationItemClick(ServiceLocation serviceLocation) {
        selectedServiceLocation = serviceLocation;
        serviceLocationId = serviceLocation.getId();
        etServiceLocation.setText(serviceLocation.getName());
        etServiceLocation.setError(null);
        // Null when this runs directly from handleSelectedCustomer before any sheet was shown.
        if (serviceLocationBottomSheet != null) serviceLocationBottomSheet.dismiss();
        // The location's tax rate drives the totals; onTaxRateLoaded recalculates them.
        presenter.getTaxById(serviceLocation.getTaxRateId());
    }

    @Override
    public void displayCustomerInvalid() {
        etCustomer.setError(getString(R.string.customer_not_valid));
    }

    @Override
    public void displayServiceLocationInvalid() {
        etServiceLocation.setError(getString(R.string.service_location_not_valid));
    }

    // ---- schedule, technician, status -----------------------------------------------------------

    @OnClick(R.id.activityAddWorkOrderEtStartDate)
    void onStartDateClick() {
        new DatePickerDialog(this, (view, year, month, day) -> {
            // set(year, month, day) keeps the hour and minute already chosen. The month is
            // 0-based, as the picker delivers it.
            calendarStartDate.set(year, month, day);
            etStartDate.setText(DateTimeUtils.formatSimpleDate(calendarStartDate.getTimeInMillis()));
            etStartDate.setError(null);
        }, calendarStartDate.get(Calendar.YEAR), calendarStartDate.get(Calendar.MONTH), calendarStartDate.get(Calendar.DATE)).show();
    }

    @OnClick(R.id.activityAddWorkOrderEtStartTime)
    void onStartTimeClick() {
        // Only hour and minute change here, so the chosen date is kept. The last argument false
        // asks for a 12-hour picker.
        new TimePickerDialog(this, (view, hour, minute) -> {
            calendarStartDate.set(Calendar.HOUR_OF_DAY, hour);
            calendarStartDate.set(Calendar.MINUTE, minute);
            etStartTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(calendarStartDate));
            tilStartTime.setError(null);
        }, calendarStartDate.get(Calendar.HOUR_OF_DAY), calendarStartDate.get(Calendar.MINUTE), false).show();
    }

    @Override
    public void displayStartsAtInvalid() {
        tilStartTime.setError(getString(R.string.start_time_not_valid));
    }

    @OnClick(R.id.activityAddWorkOrderRlStartedAtTime)
    void onEditStartTimeClick() {
        // Started-at and finished-at times are saved through the presenter as soon as they are
        // picked, unlike the schedule, which waits for Save.
        pickTime(this::saveStartedAtTime);
    }

    @OnClick(R.id.activityAddWorkOrderRlFinishedAtTime)
    void onEditEndTimeClick() {
        pickTime(time -> {
            displayFinishedAtTime(time);
            // The picked time is shown as displayed and saved after
            // convertFrom12hoursTo24HoursFormat.
            presenter.saveFinishedTime(workOrderId, DateTimeUtils.convertFrom12hoursTo24HoursFormat(time));
        });
    }

    /**
     * Also used for the automatic "start now" stamp in displayWorkOrderForEdit.
     */
    private void saveStartedAtTime(String time) {
        displayStartedAtTime(time);
        presenter.saveStartedTime(workOrderId, DateTimeUtils.convertFrom12hoursTo24HoursFormat(time));
    }

    /**
     * Shared picker for the started-at and finished-at times. It works only for a stored work
     * order and a user who is not read-only, starts at the current time, and hands the formatted
     * time to the listener.
     */
    private void pickTime(TimeListener listener) {
        if (workOrderId == null || presenter.isUserReadOnly()) return;
        // A fresh Calendar, so picking here never moves calendarStartDate.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, (view, hour, minute) -> {
            now.set(Calendar.HOUR_OF_DAY, hour);
            now.set(Calendar.MINUTE, minute);
            listener.onTime(DateTimeUtils.convertTimePickerTimeToUserTime(now));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    /**
     * Receives the time already formatted for display.
     */
    private interface TimeListener {
        void onTime(String time);
    }

    @Override
    public void displayStartedAtTime(String startedAtTime) {
        // Kept so validate and the complete check can send it.
        this.startedAtTime = startedAtTime;
        tvStartedAtTime.setText(startedAtTime);
    }

    @Override
    public void displayFinishedAtTime(String finishedAtTime) {
        this.finishedAtTime = finishedAtTime;
        tvFinishedAtTime.setText(finishedAtTime);
    }

    @Override
    public void onServiceTechnicianNames(String[] serviceTechnicianNames) {
        this.serviceTechnicianNames = serviceTechnicianNames;
    }

    @Override
    public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;
        // The current user becomes the default technician when adding, or when editing a work-pool
        // order. Other edits keep the stored technicians.
        if (!isEdit || isOpenFromWorkPool) {
            presenter.getCurrentProfileAsTechnician(serviceTechnicians);
        }
    }

    @Override
    public void displayUserAsDefaultTechnicianInAddMode(ServiceTechnician serviceTechnician) {
        // Wrapped in an ArrayList because singletonList cannot be changed.
        selectedTechnicians = new ArrayList<>(Collections.singletonList(serviceTechnician));
        etTechnician.setText(serviceTechnician.getName());
    }

    @OnClick(R.id.activityAddWorkOrderEtTechnician)
    void onServiceTechnicianClick() {
        // Nothing opens until the names have loaded.
        if (serviceTechnicianNames != null && serviceTechnicianNames.length > 0) {
            UsersDialog dialog = new UsersDialog();
            dialog.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putStringArray("user_names", serviceTechnicianNames);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    @Override
    public void onUserClicked(String userName, int position) {
        // position indexes serviceTechnicians, which relies on the names array having been built
        // in the same order.
        selectedTechnicians = new ArrayList<>(Collections.singletonList(serviceTechnicians.get(position)));
        etTechnician.setText(userName);
        etTechnician.setError(null);
    }

    @Override
    public void displayServiceTechnicianInvalid() {
        etTechnician.setError(getString(R.string.service_tech_not_valid));
    }

    @Override
    public void onWorkOrderStatusesLoaded(List<WorkOrderStatus> statusesList) {
        workOrderStatuses = statusesList;
        displayStatusName();
    }

    /** The statuses by their names, as the status dialog lists them, once the statuses have loaded. */
    private void displayStatusName() {
        // The status field shows the value to be saved; the edit header shows the stored status.
        if (workOrderStatus != null) etStatus.setText(statusName(workOrderStatus));
        if (workOrder != null) tvEditStatus.setText(statusName(workOrder.getStatus()));
    }

    /**
     * Maps a status value to its display name, ignoring case. Before the statuses load, or when no
     * status matches (including null), it falls back to ViewUtil.capitalizeFirstLetter of the raw
     * value.
     */
    private String statusName(String value) {
        if (workOrderStatuses != null) {
            for (WorkOrderStatus status : workOrderStatuses) {
                if (value != null && value.equalsIgnoreCase(status.getValue())) return status.getName();
            }
        }
        return ViewUtil.capitalizeFirstLetter(value);
    }

    @OnClick(R.id.activityAddWorkOrderEtStatus)
    void onStatusClick() {
        if (workOrderStatuses != null && !workOrderStatuses.isEmpty()) {
            WorkOrderStatusesDialog dialog = new WorkOrderStatusesDialog();
            Bundle args = new Bundle();
            // The statuses go to the dialog as JSON under the key "Work Order", so the dialog must
            // read the same key.
            args.putString("Work Order", new Gson().toJson(workOrderStatuses));
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "workOrderStatuses");
        }
    }

    @Override
    public void onWorkOrderStatusClick(WorkOrderStatus status) {
        // Choosing complete does not set the status here. The presenter checks the started and
        // finished times first and answers with the confirm dialog or one of the
        // ...RequiredToComplete toasts.
        if ("complete".equalsIgnoreCase(status.getValue())) {
            presenter.completeWorkOrder(startedAtTime, finishedAtTime);
        } else {
            // Any other status is only remembered and shown; it is saved with the next save.
            workOrderStatus = status.getValue();
            etStatus.setText(status.getName());
        }
    }

    @Override
    public void showWorkOrderConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.complete)
                .setMessage(R.string.work_order_confirm_complete)
                .setPositiveButton(R.string.yes, (dialog, which) -> setWorkOrderStatusTextAsCompleteAndValidateWorkOrder())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void setWorkOrderStatusTextAsCompleteAndValidateWorkOrder() {
        // The confirmed completion shows Complete and saves at once with the status forced to
        // complete.
        etStatus.setText(R.string.complete);
        validateWorkOrder(true);
    }

    @Override
    public void displayStartedAtTimeRequiredToComplete() {
        Toast.makeText(getApplicationContext(), R.string.started_at_required_to_complete, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayFinishedAtTimeRequiredToComplete() {
        Toast.makeText(getApplicationContext(), R.string.finished_at_required_to_complete, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayStartedAtAndFinishedAtAreRequiredToComplete() {
        Toast.makeText(getApplicationContext(), R.string.started_and_finished_at_required_to_complete, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayNoteLengthInvalid() {
        Toast.makeText(getApplicationContext(), R.string.notes_are_too_long, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPrivateNotesLengthInvalid() {
        Toast.makeText(getApplicationContext(), R.string.private_notes_are_too_long, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayApiError(String firstError) {
        Toast.makeText(getApplicationContext(), firstError, Toast.LENGTH_SHORT).show();
    }

    // ---- line items and totals ------------------------------------------------------------------

    @OnClick(R.id.activityAddWorkOrderBtnAddLineItems)
    void onAddLineItemClick() {
        Intent intent = new Intent(this, AddLineItemsActivity.class);
        // is_taxable is sent only once a tax rate is known; otherwise the line-item screen uses
        // its own default.
        if (selectedTaxRate != null) intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
        startActivityForResult(intent, REQUEST_LINE_ITEM);
    }

    @Override
    public void onLineItemClick(LineItem lineItem, int position) {
        // Read-only users cannot open items for editing.
        if (presenter.isUserReadOnly()) return;
        Intent intent = new Intent(this, AddLineItemsActivity.class);
        if (selectedTaxRate != null) intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
        // The item goes as JSON together with its position. The result carries is_edit back, so
        // handleLineItemAddOrEdit replaces the item at that position.
        intent.putExtra("line_item", new Gson().toJson(lineItem, LineItem.class));
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_LINE_ITEM);
    }

    private void handleLineItemAddOrEdit(Intent data) {
        LineItem lineItem = new Gson().fromJson(data.getStringExtra("line_item"), LineItem.class);
        // The presence of is_edit, not its value, marks an edit. Without it, the item is appended.
        if (data.getExtras().containsKey("is_edit")) {
            lineItems.set(data.getExtras().getInt("position"), lineItem);
            lineItemsAdapter.notifyDataSetChanged();
        } else {
            onLineItemLoaded(lineItem);
        }
        // Both paths push the new totals to the presenter.
        onTotalsChangedByUser();
    }

    @Override
    public void onLineItemLoaded(LineItem addedLineItem) {
        // Used both for stored items coming from the presenter and for new items from the editor.
        // The adapter is created on the first item and shares lineItems.
        lineItems.add(addedLineItem);
        if (lineItemsAdapter == null) {
            lineItemsAdapter = new LineItemAdapter(lineItems, rolesManager);
            lineItemsAdapter.setListener(this);
            rvLineItems.setAdapter(lineItemsAdapter);
        } else {
            lineItemsAdapter.notifyDataSetChanged();
        }
        // From now on the list shown here is the one that counts; reloads must not add the
        // stored items again.
        presenter.setInMemoryLineItems(lineItems);
    }

    @Override
    public void displayLineItemsInvalid() {
        Toast.makeText(getApplicationContext(), R.string.line_items_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteLineItem(LineItem lineItem, int position) {
        // The presenter decides. It receives the status and the list so it can refuse deleting the
        // last item or deleting from a completed work order, through the callbacks below.
        presenter.deleteLineItem(workOrderId, lineItem, position, workOrderStatus, lineItems);
    }

    @Override
    public void displayLineItemDeleted(Integer listPosition) {
        // Null, negative or stale positions are ignored; for example, 3 on a 3-item list does
        // nothing.
        if (listPosition == null || listPosition < 0 || listPosition >= lineItems.size()) return;
        // intValue() picks remove(int index). Passing the Integer would call remove(Object) and
        // remove nothing.
        lineItems.remove(listPosition.intValue());
        lineItemsAdapter.notifyDataSetChanged();
        onTotalsChangedByUser();
    }

    @Override
    public void displayLineItemNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.line_item_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLineItemCanNotBeDeletedSinceWorkOrderIsCompleted() {
        Toast.makeText(getApplicationContext(), R.string.line_item_can_not_be_deleted_work_order_complete, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLastLineItemCanNotBedDeleted() {
        Toast.makeText(getApplicationContext(), R.string.last_line_item_cant_be_deleted, Toast.LENGTH_SHORT).show();
    }

    @OnTextChanged(R.id.activityAddWorkOrderEtDiscount)
    void onDiscountChange(CharSequence discount) {
        // Empty text leaves the totals as they are.
        if (discount.length() == 0) return;
        try {
            Double.parseDouble(discount.toString());
        } catch (NumberFormatException e) {
            // setText triggers this listener again with "0.0", which then parses and recalculates.
            etDiscount.setText("0.0");
            return;
        }
        // Focus separates a user edit from displayDiscount's programmatic setText. Only user edits
        // reach the presenter's in-memory discount; programmatic ones only recalculate.
        if (etDiscount.hasFocus()) {
            presenter.setInMemoryDiscount(discount.toString());
            onTotalsChangedByUser();
        } else {
            calculateTotalPrice();
        }
    }

    private double getDiscountPercentage() {
        String discount = etDiscount.getText().toString();
        // Empty reads as 0. Text that failed to parse was already replaced with "0.0" in
        // onDiscountChange.
        return Utils.isEmpty(discount) ? 0 : Double.parseDouble(discount);
    }

    @Override
    public void calculateTotalPrice() {
        // Uses the current line items, tax percentage and discount. In edit mode the loaded work
        // order also goes along. The results come back through displayTotalPrice,
        // displayTotalTaxAmount and displayTotalDiscount.
        presenter.calculateTotal(lineItems, ViewUtil.getTaxPercentage(selectedTaxRate), getDiscountPercentage(), isEdit ? workOrder : null);
    }

    /**
     * Recalculates and hands the totals to the presenter, so a reload of the stored work order
     * keeps what the user changed here.
     */
    private void onTotalsChangedByUser() {
        calculateTotalPrice();
        // totalPrice and totalTaxAmount are read right after calculateTotalPrice, so this relies
        // on those display callbacks having run before calculateTotal returns.
        presenter.setInMemoryTotalPrice(totalPrice);
        presenter.setInMemoryTotalTaxAmount(totalTaxAmount);
        presenter.setInMemoryTotalDiscount(tvDiscount.getText().toString());
    }

    @Override
    public void displayTotalPrice(String total, WorkOrder workOrder) {
        totalPrice = total;
        // totalPrice keeps the real figure even when the label shows no_price because invoice
        // details are hidden, so a save still sends it.
        tvTotal.setText(workOrder != null && workOrder.isHideInvoiceInformation() ? getString(R.string.no_price) : total);
    }

    @Override
    public void displayTotalTaxAmount(String tax) {
        totalTaxAmount = tax;
        tvTax.setText(tax);
    }

    @Override
    public void displayTotalDiscount(String discount) {
        tvDiscount.setText(discount);
    }

    @Override
    public void displayDiscount(String discount) {
        etDiscount.setText(discount);
    }

    @Override
    public void displayDiscountInvalid() {
        etDiscount.setError(getString(R.string.discount_not_valid));
    }

    @Override
    public void onTaxRateLoaded(TaxRate taxRate) {
        selectedTaxRate = taxRate;
        tvTaxType.setText(ViewUtil.getTaxTypeWithPercentageFromTaxRate(this, taxRate));
        // A new rate changes the tax and the total, so the totals are recalculated at once.
        calculateTotalPrice();
    }

    @Override
    public void displayTaxRateEmpty() {
        // Asks ViewUtil for the label with a null rate; selectedTaxRate is left as it was.
        tvTaxType.setText(ViewUtil.getTaxTypeWithPercentageFromTaxRate(this, null));
    }

    @Override
    public void displayTaxRateInvalid() {
        tvTaxType.setError(getString(R.string.tax_rate_not_valid));
    }

    @Override
    public void displayTaxType(WorkOrder workOrder) {
        tvTaxType.setVisibility(View.VISIBLE);
        tvTaxType.setText(ViewUtil.getTaxTypeWithPercentageFromWorkOrder(this, workOrder));
    }

    @Override
    public void hideTaxType() {
        tvTaxType.setVisibility(View.GONE);
    }

    @Override
    public void showInvoiceInformation() {
        llLineItemsBottom.setVisibility(View.VISIBLE);
        llServiceOnlyNoInvoice.setVisibility(View.GONE);
        // The adapter may not exist yet if no line items have loaded.
        if (lineItemsAdapter != null) lineItemsAdapter.setHideInvoiceInformation(false);
    }

    @Override
    public void hideInvoiceInformation() {
        llLineItemsBottom.setVisibility(View.GONE);
        llServiceOnlyNoInvoice.setVisibility(View.VISIBLE);
        if (lineItemsAdapter != null) lineItemsAdapter.setHideInvoiceInformation(true);
    }

    @Override
    public void displayCustomerBalance(String customerBalance) {
        rlBalanceForward.setVisibility(View.VISIBLE);
        tvBalanceForward.setText(customerBalance);
    }

    @Override
    public void displayCustomerBalanceEmpty() {
        rlBalanceForward.setVisibility(View.GONE);
    }

    // ---- payment --------------------------------------------------------------------------------

    @Override
    public void handleAutoGeneratesInvoice() {
        // Needs workOrder to be loaded. Pay now shows only when the work order generates its own
        // invoice, invoice details are not hidden, and the user is not read-only.
        rlPayNow.setVisibility(workOrder.isAutoGeneratesInvoice() && !workOrder.isHideInvoiceInformation()
                && !presenter.isUserReadOnly() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayWorkOrderAsPaid() {
        tvPaid.setVisibility(View.VISIBLE);
        tvPayNow.setVisibility(View.GONE);
    }

    @Override
    public void displayWorkOrderAsNotPaid() {
        tvPaid.setVisibility(View.GONE);
        tvPayNow.setVisibility(View.VISIBLE);
    }

    /**
     * The work order is saved first; the payment screen opens once the save went through.
     */
    @OnClick(R.id.activityAddWorkOrderTvPayNow)
    void onPayWorkOrderInvoiceClick() {
        // The flag travels through validate and displayWorkOrderValid into editWorkOrder.
        // validateWorkOrder clears it again for ordinary saves.
        isWorkOrderFromPayNow = true;
        validate();
    }

    @Override
    public void openPaymentsScreen(boolean fromPayNow, WorkOrder workOrder) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("work_order_id", workOrder.getId().intValue());
        intent.putExtra("customer_id", workOrder.getCustomerId());
        // The amount due is the invoice's due amount when an invoice exists, otherwise the work
        // order's total.
        intent.putExtra(Constants.TOTAL_DUE, workOrder.getInvoice() != null ? workOrder.getInvoice().getDueAmount() : workOrder.getTotal());
        startActivity(intent);
    }

    // ---- conditions, recommendations, environment -----------------------------------------------

    @OnClick(R.id.activityAddWorkOrderBtnAddConditions)
    void onAddConditionClick() {
        Intent intent = new Intent(this, AddConditionActivity.class);
        // The current list goes as JSON so the screen starts from it. The id is sent only for a
        // stored work order. The edited list returns under REQUEST_CONDITIONS.
        if (conditions != null) intent.putExtra("conditions", new Gson().toJson(conditions));
        if (workOrderId != null) intent.putExtra("work_order_id", workOrderId.intValue());
        startActivityForResult(intent, REQUEST_CONDITIONS);
    }

    @Override
    public void onConditionClick() {
        // Tapping a row reopens the same screen with the whole list; read-only users get nothing.
        if (!presenter.isUserReadOnly()) onAddConditionClick();
    }

    @Override
    public void onConditionDeleteClick(Condition condition) {
        if (presenter.isUserReadOnly()) return;
        // Works on a copy so the shown list is untouched until the presenter displays the new one.
        // remove uses equals and drops the first matching condition.
        List<Condition> remaining = new ArrayList<>(conditions);
        remaining.remove(condition);
        presenter.handleConditionsFromInMemory(remaining);
        // The stored join is updated only when the work order exists; in memory the change applies
        // either way.
        if (workOrderId != null) presenter.updateConditionsJoinWithWorkOrder(workOrderId, remaining);
    }

    @Override
    public void displayConditions(List<Condition> conditions) {
        // A copy is kept so later deletes start from this screen's list; the adapter gets the list
        // as passed in.
        this.conditions = new ArrayList<>(conditions);
        ConditionsAdapter adapter = new ConditionsAdapter(conditions, false);
        adapter.setListener(this);
        rvConditions.setAdapter(adapter);
        rvConditions.setVisibility(View.VISIBLE);
        tvNoConditions.setVisibility(View.GONE);
    }

    @Override
    public void displayNoConditions() {
        // Empty rather than null, so a later delete always has a list to copy.
        conditions = new ArrayList<>();
        rvConditions.setVisibility(View.GONE);
        tvNoConditions.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.activityAddWorkOrderBtnAddRecommendations)
    void onAddRecommendationClick() {
        Intent intent = new Intent(this, AddRecommendationActivity.class);
        if (recommendations != null) intent.putExtra("recommendations", new Gson().toJson(recommendations));
        if (workOrderId != null) intent.putExtra("work_order_id", workOrderId.intValue());
        startActivityForResult(intent, REQUEST_RECOMMENDATIONS);
    }

    @Override
    public void onRecommendationClick() {
        if (!presenter.isUserReadOnly()) onAddRecommendationClick();
    }

    @Override
    public void onRecommendationDeleteClick(Recommendation item) {
        if (presenter.isUserReadOnly()) return;
        // Same copy-then-hand-over steps as onConditionDeleteClick, for recommendations.
        List<Recommendation> remaining = new ArrayList<>(recommendations);
        remaining.remove(item);
        presenter.handleRecommendationsFromInMemory(remaining);
        if (workOrderId != null) presenter.updateRecommendationsJoinWithWorkOrder(workOrderId, remaining);
    }

    @Override
    public void displayRecommendations(List<Recommendation> recommendations) {
        // A copy for later deletes, as with conditions.
        this.recommendations = new ArrayList<>(recommendations);
        RecommendationsAdapter adapter = new RecommendationsAdapter(recommendations, false);
        adapter.setListener(this);
        rvRecommendations.setAdapter(adapter);
        rvRecommendations.setVisibility(View.VISIBLE);
        tvNoRecommendations.setVisibility(View.GONE);
    }

    @Override
    public void displayNoRecommendations() {
        // Empty rather than null, as for conditions.
        recommendations = new ArrayList<>();
        rvRecommendations.setVisibility(View.GONE);
        tvNoRecommendations.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.activityAddWorkOrderBtnAddEnvironment, R.id.activityAddWorkOrderLlEnvironmentContent})
    void onAddEnvironmentClick() {
        // Environment values are stored under the work-order id, so nothing opens before it exists
        // or for read-only users.
        if (workOrderId == null || presenter.isUserReadOnly()) return;
        Intent intent = new Intent(this, AddEnvironmentActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        // The four current values go along as starting values and come back under the same keys.
        intent.putExtra("environment_wind_direction", windDirection);
        intent.putExtra("environment_wind_speed", windSpeed);
        intent.putExtra("environment_temperature", temperature);
        intent.putExtra("environment_square_foot", squareFeet);
        startActivityForResult(intent, REQUEST_ENVIRONMENT);
    }

    private void handleEnvironment(Bundle result) {
        // The returned values go to the presenter's in-memory handling instead of being shown
        // directly here.
        presenter.displayWindDirectionFromInMemory(result.getString("environment_wind_direction"));
        presenter.displayWindSpeedFromInMemory(result.getString("environment_wind_speed"));
        presenter.displayTemperatureFromInMemory(result.getString("environment_temperature"));
        presenter.displaySquareFeetFromInMemory(result.getString("environment_square_foot"));
    }

    /**
     * The section's visibility depends on all four fields, so each display method must store its
     * value before calling this. The label hides when its own value is empty.
     */
    private void showEnvironmentValue(TextView textView, int label, String value) {
        textView.setVisibility(Utils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(getString(label) + " " + value);
        boolean anyValue = !Utils.isEmpty(windDirection) || !Utils.isEmpty(windSpeed) || !Utils.isEmpty(temperature)
                || !Utils.isEmpty(squareFeet);
        llEnvironmentContent.setVisibility(anyValue ? View.VISIBLE : View.GONE);
        tvNoEnvironment.setVisibility(anyValue ? View.GONE : View.VISIBLE);
    }

    @Override
    public void displayTemperature(String temperature) {
        this.temperature = temperature;
        showEnvironmentValue(tvTemperature, R.string.temperature_with_two_dots, temperature);
    }

    @Override
    public void displayWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
        showEnvironmentValue(tvWindSpeed, R.string.wind_speed_with_two_dots, windSpeed);
    }

    @Override
    public void displayWindDirection(String windDirection) {
        this.windDirection = windDirection;
        showEnvironmentValue(tvWindDirection, R.string.wind_direction_with_two_dots, windDirection);
    }

    @Override
    public void displaySquareFeet(String squareFeet) {
        this.squareFeet = squareFeet;
        showEnvironmentValue(tvSquareFeet, R.string.square_feet, squareFeet);
    }

    @Override
    public void displayNoEnvironment() {
        // Hides the whole content block; the four stored values are not changed.
        llEnvironmentContent.setVisibility(View.GONE);
        tvNoEnvironment.setVisibility(View.VISIBLE);
    }

    // ---- material usages ------------------------------------------------------------------------

    @OnClick(R.id.activityAddWorkOrderBtnAddMaterialUsages)
    void onAddMaterialUsageClick() {
        // Material usages belong to a stored work order, so nothing opens without its id.
        if (workOrderId == null) return;
        Intent intent = new Intent(this, MaterialsActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        // Both entry points here pass material_usage_source 1.
        intent.putExtra("material_usage_source", 1);
        startActivityForResult(intent, REQUEST_MATERIAL_USAGE);
    }

    @Override
    public void onMaterialUsageClick(MaterialUsage materialUsage, int position) {
        Intent intent = new Intent(this, AddMaterialUsageActivity.class);
        intent.putExtra("materialUsage", new Gson().toJson(materialUsage, MaterialUsage.class));
        // Unboxing needs workOrderId. Usages are shown only in edit mode, where that id is set.
        intent.putExtra("work_order_id", workOrderId.intValue());
        intent.putExtra("position", position);
        intent.putExtra("material_usage_source", 1);
        startActivityForResult(intent, REQUEST_MATERIAL_USAGE);
    }

    // The usage screen stores a usage in Room under the work order; the form's Room flow lists it (once).
    @Override
    public void displayMaterialUsages(List<MaterialUsage> materialUsages) {
        // A copy is kept so deletes by position work on this screen's list. Rows are editable only
        // for users who are not read-only.
        this.materialUsages = new ArrayList<>(materialUsages);
        materialUsageAdapter = new MaterialUsageAdapter(this.materialUsages, this, !presenter.isUserReadOnly());
        rvMaterialUsages.setAdapter(materialUsageAdapter);
        rvMaterialUsages.setVisibility(View.VISIBLE);
        tvNoMaterialUsages.setVisibility(View.GONE);
    }

    @Override
    public void displayNoMaterialUsages() {
        // Null marks the empty state, which displayMaterialUsageDeleted checks for.
        materialUsages = null;
        rvMaterialUsages.setVisibility(View.GONE);
        tvNoMaterialUsages.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_material_usage)
                .setPositiveButton(R.string.yes, (dialog, which) -> presenter.deleteMaterialUsage(workOrderId, materialUsage, position))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void displayMaterialUsageDeleted(int listPosition) {
        // Ignores a position that no longer fits the list.
        if (materialUsages == null || listPosition < 0 || listPosition >= materialUsages.size()) return;
        materialUsages.remove(listPosition);
        materialUsageAdapter.notifyDataSetChanged();
        // Removing the last usage switches to the empty state, which also sets the list to null.
        if (materialUsages.isEmpty()) displayNoMaterialUsages();
        Toast.makeText(getApplicationContext(), R.string.material_usage_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayMaterialUsageNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.material_usage_delete_error, Toast.LENGTH_SHORT).show();
    }

    // ---- photos ---------------------------------------------------------------------------------

    @OnClick(R.id.activityAddWorkOrderBtnAddPhotos)
    void onAddPhotoClick() {
        // Photos are stored under the work-order id.
        if (workOrderId == null) return;
        // The check is size > PHOTO_LIMIT, so the add screen still opens when there are exactly
        // PHOTO_LIMIT photos.
        if (photosAdapter != null && photosAdapter.getPhotoAttachments().size() > Constants.PHOTO_LIMIT) {
            Toast.makeText(getApplicationContext(), R.string.photos_limit_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, AddPhotoActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        // Uses the loaded work order's report number when there is one, otherwise the number from
        // the launch extras.
        intent.putExtra("work_order_report_number", workOrder != null ? workOrder.getReportNumber() : reportNumber);
        startActivity(intent);
    }

    @Override
    public void displayWorkOrderPhotos(List<PhotoAttachment> photoAttachments) {
        // The adapter gets its own copy, which the delete callback then changes by position.
        photosAdapter = new PhotosAdapter(this, new ArrayList<>(photoAttachments), workOrderId, rolesManager);
        photosAdapter.setPhotoListener(this);
        rvPhotos.setAdapter(photosAdapter);
        rvPhotos.setVisibility(View.VISIBLE);
        tvNoPhotos.setVisibility(View.GONE);
    }

    @Override
    public void displayNoWorkOrderPhotos() {
        // Null marks the empty state; the add check and the delete callback allow for it.
        photosAdapter = null;
        rvPhotos.setVisibility(View.GONE);
        tvNoPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoItemClick(PhotoAttachment photoAttachment, int position) {
        // Needs the loaded work order, because the details screen receives all of it.
        if (workOrder == null) return;
        // The adapter's current list is written into workOrder, so the details screen, which gets
        // the whole work order as JSON, pages through the same photos shown here.
        workOrder.setPhotoAttachments(photosAdapter.getPhotoAttachments());
        Intent intent = new Intent(this, PhotoDetailsActivity.class);
        intent.putExtra("Work Order", new Gson().toJson(workOrder));
        intent.putExtra("photo_position", position);
        intent.putExtra("is_edit", true);
        intent.putExtra("is_read_only", presenter.isUserReadOnly());
        startActivity(intent);
    }

    @Override
    public void onDeletePhotoClick(PhotoAttachment photoAttachment, int position) {
        // The presenter answers with displayPhotoDeleted or one of the not-deleted toasts.
        presenter.deletePhoto(photoAttachment, position);
    }

    @Override
    public void displayPhotoDeleted(PhotoAttachment photoAttachment, int position) {
        if (photosAdapter == null) return;
        // The Picasso cache entry for the URL is dropped so a reused URL does not show the old
        // image.
        Picasso.get().invalidate(photoAttachment.getAttachmentUrl());
        photosAdapter.getPhotoAttachments().remove(position);
        photosAdapter.notifyDataSetChanged();
        // Removing the last photo switches to the empty state.
        if (photosAdapter.getPhotoAttachments().isEmpty()) displayNoWorkOrderPhotos();
    }

    @Override
    public void displayPhotoNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.photo_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPhotoNotDeletedSyncInProgress() {
        Toast.makeText(getApplicationContext(), R.string.can_not_delete_local_photo_sync_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWorkOrderPhotoNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.we_could_not_add_photo, Toast.LENGTH_SHORT).show();
    }

    // ---- PDF forms ------------------------------------------------------------------------------

    @OnClick(R.id.activityAddWorkOrderBtnAddPdfForms)
    void onAddPdfFormsClick() {
        // Forms are attached to a stored work order. The list reloads when the result comes back
        // as RESULT_OK.
        if (workOrderId == null) return;
        Intent intent = new Intent(this, AddPdfFormActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        startActivityForResult(intent, REQUEST_PDF_FORMS);
    }

    @Override
    public void createPdfFormsAdapter(List<WorkOrderPdfForm> pdfForms, List<Attachment> attachments) {
        // A fresh adapter for each delivery of forms and attachments.
        rvPdfForms.setAdapter(new WorkOrderPdfFormsAdapter(pdfForms, attachments, this));
        rvPdfForms.setVisibility(View.VISIBLE);
        tvNoPdfForms.setVisibility(View.GONE);
    }

    @Override
    public void displayNoPdfForms() {
        rvPdfForms.setVisibility(View.GONE);
        tvNoPdfForms.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPdfFormClick(WorkOrderPdfForm pdfForm) {
        // The presenter downloads the form and answers with openWorkOrderPdfForm or
        // displayPdfDownloadError.
        presenter.downloadPdfForm(pdfForm, workOrderId);
    }

    @Override
    public void onPdfAttachmentClick(Attachment attachment) {
        // The presenter downloads the attachment and answers with openAttachment or
        // displayPdfDownloadError.
        presenter.downloadPdfAttachment(attachment);
    }

    @Override
    public void onDeletePdfClick(int workOrderPdfFormId, int position, WorkOrderPdfForm workOrderPdfForm) {
        confirmPdfDelete(() -> presenter.deletePdfFormFromWorkOrder(position, workOrderId, workOrderPdfFormId, workOrderPdfForm));
    }

    @Override
    public void onDeleteAttachmentClick(int workOrderPdfFormId, int position, Attachment attachment, WorkOrderPdfForm workOrderPdfForm) {
        confirmPdfDelete(() -> presenter.deleteAttachmentAndPdfFromWorkOrder(position, workOrderId, workOrderPdfFormId, attachment, workOrderPdfForm));
    }

    /**
     * Both delete kinds share one confirmation. Read-only users get no dialog.
     */
    private void confirmPdfDelete(Runnable delete) {
        if (presenter.isUserReadOnly()) return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_pdf_form)
                .setPositiveButton(R.string.yes, (dialog, which) -> delete.run())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void displayPdfDeleted(int listPosition, boolean instantlyUpdateUi) {
        // The position and flag are ignored; the whole list is reloaded from the presenter.
        presenter.getPdfFormsAndAttachments(workOrderId);
    }

    @Override
    public void displayPdfNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.pdf_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPdfDownloadError() {
        Toast.makeText(getApplicationContext(), R.string.pdf_can_not_be_opened, Toast.LENGTH_SHORT).show();
    }

    /**
     * A filled form becomes a new attachment of this work order when it comes back changed.
     */
    @Override
    public void openWorkOrderPdfForm(WorkOrderPdfForm pdfForm) {
        Attachment attachment = new Attachment();
        // A new Attachment with only the form id and file name is created. handleClosedPdf later
        // takes the form path for it, because isAttachment is false.
        attachment.setPdfFormId(pdfForm.getId());
        attachment.setAttachmentFileName(pdfForm.getDocumentFileName());
        openPdfForEditing(attachment, false);
    }

    @Override
    public void openAttachment(Attachment attachment) {
        openPdfForEditing(attachment, true);
    }

    /**
     * Remembers what was opened for handleClosedPdf and records the file's last-modified time. It
     * then opens the file either in the built-in PSPDFKit activity with form editing and autosave,
     * or in any app that handles ACTION_EDIT for application/pdf through a FileProvider URI with
     * read and write grants.
     */
    private void openPdfForEditing(Attachment attachment, boolean isAttachment) {
        openedAttachment = attachment;
        isOpenedPdfAnAttachment = isAttachment;
        openedPdfFile = new File(presenter.getPdfFolder(), attachment.getAttachmentFileName());
        // Captured before the editor can change the file, so it marks the state before editing.
        openedPdfLastModified = new Date(pdfDownloader.getPdfLastModified(attachment.getAttachmentFileName()));
        Intent intent;
        if (presenter.shouldUseBuiltInPdfEditor(this)) {
            PdfActivityConfiguration configuration = new PdfActivityConfiguration.Builder(this)
                    .enableFormEditing()
                    .autosaveEnabled(true)
                    .build();
            intent = PdfActivityIntentBuilder.fromUri(this, Uri.fromFile(openedPdfFile)).configuration(configuration).build();
        } else {
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // provider's configured paths, so the PDF folder must be one of them.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".easyphotopicker.fileprovider", openedPdfFile);
            intent = new Intent(Intent.ACTION_EDIT).setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // Without an app to handle the intent, the error toast is shown instead of starting
        // anything.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_OPEN_PDF);
        } else {
            displayPdfDownloadError();
        }
    }

    private void handleClosedPdf() {
        // openedAttachment is cleared at the end, so a second result for the same open does
        // nothing.
        if (openedAttachment == null) return;
        if (isOpenedPdfAnAttachment) {
            // An existing attachment is uploaded again as edited.
            presenter.uploadEditedAttachment(openedAttachment, openedPdfFile, workOrderId, openedPdfLastModified);
        } else {
            // A filled form is first saved locally as a new attachment and then uploaded.
            presenter.saveLocalAttachmentAndUploadFilledPdf(openedAttachment, openedPdfFile, workOrderId, openedPdfLastModified);
        }
        openedAttachment = null;
    }

    @Override
    public void displayPdfForPreview(PdfAccessData pdfAccessData) {
        // Downloads the preview with PSPDFKit's DownloadJob, using the URL and API key from the
        // presenter. When done, it opens the file read-only with form editing disabled. A
        // malformed URL shows the download error instead.
        try {
            DownloadRequest request = new DownloadRequest.Builder(getApplicationContext())
                    .source(new PSPDFKitCustomDownloadSource(new URL(pdfAccessData.getUrl()), pdfAccessData.getApiKey()))
                    .build();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.generating_pdf_please_wait));
            progressDialog.show();
            // Kept in a field so onDestroy can cancel it.
            downloadJob = DownloadJob.startDownload(request);
            downloadJob.setProgressListener(new DownloadJob.ProgressListener() {
                @Override
                public void onProgress(@NonNull Progress progress) {
                }

                @Override
                public void onComplete(@NonNull File output) {
                    // The dialog is cancelled only if it is still showing and the activity is not
                    // finishing.
                    if (progressDialog.isShowing() && !isFinishing()) progressDialog.cancel();
                    PdfActivityConfiguration configuration = new PdfActivityConfiguration.Builder(getApplicationContext())
                            .disableFormEditing()
                            .build();
                    startActivity(PdfActivityIntentBuilder.fromUri(getApplicationContext(), Uri.fromFile(output))
                            .configuration(configuration).build());
                }

                @Override
                public void onError(@NonNull Throwable exception) {
                    progressDialog.dismiss();
                    displayPdfDownloadError();
                }
            });
        } catch (MalformedURLException e) {
            displayPdfDownloadError();
        }
    }

    // ---- signatures -----------------------------------------------------------------------------

    @OnClick({R.id.activityAddWorkOrderLlCustomerSignature, R.id.activityAddWorkOrderRlCustomerSignatureEmpty})
    void onCustomerSignatureClick() {
        openSignature("signature_customer", customerSignature);
    }

    @OnClick({R.id.activityAddWorkOrderLlTechnicianSignature, R.id.activityAddWorkOrderRlTechnicianSignatureEmpty})
    void onTechnicianSignatureClick() {
        openSignature("signature_technician", technicianSignature);
    }

    private void openSignature(String signatureType, String signature) {
        if (workOrderId == null || presenter.isUserReadOnly()) return;
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        intent.putExtra("signature_type", signatureType);
        // An empty signature is not sent, so the signature screen starts blank.
        if (!Utils.isEmpty(signature)) intent.putExtra("signature", signature);
        startActivity(intent);
    }

    /**
     * Parses the stored points and draws them at their recorded size. removeAllViews stops
     * repeated calls from stacking drawings.
     */
    private void showSignature(LinearLayout canvas, RelativeLayout empty, String signature) {
        SignatureInfo signatureInfo = SignaturePoints.parse(signature);
        canvas.removeAllViews();
        canvas.addView(new DisplaySignatureView(getApplicationContext(), signatureInfo.getSignaturePoints(),
                signatureInfo.getMaxHeight(), signatureInfo.getMaxWidth()));
        canvas.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
    }

    @Override
    public void displayCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
        showSignature(llCustomerSignatureCanvas, rlCustomerSignatureEmpty, customerSignature);
    }

    @Override
    public void displayTechnicianSignature(String technicianSignature) {
        this.technicianSignature = technicianSignature;
        showSignature(llTechnicianSignatureCanvas, rlTechnicianSignatureEmpty, technicianSignature);
    }

    @Override
    public void displayCustomerSignatureEmpty() {
        // Cleared so a later save does not send a removed signature.
        customerSignature = null;
        llCustomerSignatureCanvas.setVisibility(View.GONE);
        rlCustomerSignatureEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayTechnicianSignatureEmpty() {
        technicianSignature = null;
        llTechnicianSignatureCanvas.setVisibility(View.GONE);
        rlTechnicianSignatureEmpty.setVisibility(View.VISIBLE);
    }

    // ---- devices and units ----------------------------------------------------------------------

    @Override
    public void displayUpdateDevices(List<InspectionRecord> inspectionRecords) {
        // Only kept; the counts arrive through the methods below.
        this.inspectionRecords = inspectionRecords;
    }

    @Override
    public void displayDevicesCount(int devicesCount) {
        tvTotalDevices.setText(String.valueOf(devicesCount));
    }

    @Override
    public void displayDeviceScannedCount(int scannedDevicesCount) {
        tvScannedDevices.setText(String.valueOf(scannedDevicesCount));
    }

    @Override
    public void displayUnScannedCount(int unScannedDevicesCount) {
        tvUnScannedDevices.setText(String.valueOf(unScannedDevicesCount));
    }

    @Override
    public void displayUnitsCount(int inspectedUnitsCount, int unitsCount) {
        tvServicedUnits.setText(String.valueOf(inspectedUnitsCount));
        tvTotalUnits.setText(String.valueOf(unitsCount));
    }

    /**
     * Viewing devices is allowed for read-only users; scanning is not.
     */
    @OnClick(R.id.activityAddWorkOrderBtnViewAll)
    void onBtnViewAllClick() {
        if (workOrderId == null) return;
        Intent intent = new Intent(this, DevicesActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderBtnScan)
    void onBtnScanClick() {
        if (workOrderId == null || presenter.isUserReadOnly()) return;
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        intent.putExtra("work_order_id", workOrderId.intValue());
        startActivity(intent);
    }

    @OnClick(R.id.activityAddWorkOrderBtnViewAllUnits)
    void onBtnViewAllUnitsClick() {
        openUnitsScreen(UnitsActivity.class);
    }

    @OnClick(R.id.activityAddWorkOrderBtnAddUnits)
    void onBtnAddUnitsClick() {
        openUnitsScreen(AddUnitActivity.class);
    }

    @OnClick(R.id.activityAddWorkOrderBtnAddUnits2)
    void onBtnAddUnitsSecondClick() {
        openUnitsScreen(AddUnitActivity.class);
    }

    private void openUnitsScreen(Class<?> screen) {
        // Units belong to a location as well as a work order, so both ids are required.
        if (workOrderId == null || serviceLocationId == null) return;
        Intent intent = new Intent(this, screen);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("service_location_id", serviceLocationId.intValue());
        intent.putExtra("work_order_id", workOrderId.intValue());
        startActivity(intent);
    }

    // ---- diagrams -------------------------------------------------------------------------------

    @Override
    public void displayDiagrams(List<Graph> diagrams) {
        // A copy is kept for clicks and deletes by position; clicks are attached in onCreate, not
        // by the adapter.
        this.diagrams = new ArrayList<>(diagrams);
        rvDiagrams.setAdapter(new DiagramsAdapter(this.diagrams));
        rvDiagrams.setVisibility(View.VISIBLE);
        tvNoDiagrams.setVisibility(View.GONE);
    }

    @Override
    public void displayNoDiagrams() {
        rvDiagrams.setVisibility(View.GONE);
        // The same text view serves both the empty state and the offline message, so its text is
        // set each time.
        tvNoDiagrams.setText(R.string.no_diagrams_added);
        tvNoDiagrams.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayDiagramsNotAvailableInOfflineMode() {
        rvDiagrams.setVisibility(View.GONE);
        tvNoDiagrams.setText(R.string.diagrams_not_available_in_offline);
        tvNoDiagrams.setVisibility(View.VISIBLE);
    }

    private void onDiagramClick(int position) {
        // Rejects -1 from NO_POSITION and positions left over from an older list, and blocks
        // read-only users.
        if (position < 0 || position >= diagrams.size() || presenter.isUserReadOnly()) return;
        Graph diagram = diagrams.get(position);
        CharSequence[] options = {getString(R.string.use_diagram_in_pdf), getString(R.string.remove_diagram_from_pdf),
                getString(R.string.delete)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_your_option)
                .setItems(options, (dialog, which) -> {
                    // which is the index into options: 0 uses the diagram in the PDF, 1 removes it
                    // from the PDF, anything else deletes it.
                    if (which == 0) {
                        presenter.saveGraphAsUseInPdf(customerId, serviceLocationId, diagram.getId(), workOrderId);
                    } else if (which == 1) {
                        // Removing from the PDF needs no diagram id; the call is made per location
                        // and work order.
                        presenter.removeGraphFromPdf(customerId, serviceLocationId, workOrderId);
                    } else {
                        presenter.deleteDiagram(position, diagram.getId(), customerId, serviceLocationId);
                    }
                })
                .show();
    }

    @Override
    public void displayDiagramDeleted(int listPosition) {
        // Removes by the position the presenter reports. The list is then shown again, or the
        // empty state if it is now empty.
        diagrams.remove(listPosition);
        if (diagrams.isEmpty()) displayNoDiagrams();
        else displayDiagrams(diagrams);
        Toast.makeText(getApplicationContext(), R.string.diagram_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDiagramNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.diagram_not_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDiagramSavedAsUseInPdf() {
        Toast.makeText(getApplicationContext(), R.string.diagram_saved_for_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDiagramNotSavedAasUseInPdf() {
        Toast.makeText(getApplicationContext(), R.string.diagram_not_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDiagramRemovedFromServiceLocation() {
        Toast.makeText(getApplicationContext(), R.string.diagram_removed_from_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDiagramNotRemovedFromServiceLocation() {
        Toast.makeText(getApplicationContext(), R.string.diagram_not_updated, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.activityAddWorkOrderBtnAddDiagrams)
    void onAddDiagramClick() {
        // Diagrams belong to a location, and adding one needs the network.
        if (serviceLocationId == null) return;
        if (!presenter.isOnlineMode()) {
            ViewUtil.showOfflineDialog(this);
            return;
        }
        CharSequence[] options = {getString(R.string.draw_blueprint), getString(R.string.existing_image), getString(R.string.take_photo)};
        new AlertDialog.Builder(this)
                .setItems(options, (dialog, which) -> {
                    // The options are in order: 0 draws a blueprint, 1 picks an existing image, 2
                    // takes a photo.
                    if (which == 0) openAddBlueprint();
                    else if (which == 1) openGalleryForBlueprint();
                    else openCameraForBlueprint();
                })
                .show();
    }

    @Override
    public void openAddBlueprint() {
        Intent intent = new Intent(this, AddGraphActivity.class);
        intent.putExtra("customer_id", customerId);
        // Unboxing needs serviceLocationId; onAddDiagramClick has already checked it.
        intent.putExtra("service_location_id", serviceLocationId.intValue());
        startActivity(intent);
    }

    @Override
    public void openCameraForBlueprint() {
        imagePickerFactory.openCamera();
    }

    @Override
    public void openGalleryForBlueprint() {
        imagePickerFactory.openGallery();
    }

    @Override
    public void onCameraOpen() {
        // The picker prompt's callbacks go to the same openers as the diagram menu.
        openCameraForBlueprint();
    }

    @Override
    public void onGalleryOpen() {
        openGalleryForBlueprint();
    }

    @Override
    public void onImageSelected(Uri uri, boolean isAddingImageForBlueprint) {
        // The blueprint flag is ignored; every picked image is uploaded as a diagram of the
        // current location.
        presenter.uploadDiagramImage(customerId, serviceLocationId, uri);
    }

    @Override
    public void onDiagramImageUploaded() {
        Toast.makeText(getApplicationContext(), R.string.image_uploaded, Toast.LENGTH_SHORT).show();
        // The list is fetched again so the new image appears.
        presenter.getDiagrams(customerId, serviceLocationId);
    }

    @Override
    public void onDiagramImageNotUploaded() {
        Toast.makeText(getApplicationContext(), R.string.image_not_uploaded, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker is told about permission results, for example after asking for the camera.
        imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ---- results --------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, is passed to the image picker first, before the checks
        // below.
        imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, true);
        // A PDF editor may come back without a result; the file itself tells whether it changed.
        if (requestCode == REQUEST_OPEN_PDF) {
            // Handled whatever the result code is, and before the extras check.
            handleClosedPdf();
            return;
        }
        // Cancelled results end here for every other request.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PDF_FORMS) {
            // A PDF-form result needs no extras, so the list reloads before the data check.
            presenter.getPdfFormsAndAttachments(workOrderId);
        }
        // Every case below reads extras, so a result without them is dropped.
        if (data == null || data.getExtras() == null) return;
        switch (requestCode) {
            case REQUEST_LINE_ITEM:
                handleLineItemAddOrEdit(data);
                break;
            case REQUEST_CUSTOMER:
                handleSelectedCustomer(data);
                break;
            case REQUEST_CONDITIONS:
                // The returned list is handed to the presenter's in-memory handling instead of
                // being shown directly.
                presenter.handleConditionsFromInMemory(new Gson().<List<Condition>>fromJson(data.getStringExtra("conditions"),
                        new TypeToken<List<Condition>>() {
                        }.getType()));
                break;
            case REQUEST_RECOMMENDATIONS:
                // Handled the same way as conditions.
                presenter.handleRecommendationsFromInMemory(new Gson().<List<Recommendation>>fromJson(
                        data.getStringExtra("recommendations"), new TypeToken<List<Recommendation>>() {
                        }.getType()));
                break;
            case REQUEST_ENVIRONMENT:
                handleEnvironment(data.getExtras());
                break;
        }
    }
}
