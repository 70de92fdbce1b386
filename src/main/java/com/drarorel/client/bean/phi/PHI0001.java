/*
 * Holds an author's profile: name and contact strings, academic and job details, counters, and
 * flags for the viewer's relation to the author. It implements Serializable, and every field is a
 * primitive or a String. Every String field starts as an empty string, and the counters start at
 * zero. Several values are kept as pairs of an id or code and a display name, and no setter keeps
 * the two parts of a pair in step.
 */
package com.drarorel.client.bean.phi;

import java.io.Serializable;

public final class PHI0001 implements Serializable {
    private int  accountId;
    /**
     * The counters are plain ints holding whatever was last set, and nothing here bounds them or
     * keeps them non-negative.
     */
    private int fansCount;
    private int followCount;
    private int readCount;
    private int contentCount;
    /**
     * Marks whether the profile belongs to the viewing user; getIsSelf and isSelf read this field,
     * and setIsSelf and setSelf both write it.
     */
    private boolean isSelf;
    /**
     * An int, unlike the boolean follow flag in the post bean, so callers compare it with numbers;
     * getIsFollow and isFollow both read it, and setFollow and setIsFollow both write it.
     */
    private int  isFollow;
    private String organizationName = ""; //机构名
    private String accountName= ""; //姓名
    /**
     * avatarImage and avatarThumb are independent strings, and setting one leaves the other as it
     * was.
     */
    private String avatarImage= ""; //uri
    private String  avatarThumb   = ""; // uri
    private String  details       = "" ; // 详细信息
    private String email         = ""; // 邮箱
    private String coverMobile   = ""; // 封面
    /**
     * Holds the job title value, and jobTitleName holds its display name; changing one does not
     * change the other.
     */
    private String jobTitle     = "";  //职称
    private String jobTitleName     = ""; //职称名
    private String  academicTitle   = ""; // 学衔
    private String  education     = "";// 学历
    /**
     * Holds the organization id as a String, while organizationName holds the display name.
     */
    private String organization  = "";  //  机构id
    private String researchField  = ""; // 领域
    /**
     * Display name that pairs with researchField and must be set separately.
     */
    private String researchFieldName    = ""; //研究领域名称
    private String ipLocation = ""; // ip 属地

    public String getAcademicTitle() {
        return academicTitle;
    }

    public int getAccountId() {
        return  accountId;
    }

    public String getAccountName() {
        return  accountName;
    }

    public String getAvatarImage() {
        return  avatarImage;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getCoverMobile() {
        return  coverMobile;
    }

    public String getDetails() {
        return  details;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return  email;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getIpLocation() {
        return  ipLocation;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public boolean getIsSelf() {
        return isSelf;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobTitleName() {
        return  jobTitleName;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationName() {
        return  organizationName;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getResearchField() {
        return researchField;
    }

    public String getResearchFieldName() {
        return  researchFieldName;
    }

    /**
     * Returns the int follow value even though the name starts with "is", so it cannot be used
     * directly as a boolean condition.
     */
    public int isFollow() {
        return isFollow;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCoverMobile(String coverMobile) {
        this.coverMobile = coverMobile;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Has the same effect as setIsFollow.
     */
    public void setFollow(int follow) {
        isFollow = follow;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setIsFollow(int follow) {
        isFollow = follow;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setResearchField(String researchField) {
        this.researchField = researchField;
    }

    public void setResearchFieldName(String researchFieldName) {
        this.researchFieldName = researchFieldName;
    }

    /**
     * Has the same effect as setIsSelf.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }
}
