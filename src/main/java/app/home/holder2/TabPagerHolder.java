/*
 * Shows a two-tab pager inside a list row. Each bind builds a new TabPagerAdapter from the list
 * adapter's fragment and sets it on the ViewPager2. It then gives the cursor tab view two fixed
 * titles and links it to the pager. The PMI1400 row is only cast; none of its fields is read.
 */
package app.home.holder2;

import app.adapter5.SpanItemAdapter;
import app.adapter5.TabPagerAdapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI1400;
import com.lanvarix.cursor.library.CursorView2;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class TabPagerHolder extends CachedViewHolder {

    public TabPagerHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast throws ClassCastException if a row other than PMI1400 is bound here.
        bindTabs((PMI1400) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindTabs(PMI1400 holder, int position, SpanItemAdapter adapter) {
        CursorView2 tabView = getView(R.id.ciew_bookfriend_tab);
        ViewPager2 pagerView = getView(R.id.vp2_bookfriend_container);
        // A new pager adapter is created on every bind and replaces the pager's previous one,
        // using the fragment field of the list adapter.
        pagerView.setAdapter(new TabPagerAdapter(adapter.fragment));
        // The two titles are fixed text, so the tab labels do not depend on the row.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("大众图书", "专业图书"));
        tabView.setTitles(titles);
        // The tab view is linked last, after the pager has its adapter and the titles are set.
        tabView.setViewPager(pagerView);
    }

}
