package app.ugc;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.texts;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter2.ActivityHolderAdapter;
import app.host.BaseRecyclerAdapter;
import app.pay.dialog2.ApplicableBalanceDialog;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.bean.DEL.DEL0100;
import com.drarorel.client.core.account.main.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ui.holder.EntryHolder;

/** The library's shelves: anthologies (free ones read, paid ones read and bought), the course search, audio dates, book kinds, courseware categories, audio book details, think books and their recommendations, a list's category picker, the reference books' editors' picks and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LibraryShelvesTest {

    private standin.Service service;
    private Activity from;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void anAnthologyShowsItsCategoriesAndTheOtherAnthologiesAndIsReadFree() throws Exception {
        ActivityNavigator.startAnthologyDetail(from, "104");
        Activity book = next();
        assertTrue(waitFor(book, "Letters on tea"));
        assertTrue(texts(book.getWindow().getDecorView()).contains("Poetry > River poems"));
        assertNotNull(onScreen(book.getWindow().getDecorView(), "Letters on tea", 0));
        // signed in, its 免费阅读 opens the reader on its pages, which asks no price
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
        onScreen(book.getWindow().getDecorView(), "免费阅读", 0).performClick();
        Activity reader = next();
        assertTrue(waitFor(reader, "1/3"));
        assertFalse(texts(reader.getWindow().getDecorView()).contains("购买"));
        // its page fills the window, its number and seek bar lie within it, and its menu drawer stays closed at the side
        assertEquals(reader.findViewById(R.id.switcher).getRootView().getHeight(), reader.findViewById(R.id.viewpager2).getHeight());
        assertNotNull(onScreen(reader.getWindow().getDecorView(), "1/3", 0));
        assertNotNull(onScreen(reader.getWindow().getDecorView(), null, R.id.seekbar));
        assertNull(onScreen(reader.getWindow().getDecorView(), "目录", 0));
        // a tap on 下一页 turns the page on, a tap on 上一页 turns it back
        onScreen(reader.getWindow().getDecorView(), null, R.id.iv_next).performClick();
        assertTrue(waitFor(reader, "2/3"));
        assertFalse(texts(reader.getWindow().getDecorView()).contains("1/3"));
        onScreen(reader.getWindow().getDecorView(), null, R.id.iv_previous).performClick();
        assertTrue(waitFor(reader, "1/3"));
    }

    @Test
    public void aPaidAnthologyOffersItsReadingAndItsPurchase() throws Exception {
        ActivityNavigator.startAnthologyDetail(from, "109");
        Activity book = next();
        assertTrue(waitFor(book, "￥12.0"));
        assertNotNull(onScreen(book.getWindow().getDecorView(), "阅读", 0));
        assertFalse(texts(book.getWindow().getDecorView()).contains("免费阅读"));
        onScreen(book.getWindow().getDecorView(), "购买", 0).performClick();
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        // signed in, 购买 shows the reader's balance (none)
        ((CompoundButton) login.findViewById(R.id.agree_box)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_login_username)).setText("reader7");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret7");
        login.findViewById(R.id.btn_login_login).performClick();
        for (int i = 0; i < 100 && !(AccountPrefs.isLoggedIn() && onScreen(book.getWindow().getDecorView(), "购买", 0) != null); i++) {
            idle(50);
        }
        // the page, built again on the sign-in, lists the other anthology once
        idle(1000);
        assertEquals(1, texts(book.getWindow().getDecorView()).split("Collected river poems", -1).length - 1);
        // and ends with it, no 加载中… row below it
        assertEquals(0, ((BaseRecyclerAdapter) ((RecyclerView) book.findViewById(R.id.monitor)).getAdapter()).getFootCount());
        onScreen(book.getWindow().getDecorView(), "购买", 0).performClick();
        String tag = ApplicableBalanceDialog.class.getName();
        for (int i = 0; i < 100 && ((FragmentActivity) book).getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            idle(50);
        }
        idle(300);
        Fragment pay = ((FragmentActivity) book).getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(texts(pay.getView()).contains("适用余额：0.0"));
        // its 支付 asks the service for the order, which is not made: the balance is none
        onScreen(pay.getView(), "支付", 0).performClick();
        for (int i = 0; i < 100 && !"余额不足".equals(toast()); i++) {
            idle(50);
        }
        assertEquals("余额不足", toast());
    }

    @Test
    public void theCourseSearchFindsTheCoursesOfTheWord() throws Exception {
        ActivityNavigator.startMicroSearch(from, 1, "map");
        Activity search = next();
        assertTrue(waitFor(search, "Reading a map in ten minutes"));
        assertFalse(texts(search.getWindow().getDecorView()).contains("Brewing green tea"));
    }

    @Test
    public void theMicroAudioCatalogShowsEachLessonsDay() throws Exception {
        ActivityNavigator.startMicroAudio(from, "602");
        Activity audio = next();
        assertTrue(waitFor(audio, "2024/04/22"));
        assertFalse(texts(audio.getWindow().getDecorView()).contains("1970/01/01"));
    }

    @Test
    public void aMicroAudioAlbumWithoutLessonsShowsItsPage() throws Exception {
        service.data().set("micro_lessons").forEach(lesson -> lesson.put("courseId", 0));
        ActivityNavigator.startMicroAudio(from, "602");
        assertTrue(waitFor(next(), "The tea road"));
    }

    @Test
    public void aKindOfReferenceBookListsItsBooks() throws Exception {
        ActivityNavigator.startDictionaryTypeClassifyList(from, "Word books", "T101");
        Activity kind = next();
        assertTrue(waitFor(kind, "Glossary of Paper Making"));
        String shown = texts(kind.getWindow().getDecorView());
        assertTrue(shown.contains("Small Dictionary of Rivers") && !shown.contains("Handbook of Tea"));
        assertTrue(shown.contains("本工具书共收录2条词条"));
        // a book's 辅文 tab lists its auxiliary texts, and ends with them, no 加载中… row below
        ActivityNavigator.startDictionaryDetail(from, "RB001");
        Activity book = next();
        assertTrue(waitFor(book, "辅文"));
        ((androidx.viewpager.widget.ViewPager) book.findViewById(R.id.blur_line)).setCurrentItem(1);
        assertTrue(waitFor(book, "How to use this dictionary"));
        assertEquals(0, ((BaseRecyclerAdapter) ((RecyclerView) book.findViewById(R.id.dictionary_detail_text_content)).getAdapter()).getFootCount());
    }

    /** A login while a reference book's entry page still loads keeps the page (its page info is not there yet). */
    @Test
    public void aLoginWhileAReferenceBookPageLoadsKeepsThePage() throws Exception {
        ActivityNavigator.startDictionaryEntry(from, new com.drarorel.client.bean.DDB.DDB0001("RB001", "Small Dictionary of Rivers", "Cover"));
        Activity entry = Robolectric.buildActivity(com.drarorel.client.core.dictionary.turn.book.main.DictionaryEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        android.support.v4.content.LocalBroadcastManager.getInstance(entry)
                .sendBroadcastSync(new android.content.Intent("com.drarorel.client.user.login.success"));
        assertTrue(waitFor(entry, "Small Dictionary of Rivers"));
    }

    @Test
    public void aCoursewareCategoryOpensItsSubCategories() throws Exception {
        ActivityNavigator.startUgcCourseware(from);
        Activity courseware = next();
        assertTrue(waitFor(courseware, "Crafts"));
        assertTrue(onScreen(courseware.getWindow().getDecorView(), null, R.id.ugc_courseware_sort).performClick());
        onScreen(courseware.getWindow().getDecorView(), "Crafts", 0).performClick();
        idle(1000);
        // its one courseware is a film: the 视频 tab lists it
        onScreen(courseware.getWindow().getDecorView(), "视频", 0).performClick();
        assertTrue(waitFor(courseware, "How paper is made by hand"));
        onScreen(courseware.getWindow().getDecorView(), null, R.id.ugc_courseware_classify).performClick();
        Activity classify = next();
        assertTrue(waitFor(classify, "Materials"));
        assertTrue(texts(classify.getWindow().getDecorView()).contains("Forms"));
        // its group list and its chips end with their rows, no 加载中… row below them
        assertEquals(0, footers(classify.getWindow().getDecorView()));
    }

    /** Lists that do not page end with their rows, no 加载中… row below them: the 文库 channels,
     *  the 有声书 search home, the 工具书 search page, its 全部 and an entry's page. */
    @Test
    public void theLibrarysListsThatDoNotPageEndWithTheirRows() throws Exception {
        ActivityNavigator.startWenKuChannel(from);
        Activity channels = next();
        assertTrue(waitFor(channels, "课件") && footers(channels.getWindow().getDecorView()) == 0);
        ActivityNavigator.startMicroSearch(from, 0);
        Activity audioSearch = next();
        idle(1000);
        assertEquals(0, footers(audioSearch.getWindow().getDecorView()));
        ActivityNavigator.startDictionarySearch(from);
        Activity search = next();
        assertTrue(waitFor(search, "Handbook of Tea") && footers(search.getWindow().getDecorView()) == 0);
        ActivityNavigator.startDictionaryClassify(from);
        Activity all = next();
        assertTrue(waitFor(all, "Garden birds") && footers(all.getWindow().getDecorView()) == 0);
        ActivityNavigator.startDictionaryDetail(from, "RB001");
        Activity book = next();
        assertTrue(waitFor(book, "River mouth"));
        View river = onScreen(book.getWindow().getDecorView(), "River", 0);
        while (!river.isClickable()) {
            river = (View) river.getParent();
        }
        river.performClick();
        Activity entry = next();
        assertTrue(waitFor(entry, "来源：Small Dictionary of Rivers") && footers(entry.getWindow().getDecorView()) == 0);
    }

    /** The footer rows of the shown lists. */
    private static int footers(View view) {
        int count = view.isShown() && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseRecyclerAdapter
                ? ((BaseRecyclerAdapter) ((RecyclerView) view).getAdapter()).getFootCount() : 0;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += footers(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void anAudioBooksLowerBlockShowsItsParts() throws Exception {
        // the book search of a word (the 有声书 search's 图书 tab), its row opens the audio book
        ActivityNavigator.startThinkSearch(from, "tea");
        Activity search = next();
        assertTrue(waitFor(search, "The Tea Road"));
        ListView found = search.findViewById(R.id.list_view);
        int row = 1;
        while (!texts(found.getChildAt(row)).contains("The Tea Road")) {
            row++;
        }
        found.performItemClick(found.getChildAt(row), row, found.getItemIdAtPosition(row));
        Activity detail = next();
        assertTrue(waitFor(detail, "Leaving the hills"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("节目(2集)"));
    }

    @Test
    public void aThinkBooksOtherDetailShowsTheBook() throws Exception {
        ActivityNavigator.startThinkDetail(from, "TB002");
        Activity detail = next();
        assertTrue(waitFor(detail, "How tea travelled over the hills, and the towns it made."));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("The Tea Road"));
    }

    @Test
    public void aThinkBooksDetailRecommendsTheOthersOfItsClassAndOneOpensItsDetail() throws Exception {
        ActivityNavigator.startPinDeDetail(from, "TB001");
        Activity detail = next();
        assertTrue(waitFor(detail, "Bridges of the Lower River"));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("为您精心挑选") && shown.contains("River Books") && !shown.contains("Salt and Tea Markets"));
        // scrolled to, as a person does, then tapped
        ArrayList<View> found = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(found, "Bridges of the Lower River", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).requestRectangleOnScreen(new Rect(0, 0, found.get(0).getWidth(), found.get(0).getHeight()), true);
        idle(300);
        View book = onScreen(detail.getWindow().getDecorView(), "Bridges of the Lower River", 0);
        while (!book.hasOnClickListeners()) {
            book = (View) book.getParent();
        }
        book.performClick();
        Activity next = next();
        assertTrue(waitFor(next, "Stone and wooden bridges along the lower river, one by one."));
        assertTrue(waitFor(next, "Reading Rivers"));
    }

    @Test
    public void aLibraryListShowsTheCategoryPickedInItsPicker() throws Exception {
        ActivityNavigator.startWenKuDataList(from, 3);
        Activity list = next();
        assertTrue(waitFor(list, "Letters on tea"));
        onScreen(list.getWindow().getDecorView(), null, R.id.more_condition).performClick();
        Activity picker = next();
        assertTrue(waitFor(picker, "River poems"));
        onScreen(picker.getWindow().getDecorView(), "River poems", 0).performClick();
        shadowOf(list).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(waitFor(list, "River poems(1条)"));
        String shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.contains("Collected river poems") && !shown.contains("Letters on tea"));
    }

    @Test
    public void theReferenceBooksEditorsPicksListTheirBooks() throws Exception {
        ActivityNavigator.startDictionaryEditorRecommend(from);
        Activity picks = next();
        assertTrue(waitFor(picks, "Glossary of Paper Making"));
        assertTrue(texts(picks.getWindow().getDecorView()).contains("Zhou Lan主编"));
    }

    @Test
    public void theReferenceTopicsListTheirEntries() throws Exception {
        ActivityNavigator.startDictionaryEntryList(from);
        Activity topics = next();
        assertTrue(waitFor(topics, "Water words"));
        assertTrue(texts(topics.getWindow().getDecorView()).contains("Tea seasons"));
    }

    @Test
    public void aTopicRowReusedForAnEntryWithoutPictureShowsNoPicture() {
        View row = LayoutInflater.from(from).inflate(R.layout.holder_item_place_normal, null);
        ImageView picture = row.findViewById(R.id.entry_img);
        // the picture of the entry that the row showed before
        picture.setImageResource(R.drawable.banner_bg);
        DEL0100 entry = new DEL0100();
        entry.setEntryname("Tea seasons");
        ActivityHolderAdapter adapter = new ActivityHolderAdapter(from, 0);
        new EntryHolder(row, adapter).bindEntry(entry, 0, adapter);
        assertNull(picture.getDrawable());
    }

    @Test
    public void aVideoOfTheLibraryOpensItsFeedAndThenItsDetail() throws Exception {
        ActivityNavigator.startWenKuDataList(from, 4);
        Activity list = next();
        assertTrue(waitFor(list, "Picking tea at dawn"));
        View row = onScreen(list.getWindow().getDecorView(), "Picking tea at dawn", 0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity feed = next();
        assertTrue(waitFor(feed, "￥3.00 |  观看完整版"));
        // scrolled to, as a person does, then tapped
        ArrayList<View> found = new ArrayList<>();
        feed.getWindow().getDecorView().findViewsWithText(found, "￥3.00 |  观看完整版", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).requestRectangleOnScreen(new Rect(0, 0, found.get(0).getWidth(), found.get(0).getHeight()), true);
        idle(300);
        onScreen(feed.getWindow().getDecorView(), "￥3.00 |  观看完整版", 0).performClick();
        Activity detail = next();
        assertTrue(waitFor(detail, "Two leaves and a bud, picked before the sun dries the dew."));
        // the body (author, plays, description, the list and the comments) scrolls below the player
        View body = detail.findViewById(R.id.lookLayout);
        assertTrue(body.getHeight() > 0 && body.canScrollVertically(1));
        assertTrue(detail.findViewById(R.id.cmtHead).getHeight() > 0);
        // its 推荐更多 lists the other videos by their titles, and a row opens its video
        assertTrue(waitFor(detail, "The last bridge builder") && texts(detail.getWindow().getDecorView()).contains("Dyeing cloth with indigo"));
        // and ends with the last one, no 加载中… row below it
        assertEquals(0, ((BaseRecyclerAdapter) ((RecyclerView) detail.findViewById(R.id.cmtHead)).getAdapter()).getFootCount());
        found.clear();
        detail.getWindow().getDecorView().findViewsWithText(found, "The last bridge builder", View.FIND_VIEWS_WITH_TEXT);
        View other = found.get(0);
        while (!other.hasOnClickListeners()) {
            other = (View) other.getParent();
        }
        other.performClick();
        assertTrue(waitFor(next(), "￥5.00 |  观看完整版"));
    }

    /** The view of the text (or else of the id) that a tap on the screen reaches: shown with some size inside the window. */
    /** The words of the latest toast: the app shows its own in its toast layout, other toasts are plain text. */
    private static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null || latest.getView() == null) {
            return latest == null ? null : ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) latest.getView().findViewById(R.id.text)).getText().toString();
    }

    private static View onScreen(View view, String text, int id) {
        boolean match = text != null ? view instanceof TextView && text.contentEquals(((TextView) view).getText()) : view.getId() == id;
        if (match && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = onScreen(((ViewGroup) view).getChildAt(i), text, id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
