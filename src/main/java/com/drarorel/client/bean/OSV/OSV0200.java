/*
 * Holds display and pricing data for membership offers as a plain data bean with no logic between
 * its fields. Seven parallel groups (renewMonth, year, renewYear, twoYear, month, season and week)
 * each describe one offer. A select group records one chosen offer, and a final group carries
 * coupon, notice, currency and renew-visibility data. Every value enters through a setter and
 * leaves through a getter that returns the stored field unchanged, so nothing is validated,
 * computed or kept consistent across groups. The only derived value is isShowWeekItem, which reads
 * the week state and code. toString joins every field of this class into one line through the
 * getters.
 */
package com.drarorel.client.bean.OSV;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * The BeanLayout annotation attaches a layout resource id to this class. Beyond extending OSV0000,
 * the class adds only plain accessors, the derived isShowWeekItem check and a toString override.
 */
@BeanLayout(R.layout.item_osv_0100)
public class OSV0200 extends OSV0000 {
    /**
     * Start of the renewMonth group. Every plan group shares a core of tag, type, three prices,
     * state, code, name, term, description, notice, discount, subtitle and default selection, but
     * the extras differ. Only renewMonth and renewYear have a bottom notice, and week has neither
     * a success content nor an alipay limit. Code that walks the groups by field name has to allow
     * for those gaps.
     */
    private int renewMonthTag;//续费月度标签
    private int renewMonthType;//续费月度类型
    /**
     * Every plan price is a double that reads 0.0 until set. An unset price and a price
     * deliberately set to zero look the same, so this field alone cannot tell them apart.
     */
    private double renewMonthPrice;//续费价格
    private double renewMonthOPrice;//续费原价
    private double renewMonthMemberPrice;//续费权益价
    /**
     * State is a plain int that reads 0 when unset. Only the week state is ever interpreted in
     * this class, by isShowWeekItem; the other group states are just stored.
     */
    private int renewMonthState;//续费状态
    /**
     * Product codes read null until set. For the week group, isShowWeekItem treats a null or
     * zero-length code as no offer, but no such rule is applied to this or any other group here.
     */
    private String renewMonthCode;//续费产品编码
    private String renewMonthName;//续费产品描述名称
    /**
     * Terms are kept as strings and are never parsed or checked here. Comparing the terms of two
     * groups compares text unless the caller parses them first.
     */
    private String renewMonthTerm;//续费月度有效期数
    private String renewMonthDesc;//续费描述
    private String renewMonthNotice;//续费注意事项
    private String renewMonthDiscount;//续费折扣
    /**
     * Each plan group keeps its own alipay-limit int, and the select group keeps another. No
     * setter in this class updates more than one of them.
     */
    private int renewMonthAlipayLimit;//自动续费参数
    private String renewMonthSubTitle;//续费副标题
    /**
     * Default selection is stored as an int, not a boolean, so which values mean selected is
     * decided by the reader. An unset value reads 0.
     */
    private int renewMonthDefaultSelected;//续费是否默认选中
    /**
     * Only this group and renewYear declare a bottom notice. Year, twoYear, month, season and week
     * have nothing matching it.
     */
    private String renewMonthBottomNotice;//续费底部标识
    private String renewMonthSuccessContent;//续费支付成功内容
    //==================================续费基础数据对应结束===============================//
    private int yearTag;//年度标签
    /**
     * The year group begins with the tag field just above. It has sixteen fields, the same set as
     * twoYear, month and season, and no bottom notice.
     */
    private int yearType;//年度类型
    private double yearPrice;//年度价格
    private double yearOPrice;//年度原价
    private double yearMemberPrice;//年度权益价
    private int yearState;//年度状态
    private String yearCode;//年度产品编码
    private String yearName;//年度产品名称
    private String yearTerm;//年度月度有效期数
    private String yearDesc;//年度描述
    private String yearNotice;//年度注意事项
    private String yearDiscount;//年度折扣
    private String yearSubTitle;//年度副标题
    private int yearDefaultSelected;//年度是否默认选中
    private String yearSuccessContent;//年度支付成功内容
    private int yearAlipayLimit;//自动续费参数
    //==================================年度基础数据对应结束===============================//
    private int renewYearTag;//续费年度标签
    /**
     * renewYear carries the same seventeen fields as renewMonth, bottom notice included. Its
     * values are independent of the year group: setting yearPrice leaves renewYearPrice untouched.
     */
    private int renewYearType;//续费年度类型
    private double renewYearPrice;//续费年度价格
    private double renewYearOPrice;//续费年度原价
    private double renewYearMemberPrice;//续费年度权益价
    private int renewYearState;//续费年度状态
    private String renewYearCode;//续费年度产品编码
    private String renewYearName;//续费年度产品名称
    private String renewYearTerm;//续费年度有效期数
    private String renewYearDesc;//续费年度描述
    private String renewYearNotice;//续费年度注意事项
    private String renewYearDiscount;//续费年度折扣
    private String renewYearSubTitle;//续费年度副标题
    private int renewYearDefaultSelected;//续费年度是否默认选中
    private String renewYearBottomNotice;//续费年度底部标识
    private String renewYearSuccessContent;//续费年度支付成功内容
    private int renewYearAlipayLimit;//自动续费参数
    //==================================续费年度基础数据对应结束===============================//
    private int twoYearTag;//2年度标签
    /**
     * twoYear has the same sixteen fields as year and is stored separately from it.
     */
    private int twoYearType;//2年度类型
    private double twoYearPrice;//2年度价格
    private double twoYearOPrice;//2年度原价
    private double twoYearMemberPrice;//2年度权益价
    private int twoYearState;//2年度状态
    private String twoYearCode;//2年度产品编码
    private String twoYearName;//2年度产品名称
    private String twoYearTerm;//2年度月度有效期数
    private String twoYearDesc;//2年度描述
    private String twoYearNotice;//2年度注意事项
    private String twoYearDiscount;//2年度折扣
    private String twoYearSubTitle;//2年度副标题
    private int twoYearDefaultSelected;//2年度是否默认选中
    private String twoYearSuccessContent;//2年度支付成功内容
    private int twoYearAlipayLimit;//自动续费参数
    //==================================两年度基础数据对应结束===============================//
    private int monthTag;//月度标签
    /**
     * month is a group of its own, apart from renewMonth. Neither group's prices are derived from
     * the other's.
     */
    private int monthType;//月度类型
    private double monthPrice;//月度价格
    private double monthOPrice;//月度原价
    private double monthMemberPrice;//月度权益价
    private int monthState;//月度状态
    private String monthCode;//月度产品编码
    private String monthName;//月度产品名称
    private String monthTerm;//月度月度有效期数
    private String monthDesc;//月度描述
    private String monthNotice;//月度注意事项
    private String monthDiscount;//月度折扣
    private String monthSubTitle;//月度副标题
    private int monthDefaultSelected;//月度是否默认选中
    private String monthSuccessContent;//月度支付成功内容
    private int monthAlipayLimit;//自动续费参数
    //==================================月度基础数据对应结束===============================//
    private int seasonTag;//季度标签
    /**
     * season has the same sixteen-field layout as year, twoYear and month.
     */
    private int seasonType;//季度类型
    private double seasonPrice;//季度价格
    private double seasonOPrice;//季度原价
    private double seasonMemberPrice;//季度权益价
    private int seasonState;//季度状态
    private String seasonCode;//季度产品编码
    private String seasonName;//季度产品名称
    private String seasonTerm;//季度季度有效期数
    private String seasonDesc;//季度描述
    private String seasonNotice;//季度注意事项
    private String seasonDiscount;//季度折扣
    private String seasonSubTitle;//季度副标题
    private int seasonDefaultSelected;//季度是否默认选中
    private String seasonSuccessContent;//季度支付成功内容
    private int seasonAlipayLimit;//自动续费参数
    //==================================季度基础数据对应结束===============================//
    private int weekTag;//周度标签
    /**
     * week has fourteen fields, with no success content and no alipay limit. Anything filling
     * selectSuccessContent or selectAlipayLimit from a week offer has no week field to read them
     * from.
     */
    private int weekType;//周度类型
    private double weekPrice;//周度价格
    private double weekOPrice;//周度原价
    private double weekMemberPrice;//周度权益价
    private int weekState;//周度状态
    private String weekCode;//周度产品编码
    private String weekName;//周度产品名称
    private String weekTerm;//周度月度有效期数
    private String weekDesc;//周度描述
    private String weekNotice;//周度注意事项
    private String weekDiscount;//周度折扣
    private String weekSubTitle;//周度副标题
    /**
     * This is the last week field. Nothing for alipay limit or success content follows it, unlike
     * the other plan groups.
     */
    private int weekDefaultSelected;//周度是否默认选中
    //==================================周度基础数据对应结束===============================//
    private int selectTag;//购买标签
    /**
     * The select group has ten fields, a subset of a plan group. It has no state, description,
     * notice, discount, subtitle, default selection or bottom notice. Nothing in this class copies
     * a plan group into it, so it holds only what callers set.
     */
    private int selectType;//购买类型
    private double selectPrice;//购买价格
    private double selectOPrice;//购买原价
    private double selectMemberPrice;//购买权益价
    /**
     * selectCode gets no emptiness check like the one isShowWeekItem applies to weekCode. A null
     * stored here simply reads back as null.
     */
    private String selectCode;//购买产品编码
    private String selectName;//购买产品名称
    private int selectAlipayLimit;//自动续费参数
    /**
     * The chosen term is a string like the plan terms, with no parsing or range check.
     */
    private String selectTerm;//购买选中的周期term
    private String selectSuccessContent;//支付成功内容
    //==================================购买基础数据对应结束===============================//
    private String openVipNotice;//说明
    /**
     * Stored as a long that reads 0 until set. No unit, clock or expiry comparison is applied to
     * it in this class.
     */
    private long couponValidity;//有效期
    private String couponCode;
    /**
     * Because of the is prefix, the accessors are isHaveCoupon and setHaveCoupon. JavaBeans
     * introspection therefore sees this property as haveCoupon, not isHaveCoupon.
     */
    private boolean isHaveCoupon;//是否有优惠券
    /**
     * Unlike the double plan prices, the coupon amount is an int, so it cannot hold a fractional
     * amount.
     */
    private int couponPrice;
    private String couponUsableInfo;
    /**
     * Kept as the fastjson2 JSONArray itself, not as typed objects. The setter and getter pass the
     * same reference, so a change made through either side changes what this bean holds.
     */
    private JSONArray coupons;
    /**
     * A stored flag, unlike week visibility, which isShowWeekItem derives from state and code. The
     * renewMonth and renewYear fields are not consulted when this flag is read.
     */
    private boolean isShowRenewItem;// 是否显示续费数据
    /**
     * Plain text with no formatting role here; no price accessor in this class reads it.
     */
    private String currency;// 货币单位

    //====================================可用优惠券结束===================================//

    public long getCouponValidity() {
        // Reads 0 before any set call, since the long field has no initializer.
        return couponValidity;
    }

    /**
     * Overwrites the validity with any long, including zero or negative values; there is no check.
     */
    public void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    /**
     * Returns null until setCouponCode is called. Nothing ties this code to an entry in coupons.
     */
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Returns the stored text as is. No link to coupons, couponCode or isHaveCoupon is checked.
     */
    public String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    public void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    /**
     * Null until set. This notice is separate from each plan group's own notice field.
     */
    public String getOpenVipNotice() {
        return openVipNotice;
    }

    public void setOpenVipNotice(String openVipNotice) {
        this.openVipNotice = openVipNotice;
    }


    /**
     * Reports only the stored flag, false by default. It is not derived from coupons or
     * couponCode, so the flag and the coupon data can disagree unless callers keep them in step.
     */
    public boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setHaveCoupon(boolean haveCoupon) {
        isHaveCoupon = haveCoupon;
    }

    /**
     * Returns the int amount. Mixed with a double plan price in Java arithmetic it is promoted to
     * double: a price of 30.0 minus a coupon of 5 gives 25.0.
     */
    public int getCouponPrice() {
        return couponPrice;
    }

    /**
     * Any int is accepted, including zero or negative amounts; nothing compares it with a plan
     * price.
     */
    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Returns the same JSONArray reference that was set, or null if none was. Callers that iterate
     * it need a null check.
     */
    public JSONArray getCoupons() {
        return coupons;
    }

    /**
     * Stores the caller's array without copying. A later change the caller makes to that array is
     * seen through getCoupons.
     */
    public void setCoupons(JSONArray coupons) {
        this.coupons = coupons;
    }


    /**
     * Introspection names this property showRenewItem. It returns the stored flag, which is false
     * until set.
     */
    public boolean isShowRenewItem() {
        return isShowRenewItem;
    }

    /**
     * Sets only the flag; no renew group fields are cleared or changed along with it.
     */
    public void setShowRenewItem(boolean showRenewItem) {
        isShowRenewItem = showRenewItem;
    }

    /**
     * Returns the stored unit text, null until set.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Each renewMonth getter returns its field unchanged and each setter overwrites it without
     * validation. The same plain pattern holds for every plan group and the select group below.
     */
    public int getRenewMonthTag() {
        return renewMonthTag;
    }

    public void setRenewMonthTag(int renewMonthTag) {
        this.renewMonthTag = renewMonthTag;
    }

    public int getRenewMonthType() {
        return renewMonthType;
    }

    public void setRenewMonthType(int renewMonthType) {
        this.renewMonthType = renewMonthType;
    }

    public double getRenewMonthPrice() {
        return renewMonthPrice;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values. The plan groups depend on
     * whoever supplies the data for valid amounts.
     */
    public void setRenewMonthPrice(double renewMonthPrice) {
        this.renewMonthPrice = renewMonthPrice;
    }

    public double getRenewMonthOPrice() {
        return renewMonthOPrice;
    }

    public void setRenewMonthOPrice(double renewMonthOPrice) {
        this.renewMonthOPrice = renewMonthOPrice;
    }

    public double getRenewMonthMemberPrice() {
        return renewMonthMemberPrice;
    }

    public void setRenewMonthMemberPrice(double renewMonthMemberPrice) {
        this.renewMonthMemberPrice = renewMonthMemberPrice;
    }

    public int getRenewMonthState() {
        return renewMonthState;
    }

    public void setRenewMonthState(int renewMonthState) {
        this.renewMonthState = renewMonthState;
    }

    public String getRenewMonthCode() {
        return renewMonthCode;
    }

    public void setRenewMonthCode(String renewMonthCode) {
        this.renewMonthCode = renewMonthCode;
    }

    public String getRenewMonthName() {
        return renewMonthName;
    }

    public void setRenewMonthName(String renewMonthName) {
        this.renewMonthName = renewMonthName;
    }

    public String getRenewMonthTerm() {
        return renewMonthTerm;
    }

    public void setRenewMonthTerm(String renewMonthTerm) {
        this.renewMonthTerm = renewMonthTerm;
    }

    public String getRenewMonthDesc() {
        return renewMonthDesc;
    }

    public void setRenewMonthDesc(String renewMonthDesc) {
        this.renewMonthDesc = renewMonthDesc;
    }

    public String getRenewMonthNotice() {
        return renewMonthNotice;
    }

    public void setRenewMonthNotice(String renewMonthNotice) {
        this.renewMonthNotice = renewMonthNotice;
    }

    public String getRenewMonthDiscount() {
        return renewMonthDiscount;
    }

    public void setRenewMonthDiscount(String renewMonthDiscount) {
        this.renewMonthDiscount = renewMonthDiscount;
    }

    public int getRenewMonthAlipayLimit() {
        return renewMonthAlipayLimit;
    }

    public void setRenewMonthAlipayLimit(int renewMonthAlipayLimit) {
        this.renewMonthAlipayLimit = renewMonthAlipayLimit;
    }

    public String getRenewMonthSubTitle() {
        return renewMonthSubTitle;
    }

    public void setRenewMonthSubTitle(String renewMonthSubTitle) {
        this.renewMonthSubTitle = renewMonthSubTitle;
    }

    /**
     * Returns the raw int. A 0 means either never set or set to 0, and the class does not ensure
     * that at most one group is marked as default.
     */
    public int getRenewMonthDefaultSelected() {
        return renewMonthDefaultSelected;
    }

    public void setRenewMonthDefaultSelected(int renewMonthDefaultSelected) {
        this.renewMonthDefaultSelected = renewMonthDefaultSelected;
    }

    /**
     * One of two bottom-notice getters, the other being getRenewYearBottomNotice. Code working
     * over all plan groups cannot expect this accessor on year, twoYear, month, season or week.
     */
    public String getRenewMonthBottomNotice() {
        return renewMonthBottomNotice;
    }

    public void setRenewMonthBottomNotice(String renewMonthBottomNotice) {
        this.renewMonthBottomNotice = renewMonthBottomNotice;
    }

    public String getRenewMonthSuccessContent() {
        return renewMonthSuccessContent;
    }

    public void setRenewMonthSuccessContent(String renewMonthSuccessContent) {
        this.renewMonthSuccessContent = renewMonthSuccessContent;
    }

    public int getYearTag() {
        return yearTag;
    }

    /**
     * Tags are plain ints with no range check; 0 is both the default and an accepted value here.
     */
    public void setYearTag(int yearTag) {
        this.yearTag = yearTag;
    }

    public int getYearType() {
        return yearType;
    }

    public void setYearType(int yearType) {
        this.yearType = yearType;
    }

    public double getYearPrice() {
        return yearPrice;
    }

    /**
     * Overwrites only yearPrice. yearOPrice and yearMemberPrice keep their values, so updating all
     * prices of an offer takes one setter call per price.
     */
    public void setYearPrice(double yearPrice) {
        this.yearPrice = yearPrice;
    }

    public double getYearOPrice() {
        return yearOPrice;
    }

    public void setYearOPrice(double yearOPrice) {
        this.yearOPrice = yearOPrice;
    }

    public double getYearMemberPrice() {
        return yearMemberPrice;
    }

    public void setYearMemberPrice(double yearMemberPrice) {
        this.yearMemberPrice = yearMemberPrice;
    }

    public int getYearState() {
        return yearState;
    }

    public void setYearState(int yearState) {
        this.yearState = yearState;
    }

    public String getYearCode() {
        return yearCode;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public String getYearTerm() {
        return yearTerm;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    public String getYearDesc() {
        return yearDesc;
    }

    public void setYearDesc(String yearDesc) {
        this.yearDesc = yearDesc;
    }

    public String getYearNotice() {
        return yearNotice;
    }

    public void setYearNotice(String yearNotice) {
        this.yearNotice = yearNotice;
    }

    public String getYearDiscount() {
        return yearDiscount;
    }

    public void setYearDiscount(String yearDiscount) {
        this.yearDiscount = yearDiscount;
    }

    public String getYearSubTitle() {
        return yearSubTitle;
    }

    public void setYearSubTitle(String yearSubTitle) {
        this.yearSubTitle = yearSubTitle;
    }

    public int getYearDefaultSelected() {
        return yearDefaultSelected;
    }

    public void setYearDefaultSelected(int yearDefaultSelected) {
        this.yearDefaultSelected = yearDefaultSelected;
    }

    public String getYearSuccessContent() {
        return yearSuccessContent;
    }

    public void setYearSuccessContent(String yearSuccessContent) {
        this.yearSuccessContent = yearSuccessContent;
    }

    public int getYearAlipayLimit() {
        return yearAlipayLimit;
    }

    /**
     * Sets the year group's own alipay limit; selectAlipayLimit and the other groups' limits are
     * unaffected.
     */
    public void setYearAlipayLimit(int yearAlipayLimit) {
        this.yearAlipayLimit = yearAlipayLimit;
    }

    /**
     * renewYear accessors mirror those of renewMonth, bottom notice included, and read only
     * renewYear fields.
     */
    public int getRenewYearTag() {
        return renewYearTag;
    }

    public void setRenewYearTag(int renewYearTag) {
        this.renewYearTag = renewYearTag;
    }

    public int getRenewYearType() {
        return renewYearType;
    }

    public void setRenewYearType(int renewYearType) {
        this.renewYearType = renewYearType;
    }

    public double getRenewYearPrice() {
        return renewYearPrice;
    }

    public void setRenewYearPrice(double renewYearPrice) {
        this.renewYearPrice = renewYearPrice;
    }

    public double getRenewYearOPrice() {
        return renewYearOPrice;
    }

    public void setRenewYearOPrice(double renewYearOPrice) {
        this.renewYearOPrice = renewYearOPrice;
    }

    public double getRenewYearMemberPrice() {
        return renewYearMemberPrice;
    }

    public void setRenewYearMemberPrice(double renewYearMemberPrice) {
        this.renewYearMemberPrice = renewYearMemberPrice;
    }

    public int getRenewYearState() {
        return renewYearState;
    }

    public void setRenewYearState(int renewYearState) {
        this.renewYearState = renewYearState;
    }

    public String getRenewYearCode() {
        return renewYearCode;
    }

    public void setRenewYearCode(String renewYearCode) {
        this.renewYearCode = renewYearCode;
    }

    public String getRenewYearName() {
        return renewYearName;
    }

    public void setRenewYearName(String renewYearName) {
        this.renewYearName = renewYearName;
    }

    public String getRenewYearTerm() {
        return renewYearTerm;
    }

    public void setRenewYearTerm(String renewYearTerm) {
        this.renewYearTerm = renewYearTerm;
    }

    public String getRenewYearDesc() {
        return renewYearDesc;
    }

    public void setRenewYearDesc(String renewYearDesc) {
        this.renewYearDesc = renewYearDesc;
    }

    public String getRenewYearNotice() {
        return renewYearNotice;
    }

    public void setRenewYearNotice(String renewYearNotice) {
        this.renewYearNotice = renewYearNotice;
    }

    public String getRenewYearDiscount() {
        return renewYearDiscount;
    }

    public void setRenewYearDiscount(String renewYearDiscount) {
        this.renewYearDiscount = renewYearDiscount;
    }

    public String getRenewYearSubTitle() {
        return renewYearSubTitle;
    }

    public void setRenewYearSubTitle(String renewYearSubTitle) {
        this.renewYearSubTitle = renewYearSubTitle;
    }

    public int getRenewYearDefaultSelected() {
        return renewYearDefaultSelected;
    }

    public void setRenewYearDefaultSelected(int renewYearDefaultSelected) {
        this.renewYearDefaultSelected = renewYearDefaultSelected;
    }

    /**
     * The second of the two bottom-notice getters; it returns null until setRenewYearBottomNotice
     * is called.
     */
    public String getRenewYearBottomNotice() {
        return renewYearBottomNotice;
    }

    public void setRenewYearBottomNotice(String renewYearBottomNotice) {
        this.renewYearBottomNotice = renewYearBottomNotice;
    }

    public String getRenewYearSuccessContent() {
        return renewYearSuccessContent;
    }

    public void setRenewYearSuccessContent(String renewYearSuccessContent) {
        this.renewYearSuccessContent = renewYearSuccessContent;
    }

    public int getRenewYearAlipayLimit() {
        return renewYearAlipayLimit;
    }

    public void setRenewYearAlipayLimit(int renewYearAlipayLimit) {
        this.renewYearAlipayLimit = renewYearAlipayLimit;
    }

    /**
     * twoYear accessors read and write only the twoYear fields, in the same plain way as year.
     */
    public int getTwoYearTag() {
        return twoYearTag;
    }

    public void setTwoYearTag(int twoYearTag) {
        this.twoYearTag = twoYearTag;
    }

    public int getTwoYearType() {
        return twoYearType;
    }

    public void setTwoYearType(int twoYearType) {
        this.twoYearType = twoYearType;
    }

    public double getTwoYearPrice() {
        return twoYearPrice;
    }

    public void setTwoYearPrice(double twoYearPrice) {
        this.twoYearPrice = twoYearPrice;
    }

    public double getTwoYearOPrice() {
        return twoYearOPrice;
    }

    public void setTwoYearOPrice(double twoYearOPrice) {
        this.twoYearOPrice = twoYearOPrice;
    }

    public double getTwoYearMemberPrice() {
        return twoYearMemberPrice;
    }

    public void setTwoYearMemberPrice(double twoYearMemberPrice) {
        this.twoYearMemberPrice = twoYearMemberPrice;
    }

    public int getTwoYearState() {
        return twoYearState;
    }

    public void setTwoYearState(int twoYearState) {
        this.twoYearState = twoYearState;
    }

    public String getTwoYearCode() {
        return twoYearCode;
    }

    public void setTwoYearCode(String twoYearCode) {
        this.twoYearCode = twoYearCode;
    }

    public String getTwoYearName() {
        return twoYearName;
    }

    public void setTwoYearName(String twoYearName) {
        this.twoYearName = twoYearName;
    }

    public String getTwoYearTerm() {
        return twoYearTerm;
    }

    public void setTwoYearTerm(String twoYearTerm) {
        this.twoYearTerm = twoYearTerm;
    }

    public String getTwoYearDesc() {
        return twoYearDesc;
    }

    public void setTwoYearDesc(String twoYearDesc) {
        this.twoYearDesc = twoYearDesc;
    }

    public String getTwoYearNotice() {
        return twoYearNotice;
    }

    public void setTwoYearNotice(String twoYearNotice) {
        this.twoYearNotice = twoYearNotice;
    }

    public String getTwoYearDiscount() {
        return twoYearDiscount;
    }

    public void setTwoYearDiscount(String twoYearDiscount) {
        this.twoYearDiscount = twoYearDiscount;
    }

    public String getTwoYearSubTitle() {
        return twoYearSubTitle;
    }

    public void setTwoYearSubTitle(String twoYearSubTitle) {
        this.twoYearSubTitle = twoYearSubTitle;
    }

    public int getTwoYearDefaultSelected() {
        return twoYearDefaultSelected;
    }

    public void setTwoYearDefaultSelected(int twoYearDefaultSelected) {
        this.twoYearDefaultSelected = twoYearDefaultSelected;
    }

    public String getTwoYearSuccessContent() {
        return twoYearSuccessContent;
    }

    public void setTwoYearSuccessContent(String twoYearSuccessContent) {
        this.twoYearSuccessContent = twoYearSuccessContent;
    }

    public int getTwoYearAlipayLimit() {
        return twoYearAlipayLimit;
    }

    public void setTwoYearAlipayLimit(int twoYearAlipayLimit) {
        this.twoYearAlipayLimit = twoYearAlipayLimit;
    }

    /**
     * month accessors are separate from renewMonth's. Setting monthPrice never touches
     * renewMonthPrice.
     */
    public int getMonthTag() {
        return monthTag;
    }

    public void setMonthTag(int monthTag) {
        this.monthTag = monthTag;
    }

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public double getMonthOPrice() {
        return monthOPrice;
    }

    public void setMonthOPrice(double monthOPrice) {
        this.monthOPrice = monthOPrice;
    }

    public double getMonthMemberPrice() {
        return monthMemberPrice;
    }

    public void setMonthMemberPrice(double monthMemberPrice) {
        this.monthMemberPrice = monthMemberPrice;
    }

    public int getMonthState() {
        return monthState;
    }

    public void setMonthState(int monthState) {
        this.monthState = monthState;
    }

    public String getMonthCode() {
        return monthCode;
    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getMonthTerm() {
        return monthTerm;
    }

    public void setMonthTerm(String monthTerm) {
        this.monthTerm = monthTerm;
    }

    public String getMonthDesc() {
        return monthDesc;
    }

    public void setMonthDesc(String monthDesc) {
        this.monthDesc = monthDesc;
    }

    public String getMonthNotice() {
        return monthNotice;
    }

    public void setMonthNotice(String monthNotice) {
        this.monthNotice = monthNotice;
    }

    public String getMonthDiscount() {
        return monthDiscount;
    }

    public void setMonthDiscount(String monthDiscount) {
        this.monthDiscount = monthDiscount;
    }

    public String getMonthSubTitle() {
        return monthSubTitle;
    }

    public void setMonthSubTitle(String monthSubTitle) {
        this.monthSubTitle = monthSubTitle;
    }

    public int getMonthDefaultSelected() {
        return monthDefaultSelected;
    }

    public void setMonthDefaultSelected(int monthDefaultSelected) {
        this.monthDefaultSelected = monthDefaultSelected;
    }

    public String getMonthSuccessContent() {
        return monthSuccessContent;
    }

    public void setMonthSuccessContent(String monthSuccessContent) {
        this.monthSuccessContent = monthSuccessContent;
    }

    public int getMonthAlipayLimit() {
        return monthAlipayLimit;
    }

    public void setMonthAlipayLimit(int monthAlipayLimit) {
        this.monthAlipayLimit = monthAlipayLimit;
    }

    /**
     * season accessors follow the same plain pattern, with no link to any other group.
     */
    public int getSeasonTag() {
        return seasonTag;
    }

    public void setSeasonTag(int seasonTag) {
        this.seasonTag = seasonTag;
    }

    public int getSeasonType() {
        return seasonType;
    }

    public void setSeasonType(int seasonType) {
        this.seasonType = seasonType;
    }

    public double getSeasonPrice() {
        return seasonPrice;
    }

    public void setSeasonPrice(double seasonPrice) {
        this.seasonPrice = seasonPrice;
    }

    public double getSeasonOPrice() {
        return seasonOPrice;
    }

    public void setSeasonOPrice(double seasonOPrice) {
        this.seasonOPrice = seasonOPrice;
    }

    public double getSeasonMemberPrice() {
        return seasonMemberPrice;
    }

    public void setSeasonMemberPrice(double seasonMemberPrice) {
        this.seasonMemberPrice = seasonMemberPrice;
    }

    public int getSeasonState() {
        return seasonState;
    }

    public void setSeasonState(int seasonState) {
        this.seasonState = seasonState;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSeasonTerm() {
        return seasonTerm;
    }

    public void setSeasonTerm(String seasonTerm) {
        this.seasonTerm = seasonTerm;
    }

    public String getSeasonDesc() {
        return seasonDesc;
    }

    public void setSeasonDesc(String seasonDesc) {
        this.seasonDesc = seasonDesc;
    }

    public String getSeasonNotice() {
        return seasonNotice;
    }

    public void setSeasonNotice(String seasonNotice) {
        this.seasonNotice = seasonNotice;
    }

    public String getSeasonDiscount() {
        return seasonDiscount;
    }

    public void setSeasonDiscount(String seasonDiscount) {
        this.seasonDiscount = seasonDiscount;
    }

    public String getSeasonSubTitle() {
        return seasonSubTitle;
    }

    public void setSeasonSubTitle(String seasonSubTitle) {
        this.seasonSubTitle = seasonSubTitle;
    }

    public int getSeasonDefaultSelected() {
        return seasonDefaultSelected;
    }

    public void setSeasonDefaultSelected(int seasonDefaultSelected) {
        this.seasonDefaultSelected = seasonDefaultSelected;
    }

    public String getSeasonSuccessContent() {
        return seasonSuccessContent;
    }

    public void setSeasonSuccessContent(String seasonSuccessContent) {
        this.seasonSuccessContent = seasonSuccessContent;
    }

    public int getSeasonAlipayLimit() {
        return seasonAlipayLimit;
    }

    public void setSeasonAlipayLimit(int seasonAlipayLimit) {
        this.seasonAlipayLimit = seasonAlipayLimit;
    }

    /**
     * week accessors lack success-content and alipay-limit pairs, matching the fields the week
     * group declares.
     */
    public int getWeekTag() {
        return weekTag;
    }

    public void setWeekTag(int weekTag) {
        this.weekTag = weekTag;
    }

    public int getWeekType() {
        return weekType;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public double getWeekPrice() {
        return weekPrice;
    }

    public void setWeekPrice(double weekPrice) {
        this.weekPrice = weekPrice;
    }

    public double getWeekOPrice() {
        return weekOPrice;
    }

    public void setWeekOPrice(double weekOPrice) {
        this.weekOPrice = weekOPrice;
    }

    public double getWeekMemberPrice() {
        return weekMemberPrice;
    }

    public void setWeekMemberPrice(double weekMemberPrice) {
        this.weekMemberPrice = weekMemberPrice;
    }

    /**
     * One of the two inputs isShowWeekItem reads. A negative value hides the week offer whatever
     * its code is.
     */
    public int getWeekState() {
        return weekState;
    }

    public void setWeekState(int weekState) {
        this.weekState = weekState;
    }

    /**
     * The other input to isShowWeekItem. A null or zero-length code hides the week offer even when
     * weekState is 0 or more.
     */
    public String getWeekCode() {
        return weekCode;
    }

    public void setWeekCode(String weekCode) {
        this.weekCode = weekCode;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getWeekTerm() {
        return weekTerm;
    }

    public void setWeekTerm(String weekTerm) {
        this.weekTerm = weekTerm;
    }

    public String getWeekDesc() {
        return weekDesc;
    }

    public void setWeekDesc(String weekDesc) {
        this.weekDesc = weekDesc;
    }

    public String getWeekNotice() {
        return weekNotice;
    }

    public void setWeekNotice(String weekNotice) {
        this.weekNotice = weekNotice;
    }

    public String getWeekDiscount() {
        return weekDiscount;
    }

    public void setWeekDiscount(String weekDiscount) {
        this.weekDiscount = weekDiscount;
    }

    public String getWeekSubTitle() {
        return weekSubTitle;
    }

    public void setWeekSubTitle(String weekSubTitle) {
        this.weekSubTitle = weekSubTitle;
    }

    public int getWeekDefaultSelected() {
        return weekDefaultSelected;
    }

    public void setWeekDefaultSelected(int weekDefaultSelected) {
        this.weekDefaultSelected = weekDefaultSelected;
    }

    /**
     * Select accessors return whatever was last set. No method here fills them from a plan group,
     * so they stay at 0 and null until a caller sets them.
     */
    public int getSelectTag() {
        return selectTag;
    }

    public void setSelectTag(int selectTag) {
        this.selectTag = selectTag;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public double getSelectPrice() {
        return selectPrice;
    }

    /**
     * Changes only the select price; the plan group whose price was chosen keeps its own value.
     */
    public void setSelectPrice(double selectPrice) {
        this.selectPrice = selectPrice;
    }

    public double getSelectOPrice() {
        return selectOPrice;
    }

    public void setSelectOPrice(double selectOPrice) {
        this.selectOPrice = selectOPrice;
    }

    public double getSelectMemberPrice() {
        return selectMemberPrice;
    }

    public void setSelectMemberPrice(double selectMemberPrice) {
        this.selectMemberPrice = selectMemberPrice;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public int getSelectAlipayLimit() {
        return selectAlipayLimit;
    }

    /**
     * Independent of every plan group's alipay limit; nothing here keeps them equal.
     */
    public void setSelectAlipayLimit(int selectAlipayLimit) {
        this.selectAlipayLimit = selectAlipayLimit;
    }

    public String getSelectTerm() {
        return selectTerm;
    }

    /**
     * Stores the term string as given, with no check that it matches any plan group's term.
     */
    public void setSelectTerm(String selectTerm) {
        this.selectTerm = selectTerm;
    }

    public String getSelectSuccessContent() {
        return selectSuccessContent;
    }

    /**
     * Unlike the other six plan groups, week has no success-content field that could supply this
     * value.
     */
    public void setSelectSuccessContent(String selectSuccessContent) {
        this.selectSuccessContent = selectSuccessContent;
    }

    /**
     * Derives week visibility rather than storing it, and introspection sees it as a read-only
     * showWeekItem property. Both conditions must hold. With weekState 0 and weekCode W1, it
     * returns true. With weekState -1 and the same code, the first test fails. A fresh bean reads
     * state 0 but a null code, so it returns false.
     */
    public boolean isShowWeekItem() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one hides
        // the item. Because of short-circuit evaluation, the code is read only once the state test
        // passes.
        return getWeekState() >= 0 && !TextUtils.isEmpty(getWeekCode());
    }

    /**
     * Builds one line from every field of this class, read through the getters. The order is week,
     * renewMonth, month, season, twoYear, year and renewYear, then select, coupon and flag data,
     * which differs from the declaration order. super.toString is not called, so no OSV0000 data
     * appears.
     */
    @Override
    public String toString() {
        // String concatenation prints null strings as null and doubles in Java's default form: a
        // weekPrice of 9.9 prints as 9.9, and an unset one as 0.0. coupons prints through
        // JSONArray's own toString. A field added to this class appears here only when it is added
        // to this expression by hand.
        return "OSV0200(weekTag=" + this.getWeekTag() + ", weekType=" + this.getWeekType() + ", weekPrice=" + this.getWeekPrice() + ", weekOPrice=" + this.getWeekOPrice() + ", weekMemberPrice=" + this.getWeekMemberPrice() + ", weekState=" + this.getWeekState() + ", weekCode=" + this.getWeekCode() + ", weekName=" + this.getWeekName() + ", weekTerm=" + this.getWeekTerm() + ", weekDesc=" + this.getWeekDesc() + ", weekNotice=" + this.getWeekNotice() + ", weekDiscount=" + this.getWeekDiscount() + ", weekSubTitle=" + this.getWeekSubTitle() + ", weekDefaultSelected=" + this.getWeekDefaultSelected() + ", renewMonthTag=" + this.getRenewMonthTag() + ", renewMonthType=" + this.getRenewMonthType() + ", renewMonthPrice=" + this.getRenewMonthPrice() + ", renewMonthOPrice=" + this.getRenewMonthOPrice() + ", renewMonthMemberPrice=" + this.getRenewMonthMemberPrice() + ", renewMonthState=" + this.getRenewMonthState() + ", renewMonthCode=" + this.getRenewMonthCode() + ", renewMonthName=" + this.getRenewMonthName() + ", renewMonthTerm=" + this.getRenewMonthTerm() + ", renewMonthDesc=" + this.getRenewMonthDesc() + ", renewMonthNotice=" + this.getRenewMonthNotice() + ", renewMonthDiscount=" + this.getRenewMonthDiscount() + ", renewMonthSubTitle=" + this.getRenewMonthSubTitle() + ", renewMonthDefaultSelected=" + this.getRenewMonthDefaultSelected() + ", renewMonthBottomNotice=" + this.getRenewMonthBottomNotice() + ", renewMonthAlipayLimit=" + this.getRenewMonthAlipayLimit() + ", renewMonthSuccessContent=" + this.getRenewMonthSuccessContent() + ", monthTag=" + this.getMonthTag() + ", monthType=" + this.getMonthType() + ", monthPrice=" + this.getMonthPrice() + ", monthOPrice=" + this.getMonthOPrice() + ", monthMemberPrice=" + this.getMonthMemberPrice() + ", monthState=" + this.getMonthState() + ", monthCode=" + this.getMonthCode() + ", monthName=" + this.getMonthName() + ", monthTerm=" + this.getMonthTerm() + ", monthDesc=" + this.getMonthDesc() + ", monthNotice=" + this.getMonthNotice() + ", monthDiscount=" + this.getMonthDiscount() + ", monthSubTitle=" + this.getMonthSubTitle() + ", monthDefaultSelected=" + this.getMonthDefaultSelected() + ", monthAlipayLimit=" + this.getMonthAlipayLimit() + ", monthSuccessContent=" + this.getMonthSuccessContent() + ", seasonTag=" + this.getSeasonTag() + ", seasonType=" + this.getSeasonType() + ", seasonPrice=" + this.getSeasonPrice() + ", seasonOPrice=" + this.getSeasonOPrice() + ", seasonMemberPrice=" + this.getSeasonMemberPrice() + ", seasonState=" + this.getSeasonState() + ", seasonCode=" + this.getSeasonCode() + ", seasonName=" + this.getSeasonName() + ", seasonTerm=" + this.getSeasonTerm() + ", seasonDesc=" + this.getSeasonDesc() + ", seasonNotice=" + this.getSeasonNotice() + ", seasonDiscount=" + this.getSeasonDiscount() + ", seasonSubTitle=" + this.getSeasonSubTitle() + ", seasonDefaultSelected=" + this.getSeasonDefaultSelected() + ", seasonAlipayLimit=" + this.getSeasonAlipayLimit() + ", seasonSuccessContent=" + this.getSeasonSuccessContent() + ", twoYearTag=" + this.getTwoYearTag() + ", twoYearType=" + this.getTwoYearType() + ", twoYearPrice=" + this.getTwoYearPrice() + ", twoYearOPrice=" + this.getTwoYearOPrice() + ", twoYearMemberPrice=" + this.getTwoYearMemberPrice() + ", twoYearState=" + this.getTwoYearState() + ", twoYearCode=" + this.getTwoYearCode() + ", twoYearName=" + this.getTwoYearName() + ", twoYearTerm=" + this.getTwoYearTerm() + ", twoYearDesc=" + this.getTwoYearDesc() + ", twoYearNotice=" + this.getTwoYearNotice() + ", twoYearDiscount=" + this.getTwoYearDiscount() + ", twoYearSubTitle=" + this.getTwoYearSubTitle() + ", twoYearDefaultSelected=" + this.getTwoYearDefaultSelected() + ", twoYearAlipayLimit=" + this.getTwoYearAlipayLimit() + ", twoYearSuccessContent=" + this.getTwoYearSuccessContent() + ", yearTag=" + this.getYearTag() + ", yearType=" + this.getYearType() + ", yearPrice=" + this.getYearPrice() + ", yearOPrice=" + this.getYearOPrice() + ", yearMemberPrice=" + this.getYearMemberPrice() + ", yearState=" + this.getYearState() + ", yearCode=" + this.getYearCode() + ", yearName=" + this.getYearName() + ", yearTerm=" + this.getYearTerm() + ", yearDesc=" + this.getYearDesc() + ", yearNotice=" + this.getYearNotice() + ", yearDiscount=" + this.getYearDiscount() + ", yearSubTitle=" + this.getYearSubTitle() + ", yearDefaultSelected=" + this.getYearDefaultSelected() + ", yearAlipayLimit=" + this.getYearAlipayLimit() + ", yearSuccessContent=" + this.getYearSuccessContent() + ", renewYearTag=" + this.getRenewYearTag() + ", renewYearType=" + this.getRenewYearType() + ", renewYearPrice=" + this.getRenewYearPrice() + ", renewYearOPrice=" + this.getRenewYearOPrice() + ", renewYearMemberPrice=" + this.getRenewYearMemberPrice() + ", renewYearState=" + this.getRenewYearState() + ", renewYearCode=" + this.getRenewYearCode() + ", renewYearName=" + this.getRenewYearName() + ", renewYearTerm=" + this.getRenewYearTerm() + ", renewYearDesc=" + this.getRenewYearDesc() + ", renewYearNotice=" + this.getRenewYearNotice() + ", renewYearDiscount=" + this.getRenewYearDiscount() + ", renewYearSubTitle=" + this.getRenewYearSubTitle() + ", renewYearDefaultSelected=" + this.getRenewYearDefaultSelected() + ", renewYearBottomNotice=" + this.getRenewYearBottomNotice() + ", renewYearAlipayLimit=" + this.getRenewYearAlipayLimit() + ", renewYearSuccessContent=" + this.getRenewYearSuccessContent() + ", selectName=" + this.getSelectName() + ", selectCode=" + this.getSelectCode()
                + ", selectTerm=" + this.getSelectTerm() + ", selectTag=" + this.getSelectTag()
                + ", selectType=" + this.getSelectType() + ", selectPrice=" + this.getSelectPrice()
                + ", selectOPrice=" + this.getSelectOPrice() + ", selectMemberPrice="
                + this.getSelectMemberPrice() + ", selectAlipayLimit=" + this.getSelectAlipayLimit()
                + ", selectSuccessContent=" + this.getSelectSuccessContent() + ", couponPrice="
                + this.getCouponPrice() + ", couponCode=" + this.getCouponCode() + ", couponValidity=" + this.getCouponValidity() + ", isHaveCoupon="
                + this.isHaveCoupon() + ", couponUsableInfo=" + this.getCouponUsableInfo() + ", openVipNotice=" + this.getOpenVipNotice() + ", coupons=" + this.getCoupons()
                + ", isShowRenewItem=" + this.isShowRenewItem() + ", currency=" + this.getCurrency()
                + ")";
    }
}
