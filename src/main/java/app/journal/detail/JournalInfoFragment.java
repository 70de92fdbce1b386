/*
 * Loads a journal's detail screen as a chain of HTTP calls. loadDetail posts the detail request, a
 * successful answer with a subject value starts the latest-articles request, and that in turn
 * starts the similar-journals search. Each stage stores its part in the shared WrapJournalData; a
 * failure in the first two stages stops the chain at onLoadFailed. The similar-journals stage
 * always ends in notifyDataReady, which calls onDataReady for an attached fragment and passes the
 * data to a JournalListener host. onCreate must run first, since initArguments fills journal, the
 * request fields and journalData.
 */
package app.journal.detail;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCD.JCD0800;
import com.drarorel.client.bean.JCD.JCD1300;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.core.catalog.para.CatalogParamsHelper;
import com.drarorel.client.model.JournalBaseBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;
import listener.JournalListener;
import app.net.callback.ResponseCallback;
import app.base.ui.BaseFragment;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.download2.DownloadHelper;

/**
 * 期刊详情Fragment
 */
public abstract class JournalInfoFragment extends BaseFragment {


    /**
     * Filled stage by stage: the flags and base bean first, then the articles, then the similar
     * journals.
     */
    protected WrapJournalData journalData;
    protected JCU0100 journal;
    //提交给服务器的参数
    protected String journalName, journalCode, year, month;

    /**
     * Set in onAttach when the host implements JournalListener and cleared in onDetach, so no
     * callback reaches a detached host.
     */
    private JournalListener listener;


    /**
     * Second stage, reached only after the detail request stored a bean with a subject value.
     */
    private void requestNetFirst() {
        String params = CatalogParamsHelper.getNetFirstParams(journal.getCode(), journal.getMonth());
        HttpRequests.postJsonWithPayload(ApiUrls.latestArticlesUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String data) {
                try {
                    Logger.log("sam list success " + data);
                    JSONObject json = JSON.parseObject(data);
                    int errorCode = json.getIntValue("errorcode");
                    String latestPeriod = json.getString("LatestPeriod");

                    boolean isNetFirst = false;
                    if (json.containsKey("NetFirst")) {
                        isNetFirst = json.getBoolean("NetFirst");
                    }
                    // Articles are kept only when LatestPeriod is empty and NetFirst is true;
                    // every other combination stores an empty list, and a missing NetFirst counts
                    // as false.
                    boolean updateTable = TextUtils.isEmpty(latestPeriod) && isNetFirst;

                    if (1 == errorCode) {
                        // Read from the capitalised "Rows" key; setArticles receives a list before
                        // the chain moves on.
                        List rows = updateTable ? JSON.parseArray(json.getString("Rows"), JCD1300.class) : new ArrayList();
                        journalData.setArticles(rows);
                        requestSimilarJournals();
                    } else {
                        onLoadFailed();
                    }

                } catch (Exception e) {
                    onLoadFailed();
                }
            }
        });
    }


    /**
     * First stage: posts code, year, period, an action of "price,periods", the user's openid, and
     * a page of six rows.
     */
    private void requestJournalDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", journal.getCode());
        jsonObject.put("year", year);
        jsonObject.put("period", month);
        jsonObject.put("action", "price,periods");
        jsonObject.put("openid", AccountPrefs.getOpenId());
        jsonObject.put("page", "1");
        jsonObject.put("rows", "6");

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineDetailUrl(), jsonObject.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("onFailure " + e);
                onLoadFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String data) {
                try {
                    Logger.log(data);
                    JSONObject jsonObject = JSON.parseObject(data);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    JSONObject jsonRows = jsonObject.getJSONObject("rows");
                    // getBooleanValue reads a missing key as false; these flags are stored before
                    // the error code is checked, so they are set even on a failed response.
                    boolean haveEPub = jsonObject.getBooleanValue("IsHaveEpub");
                    boolean right = jsonObject.getBooleanValue("Right");
                    journalData.setHaveEPub(haveEPub);
                    journalData.setRight(right);
                    // The non-short-circuit | runs the local download lookup even when the server
                    // already reports an EPUB; showEPub is true if either source is true.
                    journalData.setShowEPub(hasLocalEpub() | haveEPub);


                    if (1 == errorCode && jsonRows != null) {
                        JournalBaseBean bean = JSON.parseObject(jsonRows.toString(), JournalBaseBean.class);
                        journalData.setJournalBean(bean);
                        // The chain continues only when the bean has a zt value; otherwise it
                        // stops at onLoadFailed.
                        if (bean != null && bean.getZt() != null) {
                            // Semicolon-separated values become comma-separated, for example "a;b"
                            // becomes "a,b".
                            bean.setZt(bean.getZt().replaceAll(";", ","));
                            requestNetFirst();
                        } else {
                            onLoadFailed();

                        }
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                }
            }
        });
    }


    //同类期刊
    private void requestSimilarJournals() {

        // Third stage: the keyword is the name from the bean stored by the detail stage, so this
        // must run after that stage.
        Map<String, String> prejsonObject = new LinkedHashMap<>();
        prejsonObject.put("page", "1");
        prejsonObject.put("rows", "6");
        prejsonObject.put("ecode", journalCode);
        prejsonObject.put("keyword", journalData.getJournalBean().getName());

        String json = JSON.toJSONString(prejsonObject);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                notifyDataReady();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String data) {
                Logger.log("sam simi success " + data);
                try {
                    JSONObject json = JSON.parseObject(data);
                    int errorCode = json.getIntValue("errorcode");
                    // Every outcome here, including failures and parse errors, ends in
                    // notifyDataReady, so the screen still completes without a similar list; a
                    // code other than 1 just leaves the list unset.
                    if (1 == errorCode) {
                        List similarList = JSON.parseArray(json.getString("rows"), JCD0800.class);
                        journalData.setSimilarList(similarList);
                        notifyDataReady();
                    } else {
                        notifyDataReady();
                    }

                } catch (Exception e) {
                    notifyDataReady();
                }
            }
        });
    }

    /**
     * onDataReady is skipped for a detached fragment, but the listener is called independently as
     * long as onDetach has not cleared it.
     */
    private void notifyDataReady() {
        if (isAdded()) {
            onDataReady();
        }
        if (listener != null) {
            listener.onJournalLoaded(journalData);
        }
    }

    private void initArguments() {
        if (getArguments() != null) {
            journal = getArguments().getParcelable("JCU0100");
            journalName = (journal == null ? "" : journal.getName());
            journalCode = (journal == null ? "" : journal.getCode());
            year = (journal == null ? "" : journal.getYear());
            month = (journal == null ? "" : journal.getMonth());

            if (journal != null) {
                journal.setType("p");
            }
        }

        journalData = new WrapJournalData();
        journalData.setJCU0100(journal);
        journalData.setYear(year);
        journalData.setMonth(month);
        journalData.setCode(journalCode);
    }

    protected boolean hasLocalEpub() {
        // The download is looked up by user name, category "epub" and a key made by concatenating
        // code, year and month, for example "X", "2020", "05" give "X202005".
        Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), journalCode + year + month, "epub");
        // moveToFirst is false for an empty cursor, so only an existing row counts; the cursor is
        // closed either way.
        boolean hasEpub = cursor != null && cursor.moveToFirst();
        if (cursor != null) {
            cursor.close();
        }
        return hasEpub;
    }

    //加载数据
    protected void loadDetail() {
        requestJournalDetail();
    }

    protected void onLoadFailed() {

    }


    //请求完基本base和网络优先都会回调次方法
    protected void onDataReady() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof JournalListener) {
            listener = ((JournalListener) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so journal and the request fields exist before a subclass calls
        // loadDetail.
        initArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
