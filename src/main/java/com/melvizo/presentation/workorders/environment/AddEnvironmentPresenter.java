/*
 * Drives the environment screen of a work order. It picks a temperature unit from the device
 * location, fetches weather for that unit, turns a wind bearing into a compass label and saves the
 * entered readings locally. getWeatherUnit() reverse-geocodes the coordinates off the main thread
 * and reports the unit, together with the coordinates, through onWeatherUnitLoaded. All Rx work
 * goes into one CompositeDisposable that dispose() releases, and setView() must run first because
 * every callback uses the view.
 */
package com.melvizo.presentation.workorders.environment;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.weather_environment.WeatherResponse;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AddEnvironmentPresenter implements Presenter {
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final AddEnvironmentUseCase addEnvironmentUseCase;
    private final NetworkManager networkManager;
    private View view;
    private CompositeDisposable disposables;

    @Inject
    public AddEnvironmentPresenter(WorkOrdersApiDataSource workOrdersApiDataSource,
                                   AddEnvironmentUseCase addEnvironmentUseCase,
                                   NetworkManager networkManager) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.addEnvironmentUseCase = addEnvironmentUseCase;
        this.networkManager = networkManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * unit must be non-null. Only the exact string "imperial" selects Fahrenheit; any other value,
     * including "metric", selects Celsius. The scale is set before the request, so it applies even
     * if the request fails.
     */
    public void getWeatherByUnit(String url, String unit) {
        disposables = RxUtil.initDisposables(disposables);
        if (unit.equals("imperial"))
            view.setTemperatureToFahrenheit();
        else view.setTemperatureToCelsius();
        Disposable disposable = workOrdersApiDataSource.getWeatherConditions(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response shows nothing; otherwise the same body is passed to both the
                    // temperature display and the wind display.
                    if (response != null) {
                        view.displayTemperature(response.body());
                        view.displayWind(response.body());
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Maps a bearing onto 45 degree sectors of windDirectionArray. Example: 100 gives 100/45 =
     * 2.22, which rounds to 2. 350 gives 7.78, which rounds to 8; that equals the length of an
     * eight-entry array, so it wraps to 0. windDegree must be non-null because it is
     * unboxed.
     */
    public void convertDegreesToWind(Double windDegree, String[] windDirectionArray) {
        int arrWindDirection = (int) Math.round(windDegree % 360 / 45);
        if (arrWindDirection == windDirectionArray.length) arrWindDirection = 0;
        String windDirection = windDirectionArray[arrWindDirection];
        view.displayWindDirection(windDirection);
    }

    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void saveEnvironment(int workOrder_unique_id, String windDirection,
                                String windSpeed, String temperature, String enclosedSqFt) {
        disposables = RxUtil.initDisposables(disposables);
        // The use case reports a count, and any value above zero counts as saved, so zero or a
        // negative value shows the not-saved message. An error shows the same message and then
        // goes to handleError.
        Disposable disposable = addEnvironmentUseCase.execute(workOrder_unique_id, windDirection,
                        windSpeed, temperature, enclosedSqFt)
                .subscribe(isSaved -> {
                    if (isSaved > 0) view.displayEnvironmentSaved();
                    else view.displayEnvironmentNotSaved();
                }, throwable -> {
                    view.displayEnvironmentNotSaved();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public void getWeatherUnit(Context context, double lat, double lng) {
        disposables = RxUtil.initDisposables(disposables);
        // Geocoding can block, so getUnit runs inside fromCallable on the io scheduler and its
        // result comes back on the main thread.
        Disposable disposable = Single.fromCallable(() -> getUnit(context, lat, lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weatherUnit -> {
                    view.onWeatherUnitLoaded(lat, lng, weatherUnit);
                    if (weatherUnit.equals("imperial")) view.setTemperatureToFahrenheit();
                    else view.setTemperatureToCelsius();
                }, throwable -> view.setTemperatureToFahrenheit());
        disposables.add(disposable);
    }

    /**
     * Returns "metric" unless the first geocoded address gives the country as exactly "United
     * States" or "USA". The Geocoder is built with Locale.US, so country names are compared in
     * English. An IOException or an empty address list keeps "metric".
     */
    private String getUnit(Context context, double latitude, double longitude) {
        String unit = "metric";
        Geocoder geocoder = new Geocoder(context, Locale.US);
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && !addressList.isEmpty()) {
                String country = addressList.get(0).getCountryName();
                if ("United States".equals(country) ||
                        "USA".equals(country)) unit = "imperial";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return unit;
    }

    /**
     * Callbacks the presenter needs from the screen, on top of the shared error handling inherited
     * from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayNoLocationDetected();

        void displayGooglePlayServicesNotAvailable();

        void displayPermissionDenied();

        void displayTemperature(WeatherResponse weatherResponse);

        void displayWind(WeatherResponse weatherResponse);

        void displayWindDirection(String windDirection);

        void displayEnvironmentSaved();

        void displayEnvironmentNotSaved();

        void onWeatherUnitLoaded(double latitude, double longitude, String weatherUnit);

        void setTemperatureToFahrenheit();

        void setTemperatureToCelsius();
    }
}
