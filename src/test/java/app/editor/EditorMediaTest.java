package app.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.subs.video.main.PreviewFragment;
import com.drarorel.client.subs.editor.console.subs.video.main.VideoActivity;
import com.drarorel.client.subs.editor.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The editor's media steps: recording a video, and the publish screen's picture button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorMediaTest {

    @Test
    public void aRecordedVideoOpensItsPreview() throws Exception {
        VideoActivity page = Robolectric.buildActivity(VideoActivity.class).setup().get();
        tapText(page.getWindow().getDecorView(), "开始录制");
        // The recorder measures the hold by the wall clock; a second is the shortest it keeps.
        Thread.sleep(1200);
        tapText(page.getWindow().getDecorView(), "停止录制");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PreviewFragment);
    }

    @Test
    public void thePictureButtonWithNoAlbumLeavesThePublishScreenOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PublishActivity page = Robolectric.buildActivity(PublishActivity.class).setup().get();
        page.findViewById(R.id.editor_publish_action_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    private static void tapText(View view, String text) {
        View found = find(view, text);
        assertTrue("no " + text, found != null);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
