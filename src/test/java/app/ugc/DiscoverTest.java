package app.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import com.drarorel.client.R;
import com.drarorel.client.core.ugc.activity.UgcSearchActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The discover tab's search and a post's detail, with the service's stand-in answering. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoverTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void theSearchRefusesABlankKeywordAndFindsThePostsOfAWord() throws Exception {
        FragmentActivity search = Robolectric.buildActivity(UgcSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.ugc_search_input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
        assertFalse(search.getSupportFragmentManager().findFragmentById(R.id.result_container) instanceof SearchTabsFragment);

        input.setText("river");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(search, "A walk by the river"));
        assertFalse(texts(search.getWindow().getDecorView()).contains("Notes on reading slowly"));
    }

    @Test
    public void aPostShowsItsTextAndCommentsAndTheCommentASignedInReaderSends() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startArticleDetail(from, 101, 1);
        Activity post = next();
        // the post's rows share the screen with its comments: the list scrolls to its text row
        RecyclerView rows = post.findViewById(R.id.article_monitor);
        for (int i = 0; i < 100 && !texts(post.getWindow().getDecorView()).contains("Why a second reading finds what the first one missed."); i++) {
            rows.scrollToPosition(1);
            idle(50);
        }
        assertTrue(texts(post.getWindow().getDecorView()).contains("Why a second reading finds what the first one missed."));
        assertTrue(waitFor(post, "Reading twice is good advice; I tried it with an old novel."));

        post.findViewById(R.id.comment_tv).performClick();
        Activity login = next();
        ((CompoundButton) login.findViewById(R.id.agree_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();
        for (int i = 0; i < 100 && !AccountPrefs.isVerify(); i++) {
            idle(50);
            if (AccountPrefs.isLoggedIn() && i % 20 == 0) {
                post.findViewById(R.id.comment_tv).performClick();
            }
        }
        post.findViewById(R.id.comment_tv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.comment_edit_text)).setText("I read it twice, as advised.");
        input.findViewById(R.id.comment_send_btn).performClick();
        assertTrue(waitFor(post, "I read it twice, as advised."));
        assertTrue(texts(post.getWindow().getDecorView()).contains("Reader One"));
    }

    @Test
    public void aPlainPostBuiltAgainOnASignInKeepsOneGapBetweenItsPictures() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPlainDetails(from, 107);
        Activity post = next();
        assertTrue(waitFor(post, "Morning tea"));
        AppBroadcasts.notifyLoginSuccess();
        idle(1000);
        assertEquals(1, ((RecyclerView) post.findViewById(R.id.plain_details_pic_list)).getItemDecorationCount());
    }

    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    public static boolean waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains(text); i++) {
            idle(50);
        }
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
