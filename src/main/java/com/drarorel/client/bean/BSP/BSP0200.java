/*
 * Plain holder for one user check-in record: who checked in and on which date.
 */
package com.drarorel.client.bean.BSP;

/*
* 签到表
* 用于统计用户总签到天数
* */
public final class BSP0200 {
    private String userId = "";//用户id

    private String userName = "";//用户名称
    /**
     * Kept as a string with no format enforced here; any date parsing or comparison is left to the
     * caller.
     */
    private String checkinDate = "";//签到日期

    public final String getCheckinDate() {
        return checkinDate;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
