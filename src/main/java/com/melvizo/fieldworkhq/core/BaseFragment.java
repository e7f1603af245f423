/*
 * Base Fragment that injects itself in onCreate through a FragmentComponent built from the hosting
 * AbstractBaseActivity, inflates and binds a subclass layout, and releases that binding in
 * onDestroyView. It also offers keyboard show and hide helpers, and a handleError that turns
 * network, HTTP and offline failures into toasts, logout or crash reports, checking that an
 * activity is attached before showing anything.
 */
package com.melvizo.fieldworkhq.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentComponent;
import com.melvizo.fieldworkhq.core.di.fragment.FragmentModule;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Base class to hold common fragment functionality.
 */
public class BaseFragment extends Fragment {
    public static final int NO_LAYOUT = -1;
    /**
     * Set only when a layout was inflated, so onDestroyView unbinds in that case alone and then
     * clears it so the released views are not reached later.
     */
    private Unbinder unbinder;

    @Inject
    LogoutUseCase logoutUseCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so LogoutUseCase and subclass fields are in place before views
        // are bound; requires an attached AbstractBaseActivity host.
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and bind the layout when a subclass provides one.
        if (getLayoutId() != NO_LAYOUT) {
            View view = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, view);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void inject() {
        FragmentComponent daggerFragmentComponent = injector();
        daggerFragmentComponent.baseInject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding here drops view references while the fragment itself can live on, for example
        // on the back stack; the next onCreateView makes a new binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hideKeypad() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is hidden from whichever view in the activity holds focus, not only
            // views in this fragment; with no focused view nothing happens.
            View currentFocusedView = getActivity().getCurrentFocus();
            if (currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 2);
            }
        }
    }

    public void showKeypad(View v) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = getActivity().getCurrentFocus();
            // The check is on the activity's focused view while the keyboard is requested for v;
            // if nothing has focus the request is skipped.
            if (currentFocusedView != null) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void handleError(Throwable throwable) {
        // When the fragment is detached, an UnknownHostException skips this branch and ends in the
        // final else, so it is logged and reported rather than shown.
        if (throwable instanceof UnknownHostException && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.please_check_your_internet_connection,
                    Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof HttpException) {
            int error = ((HttpException) throwable).code();
            // 401 and 403 are acted on, 404 shows the not-found message, and every other code
            // is logged and reported.
            switch (error) {
                case 401:
                    handleUnauthorisedError();
                    break;
                case 404:
                    handle404Error();
                    break;
                default:
                    // A 403 while detached matches neither condition and is dropped; while
                    // attached it logs out, opens LoginActivity and finishes the activity and
                    // those below it in the task with the same affinity.
                    if (error == 403 && getActivity() != null) {
                        logoutUseCase.execute(null);
                        Toast.makeText(getActivity(),
                                R.string.account_not_active, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finishAffinity();
                    } else if (error != 403) {
                        Timber.e(throwable);
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                    }
                    break;
            }
        } else if (throwable instanceof FunctionNotAvailableInOfflineException) {
            // Offline errors produce no message when no activity is attached.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.this_function_not_available_offline),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Timber.e(throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public void handle404Error() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.sorry_entity_use_not_found,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subclasses can override this to change the 401 response; the default shows nothing when
     * detached.
     */
    public void handleUnauthorisedError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.no_permission_error,
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Override this method to inflate a customized layout
    protected int getLayoutId() {
        return NO_LAYOUT;
    }

    protected FragmentComponent injector() {
        // Builds a new FragmentComponent on each call, under the activity's component, with a
        // FragmentModule wrapping this fragment.
        return activityInjector()
                .fragmentBuilder()
                .withFragmentModule(new FragmentModule(this))
                .build();
    }

    protected ActivityComponent activityInjector() {
        // Throws ClassCastException if the host activity does not extend AbstractBaseActivity.
        return ((AbstractBaseActivity) getActivity()).injector();
    }
}
