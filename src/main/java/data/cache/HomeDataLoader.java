package data.cache;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import app.date.DateUtils2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.CacheDao;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CDB.CDB0000;
import com.drarorel.client.bean.JMI.JMI0400;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import io.reactivex.Observable;

import thread.ThreadSchedulers;

import log.Logger;

public abstract class HomeDataLoader {
    private static SparseBooleanArray loadedFlags = new SparseBooleanArray();
    private static ChangeListener listener;

    private static void fetchDailyRank() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("date", DateUtils2.today());
        linkedHashMap.put("type", "1");
        linkedHashMap.put("page", "1");
        linkedHashMap.put("rows", "10");
        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), JSON.toJSONString(linkedHashMap), new ResponseCallback<String>() {
            private Boolean parseResponse(String str, String str2) {
                boolean z;
                String str3 = str2;
                try {
                    Logger.debug(str3);
                    if (TextUtils.isEmpty(str)) {
                        return Boolean.FALSE;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject response = JSON.parseObject(str);
                    if (1 == response.getInteger("errorcode").intValue()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        JSONArray jSONArray = response.getJSONArray("rows");
                        CDB0000 cdb0000 = new CDB0000();
                        cdb0000.setRank(0);
                        cdb0000.setModule("");
                        cdb0000.setUDID("");
                        cdb0000.setCode("");
                        cdb0000.setName("");
                        cdb0000.setUpdateTime(currentTimeMillis);
                        cdb0000.setContent(JSON.toJSONString(jSONArray));
                        cdb0000.setAccess(0);
                        cdb0000.setActive(0);
                        CacheDao.getInstance().save(cdb0000);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception unused) {
                    return Boolean.FALSE;
                }
            }

            private void notifyResult(Boolean bool) {
                HomeDataLoader.setLoaded(0, bool);
            }

            @Override
            public void onFailure(Exception exc) {
                HomeDataLoader.setLoaded(0, false);
            }

            @Override
            public void onSuccess(int i, Headers headers, String str) {
                Observable.just(str).map(value -> parseResponse(str, value)).observeOn(ThreadSchedulers.mainThread())
                        .subscribe(result -> notifyResult(result));
            }
        });
    }

    private static void fetchRecommendations() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", "0;1;2");
        linkedHashMap.put("page", String.valueOf(1));
        linkedHashMap.put("rows", String.valueOf(12));
        linkedHashMap.put("app", "");
        HttpRequests.postJsonWithPayloadAndUid("", ApiUrls.cjfdIndexUrl(), JSON.toJSONString(linkedHashMap), new ResponseCallback<String>() {
            private Boolean parseResponse(String str, String str2) {
                boolean z;
                char c;
                String str3 = str2;
                try {
                    Logger.debug(str3);
                    if (TextUtils.isEmpty(str)) {
                        return Boolean.FALSE;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject response = JSON.parseObject(str);
                    if (1 == response.getInteger("errorcode").intValue()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        JSONArray jSONArray = response.getJSONArray("rows");
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        // Splits the rows into three groups by their RecommendType.
                        for (int i = 0; i < jSONArray.size(); i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string = jSONObject.getString("Code");
                            String string2 = jSONObject.getString("Name");
                            String string3 = jSONObject.getString("Year");
                            String string4 = jSONObject.getString("Period");
                            String string5 = jSONObject.getString("RecommendType");
                            JMI0400 recommendItem = new JMI0400();
                            recommendItem.setRecommendType(string5);
                            recommendItem.setCode(string);
                            recommendItem.setName(string2);
                            recommendItem.setType("");
                            recommendItem.setYear(string3);
                            recommendItem.setMonth(string4);
                            c = 65535;
                            switch (string5.hashCode()) {
                                case 48:
                                    if (string5.equals("0")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case 49:
                                    if (string5.equals("1")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                                case 50:
                                    if (string5.equals("2")) {
                                        c = 2;
                                        break;
                                    }
                                    break;
                            }
                            if (c != 0) {
                                if (c != 1) {
                                    if (c == 2) {
                                        arrayList3.add(recommendItem);
                                    }
                                } else {
                                    arrayList2.add(recommendItem);
                                }
                            } else {
                                arrayList.add(recommendItem);
                            }
                        }
                        CDB0000 cdb0000 = new CDB0000();
                        cdb0000.setModule("");
                        cdb0000.setName("");
                        cdb0000.setCode("");
                        cdb0000.setUpdateTime(currentTimeMillis);
                        cdb0000.setUDID("0");
                        cdb0000.setContent(JSON.toJSONString(arrayList));
                        cdb0000.setAccess(0);
                        cdb0000.setActive(0);
                        CacheDao.getInstance().save(cdb0000);
                        CDB0000 cdb00002 = new CDB0000();
                        cdb00002.setModule("");
                        cdb00002.setName("");
                        cdb00002.setCode("");
                        cdb00002.setUpdateTime(currentTimeMillis);
                        cdb00002.setUDID("1");
                        cdb00002.setContent(JSON.toJSONString(arrayList2));
                        cdb00002.setAccess(0);
                        cdb00002.setActive(0);
                        CacheDao.getInstance().save(cdb00002);
                        CDB0000 cdb00003 = new CDB0000();
                        cdb00003.setModule("");
                        cdb00003.setName("");
                        cdb00003.setCode("");
                        cdb00003.setUpdateTime(currentTimeMillis);
                        cdb00003.setUDID("2");
                        cdb00003.setContent(JSON.toJSONString(arrayList3));
                        cdb00003.setAccess(0);
                        cdb00003.setActive(0);
                        CacheDao.getInstance().save(cdb00003);
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    return Boolean.FALSE;
                }
            }

            private void notifyResult(Boolean bool) {
                HomeDataLoader.setLoaded(1, bool);
            }

            @Override
            public void onFailure(Exception exc) {
                HomeDataLoader.setLoaded(1, false);
            }

            @Override
            public void onSuccess(int i, Headers headers, String str) {
                Observable.just(str).map(value -> parseResponse(str, value)).observeOn(ThreadSchedulers.mainThread())
                        .subscribe(result -> notifyResult(result));
            }
        });
    }

    static void setLoaded(int i, boolean z) {
        putLoaded(i, z);
    }

    private static void clearLoaded() {
        loadedFlags.clear();
    }

    public static boolean isAllLoaded() {
        return loadedFlags.size() == 2;
    }

    private static void putLoaded(int i, boolean z) {
        loadedFlags.put(i, z);
        listener.onDataChanged();
    }

    public static void load(ChangeListener changeListener) {
        if (changeListener != null) {
            listener = changeListener;
            clearLoaded();
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    fetchDailyRank();
                } else if (i == 1) {
                    fetchRecommendations();
                }
            }
        }
    }

    public interface ChangeListener {
        void onDataChanged();
    }
}
