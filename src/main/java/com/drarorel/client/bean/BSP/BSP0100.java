/*
 * Plain holder for a user's consecutive check-in count, with a getter and a setter for each field.
 */
package com.drarorel.client.bean.BSP;

/*
* 已连续签到
* 用于统计用户连续签到天数
* */
public final class BSP0100 {
    private String userId = "";//用户id
    private String userName = "";//用户名称
    /**
     * Held as a String, so callers must parse it before any arithmetic; an unset bean returns an
     * empty string, which will not parse.
     */
    private String consecutiveCheckInCount = "";//连续签到天数

    public final String getConsecutiveCheckInCount() {
        return consecutiveCheckInCount;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setConsecutiveCheckInCount(String consecutiveCheckInCount) {
        this.consecutiveCheckInCount = consecutiveCheckInCount;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
