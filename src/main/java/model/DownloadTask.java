package model;

/**
 * One user agent of the add-download dialog's list: the string a download's requests can be sent
 * with. Deleting it from the list goes through the download repository (DownloadResumeRunnable).
 */
public class DownloadTask {
    public final String userAgent;

    public DownloadTask(String userAgent) {
        this.userAgent = userAgent;
    }
}
