/*
 * Loads details for one sku and then chains two list requests, reporting every stage to a
 * VelvoDorCallback. fetchBookInfo sends the sku with account identifiers and delivers the parsed
 * bean. triggerSimilar then requests six items with type "2", and only after that succeeds does
 * triggerRecommend request six with type "1". A stage whose request fails or whose body fails to
 * parse reports its own failed method, and later stages are not started. The chain also stops
 * without any callback when the callback is null or when a non-3 source type has an empty
 * getTiCai.
 */
package app.velvodor;

import app.net.api.ApiUrls;

import android.text.TextUtils;

import com.drarorel.client.bean.query.PDD0400;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import log.Logger;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;

public class VelvoDorRecommender {

    /**
     * Used only in the first request; the later list requests use the sku returned in the parsed
     * bean.
     */
    private final String sku;

    /**
     * May be null: every delivery is guarded, and a null callback also keeps the follow-up
     * requests from being made.
     */
    private final VelvoDorCallback callback;

    public VelvoDorRecommender(String sku, VelvoDorCallback callback) {
        this.sku = sku;
        this.callback = callback;
    }

    public void fetchBookInfo() {
        // LinkedHashMap keeps the parameters in insertion order.
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("sku", sku);
        params.put("openid", AccountPrefs.getOpenId());
        params.put("idenId", AccountPrefs.getLoginUid());

        HttpRequests.putParamsWithUid(ApiUrls.bookInfoUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                if (callback != null) callback.onBookInfoFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.debug(result);
                    // A malformed body throws inside the try and is reported as onBookInfoFailed.
                    VelvoDorInfoBean infoBean = com.alibaba.fastjson2.JSON.parseObject(result, VelvoDorInfoBean.class);

                    if (callback != null) {
                        callback.onBookInfoLoaded(infoBean);
                        // Started only after the caller has received the bean, so onBookInfoLoaded
                        // always comes before any similar-list callback.
                        triggerSimilar(infoBean);
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    if (callback != null) callback.onBookInfoFailed();
                }
            }
        });
    }

    private void triggerSimilar(VelvoDorInfoBean bean) {
        // 来源类型为3时按分类号请求，否则需要题材
        String url;
        if (bean.getSourceType() == 3) {
            url = ApiUrls.sameClassListUrl(bean.getSku(), bean.getClassCode(), "2", 6);
        } else {
            // Example: with sourceType 5 and an empty getTiCai, the method returns here, so
            // neither the similar nor the recommend request is made and no callback fires.
            if (!TextUtils.isEmpty(bean.getTiCai())) {
                url = ApiUrls.sameClassListTiCaiUrl(bean.getSku(), bean.getClassCode(), "2", 6, bean.getTiCai());
            } else return;
        }

        Logger.debug("图书详情推荐：" + url);
        HttpRequests.getFromUrl("V5", url, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("图书详情推荐：" + e.toString());
                if (callback != null) callback.onSimilarFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.debug("图书详情推荐" + result);
                    if (callback != null) {
                        // Parsing sits inside the try, so a bad body reports onSimilarFailed and
                        // triggerRecommend is never reached.
                        List<PDD0400> list = com.alibaba.fastjson2.JSON.parseArray(result, PDD0400.class);
                        callback.onSimilarLoaded(list);

                        // 接着请求推荐书籍
                        triggerRecommend(bean);
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    if (callback != null) callback.onSimilarFailed();
                }
            }
        });
    }

    private void triggerRecommend(VelvoDorInfoBean bean) {
        String url;
        // Uses the same URL choice as triggerSimilar with "1" in place of "2", so both lists share
        // the sku, class code and size of 6.
        if (bean.getSourceType() == 3) {
            url = ApiUrls.sameClassListUrl(bean.getSku(), bean.getClassCode(), "1", 6);
        } else {
            if (!TextUtils.isEmpty(bean.getTiCai())) {
                url = ApiUrls.sameClassListTiCaiUrl(bean.getSku(), bean.getClassCode(), "1", 6, bean.getTiCai());
            } else return;
        }
        Logger.debug("图书详情推荐：" + url);
        HttpRequests.getFromUrl("V5", url, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                if (callback != null) callback.onRecommendFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.debug("图书详情推荐" + result);
                    if (callback != null) {
                        List<PDD0400> list = com.alibaba.fastjson2.JSON.parseArray(result, PDD0400.class);
                        // Last stage of the chain; no further request follows.
                        callback.onRecommendLoaded(list);
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    if (callback != null) callback.onRecommendFailed();
                }
            }
        });
    }

    /**
     * Methods are called in stage order: book info, then similar, then recommend.
     */
    public interface VelvoDorCallback {
        void onBookInfoLoaded(VelvoDorInfoBean infoBean);

        void onBookInfoFailed();

        void onSimilarLoaded(List<PDD0400> list);

        void onSimilarFailed();

        void onRecommendLoaded(List<PDD0400> recommendBooks);

        void onRecommendFailed();
    }
}
