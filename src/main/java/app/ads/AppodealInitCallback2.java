/*
 * Receives the Appodeal initialization result requested by MediaListAdapter2; it ignores the list
 * argument and loads or shows nothing.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {

    public AppodealInitCallback2() {}

    @Override
    public void onInitializationFinished(List list) {
        int unset = MediaListAdapter2.MediaViewHolder.UNSET;
    }
}
