/*
 * Routes a view click to one of five unrelated handlers, picked by the kind value fixed at
 * construction, with target cast to the class that branch expects. Kind 0 checks a file name and
 * starts a download from a dialog fragment. Kind 1 returns a chosen link action to the hosting
 * activity, kind 2 opens the pinned list and kind 3 reloads playback. Every other kind starts
 * phone-number verification. A target of the wrong class for its kind fails with a
 * ClassCastException on the first click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clipboard.IntentResultHandler;
import app.clipboard.TextInputDialog;
import app.listeners.AppUtils;

import app.ui.callbacks.BrowserContextMenuDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.exception.FreeSpaceException;
import com.welririo.ateia.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.users.PhoneAuthActivity;
import com.welririo.ateia.ui.users.PhoneAuthActivity$VerificationCallbacks;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;

import app.home.HomeFragment2;

import playback.PlaybackController;

import app.player2.PlayerViewModel2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Stored as Object and cast in each branch, so the caller must pair it with the matching kind.
     */
    public final Object target;
    /**
     * Chooses the switch branch; any value other than 0 to 3 lands in the phone verification
     * default.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Nothing happens unless the target's own input check passes; the name checks
                // below run only after it.
                if (((EasyPlexEpisodeClickListener) target).validateInput()) {
                    String name = ((EasyPlexEpisodeClickListener) target).viewModel.params.fileName;

                    if (TextUtils.isEmpty(name)) {
                        ((EasyPlexEpisodeClickListener) target).binding.layoutName.setErrorEnabled(true);
                        ((EasyPlexEpisodeClickListener) target).binding.layoutName.setError(((EasyPlexEpisodeClickListener) target).getString(R.string.download_error_empty_name));
                        ((EasyPlexEpisodeClickListener) target).binding.layoutName.requestFocus();
                    } else {
                        // A name counts as acceptable only when buildValidName returns it
                        // unchanged; otherwise the else branch shows the suggested valid name as
                        // the field error and no download starts.
                        if ((name != null) && name.equals(((EasyPlexEpisodeClickListener) target).viewModel.fileSystem.buildValidName(name))) {
                            ((EasyPlexEpisodeClickListener) target).binding.layoutName.setErrorEnabled(false);
                            ((EasyPlexEpisodeClickListener) target).binding.layoutName.setError((String) null);

                            // Each catch below breaks out of the switch, so a failed start skips
                            // the success toast, the fetch cancel and the dismiss, leaving the
                            // dialog open for another try.
                            try {
                                ((EasyPlexEpisodeClickListener) target).viewModel.startDownload();
                            } catch (IOException e) {
                                // The child fragment manager needs an attached fragment, so a
                                // detached one just returns without showing anything.
                                if (!((EasyPlexEpisodeClickListener) target).isAdded()) return;
                                FragmentManager fm = ((EasyPlexEpisodeClickListener) target).getChildFragmentManager();
                                // Looking up the tag first keeps repeated failing clicks from
                                // stacking copies of the same error dialog.
                                Fragment fragment = fm.findFragmentByTag("create_file_error_dialog");
                                if (fragment == null) {
                                    TextInputDialog.newInstance(((EasyPlexEpisodeClickListener) target).getString(R.string.error), ((EasyPlexEpisodeClickListener) target).getString(R.string.unable_to_create_file), ((EasyPlexEpisodeClickListener) target).getString(R.string.ok), null, 0, true).show(fm, "create_file_error_dialog");
                                }
                                break;
                            } catch (FreeSpaceException e) {
                                // The message fills in the download's total size and the free
                                // space, both turned into human-readable sizes by Formatter, so
                                // the user sees how far short the space is.
                                Toast.makeText(((EasyPlexEpisodeClickListener) target).activity.getApplicationContext(), ((EasyPlexEpisodeClickListener) target).activity.getString(R.string.download_error_no_enough_free_space, Formatter.formatFileSize(((EasyPlexEpisodeClickListener) target).activity, ((EasyPlexEpisodeClickListener) target).viewModel.params.totalBytes), Formatter.formatFileSize(((EasyPlexEpisodeClickListener) target).activity, ((EasyPlexEpisodeClickListener) target).viewModel.params.freeSpace)), Toast.LENGTH_LONG).show();
                                break;
                            } catch (NormalizeUrlException e) {
                                if (!((EasyPlexEpisodeClickListener) target).isAdded()) return;
                                FragmentManager fm = ((EasyPlexEpisodeClickListener) target).getChildFragmentManager();
                                Fragment fragment = fm.findFragmentByTag("create_file_error_dialog");
                                if (fragment == null) {
                                    // Shares the tag with the file error dialog, so at most one of
                                    // the two is shown at a time.
                                    TextInputDialog.newInstance(((EasyPlexEpisodeClickListener) target).getString(R.string.error), ((EasyPlexEpisodeClickListener) target).getString(R.string.add_download_error_invalid_url), ((EasyPlexEpisodeClickListener) target).getString(R.string.ok), null, 0, true).show(fm, "create_file_error_dialog");
                                }
                                break;
                            }

                            // Reached only when startDownload returned without throwing.
                            Toast.makeText(((EasyPlexEpisodeClickListener) target).activity.getApplicationContext(), ((EasyPlexEpisodeClickListener) target).getString(R.string.download_ticker_notify, ((EasyPlexEpisodeClickListener) target).viewModel.params.title), Toast.LENGTH_SHORT).show();

                            Intent returnIntent = new Intent();
                            IntentResultHandler.ResultCode resultCode = IntentResultHandler.ResultCode.OK;

                            // A fetch may still be running; it is cancelled before the dialog goes
                            // away.
                            if (((EasyPlexEpisodeClickListener) target).viewModel.fetchTask != null) {
                                ((EasyPlexEpisodeClickListener) target).viewModel.fetchTask.cancel(true);
                            }

                            ((EasyPlexEpisodeClickListener) target).dismiss();

                            return;
                        } else {
                            ((EasyPlexEpisodeClickListener) target).binding.layoutName.setErrorEnabled(true);
                            ((EasyPlexEpisodeClickListener) target).binding.layoutName.setError(((EasyPlexEpisodeClickListener) target).getString(R.string.download_error_name_is_not_correct, ((EasyPlexEpisodeClickListener) target).viewModel.fileSystem.buildValidName(name)));
                            ((EasyPlexEpisodeClickListener) target).binding.layoutName.requestFocus();
                        }
                    }
                }
                break;
            }
            case 1: {
                Intent result = new Intent();
                // The dialog must have been created with arguments, or getArguments returns null
                // and this line throws.
                result.putExtra("url", ((BrowserContextMenuDialog) target).getArguments().getString("url"));
                final int idNum = v.getId();
                // A view id that matches none of the three leaves the intent with no action, yet
                // it is still delivered with an OK result.
                if (idNum == R.id.share) {
                    result.setAction("action_share");
                } else if (idNum == R.id.download_from_link) {
                    result.setAction("action_download");
                } else if (idNum == R.id.copy_link) {
                    result.setAction("action_copy");
                }
                IntentResultHandler.ResultCode resultCode = IntentResultHandler.ResultCode.OK;
                ((BrowserContextMenuDialog) target).dismiss();
                ((IntentResultHandler) ((BrowserContextMenuDialog) target).activity).handleResult(result, resultCode);
                break;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Opens the list under the "pinned" key with its localized title, passing the
                // fragment's settings and auth managers along.
                AppUtils.openList(fragment.requireActivity(), "pinned", fragment.requireActivity().getString(R.string.pinned), fragment.settingsManager, fragment.authManager);
                break;
            }
            case 3: {
                PlaybackController controller = ((PlayerViewModel2) ((EasyPlexMainPlayer) target).getPlayerViewModel()).playbackController;
                // A missing playback controller just skips the reload; the bottom sheet is hidden
                // either way.
                if (controller != null) {
                    controller.reload();
                }
                ((EasyPlexMainPlayer) target).bottomSheetDialog.hide();

                break;
            }
            default: {
                // The country code text is joined straight onto the number with no separator, so
                // the two fields together must form the full number.
                String number = ((PhoneAuthActivity) target).binding.countryCode.getText().toString() + ((PhoneAuthActivity) target).binding.phoneNumber.getText().toString();

                // Only the number field is checked for emptiness; the country code may be blank.
                if (!((PhoneAuthActivity) target).binding.phoneNumber.getText().toString().isEmpty()) {
                    Toast.makeText(((PhoneAuthActivity) target), number, Toast.LENGTH_SHORT).show();
                    ((PhoneAuthActivity) target).callbacks = new PhoneAuthActivity$VerificationCallbacks((PhoneAuthActivity) target);
                    // Inicializar PhoneAuthOptions.Builder
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(((PhoneAuthActivity) target).auth);
                    builder.b = number; // Número de teléfono para autenticar
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds leaves the value at 60.
                    builder.c = unit.convert(60L, unit); // Tiempo de espera
                    builder.f = (PhoneAuthActivity) (target); // (Opcional) Actividad para vinculación de objetos para retrollamada
                    builder.d = ((PhoneAuthActivity) target).callbacks; // Objeto OnVerificationStateChangedCallbacks
                    PhoneAuthOptions options = builder.a();
                    // Throws if the builder produced no options, before any request is sent.
                    Preconditions.checkNotNull(options);

                    // Enviar un código de verificación de mensaje SMS a un número de teléfono.
                    FirebaseAuth.h(options);
                } else {
                    // An empty number field only shows this toast; no verification starts.
                    Toast.makeText(((PhoneAuthActivity) target), "Por favor, complete os números de 9 dígitos", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
