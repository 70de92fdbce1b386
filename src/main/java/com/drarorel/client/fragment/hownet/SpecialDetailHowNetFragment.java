/*
 * Shows the detail page for one document passed in as a parcelable bean, and lets the user
 * download, open or retry its CAJ and EPUB files. When the view is created, the bean is read
 * first, then the views are looked up, then a POST request is sent whose body depends on the
 * bean's type. A good reply fills in the metadata and switches the main animator to the content
 * page; any failure switches it to the error page, where a tap runs the request again. Download
 * state comes from the inherited download cursor and is shown on one action switcher per format.
 * It is rebound after a load, on resume and whenever downloads change.
 */
package com.drarorel.client.fragment.hownet;

import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.fragment.base.HowNetDownFragment;
import com.drarorel.client.listener.OnOrganizationClickListener;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.listener.OnSpecialDownButtonClickListener;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.data.Params;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.packer.XPacker;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.google.android.flexbox.FlexboxLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialDetailHowNetFragment extends HowNetDownFragment implements View.OnClickListener {

    private TextView mTitle;
    private FlexboxLayout mAuthorFlex;
    private WebView mAbstract;
    private TextView mKeyWords;
    private LinearLayout mOrgHolder;
    private TextView mOrg;
    private TextView mRefCount;
    private TextView mDownCount;
    private TextView mProgressTextCaj;
    private TextView mProgressTextEpub;
    private LinearLayout mBtnDownCaj;
    private LinearLayout mBtnDownEpub;
    private LinearLayout mBtnOpenCaj;
    private LinearLayout mBtnOpenEpub;
    private TextView mFileSizeCaj;
    private LinearLayout mFailReload;
    private FrameLayout mEpubButtonLayout;
    private ViewAnimator mHowNetSwitcher;
    private ViewAnimator mActionSwitcherCaj;
    private ViewAnimator mActionSwitcherEpub;

    /**
     * Read from the arguments in prepData; loadData switches on its type, so it must be set before
     * any request is made.
     */
    private SpecialHowNetBean mSpecialHowNetBean;

    /**
     * Stores the file name under "FileName" next to the whole bean; this class reads only the
     * bean, while mFileName, which the requests use, is an inherited field.
     */
    public static Fragment newInstance(SpecialHowNetBean bean) {
        SpecialDetailHowNetFragment fragment = new SpecialDetailHowNetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FileName", bean.getFileName());
        bundle.putParcelable("SpecialHowNetBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_how_net, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: loadData needs the bean from prepData, and its callbacks write to the
     * views that initView looks up.
     */
    private void init() {
        prepData();
        initView();
        loadData();
    }

    private void prepData() {
        mSpecialHowNetBean = getArguments().getParcelable("SpecialHowNetBean");
    }

    /**
     * Only the reload and the two open buttons are wired here; the two download buttons get
     * listeners in bindView(HowNetBean), because they need data from the loaded record.
     */
    private void initView() {
        mHowNetSwitcher = (ViewAnimator) findViewById(R.id.fragment_special_how_net_switcher);
        mActionSwitcherCaj = (ViewAnimator) findViewById(R.id.fragment_special_how_net_caj_switcher);
        mActionSwitcherEpub = (ViewAnimator) findViewById(R.id.fragment_special_how_net_epub_switcher);

        mTitle = (TextView) findViewById(R.id.fragment_special_how_net_title);
        mAuthorFlex = (FlexboxLayout) findViewById(R.id.fragment_special_how_net_author_flex);
        mAbstract = (WebView) findViewById(R.id.fragment_special_how_net_abstract);
        mKeyWords = (TextView) findViewById(R.id.fragment_special_how_net_keywords);
        mOrgHolder = (LinearLayout) findViewById(R.id.fragment_special_how_net_org_holder);
        mOrg = (TextView) findViewById(R.id.fragment_special_how_net_org);
        mRefCount = (TextView) findViewById(R.id.fragment_special_how_net_refcount);
        mDownCount = (TextView) findViewById(R.id.fragment_special_how_net_downcount);
        mFileSizeCaj = (TextView) findViewById(R.id.fragment_special_how_net_caj_file_size);
        mProgressTextCaj = (TextView) findViewById(R.id.fragment_special_how_net_caj_progress);
        mProgressTextEpub = (TextView) findViewById(R.id.fragment_special_how_net_epub_progress);
        mBtnDownCaj = (LinearLayout) findViewById(R.id.fragment_special_how_net_action_down_caj);
        mBtnDownEpub = (LinearLayout) findViewById(R.id.fragment_special_how_net_action_down_epub);
        mBtnOpenCaj = (LinearLayout) findViewById(R.id.fragment_special_how_net_action_open_caj);
        mBtnOpenEpub = (LinearLayout) findViewById(R.id.fragment_special_how_net_action_open_epub);
        mEpubButtonLayout = (FrameLayout) findViewById(R.id.fragment_special_how_net_epub_layout);
        mFailReload = (LinearLayout) findViewById(R.id.fragment_special_how_net_failure_reload);

        mFailReload.setOnClickListener(this);
        mBtnOpenCaj.setOnClickListener(this);
        mBtnOpenEpub.setOnClickListener(this);
        // Starts the CAJ action area on child 0; bind() later moves it by download status, and the
        // EPUB switcher keeps its layout default until then.
        mActionSwitcherCaj.setDisplayedChild(0);
    }

    private void loadData() {
        // A type other than "j", "c" or "p" sends no request, so the main switcher stays on
        // whatever child it was showing; a null type would throw here.
        switch (mSpecialHowNetBean.getType()) {
            case "j":
                String mJParams = Params.getHowNetParams("cjfdtotal", mFileName);
                loadData(new StringEntity(mJParams, "UTF-8"));
                break;
            case "c":
                String mNParams = Params.getHowNetParams("ccndtotal", mFileName);
                loadData(new StringEntity(mNParams, "UTF-8"));
                break;
            case "p":
                String mCParams = Params.getHowNetParams("cpfdtotal", mFileName);
                loadData(new StringEntity(mCParams, "UTF-8"));
                break;
            default:
                break;
        }
    }

    /**
     * Success needs errorcode equal to 1 and a "rows" object; a missing key throws JSONException,
     * which shows error child 2 just as a network or parse failure does.
     */
    private void loadData(StringEntity entity) {
        CnkiRestClient.post(WebService.getHowNetUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject Rows = response.getJSONObject("rows");
                    if ((1 == ErrorCode) && (Rows != null)) {
                        HowNetBean mBean = JSON.parseObject(Rows.toString(), HowNetBean.class);
                        // A reply that arrives after the fragment was detached, or that parses to
                        // null, leaves every view untouched.
                        if (isAdded()) {
                            if (mBean != null) {
                                // The EPUB area shows only when the passed-in bean says an EPUB
                                // exists; the loaded record does not affect this.
                                mEpubButtonLayout.setVisibility(mSpecialHowNetBean.isHadDownloadEpub() ? View.VISIBLE : View.GONE);
                                bindView(mBean);
                            }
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
                AnimUtils.exec(mHowNetSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mHowNetSwitcher, 2);
            }
        });
    }

    /**
     * Fills every field from the loaded record, builds a per-format download payload for each
     * button, then shows content child 1 and syncs the download progress.
     */
    private void bindView(HowNetBean bean) {
        OrganizationBean orgBean = new OrganizationBean(bean.getOrganizationCode(), bean.getOrganizationName());
        mTitle.setText(bean.getTitle());
        XPacker.packAuthor(mAuthorFlex, getContext(), bean, false);
        mAbstract.setFocusable(false);
        mAbstract.loadDataWithBaseURL("", XString.formatWebViewFullTextContext(bean), "text/html", "utf-8", "");
        mKeyWords.setText(XString.formatHowNetKeyWords(bean.getKeyWord()));
        mOrg.setText(bean.getOrganizationName());
        mOrg.setOnClickListener(new OnOrganizationClickListener(getContext(), orgBean));
        // The organization row is hidden when the name is empty, though its click listener is
        // still attached.
        mOrgHolder.setVisibility(XString.isEmpty(bean.getOrganizationName()) ? View.GONE : View.VISIBLE);
        // Empty quote or download counts show "0" instead of a blank.
        mRefCount.setText(XString.isEmpty(bean.getQuote()) ? "0" : bean.getQuote());
        mDownCount.setText(XString.isEmpty(bean.getDownLoadCount()) ? "0" : bean.getDownLoadCount());
        packFileSizeText(mFileSizeCaj, bean);
        PressBaseBean cajBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "CAJ");
        PressBaseBean epubBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "EPUB");
        mBtnDownCaj.setOnClickListener(new OnSpecialDownButtonClickListener(getContext(), cajBaseBean));
        mBtnDownEpub.setOnClickListener(new OnSpecialDownButtonClickListener(getContext(), epubBaseBean));
        AnimUtils.exec(mHowNetSwitcher, 1);
        bindView();
    }

    /**
     * Either argument being null skips the update and leaves the label as the layout set it.
     */
    private void packFileSizeText(TextView textView, HowNetBean bean) {

        if (textView == null || bean == null) {
            return;
        }
        SimplifySpanBuild sb = new SimplifySpanBuild();
        // The size goes in parentheses after the fixed label, at text size 13 and in the opaque
        // colour 0xFF0BBA9F; a size of "1.2MB" gives the fixed label followed by "(1.2MB)".
        sb.append("下载CAJ版").append(new SpecialTextUnit("(" + bean.getFileSize() + ")").setTextSize(13).setTextColor(0xFF0BBA9F));
        textView.setText(sb.build());
    }

    /**
     * Uses getView(), so it works only after onCreateView has returned; init runs from
     * onViewCreated, which meets this.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_special_how_net_failure_reload:
                reLoad();
                break;
            case R.id.fragment_special_how_net_action_open_caj:
                openFile("CAJ");
                break;
            case R.id.fragment_special_how_net_action_open_epub:
                openFile("EPUB");
                break;
        }
    }

    /**
     * Only the first matching row for the current user, file and format is checked. Status 8 opens
     * the stored path in the reader, status 16 restarts that download by id, and any other status
     * does nothing. The cursor is closed on every normal path.
     */
    private void openFile(String fileFormat) {
        Cursor cursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName, fileFormat);
        if (cursor.moveToFirst()) {
            long id = cursor.getInt(mIdColumnId);
            switch (cursor.getInt(mStatusColumnId)) {
                // download finished
                case 8:
                    String path = cursor.getString(mFilePathColumnId);
                    CAJManager.openFile(getActivity(), "文献", path);
                    break;
                // download failed
                case 16:
                    DownLoader.restartDownLoad(id);
                    break;
            }
        }
        cursor.close();
    }

    /**
     * Shows child 0 while the request is in flight, then sends it again for the same bean type.
     */
    private void reLoad() {
        AnimUtils.exec(mHowNetSwitcher, 0);
        loadData();
    }

    /**
     * Called after a load and on resume. Unlike handleDownloadsChanged, it requeries without
     * checking haveCursors() first.
     */
    private void bindView() {
        mDateCursor.requery();
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        if (haveCursors()) {
            mDateCursor.requery();
            bind();
        }
    }

    /**
     * Walks the rows with moveToNext, which relies on the requery just before it to put the cursor
     * before the first row. For each CAJ or EPUB row the switcher goes to child 1 and the progress
     * text is updated. Status 8 then moves it to child 2 and status 16 back to child 0, while
     * other statuses stay on 1. Rows of other formats are skipped, and when a format has several
     * rows, the last one decides what is shown.
     */
    private void bind() {

        if (haveCursors()) {
            while (mDateCursor.moveToNext()) {
                switch (mDateCursor.getString(mFileFormatColumnId)) {
                    case "CAJ":
                        if (mActionSwitcherCaj.getDisplayedChild() != 1) {
                            mActionSwitcherCaj.setDisplayedChild(1);
                        }
                        long CAJTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                        long CAJCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                        String CAJProgress = getString(R.string.current_progress);
                        // The format string gets two arguments, the computed progress value and a
                        // literal "%", so current_progress must take both in that order.
                        mProgressTextCaj.setText(String.format(CAJProgress, getProgressValue(CAJTotalBytes, CAJCurrentBytes), "%"));
                        switch (mDateCursor.getInt(mStatusColumnId)) {
                            case 8:
                                mActionSwitcherCaj.setDisplayedChild(2);
                                break;
                            case 16:
                                mActionSwitcherCaj.setDisplayedChild(0);
                                break;
                        }
                        break;
                    case "EPUB":
                        if (mActionSwitcherEpub.getDisplayedChild() != 1) {
                            mActionSwitcherEpub.setDisplayedChild(1);
                        }
                        long EPUBTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                        long EPUBCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                        String EpubProgress = getString(R.string.current_progress);
                        mProgressTextEpub.setText(String.format(EpubProgress, getProgressValue(EPUBTotalBytes, EPUBCurrentBytes), "%"));
                        switch (mDateCursor.getInt(mStatusColumnId)) {
                            case 8:
                                mActionSwitcherEpub.setDisplayedChild(2);
                                break;
                            case 16:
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
        // The page name here must match the one passed to onPageEnd in onPause, so that the start
        // and end calls pair up.
        StatService.onPageStart(getActivity(), "SpecialDetailHowNetFragment");
        // Refreshes the download state, which may have changed while the fragment was paused.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SpecialDetailHowNetFragment");
    }

}
