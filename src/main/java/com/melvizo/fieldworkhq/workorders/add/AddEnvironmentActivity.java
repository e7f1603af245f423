/*
 * Edits a work order's environment: wind direction, wind speed, temperature and area, all held as
 * text. onCreate prefills the four fields from intent extras, attaches a popup of wind directions
 * to the direction field, and shows the weather button only in online mode. Saving passes the
 * texts to the presenter, whose callbacks either return the non-empty values and finish or show a
 * toast. The weather button runs a chain: Play Services check, fine-location permission, last
 * known location, presenter unit lookup, URL built in onWeatherUnitLoaded, then a presenter fetch
 * whose callbacks fill the fields and the temperature hint.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.weather_environment.WeatherResponse;
import com.melvizo.domain.workorders.weather_environment.Wind;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.environment.AddEnvironmentPresenter;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import javax.inject.Inject;

/**
 * AddEnvironmentActivity is activity for add/edit environment for workOrder. The entered values
 * are returned as the activity result once the environment is saved.
 */

public class AddEnvironmentActivity extends AbstractBaseActivity
        implements AddEnvironmentPresenter.View, SaveDialogCallback {

    @Inject
    AddEnvironmentPresenter presenter;
    @BindView(R.id.activityAddEnvironmentToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddEnvironmentEtWindDirection)
    TextInputEditText etWindDirection;
    @BindView(R.id.activityAddEnvironmentEtWindSpeed)
    TextInputEditText etWindSpeed;
    @BindView(R.id.activityAddEnvironmentEtTemperature)
    TextInputEditText etTemperature;
    @BindView(R.id.activityAddEnvironmentEtSquareFeet)
    TextInputEditText etSquareFoot;
    @BindView(R.id.activityAddEnvironmentTilTemperature)
    TextInputLayout tilTemperature;
    @BindView(R.id.activityAddEnvironmentBtnGetWeather)
    Button btnGetWeather;
    /**
     * Created on each press of the weather button, just before the permission callback uses it.
     */
    private FusedLocationProviderClient locationProviderClient;
    private PopupMenu windDirectionPopUpMenu;
    /**
     * Stays 0 when no work_order_id extra arrives, and saveEnvironment then receives that 0.
     */
    private int workOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be injected before setView, and before showOrHideGetWeather asks it
        // for the mode.
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);

        // Each extra is optional and a missing key leaves its field empty; the keys match those
        // displayEnvironmentSaved writes back, so an edit round-trips.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id"))
                workOrderId = getIntent().getExtras().getInt("work_order_id");

            if (getIntent().getExtras().containsKey("environment_wind_direction"))
                etWindDirection.setText(getIntent().getExtras().getString("environment_wind_direction"));

            if (getIntent().getExtras().containsKey("environment_wind_speed"))
                etWindSpeed.setText(getIntent().getExtras().getString("environment_wind_speed"));

            if (getIntent().getExtras().containsKey("environment_temperature"))
                etTemperature.setText(getIntent().getExtras().getString("environment_temperature"));

            if (getIntent().getExtras().containsKey("environment_square_foot"))
                etSquareFoot.setText(getIntent().getExtras().getString("environment_square_foot"));
        }

        setUpToolbar();
        prepareWindDirectionPopUpMenu();
        showOrHideGetWeather();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_environment);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void prepareWindDirectionPopUpMenu() {
        // Anchored on the direction field so the popup opens next to it.
        windDirectionPopUpMenu = new PopupMenu(getApplicationContext(), etWindDirection);
        String[] windDirections = getResources().getStringArray(R.array.environment_wind_directions);
        for (String windDirection : windDirections) {
            windDirectionPopUpMenu.getMenu().add(windDirection);
        }

        // Choosing an entry replaces the field's text with that entry's title; the entries come
        // from the same string array later given to the presenter for degree conversion.
        windDirectionPopUpMenu.setOnMenuItemClickListener(item -> {
            etWindDirection.setText(item.getTitle());
            return true;
        });

        etWindDirection.setOnClickListener(view -> windDirectionPopUpMenu.show());
    }

    private void showOrHideGetWeather() {
        // Read once in onCreate, so a change of mode while the screen is open does not change the
        // button.
        if (presenter.isOnlineMode())
            btnGetWeather.setVisibility(View.VISIBLE);
        else
            btnGetWeather.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                addEnvironmentToWorkOrder();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    private void addEnvironmentToWorkOrder() {
        // Values are read from the fields at this moment; the outcome arrives through the View
        // callbacks below.
        presenter.saveEnvironment(workOrderId, getWindDirection(), getWindSpeed(), getTemperature(), getSquareFeet());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_environment;
    }

    @Override
    public void displayEnvironmentSaved() {

        // Fields are read again rather than cached, and empty texts are left out so the caller
        // sees a missing key instead of an empty string; with only temperature "21" filled, the
        // result carries just environment_temperature.
        Intent output = new Intent();
        if (!MyTextUtils.isEmpty(getWindDirection()))
            output.putExtra("environment_wind_direction", getWindDirection());
        if (!MyTextUtils.isEmpty(getWindSpeed()))
            output.putExtra("environment_wind_speed", getWindSpeed());
        if (!MyTextUtils.isEmpty(getTemperature()))
            output.putExtra("environment_temperature", getTemperature());
        if (!MyTextUtils.isEmpty(getSquareFeet()))
            output.putExtra("environment_square_foot", getSquareFeet());

        setResult(RESULT_OK, output);

        finish();
    }

    @Override
    public void displayEnvironmentNotSaved() {
        Toast.makeText(getApplicationContext(), R.string.we_could_not_save_environment, Toast.LENGTH_SHORT).show();
    }

    private String getSquareFeet() {
        return etSquareFoot.getText().toString();
    }

    private String getTemperature() {
        return etTemperature.getText().toString();
    }

    private String getWindSpeed() {
        return etWindSpeed.getText().toString();
    }

    private String getWindDirection() {
        return etWindDirection.getText().toString();
    }

    @OnClick(R.id.activityAddEnvironmentBtnGetWeather)
    public void onClickBtnGetWeather() {
        // Without Play Services the fused location client cannot be used, so a toast is shown
        // instead.
        if (Utils.isPlayServiceAvailable(this)) {
            locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // getLastLocation returns a cached fix and may yield null when none
                            // exists, so a failed task and a null result both lead to the
                            // no-location toast.
                            locationProviderClient.getLastLocation()
                                    .addOnCompleteListener(task -> {
                                        if (task.isSuccessful() && task.getResult() != null) {
                                            Location location = task.getResult();
                                            getWeatherConditions(location);
                                        } else
                                            displayNoLocationDetected();
                                    });
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            displayPermissionDenied();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Goes straight on to the system prompt without showing a rationale
                            // first.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } else {
            displayGooglePlayServicesNotAvailable();
        }
    }

    /**
     * Only passes the coordinates on; the presenter picks the unit and replies through
     * onWeatherUnitLoaded.
     */
    public void getWeatherConditions(Location location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();

        presenter.getWeatherUnit(getApplicationContext(), lat, lon);
    }

    /**
     * Appends lat, lon, units and APPID query parameters to the base from ApiModule.url; doubles
     * print in Java form, so latitude 40.5 becomes "lat=40.5".
     */
    private String getWeatherUrl(double lat, double lon, String unit) {
        return com.melvizo.data.core.di.ApiModule.url("https://api.openweathermap.org/data/2.5/weather/?") + "lat=" +
                lat + "&" + "lon=" + lon + "&units=" + unit + "&" + "APPID=" +
                getString(R.string.weather_api_key);
    }

    @Override
    public void onWeatherUnitLoaded(double lat, double lon, String unit) {
        // The unit goes into the query and is also handed to the presenter together with the URL.
        String url = getWeatherUrl(lat, lon, unit);
        presenter.getWeatherByUnit(url, unit);
    }

    @Override
    public void setTemperatureToFahrenheit() {
        tilTemperature.setHint(getString(R.string.temperature_in_fahrenheit));
    }

    @Override
    public void setTemperatureToCelsius() {
        tilTemperature.setHint(getString(R.string.temperature_in_celsius));
    }

    @Override
    public void displayTemperature(WeatherResponse weatherResponse) {
        if (weatherResponse.getMain() != null) {
            // The cast truncates toward zero: 21.7 shows as "21" and -3.6 as "-3".
            int temp = (int) weatherResponse.getMain().getTemp().doubleValue();
            etTemperature.setText(String.valueOf(temp));
        }
    }

    @Override
    public void displayWind(WeatherResponse weatherResponse) {
        if (weatherResponse.getWind() != null) {
            Wind wind = weatherResponse.getWind();

            double windSpeed = wind.getSpeed();
            // Shown the way Java prints a double, so 4 becomes "4.0" and 3.5 stays "3.5".
            etWindSpeed.setText(String.valueOf(windSpeed));

            // Degrees are optional; when present, the presenter gets the same direction array the
            // popup uses, and its answer arrives in displayWindDirection.
            if (wind.getDeg() != null) {
                presenter.convertDegreesToWind(wind.getDeg(), getResources().getStringArray(R.array.environment_wind_directions));
            }
        }
    }

    @Override
    public void displayWindDirection(String windDirection) {
        etWindDirection.setText(windDirection);
    }

    @Override
    public void displayNoLocationDetected() {
        Toast.makeText(getApplicationContext(), R.string.no_location_detected, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPermissionDenied() {
        Toast.makeText(getApplicationContext(), R.string.weather_conditions_location_permission_denied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayGooglePlayServicesNotAvailable() {
        Toast.makeText(getApplicationContext(), R.string.google_play_services_not_available_for_weather, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // The save-and-exit dialog takes the same path as the menu's save button.
        addEnvironmentToWorkOrder();
    }
}
