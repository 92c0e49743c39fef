/*
 * Serves as one click handler for three kinds of rows, choosing its branch by type. Type 0 deletes
 * a device through the API, 1 opens the details screen for a Media, and any other value shows a
 * bottom dialog asking to remove an Animes entry from the watch history. The owner and item are
 * cast to different classes in each branch, so the constructor's pair must match the type or
 * onClick throws ClassCastException.
 */
package ui.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.datastore.preferences.protobuf.e_2;

import adapters.AnimeAdapter;

import app.player.dialogs.DialogDismissClickListener2;
import app.player.dialogs.MediaActionClickListener2;

import api.models.Device;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.devices.DeleteDeviceObserver;
import com.welririo.ateia.ui.devices.DevicesAdapter;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.adview.h0_2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import ui.favorites.ContentLoader;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; every other value falls to the history-dialog branch.
     */
    public final int type;

    /**
     * The adapter or view holder the click belongs to; it supplies the context, repository or
     * holder that each branch needs.
     */
    public final Object owner;

    /**
     * The row's data object: a Device, a Media or an Animes, depending on type.
     */
    public final Object item;

    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) owner;
                // String.valueOf turns the boxed id into the request argument, so a null id is
                // sent as the text "null". The call runs on the io scheduler, and its result is
                // handled on the main thread by DeleteDeviceObserver, which receives the holder.
                holder.adapter.authRepository.api.deleteDevice(String.valueOf(((Device) item).getId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteDeviceObserver(holder));
                return;
            case 1:
                AnimeAdapter animeAdapter = (AnimeAdapter) owner;
                Media media = (Media) item;
                Context context = animeAdapter.context;
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                // Stored under the key "movie", which the receiving screen must use to read it
                // back.
                intent.putExtra("movie", media);
                context.startActivity(intent);
                return;
            default:
                ContentLoader.ContentLoaderHolder contentLoaderHolder = (ContentLoader.ContentLoaderHolder) owner;
                Animes animes = (Animes) item;
                // The dialog is built on the loader's context, which is taken from the holder
                // passed as owner.
                Dialog dialog = new Dialog(contentLoaderHolder.loader.context);
                WindowManager.LayoutParams window = e_2.setBackground(h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, window);
                // The dialog fills the window, anchored at the bottom.
                window.gravity = Gravity.BOTTOM;
                // MATCH_PARENT in both directions, together with the transparent background set
                // above, lets the layout cover the whole screen.
                window.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(animes.getName());
                // Two string resources are joined around the name. A space is inserted before the
                // name but not after it, so the second resource supplies any spacing that follows.
                textView2.setText(contentLoaderHolder.loader.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getName() + contentLoaderHolder.loader.context.getString(R.string.from_your_history));
                // The delete row gets the holder, the entry and the dialog, with 1 as its mode.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new MediaActionClickListener2(contentLoaderHolder, animes, dialog, 1));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(dialog, 8));
                dialog.show();
                // The layout params are applied after show(), once the dialog's window exists, so
                // the size and gravity set above take effect.
                dialog.getWindow().setAttributes(window);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(window);
                return;
        }
    }
}
