/*
 * Dispatches clicks for four unrelated screens by type. Type 0 opens the website from the
 * fragment's settings, and 1 dismisses a dialog. Type 2 verifies the PIN typed on the login
 * screen. Any other type opens the subtitle background color picker in settings. The target is
 * typed as View.OnCreateContextMenuListener because Fragment, Dialog and Activity all implement
 * it, and each branch casts it to the class it needs.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import api.models.FavoriteResult;
import app.ui.browse.StateObserver;
import app.ui.listeners2.ReportReplyObserver;
import vb.SubtitleDialogListener;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                final HomeFragment2 fragment = (HomeFragment2) this.target;

                // A null or blank website setting (e.g. "  ") falls back to the R.string.welririo
                // URL. A configured URL is parsed untrimmed.
                if (fragment.settingsManager.getSettings().getWebsiteUrl() == null
                        || fragment.settingsManager.getSettings().getWebsiteUrl().trim().isEmpty()) {

                    // Both branches send an ACTION_VIEW intent, so the URL opens in whichever
                    // installed app handles it. This one starts from the fragment, the other from
                    // its activity.
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.welririo))
                    ));
                } else {
                    fragment.requireActivity().startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl())
                            )
                    );
                }
                break;
            }

            case 1: {
                ((Dialog) this.target).dismiss();
                break;
            }

            case 2: {
                final LoginActivity activity = (LoginActivity) this.target;

                // getEditText() must return the layout's EditText. The text is read once per
                // click, and that one string is both sent to verifyPin and captured by the
                // StateObserver.
                String typedPin =
                        activity.binding.pinInputLayout.getEditText().getText().toString();

                // Each click replaces the earlier observer on the activity's lifecycle with one
                // carrying the PIN typed for that click, which skips the earlier result.
                ReportReplyObserver<FavoriteResult> reply = new ReportReplyObserver<>(activity.viewModel.pinResult,
                        new StateObserver(1, activity, typedPin));
                activity.viewModel.verifyPin(typedPin);
                activity.viewModel.pinResult.removeObservers(activity);
                activity.viewModel.pinResult.observe(activity, reply);
                break;
            }

            default: {
                int selectedSubtitlePosition = SettingsActivity.ZERO;
                final SettingsActivity activity = (SettingsActivity) this.target;

                // Seven labels in display order. setItems reports the tapped row's index, which
                // matches the position in this list, and the list itself is also handed to
                // SubtitleDialogListener.
                List<String> colors = new ArrayList<>();
                colors.add("Transparente");
                colors.add("Preto");
                colors.add("Cinza");
                colors.add("Vermelho");
                colors.add("Amarelo");
                colors.add("Verde");
                colors.add("Azul");

                // setItems needs an array, so the list is copied into one. With seven labels the
                // array has length 7, and entry i is colors.get(i).
                String[] items = new String[colors.size()];
                for (int i = 0; i < colors.size(); i++) {
                    items[i] = String.valueOf(colors.get(i));
                }

                androidx.appcompat.app.AlertDialog.Builder builder =
                        new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);

                builder.setTitle(R.string.bg_font_color);
                // The picker is cancelable, so back or a tap outside closes it without a choice.
                builder.setCancelable(true);

                builder.setItems(
                        items,
                        new SubtitleDialogListener(
                                activity,
                                colors,
                                0
                        )
                );

                builder.show();
            }
        }
    }
}
