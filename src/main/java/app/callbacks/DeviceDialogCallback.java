/*
 * Multi-interface adapter in which each method casts the stored target to its own type and acts on
 * it, while accept also switches on kind. onFinished builds a Device from the looked-up device
 * info, saves its name, serial number and model to preferences, and then registers it with the
 * server. accept posts a Suggest to LiveData with kind 0, marks a hash calculation as finished
 * after an error with kind 3, and with any other kind handles the button events of the
 * delete-downloads dialog. run saves the player's resume entry, and the remaining methods forward
 * to library helpers.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.suggestions.Suggest;
import com.welririo.ateia.ui.devices.UserDevicesManagement;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.impl.h40;
import com.applovin.impl.tl_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import api.models.Device;
import app.clipboard.TextInputDialog;
import app.listeners.DeviceIdUtils;
import details.DetailsInfo;
import details.LoginViewModel2;
import downloads.DeleteDownloadsConsumer;
import downloads.DownloadsFragment;
import prefs.DevicePreferences;
import ui.actions.DevicesAuthObserver;
import ui.actions.UserAuthObserver;
import androidx.arch.core.util.Function;
import com.jaredrummler.android.device.DeviceName;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class DeviceDialogCallback implements Consumer, Function, SnappingRecyclerView.OnViewDismissedListener, io.reactivex.rxjava3.functions.Consumer, DeviceName.Callback, Action {
    /**
     * Chooses the branch in accept: 0, 3, or any other value for the delete-dialog handler.
     */
    public final int kind;
    public final Object target;

    @Override // ph.b_2.a_2
    public final void onFinished(DeviceName.DeviceInfo deviceInfo, Exception error) {
        DevicesAuthObserver devicesAuthObserver = (DevicesAuthObserver) this.target;
        // Calling getClass() only forces a NullPointerException on a null target before any work
        // is done.
        devicesAuthObserver.getClass();
        String name = deviceInfo.getName();
        Device device = new Device();
        device.setName(name);
        UserDevicesManagement userDevicesManagement = devicesAuthObserver.activity;
        // The serial number is the id DeviceIdUtils returns for the application context. It is
        // fetched again for createDevice below, so both calls use that same source.
        device.setSerialNumber(DeviceIdUtils.getDeviceId(userDevicesManagement.getApplicationContext()));
        String model = deviceInfo.model;
        device.setModel(model);
        DevicePreferences devicePreferences = userDevicesManagement.devicePreferences;
        devicePreferences.getClass();
        String deviceName = device.getName();
        // Each putString is committed synchronously right away, and apply is then called on the
        // same editor. The keys name, serial_number and model are written before the network call
        // is made.
        SharedPreferences.Editor editor = devicePreferences.editor;
        editor.putString("name", deviceName).commit();
        editor.putString("serial_number", device.getSerialNumber()).commit();
        editor.putString("model", device.getModel()).commit();
        editor.apply();
        // Registers the device on a new thread and delivers the result on the main thread to a new
        // UserAuthObserver, using the same name and model that were saved above.
        userDevicesManagement.settingsRepository.api.createDevice(DeviceIdUtils.getDeviceId(userDevicesManagement.getApplicationContext()), model, name).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserAuthObserver());
    }

    @Override // sq.c_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.MutableLiveData) this.target).postValue((Suggest) obj);
                return;
            case 3:
                // Error path of the hash calculation: it logs the stack trace, then still sets
                // hashState to CALCULATED and fires property 24. sha256Hash is not changed here.
                Throwable th = (Throwable) obj;
                LoginViewModel2 viewModel = (LoginViewModel2) this.target;
                viewModel.getClass();
                Log.e("e", "sha256 calculation error: " + Log.getStackTraceString(th));
                DetailsInfo info = viewModel.info;
                info.hashState = DetailsInfo.HashState.CALCULATED;
                info.notifyPropertyChanged(24);
                return;
            default:
                TextInputDialog.Event dialogEvent = (TextInputDialog.Event) obj;
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                downloadsFragment.getClass();
                String str = dialogEvent.tag;
                // Only events tagged delete_downloads_dialog are handled, and only while the
                // fragment still holds the dialog; all other events are ignored.
                if (str != null && str.equals("delete_downloads_dialog")) {
                    DialogFragment deleteDialog = downloadsFragment.deleteDialog;
                    if (deleteDialog != null) {
                        TextInputDialog.Action positive = TextInputDialog.Action.POSITIVE_BUTTON_CLICKED;
                        TextInputDialog.Action eventType = dialogEvent.event;
                        if (eventType == positive) {
                            Dialog dialog = deleteDialog.getDialog();
                            if (dialog != null) {
                                // The checkbox is passed on to DeleteDownloadsConsumer, which
                                // decides whether files are removed along with the entries.
                                boolean withFile = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                                // A new k6.x_2 is handed to selectionTracker.i before it is
                                // streamed. Its elements are then mapped through h40 and collected
                                // into one List, which the Single emits.
                                k6.x_2 selection = new k6.x_2<>();
                                downloadsFragment.selectionTracker.i(selection);
                                ObservableFromIterable source = new ObservableFromIterable(selection);
                                h40 mapper = new h40();
                                Single observable = new ObservableMap(source, mapper).toList();
                                DeleteDownloadsConsumer onNext = new DeleteDownloadsConsumer(downloadsFragment, withFile);
                                // ON_ERROR_MISSING is RxJava's placeholder for an absent onError
                                // handler, so a failure in this chain goes to RxJava's global
                                // error handling rather than to the fragment.
                                io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNext, onError);
                                observable.subscribe(observer);
                                // Keeps the observer in the fragment's disposables so it can be
                                // disposed together with the fragment's other subscriptions.
                                downloadsFragment.disposables.add(observer);
                            }
                            // The action mode is finished and the dialog dismissed even when
                            // getDialog() returned null and nothing was deleted.
                            ActionMode actionMode = downloadsFragment.actionMode;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            downloadsFragment.deleteDialog.dismiss();
                        } else if (eventType == TextInputDialog.Action.NEGATIVE_BUTTON_CLICKED) {
                            // A negative click only closes the dialog; the selection and the
                            // action mode are left as they are.
                            deleteDialog.dismiss();
                        }
                    }
                }
                return;
        }
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnViewDismissedListener
    public final void onDismissed(View view, int i) {
        // Forwards the target, the dismissed view and its position to PayPalSnappingRecyclerView's
        // static n.
        PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) this.target, view, i);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the target and the tl_2 argument to b_2's static S and returns the result.
        return com.applovin.impl.sdk.ad.b_2.S((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
    }

    @Override // sq.a_2
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        // Inserts the current resumeEntry through resumeDao on whatever thread calls run().
        easyPlexMainPlayer.mediaRepository.resumeDao.insert(easyPlexMainPlayer.resumeEntry);
    }

    public DeviceDialogCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
