/*
 * Backs a View that shows one estimate. It loads the estimate's details from the estimates source,
 * and it builds a PDF address from the logged-in profile's API key. It also marks the estimate
 * read-only when the user's roles forbid editing. Both network calls run on the io scheduler,
 * report on the main thread, and are tracked in a CompositeDisposable that dispose releases.
 * setView must be called before any other method.
 */
package com.melvizo.presentation.estimates;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.estimates.details.EstimateDetails;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EstimateDetailsPresenter implements Presenter {
  private CompositeDisposable disposables;
  private final EstimatesApiDataSource repository;
  private final RolesManager rolesManager;
  private final ProfileDbDataSource profileDbRepository;
  private View view;

  @Inject
  public EstimateDetailsPresenter(EstimatesApiDataSource repository, ProfileDbDataSource profileDbRepository, RolesManager rolesManager) {
    this.repository = repository;
    this.rolesManager = rolesManager;
    this.profileDbRepository = profileDbRepository;
  }

  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void dispose() {
    RxUtil.dispose(disposables);
  }

  public void getEstimateDetails(int estimateId) {
    disposables = RxUtil.initDisposables(disposables);

    // On success the details go to displayEstimateDetails. On failure, handleError receives the
    // error.
    Disposable disposable = repository.getEstimateDetails(estimateId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(estimateDetails -> {
          view.displayEstimateDetails(estimateDetails);
        }, view::handleError);
    disposables.add(disposable);
  }

  public void getPdfUrl(int estimateId) {
    disposables = RxUtil.initDisposables(disposables);
    // map sits after subscribeOn and before observeOn, so the API key is read off the main thread.
    // The address is then assembled on the main thread, with the estimate id in the path and the
    // key as a query parameter.
    Disposable disposable = profileDbRepository.getLoggedInProfile()
        .subscribeOn(Schedulers.io())
        .map(Profile::getApiKey)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(apiKey -> {
          String pdfUrl = "https://api.example/v3.1/estimates/" + estimateId + "/get_pdf?api_key=" + apiKey;
          view.displayPdf(pdfUrl);
        }, e -> {
          view.handleError(e);
        });
    disposables.add(disposable);
  }

  /**
   * The View becomes read-only when the role is read-only or the user is not trackable. For
   * example, read-only false with trackable true leaves editing enabled, while read-only false
   * with trackable false disables it. Nothing is ever re-enabled here.
   */
  public void doesUserHasEditRights() {
    boolean isRoleReadOnly = rolesManager.isUserReadOnly();
    boolean isEstimatable = rolesManager.isTrackable();

    if (isRoleReadOnly || !isEstimatable) {
      view.displayEstimateAsReadOnly();
    }

  }


  public interface View extends Presenter.View {

    void displayEstimateDetails(EstimateDetails estimateDetails);

    void displayPdf(String pdfUrl);

    void displayEstimateAsReadOnly();
  }
}
