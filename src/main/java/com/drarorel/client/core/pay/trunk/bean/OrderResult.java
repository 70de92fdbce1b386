/*
 * Carries the server's answer to an order request: prices and balances, fields for launching
 * payment such as Prepayid, Noncestr, Sign and AlipayString, validity dates, tips and the user's
 * cards. It is Serializable and is filled either through setters and the all-field constructor or,
 * for a failure, from just a code and a message. Card data comes in two forms: ApplicabilityCards,
 * a list of UserCard for cards that can be used, and AllCards, grouped Card lists with a notice
 * and a tip. Each card type converts itself to a PAY bean through its own to-method.
 */
package com.drarorel.client.core.pay.trunk.bean;

import androidx.annotation.Keep;

import com.drarorel.client.bean.PAY.PAY0300;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Marks the class to be kept when the app is minified.
 */
@Keep
public class OrderResult implements Serializable {

    /**
     * 外部单号
     */
    private String external;

    /**
     * 时间戳
     */
    private String Timestamp;

    /**
     * 状态码
     */
    private int ErrorCode;

    /**
     * 原价
     */
    private Double OriginaliPrice;

    /**
     * 商户订单号
     */
    private String TransactionCode;

    /**
     * 随机字符串
     */
    private String Noncestr;

    /**
     * An int, unlike the Double price fields, so it holds no fractional part.
     */
    private int SavePrice;

    /**
     * 是否已有权限
     */
    private boolean HasRight;

    /**
     * PagePrice and the other Double fields are boxed, so each is null until set, and unboxing a
     * null one into a double throws NullPointerException.
     */
    private Double PagePrice;

    /**
     * 错误信息
     */
    private String ErrorMessage;

    /**
     * 签名
     */
    private String Sign;

    /**
     * 现价
     */
    private Double Price;

    private Double Discount;

    private String CallBackToken;

    /**
     * 总页数
     */
    private int PageCount;

    /**
     * PAYID
     */
    private String Prepayid;

    /**
     * 适用余额
     */
    private Double ConformMoney;

    /**
     * ZhuanYe, Ticket and Balance are separate boxed amounts; code that adds them must handle a
     * null one first.
     */
    private Double ZhuanYe;
    private Double Ticket;
    private Double Balance;

    /**
     * 文献状态
     */
    private String ArticleStatus;

    /**
     * 结束日期
     */
    private String EndDate;

    /**
     * 开始日期
     */
    private String BeginDate;

    private String PeriodCount;

    /**
     * ALIPAY支付调起字段
     */
    private String AlipayString;

    private boolean free;

    /**
     * 会员特惠
     */
    private boolean vipMemberDiscount;

    /**
     * Field and type share the name Tips; Java keeps type and variable names apart, so this
     * compiles, and in an expression inside this class Tips means the field. AllCards below works
     * the same way.
     */
    private Tips Tips;

    /**
     * 卡信息
     */
    private AllCards AllCards;

    /**
     * 可用卡列表
     */
    private ArrayList<UserCard> ApplicabilityCards;

    /**
     * 是否有可用卡
     */
    public boolean hasUsableCards() {
        // False for both a null and an empty list; true once the list holds one card, in which
        // case initCard returns that card.
        return ApplicabilityCards != null && ApplicabilityCards.size() > 0;
    }

    /**
     * 返回第一张可用卡
     */
    public UserCard initCard() {
        // No guard: a null list throws NullPointerException and an empty one makes ArrayList.get
        // throw IndexOutOfBoundsException, so call this only after hasUsableCards returns true.
        return ApplicabilityCards.get(0);
    }

    @Keep
    public static class Tips {
        private String title;
        private String msg;

        public Tips() {
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Tips(String title, String msg) {
            this.title = title;
            this.msg = msg;
        }
    }

    @Keep
    public static class AllCards {

        private ArrayList<Card> bs;
        private ArrayList<Card> qu;
        private Notice notice;
        private String tip;

        public AllCards() {
        }

        public AllCards(ArrayList<Card> bs, ArrayList<Card> qu, OrderResult.Notice notice, String tip) {
            this.bs = bs;
            this.qu = qu;
            this.notice = notice;
            this.tip = tip;
        }

        public ArrayList<Card> getBs() {
            return bs;
        }

        public Notice getNotice() {
            return notice;
        }

        public ArrayList<Card> getQu() {
            return qu;
        }

        public String getTip() {
            return tip;
        }

        public void setBs(ArrayList<Card> bs) {
            this.bs = bs;
        }

        public void setNotice(OrderResult.Notice notice) {
            this.notice = notice;
        }

        public void setQu(ArrayList<Card> qu) {
            this.qu = qu;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    @Keep
    private static class Notice {
        private String bs;
        private String qu;

        public Notice() {
        }

        public String getBs() {
            return bs;
        }

        public String getQu() {
            return qu;
        }

        public void setBs(String bs) {
            this.bs = bs;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }

        public Notice(String bs, String qu) {
            this.bs = bs;
            this.qu = qu;
        }

    }

    @Keep
    public static class Card {

        private int type;
        private String title;
        private String cardTerms;
        private String dlexpire;
        private float price;
        private int totQty;
        private String code;
        private float saveMoney;
        private String description;
        private String subDescription;
        private String tip;

        public Card() {
        }

        public Card(int type, String title, String cardTerms, String dlexpire, float price, int totQty, String code, float saveMoney, String description, String subDescription, String tip) {
            this.type = type;
            this.title = title;
            this.cardTerms = cardTerms;
            this.dlexpire = dlexpire;
            this.price = price;
            this.totQty = totQty;
            this.code = code;
            this.saveMoney = saveMoney;
            this.description = description;
            this.subDescription = subDescription;
            this.tip = tip;
        }

        public String getCardTerms() {
            return cardTerms;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getDlexpire() {
            return dlexpire;
        }

        public float getPrice() {
            return price;
        }

        public float getSaveMoney() {
            return saveMoney;
        }

        public String getSubDescription() {
            return subDescription;
        }

        public String getTip() {
            return tip;
        }

        public String getTitle() {
            return title;
        }

        public int getTotQty() {
            return totQty;
        }

        public int getType() {
            return type;
        }

        public void setCardTerms(String cardTerms) {
            this.cardTerms = cardTerms;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDlexpire(String dlexpire) {
            this.dlexpire = dlexpire;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSaveMoney(float saveMoney) {
            this.saveMoney = saveMoney;
        }

        public void setSubDescription(String subDescription) {
            this.subDescription = subDescription;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotQty(int totQty) {
            this.totQty = totQty;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Builds a fresh PAY0300 and hands each field to the setter of the same name; since the
         * values are strings and primitives, later calls to this Card's setters do not change the
         * returned object.
         */
        public PAY0300 toPAY0300() {
            PAY0300 pay = new PAY0300();
            pay.setType(type);
            pay.setTitle(title);
            pay.setCardTerms(cardTerms);
            pay.setDlexpire(dlexpire);
            pay.setPrice(price);
            pay.setTotQty(totQty);
            pay.setCode(code);
            pay.setSaveMoney(saveMoney);
            pay.setDescription(description);
            pay.setSubDescription(subDescription);
            pay.setTip(tip);
            return pay;
        }
    }

    public String getAlipayString() {
        return AlipayString;
    }

    public AllCards getAllCards() {
        return AllCards;
    }

    public ArrayList<UserCard> getApplicabilityCards() {
        return ApplicabilityCards;
    }

    public String getArticleStatus() {
        return ArticleStatus;
    }

    public Double getBalance() {
        return Balance;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getCallBackToken() {
        return CallBackToken;
    }

    public Double getConformMoney() {
        return ConformMoney;
    }

    public Double getDiscount() {
        return Discount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getNoncestr() {
        return Noncestr;
    }

    public Double getOriginaliPrice() {
        return OriginaliPrice;
    }

    public int getPageCount() {
        return PageCount;
    }

    public Double getPagePrice() {
        return PagePrice;
    }

    public String getPeriodCount() {
        return PeriodCount;
    }

    public String getPrepayid() {
        return Prepayid;
    }

    public Double getPrice() {
        return Price;
    }

    public int getSavePrice() {
        return SavePrice;
    }

    public String getSign() {
        return Sign;
    }

    public Double getTicket() {
        return Ticket;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public Tips getTips() {
        return Tips;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public Double getZhuanYe() {
        return ZhuanYe;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHasRight() {
        return HasRight;
    }

    public boolean isVipMemberDiscount() {
        return vipMemberDiscount;
    }

    public void setAlipayString(String alipayString) {
        AlipayString = alipayString;
    }

    public void setAllCards(AllCards allCards) {
        AllCards = allCards;
    }

    public void setApplicabilityCards(ArrayList<UserCard> applicabilityCards) {
        ApplicabilityCards = applicabilityCards;
    }

    public void setArticleStatus(String articleStatus) {
        ArticleStatus = articleStatus;
    }

    public void setBalance(Double balance) {
        Balance = balance;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public void setCallBackToken(String callBackToken) {
        CallBackToken = callBackToken;
    }

    public void setConformMoney(Double conformMoney) {
        ConformMoney = conformMoney;
    }

    public void setDiscount(Double discount) {
        Discount = discount;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHasRight(boolean hasRight) {
        HasRight = hasRight;
    }

    public void setNoncestr(String noncestr) {
        Noncestr = noncestr;
    }

    public void setOriginaliPrice(Double originaliPrice) {
        OriginaliPrice = originaliPrice;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public void setPagePrice(Double pagePrice) {
        PagePrice = pagePrice;
    }

    public void setPeriodCount(String periodCount) {
        PeriodCount = periodCount;
    }

    public void setPrepayid(String prepayid) {
        Prepayid = prepayid;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public void setSavePrice(int savePrice) {
        SavePrice = savePrice;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public void setTicket(Double ticket) {
        Ticket = ticket;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTips(OrderResult.Tips tips) {
        Tips = tips;
    }

    public void setTransactionCode(String transactionCode) {
        TransactionCode = transactionCode;
    }

    public void setVipMemberDiscount(boolean vipMemberDiscount) {
        this.vipMemberDiscount = vipMemberDiscount;
    }

    public void setZhuanYe(Double zhuanYe) {
        ZhuanYe = zhuanYe;
    }

    /**
     * Returns the AllCards tip, or an empty string when AllCards is null; an AllCards with no tip
     * still yields null.
     */
    public String initNotice() {
        return AllCards == null ? "" : AllCards.getTip();
    }

    public OrderResult() {
    }

    /**
     * Arguments follow the field declaration order. Timestamp through ApplicabilityCards are
     * assigned without this. because the capitalised fields differ from the lowercase parameters,
     * while external, free and vipMemberDiscount share their parameter's name and need it.
     */
    public OrderResult(String external, String timestamp, int errorCode, Double originaliPrice, String transactionCode, String noncestr, int savePrice, boolean hasRight, Double pagePrice, String errorMessage, String sign, Double price, Double discount, String callBackToken, int pageCount, String prepayid, Double conformMoney, Double zhuanYe, Double ticket, Double balance, String articleStatus, String endDate, String beginDate, String periodCount, String alipayString, boolean free, boolean vipMemberDiscount, OrderResult.Tips tips, OrderResult.AllCards allCards, ArrayList<UserCard> applicabilityCards) {
        this.external = external;
        Timestamp = timestamp;
        ErrorCode = errorCode;
        OriginaliPrice = originaliPrice;
        TransactionCode = transactionCode;
        Noncestr = noncestr;
        SavePrice = savePrice;
        HasRight = hasRight;
        PagePrice = pagePrice;
        ErrorMessage = errorMessage;
        Sign = sign;
        Price = price;
        Discount = discount;
        CallBackToken = callBackToken;
        PageCount = pageCount;
        Prepayid = prepayid;
        ConformMoney = conformMoney;
        ZhuanYe = zhuanYe;
        Ticket = ticket;
        Balance = balance;
        ArticleStatus = articleStatus;
        EndDate = endDate;
        BeginDate = beginDate;
        PeriodCount = periodCount;
        AlipayString = alipayString;
        this.free = free;
        this.vipMemberDiscount = vipMemberDiscount;
        Tips = tips;
        AllCards = allCards;
        ApplicabilityCards = applicabilityCards;
    }

    /**
     * Failure-only result: sets just the code and message, leaving Double and object fields null,
     * ints 0 and booleans false, so hasUsableCards returns false and initNotice returns an empty
     * string.
     */
    public OrderResult(int errorCode, String errorMessage) {
        ErrorCode = errorCode;
        ErrorMessage = errorMessage;
    }

    /**
     * ErrorMessage before the parentheses names the class to construct, while the argument
     * ErrorMessage is this object's String field; Java resolves the two in separate namespaces.
     */
    public ErrorMessage toError() {
        return new ErrorMessage(ErrorCode, ErrorMessage);
    }

    @Override
    public String toString() {
        // Prints every field through its getter. Tips and AllCards do not override toString, so
        // they print as class name and hash code, and the card list prints each UserCard the same
        // way.
        return "OrderResult(external=" + this.getExternal() + ", Timestamp=" + this.getTimestamp() + ", ErrorCode=" + this.getErrorCode() + ", OriginaliPrice=" + this.getOriginaliPrice() + ", TransactionCode=" + this.getTransactionCode() + ", Noncestr=" + this.getNoncestr() + ", SavePrice=" + this.getSavePrice() + ", HasRight=" + this.isHasRight() + ", PagePrice=" + this.getPagePrice() + ", ErrorMessage=" + this.getErrorMessage() + ", Sign=" + this.getSign() + ", Price=" + this.getPrice() + ", Discount=" + this.getDiscount() + ", CallBackToken=" + this.getCallBackToken() + ", PageCount=" + this.getPageCount() + ", Prepayid=" + this.getPrepayid() + ", ConformMoney=" + this.getConformMoney() + ", ZhuanYe=" + this.getZhuanYe() + ", Ticket=" + this.getTicket() + ", Balance=" + this.getBalance() + ", ArticleStatus=" + this.getArticleStatus() + ", EndDate=" + this.getEndDate() + ", BeginDate=" + this.getBeginDate() + ", PeriodCount=" + this.getPeriodCount() + ", AlipayString=" + this.getAlipayString() + ", free=" + this.isFree() + ", vipMemberDiscount=" + this.isVipMemberDiscount() + ", Tips=" + this.getTips() + ", AllCards=" + this.getAllCards() + ", ApplicabilityCards=" + this.getApplicabilityCards() + ")";
    }

    public String getExternal() {
        return this.external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

}
