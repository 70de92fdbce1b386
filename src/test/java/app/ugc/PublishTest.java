package app.ugc;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.SearchPageBinding;
import com.drarorel.client.R;
import com.drarorel.client.core.ugc.activity.UgcPublicPlainActivity;
import com.drarorel.client.core.ugc.cube.UgcCreationCube;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A signed-in reader publishes a plain post from the creation cube by the words its editor and dialog show; it shows in their works list and opens again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        // screens left open by earlier tests stay registered on the process-wide broadcast manager
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.LocalBroadcastManager.class, "mInstance", null);
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aPlainPostIsRefusedBlankAndListedInTheWorksOnceCommittedAndOpensAgain() throws Exception {
        Activity editor = signedInEditor();
        SearchPageBinding form = UgcPublicPlainActivity.access$getMBinding$p((UgcPublicPlainActivity) editor);
        View page = editor.getWindow().getDecorView();
        assertNull(tab(page, "加载失败，点击重试"));
        assertEquals("请输入标题|请输入简言内容", form.textTitle.getHint() + "|" + form.edtContent.getHint());
        assertEquals(0, bare(page));
        form.textTitle.setText("Morning notes");
        tab(page, "发布").performClick();
        assertEquals("请输入简言内容", ShadowToast.getTextOfLatestToast());

        form.edtContent.setText("A short walk before reading helps.");
        tab(page, "含AI生成内容").performClick();
        tab(page, "发布").performClick();
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog().findViewById(R.id.cube_write_another) == null; i++) {
            idle(50);
        }
        tab(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看作品").performClick();
        Activity works = next();
        tab(works.findViewById(R.id.cursor_view), "简言").performClick();
        assertTrue(waitFor(works, "Morning notes"));

        // opened from the works list, the post comes back into its editor from the service
        View row = tab(works.getWindow().getDecorView(), "Morning notes");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity opened = next();
        assertEquals(UgcPublicPlainActivity.class, opened.getClass());
        assertTrue(waitFor(opened, "A short walk before reading helps."));
        // the AI declaration ticked before publishing comes back with it
        assertTrue(((CompoundButton) tab(opened.getWindow().getDecorView(), "含AI生成内容")).isChecked());
    }

    @Test
    public void leavingAnUnsavedPostAsksWhetherToKeepItsDraft() throws Exception {
        Activity editor = signedInEditor();
        UgcPublicPlainActivity.access$getMBinding$p((UgcPublicPlainActivity) editor).textTitle.setText("Half a note");
        editor.findViewById(R.id.public_plain_back).performClick();
        idle(300);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(tab(ask, "保存草稿") != null && tab(ask, "取消") != null);
        tab(ask, "不保存").performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aNewAlbumIsFreeOrPaidNotBoth() throws Exception {
        app.activity.ActivityNavigator.startUgcCreateAlbumEdit(Robolectric.buildActivity(Activity.class).setup().get());
        View page = next().getWindow().getDecorView();
        tab(page, "收费").performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_group2).getVisibility());
        tab(page, "免费").performClick();
        assertEquals(View.GONE, page.findViewById(R.id.text_group2).getVisibility());
        assertTrue(((CompoundButton) tab(page, "免费")).isChecked() && !((CompoundButton) tab(page, "收费")).isChecked());
    }

    @Test
    public void aThesisPriceStepsOnAPhoneThatWritesDecimalCommas() throws Exception {
        java.util.Locale was = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            ActivityNavigator.startUgcPublishPaperByPath(Robolectric.buildActivity(Activity.class).setup().get(), "/sdcard/thesis.pdf");
            Activity form = next();
            form.findViewById(R.id.no_amount).performClick();
            app.binding.FormBinding5 binding = org.robolectric.util.ReflectionHelpers.getField(form, "binding");
            assertEquals("1.0", binding.noteInput.getText().toString());
        } finally {
            java.util.Locale.setDefault(was);
        }
    }

    @Test
    public void aVideoWhoseFramesCannotBeReadStillOpensItsCoverPicker() throws Exception {
        String path = "file:///sdcard/walk.mp4";
        DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path));
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ActivityNavigator.startGetVideoCover(Robolectric.buildActivity(Activity.class).setup().get(), path, 1);
        Activity cover = next();
        idle(1000);
        assertEquals(0, ((RecyclerView) cover.findViewById(R.id.cut_content_view)).getChildCount());
    }

    @Test
    public void aPickedPictureShowsInThePostsPictureGrid() throws Exception {
        Activity editor = signedInEditor();
        java.io.File picture = new java.io.File(editor.getCacheDir(), "walk.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, editor, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 500),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, new android.content.Intent().setData(android.net.Uri.fromFile(picture))));
        idle(300);
        assertTrue(UgcPublicPlainActivity.access$getMBinding$p((UgcPublicPlainActivity) editor).recyclerPhoto.getChildCount() > 0);
    }

    /** Signs in from the creation cube's plain post, then opens the plain post editor from the cube. */
    private static Activity signedInEditor() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View anchor = home.getWindow().getDecorView();
        UgcCreationCube.Companion.show(home, anchor);
        cube().findViewById(R.id.id_ugc_create_plain_item_layout).performClick();
        Activity login = next();
        ((CompoundButton) login.findViewById(R.id.agree_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();
        for (int i = 0; i < 100 && !AccountPrefs.isLoggedIn(); i++) {
            idle(50);
        }

        UgcCreationCube.Companion.show(home, anchor);
        idle(500);
        tab(cube(), "发表简言").performClick();
        Activity editor = next();
        assertEquals(UgcPublicPlainActivity.class, editor.getClass());
        return editor;
    }

    /** Fields shown with no hint and boxes shown with no word. */
    private static int bare(View view) {
        int n = view.isShown() && (view instanceof EditText && TextUtils.isEmpty(((EditText) view).getHint())
                || view instanceof CompoundButton && TextUtils.isEmpty(((CompoundButton) view).getText())) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += bare(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private static View cube() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static View tab(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tab(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
