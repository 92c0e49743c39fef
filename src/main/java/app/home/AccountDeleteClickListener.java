/*
 * Handles clicks for two unrelated dialogs, chosen by the action code given at construction.
 * Action 0 treats data as a HomeFragment2 and extra as a UserAuthInfo, and asks the API to delete
 * the current user unless the role is admin. Any other action treats data as an episode view
 * holder and extra as a LatestEpisodes, starts that episode and hides the dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.listeners.AppUtils;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners2.EpisodesAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AccountDeleteClickListener implements android.view.View.OnClickListener {
   public final Object extra;
   public final Object data;
   public final Dialog dialog;
   public final int action;

   /**
    * The objects passed must match the action: for 0 a HomeFragment2 and a UserAuthInfo, otherwise
    * an EpisodeViewHolder and a LatestEpisodes, or the casts in onClick throw ClassCastException.
    */
   public AccountDeleteClickListener(Object data, Object extra, Dialog dialog, int id2) {
      this.action = id2;
      this.data = data;
      this.extra = extra;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      Object extra = this.extra;
      Object data = this.data;
      switch (this.action) {
         case 0: {
            HomeFragment2.Companion companion = HomeFragment2.Companion;
            HomeFragment2 fragment = (HomeFragment2) data;
            String uid = ((UserAuthInfo) extra).getRole();
            // An admin role only gets a short toast and the dialog stays open.
            if (uid.equals("admin")) {
               String message = "Voc\u00ea n\u00e3o pode excluir sua pr\u00f3pria conta de administrador!";
               Context context = fragment.requireActivity();
               Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
               // Deletion runs on the io scheduler, and ToastRedirectSubscriber receives the
               // result on the main thread; the dialog is dismissed at once, without waiting for
               // that result.
               fragment.tokenStore.api.deleteUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ToastRedirectSubscriber(fragment));
               dialog.dismiss();
            }
            return;
         }
         default: {
            EpisodesAdapter.EpisodeViewHolder vh = (EpisodesAdapter.EpisodeViewHolder) data;
            EpisodesAdapter outer = vh.adapter;
            LatestEpisodes episode = (LatestEpisodes) extra;
            AppUtils.startEpisode(outer.context, episode.getLink(), episode);
            // hide makes the dialog invisible without dismissing it, so the same Dialog object can
            // be shown again.
            dialog.hide();
         }
      }
   }
}
