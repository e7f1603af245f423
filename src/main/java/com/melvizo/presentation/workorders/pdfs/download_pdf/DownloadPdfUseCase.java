/*
 * Downloads a PDF through the work-orders API data source and writes the response body to disk
 * with PdfDownloader. The value savePdfToDisk returns for the file is emitted as a Single on the
 * Android main thread.
 */
package com.melvizo.presentation.workorders.pdfs.download_pdf;

import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadPdfUseCase {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    private final PdfDownloader pdfDownloader;

    @Inject
    public DownloadPdfUseCase(WorkOrdersApiDataSource workOrdersApiDataSource,
                              PdfDownloader pdfDownloader) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.pdfDownloader = pdfDownloader;
    }

    /**
     * Emits whatever savePdfToDisk returns for pdfName. When the response is unsuccessful or has
     * no body, the Single emits an empty string instead of an error, so callers have to check for
     * that value.
     */
    public Single<String> execute(String pdfUrl, String pdfName) {
        return workOrdersApiDataSource
                .downloadPdf(pdfUrl)
                .map(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return pdfDownloader.savePdfToDisk(response.body(), pdfName);
                    } else {
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
