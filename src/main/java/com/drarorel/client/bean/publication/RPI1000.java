/*
 * Holds one conference record. It extends RPI0000, carries a BeanLayout annotation and has the
 * same sixteen fields, getters and setters as RPI0901 and RPI1100, with no logic beyond storing
 * and returning values. Each String field starts empty and its setter throws on null rather than
 * storing it, the int fields start at 0, and topicsList starts null. The three classes share no
 * common declaration of these fields, so a field added or renamed here is not reflected in the
 * other two.
 */
package com.drarorel.client.bean.publication;

import com.drarorel.client.bean.rpi.RPI0000;

import annotation.BeanLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560111)
public final class RPI1000 extends RPI0000 {
    private String conferenceName = ""; //会议名称
    private String englishName = ""; //英文名
    private String conferenceStartDate = ""; //开始时间
    private String conferenceEndDate = ""; //结束时间
    private String submissionDeadline = ""; //截稿时间
    private String conferenceLocation = ""; //会议地点
    private String conferenceCover = ""; //会议封面
    private String officialWebsite = ""; //官网
    private String indexingInformation = ""; //检索信息
    private String organizer = ""; //组织者
    private String conferenceIntro = ""; //会议简介
    /**
     * A plain string independent of topicsList; setting either leaves the other unchanged.
     */
    private String conferenceTheme = "";
    private String submissionTime = ""; //投稿时间
    /**
     * An unset id and an id set to 0 both read back as 0, since the field defaults to 0 and the
     * setter takes any int.
     */
    private int conferenceId;//会议ID
    /**
     * The only non-String reference field, left null by default. setTopicsList also accepts null,
     * so callers iterating it must check for null first.
     */
    private List<RPI1101> topicsList; //会议主题
    /**
     * Any int is stored as given. This class defines no allowed values and defaults to 0.
     */
    private int status;//状态

    public final String getConferenceCover() {
        return conferenceCover;
    }

    public final String getConferenceEndDate() {
        return conferenceEndDate;
    }

    public final int getConferenceId() {
        return conferenceId;
    }

    public final String getConferenceIntro() {
        return conferenceIntro;
    }

    public final String getConferenceLocation() {
        return conferenceLocation;
    }

    public final String getConferenceName() {
        return conferenceName;
    }

    public final String getConferenceStartDate() {
        return conferenceStartDate;
    }

    public final String getConferenceTheme() {
        return conferenceTheme;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final String getIndexingInformation() {
        return indexingInformation;
    }

    public final String getOfficialWebsite() {
        return officialWebsite;
    }

    public final String getOrganizer() {
        return organizer;
    }

    public final int getStatus() {
        return status;
    }

    public final String getSubmissionDeadline() {
        return submissionDeadline;
    }

    public final String getSubmissionTime() {
        return submissionTime;
    }

    /**
     * Hands out the stored list, not a copy, so edits through the result (if the list allows them)
     * alter this record.
     */
    public final List<RPI1101> getTopicsList() {
        return topicsList;
    }

    /**
     * Each String setter here checks for null before assigning, so a null argument throws and the
     * previous value is kept.
     */
    public final void setConferenceCover(String conferenceCover) {
        Intrinsics.checkNotNullParameter(conferenceCover, "<set-?>");
        this.conferenceCover = conferenceCover;
    }

    public final void setConferenceEndDate(String conferenceEndDate) {
        Intrinsics.checkNotNullParameter(conferenceEndDate, "<set-?>");
        this.conferenceEndDate = conferenceEndDate;
    }

    /**
     * There is no range check, so negative ids are stored as they are.
     */
    public final void setConferenceId(int conferenceId) {
        this.conferenceId = conferenceId;
    }

    public final void setConferenceIntro(String conferenceIntro) {
        Intrinsics.checkNotNullParameter(conferenceIntro, "<set-?>");
        this.conferenceIntro = conferenceIntro;
    }

    public final void setConferenceLocation(String conferenceLocation) {
        Intrinsics.checkNotNullParameter(conferenceLocation, "<set-?>");
        this.conferenceLocation = conferenceLocation;
    }

    public final void setConferenceName(String conferenceName) {
        Intrinsics.checkNotNullParameter(conferenceName, "<set-?>");
        this.conferenceName = conferenceName;
    }

    public final void setConferenceStartDate(String conferenceStartDate) {
        Intrinsics.checkNotNullParameter(conferenceStartDate, "<set-?>");
        this.conferenceStartDate = conferenceStartDate;
    }

    public final void setConferenceTheme(String conferenceTheme) {
        Intrinsics.checkNotNullParameter(conferenceTheme, "<set-?>");
        this.conferenceTheme = conferenceTheme;
    }

    public final void setEnglishName(String englishName) {
        Intrinsics.checkNotNullParameter(englishName, "<set-?>");
        this.englishName = englishName;
    }

    public final void setIndexingInformation(String indexingInformation) {
        Intrinsics.checkNotNullParameter(indexingInformation, "<set-?>");
        this.indexingInformation = indexingInformation;
    }

    public final void setOfficialWebsite(String officialWebsite) {
        Intrinsics.checkNotNullParameter(officialWebsite, "<set-?>");
        this.officialWebsite = officialWebsite;
    }

    public final void setOrganizer(String organizer) {
        Intrinsics.checkNotNullParameter(organizer, "<set-?>");
        this.organizer = organizer;
    }

    /**
     * Like setConferenceId, it takes any int without validation.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setSubmissionDeadline(String submissionDeadline) {
        Intrinsics.checkNotNullParameter(submissionDeadline, "<set-?>");
        this.submissionDeadline = submissionDeadline;
    }

    public final void setSubmissionTime(String submissionTime) {
        Intrinsics.checkNotNullParameter(submissionTime, "<set-?>");
        this.submissionTime = submissionTime;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list appear
     * here.
     */
    public final void setTopicsList(List<RPI1101> topicsList) {
        this.topicsList = topicsList;
    }
}
