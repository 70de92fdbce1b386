/*
 * Holds a flat set of mutable values with no logic of its own. There are five parallel groups of
 * twelve fields, prefixed week, month, season, year and twoYear. After them come five select
 * fields, six coupon fields and one notice text. Every getter returns one field as stored and
 * every setter assigns one field without validation, conversion or cross-field updates, so callers
 * must keep related values consistent themselves. toString reads each field back through its
 * getter, in declaration order.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0001;

import com.alibaba.fastjson2.JSONArray;

import annotation.BeanLayout;

/**
 * The BeanLayout value is a literal that differs from the ones on the other classes in this
 * package. The class adds state to ONV0001 and overrides only toString.
 */
@BeanLayout(2131560293)
public class ONV0201 extends ONV0001 {
    /**
     * Week group: ints default to 0 and Strings to null until a setter runs, so an unset group
     * reads as zero numbers and null texts rather than failing.
     */
    private int weekType;
    /**
     * Prices are whole ints and this class applies no unit or scale to them.
     */
    private int weekPrice;
    /**
     * Stored independently of weekPrice: nothing here compares the two or requires one to be
     * larger.
     */
    private int weekOPrice;
    /**
     * Any int is accepted; the class defines no set of allowed state values.
     */
    private int weekState;
    private String weekCode;
    private String weekName;
    private String weekTerm;
    private String weekDesc;
    private String weekNotice;
    /**
     * A String, not a number, and never derived from weekPrice or weekOPrice. Changing a price
     * leaves this text as it was.
     */
    private String weekDiscount;
    private String weekSubTitle;
    /**
     * An int rather than a boolean. Nothing in this class ensures that only one of the five groups
     * has it set.
     */
    private int weekDefaultSelected;
    /**
     * The month group mirrors the week group field for field, and each field has its own getter
     * and setter pair. The season, year and twoYear groups repeat the same pattern.
     */
    private int monthType;
    private int monthPrice;
    private int monthOPrice;
    private int monthState;
    private String monthCode;
    private String monthName;
    private String monthTerm;
    private String monthDesc;
    private String monthNotice;
    private String monthDiscount;
    private String monthSubTitle;
    private int monthDefaultSelected;
    /**
     * Season group, same twelve fields and the same defaults as the week group.
     */
    private int seasonType;
    private int seasonPrice;
    private int seasonOPrice;
    private int seasonState;
    private String seasonCode;
    private String seasonName;
    private String seasonTerm;
    private String seasonDesc;
    private String seasonNotice;
    private String seasonDiscount;
    private String seasonSubTitle;
    private int seasonDefaultSelected;
    /**
     * Year group, same shape as the others; updating it does not touch any other group.
     */
    private int yearType;
    private int yearPrice;
    private int yearOPrice;
    private int yearState;
    private String yearCode;
    private String yearName;
    private String yearTerm;
    private String yearDesc;
    private String yearNotice;
    private String yearDiscount;
    private String yearSubTitle;
    private int yearDefaultSelected;
    /**
     * Group named twoYear, again twelve fields with independent accessors.
     */
    private int twoYearType;
    private int twoYearPrice;
    private int twoYearOPrice;
    private int twoYearState;
    private String twoYearCode;
    private String twoYearName;
    private String twoYearTerm;
    private String twoYearDesc;
    private String twoYearNotice;
    private String twoYearDiscount;
    private String twoYearSubTitle;
    private int twoYearDefaultSelected;
    /**
     * The select fields stand apart from the period groups. Setting selectCode copies nothing from
     * any group, and changing a group does not update these values.
     */
    private String selectName;
    private String selectCode;
    private String selectTerm;
    private int selectType;
    /**
     * Kept separately from couponPrice; the class never subtracts one from the other or computes a
     * final amount.
     */
    private int selectPrice;
    private int couponPrice;
    private String couponCode;
    /**
     * A long, unlike the other numeric fields. No time unit or reference point is implied by this
     * class.
     */
    private long couponValidity;
    /**
     * Not derived from coupons or couponCode, so it can be true while coupons is null or empty, or
     * false while a code is set.
     */
    private boolean isHaveCoupon;
    private String couponUsableInfo;
    private String openVipNotice;
    /**
     * Holds whatever array reference was last passed to setCoupons; null until then.
     */
    private JSONArray coupons;

    /**
     * Getters are ordered alphabetically by field name rather than by group, so coupon and month
     * accessors come before the week ones.
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * Returns 0 when no coupon price has been set, which cannot be told apart from an explicit
     * zero.
     */
    public int getCouponPrice() {
        return couponPrice;
    }

    public String getCouponUsableInfo() {
        return couponUsableInfo;
    }

    /**
     * Returns 0 until set, as with the other primitive fields.
     */
    public long getCouponValidity() {
        return couponValidity;
    }

    /**
     * Returns the stored array itself, so a caller that adds or removes elements changes this
     * bean's state too.
     */
    public JSONArray getCoupons() {
        return coupons;
    }

    public String getMonthCode() {
        return monthCode;
    }

    /**
     * Returns the raw int as stored; callers decide how to interpret a nonzero value.
     */
    public int getMonthDefaultSelected() {
        return monthDefaultSelected;
    }

    public String getMonthDesc() {
        return monthDesc;
    }

    public String getMonthDiscount() {
        return monthDiscount;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getMonthNotice() {
        return monthNotice;
    }

    public int getMonthOPrice() {
        return monthOPrice;
    }

    /**
     * No check ties this value to getMonthOPrice; both come back exactly as set.
     */
    public int getMonthPrice() {
        return monthPrice;
    }

    public int getMonthState() {
        return monthState;
    }

    public String getMonthSubTitle() {
        return monthSubTitle;
    }

    public String getMonthTerm() {
        return monthTerm;
    }

    public int getMonthType() {
        return monthType;
    }

    public String getOpenVipNotice() {
        return openVipNotice;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public int getSeasonDefaultSelected() {
        return seasonDefaultSelected;
    }

    public String getSeasonDesc() {
        return seasonDesc;
    }

    public String getSeasonDiscount() {
        return seasonDiscount;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonNotice() {
        return seasonNotice;
    }

    public int getSeasonOPrice() {
        return seasonOPrice;
    }

    public int getSeasonPrice() {
        return seasonPrice;
    }

    public int getSeasonState() {
        return seasonState;
    }

    public String getSeasonSubTitle() {
        return seasonSubTitle;
    }

    public String getSeasonTerm() {
        return seasonTerm;
    }

    public int getSeasonType() {
        return seasonType;
    }

    /**
     * Returns the stored code only; it is not looked up from the group whose code matches.
     */
    public String getSelectCode() {
        return selectCode;
    }

    public String getSelectName() {
        return selectName;
    }

    /**
     * Independent of every group price and of couponPrice.
     */
    public int getSelectPrice() {
        return selectPrice;
    }

    public String getSelectTerm() {
        return selectTerm;
    }

    public int getSelectType() {
        return selectType;
    }

    public String getTwoYearCode() {
        return twoYearCode;
    }

    public int getTwoYearDefaultSelected() {
        return twoYearDefaultSelected;
    }

    public String getTwoYearDesc() {
        return twoYearDesc;
    }

    public String getTwoYearDiscount() {
        return twoYearDiscount;
    }

    public String getTwoYearName() {
        return twoYearName;
    }

    public String getTwoYearNotice() {
        return twoYearNotice;
    }

    public int getTwoYearOPrice() {
        return twoYearOPrice;
    }

    public int getTwoYearPrice() {
        return twoYearPrice;
    }

    public int getTwoYearState() {
        return twoYearState;
    }

    public String getTwoYearSubTitle() {
        return twoYearSubTitle;
    }

    public String getTwoYearTerm() {
        return twoYearTerm;
    }

    public int getTwoYearType() {
        return twoYearType;
    }

    public String getWeekCode() {
        return weekCode;
    }

    /**
     * Same int flag as the other DefaultSelected getters; no group is chosen by default here.
     */
    public int getWeekDefaultSelected() {
        return weekDefaultSelected;
    }

    public String getWeekDesc() {
        return weekDesc;
    }

    public String getWeekDiscount() {
        return weekDiscount;
    }

    public String getWeekName() {
        return weekName;
    }

    public String getWeekNotice() {
        return weekNotice;
    }

    public int getWeekOPrice() {
        return weekOPrice;
    }

    public int getWeekPrice() {
        return weekPrice;
    }

    public int getWeekState() {
        return weekState;
    }

    public String getWeekSubTitle() {
        return weekSubTitle;
    }

    public String getWeekTerm() {
        return weekTerm;
    }

    public int getWeekType() {
        return weekType;
    }

    public String getYearCode() {
        return yearCode;
    }

    public int getYearDefaultSelected() {
        return yearDefaultSelected;
    }

    public String getYearDesc() {
        return yearDesc;
    }

    public String getYearDiscount() {
        return yearDiscount;
    }

    public String getYearName() {
        return yearName;
    }

    public String getYearNotice() {
        return yearNotice;
    }

    public int getYearOPrice() {
        return yearOPrice;
    }

    public int getYearPrice() {
        return yearPrice;
    }

    public int getYearState() {
        return yearState;
    }

    public String getYearSubTitle() {
        return yearSubTitle;
    }

    public String getYearTerm() {
        return yearTerm;
    }

    public int getYearType() {
        return yearType;
    }

    /**
     * The getter uses the boolean "is" form and matches setHaveCoupon below rather than a
     * setIsHaveCoupon name.
     */
    public boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Any int is stored as given, including negative values or values larger than selectPrice.
     */
    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponUsableInfo(String couponUsableInfo) {
        this.couponUsableInfo = couponUsableInfo;
    }

    /**
     * Stores the long unchanged; no range check is made.
     */
    public void setCouponValidity(long couponValidity) {
        this.couponValidity = couponValidity;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes the caller makes to
     * that array show up through getCoupons and toString.
     */
    public void setCoupons(JSONArray coupons) {
        this.coupons = coupons;
    }

    /**
     * The parameter name differs from the field, so the plain assignment targets the field without
     * needing this.
     */
    public void setHaveCoupon(boolean haveCoupon) {
        isHaveCoupon = haveCoupon;
    }

    /**
     * Setting a month field never touches the select fields; to select this group, the select
     * setters must be called as well.
     */
    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }

    public void setMonthDefaultSelected(int monthDefaultSelected) {
        this.monthDefaultSelected = monthDefaultSelected;
    }

    public void setMonthDesc(String monthDesc) {
        this.monthDesc = monthDesc;
    }

    public void setMonthDiscount(String monthDiscount) {
        this.monthDiscount = monthDiscount;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setMonthNotice(String monthNotice) {
        this.monthNotice = monthNotice;
    }

    /**
     * Overwrites only the stored value; monthDiscount keeps its old text.
     */
    public void setMonthOPrice(int monthOPrice) {
        this.monthOPrice = monthOPrice;
    }

    public void setMonthPrice(int monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setMonthState(int monthState) {
        this.monthState = monthState;
    }

    public void setMonthSubTitle(String monthSubTitle) {
        this.monthSubTitle = monthSubTitle;
    }

    public void setMonthTerm(String monthTerm) {
        this.monthTerm = monthTerm;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public void setOpenVipNotice(String openVipNotice) {
        this.openVipNotice = openVipNotice;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setSeasonDefaultSelected(int seasonDefaultSelected) {
        this.seasonDefaultSelected = seasonDefaultSelected;
    }

    public void setSeasonDesc(String seasonDesc) {
        this.seasonDesc = seasonDesc;
    }

    public void setSeasonDiscount(String seasonDiscount) {
        this.seasonDiscount = seasonDiscount;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeasonNotice(String seasonNotice) {
        this.seasonNotice = seasonNotice;
    }

    public void setSeasonOPrice(int seasonOPrice) {
        this.seasonOPrice = seasonOPrice;
    }

    public void setSeasonPrice(int seasonPrice) {
        this.seasonPrice = seasonPrice;
    }

    public void setSeasonState(int seasonState) {
        this.seasonState = seasonState;
    }

    public void setSeasonSubTitle(String seasonSubTitle) {
        this.seasonSubTitle = seasonSubTitle;
    }

    public void setSeasonTerm(String seasonTerm) {
        this.seasonTerm = seasonTerm;
    }

    public void setSeasonType(int seasonType) {
        this.seasonType = seasonType;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * Updating this does not change couponPrice or isHaveCoupon.
     */
    public void setSelectPrice(int selectPrice) {
        this.selectPrice = selectPrice;
    }

    public void setSelectTerm(String selectTerm) {
        this.selectTerm = selectTerm;
    }

    /**
     * The selected type is not matched against any group's type field.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setTwoYearCode(String twoYearCode) {
        this.twoYearCode = twoYearCode;
    }

    public void setTwoYearDefaultSelected(int twoYearDefaultSelected) {
        this.twoYearDefaultSelected = twoYearDefaultSelected;
    }

    public void setTwoYearDesc(String twoYearDesc) {
        this.twoYearDesc = twoYearDesc;
    }

    public void setTwoYearDiscount(String twoYearDiscount) {
        this.twoYearDiscount = twoYearDiscount;
    }

    public void setTwoYearName(String twoYearName) {
        this.twoYearName = twoYearName;
    }

    public void setTwoYearNotice(String twoYearNotice) {
        this.twoYearNotice = twoYearNotice;
    }

    public void setTwoYearOPrice(int twoYearOPrice) {
        this.twoYearOPrice = twoYearOPrice;
    }

    public void setTwoYearPrice(int twoYearPrice) {
        this.twoYearPrice = twoYearPrice;
    }

    public void setTwoYearState(int twoYearState) {
        this.twoYearState = twoYearState;
    }

    public void setTwoYearSubTitle(String twoYearSubTitle) {
        this.twoYearSubTitle = twoYearSubTitle;
    }

    public void setTwoYearTerm(String twoYearTerm) {
        this.twoYearTerm = twoYearTerm;
    }

    public void setTwoYearType(int twoYearType) {
        this.twoYearType = twoYearType;
    }

    public void setWeekCode(String weekCode) {
        this.weekCode = weekCode;
    }

    /**
     * Setting the week flag leaves the other groups' flags unchanged, so several can be nonzero at
     * once.
     */
    public void setWeekDefaultSelected(int weekDefaultSelected) {
        this.weekDefaultSelected = weekDefaultSelected;
    }

    public void setWeekDesc(String weekDesc) {
        this.weekDesc = weekDesc;
    }

    public void setWeekDiscount(String weekDiscount) {
        this.weekDiscount = weekDiscount;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public void setWeekNotice(String weekNotice) {
        this.weekNotice = weekNotice;
    }

    public void setWeekOPrice(int weekOPrice) {
        this.weekOPrice = weekOPrice;
    }

    /**
     * Accepts any int, including 0 and negatives.
     */
    public void setWeekPrice(int weekPrice) {
        this.weekPrice = weekPrice;
    }

    public void setWeekState(int weekState) {
        this.weekState = weekState;
    }

    public void setWeekSubTitle(String weekSubTitle) {
        this.weekSubTitle = weekSubTitle;
    }

    public void setWeekTerm(String weekTerm) {
        this.weekTerm = weekTerm;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    public void setYearDefaultSelected(int yearDefaultSelected) {
        this.yearDefaultSelected = yearDefaultSelected;
    }

    public void setYearDesc(String yearDesc) {
        this.yearDesc = yearDesc;
    }

    public void setYearDiscount(String yearDiscount) {
        this.yearDiscount = yearDiscount;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public void setYearNotice(String yearNotice) {
        this.yearNotice = yearNotice;
    }

    public void setYearOPrice(int yearOPrice) {
        this.yearOPrice = yearOPrice;
    }

    /**
     * As with the other price setters, the value is stored without comparing it to yearOPrice.
     */
    public void setYearPrice(int yearPrice) {
        this.yearPrice = yearPrice;
    }

    public void setYearState(int yearState) {
        this.yearState = yearState;
    }

    public void setYearSubTitle(String yearSubTitle) {
        this.yearSubTitle = yearSubTitle;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    /**
     * The last setter: like all the others, it writes one field and returns nothing.
     */
    public void setYearType(int yearType) {
        this.yearType = yearType;
    }

    /**
     * Output includes only the fields declared in this class and does not call the superclass
     * toString, so ONV0001 state is not shown.
     */
    @Override
    public String toString() {
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // is printed. Null Strings and a null coupons array concatenate as the text null. For a
        // new instance the result begins "ONV0201(weekType=0, weekPrice=0, weekOPrice=0,
        // weekState=0, weekCode=null" and ends "isHaveCoupon=false, couponUsableInfo=null,
        // openVipNotice=null, coupons=null)". A non-null array is printed through its own
        // toString.
        return "ONV0201(weekType=" + this.getWeekType() + ", weekPrice=" + this.getWeekPrice() + ", weekOPrice=" + this.getWeekOPrice() + ", weekState=" + this.getWeekState() + ", weekCode=" + this.getWeekCode() + ", weekName=" + this.getWeekName() + ", weekTerm=" + this.getWeekTerm() + ", weekDesc=" + this.getWeekDesc() + ", weekNotice=" + this.getWeekNotice() + ", weekDiscount=" + this.getWeekDiscount() + ", weekSubTitle=" + this.getWeekSubTitle() + ", weekDefaultSelected=" + this.getWeekDefaultSelected() + ", monthType=" + this.getMonthType() + ", monthPrice=" + this.getMonthPrice() + ", monthOPrice=" + this.getMonthOPrice() + ", monthState=" + this.getMonthState() + ", monthCode=" + this.getMonthCode() + ", monthName=" + this.getMonthName() + ", monthTerm=" + this.getMonthTerm() + ", monthDesc=" + this.getMonthDesc() + ", monthNotice=" + this.getMonthNotice() + ", monthDiscount=" + this.getMonthDiscount() + ", monthSubTitle=" + this.getMonthSubTitle() + ", monthDefaultSelected=" + this.getMonthDefaultSelected() + ", seasonType=" + this.getSeasonType() + ", seasonPrice=" + this.getSeasonPrice() + ", seasonOPrice=" + this.getSeasonOPrice() + ", seasonState=" + this.getSeasonState() + ", seasonCode=" + this.getSeasonCode() + ", seasonName=" + this.getSeasonName() + ", seasonTerm=" + this.getSeasonTerm() + ", seasonDesc=" + this.getSeasonDesc() + ", seasonNotice=" + this.getSeasonNotice() + ", seasonDiscount=" + this.getSeasonDiscount() + ", seasonSubTitle=" + this.getSeasonSubTitle() + ", seasonDefaultSelected=" + this.getSeasonDefaultSelected() + ", yearType=" + this.getYearType() + ", yearPrice=" + this.getYearPrice() + ", yearOPrice=" + this.getYearOPrice() + ", yearState=" + this.getYearState() + ", yearCode=" + this.getYearCode() + ", yearName=" + this.getYearName() + ", yearTerm=" + this.getYearTerm() + ", yearDesc=" + this.getYearDesc() + ", yearNotice=" + this.getYearNotice() + ", yearDiscount=" + this.getYearDiscount() + ", yearSubTitle=" + this.getYearSubTitle() + ", yearDefaultSelected=" + this.getYearDefaultSelected() + ", twoYearType=" + this.getTwoYearType() + ", twoYearPrice=" + this.getTwoYearPrice() + ", twoYearOPrice=" + this.getTwoYearOPrice() + ", twoYearState=" + this.getTwoYearState() + ", twoYearCode=" + this.getTwoYearCode() + ", twoYearName=" + this.getTwoYearName() + ", twoYearTerm=" + this.getTwoYearTerm() + ", twoYearDesc=" + this.getTwoYearDesc() + ", twoYearNotice=" + this.getTwoYearNotice() + ", twoYearDiscount=" + this.getTwoYearDiscount() + ", twoYearSubTitle=" + this.getTwoYearSubTitle() + ", twoYearDefaultSelected=" + this.getTwoYearDefaultSelected() + ", selectName=" + this.getSelectName() + ", selectCode=" + this.getSelectCode() + ", selectTerm=" + this.getSelectTerm() + ", selectType=" + this.getSelectType() + ", selectPrice=" + this.getSelectPrice() + ", couponPrice=" + this.getCouponPrice() + ", couponCode=" + this.getCouponCode() + ", couponValidity=" + this.getCouponValidity() + ", isHaveCoupon=" + this.isHaveCoupon() + ", couponUsableInfo=" + this.getCouponUsableInfo() + ", openVipNotice=" + this.getOpenVipNotice() + ", coupons=" + this.getCoupons() + ")";
    }
}
