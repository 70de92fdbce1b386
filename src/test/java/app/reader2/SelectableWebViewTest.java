package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The reader's own selection menu. */
@RunWith(RobolectricTestRunner.class)
public class SelectableWebViewTest {

    @Test
    public void copyPutsTheSelectedTextItselfOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        SelectableWebView view = new SelectableWebView(context);
        RoboMenuItem copy = new RoboMenuItem();
        copy.setTitle("复制");
        view.onMenuItemClick(copy);
        // The page hands the selection back as a JSON string.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"第一行\\n他说\\\"好\\\"\"");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一行\n他说\"好\"", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
