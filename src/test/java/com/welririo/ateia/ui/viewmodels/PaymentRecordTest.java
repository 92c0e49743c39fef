package com.welririo.ateia.ui.viewmodels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.listeners.AppUtils;
import backend.BackendServer;
import billing.PaymentResult;
import repository.AuthRepository;

/**
 * Recording a PayPal plan payment through the sign-in view model, as the PayPal screen does
 * once a capture completes, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentRecordTest {
    private BackendFixture backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Sets ateia.base_url before the app's graph first reads util.Constants.
        BackendServer.startForApp();
    }

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The server takes no unpaid plan: the screen hears ERROR, the branch that shows the error. */
    @Test
    public void unpaidPlanIsRecordedAsAnError() {
        String token = backend.api.register("Payer", "record@example.com", "secret12").blockingFirst().getAccessToken();
        AppUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        LoginViewModel viewModel = new LoginViewModel(new AuthRepository(backend.api, backend.api, backend.apiClient));

        PaymentResult result = (PaymentResult) BackendFixture.await(
                viewModel.createSubscription("1", "tx", "Monthly", "30"), value -> true);

        assertEquals(PaymentResult.Status.ERROR, result.status);
    }
}
