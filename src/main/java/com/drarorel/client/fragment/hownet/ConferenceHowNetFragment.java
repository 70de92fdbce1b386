/*
 * Shows the details of one conference paper, identified by file name, and lets the user download
 * and open its CAJ file and load its related references. When the view is created, the fragment
 * finds its views, then posts the file name and reads the JSON reply into a HowNetBean that fills
 * the detail views. A second request, started from two buttons, builds one list group per
 * reference category into a container. Download state comes from the inherited download cursor:
 * bind() reads its first row to switch between download, progress and open controls, and runs
 * again on resume and whenever downloads change.
 */
package com.drarorel.client.fragment.hownet;

import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.google.android.flexbox.FlexboxLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The file name, download cursor, cursor column indexes and getProgressValue used below are not
 * declared in this class, so they come from HowNetDownFragment.
 */
public class ConferenceHowNetFragment extends HowNetDownFragment implements View.OnClickListener {

    /**
     * Scroll container that is scrolled to the top of the references switcher after a reference
     * load succeeds.
     */
    ScrollView mHolder;
    /**
     * References area: child 1 shows while a request runs, 2 shows the loaded groups, 3 shows a
     * parse or network failure, and 4 shows when the reply has no groups.
     */
    ViewAnimator mQuotesSwitcher;
    /**
     * Receives one inflated group view per reference category and is emptied before each
     * successful load refills it.
     */
    LinearLayout mContainer;
    /**
     * Kept from onCreateView because bindReferencesView inflates group views later, from a network
     * callback.
     */
    private LayoutInflater mInflater;
    private TextView mTitle;
    private FlexboxLayout mAuthorFlex;
    private WebView mAbstract;
    private TextView mKeyWords;
    private TextView mJouName;
    private LinearLayout mDegreeHolder;
    private TextView mDegree;
    private TextView mRefCount;
    private TextView mDownCount;
    private TextView mProgressTextCaj;
    private LinearLayout mBtnDownCaj;
    private LinearLayout mBtnOpenCaj;
    /**
     * CAJ action area: child 0 is the download button, child 1 the progress text, and child 2 the
     * open button, chosen by bind() from the download row.
     */
    private ViewAnimator mActionSwitcherCaj;
    private TextView mFileSizeCaj;
    /**
     * Detail page: child 0 shows while a reload runs, child 1 shows the bound details, and child 2
     * shows on every failure path of loadData.
     */
    private ViewAnimator mHowNetSwitcher;

    private LinearLayout mFailReload;

    private LinearLayout mRefAction;

    private LinearLayout mRefFailure;

    public ConferenceHowNetFragment() {
        // Required empty public constructor
    }

    /**
     * The file name goes into the fragment arguments under "FileName", and Android keeps those
     * arguments when it re-creates the fragment.
     */
    public static Fragment newInstance(String filename) {
        Logger.e(filename);
        ConferenceHowNetFragment conferenceFragment = new ConferenceHowNetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FileName", filename);
        conferenceFragment.setArguments(bundle);
        return conferenceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Saved so that reference groups can be inflated with the same inflater after the network
        // reply arrives.
        this.mInflater = inflater;
        return inflater.inflate(R.layout.fragment_conference_how_net, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs from onViewCreated because findViewById below goes through getView(), which only
        // returns the layout after onCreateView has returned it.
        init();
    }

    private void init() {
        // Views are looked up before the request starts, because every callback of loadData writes
        // to these fields.
        initView();
        loadData();
    }

    private void initView() {
        mHowNetSwitcher = (ViewAnimator) findViewById(R.id.fragment_conference_how_net_switcher);
        mActionSwitcherCaj = (ViewAnimator) findViewById(R.id.fragment_conference_how_net_caj_switcher);
        mHolder = (ScrollView) findViewById(R.id.fragment_conference_how_net_content_holder);
        mTitle = (TextView) findViewById(R.id.fragment_conference_how_net_title);
        mAuthorFlex = (FlexboxLayout) findViewById(R.id.fragment_conference_how_net_author_flex);
        mAbstract = (WebView) findViewById(R.id.fragment_conference_how_net_abstract);
        mJouName = (TextView) findViewById(R.id.fragment_conference_how_net_jouname);
        mKeyWords = (TextView) findViewById(R.id.fragment_conference_how_net_keywords);
        mDegreeHolder = (LinearLayout) findViewById(R.id.fragment_conference_how_net_degree_holder);
        mDegree = (TextView) findViewById(R.id.fragment_conference_how_net_degree);
        mRefCount = (TextView) findViewById(R.id.fragment_conference_how_net_refcount);
        mDownCount = (TextView) findViewById(R.id.fragment_conference_how_net_downcount);
        mProgressTextCaj = (TextView) findViewById(R.id.fragment_conference_how_net_caj_progress);
        mBtnDownCaj = (LinearLayout) findViewById(R.id.fragment_conference_how_net_action_down_caj);
        mBtnOpenCaj = (LinearLayout) findViewById(R.id.fragment_conference_how_net_action_open_caj);
        mFileSizeCaj = (TextView) findViewById(R.id.fragment_conference_how_net_caj_file_size);
        mQuotesSwitcher = (ViewAnimator) findViewById(R.id.fragment_conference_how_net_ref_switcher);
        mFailReload = (LinearLayout) findViewById(R.id.fragment_conference_how_net_failure_reload);
        mRefAction = (LinearLayout) findViewById(R.id.fragment_conference_how_net_references_action);
        mRefFailure = (LinearLayout) findViewById(R.id.fragment_conference_how_net_references_failure);
        mContainer = (LinearLayout) findViewById(R.id.fragment_conference_how_net_references_container);
        mRefAction.setOnClickListener(this);
        mRefFailure.setOnClickListener(this);
        mFailReload.setOnClickListener(this);
        mBtnOpenCaj.setOnClickListener(this);
        // Starts on the download button until bind() finds a download row for this file.
        mActionSwitcherCaj.setDisplayedChild(0);
    }

    private void loadData() {
        // The request body is built from the "cpfdtotal" type and this fragment's file name, and
        // is sent as UTF-8 text.
        String params = Params.getHowNetParams("cpfdtotal", mFileName);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getHowNetUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    JSONObject Rows;
                    // getInt and getJSONObject throw JSONException when a key is missing, so a
                    // reply without "errorcode" or "rows" goes to the catch block and shows the
                    // failure child. Only an error code of 1 counts as success.
                    int ErrorCode = response.getInt("errorcode");
                    Rows = response.getJSONObject("rows");
                    if (ErrorCode == 1 && Rows != null) {
                        HowNetBean bean = JSON.parseObject(Rows.toString(), HowNetBean.class);
                        // The node screen enables its collect and share actions from the details.
                        if (getActivity() instanceof BaseHowNetActivity) ((BaseHowNetActivity) getActivity()).onHowNetLoaded(bean);
                        // The reply can arrive after the fragment has been detached, so the views
                        // are bound only while isAdded() is true.
                        if (isAdded()) bindView(bean);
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

    protected void bindView(HowNetBean bean) {
        // Built before the text is set so that tapping the degree unit opens that organization by
        // its code and name.
        OrganizationBean degreeBean = new OrganizationBean(bean.getDegreeUnitCode(), bean.getDegreeUnit());
        mTitle.setText(bean.getTitle());
        XPacker.packAuthor(mAuthorFlex, getContext(), bean, true);
        // Takes focus away from the abstract WebView. The abstract HTML is loaded with an empty
        // base URL and UTF-8 encoding.
        mAbstract.setFocusable(false);
        mAbstract.loadDataWithBaseURL("", XString.formatWebViewFullTextContext(bean), "text/html", "utf-8", "");
        mKeyWords.setText(XString.formatHowNetKeyWords(bean.getKeyWord()));
        mDegree.setText(bean.getDegreeUnit());
        mDegree.setOnClickListener(new OnOrganizationClickListener(getContext(), degreeBean));
        // The whole degree row is hidden when the bean has no degree unit, so an empty label is
        // never shown.
        mDegreeHolder.setVisibility(XString.isEmpty(bean.getDegreeUnit()) ? View.GONE : View.VISIBLE);
        // An empty quote count or download count is shown as "0".
        mRefCount.setText(XString.isEmpty(bean.getQuote()) ? "0" : bean.getQuote());
        mDownCount.setText(XString.isEmpty(bean.getDownLoadCount()) ? "0" : bean.getDownLoadCount());
        mJouName.setText(packPubInfoText(bean));

        // The download button gets a PressBaseBean converted from this bean with the "CAJ" format,
        // so a click starts the CAJ download of this paper.
        PressBaseBean cajBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "CAJ");

        mBtnDownCaj.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), cajBaseBean));
        packFileSizeText(mFileSizeCaj, bean);
        // Moves to the details child only after all fields are set, then bind() shows any download
        // that already exists for this file.
        AnimUtils.exec(mHowNetSwitcher, 1);
        bindView();
    }

    private CharSequence packPubInfoText(HowNetBean bean) {
        // Wraps the conference name in 《》 and appends the year and period text, for example a name
        // N with year Y and period P gives 《N》Y年P期.
        return "《" + bean.getConferenceName() + "》" + packTimeInfoText(bean);
    }

    private CharSequence packTimeInfoText(HowNetBean bean) {
        String year = bean.getYear(), period = bean.getPeriod();
        // All four cases are covered: year and period give Y年P期, year alone gives Y年, period alone
        // gives P期, and neither gives an empty string.
        return !XString.isEmpty(year) && !XString.isEmpty(period) ? (bean.getYear() + "年" + bean.getPeriod() + "期")
                : !XString.isEmpty(year) && XString.isEmpty(period) ? (bean.getYear() + "年")
                : XString.isEmpty(year) && !XString.isEmpty(period) ? (bean.getPeriod() + "期") : "";
    }

    private void packFileSizeText(TextView textView, HowNetBean bean) {
        // Does nothing when the view or the bean is null.
        if (textView != null && bean != null) {
            SimplifySpanBuild sb = new SimplifySpanBuild();
            // Builds the label 下载CAJ版 followed by the file size in parentheses, drawn at size 13
            // in the opaque colour 0xFF3262DE, for example a size S shows as 下载CAJ版(S).
            sb.append("下载CAJ版")
                    .append(new SpecialTextUnit("(" + bean.getFileSize() + ")").setTextSize(13).setTextColor(0xFF3262DE));
            textView.setText(sb.build());
        }
    }

    private View findViewById(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed, so this
        // helper works only while the layout exists.
        return getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_conference_how_net_failure_reload:
                reLoad();
                break;
            case R.id.fragment_conference_how_net_action_open_caj:
                openFile("CAJ");
                break;
            // The references button and the references failure view both start the same load, so
            // the failure view also works as a retry.
            case R.id.fragment_conference_how_net_references_action:
                loadQuote();
                break;
            case R.id.fragment_conference_how_net_references_failure:
                loadQuote();
                break;
        }
    }

    private void openFile(String filetype) {
        // Looks up this user's download row for the file and format. Without a row nothing
        // happens, and the cursor is closed on every path.
        Cursor cursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName, filetype);
        if (cursor.moveToFirst()) {
            // The id is read with getInt and widened to long before it is passed to
            // restartDownLoad.
            long id = cursor.getInt(mIdColumnId);
            switch (cursor.getInt(mStatusColumnId)) {
                // Status 8 opens the stored path in the CAJ reader and status 16 restarts the
                // download. Any other status is ignored.
                case 8:
                    String path = cursor.getString(mFilePathColumnId);
                    CAJManager.openFile(getActivity(), "文献", path);
                    break;
                case 16:
                    DownLoader.restartDownLoad(id);
                    break;
            }
        }
        cursor.close();
    }

    private void reLoad() {
        // Shows child 0 of the detail switcher before the new request is sent again.
        AnimUtils.exec(mHowNetSwitcher, 0);
        loadData();
    }

    private void loadQuote() {
        // Logs an analytics event each time references are requested, including retries.
        StatService.onEvent(getActivity(), "查看相关文献", "查看相关文献");
        // The progress child shows at once; each outcome of the request below then replaces it.
        AnimUtils.exec(mQuotesSwitcher, 1);
        CnkiRestClient.get(WebService.getQuoteUrl(mFileName), null, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                JSONArray mList;
                String mName;
                try {
                    Logger.d(response.toString());
                    // A reply without "Content", "Name" or "List" throws JSONException, and the
                    // catch block shows child 3 of the switcher.
                    JSONArray content = response.getJSONArray("Content");
                    if (content != null && content.length() > 0) {
                        mContainer.removeAllViews();
                        for (int i = 0; i < content.length(); i++) {
                            ReferencesPackBean packBean = new ReferencesPackBean();
                            JSONObject reference = content.getJSONObject(i);
                            mName = reference.getString("Name");
                            mList = reference.getJSONArray("List");
                            // A group whose list is missing or empty is still added with its name,
                            // but no reference list is set on its pack bean.
                            if (mList != null && mList.length() > 0) {
                                ArrayList<ReferencesBean> beans = new ArrayList<>();
                                // At most 10 references are taken per group: a list of 25 gives 10
                                // beans, while a list of 7 gives all 7.
                                for (int j = 0; j < (mList.length() >= 10 ? 10 : mList.length()); j++) {
                                    JSONObject obj = mList.getJSONObject(j);
                                    // Each field stays null when its key is absent or holds JSON
                                    // null, because isNull is true in both cases and the lookup is
                                    // skipped.
                                    String type = null, code = null, title = null, name = null, period = null, subject = null;
                                    if (!obj.isNull("Type")) type = obj.getString("Type");
                                    if (!obj.isNull("Code")) code = obj.getString("Code");
                                    if (!obj.isNull("Title")) title = obj.getString("Title");
                                    if (!obj.isNull("Name")) name = obj.getString("Name");
                                    if (!obj.isNull("Period")) period = obj.getString("Period");
                                    if (!obj.isNull("Subject")) subject = obj.getString("Subject");
                                    beans.add(new ReferencesBean(type, code, title, name, period, subject));
                                }
                                packBean.setReferences(beans);
                            }
                            packBean.setName(mName);
                            // Groups are appended to the container, which is cleared before the
                            // loop starts.
                            mContainer.addView(bindReferencesView(packBean));
                        }

                        // Posted so the scroll runs after the new group views have been laid out
                        // and the switcher's top position is current.
                        mHolder.post(() -> mHolder.smoothScrollTo(0, mQuotesSwitcher.getTop()));
                        AnimUtils.exec(mQuotesSwitcher, 2);
                    } else {
                        AnimUtils.exec(mQuotesSwitcher, 4);
                    }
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
     * The adapter and the click listener get the same reference list, so a clicked position points
     * to the reference shown in that row.
     */
    protected View bindReferencesView(ReferencesPackBean packBean) {
        ReferencesAdapter referencesAdapter = new ReferencesAdapter(mInflater, packBean.getReferences());
        ReferenceOnItemClickListener itemClickListener = new ReferenceOnItemClickListener(getActivity(), packBean.getReferences());
        // The group layout is inflated with no parent, and the caller adds it to the container
        // afterwards.
        LinearLayout holder = (LinearLayout) mInflater.inflate(R.layout.layout_common_references_holder, null);
        TextView name = holder.findViewById(R.id.references_holder_name);
        NoScrollListView list = holder.findViewById(R.id.references_holder_list);
        list.setOnItemClickListener(itemClickListener);
        name.setText(packBean.getName());
        list.setAdapter(referencesAdapter);
        return holder;
    }

    private void bindView() {
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        // Refreshes the download cursor before reading it again. Nothing happens while the cursor
        // is not available.
        if (haveCursors()) {
            mDateCursor.requery();
            bind();
        }
    }

    private void bind() {
        // Only the first row of the cursor is read, and only the "CAJ" format changes the view;
        // any other format leaves the controls as they are.
        if (haveCursors() && mDateCursor.moveToFirst()) {
            switch (mDateCursor.getString(mFileFormatColumnId)) {
                case "CAJ":
                    // Changes to the progress child only when it is not already shown, so repeated
                    // updates do not switch the view again.
                    if (mActionSwitcherCaj.getDisplayedChild() != 1) {
                        mActionSwitcherCaj.setDisplayedChild(1);
                    }
                    long CAJTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                    long CAJCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                    String CAJProgress = getString(R.string.current_progress);
                    // The current_progress string gets the computed progress value and a literal
                    // "%" as its two format arguments.
                    mProgressTextCaj.setText(String.format(CAJProgress, getProgressValue(CAJTotalBytes, CAJCurrentBytes), "%"));
                    // After the progress child is shown, status 8 moves to the open button and
                    // status 16 goes back to the download button. Any other status keeps the
                    // progress shown.
                    switch (mDateCursor.getInt(mStatusColumnId)) {
                        case 8:
                            mActionSwitcherCaj.setDisplayedChild(2);
                            break;
                        case 16:
                            mActionSwitcherCaj.setDisplayedChild(0);
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "ConferenceHowNetFragment");
        // Binds again on resume so the CAJ controls match downloads that changed while the
        // fragment was paused.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart, so the analytics start and end calls form a
        // pair.
        StatService.onPageEnd(getActivity(), "ConferenceHowNetFragment");
    }
}
