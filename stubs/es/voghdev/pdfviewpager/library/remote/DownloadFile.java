/*
 * Stand-in for es.voghdev.pdfviewpager.library.remote.DownloadFile (library not served by Maven
 * Central): a download of a URL into a file, reporting through its Listener. The app implements it
 * itself (utils.DownloadPdfFile) and its screens implement the Listener.
 */
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
