/*
 * Builds two ArticleBean rows from JSON, one journal paper and one doctoral thesis, and feeds them
 * to SearchResultAdapter. Each row's ViewHolder is then inspected. The first row is drawn in the
 * default mode. The second is drawn after switching to the detailed mode and reuses the first
 * row's view, so holder reuse is exercised too.
 */
package com.drarorel.client.core.search.subs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.search.type.ContentLevel;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.model.ArticleBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search results as rows: source and date by the kind of paper, counts, and the abstract on demand. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultAdapterTest {

    @Test
    public void resultsShowAsRowsOfTheirKind() {
        Context context = RuntimeEnvironment.getApplication();
        List<ArticleBean> rows = JSON.parseArray("["
                + "{\"Name\":\"深度学习综述\",\"Author\":\"张三;李四;王五;赵六\",\"Source\":\"期刊\",\"Periodical\":\"计算机学报\","
                + "\"Year\":\"2020\",\"Period\":\"03\",\"DownloadCount\":\"120\",\"Abstracts\":\"关于深度学习\",\"Sci\":\"Y\"},"
                + "{\"Name\":\"一篇博士论文\",\"Author\":\"\",\"Source\":\"博士\",\"Institutions\":\"某大学\",\"Year\":\"2019\","
                + "\"FullText\":\" 全文片段 \",\"Identity\":\"2\",\"PublishDate\":\"2019-05-06 10:00\"}]", ArticleBean.class);
        // The second argument is the search keyword the adapter is built with.
        SearchResultAdapter adapter = new SearchResultAdapter(context, "深度学习");
        adapter.setItems(rows);
        FrameLayout parent = new FrameLayout(context);

        View first = adapter.getView(0, null, parent);
        SearchResultAdapter.ViewHolder holder = (SearchResultAdapter.ViewHolder) first.getTag();
        // Four semicolon-separated authors come out as the first three joined by spaces.
        assertEquals("张三 李四 王五", holder.author.getText().toString());
        assertEquals("计算机学报", holder.issuer.getText().toString());
        // Year 2020 and period 03 form the journal's date line.
        assertEquals("2020年03期", holder.time.getText().toString());
        // The JSON gives no cite count, so the line shows 0 for it.
        assertEquals("下载：120  被引：0", holder.drinfo.getText().toString());
        // In the default mode the abstract stays hidden even though one is present.
        assertEquals(View.GONE, holder.abstracts.getVisibility());
        assertEquals(View.VISIBLE, holder.sci.getVisibility());
        assertEquals(View.GONE, holder.net.getVisibility());

        adapter.setDisplayMode(ContentLevel.详细内容);
        // Passing the first row's view as convertView makes the adapter rebind the same holder to
        // the second item.
        View second = adapter.getView(1, first, parent);
        holder = (SearchResultAdapter.ViewHolder) second.getTag();
        // For this source the institution and a degree label take the periodical's place.
        assertEquals("某大学 博士论文", holder.issuer.getText().toString());
        // With Identity 2 the line carries the online-first label, and PublishDate keeps only its
        // date part, 2019-05-06.
        assertEquals("网络首发 2019-05-06", holder.time.getText().toString());
        // In the detailed mode FullText fills the abstract, with its surrounding spaces trimmed.
        assertEquals("全文片段", holder.abstracts.getText().toString());
        assertEquals(View.VISIBLE, holder.abstracts.getVisibility());
        // An empty Author hides the whole author container, not just the text.
        assertEquals(View.GONE, holder.authorContainer.getVisibility());
        assertEquals(View.GONE, holder.sci.getVisibility());
        assertTrue(holder.net.getVisibility() == View.VISIBLE);
    }
}
