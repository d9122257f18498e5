package app.di.viewmodel;

/**
 * Told when the download-to-warehouse dialog closes: whether the download was confirmed.
 */
public interface DownloadConfirmListener {
    void onConfirm(boolean confirmed);
}
