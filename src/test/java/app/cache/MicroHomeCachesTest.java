/*
 * Starts the service and marks the app online before each test. Each test then starts one home's
 * loader and polls until that home's cache reports every section kept. Both tests first assert the
 * cache is incomplete, so a pass shows that the loader wrote the sections.
 */
package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The micro-lecture and audio-book homes show their lists only once every section is kept; the hot
 * list of each is kept under the key its merge reads, so both homes fill from the service.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroHomeCachesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        // Start.online makes the app see a network, so the loaders reach the service.
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void theCourseHomeKeepsEverySection() throws Exception {
        assertFalse(CacheFiles2.Companion.hasAllCaches(context));
        // The callback is empty; completion is judged only from the cache files.
        PatentFastFragment.instance.loadAllSections(context, () -> { });
        assertTrue(waitFor(() -> CacheFiles2.Companion.hasAllCaches(context)));
    }

    @Test
    public void theAudioBookHomeKeepsEverySection() throws Exception {
        assertFalse(CacheFiles.io.hasAllFiles(context));
        HomeFeedLoader.loader.startLoading(context, () -> { });
        assertTrue(waitFor(() -> CacheFiles.io.hasAllFiles(context)));
    }

    /**
     * Polls up to 100 rounds, each sleeping 30 ms of real time for the network threads and then
     * running 50 ms of the main looper. It returns the condition's last value instead of throwing,
     * so callers assert on it.
     */
    static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }
}
