/*
 * Base DialogFragment that injects itself in onCreate through a DialogComponent built from the
 * hosting activity's ActivityComponent, then inflates and binds a subclass layout in onCreateView.
 * handleError turns network and HTTP failures into toasts and logs or reports the rest. Subclasses
 * override getLayoutId to supply a layout, and the 404 and 401 handlers to change those responses.
 */
package com.melvizo.fieldworkhq.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogComponent;
import com.melvizo.fieldworkhq.core.di.dialog.DialogModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.UnknownHostException;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseDialog extends DialogFragment {
    public static final int NO_LAYOUT = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, so injected fields are ready when views are
        // built; it requires an attached host activity that extends AbstractBaseActivity.
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a layout id the DialogFragment default is used and nothing is bound.
        if (getLayoutId() != NO_LAYOUT) {
            View view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void handleError(Throwable throwable) {
        // Both typed branches require an attached activity; a detached UnknownHostException or
        // HttpException falls to the final else and is logged and reported instead of shown.
        if (throwable instanceof UnknownHostException && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.please_check_your_internet_connection,
                    Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof HttpException && getActivity() != null) {
            Timber.e(throwable);
            int error = ((HttpException) throwable).code();
            // Only 404, 401, 422 and 500 show a message, and 422 and 500 are also reported; other
            // codes, such as 403 or 503, get only the Timber log above.
            switch (error) {
                case 404:
                    handle404Error();
                    break;
                case 401:
                    handleUnauthorisedError();
                    break;
                case 422:
                    Toast.makeText(getContext(), R.string.sorry_entity_process_error,
                            Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    break;
                case 500:
                    Toast.makeText(getContext(),
                            getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    break;
            }
        } else {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public void handle404Error() {
        Toast.makeText(getContext(), R.string.sorry_entity_use_not_found,
                Toast.LENGTH_SHORT).show();
    }

    public void handleUnauthorisedError() {
        Toast.makeText(getContext(), R.string.no_permission_error,
                Toast.LENGTH_SHORT).show();
    }

    // Override this method to provide a customized layout
    protected int getLayoutId() {
        return NO_LAYOUT;
    }

    private void inject() {
        DialogComponent daggerDialogComponent = injector();
        daggerDialogComponent.baseInject(this);
    }

    protected DialogComponent injector() {
        // Each call builds a new DialogComponent under the activity's component, with a
        // DialogModule wrapping this dialog.
        return activityInjector()
                .dialogBuilder()
                .withFragmentModule(new DialogModule(this))
                .build();
    }

    protected ActivityComponent activityInjector() {
        // The cast throws ClassCastException if the host activity does not extend
        // AbstractBaseActivity, and getActivity() is null before attach.
        return ((AbstractBaseActivity)getActivity()).injector();
    }
}
