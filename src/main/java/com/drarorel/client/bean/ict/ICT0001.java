/*
 * Mutable holder for an add time, a task type and a username with no validation; each field is a
 * nullable reference that stays null until its setter runs, and the setters accept null too.
 */
package com.drarorel.client.bean.ict;

public final class ICT0001 {
    private Long addTime;
    private Integer taskType;
    private String username;

    public final Long getAddTime() {
        return this.addTime;
    }

    public final Integer getTaskType() {
        return this.taskType;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public final void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
