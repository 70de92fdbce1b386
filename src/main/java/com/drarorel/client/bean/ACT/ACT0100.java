/*
 * Holds one user's account and login details in mutable fields, filled either through setters or
 * through one of four constructors that differ in how many fields they take. Constructors that
 * take fewer arguments fill some fields with defaults. The shortest one sets LoginMode to the CNKI
 * mode value and empties ThirdOpenID and NickName, while the longer ones take those values from
 * the caller. The nested Mode enum supplies the string values that LoginMode holds.
 */
package com.drarorel.client.bean.ACT;

public class ACT0100 {
    private int UserID;//用户ID
    private String UserName;//账号
    private String PassWord;//密码
    private String RealName;//真实姓名
    private String NickName;
    private String LoginUID;
    private String OpenId;
    /**
     * Holds a Mode value string such as "qq", not the enum itself; the field is a plain String, so
     * the setter and constructors accept any string.
     */
    private String LoginMode;//登陆方式，取值见 Mode
    private String ThirdOpenID;//登陆第三方软件的ID
    private String ThirdUnionID;

    public ACT0100() {
    }

    public String getLoginMode() {
        return LoginMode;
    }

    public String getLoginUID() {
        return LoginUID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOpenId() {
        return OpenId;
    }

    public String getPassWord() {
        return PassWord;
    }

    public String getRealName() {
        return RealName;
    }

    public String getThirdOpenID() {
        return ThirdOpenID;
    }

    public String getThirdUnionID() {
        return ThirdUnionID;
    }

    public int getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLoginMode(String loginMode) {
        LoginMode = loginMode;
    }

    public void setLoginUID(String loginUID) {
        LoginUID = loginUID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setThirdOpenID(String thirdOpenID) {
        ThirdOpenID = thirdOpenID;
    }

    public void setThirdUnionID(String thirdUnionID) {
        ThirdUnionID = thirdUnionID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Lists all ten fields in declaration order, with string fields in single quotes and unset
     * ones printed as null.
     */
    @Override
    public String toString() {
        return "ACT0100{" +
                "UserID=" + UserID +
                ", UserName='" + UserName + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", RealName='" + RealName + '\'' +
                ", NickName='" + NickName + '\'' +
                ", LoginUID='" + LoginUID + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", LoginMode='" + LoginMode + '\'' +
                ", ThirdOpenID='" + ThirdOpenID + '\'' +
                ", ThirdUnionID='" + ThirdUnionID + '\'' +
                '}';
    }

    /**
     * Defaults to the CNKI login mode: LoginMode becomes "cnki" through Mode.CNKI.getValue(),
     * ThirdOpenID and NickName become empty strings, and ThirdUnionID stays null because it is
     * never set.
     */
    public ACT0100(String userName, String passWord, String realName, String loginUID, String openId, int userID) {
        UserName = userName;
        PassWord = passWord;
        RealName = realName;
        LoginUID = loginUID;
        OpenId = openId;
        UserID = userID;
        LoginMode = Mode.CNKI.getValue();
        ThirdOpenID = "";
        NickName = "";
    }

    /**
     * Same as the six-argument constructor except that the caller chooses LoginMode, normally a
     * Mode value string; ThirdUnionID still stays null.
     */
    public ACT0100(String userName, String passWord, String realName, String loginUID, String openId, int userID, String loginMode) {
        UserName = userName;
        PassWord = passWord;
        RealName = realName;
        LoginUID = loginUID;
        OpenId = openId;
        UserID = userID;
        LoginMode = loginMode;
        ThirdOpenID = "";
        NickName = "";
    }

    /**
     * Takes both third-party IDs from the caller; only NickName gets a default, the empty string.
     */
    public ACT0100(String userName, String passWord, String realName, String loginUID, String openId, int userID, String loginMode, String thirdOpenID,
                   String thirdUnionID) {
        UserName = userName;
        PassWord = passWord;
        RealName = realName;
        LoginUID = loginUID;
        OpenId = openId;
        UserID = userID;
        LoginMode = loginMode;
        ThirdOpenID = thirdOpenID;
        ThirdUnionID = thirdUnionID;
        NickName = "";
    }

    /**
     * Sets all ten fields from the arguments with no defaults, so any argument passed as null
     * stays null; userID comes first here, unlike in the other constructors, so check argument
     * order at call sites.
     */
    public ACT0100(int userID, String userName, String passWord, String realName, String nickName, String loginUID, String openId, String loginMode, String thirdOpenID,
                   String thirdUnionID) {
        UserID = userID;
        UserName = userName;
        PassWord = passWord;
        RealName = realName;
        NickName = nickName;
        LoginUID = loginUID;
        OpenId = openId;
        LoginMode = loginMode;
        ThirdOpenID = thirdOpenID;
        ThirdUnionID = thirdUnionID;
    }

    /**
     * Maps each login method to the lowercase string stored in LoginMode; compare with getValue()
     * rather than name(), since for example NO_PASS maps to "nopass".
     */
    public enum Mode {
        CNKI("cnki"),
        QQ("qq"),
        SINA("sina"),
        WEIXIN("weixin"),
        NO_PASS("nopass");

        private String value;

        Mode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
