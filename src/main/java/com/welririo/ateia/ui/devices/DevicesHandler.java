package com.welririo.ateia.ui.devices;

import repository.ApiClient;

/**
 * The devices of the account (register this one, list and delete them) as the device screens reach
 * them, through the media repository's backend client.
 */
public final class DevicesHandler {
    public final ApiClient repository;

    public DevicesHandler(ApiClient repository) {
        this.repository = repository;
    }
}
