package app.extract;

import app.resolver.VideoResolver;

/** uptobox's link API answer: the download link at data.dlLink. */
public final class QualityDialogListener extends HxfileListener {
    public QualityDialogListener(VideoResolver.ResolveCallback callback) {
        super(callback, "data", "dlLink");
    }
}
