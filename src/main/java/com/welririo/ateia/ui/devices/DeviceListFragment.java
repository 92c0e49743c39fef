package com.welririo.ateia.ui.devices;

import androidx.fragment.app.Fragment;

/**
 * The device list as a fragment, which the DI graph provides (app.di2.DeviceListProvider); the
 * devices screen (UserDevicesManagement) shows the list itself, so the fragment adds nothing to it.
 */
public class DeviceListFragment extends Fragment {
}
