package android.support.v4.media;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Function;

/**
 * Merged function; kind 12 (the only one used) passes a finished download's info on to its
 * checksum check unchanged.
 */
public final class a_2 implements Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return (DownloadInfo) value;
    }
}
