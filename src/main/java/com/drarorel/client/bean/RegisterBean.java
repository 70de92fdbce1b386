/*
 * Collects seven registration strings through setters and turns them into JSON text in getJson,
 * under capitalised keys such as "UserName" and "Telephone". Nothing is validated here: any value,
 * including an empty one, is passed on as it is. The only rule getJson adds is that a null field
 * becomes an empty string, so every key is always present in the output.
 */
package com.drarorel.client.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The registration form sent to the server as JSON by getJson.
 */
public class RegisterBean implements Serializable {
    /**
     * A fixed stream id, so Java serialization does not derive one from the class shape and reject
     * forms written before a method was added.
     */
    private static final long serialVersionUID = 1L;
    private String userName;
    private String userPassword;
    private String userType;
    private String platform;
    private String captcha;
    private String deviceSn;
    private String telephone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The form as the JSON text that the register request carries; unset fields are sent empty.
     */
    public String getJson() {
        JSONObject obj = new JSONObject();
        try {
            // Null is mapped to "" because org.json's put with a null value removes the key
            // instead of writing it, and the request would then lack that field.
            obj.put("UserName", userName == null ? "" : userName);
            obj.put("UserPassword", userPassword == null ? "" : userPassword);
            obj.put("UserType", userType == null ? "" : userType);
            obj.put("Platform", platform == null ? "" : platform);
            obj.put("Captcha", captcha == null ? "" : captcha);
            obj.put("DeviceSn", deviceSn == null ? "" : deviceSn);
            obj.put("Telephone", telephone == null ? "" : telephone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, with only userName set to "u1", the result holds "UserName":"u1" and the
        // six other keys with "" as their values.
        return obj.toString();
    }
}
