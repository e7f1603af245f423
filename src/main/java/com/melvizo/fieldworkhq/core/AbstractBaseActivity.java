/*
 * Shared base for the app's activities: onCreate injects LogoutUseCase through the
 * ActivityComponent that FieldworkApplication supplies, then sets and binds a layout when a
 * subclass overrides getLayoutId. Rx subscriptions live in a CompositeDisposable that onStart
 * prepares and onStop hands to RxUtil.dispose, plus a tag map that subclasses can fill and dispose
 * one entry at a time. Back presses on the listed form screens open a save-or-exit dialog whose
 * yes answer goes to a SaveDialogCallback that the subclass registers. handleError maps network,
 * HTTP and offline failures to toasts, logout, finishing the screen or crash reports.
 */
package com.melvizo.fieldworkhq.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddRecommendationActivity;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderNotesActivity;
import com.melvizo.fieldworkhq.workorders.devices.AddDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.DeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Base class to hold common activity functionality.
 */
public class AbstractBaseActivity extends AppCompatActivity {
    /**
     * Value getLayoutId returns when a subclass supplies no layout; onCreate then skips both
     * setContentView and ButterKnife binding.
     */
    private static final int NO_LAYOUT = -1;

    /**
     * Holds disposables by tag so one subscription can be cancelled through mappedDispose without
     * touching the rest; dispose() empties the map when the activity stops.
     */
    protected HashMap<String, Disposable> mappedDisposables = new HashMap<>();

    /**
     * Prepared in onStart and passed to RxUtil.dispose in onStop, so subscriptions added here are
     * tied to the period between those two callbacks.
     */
    protected CompositeDisposable disposables;

    /**
     * Filled by baseInject in onCreate; handleError uses it to log the user out on an HTTP 403.
     */
    @Inject
    LogoutUseCase logoutUseCase;

    ServiceTechnicianLocationManager serviceTechnicianCoordinateManager;

    /**
     * Receives the yes answer of the exit dialog; if a form screen never sets it, yes only closes
     * the dialog and the activity stays open.
     */
    private SaveDialogCallback saveDialogCallback;
    /**
     * Kept so onDestroy can dismiss an exit dialog that is still showing.
     */
    private AlertDialog alertDialog;

    /**
     * Form screens call this to decide what saving before exit does; a later call replaces the
     * earlier callback.
     */
    public void setSaveDialogCallback(SaveDialogCallback callback) {
        saveDialogCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow (android.R.id.home) goes through onBackPressed, so form screens
        // show the same exit dialog as the system back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Each listed form screen asks before leaving instead of closing at once; a new form
        // activity gets the dialog only when added here, and every other activity keeps the
        // default back behavior.
        if (this instanceof AddTaskActivity ||
                this instanceof AddCustomerActivity ||
                this instanceof AddContactsActivity ||
                this instanceof NoteDetailsActivity ||
                this instanceof AddEstimateActivity ||
                this instanceof AddAgreementsActivity ||
                this instanceof AddAppointmentActivity ||
                this instanceof AddEditServiceLocationActivity ||
                this instanceof AddWorkOrderActivity ||
                this instanceof AddMaterialUsageActivity ||
                this instanceof DeviceInspectionActivity ||
                this instanceof AddUnitActivity ||
                this instanceof UnitInspectionActivity ||
                this instanceof AddPhotoActivity ||
                this instanceof AddRecommendationActivity ||
                this instanceof AddConditionActivity ||
                this instanceof AddEnvironmentActivity ||
                this instanceof AddTargetPestActivity ||
                this instanceof AddMaterialsActivity ||
                this instanceof AddDeviceActivity ||
                this instanceof AddLocationAreaActivity ||
                this instanceof AddWorkOrderNotesActivity) {
            showExitDialogForFormScreens();
        } else {
            super.onBackPressed();
        }
    }

    private void showExitDialogForFormScreens() {
        // Yes hands control to the registered callback, which decides whether to save and finish;
        // No finishes without saving.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.exit_dialog_save_title)
                .setMessage(R.string.exit_dialog_save_message)
                .setPositiveButton(R.string.yes, (di, i) -> {
                    if (saveDialogCallback != null) {
                        saveDialogCallback.onSaveAndExitConfirmed();
                    }
                })
                .setNegativeButton(R.string.no, (di, i) -> {
                    finish();
                })
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, pairing with dispose() in onStop, so each started period gets its
        // container from RxUtil.initDisposables, which is given the previous one.
        disposables = RxUtil.initDisposables(disposables);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping calls dispose(), which empties the tag map and hands the composite to
        // RxUtil.dispose.
        dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-open exit dialog here keeps it from staying attached to the window of
        // a destroyed activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * @param throwable Throwable to handle
     */
    public void handleError(Throwable throwable) {
        // NullPointerException is logged and reported with no message to the user, the same
        // handling the final else gives every unmatched type.
        if (throwable instanceof NullPointerException) {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } else if (throwable instanceof UnknownHostException) {
            Toast.makeText(getApplicationContext(), R.string.please_check_your_internet_connection,
                    Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof HttpException) {
            // Branches on the HTTP status: 401 calls the overridable handleUnauthorisedError, 404
            // shows its message and closes the screen, and 422 shows a processing error.
            int error = ((HttpException) throwable).code();

            switch (error) {
                case 401:
                    handleUnauthorisedError();
                    break;
                case 404:
                    handle404Error();
                    // finish() comes after the toast; the toasts use the application context, so
                    // they still appear once this activity has gone.
                    finish();
                    break;
                case 422:
                    Toast.makeText(getApplicationContext(), R.string.sorry_entity_process_error,
                            Toast.LENGTH_SHORT).show();
                    break;
                case 500:
                default:
                    // 500 shares the default branch: any code of 500 or above, for example 503,
                    // shows a generic toast and is reported; 403 logs out and restarts at login;
                    // any other code, such as 400, gets no response here.
                    if (error >= 500) {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    } else if (error == 403) {
                        // Logout runs first, then LoginActivity is started and finishAffinity
                        // finishes this activity and those below it in the task with the same
                        // affinity, leaving the login screen on top.
                        logoutUseCase.execute(null);
                        Toast.makeText(getApplicationContext(),
                                R.string.account_not_active, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, LoginActivity.class));
                        finishAffinity();
                    }
                    break;
            }
        } else if (throwable instanceof FunctionNotAvailableInOfflineException) {
            Toast.makeText(getApplicationContext(), getString(R.string.this_function_not_available_offline),
                    Toast.LENGTH_SHORT).show();
        } else {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Subclasses can override this to change the 401 response; the default only shows a
     * no-permission toast.
     */
    public void handleUnauthorisedError() {
        Toast.makeText(getApplicationContext(), R.string.no_permission_error,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Called before finish() for a 404, so an override still runs while the activity is open.
     */
    public void handle404Error() {
        Toast.makeText(getApplicationContext(), R.string.sorry_entity_use_not_found,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * dispose of everything in this Composite
     */
    protected void dispose() {
        // clear() drops the tags without calling dispose on the stored Disposables; the composite
        // itself goes to RxUtil.dispose.
        mappedDisposables.clear();
        RxUtil.dispose(disposables);
    }

    public void hideViews(View... views) {
        // Each view is set to GONE, so it also gives up its layout space; a null entry in views
        // throws.
        for (View view : views) view.setVisibility(View.GONE);
    }

    public void showViews(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView, so @Inject fields are ready when views are bound
        // and when subclass onCreate code runs; injector() requires the application to be a
        // FieldworkApplication.
        injector().baseInject(this);
        // Subclasses that override getLayoutId get their layout set and their annotated views
        // bound here; the default NO_LAYOUT leaves both to the subclass.
        if (getLayoutId() != NO_LAYOUT) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
    }

    /**
     * Dispose only a specific mapped disposable.
     *
     * @param tag key/tag for which mapped disposable is supposed to be disposed.
     */
    protected void mappedDispose(String tag) {
        // The entry stays in the map after disposing, so a second call with the same tag finds it
        // already disposed and does nothing; an unknown tag yields null and is ignored.
        Disposable disposableToDispose = mappedDisposables.get(tag);

        if (disposableToDispose != null && !disposableToDispose.isDisposed()) {
            disposableToDispose.dispose();
        }
    }

    public ActivityComponent injector() {
        // The cast requires the Application to be a FieldworkApplication; each call asks it for an
        // ActivityComponent for this activity, and BaseFragment and BaseDialog build their own
        // components from this one.
        return ((FieldworkApplication) getApplicationContext()).getActivityInjector(this);
    }

    /**
     * Subclasses override this to return their layout resource; keeping NO_LAYOUT means onCreate
     * sets no content view.
     */
    protected int getLayoutId() {
        return NO_LAYOUT;
    }

    public void hideKeypad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) { // verify if the soft keyboard is open
            View currentFocusedView = getCurrentFocus();
            // Hides the keyboard only when some view has focus and is attached to a window, since
            // hideSoftInputFromWindow needs that window's token; with nothing focused the keyboard
            // is left as it is.
            if (currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(
                        currentFocusedView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public int getFrameLayoutContainerId() {
        // Default -1 means this activity offers no fragment container; activities that host
        // fragments override it.
        return -1;
    }
}
