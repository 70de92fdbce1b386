/*
 * Holds the data for a membership purchase screen as plain mutable state. It has seven parallel
 * groups of option fields (week, renew month, month, season, year, two-year and renew year), a
 * reduced "select" group, coupon data, a currency string and two notice or visibility values.
 * Every field has a getter and setter that store or return it with no checks. The only derived
 * value is isShowWeekItem, which reads the week state and week code, so both should be set before
 * a caller asks whether the week option is visible. Unset fields keep Java defaults: null for
 * strings and the JSON array, 0 for numbers, false for flags.
 */
package com.drarorel.client.bean.OPV;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONArray;

import annotation.BeanLayout;

/**
 * The annotation's numeric argument is kept as a literal. No code in this class reads it, so it
 * only matters to whatever processes BeanLayout.
 */
@BeanLayout(2131560304)
public class OPV0200 extends OPV0000 {
    /**
     * Standalone notice text that belongs to none of the option groups below; it stays null until
     * setOpenVipNotice is called and only toString reads it here.
     */
    private String openVipNotice;

    /**
     * The week group sets the shape every option group repeats: strings for display text and the
     * option code, ints for tag, state, type, default selection and payment limit, and doubles for
     * the three prices.
     */
    private String weekSubTitle;
    private String weekNotice;
    /**
     * The week option counts as present only when this code is non-empty, because isShowWeekItem
     * rejects both null and "" through TextUtils.isEmpty.
     */
    private String weekCode;
    private String weekName;
    private String weekDesc;
    private String weekTerm;
    private int weekTag;
    /**
     * isShowWeekItem reads this state. A negative value hides the week option, and the default 0
     * passes the check, so an unset state does not hide the option on its own.
     */
    private int weekState;
    /**
     * The three prices are doubles, so values such as 9.9 are stored in binary floating point.
     * Equality comparisons and string output reflect that; toString prints them with Double
     * formatting, for example 30.0.
     */
    private double weekPrice;
    private double weekOPrice;
    private double weekMemberPrice;
    private int weekAlipayLimit;
    private int weekType;
    /**
     * Stored as an int rather than a boolean, and never interpreted in this class. Any meaning
     * given to 0 versus non-zero comes from callers.
     */
    private int weekDefaultSelected;
    private String weekDiscount;
    /**
     * Free text with no formatting applied here; toString prints it verbatim, or "null" when
     * unset.
     */
    private String weekSuccessContent;

    /**
     * The renew month group has the same shape as the week group plus one more field, a bottom
     * notice. Only the renew year group shares that extra field.
     */
    private String renewMonthSubTitle;
    /**
     * Extra text that only the two renew groups carry. toString lists it after the
     * default-selected value of its group.
     */
    private String renewMonthBottomNotice;
    private String renewMonthNotice;
    private String renewMonthCode;
    private String renewMonthName;
    private String renewMonthDesc;
    private String renewMonthTerm;
    private int renewMonthTag;
    /**
     * Unlike weekState, nothing in this class reads this state. A negative renewMonthState has no
     * effect on isShowRenewItem, which is a separate stored flag.
     */
    private int renewMonthState;
    private double renewMonthPrice;
    private double renewMonthOPrice;
    private double renewMonthMemberPrice;
    private int renewMonthAlipayLimit;
    private int renewMonthType;
    private int renewMonthDefaultSelected;
    private String renewMonthDiscount;
    private String renewMonthSuccessContent;

    /**
     * The month group has exactly the sixteen fields of the week group and no bottom notice. Its
     * state and code feed no derived check here.
     */
    private String monthSubTitle;
    private String monthNotice;
    private String monthCode;
    private String monthName;
    private String monthDesc;
    private String monthTerm;
    private int monthTag;
    private int monthState;
    private double monthPrice;
    private double monthOPrice;
    private double monthMemberPrice;
    private int monthAlipayLimit;
    private int monthType;
    private int monthDefaultSelected;
    private String monthDiscount;
    private String monthSuccessContent;

    /**
     * The season group repeats the sixteen-field shape. Setting seasonState or seasonCode changes
     * nothing else in the object.
     */
    private String seasonSubTitle;
    private String seasonNotice;
    private String seasonCode;
    private String seasonName;
    private String seasonDesc;
    private String seasonTerm;
    private int seasonTag;
    private int seasonState;
    private double seasonPrice;
    private double seasonOPrice;
    private double seasonMemberPrice;
    private int seasonAlipayLimit;
    private int seasonType;
    private int seasonDefaultSelected;
    private String seasonDiscount;
    private String seasonSuccessContent;

    /**
     * The year group repeats the same sixteen fields; its values are independent of the two-year
     * and renew year groups.
     */
    private String yearSubTitle;
    private String yearNotice;
    private String yearCode;
    private String yearName;
    private String yearDesc;
    private String yearTerm;
    private int yearTag;
    private int yearState;
    private double yearPrice;
    private double yearOPrice;
    private double yearMemberPrice;
    private int yearAlipayLimit;
    private int yearType;
    private int yearDefaultSelected;
    private String yearDiscount;
    private String yearSuccessContent;

    /**
     * The two-year group repeats the sixteen-field shape and, like the other non-week groups, has
     * no visibility method of its own.
     */
    private String twoYearSubTitle;
    private String twoYearNotice;
    private String twoYearCode;
    private String twoYearName;
    private String twoYearDesc;
    private String twoYearTerm;
    private int twoYearTag;
    private int twoYearState;
    private double twoYearPrice;
    private double twoYearOPrice;
    private double twoYearMemberPrice;
    private int twoYearAlipayLimit;
    private int twoYearType;
    private int twoYearDefaultSelected;
    private String twoYearDiscount;
    private String twoYearSuccessContent;


    /**
     * The renew year group mirrors renew month: the sixteen common fields plus a bottom notice,
     * seventeen in all.
     */
    private String renewYearSubTitle;
    private String renewYearBottomNotice;
    private String renewYearNotice;
    private String renewYearCode;
    private String renewYearName;
    private String renewYearDesc;
    private String renewYearTerm;
    private int renewYearTag;
    private int renewYearState;
    private double renewYearPrice;
    private double renewYearOPrice;
    private double renewYearMemberPrice;
    private int renewYearAlipayLimit;
    private int renewYearType;
    private int renewYearDefaultSelected;
    private String renewYearDiscount;
    private String renewYearSuccessContent;


    /**
     * The select group is a reduced copy of an option: name, code, term, tag, type, the three
     * prices, payment limit and success text. It has no state, description, notice, subtitle,
     * discount or default-selected field. Nothing in this class copies an option group into it, so
     * a caller must fill each field separately.
     */
    private String selectName;
    private String selectCode;
    private String selectTerm;
    private int selectTag;
    private int selectType;
    /**
     * These three select prices are separate copies. Changing monthPrice after selectPrice was
     * filled from it leaves selectPrice at the old value.
     */
    private double selectPrice;
    private double selectOPrice;
    private double selectMemberPrice;
    private int selectAlipayLimit;
    private String selectSuccessContent;


    /**
     * The coupon price is an int while option prices are doubles. Mixing them in arithmetic
     * promotes the int, so 5 combined with 29.9 is computed as a double.
     */
    private int couponPrice;
    private String couponCode;
    /**
     * A long with no unit stated in this class; it is stored and printed unchanged.
     */
    private long couponValidity;
    /**
     * This flag is stored independently of the coupons array. Setting coupons to a non-empty array
     * does not set it, and clearing the array does not reset it, so callers must keep the two in
     * step themselves.
     */
    private boolean isHaveCoupon;
    private String couponUsableInfo;
    /**
     * The setter keeps the reference it is given, so later changes made through either the
     * caller's array or getCoupons show up in both places.
     */
    private JSONArray coupons;

    /**
     * This is a plain stored flag, not computed like isShowWeekItem. It does not consult
     * renewMonthState, renewYearState or either renew code.
     */
    private boolean isShowRenewItem;

    /**
     * Stored as given and printed by toString; no price formatting in this class uses it.
     */
    private String currency;

    /**
     * Week accessors are not in declaration order; their order has no effect because each only
     * reads or writes its own field.
     */
    public String getWeekTerm() {
        return weekTerm;
    }

    public void setWeekTerm(String weekTerm) {
        this.weekTerm = weekTerm;
    }

    /**
     * True only when both checks pass. For example, state 0 with code "W1" gives true; state -1
     * with code "W1" gives false; state 2 with code "" or null gives false. It reads through
     * getWeekState and getWeekCode rather than the fields, so a subclass that overrides those
     * getters changes the result. No other option group has an equivalent method.
     */
    public boolean isShowWeekItem() {
        return getWeekState() >= 0 && !TextUtils.isEmpty(getWeekCode());
    }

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
     * isShowWeekItem reads this getter, so its value takes part in visibility as well as being
     * reported.
     */
    public int getWeekState() {
        return weekState;
    }

    public void setWeekState(int weekState) {
        this.weekState = weekState;
    }

    /**
     * isShowWeekItem also reads this getter; an empty or null result hides the week option
     * whatever the state is.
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

    /**
     * Returns the raw int; no coercion to 0 or 1 happens here.
     */
    public int getWeekDefaultSelected() {
        return weekDefaultSelected;
    }

    public void setWeekDefaultSelected(int weekDefaultSelected) {
        this.weekDefaultSelected = weekDefaultSelected;
    }

    /**
     * Returns the stored limit as set. The class neither compares it with any price nor bounds it.
     */
    public int getWeekAlipayLimit() {
        return weekAlipayLimit;
    }

    public void setWeekAlipayLimit(int weekAlipayLimit) {
        this.weekAlipayLimit = weekAlipayLimit;
    }

    public String getWeekSuccessContent() {
        return weekSuccessContent;
    }

    /**
     * Stores the text reference as given, including null, which toString later prints as "null".
     */
    public void setWeekSuccessContent(String weekSuccessContent) {
        this.weekSuccessContent = weekSuccessContent;
    }

    /**
     * Start of the renew month accessors, which follow the same plain get/set pattern as the week
     * group.
     */
    public String getRenewMonthSubTitle() {
        return renewMonthSubTitle;
    }

    public void setRenewMonthSubTitle(String renewMonthSubTitle) {
        this.renewMonthSubTitle = renewMonthSubTitle;
    }

    /**
     * The accessor for the extra field found only in the two renew groups.
     */
    public String getRenewMonthBottomNotice() {
        return renewMonthBottomNotice;
    }

    public void setRenewMonthBottomNotice(String renewMonthBottomNotice) {
        this.renewMonthBottomNotice = renewMonthBottomNotice;
    }

    public String getRenewMonthNotice() {
        return renewMonthNotice;
    }

    public void setRenewMonthNotice(String renewMonthNotice) {
        this.renewMonthNotice = renewMonthNotice;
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

    public String getRenewMonthDesc() {
        return renewMonthDesc;
    }

    public void setRenewMonthDesc(String renewMonthDesc) {
        this.renewMonthDesc = renewMonthDesc;
    }

    public String getRenewMonthTerm() {
        return renewMonthTerm;
    }

    public void setRenewMonthTerm(String renewMonthTerm) {
        this.renewMonthTerm = renewMonthTerm;
    }

    public int getRenewMonthTag() {
        return renewMonthTag;
    }

    public void setRenewMonthTag(int renewMonthTag) {
        this.renewMonthTag = renewMonthTag;
    }

    /**
     * Only reports the value. No method in this class derives visibility from the renew month
     * state.
     */
    public int getRenewMonthState() {
        return renewMonthState;
    }

    public void setRenewMonthState(int renewMonthState) {
        this.renewMonthState = renewMonthState;
    }

    public double getRenewMonthPrice() {
        return renewMonthPrice;
    }

    /**
     * The setter accepts any double, including negative or NaN; no range is enforced.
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

    public int getRenewMonthAlipayLimit() {
        return renewMonthAlipayLimit;
    }

    public void setRenewMonthAlipayLimit(int renewMonthAlipayLimit) {
        this.renewMonthAlipayLimit = renewMonthAlipayLimit;
    }

    public int getRenewMonthType() {
        return renewMonthType;
    }

    public void setRenewMonthType(int renewMonthType) {
        this.renewMonthType = renewMonthType;
    }

    /**
     * Raw int returned unchanged, matching the week version.
     */
    public int getRenewMonthDefaultSelected() {
        return renewMonthDefaultSelected;
    }

    public void setRenewMonthDefaultSelected(int renewMonthDefaultSelected) {
        this.renewMonthDefaultSelected = renewMonthDefaultSelected;
    }

    public String getRenewMonthDiscount() {
        return renewMonthDiscount;
    }

    public void setRenewMonthDiscount(String renewMonthDiscount) {
        this.renewMonthDiscount = renewMonthDiscount;
    }

    public String getRenewMonthSuccessContent() {
        return renewMonthSuccessContent;
    }

    public void setRenewMonthSuccessContent(String renewMonthSuccessContent) {
        this.renewMonthSuccessContent = renewMonthSuccessContent;
    }

    /**
     * Start of the month accessors; there is no isShowMonthItem, so month visibility must be
     * decided by callers.
     */
    public String getMonthSubTitle() {
        return monthSubTitle;
    }

    public void setMonthSubTitle(String monthSubTitle) {
        this.monthSubTitle = monthSubTitle;
    }

    public String getMonthNotice() {
        return monthNotice;
    }

    public void setMonthNotice(String monthNotice) {
        this.monthNotice = monthNotice;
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

    public String getMonthDesc() {
        return monthDesc;
    }

    public void setMonthDesc(String monthDesc) {
        this.monthDesc = monthDesc;
    }

    public String getMonthTerm() {
        return monthTerm;
    }

    public void setMonthTerm(String monthTerm) {
        this.monthTerm = monthTerm;
    }

    public int getMonthTag() {
        return monthTag;
    }

    public void setMonthTag(int monthTag) {
        this.monthTag = monthTag;
    }

    /**
     * Like renewMonthState, this is only reported and takes no part in any derived check here.
     */
    public int getMonthState() {
        return monthState;
    }

    public void setMonthState(int monthState) {
        this.monthState = monthState;
    }

    /**
     * Returns the double as stored; rounding for display is left to callers.
     */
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

    public int getMonthAlipayLimit() {
        return monthAlipayLimit;
    }

    public void setMonthAlipayLimit(int monthAlipayLimit) {
        this.monthAlipayLimit = monthAlipayLimit;
    }

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public int getMonthDefaultSelected() {
        return monthDefaultSelected;
    }

    public void setMonthDefaultSelected(int monthDefaultSelected) {
        this.monthDefaultSelected = monthDefaultSelected;
    }

    public String getMonthDiscount() {
        return monthDiscount;
    }

    public void setMonthDiscount(String monthDiscount) {
        this.monthDiscount = monthDiscount;
    }

    public String getMonthSuccessContent() {
        return monthSuccessContent;
    }

    public void setMonthSuccessContent(String monthSuccessContent) {
        this.monthSuccessContent = monthSuccessContent;
    }

    /**
     * Start of the season accessors, which use the same pattern with no derived values.
     */
    public String getSeasonSubTitle() {
        return seasonSubTitle;
    }

    public void setSeasonSubTitle(String seasonSubTitle) {
        this.seasonSubTitle = seasonSubTitle;
    }

    public String getSeasonNotice() {
        return seasonNotice;
    }

    public void setSeasonNotice(String seasonNotice) {
        this.seasonNotice = seasonNotice;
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

    public String getSeasonDesc() {
        return seasonDesc;
    }

    public void setSeasonDesc(String seasonDesc) {
        this.seasonDesc = seasonDesc;
    }

    public String getSeasonTerm() {
        return seasonTerm;
    }

    public void setSeasonTerm(String seasonTerm) {
        this.seasonTerm = seasonTerm;
    }

    public int getSeasonTag() {
        return seasonTag;
    }

    public void setSeasonTag(int seasonTag) {
        this.seasonTag = seasonTag;
    }

    /**
     * Reported only, with no visibility check built on it.
     */
    public int getSeasonState() {
        return seasonState;
    }

    public void setSeasonState(int seasonState) {
        this.seasonState = seasonState;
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

    public int getSeasonAlipayLimit() {
        return seasonAlipayLimit;
    }

    public void setSeasonAlipayLimit(int seasonAlipayLimit) {
        this.seasonAlipayLimit = seasonAlipayLimit;
    }

    public int getSeasonType() {
        return seasonType;
    }

    public void setSeasonType(int seasonType) {
        this.seasonType = seasonType;
    }

    public int getSeasonDefaultSelected() {
        return seasonDefaultSelected;
    }

    public void setSeasonDefaultSelected(int seasonDefaultSelected) {
        this.seasonDefaultSelected = seasonDefaultSelected;
    }

    public String getSeasonDiscount() {
        return seasonDiscount;
    }

    public void setSeasonDiscount(String seasonDiscount) {
        this.seasonDiscount = seasonDiscount;
    }

    public String getSeasonSuccessContent() {
        return seasonSuccessContent;
    }

    public void setSeasonSuccessContent(String seasonSuccessContent) {
        this.seasonSuccessContent = seasonSuccessContent;
    }

    /**
     * Start of the year accessors.
     */
    public String getYearSubTitle() {
        return yearSubTitle;
    }

    public void setYearSubTitle(String yearSubTitle) {
        this.yearSubTitle = yearSubTitle;
    }

    public String getYearNotice() {
        return yearNotice;
    }

    public void setYearNotice(String yearNotice) {
        this.yearNotice = yearNotice;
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

    public String getYearDesc() {
        return yearDesc;
    }

    public void setYearDesc(String yearDesc) {
        this.yearDesc = yearDesc;
    }

    public String getYearTerm() {
        return yearTerm;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    public int getYearTag() {
        return yearTag;
    }

    public void setYearTag(int yearTag) {
        this.yearTag = yearTag;
    }

    /**
     * Reported only; the year group has no show method.
     */
    public int getYearState() {
        return yearState;
    }

    public void setYearState(int yearState) {
        this.yearState = yearState;
    }

    /**
     * Independent of the two-year and renew year prices; nothing links their values.
     */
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

    public int getYearAlipayLimit() {
        return yearAlipayLimit;
    }

    public void setYearAlipayLimit(int yearAlipayLimit) {
        this.yearAlipayLimit = yearAlipayLimit;
    }

    public int getYearType() {
        return yearType;
    }

    public void setYearType(int yearType) {
        this.yearType = yearType;
    }

    public int getYearDefaultSelected() {
        return yearDefaultSelected;
    }

    public void setYearDefaultSelected(int yearDefaultSelected) {
        this.yearDefaultSelected = yearDefaultSelected;
    }

    public String getYearDiscount() {
        return yearDiscount;
    }

    public void setYearDiscount(String yearDiscount) {
        this.yearDiscount = yearDiscount;
    }

    public String getYearSuccessContent() {
        return yearSuccessContent;
    }

    public void setYearSuccessContent(String yearSuccessContent) {
        this.yearSuccessContent = yearSuccessContent;
    }

    /**
     * Start of the two-year accessors.
     */
    public String getTwoYearSubTitle() {
        return twoYearSubTitle;
    }

    public void setTwoYearSubTitle(String twoYearSubTitle) {
        this.twoYearSubTitle = twoYearSubTitle;
    }

    public String getTwoYearNotice() {
        return twoYearNotice;
    }

    public void setTwoYearNotice(String twoYearNotice) {
        this.twoYearNotice = twoYearNotice;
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

    public String getTwoYearDesc() {
        return twoYearDesc;
    }

    public void setTwoYearDesc(String twoYearDesc) {
        this.twoYearDesc = twoYearDesc;
    }

    public String getTwoYearTerm() {
        return twoYearTerm;
    }

    public void setTwoYearTerm(String twoYearTerm) {
        this.twoYearTerm = twoYearTerm;
    }

    public int getTwoYearTag() {
        return twoYearTag;
    }

    public void setTwoYearTag(int twoYearTag) {
        this.twoYearTag = twoYearTag;
    }

    /**
     * Reported only, like the other non-week states.
     */
    public int getTwoYearState() {
        return twoYearState;
    }

    public void setTwoYearState(int twoYearState) {
        this.twoYearState = twoYearState;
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

    public int getTwoYearAlipayLimit() {
        return twoYearAlipayLimit;
    }

    public void setTwoYearAlipayLimit(int twoYearAlipayLimit) {
        this.twoYearAlipayLimit = twoYearAlipayLimit;
    }

    public int getTwoYearType() {
        return twoYearType;
    }

    public void setTwoYearType(int twoYearType) {
        this.twoYearType = twoYearType;
    }

    public int getTwoYearDefaultSelected() {
        return twoYearDefaultSelected;
    }

    public void setTwoYearDefaultSelected(int twoYearDefaultSelected) {
        this.twoYearDefaultSelected = twoYearDefaultSelected;
    }

    public String getTwoYearDiscount() {
        return twoYearDiscount;
    }

    public void setTwoYearDiscount(String twoYearDiscount) {
        this.twoYearDiscount = twoYearDiscount;
    }

    public String getTwoYearSuccessContent() {
        return twoYearSuccessContent;
    }

    public void setTwoYearSuccessContent(String twoYearSuccessContent) {
        this.twoYearSuccessContent = twoYearSuccessContent;
    }

    /**
     * Start of the renew year accessors, which include the bottom notice accessor just like renew
     * month.
     */
    public String getRenewYearSubTitle() {
        return renewYearSubTitle;
    }

    public void setRenewYearSubTitle(String renewYearSubTitle) {
        this.renewYearSubTitle = renewYearSubTitle;
    }

    /**
     * The accessor for the second of the two bottom notice fields.
     */
    public String getRenewYearBottomNotice() {
        return renewYearBottomNotice;
    }

    public void setRenewYearBottomNotice(String renewYearBottomNotice) {
        this.renewYearBottomNotice = renewYearBottomNotice;
    }

    public String getRenewYearNotice() {
        return renewYearNotice;
    }

    public void setRenewYearNotice(String renewYearNotice) {
        this.renewYearNotice = renewYearNotice;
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

    public String getRenewYearDesc() {
        return renewYearDesc;
    }

    public void setRenewYearDesc(String renewYearDesc) {
        this.renewYearDesc = renewYearDesc;
    }

    public String getRenewYearTerm() {
        return renewYearTerm;
    }

    public void setRenewYearTerm(String renewYearTerm) {
        this.renewYearTerm = renewYearTerm;
    }

    public int getRenewYearTag() {
        return renewYearTag;
    }

    public void setRenewYearTag(int renewYearTag) {
        this.renewYearTag = renewYearTag;
    }

    /**
     * Reported only. Renew visibility comes from the stored isShowRenewItem flag instead.
     */
    public int getRenewYearState() {
        return renewYearState;
    }

    public void setRenewYearState(int renewYearState) {
        this.renewYearState = renewYearState;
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

    public int getRenewYearAlipayLimit() {
        return renewYearAlipayLimit;
    }

    public void setRenewYearAlipayLimit(int renewYearAlipayLimit) {
        this.renewYearAlipayLimit = renewYearAlipayLimit;
    }

    public int getRenewYearType() {
        return renewYearType;
    }

    public void setRenewYearType(int renewYearType) {
        this.renewYearType = renewYearType;
    }

    public int getRenewYearDefaultSelected() {
        return renewYearDefaultSelected;
    }

    public void setRenewYearDefaultSelected(int renewYearDefaultSelected) {
        this.renewYearDefaultSelected = renewYearDefaultSelected;
    }

    public String getRenewYearDiscount() {
        return renewYearDiscount;
    }

    public void setRenewYearDiscount(String renewYearDiscount) {
        this.renewYearDiscount = renewYearDiscount;
    }

    public String getRenewYearSuccessContent() {
        return renewYearSuccessContent;
    }

    public void setRenewYearSuccessContent(String renewYearSuccessContent) {
        this.renewYearSuccessContent = renewYearSuccessContent;
    }

    /**
     * Start of the select accessors; each one touches only its own select field.
     */
    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }

    public int getSelectTag() {
        return selectTag;
    }

    public void setSelectTag(int selectTag) {
        this.selectTag = selectTag;
    }

    /**
     * getSelectType sits before the term accessors and setSelectType after them; the order has no
     * effect on behavior.
     */
    public int getSelectType() {
        return selectType;
    }

    public String getSelectTerm() {
        return selectTerm;
    }

    public void setSelectTerm(String selectTerm) {
        this.selectTerm = selectTerm;
    }

    /**
     * Stores the type without checking it against the type of any option group.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public double getSelectPrice() {
        return selectPrice;
    }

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

    /**
     * The select copy of the payment limit; changing an option's limit does not update it.
     */
    public int getSelectAlipayLimit() {
        return selectAlipayLimit;
    }

    public void setSelectAlipayLimit(int selectAlipayLimit) {
        this.selectAlipayLimit = selectAlipayLimit;
    }

    public String getSelectSuccessContent() {
        return selectSuccessContent;
    }

    public void setSelectSuccessContent(String selectSuccessContent) {
        this.selectSuccessContent = selectSuccessContent;
    }

    /**
     * Returns the standalone notice, which the option groups never supply.
     */
    public String getOpenVipNotice() {
        return openVipNotice;
    }

    public void setOpenVipNotice(String openVipNotice) {
        this.openVipNotice = openVipNotice;
    }

    /**
     * Returns the int coupon price; callers that need a double must widen it.
     */
    public int getCouponPrice() {
        return couponPrice;
    }

    /**
     * The parameter is named price but sets the coupon price only, not any option or select price.
     */
    public void setCouponPrice(int price) {
        this.couponPrice = price;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String code) {
        this.couponCode = code;
    }

    public long getCouponValidity() {
        return couponValidity;
    }

    /**
     * The value is stored as given; the class neither checks nor converts it.
     */
    public void setCouponValidity(long validity) {
        this.couponValidity = validity;
    }

    /**
     * The field starts with "is" but the getter is isHaveCoupon and the setter is setHaveCoupon.
     * Under JavaBeans naming the property is therefore called haveCoupon rather than isHaveCoupon.
     */
    public boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    /**
     * Only sets the flag; it does not inspect or clear the coupons array.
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

    /**
     * Returns the live stored array, or null if setCoupons was never called.
     */
    public JSONArray getCoupons() {
        return coupons;
    }

    /**
     * Replacing the array leaves isHaveCoupon and couponUsableInfo unchanged.
     */
    public void setCoupons(JSONArray coupons) {
        this.coupons = coupons;
    }

    /**
     * Returns the stored flag with no check against either renew group's code or state.
     */
    public boolean isShowRenewItem() {
        return isShowRenewItem;
    }

    /**
     * The setter drops the "is" prefix, matching the coupon flag's pattern, so bean tooling sees a
     * property named showRenewItem.
     */
    public void setShowRenewItem(boolean showRenewItem) {
        isShowRenewItem = showRenewItem;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Stores the currency string as given; no price accessor applies it.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Lists every field declared in this class, but does not call super.toString, so superclass
     * fields are left out.
     */
    @Override
    public String toString() {
        // Builds one long string through the getters. Each group prints tag, type and prices
        // first, not in declaration order. selectAlipayLimit and selectSuccessContent come after
        // the coupon fields, not beside the other select fields. Null strings print as "null",
        // doubles print as, for example, 30.0, and the coupons array prints through its own
        // toString. The whole string is rebuilt on every call.
        return "OPV0200(weekTag=" + getWeekTag() + ", weekType=" + getWeekType() + ", weekPrice=" + getWeekPrice() + ", weekOPrice=" + getWeekOPrice() + ", weekMemberPrice=" + getWeekMemberPrice() + ", weekState=" + getWeekState() + ", weekCode=" + getWeekCode() + ", weekName=" + getWeekName() + ", weekTerm=" + getWeekTerm() + ", weekDesc=" + getWeekDesc() + ", weekNotice=" + getWeekNotice() + ", weekDiscount=" + getWeekDiscount() + ", weekSubTitle=" + getWeekSubTitle() + ", weekDefaultSelected=" + getWeekDefaultSelected() + ", weekAlipayLimit=" + getWeekAlipayLimit() + ", weekSuccessContent=" + getWeekSuccessContent() + ", renewMonthTag=" + getRenewMonthTag() + ", renewMonthType=" + getRenewMonthType() + ", renewMonthPrice=" + getRenewMonthPrice() + ", renewMonthOPrice=" + getRenewMonthOPrice() + ", renewMonthMemberPrice=" + getRenewMonthMemberPrice() + ", renewMonthState=" + getRenewMonthState() + ", renewMonthCode=" + getRenewMonthCode() + ", renewMonthName=" + getRenewMonthName() + ", renewMonthTerm=" + getRenewMonthTerm() + ", renewMonthDesc=" + getRenewMonthDesc() + ", renewMonthNotice=" + getRenewMonthNotice() + ", renewMonthDiscount=" + getRenewMonthDiscount() + ", renewMonthSubTitle=" + getRenewMonthSubTitle() + ", renewMonthDefaultSelected=" + getRenewMonthDefaultSelected() + ", renewMonthBottomNotice=" + getRenewMonthBottomNotice() + ", renewMonthAlipayLimit=" + getRenewMonthAlipayLimit() + ", renewMonthSuccessContent=" + getRenewMonthSuccessContent() + ", monthTag=" + getMonthTag() + ", monthType=" + getMonthType() + ", monthPrice=" + getMonthPrice() + ", monthOPrice=" + getMonthOPrice() + ", monthMemberPrice=" + getMonthMemberPrice() + ", monthState=" + getMonthState() + ", monthCode=" + getMonthCode() + ", monthName=" + getMonthName() + ", monthTerm=" + getMonthTerm() + ", monthDesc=" + getMonthDesc() + ", monthNotice=" + getMonthNotice() + ", monthDiscount=" + getMonthDiscount() + ", monthSubTitle=" + getMonthSubTitle() + ", monthDefaultSelected=" + getMonthDefaultSelected() + ", monthAlipayLimit=" + getMonthAlipayLimit() + ", monthSuccessContent=" + getMonthSuccessContent() + ", seasonTag=" + getSeasonTag() + ", seasonType=" + getSeasonType() + ", seasonPrice=" + getSeasonPrice() + ", seasonOPrice=" + getSeasonOPrice() + ", seasonMemberPrice=" + getSeasonMemberPrice() + ", seasonState=" + getSeasonState() + ", seasonCode=" + getSeasonCode() + ", seasonName=" + getSeasonName() + ", seasonTerm=" + getSeasonTerm() + ", seasonDesc=" + getSeasonDesc() + ", seasonNotice=" + getSeasonNotice() + ", seasonDiscount=" + getSeasonDiscount() + ", seasonSubTitle=" + getSeasonSubTitle() + ", seasonDefaultSelected=" + getSeasonDefaultSelected() + ", seasonAlipayLimit=" + getSeasonAlipayLimit() + ", seasonSuccessContent=" + getSeasonSuccessContent() + ", yearTag=" + getYearTag() + ", yearType=" + getYearType() + ", yearPrice=" + getYearPrice() + ", yearOPrice=" + getYearOPrice() + ", yearMemberPrice=" + getYearMemberPrice() + ", yearState=" + getYearState() + ", yearCode=" + getYearCode() + ", yearName=" + getYearName() + ", yearTerm=" + getYearTerm() + ", yearDesc=" + getYearDesc() + ", yearNotice=" + getYearNotice() + ", yearDiscount=" + getYearDiscount() + ", yearSubTitle=" + getYearSubTitle() + ", yearDefaultSelected=" + getYearDefaultSelected() + ", yearAlipayLimit=" + getYearAlipayLimit() + ", yearSuccessContent=" + getYearSuccessContent() + ", twoYearTag=" + getTwoYearTag() + ", twoYearType=" + getTwoYearType() + ", twoYearPrice=" + getTwoYearPrice() + ", twoYearOPrice=" + getTwoYearOPrice() + ", twoYearMemberPrice=" + getTwoYearMemberPrice() + ", twoYearState=" + getTwoYearState() + ", twoYearCode=" + getTwoYearCode() + ", twoYearName=" + getTwoYearName() + ", twoYearTerm=" + getTwoYearTerm() + ", twoYearDesc=" + getTwoYearDesc() + ", twoYearNotice=" + getTwoYearNotice() + ", twoYearDiscount=" + getTwoYearDiscount() + ", twoYearSubTitle=" + getTwoYearSubTitle() + ", twoYearDefaultSelected=" + getTwoYearDefaultSelected() + ", twoYearAlipayLimit=" + getTwoYearAlipayLimit() + ", twoYearSuccessContent=" + getTwoYearSuccessContent() + ", renewYearTag=" + getRenewYearTag() + ", renewYearType=" + getRenewYearType() + ", renewYearPrice=" + getRenewYearPrice() + ", renewYearOPrice=" + getRenewYearOPrice() + ", renewYearMemberPrice=" + getRenewYearMemberPrice() + ", renewYearState=" + getRenewYearState() + ", renewYearCode=" + getRenewYearCode() + ", renewYearName=" + getRenewYearName() + ", renewYearTerm=" + getRenewYearTerm() + ", renewYearDesc=" + getRenewYearDesc() + ", renewYearNotice=" + getRenewYearNotice() + ", renewYearDiscount=" + getRenewYearDiscount() + ", renewYearSubTitle=" + getRenewYearSubTitle() + ", renewYearDefaultSelected=" + getRenewYearDefaultSelected() + ", renewYearBottomNotice=" + getRenewYearBottomNotice() + ", renewYearAlipayLimit=" + getRenewYearAlipayLimit() + ", renewYearSuccessContent=" + getRenewYearSuccessContent() + ", selectName=" + getSelectName() + ", selectCode=" + getSelectCode() + ", selectTerm=" + getSelectTerm() + ", selectTag=" + getSelectTag() + ", selectType=" + getSelectType() + ", selectPrice=" + getSelectPrice() + ", selectOPrice=" + getSelectOPrice() + ", selectMemberPrice=" + getSelectMemberPrice() + ", couponPrice=" + getCouponPrice() + ", couponCode=" + getCouponCode() + ", couponValidity=" + getCouponValidity() + ", isHaveCoupon=" + isHaveCoupon() + ", couponUsableInfo=" + getCouponUsableInfo() + ", selectAlipayLimit=" + getSelectAlipayLimit() + ", selectSuccessContent=" + getSelectSuccessContent() + ", openVipNotice=" + getOpenVipNotice() + ", coupons=" + getCoupons() + ", isShowRenewItem=" + isShowRenewItem() + ", currency=" + getCurrency() + ")";
    }
}
