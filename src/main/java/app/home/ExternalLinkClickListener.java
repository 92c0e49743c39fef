/*
 * Handles two buttons of HomeFragment2. Action 0 adds a new FavoritesFragment to the host
 * BaseActivity, tagged with that class's simple name. Any other action opens a website through a
 * VIEW intent.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;

import ui.favorites.FavoritesFragment;

public final class ExternalLinkClickListener implements android.view.View.OnClickListener {
   public final HomeFragment2 fragment;
   public final int action;

   public ExternalLinkClickListener(HomeFragment2 fragment, int id2) {
      this.action = id2;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0:
            HomeFragment2.Companion companion = HomeFragment2.Companion;
            HomeFragment2 host = this.fragment;
            ((BaseActivity) host.requireActivity()).addFragment(new FavoritesFragment(), FavoritesFragment.class.getSimpleName());
            break;
         default:
            // Opens the configured site, or the bundled default link when none is set
            if (fragment.settingsManager.getSettings().getWebsiteUrl() != null && !(fragment.settingsManager.getSettings().getWebsiteUrl().trim().isEmpty())) {
               // A blank setting such as "   " trims to empty and takes the fallback branch, just
               // like null.
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl()));
                fragment.requireActivity().startActivity(intent);
            } else {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.welririo)));
                fragment.startActivity(intent);
            }
      }
   }
}
