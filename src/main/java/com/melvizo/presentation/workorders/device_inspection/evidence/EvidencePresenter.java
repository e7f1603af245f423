/*
 * Drives an evidence picker: it lists evidences, searches them by name and saves a selection for
 * an inspection record, reporting each outcome to a View. Listing and searching go through use
 * cases that already switch threads, while the save talks to the data source directly and sets its
 * own schedulers. setView must come before any callback, since the view is used without a null
 * check. Every subscription lands in one CompositeDisposable, which dispose releases.
 */
package com.melvizo.presentation.workorders.device_inspection.evidence;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EvidencePresenter implements Presenter {

    private EvidencePresenter.View view;
    private CompositeDisposable disposables;
    private final WorkOrdersDbDataSource workOrdersDbRepository;
    private final GetEvidencesUseCase getEvidencesUseCase;
    private final SearchEvidencesUseCase searchEvidencesUseCase;

    @Inject
    public EvidencePresenter(WorkOrdersDbDataSource workOrdersDbRepository,
                             GetEvidencesUseCase getEvidencesUseCase,
                             SearchEvidencesUseCase searchEvidencesUseCase) {
        this.workOrdersDbRepository = workOrdersDbRepository;
        this.getEvidencesUseCase = getEvidencesUseCase;
        this.searchEvidencesUseCase = searchEvidencesUseCase;
    }

    public void setView(EvidencePresenter.View view) {
        this.view = view;
    }

    public void getEvidences() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getEvidencesUseCase.execute()
                .subscribe(evidences -> {
                    if (evidences != null && !evidences.isEmpty()) {
                        view.displayEvidences(evidences);
                    } else {
                        view.clearAdapter();
                        view.displayNoEvidences();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void updateEvidencesForInspectionRecord(Integer inspectionRecordId,
                                                   List<Evidence> selectedEvidences) {
        disposables = RxUtil.initDisposables(disposables);
        // The schedulers are set here because this call bypasses the use cases; without observeOn,
        // the view callback would run off the main thread.
        Disposable disposable = workOrdersDbRepository
                .updateEvidencesJoinWithInspectionRecord(inspectionRecordId, selectedEvidences)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evidencePeriodicals -> view.displayEvidencesSaved(evidencePeriodicals),
                        throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Nothing is written to the data source here; the view receives the same list back, through
     * the same callback the database save uses.
     */
    public void addEvidencesForInspectionRecord(List<Evidence> selectedEvidences) {
        view.displayEvidencesSaved(selectedEvidences);
    }

    public void searchEvidences(String search) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = searchEvidencesUseCase.execute(search)
                .subscribe(evidenceList -> {
                    if (evidenceList != null && !evidenceList.isEmpty()) {
                        view.displayEvidences(evidenceList);
                    } else {
                        view.clearAdapter();
                        view.displayNoEvidences();
                    }
                }, throwable -> {
                    // Room raises EmptyResultSetException when a Single query finds no row, and
                    // here that is treated as an ordinary empty result. Any other error is
                    // reported first. Both cases end with a cleared adapter and the no-evidences
                    // state.
                    if (!(throwable instanceof EmptyResultSetException)) {
                        view.handleError(throwable);
                    }
                    view.clearAdapter();
                    view.displayNoEvidences();
                });
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void displayEvidences(List<Evidence> evidenceList);

        void clearAdapter();

        void displayNoEvidences();

        void displayEvidencesSaved(List<Evidence> evidenceList);
    }

}
