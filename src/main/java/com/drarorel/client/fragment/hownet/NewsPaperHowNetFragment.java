/*
 * Shows the detail page for one newspaper article. It posts the file name to the details service,
 * fills in the title, date, authors, abstract, keywords, organization, counts and publication
 * line, and offers CAJ and EPUB download and open buttons. Control runs from onViewCreated to
 * init, loadData and routeLogic, which binds at once for years before 2014 and otherwise first
 * asks the EPUB check service whether an EPUB exists. After binding, the inherited download cursor
 * is requeried, and each row moves the CAJ or EPUB action switcher between not downloaded, in
 * progress and done. Related literature is fetched only on request.
 */
package com.drarorel.client.fragment.hownet;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.ReferencesAdapter;
import com.drarorel.client.fragment.base.HowNetDownFragment;
import com.drarorel.client.listener.OnOrganizationClickListener;
import com.drarorel.client.listener.ReferenceOnItemClickListener;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.module.ui.base.activity.BaseHowNetActivity;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.model.ReferencesPackBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.listener.OnJournalDownButtonClickListener;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.data.Params;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.packer.XPacker;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.time.XTime;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.TimeUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报纸知网节
 */

public class NewsPaperHowNetFragment extends HowNetDownFragment implements View.OnClickListener {

    /**
     * Receives one inflated group view per reference category from loadQuote; it is cleared before
     * each successful reload.
     */
    LinearLayout mContainer;
    ScrollView mHolder;
    /**
     * Child indexes used by loadQuote: 1 while loading, 2 with results, 3 on any failure, 4 when
     * the Content array is empty.
     */
    ViewAnimator mQuotesSwitcher;
    /**
     * Kept from onCreateView so bindReferencesView can inflate reference groups long after
     * creation.
     */
    private LayoutInflater mInflater;
    /**
     * Becomes visible only when the EPUB check returns rows.IsTrue as true.
     */
    private FrameLayout mEpubButtonLayout;
    private ViewAnimator mHowNetSwitcher;
    /**
     * Child 0 is the not-downloaded state set in initView, 1 shows progress and 2 is reached once
     * the cursor reports STATUS_SUCCESSFUL, as driven by bind.
     */
    private ViewAnimator mActionSwitcherCaj;
    private ViewAnimator mActionSwitcherEpub;
    private TextView mTitle;
    private TextView mPubDate;
    private FlexboxLayout mAuthorFlex;
    private WebView mAbstract;
    private TextView mJouName;
    private TextView mKeyWords;
    private LinearLayout mOrgHolder;
    private TextView mOrg;
    private TextView mRefCount;
    private TextView mDownCount;
    private TextView mFileSizeCaj;
    private TextView mProgressTextCaj;
    private TextView mProgressTextEpub;
    private LinearLayout mBtnDownCaj;
    private LinearLayout mBtnDownEpub;
    private LinearLayout mBtnOpenCaj;
    private LinearLayout mBtnOpenEpub;
    private LinearLayout mFailReload;
    private LinearLayout mRefAction;
    private LinearLayout mRefFailure;

    /**
     * The argument key "FileName" holds the article's file name; the fragment carries no other
     * arguments.
     */
    public static Fragment newInstance(String filename) {
        NewsPaperHowNetFragment fragment = new NewsPaperHowNetFragment();
        Bundle args = new Bundle();
        args.putString("FileName", filename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before returning so that later reference inflation uses the same inflater.
        mInflater = inflater;
        return inflater.inflate(R.layout.fragment_newspaper_how_net, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView because findViewById goes through getView(),
        // which stays null until onCreateView has returned.
        init();
    }

    @SuppressWarnings("ConstantConditions")
    private void init() {
        // Views must be bound before loadData, because its callbacks write straight into these
        // fields.
        initView();
        loadData();
    }

    private void initView() {
        mEpubButtonLayout = (FrameLayout) findViewById(R.id.fragment_newspaper_how_net_epub_layout);
        mHowNetSwitcher = (ViewAnimator) findViewById(R.id.fragment_newspaper_how_net_switcher);
        mActionSwitcherCaj = (ViewAnimator) findViewById(R.id.fragment_newspaper_how_net_caj_switcher);
        mActionSwitcherEpub = (ViewAnimator) findViewById(R.id.fragment_newspaper_how_net_epub_switcher);
        mHolder = (ScrollView) findViewById(R.id.fragment_newspaper_how_net_content_holder);
        mTitle = (TextView) findViewById(R.id.fragment_newspaper_how_net_title);
        mPubDate = (TextView) findViewById(R.id.fragment_newspaper_how_net_pubdate);
        mAuthorFlex = (FlexboxLayout) findViewById(R.id.fragment_newspaper_how_net_author_flex);
        mAbstract = (WebView) findViewById(R.id.fragment_newspaper_how_net_abstract);
        mJouName = (TextView) findViewById(R.id.fragment_newspaper_how_net_jouname);
        mKeyWords = (TextView) findViewById(R.id.fragment_newspaper_how_net_keywords);
        mOrgHolder = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_org_holder);
        mOrg = (TextView) findViewById(R.id.fragment_newspaper_how_net_org);
        mRefCount = (TextView) findViewById(R.id.fragment_newspaper_how_net_refcount);
        mDownCount = (TextView) findViewById(R.id.fragment_newspaper_how_net_downcount);
        mFileSizeCaj = (TextView) findViewById(R.id.fragment_newspaper_how_net_caj_file_size);
        mProgressTextCaj = (TextView) findViewById(R.id.fragment_newspaper_how_net_caj_progress);
        mProgressTextEpub = (TextView) findViewById(R.id.fragment_newspaper_how_net_epub_progress);
        mBtnDownCaj = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_action_down_caj);
        mBtnDownEpub = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_action_down_epub);
        mBtnOpenCaj = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_action_open_caj);
        mBtnOpenEpub = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_action_open_epub);
        mQuotesSwitcher = (ViewAnimator) findViewById(R.id.fragment_newspaper_how_net_ref_switcher);
        mFailReload = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_failure_reload);
        mRefAction = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_references_action);
        mRefFailure = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_references_failure);
        mContainer = (LinearLayout) findViewById(R.id.fragment_newspaper_how_net_references_container);
        // Only the reference, reload and open buttons are wired here; the two download buttons get
        // their listeners in bindView, once the article data exists.
        mRefAction.setOnClickListener(this);
        mRefFailure.setOnClickListener(this);
        mFailReload.setOnClickListener(this);
        mBtnOpenCaj.setOnClickListener(this);
        mBtnOpenEpub.setOnClickListener(this);
        //默认未下载状态
        mActionSwitcherCaj.setDisplayedChild(0);
    }

    private void loadData() {
        // The request body is a JSON string built from a fixed type string and the file name, then
        // sent as a UTF-8 entity.
        String json = Params.getHowNetParams("ccndtotal", mFileName);
        StringEntity entity = new StringEntity(json, "UTF-8");
        CnkiRestClient.post(WebService.getHowNetUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // An errorcode of 1 is the only value treated as success; any other code, a
                    // missing key or a parse error ends at the failure index 2.
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject Rows = response.getJSONObject("rows");
                    if (1 == ErrorCode) {
                        if (Rows != null) {
                            HowNetBean bean = JSON.parseObject(Rows.toString(), HowNetBean.class);
                            // The node screen enables its collect and share actions from the details.
                            if (getActivity() instanceof BaseHowNetActivity) ((BaseHowNetActivity) getActivity()).onHowNetLoaded(bean);
                            // routeLogic decides whether an EPUB check comes before binding.
                            routeLogic(bean);
                        } else {
                            AnimUtils.exec(mHowNetSwitcher, 2);
                        }
                    } else {
                        AnimUtils.exec(mHowNetSwitcher, 2);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mHowNetSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Both failure overloads are overridden so that a JSON error body and a plain text
                // error body each show the failure state.
                AnimUtils.exec(mHowNetSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mHowNetSwitcher, 2);
            }
        });
    }

    private void routeLogic(HowNetBean bean) {
        // A null bean or an empty year cannot be routed, so it shows the failure state. For
        // example, year "2013" binds at once, while "2015" goes through checkEpub.
        if (bean != null && !StringUtils.isEmpty(bean.getYear())) {
            if (Integer.valueOf(bean.getYear()) < 2014) {
                // The isAdded check skips binding when the fragment has been detached while the
                // request was in flight, since bindView needs a context.
                if (isAdded()) bindView(bean);
            } else {
                checkEpub(bean);
            }
        } else {
            AnimUtils.exec(mHowNetSwitcher, 2);
        }
    }

    private void checkEpub(HowNetBean bean) {
        // Start time captured for the elapsed-milliseconds log lines in each callback.
        long s = TimeUtils.getCurrentTimeMills();
        if (bean != null && !StringUtils.isEmpty(bean.getFileName())) {
            RequestParams params = new RequestParams();
            params.put("filename", bean.getFileName());
            params.put("type", ".epub");
            // bindView runs after the EPUB check in every success path and in both failure
            // paths. A failed check only means the EPUB button layout is not made visible.
            CnkiRestClient.post(WebService.getEpubCheckUrl(), params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    Logger.e("用时:" + (TimeUtils.getCurrentTimeMills() - s) + "毫秒");
                    Logger.e(response == null ? "NULL" : response.toString());
                    if (response != null) {
                        try {
                            // A missing rows object or IsTrue key throws a JSONException, which is
                            // caught, so the EPUB layout stays hidden and binding still follows.
                            if (response.getJSONObject("rows") != null &&
                                    response.getJSONObject("rows").getBoolean("IsTrue")) {
                                mEpubButtonLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    Logger.e("用时:" + (TimeUtils.getCurrentTimeMills() - s) + "毫秒");
                    Logger.e(responseString == null ? "NULL" : responseString);
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Logger.e("用时:" + (TimeUtils.getCurrentTimeMills() - s) + "毫秒");
                    Logger.e(responseString == null ? "NULL" : responseString);
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Logger.e("用时:" + (TimeUtils.getCurrentTimeMills() - s) + "毫秒");
                    Logger.e(errorResponse == null ? "NULL" : errorResponse.toString());
                    if (isAdded()) bindView(bean);
                }
            });
        }
    }

    /**
     * Fills every detail view from the bean, shows the content state through index 1, then
     * refreshes the download buttons from the cursor.
     */
    protected void bindView(HowNetBean bean) {
        // Built once, so the organization listener opens that code and name pair.
        OrganizationBean orgBean = new OrganizationBean(bean.getOrganizationCode(), bean.getOrganizationName());
        mTitle.setText(bean.getTitle());
        mPubDate.setText(bean.getPubTime());
        XPacker.packAuthor(mAuthorFlex, getContext(), bean, true);
        mAbstract.setFocusable(false);
        // An empty base URL is passed; the HTML body comes from XString and uses UTF-8.
        mAbstract.loadDataWithBaseURL("", XString.formatWebViewFullTextContext(bean), "text/html", "utf-8", "");
        bindKeyWords(mKeyWords, bean.getKeyWord());
        mOrg.setText(bean.getOrganizationName());
        mOrg.setOnClickListener(new OnOrganizationClickListener(getContext(), orgBean));
        // The whole organization row is hidden when the name is empty, not just the text.
        mOrgHolder.setVisibility(XString.isEmpty(bean.getOrganizationName()) ? View.GONE : View.VISIBLE);
        // Empty quote and download counts are shown as "0" rather than left blank.
        mRefCount.setText(XString.isEmpty(bean.getQuote()) ? "0" : bean.getQuote());
        mDownCount.setText(XString.isEmpty(bean.getDownLoadCount()) ? "0" : bean.getDownLoadCount());
        mJouName.setText(packPubInfoText(bean));
        packFileSizeText(mFileSizeCaj, bean);
        // One PressBaseBean is built per format, so the CAJ and EPUB download buttons each start
        // their own format.
        PressBaseBean cajBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "CAJ");
        PressBaseBean epubBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "EPUB");
        mBtnDownCaj.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), cajBaseBean));
        mBtnDownEpub.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), epubBaseBean));
        // Index 1 is used only here, after every field has been set, so the content never appears
        // half filled.
        AnimUtils.exec(mHowNetSwitcher, 1);
        bindView();
    }

    private void packFileSizeText(TextView textView, HowNetBean bean) {
        if (textView != null && bean != null) {
            SimplifySpanBuild sb = new SimplifySpanBuild();
            // The size follows the label in parentheses, at text size 13 in an opaque ARGB color;
            // the label itself keeps the TextView's default style.
            sb.append("下载CAJ版").append(new SpecialTextUnit("(" + bean.getFileSize() + ")").setTextSize(13).setTextColor(0xFF3262DE));
            textView.setText(sb.build());
        }
    }

    private void bindKeyWords(TextView view, String keywords) {
        // Empty keywords hide the view instead of leaving an empty line; a null view is skipped in
        // both branches.
        if (!XString.isEmpty(keywords)) {
            if (view != null) view.setText(XString.formatHowNetKeyWords(keywords));
        } else {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    private View findViewById(int id) {
        // Valid only between onCreateView and onDestroyView, since getView() returns null outside
        // that span.
        return getView().findViewById(id);
    }

    @SuppressWarnings("ConstantConditions")
    private CharSequence packPubInfoText(HowNetBean bean) {
        // The newspaper name is wrapped in Chinese title brackets, followed by the time text, for
        // example 《Name》 plus whatever XTime formats.
        return "《" + bean.getNewspaperName() + "》" + packTimeInfoText(bean);
    }

    private CharSequence packTimeInfoText(HowNetBean bean) {
        return XTime.formatNewsPaperTime(bean);
    }

    @Override
    public void onClick(View v) {
        // The references action and the references failure view both call loadQuote, so a retry is
        // the same as the first load.
        switch (v.getId()) {
            case R.id.fragment_newspaper_how_net_failure_reload:
                reLoad();
                break;
            case R.id.fragment_newspaper_how_net_action_open_caj:
                openFile("CAJ");
                break;
            case R.id.fragment_newspaper_how_net_action_open_epub:
                openFile("EPUB");
                break;
            case R.id.fragment_newspaper_how_net_references_action:
                loadQuote();
                break;
            case R.id.fragment_newspaper_how_net_references_failure:
                loadQuote();
                break;
        }
    }

    private void openFile(String fileFormat) {
        // Looks up this user's download record for this file and format; only the first row is
        // used.
        Cursor cursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName, fileFormat);
        if (cursor.moveToFirst()) {
            long id = cursor.getInt(mIdColumnId);
            // Only the successful and failed statuses act: success opens the file at the stored
            // path, failure restarts the download with the row id, and pending or running rows do
            // nothing.
            switch (cursor.getInt(mStatusColumnId)) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    String path = cursor.getString(mFilePathColumnId);
                    CAJManager.openFile(getActivity(), "文献", path);
                    break;
                case DownloadManager.STATUS_FAILED:
                    DownLoader.restartDownLoad(id);
                    break;
            }
        }
        // Closed on every normal path, including when no row exists.
        cursor.close();
    }

    private void reLoad() {
        // Index 0 is shown before the request restarts, leaving the failure state until a reply
        // arrives.
        AnimUtils.exec(mHowNetSwitcher, 0);
        loadData();
    }

    private void loadQuote() {
        StatService.onEvent(getActivity(), "查看相关文献", "查看相关文献");
        // Shows the loading index 1 before the request, so repeated taps during loading show the
        // same state.
        AnimUtils.exec(mQuotesSwitcher, 1);
        CnkiRestClient.get(WebService.getQuoteUrl(mFileName), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.d(response.toString());
                    JSONArray content = response.getJSONArray("Content");
                    if (content != null && content.length() > 0) {
                        // Clearing first keeps a second successful load from stacking duplicate
                        // groups.
                        mContainer.removeAllViews();
                        for (int i = 0; i < content.length(); i++) {
                            ReferencesPackBean packBean = new ReferencesPackBean();
                            JSONObject reference = content.getJSONObject(i);
                            String mName = reference.getString("Name");
                            JSONArray mList = reference.getJSONArray("List");
                            if (mList != null && mList.length() > 0) {
                                ArrayList<ReferencesBean> beans = new ArrayList<>();
                                // At most ten entries are taken per category; a list of 25 yields
                                // 10, and a list of 3 yields 3.
                                for (int j = 0; j < (mList.length() >= 10 ? 10 : mList.length()); j++) {
                                    JSONObject obj = mList.getJSONObject(j);
                                    // isNull is true for a missing key or a JSON null, so such
                                    // fields become Java null instead of throwing or turning into
                                    // the text "null".
                                    String type = obj.isNull("Type") ? null : obj.getString("Type");
                                    String code = obj.isNull("Code") ? null : obj.getString("Code");
                                    String title = obj.isNull("Title") ? null : obj.getString("Title");
                                    String name = obj.isNull("Name") ? null : obj.getString("Name");
                                    String period = obj.isNull("Period") ? null : obj.getString("Period");
                                    String subject = obj.isNull("Subject") ? null : obj.getString("Subject");
                                    beans.add(new ReferencesBean(type, code, title, name, period, subject));
                                }
                                packBean.setReferences(beans);
                            }
                            // The name is set even when the category list is empty, so a group
                            // header still appears with no references set.
                            packBean.setName(mName);
                            mContainer.addView(bindReferencesView(packBean));
                        }
                        // Posted to the scroll view's queue so the scroll runs after the new
                        // groups are laid out and the switcher's top reflects them.
                        mHolder.post(() -> {
                            mHolder.smoothScrollTo(0, mQuotesSwitcher.getTop());
                        });
                        AnimUtils.exec(mQuotesSwitcher, 2);
                    } else {
                        AnimUtils.exec(mQuotesSwitcher, 4);
                    }
                } catch (JSONException e) {
                    // A malformed group, such as a missing Name or List key, aborts the whole load
                    // and shows failure index 3.
                    AnimUtils.exec(mQuotesSwitcher, 3);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                AnimUtils.exec(mQuotesSwitcher, 3);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mQuotesSwitcher, 3);
            }
        });
    }

    /**
     * Inflates one named group with a non-scrolling list; the adapter and the click listener
     * receive the same reference list, so item positions match.
     */
    protected View bindReferencesView(ReferencesPackBean packBean) {
        ReferencesAdapter referencesAdapter = new ReferencesAdapter(mInflater, packBean.getReferences());
        ReferenceOnItemClickListener itemClickListener = new ReferenceOnItemClickListener(getActivity(), packBean.getReferences());
        // Inflated with a null parent, so the holder takes its layout parameters from the
        // container it is added to.
        LinearLayout holder = (LinearLayout) mInflater.inflate(R.layout.layout_common_references_holder, null);
        TextView name = holder.findViewById(R.id.references_holder_name);
        NoScrollListView list = holder.findViewById(R.id.references_holder_list);
        list.setOnItemClickListener(itemClickListener);
        name.setText(packBean.getName());
        list.setAdapter(referencesAdapter);
        return holder;
    }

    /**
     * Requeries the inherited download cursor and applies it to the action switchers;
     * bindView(bean) and onResume call it to pick up the current state.
     */
    private void bindView() {
        mDateCursor.requery();
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        // Runs only when the download cursors exist, so a change notice before they are set up
        // does nothing.
        if (haveCursors()) {
            mDateCursor.requery();
            bind();
        }
    }

    /**
     * Each cursor row is matched on its file format column; rows in any format other than CAJ or
     * EPUB are ignored.
     */
    private void bind() {
        if (haveCursors()) {
            while (mDateCursor.moveToNext()) {
                switch (mDateCursor.getString(mFileFormatColumnId)) {
                    case "CAJ":
                        // Any known row first moves to the progress child 1, then a terminal
                        // status may move it to 2 or back to 0.
                        if (mActionSwitcherCaj.getDisplayedChild() != 1)
                            mActionSwitcherCaj.setDisplayedChild(1);
                        // 下载进度
                        long CAJTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                        long CAJCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                        String CAJProgress = getString(R.string.current_progress);
                        // The percent sign is passed as a separate format argument, so the
                        // resource string does not need to escape it.
                        mProgressTextCaj.setText(String.format(CAJProgress, getProgressValue(CAJTotalBytes, CAJCurrentBytes), "%"));

                        switch (mDateCursor.getInt(mStatusColumnId)) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                mActionSwitcherCaj.setDisplayedChild(2);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                // A failed download returns to child 0, so the download button can
                                // be pressed again.
                                mActionSwitcherCaj.setDisplayedChild(0);
                                break;
                        }
                        break;
                    case "EPUB":
                        // Same state steps as CAJ, applied to the EPUB switcher and its progress
                        // text.
                        if (mActionSwitcherEpub.getDisplayedChild() != 1)
                            mActionSwitcherEpub.setDisplayedChild(1);
                        // 下载进度
                        long EPUBTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                        long EPUBCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                        String EpubProgress = getString(R.string.current_progress);
                        mProgressTextEpub.setText(String.format(EpubProgress, getProgressValue(EPUBTotalBytes, EPUBCurrentBytes), "%"));

                        switch (mDateCursor.getInt(mStatusColumnId)) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                mActionSwitcherEpub.setDisplayedChild(2);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                mActionSwitcherEpub.setDisplayedChild(0);
                                break;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the statistics service records the time spent on
        // this page.
        StatService.onPageStart(getActivity(), "NewsPaperHowNetFragment");
        // Refreshes the download state on return, so downloads that changed while the page was
        // hidden show correctly.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume, under the same page name.
        StatService.onPageEnd(getActivity(), "NewsPaperHowNetFragment");
    }
}
