/*
 * Dismisses its dialog on click. Every action code does the same, differing only in which class's
 * static member is read before dismiss.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;


public final class DialogDismissClickListener implements android.view.View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   /**
    * The dialog must be non-null, since every branch calls dismiss on it.
    */
   public DialogDismissClickListener(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      Dialog dialog = this.dialog;
      switch (this.action) {
         case 0: {
            HomeFragment2.Companion companion = HomeFragment2.Companion;
            dialog.dismiss();
            return;
         }
         default: {
            int defaultIndex = SettingsActivity.DEFAULT_INDEX;
            dialog.dismiss();
            return;
         }
      }
   }
}
