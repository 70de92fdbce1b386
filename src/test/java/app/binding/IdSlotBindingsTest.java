package app.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings whose id-found views go to the fields their ids name; a swapped slot fails the cast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdSlotBindingsTest {

    private View inflate(int layout) {
        Application app = RuntimeEnvironment.getApplication();
        // the screens' theme, which the material views ask for
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null);
    }

    @Test
    public void albumDetailsAppBarIsTheAppBarLayout() {
        View root = inflate(R.layout.activity_album_details);
        AlbumDetailsBinding binding = new AlbumDetailsBinding(null, root);
        assertSame(root.findViewById(R.id.appbar_layout), binding.appBar);
        assertSame(root.findViewById(R.id.tab_panel), binding.contentLayout);
    }

    @Test
    public void fundDetailTabLayoutIsTheTabLayout() {
        View root = inflate(R.layout.activity_ai_fund_detail);
        ContentBinding3 binding = new ContentBinding3(null, root);
        assertSame(root.findViewById(R.id.tabLayout), binding.tabLayout);
        assertSame(root.findViewById(R.id.contentPager), binding.textView);
    }

    @Test
    public void classifyHolderPagerIsThePager() {
        View root = inflate(R.layout.fragment_classify_holder);
        CursorPagerBinding4 binding = new CursorPagerBinding4(null, root);
        assertSame(root.findViewById(R.id.plugins_pager), binding.pager);
        assertSame(root.findViewById(R.id.plugins_index), binding.imageView);
    }

    @Test
    public void dictSearchPagerIsThePager() {
        View root = inflate(R.layout.include_dict_search_base_holder);
        DictSearchBinding binding = new DictSearchBinding(null, root);
        assertSame(root.findViewById(R.id.viewPager), binding.pager);
        assertSame(root.findViewById(R.id.pageText), binding.subtitleView);
    }

    @Test
    public void authorKeywordListIsTheList() {
        View root = inflate(R.layout.activity_author_keyword);
        DictionaryListBinding binding = new DictionaryListBinding(null, root);
        assertSame(root.findViewById(R.id.list_view), binding.list);
        assertSame(root.findViewById(R.id.user_avatar), binding.subtitle);
    }

    @Test
    public void rssAuthorListIsTheList() {
        View root = inflate(R.layout.activity_rss_author);
        DrawerListBinding binding = new DrawerListBinding(null, root);
        assertSame(root.findViewById(R.id.drawer_list), binding.listView);
        assertSame(root.findViewById(R.id.bottom_divider), binding.topDivider);
    }
}
