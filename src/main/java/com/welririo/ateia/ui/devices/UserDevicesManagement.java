package com.welririo.ateia.ui.devices;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;

import javax.inject.Inject;

import app.binding.DevicesBinding;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.DevicePreferences;
import repository.AuthRepository;
import session.AppSession;
import ui.actions.DevicesAuthObserver;

/**
 * The account's devices: loads the account, registers this device when the settings manage
 * devices (DevicesAuthObserver), shows whether the account is within its device limit and lists
 * the devices, each with a delete button.
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    @Inject
    public AuthRepository authRepository;
    @Inject
    public AppSession settingsManager;
    @Inject
    public SharedPreferences preferences;

    /** The repository again, under the name the device registration uses. */
    public AuthRepository settingsRepository;
    public DevicePreferences devicePreferences;
    public DevicesBinding binding;
    public DevicesAdapter devicesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        settingsRepository = authRepository;
        devicePreferences = new DevicePreferences(preferences);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_management);
        devicesAdapter = new DevicesAdapter();
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(devicesAdapter);
        binding.backButton.setOnClickListener(v -> finish());
        authRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DevicesAuthObserver(this));
    }
}
