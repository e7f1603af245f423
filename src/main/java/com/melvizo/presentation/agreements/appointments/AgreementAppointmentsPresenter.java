package com.melvizo.presentation.agreements.appointments;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads appointment, service location and tax rate data for a view. Each request runs on the io
 * scheduler and reports to the view on the main thread.
 */
public class AgreementAppointmentsPresenter implements Presenter {

    private final AgreementsRepository agreementsRepository;
    private final CustomersApiDataSource customersApiDataSource;
    private final TaxRatesApiDataSource taxRatesApiDataSource;

    /**
     * setView must be called before any load, because the success and error callbacks call view
     * without a null check.
     */
    private View view;
    /**
     * Shared by all three requests, so dispose cancels every pending one together.
     */
    private CompositeDisposable disposables;

    @Inject
    public AgreementAppointmentsPresenter(AgreementsRepository agreementsRepository,
                                          CustomersApiDataSource customersApiDataSource,
                                          TaxRatesApiDataSource taxRatesApiDataSource) {
        this.agreementsRepository = agreementsRepository;
        this.customersApiDataSource = customersApiDataSource;
        this.taxRatesApiDataSource = taxRatesApiDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Get the agreement appointments from the repository.
     */
    public void getAgreementsAppointments(int id, int appointmentId) {
        // Every loader gets the container from RxUtil before adding to it, so any of them can be
        // the first call.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = agreementsRepository.getAgreementAppointments(id, appointmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appointment -> view.displayAppointmentDetails(appointment), view::handleError);

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        // Call this when the view goes away, so late results are not delivered to it.
        RxUtil.dispose(disposables);
    }

    /**
     * Get the service location details from API.
     */
    public void getServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = customersApiDataSource.getServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onServiceLocationLoaded(response.getServiceLocation()), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Get the tax rate by id from API.
     */
    public void getTaxById(int taxId) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = taxRatesApiDataSource.getTaxRateById(taxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taxRate -> view.onTaxRateLoaded(taxRate),
                        view::handleError);

        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void displayAppointmentDetails(AgreementAppointment appointment);

        void onServiceLocationLoaded(ServiceLocation serviceLocation);

        void onTaxRateLoaded(TaxRate taxRate);
    }
}
