/*
 * Dispatches clicks for four screens by action code, and each case casts holder and data to its
 * own types. Action 0 opens a genre dialog whose LiveData follows the fragment's genre title.
 * Action 1 toggles a featured title in favorites, either locally through the DAO or remotely
 * through the auth API. Action 2 decides how a stream link is opened, resolved or downloaded, and
 * any other action opens settings and closes a dialog. Database and network work is subscribed on
 * the io scheduler, and API results are observed on the main thread.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.lifecycle.Transformations;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.applovin.impl.ResolverKeys;

import app.callbacks.MultiEventHandler;
import app.listeners2.CastDialogController;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import databinding.ItemFeaturedBinding;
import app.player.dialogs.DialogDismissListener;
import downloads.AppDownloadClickListener;
import download.DownloadAdapter;
import downloads.ResolvedDownloadCallback;
import downloads.ResolvedLinkCallback;
import app.ads.LiveTvListAdapter;
import timber.log.Timber;
import repository.ApiClient;
import repository.AuthRepository;
import app.resolver.VideoResolver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import streams.StreamLink;
import app.listeners.AppConfig;

public final class ActionClickListener implements android.view.View.OnClickListener {
   public final Object holder;
   public final Object data;
   public final int action;

   /**
    * The constructor's data argument is stored in holder and its extra argument in data, so in
    * onClick the locals data and extra map back to the constructor's arguments.
    */
   public ActionClickListener(int id2, Object data, Object extra) {
      this.action = id2;
      this.holder = data;
      this.data = extra;
   }

   @Override
   public final void onClick(View view) {
      Object data = this.holder;
      Object extra = this.data;
      switch (this.action) {
         case 0: {
            HomeFragment2 fragment = (HomeFragment2) data;
            // switchMap re-derives the dialog's source through LiveDataObserver each time
            // genreTitle emits, so the dialog follows the current genre without being rebuilt.
            androidx.lifecycle.LiveData live = Transformations.switchMap(fragment.genreTitle, new LiveDataObserver(fragment));
            fragment.showGenreDialog((String) extra, live);
            return;
         }
         case 1: {
            CastDialogController.CastDialogCallback vh = (CastDialogController.CastDialogCallback) data;
            CastDialogController controller = vh.outer;
            int playback = controller.settingsManager.getSettings().getOnlineFavorites();
            Featured featured = (Featured) extra;
            ItemFeaturedBinding binder = vh.binding;
            // Local favorites unless online favorites are enabled and a user is signed in
            if (!(playback == 1 && controller.authManager.getUser().getId() != null)) {
               // The new Series uses the featured id both as its first and second value, with the
               // title and poster path.
               controller.series = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getTitle(), featured.getPosterPath());
               ApiClient apiClient = controller.apiClient;
               // The id is printed and parsed back to an int: for example id 42 becomes "42" and
               // then 42. An id outside the int range makes parseInt throw NumberFormatException.
               int id2 = Integer.parseInt(String.valueOf(featured.getId()));
               // isFavorite is read on the calling thread. The removal or insertion then runs on
               // io, with its Disposable kept in controller.disposables, while the icon, label and
               // toast change at once, before that work finishes.
               if (apiClient.favoritesDao.isFavorite(id2)) {
                  Timber.d("Removido dos Favoritos", new Object[0]);
                  com.applovin.impl.mediation.q_2 q2 = new com.applovin.impl.mediation.q_2(vh);
                   controller.disposables.add(new CompletableFromAction(q2).subscribeOn(Schedulers.io()).subscribe());
                  binder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                  CharSequence format = controller.context.getText(R.string.add_to_my_list_player);
                  binder.favoriteText.setText(format);
                  Context context = controller.context;
                  String message = context.getString(R.string.remove_watch_list);
                  Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
               } else {
                  Timber.d("Adicionado aos Favoritos", new Object[0]);
                  MultiEventHandler eventHandler = new MultiEventHandler(vh);
                   controller.disposables.add(new CompletableFromAction(eventHandler).subscribeOn(Schedulers.io()).subscribe());
                  binder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                  CharSequence addedText = controller.context.getText(R.string.added_mylist);
                  binder.favoriteText.setText(addedText);
                  Context context = controller.context;
                  Toast.makeText(context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
               }
            } else if (controller.isFavorite) {
               AuthRepository repository = controller.authRepository;
               String id3 = String.valueOf(featured.getId());
               repository.api.removeMovieFavorite(id3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CastDialogController.CastDialogCallback.RemoveFavoriteObserver(vh));
               binder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
               String message = "Adicionado aos Favoritos";
               Object[] andArgs = new Object[0];
               Timber.d(message, andArgs);
               AuthRepository repository = controller.authRepository;
               String id = String.valueOf(featured.getId());
               repository.api.addMovieFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CastDialogController.CastDialogCallback.AddFavoriteObserver(vh));
               binder.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
            break;
         }
         case 2: {
            DownloadAdapter.DownloadViewHolder vh = (DownloadAdapter.DownloadViewHolder) data;
            DownloadAdapter outer = vh.outer;
            // Mode 1 and the other modes share the external and resolvable checks. They differ in
            // the callback that receives a resolved link and in the plain-link case: mode 1 shows
            // a chooser dialog, while other modes start the download directly.
            int playerMode = outer.playerController.getSettings().getDownloadMode();
            StreamLink streamLink = (StreamLink) extra;
            if (playerMode == 1) {
               // An external link hands the raw URL to whatever app handles VIEW intents.
               if (streamLink.getExternal() == 1) {
                  Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(streamLink.getUrl()));
                  outer.context.startActivity(viewIntent);
               } else if (streamLink.getResolvable() == 1) {
                  // A fresh VideoResolver is stored in outer.navigator on each click. apiKey and
                  // baseUrl are static, so setting them affects every resolver. The key is
                  // replaced only when settings hold one and ResolverKeyCheck does not report
                  // empty; otherwise the earlier static value stays.
                  outer.navigator = new VideoResolver(outer.context);
                  if (!(outer.playerController.getSettings().getApiKey() == null || androidx.fragment.app.ResolverKeyCheck.isEmpty(outer.playerController))) {
                     VideoResolver current = outer.navigator;
                     VideoResolver.apiKey = ResolverKeys.forResolver(outer.playerController, current);
                  }

                  String baseUrl = AppConfig.baseUrl;
                  VideoResolver.baseUrl = baseUrl;
                  VideoResolver resolver = outer.navigator;
                  // The callback is assigned before resolve starts. ResolvedLinkCallback here and
                  // ResolvedDownloadCallback in the other mode both receive the holder and the
                  // link.
                  resolver.callback = new ResolvedLinkCallback(vh, streamLink);
                  resolver.resolve(streamLink.getUrl());
               } else {
                  Dialog dialog = new Dialog(outer.context);
                  WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog,
                          Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), Color.TRANSPARENT);
                  com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                  // The dialog fills the window from the bottom.
                  lp.gravity = Gravity.BOTTOM;
                  lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                  lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                  LinearLayout withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
                  LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
                  LinearLayout with1Dm = (LinearLayout) dialog.findViewById(R.id.with1DM);
                  // The ADM and 1DM rows both go through DialogActionClickListener action 1, which
                  // hands the URL to an external downloader. The app row goes through
                  // AppDownloadClickListener action 0, which also receives the dialog.
                  withAdm.setOnClickListener(new DialogActionClickListener(1, vh, streamLink));
                  with1Dm.setOnClickListener(new DialogActionClickListener(1, vh, streamLink));
                  withApp.setOnClickListener(new AppDownloadClickListener(vh, streamLink, dialog, 0));
                  dialog.show();
                  dialog.getWindow().setAttributes(lp);
                  // The close button dismisses the dialog through DialogDismissListener with
                  // action 2.
                  dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                  dialog.show();
                  dialog.getWindow().setAttributes(lp);
               }
            } else if (streamLink.getExternal() == 1) {
               Intent newIntent = new Intent("android.intent.action.VIEW", Uri.parse(streamLink.getUrl()));
               outer.context.startActivity(newIntent);
            } else if (streamLink.getResolvable() == 1) {
               outer.navigator = new VideoResolver(outer.context);
               if (!(outer.playerController.getSettings().getApiKey() == null || androidx.fragment.app.ResolverKeyCheck.isEmpty(outer.playerController))) {
                  VideoResolver navigator = outer.navigator;
                  VideoResolver.apiKey = ResolverKeys.forResolver(outer.playerController, navigator);
               }

               String baseUrl = AppConfig.baseUrl;
               VideoResolver.baseUrl = baseUrl;
               VideoResolver resolver = outer.navigator;
               resolver.callback = new ResolvedDownloadCallback(vh, streamLink);
               resolver.resolve(streamLink.getUrl());
            } else {
               // A link that is neither external nor resolvable is downloaded straight from its
               // URL.
               vh.startDownload(streamLink, streamLink.getUrl());
            }
            break;
         }
         default: {
            // Here the holder is a LiveTvViewHolder and data is the open Dialog; settings start
            // before the dialog is dismissed.
            LiveTvListAdapter.LiveTvViewHolder vh = (LiveTvListAdapter.LiveTvViewHolder) data;
            LiveTvListAdapter outer = vh.adapter;
            Intent newIntent = new Intent(outer.context, SettingsActivity.class);
            outer.context.startActivity(newIntent);
            ((Dialog) extra).dismiss();
         }
      }

   }
}
