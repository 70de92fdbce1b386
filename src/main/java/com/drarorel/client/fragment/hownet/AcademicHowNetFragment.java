/*
 * Shows the details of one doctoral or master's thesis, identified by mFileName, and lets the user
 * download and open its CAJ file. Once the view exists, the fragment looks up its views and posts
 * a detail request. A good reply is parsed into a HowNetBean, passed to a BaseHowNetActivity host
 * if there is one, and bound to the views; any error flips mHowNetSwitcher to its failure child.
 * Related references are fetched only on demand, into mContainer. The CAJ action area follows the
 * first row of mDateCursor and is re-bound on resume and whenever handleDownloadsChanged fires.
 */
package com.drarorel.client.fragment.hownet;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.drarorel.client.utils.activity.ActivityLauncher;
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
 * Implements OnClickListener itself, so every click on the reload, catalog, open and references
 * views is routed through the one onClick switch by view id.
 */
public class AcademicHowNetFragment extends HowNetDownFragment implements View.OnClickListener {

    private LinearLayout mFailReload;

    private WebView mAbstract;
    private TextView mTitle, mKeyWords, mOrg;
    private TextView mRefCount, mDownCount, mSource, mJouName;
    private TextView mFileSizeCaj, mProgressTextCaj;
    private FlexboxLayout mAuthorFlex;

    /**
     * mHowNetSwitcher children are 0 while the request runs (set by reLoad), 1 for the bound
     * details and 2 for failure. mActionSwitcherCaj children are 0 for the download button, 1 for
     * progress and 2 for the open button.
     */
    private ViewAnimator mHowNetSwitcher, mActionSwitcherCaj;
    private LinearLayout mOrgHolder, mBtnDownCaj, mBtnOpenCaj;
    private RelativeLayout mCatLog;
    ViewAnimator mQuotesSwitcher;
    private LinearLayout mRefAction, mRefFailure;

    /**
     * Kept from onCreateView so that reference groups can be inflated later, inside the network
     * callback; it is null until onCreateView runs.
     */
    private LayoutInflater mLayoutInflater;
    ScrollView mHolder;
    LinearLayout mContainer;


    /**
     * The name is stored in the arguments under the key "FileName", and it is also written to the
     * error log before the fragment is built.
     */
    public static Fragment newInstance(String fileName) {
        Logger.e(fileName);
        AcademicHowNetFragment fragment = new AcademicHowNetFragment();
        Bundle arg = new Bundle();
        arg.putString("FileName", fileName);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater must be saved before returning, because bindReferencesView reuses it and
        // has no other way to get one.
        mLayoutInflater = inflater;
        return inflater.inflate(R.layout.fragment_academic_how_net, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs from here rather than from onCreateView, because the private findViewById goes
        // through getView(), which is only set after onCreateView has returned.
        init();
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        mHowNetSwitcher = (ViewAnimator) findViewById(R.id.fragment_academic_how_net_switcher);
        mActionSwitcherCaj = (ViewAnimator) findViewById(R.id.fragment_academic_how_net_caj_switcher);
        mHolder = (ScrollView) findViewById(R.id.fragment_academic_how_net_content_holder);

        mTitle = (TextView) findViewById(R.id.fragment_academic_how_net_title);
        mAuthorFlex = (FlexboxLayout) findViewById(R.id.fragment_academic_how_net_author_flex);
        mAbstract = (WebView) findViewById(R.id.fragment_academic_how_net_abstract);
        mCatLog = (RelativeLayout) findViewById(R.id.fragment_academic_how_net_academic_catlog);
        mJouName = (TextView) findViewById(R.id.fragment_academic_how_net_jouname);
        mKeyWords = (TextView) findViewById(R.id.fragment_academic_how_net_keywords);
        mOrgHolder = (LinearLayout) findViewById(R.id.fragment_academic_how_net_org_holder);
        mOrg = (TextView) findViewById(R.id.fragment_academic_how_net_org);
        mRefCount = (TextView) findViewById(R.id.fragment_academic_how_net_refcount);
        mDownCount = (TextView) findViewById(R.id.fragment_academic_how_net_downcount);
        mSource = (TextView) findViewById(R.id.fragment_academic_how_net_type);
        mProgressTextCaj = (TextView) findViewById(R.id.fragment_academic_how_net_caj_progress);
        mBtnDownCaj = (LinearLayout) findViewById(R.id.fragment_academic_how_net_action_down_caj);
        mBtnOpenCaj = (LinearLayout) findViewById(R.id.fragment_academic_how_net_action_open_caj);
        mFileSizeCaj = (TextView) findViewById(R.id.fragment_academic_how_net_caj_file_size);

        mQuotesSwitcher = (ViewAnimator) findViewById(R.id.fragment_academic_how_net_ref_switcher);
        mFailReload = (LinearLayout) findViewById(R.id.fragment_academic_how_net_failure_reload);
        mRefAction = (LinearLayout) findViewById(R.id.fragment_academic_how_net_references_action);
        mRefFailure = (LinearLayout) findViewById(R.id.fragment_academic_how_net_references_failure);
        mContainer = (LinearLayout) findViewById(R.id.fragment_academic_how_net_references_container);

        mCatLog.setOnClickListener(this);
        mRefAction.setOnClickListener(this);
        mRefFailure.setOnClickListener(this);
        mFailReload.setOnClickListener(this);
        mBtnOpenCaj.setOnClickListener(this);
        // Starts on the download child. bind may move it to progress or open as soon as a matching
        // download row exists.
        mActionSwitcherCaj.setDisplayedChild(0);
    }

    private void loadData() {
        // Asks for the "cmfdtotal,cdmdtotal" databases together with the current file name, and
        // sends the result as a UTF-8 string body.
        String params = Params.getHowNetParams("cmfdtotal,cdmdtotal", mFileName);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getHowNetUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // Both keys are read with getInt and getJSONObject, which throw JSONException
                    // when a key is missing. So a reply without "errorcode" or "rows" ends in the
                    // catch block and shows failure child 2.
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject Rows = response.getJSONObject("rows");
                    // Only an error code of exactly 1 counts as success. Any other code, for
                    // example 0, shows the failure child without parsing the rows.
                    if (1 == ErrorCode && Rows != null) {
                        HowNetBean bean = JSON.parseObject(Rows.toString(), HowNetBean.class);
                        // The node screen enables its collect and share actions from the details.
                        if (getActivity() instanceof BaseHowNetActivity) ((BaseHowNetActivity) getActivity()).onHowNetLoaded(bean);
                        // The host is told about the data even when the fragment is detached, but
                        // binding is skipped then, because bindView needs getContext() for
                        // listeners and drawables.
                        if (AcademicHowNetFragment.this.isAdded()) {
                            bindView(bean);
                        }
                    } else {
                        // Child 2 is the failure view whose reload button calls reLoad.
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
        // The organization code and the degree unit are paired here, so that a tap on the unit
        // name opens that organization through OnOrganizationClickListener.
        OrganizationBean orgBean = new OrganizationBean(bean.getOrganizationCode(), bean.getDegreeUnit());

        mTitle.setText(bean.getTitle());
        XPacker.packAuthor(mAuthorFlex, getContext(), bean, true);

        // Keeps the WebView from taking focus, so loading its content does not pull focus into the
        // abstract inside the scroll holder.
        mAbstract.setFocusable(false);
        // The abstract is rendered as HTML built by XString from the whole bean, with an empty
        // base URL and an empty history URL.
        mAbstract.loadDataWithBaseURL("", XString.formatWebViewFullTextContext(bean), "text/html", "utf-8", "");

        mKeyWords.setText(XString.formatHowNetKeyWords(bean.getKeyWord()));
        mOrg.setText(bean.getDegreeUnit());
        mOrg.setOnClickListener(new OnOrganizationClickListener(getContext(), orgBean));
        // The whole organization row is hidden when the degree unit is empty, so the empty text
        // and its click listener are never reachable.
        mOrgHolder.setVisibility(XString.isEmpty(bean.getDegreeUnit()) ? View.GONE : View.VISIBLE);

        // Missing counts are shown as "0" rather than an empty field. A quote value of null or
        // empty gives "0"; "12" is shown unchanged.
        mRefCount.setText(XString.isEmpty(bean.getQuote()) ? "0" : bean.getQuote());
        mDownCount.setText(XString.isEmpty(bean.getDownLoadCount()) ? "0" : bean.getDownLoadCount());

        mJouName.setText(packPubInfoText(bean));
        mSource.setText(bean.getSource() + "论文");
        // Only a source exactly equal to the doctoral literal gets the doctor background. Every
        // other value, including null, gets the master background.
        mSource.setBackground("博士".equals(bean.getSource()) ? ContextCompat.getDrawable(getContext(), R.drawable.shape_sort_of_doctor) : ContextCompat.getDrawable(getContext(), R.drawable.shape_sort_of_master));

        PressBaseBean cajBaseBean = XConverter.HowNetBean2PressBaseBean(bean, "CAJ");
        // The download button is wired here rather than in initView, so it does nothing until the
        // details have loaded and the bean has been converted for the CAJ format.
        mBtnDownCaj.setOnClickListener(new OnJournalDownButtonClickListener(getContext(), cajBaseBean));
        packFileSizeText(mFileSizeCaj, bean);
        // The details child is shown before the download state is bound, so the action area may
        // still change from download to progress or open just after the content appears.
        AnimUtils.exec(mHowNetSwitcher, 1);

        bindView();
    }


    private CharSequence packPubInfoText(HowNetBean bean) {
        // Returns an empty string when the source is empty or the fragment is detached. Otherwise
        // it returns the degree unit wrapped in book-title brackets, followed by the year text.
        return !TextUtils.isEmpty(bean.getSource()) && isAdded() ? "《" + bean.getDegreeUnit() + "》" + packTimeInfoText(bean) : "";
    }

    private CharSequence packTimeInfoText(HowNetBean bean) {
        String year = bean.getYear();
        // An empty year gives an empty string, so the publication line then ends right after the
        // closing bracket.
        return !XString.isEmpty(year) ? bean.getYear() + "年" : "";
    }

    private void packFileSizeText(TextView textView, HowNetBean bean) {
        if (textView != null && bean != null) {
            SimplifySpanBuild simplifySpans = new SimplifySpanBuild();
            // The fixed label is followed by the file size in parentheses, as a smaller 13-unit
            // span in an opaque blue. A size of "2.5MB" is shown as the label plus "(2.5MB)".
            simplifySpans.append("下载CAJ版")
                    .append(new SpecialTextUnit("(" + bean.getFileSize() + ")")
                            .setTextSize(13)
                            .setTextColor(0xFF3262DE));
            textView.setText(simplifySpans.build());
        }
    }

    private View findViewById(int id) {
        // Only valid between onCreateView and onDestroyView, because getView() returns null
        // outside that span.
        return getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_academic_how_net_failure_reload://失败重试
                reLoad();
                break;
            case R.id.fragment_academic_how_net_academic_catlog://查看目录
                toCatlog();
                break;
            case R.id.fragment_academic_how_net_action_open_caj://打开CAJ
                openFile("CAJ");
                break;
            // The references action button and the references failure view both start the same
            // loadQuote request, so the failure view also works as a retry.
            case R.id.fragment_academic_how_net_references_action:
                loadQuote();
                break;
            case R.id.fragment_academic_how_net_references_failure:
                loadQuote();
                break;
        }
    }

    private void openFile(String fileFormat) {
        // Looks up the download for this user, file and format. Only the first row is used.
        Cursor cursor = DownLoader.query(AccountPrefs.getLoginUserName(), mFileName, fileFormat);
        try {
        if (cursor.moveToFirst()) {
            long id = cursor.getInt(mIdColumnId);
            // A finished download is opened from its stored path, and a failed one is restarted
            // under the same id. Pending, running or paused rows fall through and the tap does
            // nothing.
            switch (cursor.getInt(mStatusColumnId)) {
                case DownloadManager.STATUS_SUCCESSFUL: {
                    String path = cursor.getString(mFilePathColumnId);
                    CAJManager.openFile(getActivity(), "文献", path);
                    break;
                }
                case DownloadManager.STATUS_FAILED://下载失败
                    DownLoader.restartDownLoad(id);
                    break;
            }
        }
        } finally {
            // The cursor is closed in finally, so it is released even when opening the file
            // throws.
            cursor.close();
        }
    }

    private void toCatlog() {
        // Opens the thesis catalog screen for this file name. Nothing here depends on the details
        // having loaded.
        ActivityLauncher.startThesisCatalogActivity(getActivity(), mFileName);
    }

    private void reLoad() {
        // Shows child 0 first, so the failure view is replaced while the new request runs.
        AnimUtils.exec(mHowNetSwitcher, 0);
        loadData();
    }

    /**
     * Quote switcher children: 1 loading, 2 list, 3 failure, 4 empty. Each successful load clears
     * mContainer before adding its groups.
     */
    private void loadQuote() {
        // Each tap records a statistics event before the request starts, including retries from
        // the failure view.
        StatService.onEvent(getActivity(), "查看相关文献", "查看相关文献");
        AnimUtils.exec(mQuotesSwitcher, 1);
        CnkiRestClient.get(WebService.getQuoteUrl(mFileName), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.d(response.toString());
                    JSONArray Content = response.getJSONArray("Content");
                    if (Content != null && Content.length() > 0) {
                        // The old groups are cleared only once a non-empty reply arrives. A failed
                        // retry therefore leaves earlier groups in mContainer while the switcher
                        // shows failure.
                        mContainer.removeAllViews();
                        for (int i = 0; i < Content.length(); i++) {
                            ReferencesPackBean packBean = new ReferencesPackBean();
                            JSONObject group = Content.getJSONObject(i);
                            // getString and getJSONArray throw when "Name" or "List" is missing,
                            // so one malformed group sends the whole load to failure child 3, and
                            // groups added before it stay in the container.
                            String mName = group.getString("Name");
                            JSONArray mList = group.getJSONArray("List");
                            if (null != mList && mList.length() > 0) {
                                ArrayList<ReferencesBean> beans = new ArrayList<>();
                                // At most ten references per group are kept. A list of 15 stops
                                // after index 9; a list of 4 keeps all four.
                                for (int j = 0; j < (mList.length() >= 10 ? 10 : mList.length()); j++) {
                                    JSONObject item = mList.getJSONObject(j);
                                    // A JSON null or a missing key becomes a Java null, because
                                    // isNull is true in both cases. The other fields of the item
                                    // are still read.
                                    String Type = item.isNull("Type") ? null : item.getString("Type");
                                    String Code = item.isNull("Code") ? null : item.getString("Code");
                                    String Title = item.isNull("Title") ? null : item.getString("Title");
                                    String Name = item.isNull("Name") ? null : item.getString("Name");
                                    String Period = item.isNull("Period") ? null : item.getString("Period");
                                    String Subject = item.isNull("Subject") ? null : item.getString("Subject");
                                    beans.add(new ReferencesBean(Type, Code, Title, Name, Period, Subject));
                                }
                                packBean.setReferences(beans);
                            }
                            // A group whose list is missing or empty still gets a holder showing
                            // its name. No references are set on its pack bean.
                            packBean.setName(mName);
                            mContainer.addView(bindReferencesView(packBean));
                        }
                        // The scroll is posted to the holder's queue, so it runs after this
                        // callback, once the new groups have been added, and then scrolls to the
                        // top of the references switcher.
                        mHolder.post(() -> {
                            mHolder.smoothScrollTo(0, mQuotesSwitcher.getTop());
                        });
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
                // Logs a fixed message when the error body is not JSON, so the null error response
                // is never dereferenced.
                Logger.e(errorResponse == null ? "失败" : errorResponse.toString());
                AnimUtils.exec(mQuotesSwitcher, 3);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mQuotesSwitcher, 3);
            }

        });
    }

    protected View bindReferencesView(ReferencesPackBean packBean) {
        // The adapter and the click listener share the same reference list, so the position of a
        // clicked row matches the bean the listener opens.
        ReferencesAdapter referencesAdapter = new ReferencesAdapter(mLayoutInflater, packBean.getReferences());
        ReferenceOnItemClickListener itemClickListener = new ReferenceOnItemClickListener(getActivity(), packBean.getReferences());
        // Inflated with a null parent, so the holder's layout parameters come from the
        // LinearLayout it is added to later.
        LinearLayout view = (LinearLayout) mLayoutInflater.inflate(R.layout.layout_common_references_holder, null);
        TextView name = view.findViewById(R.id.references_holder_name);
        NoScrollListView list = view.findViewById(R.id.references_holder_list);
        list.setOnItemClickListener(itemClickListener);
        name.setText(packBean.getName());
        list.setAdapter(referencesAdapter);
        return view;
    }


    /**
     * Used by both bindView(bean) and onResume to refresh the CAJ action area from the current
     * cursor.
     */
    private void bindView() {
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        if (haveCursors()) {
            // The cursor is re-queried before binding, because bind only reads the existing row
            // and would otherwise show stale progress.
            mDateCursor.requery();
            bind();
        }
    }

    private void bind() {
        // Does nothing when there are no cursors or the cursor is empty, so the action area keeps
        // its current child, which is the download button at start.
        if (haveCursors() && mDateCursor.moveToFirst()) {
            // Only the "CAJ" format changes the views. A row in any other format is ignored.
            switch (mDateCursor.getString(mFileFormatColumnId)) {
                case "CAJ": {
                    // Any CAJ row first shows the progress child, and the status check below may
                    // then move on to open or back to download.
                    if (mActionSwitcherCaj.getDisplayedChild() != 1) {
                        mActionSwitcherCaj.setDisplayedChild(1);
                    }
                    long CAJTotalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                    long CAJCurrentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                    String CAJProgress = getString(R.string.current_progress);
                    // getProgressValue turns the total and current byte counts into the value, and
                    // the format string receives that value and a literal "%" as its two
                    // arguments.
                    mProgressTextCaj.setText(String.format(CAJProgress, getProgressValue(CAJTotalBytes, CAJCurrentBytes), "%"));
                    // A successful row shows the open button and a failed row shows the download
                    // button again. Any other status leaves the progress child visible.
                    switch ((mDateCursor.getInt(mStatusColumnId))) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            mActionSwitcherCaj.setDisplayedChild(2);
                            break;
                        case DownloadManager.STATUS_FAILED:
                            mActionSwitcherCaj.setDisplayedChild(0);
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
        StatService.onPageStart(getActivity(), "AcademicHowNetFragment");
        // Re-binding on every resume picks up download changes made while the fragment was paused.
        // It needs only the cursors, not the loaded details.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "AcademicHowNetFragment");
    }
}
