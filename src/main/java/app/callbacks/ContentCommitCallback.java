/*
 * Bridges content committed by an input method, such as an image from a keyboard, into the target
 * view's receive-content pipeline. The class also serves as an RxJava error consumer, an RxJava
 * action and a Criteo supplier, each casting the shared target to its own type. onCommitContent
 * grants read permission when the IME asks for it, copies the wrapped content info into the
 * extras, then builds a ContentInfoCompat and lets ViewCompat dispatch it to the view.
 */
package app.callbacks;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;

import androidx.core.view.ContentInfoCompat;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import timber.log.Timber;

public final class ContentCommitCallback implements Consumer, com.criteo.publisher.s_2.a_2, Action {
    public final Object target;
    
    public ContentCommitCallback(final Object target){
		this.target = target;
    }

    @Override
    public Object a_6(){
		final var crit = (com.criteo.publisher.s_2)target;
        return com.criteo.publisher.s_2.L1(crit);
    }

    @Override
    public void accept(Object o){
        Object[] objArr = new Object[1];
        var myViewModel = (AnimeViewModel)target;
        // The throwable's message is the only detail logged; the view model is not otherwise
        // touched.
        objArr[0] = ((Throwable) o).getMessage();
        myViewModel.getClass();
        Timber.d("In onError()%s", objArr);
    }

	// Repassa o conteúdo enviado pelo IME para a view alvo.
	public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle){
		final int i2 = Build.VERSION.SDK_INT;
		boolean z = false;
		// Flag bit 1 asks for read permission on the content URI; it is acted on only from API 25,
		// where the info must also be unwrapped into the extras.
		if(i2 >= 25 && (i & 1) != 0){
			try{
				inputContentInfoCompat.requestPermission();
			} catch(Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				// If permission cannot be granted, the content is dropped, and false tells the IME
				// it was not accepted.
				return z;
			}
			final Parcelable parcelable = (Parcelable)inputContentInfoCompat.unwrap();
			// The caller's bundle is copied rather than changed, and a missing one is replaced, so
			// the extra can always be added.
			bundle = bundle == null ? new Bundle() : new Bundle(bundle);
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
		}

		// The clip pairs the IME's description with its single content URI.
		final ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
		// The builder is platform-backed on API 31+ and a plain holder before; the source (2, an
		// input method) is the same on both.
		final ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
		builder.setLinkUri(inputContentInfoCompat.getLinkUri());
		builder.setExtras(bundle);
		final ContentInfoCompat contentInfoCompat = builder.build();
		// performReceiveContent returns whatever the view did not consume; null means all of it
		// was taken, and only then is true returned.
		if(ViewCompat.performReceiveContent((View)target, contentInfoCompat) == null){
			z = true;
		}
		return z;
	}

	@Override
    public void run(){
		// Saves the player's current watch history entry through the repository.
		final var b = (EasyPlexMainPlayer)target;
		b.mediaRepository.insert(b.watchHistory);
	}
}
