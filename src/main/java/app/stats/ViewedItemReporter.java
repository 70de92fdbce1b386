/*
 * Reports which list cards have appeared on screen, posting each card's file name at most once.
 * reportVisibleHhtItems and reportVisibleHrdItems each check that the RecyclerView is really on
 * screen and read the visible range from a LinearLayoutManager. They then join the not-yet-seen
 * cards into a "recID:fileName" string separated by semicolons, which postViewDetail sends as a
 * JSON body. viewedFileNames is static, shared by both methods and not cleared here, so a name
 * seen through one list is skipped by the other for the rest of the process.
 */
package app.stats;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.HHT.HHT0000;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HRD.HRD0000;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.HRD.HRD0200;

import app.account2.AccountPrefs;
import app.client.ClientIdProvider;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class ViewedItemReporter {

    /**
     * 可视卡片查看统计
     */
    private static final ArrayList viewedFileNames = new ArrayList();
    /**
     * Per-pass buffers: they count cards added in the current pass to decide the separator and
     * whether to post, and are cleared once a report is sent.
     */
    private static final ArrayList viewedHrdItems = new ArrayList();
    private static final ArrayList viewedHhtItems = new ArrayList();

    /**
     * list must line up with adapter positions and hold HHT0000 items. Positions past its end, such
     * as a load-more footer, are skipped. A wrong type throws; the catch below prints it and the
     * pass ends without a report.
     */
    public static void reportVisibleHhtItems(RecyclerView recyclerView, ArrayList list) {
        if (recyclerView == null) return;
        // All three must hold: the view itself is VISIBLE, every ancestor is shown, and some part
        // of it lies within the window's visible area.
        if (recyclerView.getVisibility() != View.VISIBLE
                || !recyclerView.isShown()
                || !recyclerView.getGlobalVisibleRect(new Rect()))
            return;
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Both stay 0 for any other layout manager, so the guard below ends the pass.
            int lastDisplayVisibleItem = 0;
            int firstDisplayVisibleItem = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                lastDisplayVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                firstDisplayVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
            // Nothing is reported when the last visible position is 0 or the range holds a single
            // position, e.g. first 4 and last 4; an empty list gives -1 for both and also stops
            // here.
            if (lastDisplayVisibleItem == 0 || firstDisplayVisibleItem == lastDisplayVisibleItem) return;
            StringBuilder detail = new StringBuilder();
            for (int i = firstDisplayVisibleItem; i <= lastDisplayVisibleItem && i < list.size(); i++) {
                HHT0000 bean = (HHT0000) list.get(i);
                if (bean instanceof HHT0100) {
                    final HHT0100 article = (HHT0100) bean;

                    final String fileName = article.getFileName();
                    // ArrayList.contains compares with equals, so a null file name is recorded
                    // once like any other value.
                    if (!viewedFileNames.contains(fileName)) {
                        viewedFileNames.add(fileName);
                        viewedHhtItems.add(article);
                        // With an empty buffer at the start, the separator goes before every entry
                        // but the first: two new cards give "r1:a;r2:b", and an empty recID or
                        // file name is written as "null".
                        if (viewedHhtItems.size() > 1) detail.append(";");
                        detail.append(TextUtils.isEmpty(article.getRecID()) ? "null" : article.getRecID());
                        detail.append(":");
                        detail.append(TextUtils.isEmpty(article.getFileName()) ? "null" : article.getFileName());
                    }
                }
            }
            // Posts only when this pass found at least one new card.
            if (viewedHhtItems.size() > 0) {
                viewedHhtItems.clear();
                postViewDetail(detail.toString());
            }
        } catch (Exception e) {
            // Errors, including a wrong item type, are printed and the pass ends without a report.
            e.printStackTrace();
        }
    }

    private static void postViewDetail(String detail) {
        // An empty detail string sends nothing.
        if (TextUtils.isEmpty(detail)) return;
        // LinkedHashMap keeps the keys in insertion order in the JSON body.
        Map params = new LinkedHashMap();
        params.put("detail", detail);
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String postBody = JSON.toJSONString(params);

        // Both callbacks are empty, so the outcome is ignored and a failed report is not retried;
        // its names stay in viewedFileNames.
        HttpRequests.postJsonWithPayload(ApiUrls.exposureLogUrl(), postBody, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
            }
        });
    }

    /**
     * Same pass as reportVisibleHhtItems for lists of HRD0000 items, where HRD0100 and HRD0200
     * cards are reported and other subtypes are skipped; the shared viewedFileNames means a name
     * already seen in either list is not reported again.
     */
    public static void reportVisibleHrdItems(RecyclerView recyclerView, ArrayList list) {
        if (recyclerView == null) return;
        if (recyclerView.getVisibility() == View.VISIBLE
                && recyclerView.isShown()
                && recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastDisplayVisibleItem = 0;
                int firstDisplayVisibleItem = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastDisplayVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    firstDisplayVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                if (lastDisplayVisibleItem == 0 || firstDisplayVisibleItem == lastDisplayVisibleItem) return;
                StringBuilder detail = new StringBuilder();
                for (int i = firstDisplayVisibleItem; i <= lastDisplayVisibleItem && i < list.size(); i++) {
                    HRD0000 bean = (HRD0000) list.get(i);
                    if (bean instanceof HRD0100) {
                        final HRD0100 article = (HRD0100) bean;
                        final String fileName = article.getFileName();
                        if (!viewedFileNames.contains(fileName)) {
                            viewedFileNames.add(fileName);
                            viewedHrdItems.add(article);
                            if (viewedHrdItems.size() > 1) detail.append(";");
                            detail.append(TextUtils.isEmpty(article.getRecID()) ? "null" : article.getRecID());
                            detail.append(":");
                            detail.append(TextUtils.isEmpty(article.getFileName()) ? "null" : article.getFileName());
                        }
                    } else {
                        // HRD0200 is handled exactly like HRD0100, with entries added to the same
                        // detail string.
                        if(bean instanceof HRD0200){
                            final HRD0200 article = (HRD0200) bean;
                            final String fileName = article.getFileName();
                            if (!viewedFileNames.contains(fileName)) {
                                viewedFileNames.add(fileName);
                                viewedHrdItems.add(article);
                                if (viewedHrdItems.size() > 1) detail.append(";");
                                detail.append(TextUtils.isEmpty(article.getRecID()) ? "null" : article.getRecID());
                                detail.append(":");
                                detail.append(TextUtils.isEmpty(article.getFileName()) ? "null" : article.getFileName());
                            }
                        }
                    }
                }
                if (viewedHrdItems.size() > 0) {
                    viewedHrdItems.clear();
                    postViewDetail(detail.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
