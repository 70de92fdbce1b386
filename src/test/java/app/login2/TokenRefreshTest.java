package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.account2.AccountPrefs;
import app.account2.TokenManager;
import app.session.AuthPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;

/** The sign-in tokens stay while the service cannot be reached: only the service's refusal clears them. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private final String host = System.getProperty("api.host");

    @After
    public void restoreHost() {
        if (host == null) {
            System.clearProperty("api.host");
        } else {
            System.setProperty("api.host", host);
        }
    }

    @Test
    public void aRefreshThatCannotReachTheServiceKeepsTheTokens() throws Exception {
        // a port that nothing listens on
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.host", "http://127.0.0.1:" + port);
        Application app = RuntimeEnvironment.getApplication();
        start.Start.online(app);
        AccountPrefs.setLoginUserName("reader01");
        AccountPrefs.setOpenId("open-reader-1");
        TokenManager.saveTokens(app, "access-1", "refresh-1");

        boolean[] failed = {false};
        TokenManager.refreshAccessToken(app, new TokenManager.TokenCallback() {
            @Override
            public void onRefreshSuccess() {
            }

            @Override
            public void onRefreshFailed() {
                failed[0] = true;
            }

            @Override
            public void onNoNetwork() {
            }

            @Override
            public void onNotLoggedIn() {
            }
        });
        for (int i = 0; i < 100 && !failed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue("the refresh failed", failed[0]);
        assertEquals("refresh-1", AuthPrefs.getRefreshToken(app));
        assertEquals("Bearer access-1", AuthPrefs.getAccessToken(app));
    }
}
