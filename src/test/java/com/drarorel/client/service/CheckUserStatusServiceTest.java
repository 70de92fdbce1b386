package com.drarorel.client.service;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The sign-in status check service as the system restarts it. */
@RunWith(RobolectricTestRunner.class)
public class CheckUserStatusServiceTest {

    @Test
    public void aRestartWithoutAnIntentIsHandled() {
        ServiceController<CheckUserStatusService> controller = Robolectric.buildService(CheckUserStatusService.class).create();
        // After the process is killed, the system restarts the sticky service with a null intent.
        controller.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        controller.destroy();
    }
}
