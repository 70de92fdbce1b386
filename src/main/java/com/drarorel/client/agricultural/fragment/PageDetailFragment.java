/*
 * Fetches one article by a code passed through the fragment arguments and shows its title and
 * body, the body in a WebView. After the activity is created, the loading panel and its frame
 * animation start and HallOfAgriService is asked for the article. The fragment is its own IData
 * callback, so Success or Failure decides which of the loading, failure and no-data panels stay
 * visible. Tapping the failure panel restores the loading state and repeats the request with the
 * same code. The body is HTML-escaped, has its line breaks and indentation converted, and is
 * wrapped in a page sized by the "FontStyle" preference.
 */
package com.drarorel.client.agricultural.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.agricultural.entity.AbstractBaseInfoEntity;
import com.drarorel.client.agricultural.entity.AbstractsOfWeeklyEntity;
import com.drarorel.client.agricultural.interfaces.IData;
import com.drarorel.client.agricultural.netdataservice.HallOfAgriService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageDetailFragment extends Fragment implements IData {
    /**
     * Bundle key that newInstance writes the article code under and initData reads it back from.
     */
    private static final String PAGE_DATA_EXTRA = "data";
    private HallOfAgriService hallOfAgriService = null;
    private LinearLayout layout_agri_detail_loading;
    private LinearLayout layout_agri_detail_loading_failure;
    private LinearLayout layout_agri_detail_loading_nodata;

    private WebView webview_agri_detail_abstract;
    private TextView tv_agri_detail_title; // --Title
    private TextView tv_wenzhangauthor; // --vauthor
    /**
     * Sizes are in points and are set by getFontStyle before each page is built. An unrecognised
     * preference value leaves them unchanged, which is 0 on the first load.
     */
    private int fontSize;
    private int lineHeight;
    private ImageView loadingData;
    private AnimationDrawable loadAnimation;
    private Activity activity;
    /**
     * Request code taken from the arguments; it is null when the fragment was created without
     * arguments.
     */
    private String code;
    private SharedPreferences preferences;

    /**
     * The code goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static PageDetailFragment newInstance(String data) {
        PageDetailFragment f = new PageDetailFragment();
        Bundle b = new Bundle();
        b.putString(PAGE_DATA_EXTRA, data);
        f.setArguments(b);
        return f;
    }

    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Fragment 第一次被创建的时候回调用
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.agrl_layout_detail_agri, container, false);
        layout_agri_detail_loading = v.findViewById(R.id.layout_agri_detail_loading);
        layout_agri_detail_loading_failure = (LinearLayout) v
                .findViewById(R.id.layout_agri_detail_loading_failure);
        layout_agri_detail_loading_nodata = (LinearLayout) v
                .findViewById(R.id.layout_agri_detail_loading_nodata);
        tv_agri_detail_title = v.findViewById(R.id.tv_agri_detail_title);
        tv_wenzhangauthor = v.findViewById(R.id.tv_wenzhangauthor);
        webview_agri_detail_abstract = v.findViewById(R.id.webview_agri_detail_abstract);

        webview_agri_detail_abstract.getSettings().setDefaultTextEncodingName("utf-8");
        webview_agri_detail_abstract.getSettings().setSupportZoom(true);
        //设置能够解析Javascript
        webview_agri_detail_abstract.getSettings().setJavaScriptEnabled(true);
        webview_agri_detail_abstract.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webview_agri_detail_abstract.setFocusable(false);
        loadingData = v.findViewById(R.id.loadingData);
        // Retry handler: it resets the panels to the loading state and reissues the request with
        // the stored code. It uses loadAnimation and hallOfAgriService, which are assigned only in
        // onActivityCreated.
        layout_agri_detail_loading_failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_agri_detail_loading.setVisibility(View.VISIBLE);
                layout_agri_detail_loading_nodata.setVisibility(View.GONE);
                layout_agri_detail_loading_failure.setVisibility(View.GONE);
                loadAnimation.start();
                hallOfAgriService.getAbstractOfweekly(code);
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initAnmi has to run first, because the runnable posted by initData starts loadAnimation.
        initAnmi();
        initData();

    }

    private void initData() {
        preferences = activity.getSharedPreferences("config", Activity.MODE_PRIVATE);
        code = (getArguments() != null ? getArguments().getString(PAGE_DATA_EXTRA)
                : null);
        layout_agri_detail_loading.setVisibility(View.VISIBLE);
        // Starting the animation is posted to the view's queue, so it runs after the current setup
        // pass rather than during it.
        loadingData.post(new Runnable() {
            @Override
            public void run() {
                loadAnimation.start();
            }
        });
        // Passing this fragment makes Success and Failure below the receivers of the result.
        hallOfAgriService = new HallOfAgriService(getActivity(), this);
        hallOfAgriService.getAbstractOfweekly(code);

    }

    private void initAnmi() {
        loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void OnStart() {

    }

    @Override
    public void Success(Object obj, int Flag) {
        // Only flag 8 is handled. Any other flag changes nothing, so the loading panel stays up.
        switch (Flag) {
            case 8:
                AbstractsOfWeeklyEntity abstractsOfWeeklyEntity = null;
                if (obj != null)
                    abstractsOfWeeklyEntity = (AbstractsOfWeeklyEntity) obj;
                if (abstractsOfWeeklyEntity != null) {
                    AbstractBaseInfoEntity mabstractsOfWeeklyEntity = abstractsOfWeeklyEntity
                            .getContent();
                    String title = mabstractsOfWeeklyEntity.getName();
                    String abs = mabstractsOfWeeklyEntity.getArticleContent();

                    Log.i("info", "-------title---" + title);
                    Log.i("info", "-------abs---" + abs);
                    tv_agri_detail_title.setText(title);
                    loadData(abs);
                    layout_agri_detail_loading_nodata.setVisibility(View.GONE);
                } else {
                    layout_agri_detail_loading_nodata.setVisibility(View.VISIBLE);
                }
                // Both branches end with the loading and failure panels hidden.
                layout_agri_detail_loading.setVisibility(View.GONE);
                layout_agri_detail_loading_failure.setVisibility(View.GONE);

                break;

        }

    }

    @Override
    public void Failure(String code) {

        layout_agri_detail_loading.setVisibility(View.GONE);
        layout_agri_detail_loading_nodata.setVisibility(View.GONE);
        layout_agri_detail_loading_failure.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnStop() {

    }

    /**
     * 获取字体大小
     */
    protected void getFontStyle() {
        // With no saved preference the "middle" sizes apply. For example, "small" gives a 18pt
        // line height and a 12pt font.
        String font = preferences.getString("FontStyle", "middle");
        if ("small".equals(font)) {
            lineHeight = 18;
            fontSize = 12;
        } else if ("middle".equals(font)) {
            lineHeight = 20;
            fontSize = 13;
        } else if ("big".equals(font)) {
            lineHeight = 22;
            fontSize = 14;
        }
    }

    private void loadData(String text) {
        Log.i("info", "-----给WebView复制---");

        // Patterns and replacements are paired by index. A run of line breaks collapses into a
        // single <br/>, so "a\n\nb" becomes "a<br/>b" and blank lines disappear. A run of tabs,
        // however long, becomes one group of eight &nbsp;.
        String[] pattern = {"[\r\n]+", " {4}", "[\t]+"};
        String[] rep = {"<br/>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"};
        // The preference is read again on every load, so a changed font style applies to the next
        // article shown.
        getFontStyle();
        // Escaping comes first so that the text's own markup is shown literally and the tags and
        // entities added below stay unescaped. The four prepended spaces become the first-line
        // indent. Example: "a\r\n\tb" turns into eight &nbsp; + "a<br/>" + eight &nbsp; + "b". A
        // null text renders as "null".
        text = TextUtils.htmlEncode("    " + text);
        for (int i = 0; i < pattern.length; i++) {
            Pattern pt = Pattern.compile(pattern[i], Pattern.DOTALL);
            Matcher ma = pt.matcher(text);
            text = ma.replaceAll(rep[i]);
        }
        // 根据Html页面结构，最后拼接完整的页面数据
        StringBuilder data = new StringBuilder();
        // The body style carries the sizes. With "middle" it reads
        // Line-height:20pt;font-size:13pt, and break-all wraps long unbroken strings inside the
        // view.
        data.append(
                "<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" />")
                .append("<title></title></head><body style=\"Letter-spacing:1px;Line-height:")
                .append(lineHeight).append("pt")
                .append(";font-size:").append(fontSize).append("pt").append(";word-wrap:break-word;word-break:break-all;")
                .append("\">");
        data.append(text);
        data.append("</body></html>");
        // The assembled page replaces whatever the WebView showed before, rendered as text/html in
        // UTF-8.
        webview_agri_detail_abstract.loadDataWithBaseURL("", data.toString(), "text/html", "utf-8",
                "");
    }

    public void onPause() {
        super.onPause();
        // The null check covers a pause before onActivityCreated has created the animation. The
        // retry handler starts it again.
        if (loadAnimation != null && loadAnimation.isRunning()) {
            loadAnimation.stop();
        }

    }

}
