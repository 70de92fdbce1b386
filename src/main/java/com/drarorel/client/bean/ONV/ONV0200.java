/*
 * Models one membership purchase item: seven parallel plan groups (week, renewMonth, month,
 * season, year, twoYear, renewYear) that each carry prices, a state, a code and display texts.
 * Alongside them sit a flat select group for whichever plan the caller picks, one currency, coupon
 * data and two visibility flags. Every field is read and written through plain accessors that
 * neither check nor copy. No setter touches any other field, so callers decide when a plan's
 * values are copied into the select group. The only computed value is isShowWeekItem, which reads
 * weekState and weekCode at call time, while toString prints each field of this class through its
 * getter.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0000;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * R.layout.item_onv_0100 must be a compile-time constant to stand as an annotation argument, so
 * renaming or deleting that layout resource breaks compilation of this line. ONV0200 inherits
 * whatever ONV0000 declares and adds only the fields below.
 */
@BeanLayout(R.layout.item_onv_0100)
public class ONV0200 extends ONV0000 {

    /**
     * Each of the seven plan groups holds the same sixteen members in the same order, and the two
     * renew groups add one bottom-notice string each. Until a setter runs, ints hold 0, doubles
     * hold 0.0 and strings hold null. A group the caller never filled therefore still reports a
     * price of 0.0 and a tag of 0, not a sign that it is absent.
     */
    private int weekTag;
    private int weekType;
    /**
     * Prices are doubles, so a value such as 19.9 is stored as the nearest binary fraction, not
     * exactly. Nothing in this class compares weekPrice, weekOPrice and weekMemberPrice, so any
     * one of them may be above, below or equal to the others.
     */
    private double weekPrice;
    private double weekOPrice;
    private double weekMemberPrice;
    /**
     * isShowWeekItem reads this field: a negative value hides the week item, while 0 (the default)
     * and any positive value pass that half of the test. For example, weekState -1 gives false
     * whatever weekCode holds.
     */
    private int weekState;
    /**
     * Second input to isShowWeekItem: null or an empty string here gives false even when weekState
     * is 0 or more. A string of spaces counts as present, because TextUtils.isEmpty tests only for
     * null or zero length.
     */
    private String weekCode;//周套餐code
    private String weekName;//周套餐名称
    private String weekTerm;//周套餐有效期
    private String weekDesc;//周套餐描述
    private String weekNotice;//周套餐购买须知
    private String weekDiscount;//周套餐折扣
    private String weekSubTitle;//周套餐副描述
    /**
     * An int rather than a boolean, stored without any range check, so whatever number the caller
     * passes comes back unchanged from the getter. Every other group's DefaultSelected and
     * AlipayLimit fields behave the same way.
     */
    private int weekDefaultSelected;//周套餐默认是否选中
    private int weekAlipayLimit;//周套餐是否限制支付宝
    /**
     * Each plan group keeps its own SuccessContent text, and the select group has a matching
     * selectSuccessContent; no code here copies one into the other.
     */
    private String weekSuccessContent;

    /**
     * Same members as the week group plus renewMonthBottomNotice. Nothing links renewMonth to
     * month, so the two groups can hold different codes, prices and states at once, and filling
     * one leaves the other at its defaults.
     */
    private int renewMonthTag;
    private int renewMonthType;
    private double renewMonthPrice;
    private double renewMonthOPrice;
    private double renewMonthMemberPrice;
    private int renewMonthState;
    private String renewMonthCode;//续费月套餐code
    private String renewMonthName;//续费月套餐名称
    private String renewMonthTerm;//续费月套餐有效期
    private String renewMonthDesc;//续费月套餐描述
    private String renewMonthNotice;//续费月套餐购买须知
    private String renewMonthDiscount;//续费月套餐折扣
    private String renewMonthSubTitle;//续费月套餐副描述
    private int renewMonthDefaultSelected;//续费月套餐默认是否选中
    /**
     * Only the two renew groups have a bottom notice. toString prints it between
     * renewMonthDefaultSelected and renewMonthAlipayLimit, matching this declaration order. Its
     * accessors sit near the end of the class, apart from the other renewMonth accessors.
     */
    private String renewMonthBottomNotice;
    private int renewMonthAlipayLimit;//续费月套餐是否限制支付宝
    private String renewMonthSuccessContent;

    /**
     * Unlike week, this group has no helper that turns monthState and monthCode into a show or
     * hide answer. The same holds for season, year, twoYear and both renew groups, whose state
     * fields are only stored, returned and printed.
     */
    private int monthTag;
    private int monthType;
    /**
     * monthPrice, monthOPrice and monthMemberPrice are three separate doubles with no derived
     * relation in this class; changing one leaves the other two, and selectPrice, as they were.
     */
    private double monthPrice;
    private double monthOPrice;
    private double monthMemberPrice;
    private int monthState;
    private String monthCode;//月套餐code
    private String monthName;//月套餐名称
    private String monthTerm;//月套餐有效期
    private String monthDesc;//月套餐描述
    private String monthNotice;//月套餐购买须知
    private String monthDiscount;//月套餐折扣
    private String monthSubTitle;//月套餐副描述
    private int monthDefaultSelected;//月套餐默认是否选中
    private int monthAlipayLimit;//月套餐是否限制支付宝
    private String monthSuccessContent;

    /**
     * Season group, same shape and defaults as week. Setting seasonDefaultSelected does not clear
     * the flag in any other group, so several groups can report a nonzero DefaultSelected at the
     * same time.
     */
    private int seasonTag;
    private int seasonType;
    private double seasonPrice;
    private double seasonOPrice;
    private double seasonMemberPrice;
    private int seasonState;
    private String seasonCode;//季套餐code
    private String seasonName;//季套餐名称
    private String seasonTerm;//季套餐有效期
    private String seasonDesc;//季套餐描述
    private String seasonNotice;//季套餐购买须知
    private String seasonDiscount;//季套餐折扣
    private String seasonSubTitle;//季套餐副描述
    private int seasonDefaultSelected;//季套餐默认是否选中
    private int seasonAlipayLimit;//季套餐是否限制支付宝
    private String seasonSuccessContent;

    /**
     * Year group, laid out like week. yearCode and renewYearCode are separate fields with no link
     * between them, so the two groups can carry different codes and prices.
     */
    private int yearTag;
    private int yearType;
    private double yearPrice;
    private double yearOPrice;
    private double yearMemberPrice;
    private int yearState;
    private String yearCode;//年套餐code
    private String yearName;//年套餐名称
    private String yearTerm;//年套餐有效期
    private String yearDesc;//年套餐描述
    private String yearNotice;//年套餐购买须知
    private String yearDiscount;//年套餐折扣
    private String yearSubTitle;//年套餐副描述
    private int yearDefaultSelected;//年套餐默认是否选中
    private int yearAlipayLimit;//年套餐是否限制支付宝
    private String yearSuccessContent;

    /**
     * The twoYear prefix gives accessors such as getTwoYearPrice and setTwoYearPrice, while
     * toString keeps the lower-case field spelling in labels like twoYearPrice=.
     */
    private int twoYearTag;
    private int twoYearType;
    private double twoYearPrice;
    private double twoYearOPrice;
    private double twoYearMemberPrice;
    private int twoYearState;
    private String twoYearCode;//两年套餐code
    private String twoYearName;//两年套餐名称
    private String twoYearTerm;//两年套餐有效期
    private String twoYearDesc;//两年套餐描述
    private String twoYearNotice;//两年套餐购买须知
    private String twoYearDiscount;//两年套餐折扣
    private String twoYearSubTitle;//两年套餐副描述
    private int twoYearDefaultSelected;//两年套餐默认是否选中
    private int twoYearAlipayLimit;//两年套餐是否限制支付宝
    private String twoYearSuccessContent;

    /**
     * Renew year group: the week layout plus renewYearBottomNotice, declared after
     * renewYearDefaultSelected. Its values stay independent of the year group, just as renewMonth
     * stays independent of month.
     */
    private int renewYearTag;
    private int renewYearType;
    private double renewYearPrice;
    private double renewYearOPrice;
    private double renewYearMemberPrice;
    private int renewYearState;
    private String renewYearCode;//续费年套餐code
    private String renewYearName;//续费年套餐名称
    private String renewYearTerm;//续费年套餐有效期
    private String renewYearDesc;//续费年套餐描述
    private String renewYearNotice;//续费年套餐购买须知
    private String renewYearDiscount;//续费年套餐折扣
    private String renewYearSubTitle;//续费年套餐副描述
    private int renewYearDefaultSelected;//续费年套餐默认是否选中
    /**
     * Its getter and setter appear near the end of the class next to the renewMonth bottom-notice
     * pair, not among the other renewYear accessors. toString prints it right after
     * renewYearDefaultSelected.
     */
    private String renewYearBottomNotice;
    private int renewYearAlipayLimit;//续费年套餐是否限制支付宝
    private String renewYearSuccessContent;

    /**
     * The select group holds ten flat values for the chosen plan: name, code, term, type, tag, the
     * three prices, the Alipay limit and the success text. It has no state, desc, notice,
     * discount, subTitle, defaultSelected or bottom notice. No method here fills it from a plan
     * group, so it stays null and 0 until its setters run, and later edits to a plan group do not
     * reach it.
     */
    private String selectName;
    private String selectCode;
    private String selectTerm;
    private int selectType;
    private int selectTag;
    /**
     * A copied number, not a link. If a caller stores a yearPrice of 198.0 here and later sets
     * yearPrice to 168.0, selectPrice still returns 198.0 until setSelectPrice runs again.
     */
    private double selectPrice;
    private double selectOPrice;
    private double selectMemberPrice;
    private int selectAlipayLimit;
    private String selectSuccessContent;

    /**
     * The only currency field in the class; none of the plan or select price fields carries a unit
     * of its own. It stays null until setCurrency runs.
     */
    private String currency;

    /**
     * An int, unlike the double plan prices. When Java arithmetic mixes it with one of them, the
     * int is widened to double; for example, 198.0 - 20 gives 178.0.
     */
    private int couponPrice;
    private String couponCode;
    /**
     * A long with no stated unit; it is stored, returned and printed as the raw number, 0 by
     * default.
     */
    private long couponValidity;
    /**
     * Stored on its own and not derived from couponCode or coupons. It can be true while coupons
     * is null, or false while couponCode is set; only setHaveCoupon decides its value.
     */
    private boolean isHaveCoupon;
    private String couponUsableInfo;

    /**
     * A single notice string for the whole bean, separate from each group's notice and
     * bottom-notice fields.
     */
    private String openVipNotice;
    /**
     * A fastjson2 JSONArray kept as the setter received it; reading it before setCoupons runs
     * yields null.
     */
    private JSONArray coupons;
    /**
     * A stored flag, false by default, unlike isShowWeekItem, which is recomputed on every call.
     * Nothing in this class sets it from the renew groups' states or codes.
     */
    private boolean isShowRenewItem;


    /**
     * Accessors throughout are plain field reads and writes with no validation, copying or
     * notification. Setting one field never changes another, and each getter returns exactly the
     * last value set, or the default.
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

    public int getWeekState() {
        return weekState;
    }

    /**
     * isShowWeekItem reads this value on each call rather than caching a result, so a new negative
     * state hides the week item on the very next call.
     */
    public void setWeekState(int weekState) {
        this.weekState = weekState;
    }

    public String getWeekCode() {
        return weekCode;
    }

    /**
     * Setting null or an empty code makes isShowWeekItem return false from then on, whatever
     * weekState holds.
     */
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

    public int getWeekAlipayLimit() {
        return weekAlipayLimit;
    }

    public void setWeekAlipayLimit(int weekAlipayLimit) {
        this.weekAlipayLimit = weekAlipayLimit;
    }

    public String getWeekSuccessContent() {
        return weekSuccessContent;
    }

    public void setWeekSuccessContent(String weekSuccessContent) {
        this.weekSuccessContent = weekSuccessContent;
    }

    /**
     * In this file the accessor blocks run week, month, season, year, twoYear, select, renewMonth,
     * renewYear. That differs from the field order, where renewMonth follows week; the order has
     * no effect on behaviour.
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

    public int getMonthAlipayLimit() {
        return monthAlipayLimit;
    }

    public void setMonthAlipayLimit(int monthAlipayLimit) {
        this.monthAlipayLimit = monthAlipayLimit;
    }

    public String getMonthSuccessContent() {
        return monthSuccessContent;
    }

    public void setMonthSuccessContent(String monthSuccessContent) {
        this.monthSuccessContent = monthSuccessContent;
    }

    /**
     * Season accessors keep the field types exactly. seasonDefaultSelected and seasonAlipayLimit
     * come back as ints, so any comparison against them is numeric, not boolean.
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

    public int getSeasonAlipayLimit() {
        return seasonAlipayLimit;
    }

    public void setSeasonAlipayLimit(int seasonAlipayLimit) {
        this.seasonAlipayLimit = seasonAlipayLimit;
    }

    public String getSeasonSuccessContent() {
        return seasonSuccessContent;
    }

    public void setSeasonSuccessContent(String seasonSuccessContent) {
        this.seasonSuccessContent = seasonSuccessContent;
    }

    /**
     * getYearCode and getRenewYearCode read different fields. Filling only the year group leaves
     * getRenewYearCode returning null.
     */
    public int getYearTag() {
        return yearTag;
    }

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

    public int getYearAlipayLimit() {
        return yearAlipayLimit;
    }

    public void setYearAlipayLimit(int yearAlipayLimit) {
        this.yearAlipayLimit = yearAlipayLimit;
    }

    public String getYearSuccessContent() {
        return yearSuccessContent;
    }

    public void setYearSuccessContent(String yearSuccessContent) {
        this.yearSuccessContent = yearSuccessContent;
    }

    /**
     * twoYear accessors; like the other groups, setting twoYearPrice changes neither
     * twoYearOPrice, twoYearMemberPrice nor selectPrice.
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

    public int getTwoYearAlipayLimit() {
        return twoYearAlipayLimit;
    }

    public void setTwoYearAlipayLimit(int twoYearAlipayLimit) {
        this.twoYearAlipayLimit = twoYearAlipayLimit;
    }

    public String getTwoYearSuccessContent() {
        return twoYearSuccessContent;
    }

    public void setTwoYearSuccessContent(String twoYearSuccessContent) {
        this.twoYearSuccessContent = twoYearSuccessContent;
    }

    /**
     * Select accessors begin with selectTag, though the fields declare selectName first. toString
     * follows the field order instead.
     */
    public int getSelectTag() {
        return selectTag;
    }

    public void setSelectTag(int selectTag) {
        this.selectTag = selectTag;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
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
     * Stores only this number; selectOPrice and selectMemberPrice keep their earlier values.
     * Switching the chosen plan takes a call to each select setter in turn, otherwise the group
     * mixes values from two plans.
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

    public String getSelectTerm() {
        return selectTerm;
    }

    public void setSelectTerm(String selectTerm) {
        this.selectTerm = selectTerm;
    }

    public double getSelectMemberPrice() {
        return selectMemberPrice;
    }

    public void setSelectMemberPrice(double selectMemberPrice) {
        this.selectMemberPrice = selectMemberPrice;
    }

    public int getSelectAlipayLimit() {
        return selectAlipayLimit;
    }

    public void setSelectAlipayLimit(int selectAlipayLimit) {
        this.selectAlipayLimit = selectAlipayLimit;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }

    public String getSelectSuccessContent() {
        return selectSuccessContent;
    }

    public void setSelectSuccessContent(String selectSuccessContent) {
        this.selectSuccessContent = selectSuccessContent;
    }

    /**
     * renewMonth accessors come after the select block, although these fields are declared second;
     * renewMonthBottomNotice has its pair further down.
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

    public String getRenewMonthSubTitle() {
        return renewMonthSubTitle;
    }

    public void setRenewMonthSubTitle(String renewMonthSubTitle) {
        this.renewMonthSubTitle = renewMonthSubTitle;
    }

    public int getRenewMonthDefaultSelected() {
        return renewMonthDefaultSelected;
    }

    public void setRenewMonthDefaultSelected(int renewMonthDefaultSelected) {
        this.renewMonthDefaultSelected = renewMonthDefaultSelected;
    }

    public int getRenewMonthAlipayLimit() {
        return renewMonthAlipayLimit;
    }

    public void setRenewMonthAlipayLimit(int renewMonthAlipayLimit) {
        this.renewMonthAlipayLimit = renewMonthAlipayLimit;
    }

    public String getRenewMonthSuccessContent() {
        return renewMonthSuccessContent;
    }

    public void setRenewMonthSuccessContent(String renewMonthSuccessContent) {
        this.renewMonthSuccessContent = renewMonthSuccessContent;
    }

    /**
     * renewYear accessors; renewYearBottomNotice is handled by its own pair near the end of the
     * class.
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

    public int getRenewYearAlipayLimit() {
        return renewYearAlipayLimit;
    }

    public void setRenewYearAlipayLimit(int renewYearAlipayLimit) {
        this.renewYearAlipayLimit = renewYearAlipayLimit;
    }

    public String getRenewYearSuccessContent() {
        return renewYearSuccessContent;
    }

    public void setRenewYearSuccessContent(String renewYearSuccessContent) {
        this.renewYearSuccessContent = renewYearSuccessContent;
    }

    /**
     * The setter takes an int, so a fractional amount such as 9.9 cannot be stored here without
     * the caller converting it first.
     */
    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Returns the raw long exactly as set, with no conversion or unit applied.
     */
    public long getCouponValidity() {
        return couponValidity;
    }

    public void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    /**
     * The is-prefixed getter plus setHaveCoupon follow the boolean bean pattern, so JavaBeans
     * introspection names the property haveCoupon, not isHaveCoupon, even though the field keeps
     * the is prefix.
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

    public String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    public void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOpenVipNotice() {
        return openVipNotice;
    }

    public void setOpenVipNotice(String openVipNotice) {
        this.openVipNotice = openVipNotice;
    }

    /**
     * Returns the stored reference itself, so adding or removing entries through the result
     * changes this bean's coupons too; null if never set.
     */
    public JSONArray getCoupons() {
        return coupons;
    }

    /**
     * Keeps the caller's array object, not a copy. Later changes the caller makes to that array
     * show up through getCoupons.
     */
    public void setCoupons(JSONArray coupons) {
        this.coupons = coupons;
    }

    public String getRenewYearBottomNotice() {
        return renewYearBottomNotice;
    }

    public void setRenewYearBottomNotice(String renewYearBottomNotice) {
        this.renewYearBottomNotice = renewYearBottomNotice;
    }

    public String getRenewMonthBottomNotice() {
        return renewMonthBottomNotice;
    }

    public void setRenewMonthBottomNotice(String renewMonthBottomNotice) {
        this.renewMonthBottomNotice = renewMonthBottomNotice;
    }
    /**
     * Computed on each call, not stored: true only when weekState is 0 or more and weekCode is
     * non-null and non-empty. Worked cases: state 0 with code W1 gives true; state 2 with a null
     * code gives false; state -1 with code W1 gives false. A freshly built bean gives false
     * because weekCode starts null. With no setter, introspection sees showWeekItem as read-only.
     */
    public boolean isShowWeekItem(){
        // && short-circuits, so when weekState is negative TextUtils.isEmpty is never called.
        // Neither branch throws on a null code, because TextUtils.isEmpty accepts null.
        return getWeekState()>=0&& !TextUtils.isEmpty(getWeekCode());
    }

    /**
     * Returns the stored flag only; it does not consult any renewMonth or renewYear field.
     */
    public boolean isShowRenewItem() {
        return isShowRenewItem;
    }

    /**
     * Same naming pattern as setHaveCoupon: introspection sees the property as showRenewItem,
     * while the field keeps the is prefix.
     */
    public void setShowRenewItem(boolean showRenewItem) {
        isShowRenewItem = showRenewItem;
    }

    /**
     * Lists this class's fields only. super.toString is not called, so nothing held by ONV0000
     * appears, and the computed isShowWeekItem is left out. Each value goes through its getter, so
     * a subclass that overrides a getter changes what is printed.
     */
    @Override
    public String toString() {
        // String concatenation prints null strings as null, doubles in Double.toString form such
        // as 30.0, and coupons through the JSONArray's own toString. currency comes last, although
        // it is declared before the coupon fields. A field added to the class does not show up
        // here unless a matching line is added too.
        return "ONV0200(" +
                "weekTag=" + getWeekTag() +
                ", weekType=" + getWeekType() +
                ", weekPrice=" + getWeekPrice() +
                ", weekOPrice=" + getWeekOPrice() +
                ", weekMemberPrice=" + getWeekMemberPrice() +
                ", weekState=" + getWeekState() +
                ", weekCode=" + getWeekCode() +
                ", weekName=" + getWeekName() +
                ", weekTerm=" + getWeekTerm() +
                ", weekDesc=" + getWeekDesc() +
                ", weekNotice=" + getWeekNotice() +
                ", weekDiscount=" + getWeekDiscount() +
                ", weekSubTitle=" + getWeekSubTitle() +
                ", weekDefaultSelected=" + getWeekDefaultSelected() +
                ", weekAlipayLimit=" + getWeekAlipayLimit() +
                ", weekSuccessContent=" + getWeekSuccessContent() +
                ", renewMonthTag=" + getRenewMonthTag() +
                ", renewMonthType=" + getRenewMonthType() +
                ", renewMonthPrice=" + getRenewMonthPrice() +
                ", renewMonthOPrice=" + getRenewMonthOPrice() +
                ", renewMonthMemberPrice=" + getRenewMonthMemberPrice() +
                ", renewMonthState=" + getRenewMonthState() +
                ", renewMonthCode=" + getRenewMonthCode() +
                ", renewMonthName=" + getRenewMonthName() +
                ", renewMonthTerm=" + getRenewMonthTerm() +
                ", renewMonthDesc=" + getRenewMonthDesc() +
                ", renewMonthNotice=" + getRenewMonthNotice() +
                ", renewMonthDiscount=" + getRenewMonthDiscount() +
                ", renewMonthSubTitle=" + getRenewMonthSubTitle() +
                ", renewMonthDefaultSelected=" + getRenewMonthDefaultSelected() +
                ", renewMonthBottomNotice=" + getRenewMonthBottomNotice() +
                ", renewMonthAlipayLimit=" + getRenewMonthAlipayLimit() +
                ", renewMonthSuccessContent=" + getRenewMonthSuccessContent() +
                ", monthTag=" + getMonthTag() +
                ", monthType=" + getMonthType() +
                ", monthPrice=" + getMonthPrice() +
                ", monthOPrice=" + getMonthOPrice() +
                ", monthMemberPrice=" + getMonthMemberPrice() +
                ", monthState=" + getMonthState() +
                ", monthCode=" + getMonthCode() +
                ", monthName=" + getMonthName() +
                ", monthTerm=" + getMonthTerm() +
                ", monthDesc=" + getMonthDesc() +
                ", monthNotice=" + getMonthNotice() +
                ", monthDiscount=" + getMonthDiscount() +
                ", monthSubTitle=" + getMonthSubTitle() +
                ", monthDefaultSelected=" + getMonthDefaultSelected() +
                ", monthAlipayLimit=" + getMonthAlipayLimit() +
                ", monthSuccessContent=" + getMonthSuccessContent() +
                ", seasonTag=" + getSeasonTag() +
                ", seasonType=" + getSeasonType() +
                ", seasonPrice=" + getSeasonPrice() +
                ", seasonOPrice=" + getSeasonOPrice() +
                ", seasonMemberPrice=" + getSeasonMemberPrice() +
                ", seasonState=" + getSeasonState() +
                ", seasonCode=" + getSeasonCode() +
                ", seasonName=" + getSeasonName() +
                ", seasonTerm=" + getSeasonTerm() +
                ", seasonDesc=" + getSeasonDesc() +
                ", seasonNotice=" + getSeasonNotice() +
                ", seasonDiscount=" + getSeasonDiscount() +
                ", seasonSubTitle=" + getSeasonSubTitle() +
                ", seasonDefaultSelected=" + getSeasonDefaultSelected() +
                ", seasonAlipayLimit=" + getSeasonAlipayLimit() +
                ", seasonSuccessContent=" + getSeasonSuccessContent() +
                ", yearTag=" + getYearTag() +
                ", yearType=" + getYearType() +
                ", yearPrice=" + getYearPrice() +
                ", yearOPrice=" + getYearOPrice() +
                ", yearMemberPrice=" + getYearMemberPrice() +
                ", yearState=" + getYearState() +
                ", yearCode=" + getYearCode() +
                ", yearName=" + getYearName() +
                ", yearTerm=" + getYearTerm() +
                ", yearDesc=" + getYearDesc() +
                ", yearNotice=" + getYearNotice() +
                ", yearDiscount=" + getYearDiscount() +
                ", yearSubTitle=" + getYearSubTitle() +
                ", yearDefaultSelected=" + getYearDefaultSelected() +
                ", yearAlipayLimit=" + getYearAlipayLimit() +
                ", yearSuccessContent=" + getYearSuccessContent() +
                ", twoYearTag=" + getTwoYearTag() +
                ", twoYearType=" + getTwoYearType() +
                ", twoYearPrice=" + getTwoYearPrice() +
                ", twoYearOPrice=" + getTwoYearOPrice() +
                ", twoYearMemberPrice=" + getTwoYearMemberPrice() +
                ", twoYearState=" + getTwoYearState() +
                ", twoYearCode=" + getTwoYearCode() +
                ", twoYearName=" + getTwoYearName() +
                ", twoYearTerm=" + getTwoYearTerm() +
                ", twoYearDesc=" + getTwoYearDesc() +
                ", twoYearNotice=" + getTwoYearNotice() +
                ", twoYearDiscount=" + getTwoYearDiscount() +
                ", twoYearSubTitle=" + getTwoYearSubTitle() +
                ", twoYearDefaultSelected=" + getTwoYearDefaultSelected() +
                ", twoYearAlipayLimit=" + getTwoYearAlipayLimit() +
                ", twoYearSuccessContent=" + getTwoYearSuccessContent() +
                ", renewYearTag=" + getRenewYearTag() +
                ", renewYearType=" + getRenewYearType() +
                ", renewYearPrice=" + getRenewYearPrice() +
                ", renewYearOPrice=" + getRenewYearOPrice() +
                ", renewYearMemberPrice=" + getRenewYearMemberPrice() +
                ", renewYearState=" + getRenewYearState() +
                ", renewYearCode=" + getRenewYearCode() +
                ", renewYearName=" + getRenewYearName() +
                ", renewYearTerm=" + getRenewYearTerm() +
                ", renewYearDesc=" + getRenewYearDesc() +
                ", renewYearNotice=" + getRenewYearNotice() +
                ", renewYearDiscount=" + getRenewYearDiscount() +
                ", renewYearSubTitle=" + getRenewYearSubTitle() +
                ", renewYearDefaultSelected=" + getRenewYearDefaultSelected() +
                ", renewYearBottomNotice=" + getRenewYearBottomNotice() +
                ", renewYearAlipayLimit=" + getRenewYearAlipayLimit() +
                ", renewYearSuccessContent=" + getRenewYearSuccessContent() +
                ", selectName=" + getSelectName() +
                ", selectCode=" + getSelectCode() +
                ", selectTerm=" + getSelectTerm() +
                ", selectType=" + getSelectType() +
                ", selectTag=" + getSelectTag() +
                ", selectPrice=" + getSelectPrice() +
                ", selectOPrice=" + getSelectOPrice() +
                ", selectMemberPrice=" + getSelectMemberPrice() +
                ", selectAlipayLimit=" + getSelectAlipayLimit() +
                ", selectSuccessContent=" + getSelectSuccessContent() +
                ", couponPrice=" + getCouponPrice() +
                ", couponCode=" + getCouponCode() +
                ", couponValidity=" + getCouponValidity() +
                ", isHaveCoupon=" + isHaveCoupon() +
                ", couponUsableInfo=" + getCouponUsableInfo() +
                ", openVipNotice=" + getOpenVipNotice() +
                ", coupons=" + getCoupons() +
                ", isShowRenewItem=" + isShowRenewItem() +
                ", currency=" + getCurrency() +
                ")";
    }
}
