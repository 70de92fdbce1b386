/*
 * Shared helpers for membership screens: they format prices, countdowns and currency symbols,
 * decide whether a coupon applies to a service type, and send membership requests, passing the
 * caller's callback on. Coupon checks flow from showCouponHint through isCouponUsable or
 * countUsableCoupons into isUsableFor, which matches a type against a semicolon separated list.
 * The static packetIds list is shared state: loadPacketIds fills it from the user agreement
 * request and containsPacket reads it, so loading must finish first. refreshVipStatus and
 * applyVipStatus store the VIP check result in AccountPrefs as the vip font flag.
 */
package app.copy;

import app.account2.AccountPrefs;
import app.adapter9.DetailAdapter;
import app.compare.AreaGate;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.DateUtils2;
import app.util.TextFormats;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.oav.OAV0000;
import com.drarorel.client.bean.oav.OAV0001;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * @decs: 管理vip所需的工具类公用方法
 */
abstract public class VipUtils {
    // 当前用户已拥有的套餐 ID
    public static ArrayList packetIds = new ArrayList();

    /**
     * Shows either the discount of the coupon attached to the bean, such as -5元 when its price is
     * 5, or, when that coupon does not apply, a count of unexpired coupons usable for type,
     * falling back to 暂无可用优惠券 when the count is zero. A null couponBean leaves both views as they
     * were.
     */
    public static void showCouponHint(DetailAdapter adapter, OAV0000 couponBean, AppCompatTextView useCouponHint,  AppCompatTextView couponCount, String type) {
        if (couponBean != null) {
            if (isCouponUsable(couponBean, type)) {
                useCouponHint.setVisibility(View.GONE);
                couponCount.setVisibility(View.VISIBLE);
                couponCount.setText(TextFormats.formatLocale("-%s元", couponBean.getCouponPrice()));
            } else {
                couponCount.setVisibility(View.GONE);
                useCouponHint.setVisibility(View.VISIBLE);
                String couponsHint = countUsableCoupons(couponBean, type) > 0 ? TextFormats.formatLocale("%s张可用优惠券", countUsableCoupons(couponBean, type)) : "暂无可用优惠券";
                useCouponHint.setText(couponsHint);
            }
        }
    }

    /**
     * The #.## pattern drops trailing zeros and keeps at most two decimals: 12.0 becomes 12, 12.5
     * stays 12.5 and 3.14159 becomes 3.14.
     */
    public static String formatPrice(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(value);
    }

    /**
     * 根据广告类型获取广告
     *
     * @param advertType
     * @param callback
     */
    public static void fetchByType(int advertType, ActivityAwareCallback callback) {
        // LinkedHashMap keeps type before idenId in the request parameters.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", String.valueOf(advertType));
        params.put("idenId", AccountPrefs.getLoginUid());
        HttpRequests.getWithParams(ApiUrls.advertListUrl(), params, callback);
    }

    /**
     * 计算时间（小时）
     */
    public static String formatHours(long date) {
        // The difference to now is cut to whole hours, and values up to 9 get a leading zero, so a
        // target 3.5 hours away gives 03 and one 12 hours away gives 12.
        long totalMilliseconds = date - System.currentTimeMillis();
        Long hour = totalMilliseconds / (1000 * 60 * 60);
        return hour > 9 ? TextFormats.formatLocale("%s", hour) : TextFormats.formatLocale("0%s", hour);
    }

    /**
     * 计算时间（分钟）
     */
    public static String formatMinutes(long date) {
        long totalMilliseconds = date - System.currentTimeMillis();
        long hour = totalMilliseconds / (1000 * 60 * 60);
        // Subtracting hour * 60 from the total minutes leaves only the minutes within the current
        // hour: 1.5 hours left gives hour 1, 90 minutes in all, and 30 returned.
        long minute = totalMilliseconds / (1000 * 60) - (hour * 60);
        return minute > 9 ? TextFormats.formatLocale("%s", minute) : TextFormats.formatLocale("0%s", minute);
    }

    /**
     * 计算时间（秒）
     */
    public static String formatSeconds(long date) {
        long totalMilliseconds = date - System.currentTimeMillis();
        long hour = totalMilliseconds / (1000 * 60 * 60);
        long minute = totalMilliseconds / (1000 * 60) - (hour * 60);
        // Same remainder scheme one step further: 3,725,000 ms gives hour 1, minute 62 - 60 = 2
        // and second 3725 - 3600 - 120 = 5, returned as 05.
        long second = totalMilliseconds / 1000 - (hour * 60 * 60) - (minute * 60);
        return second > 9 ? TextFormats.formatLocale("%s", second) : TextFormats.formatLocale("0%s", second);
    }

    /**
     * 获取最新有效的会员组合购套餐
     */
    public static JSONObject findActiveMember(JSONArray packetItems) {
        // Among entries with IsMember 1 or 3 and a positive MemberDiscount, returns the one whose
        // MemberEndTime is latest; entries whose end time fails to parse are skipped. On equal end
        // times the earlier entry in the array is kept, since the comparison is strict.
        if (packetItems == null || packetItems.isEmpty()) {
            return null;
        }

        JSONObject validMembership = null;
        // Any end time after 1970 beats the -1 start, so the first qualifying entry that parses is
        // taken before later ones compete.
        long latestEndTimeMillis = -1;

        // 筛选有效会员（IsMember 为 1 或 3 且 MemberDiscount > 0）
        for (int i = 0; i < packetItems.size(); i++) {
            JSONObject item = packetItems.getJSONObject(i);
            int isMember = item.getIntValue("IsMember");
            int memberDiscount = item.getIntValue("MemberDiscount");

            if ((isMember == 1 || isMember == 3) && memberDiscount > 0) {
                // 解析到期时间
                String endTimeStr = item.getString("MemberEndTime");
                try {
                    long endTimeMillis = DateUtils2.parseToMillis(endTimeStr, "yyyy-MM-dd HH:mm:ss");

                    // 找到最新的到期时间
                    if (endTimeMillis > latestEndTimeMillis) {
                        latestEndTimeMillis = endTimeMillis;
                        validMembership = item;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // 如果没有有效会员，返回第一个元素
        if (validMembership == null) {
            // A non-empty array always yields an entry: with no qualifying member the first
            // element is returned, so callers get null only for a null or empty array.
            validMembership = packetItems.getJSONObject(0);
        }

        return validMembership;
    }

    /**
     * 获取套餐展示币种
     *
     * @param onvProduct 会员套餐实体类
     */
    public static String currencySymbolOnv(ONV0002 onvProduct) {
        if (onvProduct != null) {
            // Only the exact code USD maps to $; any other currency, a null currency or a null
            // product shows ￥.
            if ("USD".equals(onvProduct.getCurrency())) {
                return "$";
            } else {
                return "￥";
            }
        }
        return "￥";
    }

    /**
     * 获取套餐展示币种
     *
     * @param item OAV套餐实体类
     */
    public static String currencySymbolOav(OAV0001 item) {
        if (item != null) {
            // Same rule as currencySymbolOnv, applied to the other product bean.
            if ("USD".equals(item.getCurrency())) {
                return "$";
            } else {
                return "￥";
            }
        }
        return "￥";
    }

    public static long parseTime(String startTime) {
        // When parsing throws, the current time is returned; countUsableCoupons compares that
        // against a later or equal System.currentTimeMillis(), so such a coupon is never counted.
        try {
            return DateUtils2.parseToMillis(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS");
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Counts coupons whose endTime is still in the future and whose usableMemInfo lists type. The
     * bean must not be null, and the count is 0 when the bean reports no coupons or its array is
     * null or empty.
     */
    public static int countUsableCoupons(OAV0000 bean, String type) {
        int count = 0;
        if (!bean.isHaveCoupon()) {
            return count;
        }
        if (bean.getCoupons() == null || bean.getCoupons().isEmpty()) {
            return count;
        }
        JSONArray array = bean.getCoupons();
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            String endTime = object.getString("endTime");
            String usableMemInfo = object.getString("usableMemInfo");
            if (parseTime(endTime) > System.currentTimeMillis()) {
                if (isUsableFor(type, usableMemInfo)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean isCouponUsable(OAV0000 bean, String type) {
        // Coupon validity is treated as an end time in epoch milliseconds: the coupon applies only
        // when its price is positive, the end time is set and still ahead, and its usable info
        // lists type.
        boolean isEqualOrMoreThanZero = bean.getCouponPrice() > 0;
        boolean nonExpired = bean.getCouponValidity() > 0;
        boolean inValidPeriod = System.currentTimeMillis() < bean.getCouponValidity();
        return isEqualOrMoreThanZero && nonExpired && inValidPeriod && isUsableFor(type, bean.getCouponUsableInfo());
    }

    /**
     * 分离出服务类型，做匹配使用
     *
     * @param type       上层需要使用的服务类型
     * @param usableInfo 数据源中获取的服务类型
     */
    public static boolean isUsableFor(String type, String usableInfo) {
        // Matching is by exact element: usableInfo a;b matches type a or b but not ab. An empty or
        // null usableInfo matches nothing, while a value made only of semicolons, such as ;;,
        // splits into zero parts and matches every type.
        if (TextUtils.isEmpty(usableInfo)) {
            return false;
        }
        try {
            String[] serviceTypes = usableInfo.split(";");
            if (serviceTypes.length > 0) {
                List<String> services = Arrays.asList(serviceTypes);
                return services.contains(type);
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 获取用户会员信息
     *
     * @param callback callback
     */
    public static void fetchMemberInfo(ActivityAwareCallback callback) {
        HttpRequests.getWithUid(ApiUrls.aiCardsUrl(), callback);
    }

    /**
     * 获取用户身份
     *
     * @param callback callback
     */
    public static void fetchIdentity(ActivityAwareCallback callback) {
        String url = TextFormats.formatLocale("%s?idenId=%s", ApiUrls.cnkivipIndexApiUrl(), AccountPrefs.getLoginUid());
        HttpRequests.getWithUid(url, callback);
    }

    /**
     * Signals that loadPacketIds has finished, whether the ids were fetched, failed to load or
     * were already present.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * 获取用户特权列表
     *
     * @param callback callback
     */
    public static void fetchPrivilegeList(ActivityAwareCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        // Students send p=COMMON_STU; other users send no parameters at all.
        if (AccountPrefs.isStudentIdentity()) {
            params.put("p", "COMMON_STU");
        }
        HttpRequests.getWithParams(ApiUrls.vipListUrl(), params, callback);
    }

    /**
     * 刷新当前用户vip状态
     */
    public static void refreshVipStatus() {
        // Does nothing for a logged-out user, so the stored vip font flag keeps its previous value
        // in that case.
        if (AccountPrefs.isLoggedIn()) {
            HttpRequests.getWithUid(
                    TextFormats.formatLocale("%s?idenId=%s", ApiUrls.vipUrl(), AccountPrefs.getLoginUid()),
                    new ResponseCallback<String>() {
                        @Override
                        public void onFailure(Exception error) {
                            // A failed request, like a body that fails to parse below, clears the
                            // vip font flag.
                            AccountPrefs.setCanSetVipFont(false);
                        }

                        @Override
                        public void onSuccess(int statusCode, Headers headers, String body) {
                            try {
                                JSONObject response = JSON.parseObject(body);
                                applyVipStatus(response);
                            } catch (Exception ex) {
                                AccountPrefs.setCanSetVipFont(false);
                            }
                        }
                    }
            );
        }
    }

    /**
     * 获取用户专业身份
     *
     * @param callback
     */
    public static void fetchUserRole(ActivityAwareCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", AccountPrefs.isStudentIdentity() ? "stu" : "pro");
        HttpRequests.getWithParams(ApiUrls.proIconUrl(), params, callback);
    }

    /**
     * 加载权限集合
     *
     * @param fragment
     * @param callback
     */
    public static void loadPacketIds(Fragment fragment, Callback2 callback) {
        // Fetches only when logged in and the shared list is still empty, so the list loads at
        // most once until it is emptied; in every other case the callback fires at once. In both
        // paths onComplete is the signal that packetIds may be read.
        if (AccountPrefs.isLoggedIn() && packetIds.isEmpty()) {
            fetchPacketList(new ActivityAwareCallback(fragment) {
                @Override
                public void onError(Exception ex) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String body) {
                    JSONObject data = JSON.parseObject(body);
                    JSONArray rows = data.getJSONArray("rows");
                    if (rows != null && !rows.isEmpty()) {
                        for (int i = 0; i < rows.size(); i++) {
                            JSONObject item = rows.getJSONObject(i);
                            int packetId = item.getIntValue("packetId");
                            // contains is given the boxed int, so an id already in the list is not
                            // added twice; containsPacket casts elements back to int, so the list
                            // must hold only Integer values.
                            if (!packetIds.contains(packetId)) {
                                packetIds.add(packetId);
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * 获取当前用户套餐协议
     *
     * @param callback
     */
    public static void fetchPacketList(ActivityAwareCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("IdenID", AccountPrefs.getLoginUid());
        HttpRequests.putParamsWithUid(ApiUrls.userAgreementUrl(), params, callback);
    }

    /**
     * 获取当前账户优惠券
     *
     * @param callback callback
     */
    public static void fetchOrders(int type, ActivityAwareCallback callback) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Caller type 0 is sent as Type 1 and type 1 as Type 2; any other value sends no Type
        // field, only Uid.
        if (0 == type) {
            map.put("Type", 1);
        } else if (1 == type) {
            map.put("Type", 2);
        }
        map.put("Uid", AccountPrefs.getLoginUid());
        String json = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUsableUrl(), json, callback);
    }

    /**
     * 是否纳入会员免费期
     */
    public static boolean isNotExpired(long value) {
        // Treats value as an end time in epoch milliseconds; 0 or a negative value means no free
        // period.
        return value > 0 && System.currentTimeMillis() < value;
    }

    /**
     * 身份判断（普通用户）
     *
     * @return boolean
     */
    public static boolean isNormalUser() {
        // Requires a login, no student identity and an AreaGate access level of 0; a logged-out
        // user is never a normal user.
        return AccountPrefs.isLoggedIn() && !AccountPrefs.isStudentIdentity() && AreaGate.helper.getAccessLevel() == 0;
    }

    /**
     * 权限集合是否包含相应权限
     */
    public static boolean containsPacket(JSONArray array) {
        // Returns true as soon as any id in packetIds equals the packetId of any array entry;
        // entries without a packetId key are skipped, and an empty packetIds always gives false,
        // so loadPacketIds should complete first.
        if (array == null || array.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packetIds.size(); i++) {
            int packetId = (int) packetIds.get(i);
            for (int j = 0; j < array.size(); j++) {
                JSONObject object = array.getJSONObject(j);
                if (object.containsKey("packetId")) {
                    if (packetId == object.getIntValue("packetId")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取当前账户vip状态
     *
     * @param callback callback
     */
    public static void fetchVipStatus(ActivityAwareCallback callback) {
        HttpRequests.getWithUid(
                TextFormats.formatLocale("%s?idenId=%s", ApiUrls.vipUrl(), AccountPrefs.getLoginUid()),
                callback
        );
    }

    /**
     * 设置当前用户是否拥有vip称号的基础判断
     */
    public static void applyVipStatus(JSONObject data) {
        try {
            // getBooleanValue yields false for a missing key, so vip and login must both be
            // present and true.
            boolean hasVip = data.getBooleanValue("vip");
            boolean hasLogin = data.getBooleanValue("login");
            if (AccountPrefs.isLoggedIn() && hasVip && hasLogin) {
                if (data.containsKey("vipList")) {
                    JSONArray vipList = data.getJSONArray("vipList");
                    if (vipList != null && vipList.size() > 0) {
                        for (int i = 0; i < vipList.size(); i++) {
                            JSONObject temp = vipList.getJSONObject(i);
                            int vipType = temp.getIntValue("vipType");
                            // The flag ends true once any entry has one of these eight vipType
                            // codes, since the method returns at the first match; a non-matching
                            // entry only sets false, which a later match can still overturn.
                            if (vipType == 111 || vipType == 112 || vipType == 121 || vipType == 122 || vipType == 311 || vipType == 312 || vipType == 411 || vipType == 412) {
                                AccountPrefs.setCanSetVipFont(true);
                                return;
                            } else {
                                AccountPrefs.setCanSetVipFont(false);
                            }
                        }
                    } else {
                        AccountPrefs.setCanSetVipFont(false);
                    }
                } else {
                    AccountPrefs.setCanSetVipFont(false);
                }
            } else {
                AccountPrefs.setCanSetVipFont(false);
            }
        } catch (Exception e) {
            // Any exception, including one from a null data object, leaves the flag false.
            AccountPrefs.setCanSetVipFont(false);
        }
    }
}
