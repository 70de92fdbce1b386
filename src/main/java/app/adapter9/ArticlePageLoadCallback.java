/*
 * Receives the result of one intent-article page load, stores it in the AIP0200 that asked for it,
 * and refreshes the AipListAdapter, if one was given, so the new page is drawn.
 */
package app.adapter9;

import com.drarorel.client.bean.aip.AIP0200;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.prompt.AiHelper;

public final class ArticlePageLoadCallback implements AiHelper.AnswerRenderer.ListCallback {
    final AIP0200 aip;
    final AipListAdapter adapter;

    ArticlePageLoadCallback(AIP0200 aip0200, AipListAdapter aipListAdapter) {
        this.aip = aip0200;
        this.adapter = aipListAdapter;
    }

    @Override // app.prompt.AiHelper.AnswerRenderer.ListCallback
    public void onBegin() {
        // Sets only the end flag and refreshes, and writes no article data.
        this.aip.setRequestIntentArticleEnd(true);
        AipListAdapter aipListAdapter = this.adapter;
        if (aipListAdapter != null) {
            aipListAdapter.notifyDataSetChanged();
        }
    }

    @Override // app.prompt.AiHelper.AnswerRenderer.ListCallback
    public void onData(int i, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "datas");
        this.aip.setIntentArticleTotal(i);
        this.aip.setRequestIntentArticleEnd(true);
        this.aip.setCurrentPageIntentArticles(arrayList);
        // Rounds up with a page size of 10: a total of 25 gives 24/10+1 = 3 pages, and a total of
        // 0 gives -1/10+1 = 1, since Java integer division truncates toward zero.
        this.aip.setIntentArticleTotalPage(((i - 1) / 10) + 1);
        AipListAdapter aipListAdapter = this.adapter;
        if (aipListAdapter != null) {
            aipListAdapter.notifyDataSetChanged();
        }
    }
}
