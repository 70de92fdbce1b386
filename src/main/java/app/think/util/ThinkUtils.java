/*
 * Gathers display-text helpers. Text cleanup strips HTML and whitespace from strings. Label
 * resolution turns free, promotion and app-label flags from several bean types into one label. A
 * catalog loader fetches a table of contents and opens the online reader. MarkBean carries the
 * time-windowed flags for the label path, while the four other bean adapters ignore time windows
 * and check only plain flags. The outer class keeps no state, and its helpers are static.
 */
package app.think.util;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import app.date.DateUtils2;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.NetworkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.query.PDD0400;
import com.drarorel.client.bean.PDU.PDU0002;
import com.drarorel.client.core.think.bean.BookCatalogBean;
import com.drarorel.client.core.think.bean.PDP0000;
import com.drarorel.client.core.think.bean.PUB0100;

import crypto.RsaCipher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public abstract class ThinkUtils {
    /**
     * Plain holder of the free-download and app-promotion flags with their time windows, read by
     * getFreeLabel. Equality and hashing cover all seven fields.
     */
    public static class MarkBean {
        /***限免显示标签**/
        private String isFree;
        /***限免开始时间**/
        private String freeStartTime;
        /***限免结束时间**/
        private String freeEndTime;
        /***APP促销**/
        private String isAppSale;
        /***APP促销开始时间**/
        private String appSaleStartTime;
        /***APP促销结束时间**/
        private String appSaleEndTime;
        /***APP限免标签**/
        private String appLabel;

        /**
         * Lets a subclass opt out of equality with this type. equals asks the other object to
         * accept this one, which keeps equals symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof MarkBean;
        }


        public String getAppLabel() {
            return this.appLabel;
        }

        public String getAppSaleEndTime() {
            return this.appSaleEndTime;
        }

        public String getAppSaleStartTime() {
            return this.appSaleStartTime;
        }

        public String getFreeEndTime() {
            return this.freeEndTime;
        }


        public String getFreeStartTime() {
            return this.freeStartTime;
        }

        public String getIsAppSale() {
            return this.isAppSale;
        }

        public String getIsFree() {
            return this.isFree;
        }




        public void setAppLabel(String appLabel) {
            this.appLabel = appLabel;
        }

        public void setAppSaleEndTime(String appSaleEndTime) {
            this.appSaleEndTime = appSaleEndTime;
        }

        public void setAppSaleStartTime(String appSaleStartTime) {
            this.appSaleStartTime = appSaleStartTime;
        }

        public void setFreeEndTime(String freeEndTime) {
            this.freeEndTime = freeEndTime;
        }

        public void setFreeStartTime(String freeStartTime) {
            this.freeStartTime = freeStartTime;
        }

        public void setIsAppSale(String isAppSale) {
            this.isAppSale = isAppSale;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MarkBean)) return false;
            MarkBean other = (MarkBean) o;
            if (!other.canEqual(this)) return false;
            String thisIsFree = getIsFree();
            String otherIsFree = other.getIsFree();
            // A field pair counts as equal when both values are null or equals holds. The first
            // mismatch returns false.
            if (thisIsFree == null ? otherIsFree != null : !thisIsFree.equals(otherIsFree)) return false;
            String thisFreeStartTime = getFreeStartTime();
            String otherFreeStartTime = other.getFreeStartTime();
            if (thisFreeStartTime == null ? otherFreeStartTime != null : !thisFreeStartTime.equals(otherFreeStartTime)) return false;
            String thisFreeEndTime = getFreeEndTime();
            String otherFreeEndTime = other.getFreeEndTime();
            if (thisFreeEndTime == null ? otherFreeEndTime != null : !thisFreeEndTime.equals(otherFreeEndTime)) return false;
            String thisIsAppSale = getIsAppSale();
            String otherIsAppSale = other.getIsAppSale();
            if (thisIsAppSale == null ? otherIsAppSale != null : !thisIsAppSale.equals(otherIsAppSale)) return false;
            String thisAppSaleStartTime = getAppSaleStartTime();
            String otherAppSaleStartTime = other.getAppSaleStartTime();
            if (thisAppSaleStartTime == null ? otherAppSaleStartTime != null : !thisAppSaleStartTime.equals(otherAppSaleStartTime)) return false;
            String thisAppSaleEndTime = getAppSaleEndTime();
            String otherAppSaleEndTime = other.getAppSaleEndTime();
            if (thisAppSaleEndTime == null ? otherAppSaleEndTime != null : !thisAppSaleEndTime.equals(otherAppSaleEndTime)) return false;
            String thisAppLabel = getAppLabel();
            String otherAppLabel = other.getAppLabel();
            if (thisAppLabel == null ? otherAppLabel != null : !thisAppLabel.equals(otherAppLabel)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the same seven fields as equals, multiplying by 59 and using 43 for a null
            // field. With all fields null the result runs 1, 102, 6061 and so on, and later steps
            // wrap on int overflow, which Java permits.
            int result = 1;
            String isFree = getIsFree();
            result = result * 59 + (isFree == null ? 43 : isFree.hashCode());
            String freeStartTime = getFreeStartTime();
            result = result * 59 + (freeStartTime == null ? 43 : freeStartTime.hashCode());
            String freeEndTime = getFreeEndTime();
            result = result * 59 + (freeEndTime == null ? 43 : freeEndTime.hashCode());
            String isAppSale = getIsAppSale();
            result = result * 59 + (isAppSale == null ? 43 : isAppSale.hashCode());
            String appSaleStartTime = getAppSaleStartTime();
            result = result * 59 + (appSaleStartTime == null ? 43 : appSaleStartTime.hashCode());
            String appSaleEndTime = getAppSaleEndTime();
            result = result * 59 + (appSaleEndTime == null ? 43 : appSaleEndTime.hashCode());
            String appLabel = getAppLabel();
            result = result * 59 + (appLabel == null ? 43 : appLabel.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ThinkUtils.MarkBean(isFree=" + getIsFree() + ", freeStartTime=" + getFreeStartTime()
                    + ", freeEndTime=" + getFreeEndTime() + ", isAppSale=" + getIsAppSale()
                    + ", appSaleStartTime=" + getAppSaleStartTime() + ", appSaleEndTime=" + getAppSaleEndTime()
                    + ", appLabel=" + getAppLabel() + ")";
        }

    }

    /**
     * Runs a series of fixed replacements, a regex rewrite and Html.fromHtml, then trims the
     * result. html is reassigned only after every step succeeds, so if any step throws, the
     * exception is swallowed and the input comes back unchanged.
     */
    public static String stripHtml(String html) {
        try {
            String text = StringReplacer.replace(html, new String[]{" ", "", "\t", ""}, "");
            // These replacements write '<' and '>' before Html.fromHtml runs, so the brackets they
            // produce are parsed as markup rather than kept as literal text.
            text = StringReplacer.replace(text, new String[]{""}, "<");
            text = StringReplacer.replace(text, new String[]{""}, ">");
            text = StringReplacer.replace(text, new String[]{"\r\n", "\n", "\r", "", "", "", "", "", "", ""}, "");
            text = text.replaceAll("", "$1");
            text = Html.fromHtml(text).toString();
            html = text.trim();
        } catch(Exception e) {}
        return html;
    }
    /**
     * Same pipeline as stripHtml, but without the bracket step, and it removes <div> and </div>
     * along with the line breaks. Failures also return the input unchanged.
     */
    public static String stripHtmlDiv(String html) {
        try {
            String text = StringReplacer.replace(html, new String[]{" ", "", "\t", ""}, "");
            text = StringReplacer.replace(text, new String[]{"\r\n", "\n", "\r", "", "", "<div>", "</div>"}, "");
            text = text.replaceAll("", "$1");
            text = Html.fromHtml(text).toString();
            html = text.trim();
        } catch(Exception e) {}
        return html;
    }
    /**
     * This is the only path that consults time windows; the other getFreeLabel variants check
     * plain flags.
     */
    public static String getFreeLabel(MarkBean bean) {
        return resolveTimedLabel(bean.getIsFree(), bean.getFreeStartTime(), bean.getFreeEndTime(), bean.getIsAppSale(), bean.getAppSaleStartTime(), bean.getAppSaleEndTime(), bean.getAppLabel());
    }
    public static String getFreeLabelPdd(PDD0400 bean) {
        return resolveFreeLabel(bean.getIsFreeDownload(), bean.getIsAPPSale(), bean.getAppLabels());
    }
    public static String getFreeLabelPdu(PDU0002 bean) {
        return resolveFreeLabel(bean.getIsFreeDownload(), bean.getIsAPPSale(), bean.getAppLabels());
    }
    public static String getFreeLabelPdp(PDP0000 bean) {
        return resolveFreeLabel(bean.getIsFreeDownload(), bean.getIsAppSale(), bean.getAppLabels());
    }
    /**
     * Passes the promotion flag in the app-sale position.
     */
    public static String getFreeLabelPub(PUB0100 bean) {
        return resolveFreeLabel(bean.getIsfreedownload(), bean.getIspromotion(), bean.getApplabels());
    }
    /**
     * Checks run in a fixed priority: free download "1", then app sale "1", then app label "2",
     * then app label "1". The first hit decides the label, and anything else falls to the last
     * return.
     */
    private static String resolveFreeLabel(String freeDownload, String appSale, String appLesble) {
        if(!StringUtils.isEmpty(freeDownload) && "1".equals(freeDownload))
            return "";
        if(!StringUtils.isEmpty(appSale) && "1".equals(appSale))
            return "";
        if(!StringUtils.isEmpty(appLesble) && "2".equals(appLesble))
            return "";
        if(!StringUtils.isEmpty(appLesble) && "1".equals(appLesble))
            return "";
        return "";
    }
    private static String resolveTimedLabel(String isFree, String freeStartTime, String freeEndTime, String isAppSale, String appSaleStartTime, String appSaleEndTime, String appLabel) {
        // Each flag counts only while DateUtils2.isOpenNow accepts it together with its start and
        // end times. The app label checked afterward has no time window.
        if(DateUtils2.isOpenNow(isFree,freeStartTime,freeEndTime))
            return "";
        //--判断app促销是否开启（限免标记优先级高）
        if(DateUtils2.isOpenNow(isAppSale,appSaleStartTime,appSaleEndTime))
            return "";
        if(!StringUtils.isEmpty(appLabel) && "2".equals(appLabel))
            return "";
        if(!StringUtils.isEmpty(appLabel) && "1".equals(appLabel))
            return "";
        return "";
    }




    /**
     * String concatenation applies after the method chain, so the two ideographic spaces are
     * prefixed after the trim and survive it. The chain turns the line-break variants and </div>
     * into newlines, trims, and then deletes the newlines that remain.
     */
    public static String formatIntro(String intro) {
       return "\u3000\u3000"+StringReplacer.replace(StringReplacer.replace(intro, new String[]{" ", "", "\t", ""}, ""),
                        new String[]{"\r\n", "\n", "\r", "", "", "", "</div>"}, "\n")
                .replaceAll("", "")
                .replaceAll("","\n")
                .trim()
                .replaceAll("\n","")
                .replaceAll("", "");
    }


    /**
     * Null or empty input gives an empty string instead of null. Otherwise every '#' is removed,
     * so "12#3" becomes "123".
     */
    public static String removeHash(String publishdate) {
        return !TextUtils.isEmpty(publishdate) ? publishdate.replaceAll( "#", "") :"";
    }


    /**
     * Fetches the catalog only when the network is up, and otherwise shows a toast. The request
     * carries one parameter, the login real name encrypted with RsaCipher. On a JSON reply with
     * code 200, the data array is parsed into BookCatalogBean items, and the reader is opened with
     * them, the title and the same url.
     */
    public static void loadCatalog(Activity activity,String title, String url){
        if (NetworkUtils.isConnected(activity)) {
            AbstractMap<String, String> params = new LinkedHashMap<>();
            params.put("",
                    RsaCipher.encrypt(AccountPrefs.getLoginRealName()));
            HttpRequests.getWithParams(ApiUrls.bookCatalogUrl(url), params,
                    new ActivityAwareCallback(activity) {
                        @Override
                        public void onError(Exception e) {
                            // Transport errors are only logged, and the user sees no message.
                            Logger.log(e.getMessage());
                        }

                        @Override
                        public void parseResponse(int status, Headers headers, String response) {
                            Logger.log(response);
                            JSONObject json = JSON.parseObject(response);
                            // The code is read with getIntValue, so a reply without a code is
                            // treated as not 200.
                            if(json.getIntValue("code") == 200) {
                                List<BookCatalogBean> books = JSON.parseArray(
                                        json.getJSONArray("data").toJSONString(),
                                        BookCatalogBean.class);
                                ActivityNavigator.startPinDeReadOnline(activity, new ArrayList<>(books), title, url);
                            } else {
                                // Any other code shows the server's msg when present, and a
                                // fallback toast otherwise.
                                String msg = json.getString("msg");
                                if(!TextUtils.isEmpty(msg)) ToastUtils.showTop(activity, msg);
                                else ToastUtils.showTop(activity, "");
                            }
                        }
                    });
        } else ToastUtils.showTop(activity, "");
    }
}
