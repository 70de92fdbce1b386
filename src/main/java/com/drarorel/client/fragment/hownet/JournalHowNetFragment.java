/*
 * Shows the detail page of one journal record. The record's file name is posted to the details
 * service, and a reply with errorcode 1 is parsed into a HowNetBean, handed to a
 * BaseHowNetActivity host if there is one, and then routed. Records from 2014 on first ask whether
 * an EPUB edition exists, while earlier ones bind at once. Binding fills the text, cover and
 * download buttons, then walks the inherited download cursor to show CAJ and EPUB progress.
 * Reference lists load only when clicked, and download state is refreshed on resume and whenever
 * the inherited download-change hook fires.
 */
package com.drarorel.client.fragment.hownet;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.IdRes;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.ReferencesAdapter;
import com.drarorel.client.fragment.base.HowNetDownFragment;
import com.drarorel.client.listener.OnOrganizationClickListener;
import com.drarorel.client.listener.OnSourceButtonClickListener;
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
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.packer.XPacker;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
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
 * Three view animators drive the screen: mHowNetSwitcher for the whole page, mQuotesSwitcher for
 * the reference block, and one action switcher per file format for download, progress and open.
 */
public class JournalHowNetFragment extends HowNetDownFragment implements View.OnClickListener {

    private FlexboxLayout mAuthorFlex;
    private WebView mAbstract;
    private LinearLayout mSource;
    private TextView mOrg;
    private TextView mRefCount;
    private TextView mDownCount;
    private ImageView mCover;
    private TextView mTitle;
    private TextView mJouName;
    private TextView mTime;
    private TextView mKeyWords;
    private LinearLayout mOrgHolder;
    private TextView mProgressTextCaj;
    private TextView mProgressTextEpub;
    private TextView mFileSizeCaj;
    private LinearLayout mBtnDownCaj;
    private LinearLayout mBtnDownEpub;
    private LinearLayout mBtnOpenCaj;
    private LinearLayout mBtnOpenEpub;
    private FrameLayout mEpubButtonLayout;
    /**
     * Page switcher: child 0 is shown while the details request runs, 1 once the record is bound,
     * and 2 after any failure, including a reply without errorcode 1.
     */
    private ViewAnimator mHowNetSwitcher;
    private LinearLayout mFailReload;
    private LinearLayout mRefAction;
    private LinearLayout mRefFailure;
    LinearLayout mContainer;
    /**
     * Reference switcher: 1 while loading, 2 when groups were added, 3 on a network or JSON
     * failure, 4 when the reply has no groups.
     */
    ViewAnimator mQuotesSwitcher;
    /**
     * Each action switcher uses child 0 for the download button, 1 for the progress text and 2 for
     * the open button, as set in bind.
     */
    private ViewAnimator mActionSwitcherCaj;
    private ViewAnimator mActionSwitcherEpub;
    ScrollView mHolder;
    /**
     * Kept from onCreateView so that bindReferencesView can inflate reference groups later, after
     * the record has loaded.
     */
    private LayoutInflater mInflater;

    /**
     * Stores the file name under the "FileName" argument key; the fragment is meant to be built
     * through this method rather than directly.
     */
    public static Fragment newInstance(String fileName) {
        JournalHowNetFragment journalFragment = new JournalHowNetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FileName", fileName);
        journalFragment.setArguments(bundle);
        return journalFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        return inflater.inflate(R.layout.fragment_journal_how_net, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        mEpubButtonLayout = findViewById(R.id.fragment_journal_how_net_epub_layout);
        mHowNetSwitcher = findViewById(R.id.fragment_journal_how_net_switcher);
        mActionSwitcherCaj = findViewById(R.id.fragment_journal_how_net_caj_switcher);
        mActionSwitcherEpub = findViewById(R.id.fragment_journal_how_net_epub_switcher);
        mHolder = findViewById(R.id.fragment_journal_how_net_content_holder);
        mTitle = findViewById(R.id.fragment_journal_how_net_title);
        mAuthorFlex = findViewById(R.id.fragment_journal_how_net_author_flex);
        mAbstract = findViewById(R.id.fragment_journal_how_net_abstract);
        mSource = findViewById(R.id.fragment_journal_how_net_source);
        mJouName = findViewById(R.id.fragment_journal_how_net_jouname);
        mTime = findViewById(R.id.fragment_journal_how_net_time);
        mKeyWords = findViewById(R.id.fragment_journal_how_net_keywords);
        mOrgHolder = findViewById(R.id.fragment_journal_how_net_org_holder);
        mOrg = findViewById(R.id.fragment_journal_how_net_org);
        mRefCount = findViewById(R.id.fragment_journal_how_net_refcount);
        mDownCount = findViewById(R.id.fragment_journal_how_net_downcount);
        mCover = findViewById(R.id.fragment_journal_how_net_cover);
        mFileSizeCaj = findViewById(R.id.fragment_journal_how_net_caj_file_size);
        mProgressTextCaj = findViewById(R.id.fragment_journal_how_net_caj_progress);
        mProgressTextEpub = findViewById(R.id.fragment_journal_how_net_epub_progress);
        mBtnDownCaj = findViewById(R.id.fragment_journal_how_net_action_down_caj);
        mBtnDownEpub = findViewById(R.id.fragment_journal_how_net_action_down_epub);
        mBtnOpenCaj = findViewById(R.id.fragment_journal_how_net_action_open_caj);
        mBtnOpenEpub = findViewById(R.id.fragment_journal_how_net_action_open_epub);
        mQuotesSwitcher = findViewById(R.id.fragment_journal_how_net_ref_switcher);
        mFailReload = findViewById(R.id.fragment_journal_how_net_failure_reload);
        mRefAction = findViewById(R.id.fragment_journal_how_net_references_action);
        mRefFailure = findViewById(R.id.fragment_journal_how_net_references_failure);
        mContainer = findViewById(R.id.fragment_journal_how_net_references_container);

        // The download buttons, organisation label and source button get their listeners later in
        // bindView, because those listeners need the loaded bean.
        mRefAction.setOnClickListener(this);
        mRefFailure.setOnClickListener(this);
        mFailReload.setOnClickListener(this);
        mBtnOpenCaj.setOnClickListener(this);
        mBtnOpenEpub.setOnClickListener(this);
        // Only the CAJ switcher is reset to its download button here; bind later moves it
        // according to the download rows.
        mActionSwitcherCaj.setDisplayedChild(0);
    }

    private void loadData() {
        // "cjfdtotal" is passed as the database name for the details query, together with the
        // inherited file name.
        String params = Params.getHowNetParams("cjfdtotal", mFileName);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getHowNetUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // getInt and getJSONObject throw when the key is missing, so a reply without
                    // errorcode or rows ends in the catch block and shows the failure child.
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject Rows = response.getJSONObject("rows");
                    // Only errorcode 1 counts as success; any other code shows the failure child,
                    // which offers reload.
                    if (1 == ErrorCode && Rows != null) {
                        HowNetBean bean = JSON.parseObject(Rows.toString(), HowNetBean.class);
                        // The node screen enables its collect and share actions from the details.
                        if (getActivity() instanceof BaseHowNetActivity) ((BaseHowNetActivity) getActivity()).onHowNetLoaded(bean);
                        routeLogic(bean);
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
                AnimUtils.exec(mHowNetSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mHowNetSwitcher, 2);
            }
        });
    }


    /**
     * Example: year "2013" binds right away without an EPUB check, while year "2014" or later goes
     * through checkEpub first. An empty year shows the failure child.
     */
    private void routeLogic(HowNetBean bean) {
        if (bean != null && !StringUtils.isEmpty(bean.getYear())) {
            if (Integer.valueOf(bean.getYear()) < 2014) {
                // isAdded guards against binding after the fragment has been detached while the
                // request was running; getContext and the views would not be usable then.
                if (isAdded()) bindView(bean);
            } else checkEpub(bean);
        } else AnimUtils.exec(mHowNetSwitcher, 2);
    }

    /**
     * The check is limited to 5000 ms. bindView runs from all three success callbacks and from both
     * failure callbacks, so a failed check still shows the record with the EPUB layout left
     * hidden. An empty file name starts no request and binds nothing.
     */
    private void checkEpub(HowNetBean bean) {
        // The start time is captured so that each callback can log how long the check took.
        long s = TimeUtils.getCurrentTimeMills();
        if (bean != null && !StringUtils.isEmpty(bean.getFileName())) {
            RequestParams params = new RequestParams();
            params.put("filename", bean.getFileName());
            params.put("type", ".epub");
            CnkiRestClient.post(WebService.getEpubCheckUrl(), params, 5000, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    long e = TimeUtils.getCurrentTimeMills();
                    Logger.e("用时:" + (e - s) + "毫秒");
                    Logger.e(null == response ? "NULL" : response.toString());
                    if (response != null) {
                        try {
                            if (response.getJSONObject("rows") != null) {
                                // The EPUB layout becomes visible only when rows.IsTrue is true; a
                                // missing key throws and is caught, leaving the layout as it was.
                                if (response.getJSONObject("rows").getBoolean("IsTrue")) {
                                    mEpubButtonLayout.setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    long e = TimeUtils.getCurrentTimeMills();
                    Logger.e("用时:" + (e - s) + "毫秒");
                    Logger.e(null == responseString ? "NULL" : responseString);
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                    // A JSON array reply is not inspected; the record is still bound so the page
                    // leaves the loading state.
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    long e = TimeUtils.getCurrentTimeMills();
                    Logger.e("用时:" + (e - s) + "毫秒");
                    Logger.e(null == responseString ? "NULL" : responseString);
                    if (isAdded()) bindView(bean);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    long e = TimeUtils.getCurrentTimeMills();
                    Logger.e("用时:" + (e - s) + "毫秒");
                    Logger.e(null == errorResponse ? "NULL" : errorResponse.toString());
                    if (isAdded()) bindView(bean);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindView(HowNetBean bean) {
        // Steps run in order: fill the views, switch the page to its content child, then refresh
        // download state so the action switchers match any existing download.
        ShowTheCover(bean);
        // The organisation bean is captured now, so a later click opens the organisation that this
        // record was bound with.
        OrganizationBean orgBean = new OrganizationBean(bean.getOrganizationCode(), bean.getOrganizationName());
        mTitle.setText(bean.getTitle());
        XPacker.packAuthor(mAuthorFlex, getContext(), bean, true);
        mAbstract.setFocusable(false);
        // An empty base URL is used and the HTML is produced by XString from the whole bean, not
        // only from an abstract field.
        mAbstract.loadDataWithBaseURL("", XString.formatWebViewFullTextContext(bean), "text/html", "utf-8", "");
        mKeyWords.setText(XString.formatHowNetKeyWords(bean.getKeyWord()));
        mOrg.setText(bean.getOrganizationName());
        mOrg.setOnClickListener(new OnOrganizationClickListener(getContext(), orgBean));
        mOrgHolder.setVisibility(XString.isEmpty(bean.getOrganizationName()) ? View.GONE : View.VISIBLE);
        // An empty quote or download count is shown as "0", not as an empty label.
        mRefCount.setText(XString.isEmpty(bean.getQuote()) ? "0" : bean.getQuote());
        mDownCount.setText(XString.isEmpty(bean.getDownLoadCount()) ? "0" : bean.getDownLoadCount());
        packFileSizeText(mFileSizeCaj, bean);
        mJouName.setText(bean.getJournalName());
        mTime.setText(packTimeInfoText(bean));
        mSource.setOnClickListener(new OnSourceButtonClickListener(getActivity(), bean));
        // Two press beans are built from the same record, one per format, so each download button
        // requests its own file type.
        PressBaseBean cajBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "CAJ");
        PressBaseBean epubBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "EPUB");
        mBtnDownCaj.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), cajBaseBean));
        mBtnDownEpub.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), epubBaseBean));
        // Switching to child 1 here, after every field is set, keeps half-filled content hidden
        // behind the loading child.
        AnimUtils.exec(mHowNetSwitcher, 1);
        bindView();
    }

    /**
     * Example: year "2015" and period "03" give "2015年03期".
     */
    private String packTimeInfoText(HowNetBean bean) {
        return bean.getYear() + "年" + bean.getPeriod() + "期";
    }

    /**
     * Example: file size "1.2M" gives the label "下载CAJ版(1.2M)", with the bracketed part at text
     * size 13 in opaque colour 0xFF3262DE. Nothing happens when the view or the bean is null.
     */
    private void packFileSizeText(TextView textView, HowNetBean bean) {
        if (textView != null && bean != null) {
            SimplifySpanBuild sb = new SimplifySpanBuild();
            sb.append("下载CAJ版")
                    .append(new SpecialTextUnit("(" + bean.getFileSize() + ")")
                            .setTextSize(13)
                            .setTextColor(0xFF3262DE));
            textView.setText(sb.build());
        }
    }

    /**
     * The cover URL is built from the journal code, year and period, and the default cover is
     * shown until the image arrives or if it fails.
     */
    private void ShowTheCover(HowNetBean bean) {
        if (bean != null && mCover != null && getContext() != null) {
            String code = bean.getJournalCode();
            String year = bean.getYear();
            String period = bean.getPeriod();
            Glide.with(getContext())
                    .load(ImageUtil.getJournalCoverUrl(code, year, period))
                    .placeholder(R.mipmap.default_cover)
                    .into(mCover);
        }
    }

    /**
     * Generic lookup so that callers need no cast. The cast is unchecked, so a wrong target type
     * only fails when the field is assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(@IdRes int id) {
        return (T) getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_journal_how_net_failure_reload:
                reLoad();
                break;
            case R.id.fragment_journal_how_net_action_open_caj:
                openFile("CAJ");
                break;
            case R.id.fragment_journal_how_net_action_open_epub:
                openFile("EPUB");
                break;
            // The first reference click and the retry after a failure both run the same load.
            case R.id.fragment_journal_how_net_references_action:
                loadQuote();
                break;
            case R.id.fragment_journal_how_net_references_failure:
                loadQuote();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up this user's download of the current file in the given format and acts only on the
     * first row: a finished download opens from its stored path, a failed one is restarted, and
     * any other status does nothing.
     */
    private void openFile(String fileFormat) {
        // 在数据库中搜索下载的文件
        Cursor cursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName, fileFormat);
        if (cursor.moveToFirst()) {
            long id = cursor.getInt(mIdColumnId);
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
        // The cursor is closed on every normal path, including when no row matched.
        cursor.close();

    }

    private void reLoad() {
        AnimUtils.exec(mHowNetSwitcher, 0);
        loadData();
    }

    private void loadQuote() {
        // The event is counted once for each load attempt, retries included.
        StatService.onEvent(getActivity(), "查看相关文献", "查看相关文献");
        AnimUtils.exec(mQuotesSwitcher, 1);
        CnkiRestClient.get(WebService.getQuoteUrl(mFileName), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.d(response.toString());
                    // Old groups are removed first so that repeated loads do not stack duplicate
                    // lists.
                    mContainer.removeAllViews();
                    JSONArray content = response.getJSONArray("Content");
                    if (content != null && content.length() > 0) {
                        for (int i = 0; i < content.length(); i++) {
                            ReferencesPackBean packBean = new ReferencesPackBean();
                            JSONObject reference = content.getJSONObject(i);
                            // getString throws when a group has no Name, so such a reply is shown
                            // as a failure (child 3).
                            String mName = reference.getString("Name");
                            JSONArray mList = reference.optJSONArray("List");
                            if (mList != null && mList.length() > 0) {
                                // A group with a missing or empty List gets no references set but
                                // is still added with its name.
                                ArrayList<ReferencesBean> beans = new ArrayList<ReferencesBean>();
                                // 每组最多显示 10 条
                                for (int j = 0; j < (mList.length() >= 10 ? 10 : mList.length()); j++) {
                                    JSONObject obj = mList.getJSONObject(j);
                                    // JSON null is mapped to Java null here, because getString on
                                    // a null value would return the text "null".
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
                            packBean.setName(mName);
                            mContainer.addView(bindReferencesView(packBean));
                        }
                        // The scroll is posted so that it runs after the new groups have been laid
                        // out and the switcher's top position is current.
                        mHolder.post(() -> mHolder.smoothScrollTo(0, mQuotesSwitcher.getTop()));
                        AnimUtils.exec(mQuotesSwitcher, 2);
                    } else
                        AnimUtils.exec(mQuotesSwitcher, 4);
                } catch (JSONException e) {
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
     * Builds one titled group: a name label over a non-scrolling list, whose adapter and click
     * listener share the same reference list.
     */
    protected View bindReferencesView(ReferencesPackBean packBean) {
        ReferencesAdapter referencesAdapter = new ReferencesAdapter(mInflater, packBean.getReferences());
        ReferenceOnItemClickListener itemClickListener = new ReferenceOnItemClickListener(getActivity(), packBean.getReferences());
        // Inflated without a parent because the caller adds the returned view to mContainer
        // itself.
        LinearLayout holder = (LinearLayout) mInflater.inflate(R.layout.layout_common_references_holder, null);
        TextView name = holder.findViewById(R.id.references_holder_name);
        NoScrollListView list = holder.findViewById(R.id.references_holder_list);
        list.setOnItemClickListener(itemClickListener);
        name.setText(packBean.getName());
        list.setAdapter(referencesAdapter);
        return holder;
    }

    /**
     * Unlike handleDownloadsChanged, this path does not check haveCursors before it requeries.
     */
    private void bindView() {
        mDateCursor.requery();
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        // Runs when the inherited download tracking reports a change, and redraws progress only
        // when its cursors exist.
        if (haveCursors()) {
            mDateCursor.requery();
            bind();
        }
    }

    private void bind() {
        if (haveCursors()) {
            // Every row of the download cursor is visited in turn; rows with a format other than
            // CAJ or EPUB are ignored.
            while (mDateCursor.moveToNext()) {
                switch (mDateCursor.getString(mFileFormatColumnId)) {
                    case "CAJ":
                        // Any row for the format first shows the progress child; a successful or
                        // failed status then moves the switcher on to open (2) or download (0),
                        // and other statuses stay on progress.
                        if (mActionSwitcherCaj.getDisplayedChild() != 1) mActionSwitcherCaj.setDisplayedChild(1);
                        long CAJTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                        long CAJCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                        String CAJProgress = getString(R.string.current_progress);
                        // The percent sign is passed as an argument, so the format string does not
                        // need to escape a literal %.
                        mProgressTextCaj.setText(String.format(CAJProgress, getProgressValue(CAJTotalBytes, CAJCurrentBytes), "%"));
                        switch (mDateCursor.getInt(mStatusColumnId)) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                mActionSwitcherCaj.setDisplayedChild(2);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                mActionSwitcherCaj.setDisplayedChild(0);
                                break;
                        }
                        break;
                    case "EPUB":
                        // Same handling as the CAJ case, but it updates the EPUB switcher and the
                        // EPUB progress text.
                        if (mActionSwitcherEpub.getDisplayedChild() != 1)
                            mActionSwitcherEpub.setDisplayedChild(1);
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
        StatService.onPageStart(getActivity(), "JournalHowNetFragment");
        // Rebinding on resume picks up downloads that finished or failed while the page was not
        // visible.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-statistics span that onResume starts under the same page name.
        StatService.onPageEnd(getActivity(), "JournalHowNetFragment");
    }
}
