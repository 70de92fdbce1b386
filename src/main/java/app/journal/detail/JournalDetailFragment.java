/*
 * Loads the detail of one journal issue through a chain of three HTTP calls and gathers the
 * results in one WrapJournalData. loadData starts the price request; its success starts the
 * catalogCjfdPeriodUrl request, and that success starts the similar-journals search. Each callback
 * of the search ends in notifyDataLoaded. A failure in either of the first two steps calls
 * onLoadFailed and stops the chain. The key fields come from the JCU0100 argument in onCreate, so
 * loadData has to run after onCreate.
 */
package app.journal.detail;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.JCD.JCD0800;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.VIP.VIP0001;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.model.JournalHowNetBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.download2.DownloadHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import listener.JournalListener;
import log.Logger;

public abstract class JournalDetailFragment extends BaseFragment {
    /**
     * Issue read from the "JCU0100" argument; when it is null but arguments exist, the string key
     * fields fall back to empty strings.
     */
    protected JCU0100 journal;
    protected WrapJournalData journalData;
    protected String journalName;
    protected String code;
    protected String year;
    protected String month;
    /**
     * Set only when the hosting context implements JournalListener, and cleared in onDetach so
     * that no callback reaches a detached host.
     */
    private JournalListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof JournalListener) {
            listener = (JournalListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Entry point of the request chain; subclasses override onDataReady and onLoadFailed to react
     * to how it ends.
     */
    protected void loadData() {
        requestPriceInfo();
    }

    private void requestPriceInfo() {
        // Asks for both price and periods in one call, first page of six rows, and identifies the
        // user by openid and the login uid.
        JSONObject object = new com.alibaba.fastjson2.JSONObject();
        object.put("code", journal.getCode());
        object.put("year", year);
        object.put("period", month);
        object.put("action", "price,periods");
        object.put("openid", AccountPrefs.getOpenId());
        object.put("idenId", AccountPrefs.getLoginUid());
        object.put("page", "1");
        object.put("rows", "6");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineDetailUrl(), object.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("onFailure " + e);
                onLoadFailed();
            }

            @Override
            public void parseResponse(int code, Headers headers, String content) {
                try {
                    Logger.log(content);
                    JSONObject respObject = JSON.parseObject(content);
                    int errorCode = respObject.getIntValue("errorcode");
                    JSONObject data = respObject.getJSONObject("rows");
                    JSONObject adtip = respObject.getJSONObject("adTip");
                    JSONObject vipInfo = respObject.getJSONObject("vipInfo");
                    boolean have_epub = respObject.getBooleanValue("IsHaveEpub");
                    boolean right = respObject.getBooleanValue("Right");
                    // These flags are stored before errorcode is checked, so they reflect the
                    // response even when the load then fails. ShowEPub uses a non-short-circuit OR
                    // of a local epub download and the server flag, so a downloaded epub is shown
                    // even when the server reports none.
                    journalData.setHaveEPub(have_epub);
                    journalData.setRight(right);
                    journalData.setShowEPub(hasEpub() | have_epub);

                    // Continues only on errorcode 1 with a rows object; anything else ends the
                    // chain with onLoadFailed.
                    if ((1 == errorCode) && (data != null)) {
                        JournalBaseBean bean = JSON.parseObject(data.toString(), JournalBaseBean.class);
                        if (adtip != null) {
                            bean.setAdTip(JSON.parseObject(adtip.toJSONString(), ADP0001.class));
                        }
                        if (vipInfo != null) {
                            bean.setVipInfo(JSON.parseObject(vipInfo.toJSONString(), VIP0001.class));
                        }

                        journalData.setJournalBean(bean);
                        // The chain goes on only when the parsed bean has a getZt value; its
                        // semicolons become commas, so "a;b" becomes "a,b".
                        if ((bean != null) && (bean.getZt() != null)) {
                            bean.setZt(bean.getZt().replaceAll(";", ","));
                            // The static helper calls the private requestSamInfo on the outer
                            // fragment from inside this anonymous callback.
                            startSamInfoRequest(JournalDetailFragment.this);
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

    private void requestSamInfo() {
        // A plain GET built from the key fields rather than from the journal object.
        HttpRequests.getFromUrl("V5", ApiUrls.catalogCjfdPeriodUrl(code, year, month), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log("onFailure " + e);
                onLoadFailed();
            }

            @Override
            public void parseResponse(int code, Headers headers, String content) {
                try {
                    Logger.log("sam success " + content);
                    JSONObject object = JSON.parseObject(content);
                    int errorCode = object.getIntValue("errorcode");
                    boolean isFree = object.getBooleanValue("Present");
                    // The free flag is recorded before the error check, as with the flags in
                    // requestPriceInfo.
                    journalData.setFree(isFree);
                    if ((1 == errorCode)) {
                        ArrayList<JournalHowNetBean> list = (ArrayList<JournalHowNetBean>) JSON.parseArray(object.getString("rows"), JournalHowNetBean.class);
                        journalData.setJournalBeans(list);
                        startSimilarJournalsRequest(JournalDetailFragment.this);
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

    private void requestSimilarJournals() {
        // LinkedHashMap keeps insertion order, so the serialized JSON body lists the keys in this
        // order.
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("page", "1");
        maps.put("rows", "6");
        maps.put("ecode", code);
        // The keyword comes from the bean that requestPriceInfo stored, so this step depends on
        // that step having succeeded.
        maps.put("keyword", journalData.getJournalBean().getName());

        String json = JSON.toJSONString(maps);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Failures here are not fatal: the data gathered so far is still delivered, just
                // without a similar list.
                startNotifyDataLoaded(JournalDetailFragment.this);
            }

            @Override
            public void parseResponse(int code, Headers headers, String content) {
                try {
                    JSONObject object = JSON.parseObject(content);
                    int errorCode = object.getIntValue("errorcode");

                    if ((1 == errorCode)) {
                        List<JCD0800> list = JSON.parseArray(object.getString("rows"), JCD0800.class);
                        journalData.setSimilarList(list);
                        startNotifyDataLoaded(JournalDetailFragment.this);
                    } else {
                        startNotifyDataLoaded(JournalDetailFragment.this);
                    }
                } catch (Exception e) {
                    startNotifyDataLoaded(JournalDetailFragment.this);
                }
            }
        });
    }

    /**
     * Static entry points that the anonymous callbacks use to move the chain on to its next step
     * on a given fragment.
     */
    static void startSamInfoRequest(JournalDetailFragment fragment) {
        fragment.requestSamInfo();
    }

    static void startSimilarJournalsRequest(JournalDetailFragment fragment) {
        fragment.requestSimilarJournals();
    }

    static void startNotifyDataLoaded(JournalDetailFragment fragment) {fragment.notifyDataLoaded();}

    /**
     * Empty by default; called on any network, parse or errorcode failure in the first two
     * requests.
     */
    protected void onLoadFailed() {

    }

    /**
     * Empty by default; called when the chain finishes, and only while the fragment is added.
     */
    protected void onDataReady() {

    }

    private void notifyDataLoaded() {
        if (isAdded()) {
            onDataReady();
        }
        //判断上级组件是否需要额外的事件
        if (listener != null) {
            listener.onJournalLoaded(journalData);
        }
    }

    private void initArguments() {
        // Without arguments the key fields stay null; with arguments but no journal they become
        // empty strings.
        if (getArguments() != null) {
            journal = getArguments().getParcelable("JCU0100");
            journalName = null == journal ? "" : journal.getName();
            code = null == journal ? "" : journal.getCode();
            year = null == journal ? "" : journal.getYear();
            month = null == journal ? "" : journal.getMonth();
            if (journal != null) {
                journal.setType("p");
            }
        }

        // journalData is rebuilt on every call, with or without arguments, so the request
        // callbacks can write into it with no null check.
        journalData = new WrapJournalData();
        journalData.setJCU0100(journal);
        journalData.setYear(year);
        journalData.setMonth(month);
        journalData.setCode(code);
    }

    /**
     * Probes the downloads for an epub row under this user and issue key; moveToFirst is true only
     * for a non-empty result, and the probe cursor is closed straight away.
     */
    protected boolean hasEpub() {
        boolean exists = false;
        Cursor c = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), code + year + month, "epub");
        if (c != null) {
            exists = c.moveToFirst();
            c.close();
        }
        return exists;
    }

    /**
     * Same probe as hasEpub, with category pdf.
     */
    protected boolean hasPdf() {
        boolean exists = false;
        Cursor c = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), code + year + month, "pdf");
        if (c != null) {
            exists = c.moveToFirst();
            c.close();
        }
        return exists;
    }
}
