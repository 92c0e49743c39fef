/*
 * Observes a stream of lists and reacts only to its failure, by showing a short toast with the
 * substitles_empty string on the player. Emitted items, subscription and completion cause no
 * visible change.
 */
package app.player;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SubtitleEmptyObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleEmptyObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override // reactive.Observer
    public final void onNext(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a List.
        List list = (List) obj;
    }

    @Override // reactive.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // reactive.Observer
    public final void onComplete() {
    }

    @Override // reactive.Observer
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
                // Every error produces the same message whatever its type, and the throwable
                // itself is not logged.
                Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
