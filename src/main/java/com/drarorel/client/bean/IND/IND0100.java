/*
 * Plain data object for one job posting with thirty-seven properties, each a private field behind
 * a getter and setter that store and return the value unchanged. It extends nothing but Object.
 * int fields default to 0 and String fields to null until set. Some values come in pairs, such as
 * orgSize with orgSizeTitle and orgProperty with orgPropertyTitle. The class never cross-checks a
 * pair, so whoever fills the bean must keep each pair consistent.
 */
package com.drarorel.client.bean.IND;

/** 招聘职位详情 */
public class IND0100 {

    /**
     * Stored as a raw int with no set of allowed values enforced; an unset bean reports 0.
     */
    private int authenticationType;

    /**
     * benefitTitle and jobBenefitTitle are separate fields with no link between them, so setting
     * one leaves the other untouched.
     */
    private String benefitTitle;

    /**
     * checkStatus and jobStatus are two independent ints, and updating one leaves the other as it
     * was.
     */
    private int checkStatus;

    private String cityName;

    private String companyTypeTitle;

    /**
     * headCount is a String, not a number, so counting or comparing posts needs parsing by the
     * caller, which must also handle null.
     */
    private String headCount;

    /**
     * id is a String, unlike the int fields, so an unset bean yields null rather than 0.
     */
    private String id;

    private String industryTitle;

    /**
     * This int flag is set independently of salaryMin and salaryMax, and the bean does not clear
     * the salary range when the flag changes.
     */
    private int isNegotiated;

    private String jobBenefitTitle;

    private String jobCode;

    private String jobDescription;

    private int jobStatus;

    private String jobTitle;

    private int jobType;

    private String majorTitle;

    private String orgCode;

    private String orgLevelTitle;

    private String orgLogo;

    private String orgName;

    /**
     * orgProperty and orgPropertyTitle are both Strings set separately; neither setter updates the
     * other.
     */
    private String orgProperty;

    private String orgPropertyTitle;

    /**
     * orgSize is an int beside the String orgSizeTitle, and no mapping exists here, so both must
     * be set for the pair to agree.
     */
    private int orgSize;

    private String orgSizeTitle;

    /**
     * publishTime and timeEnd are Strings that are never parsed, so comparing them for order
     * relies on their text format.
     */
    private String publishTime;

    /**
     * salaryMax and salaryMin are independent ints with no check that the minimum does not exceed
     * the maximum. For example, setting salaryMin to 8000 and salaryMax to 5000 is accepted as is.
     */
    private int salaryMax;

    private int salaryMin;

    /**
     * salaryPayment is a separate int, not derived from the salary bounds, and reads 0 until set.
     */
    private int salaryPayment;

    private String schoolCateTitle;

    private String schoolTypeTitle;

    private String timeEnd;

    private String workBaseTitle;

    private String workDegreeTitle;

    /**
     * workStreet, workHouseNum and workPoint are kept as separate Strings and the class never
     * joins them, so display code must combine them and handle any that are null.
     */
    private String workHouseNum;

    private String workPoint;

    private String workRangeTitle;

    private String workStreet;

    public int getAuthenticationType() {
        return authenticationType;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyTypeTitle() {
        return companyTypeTitle;
    }

    public String getHeadCount() {
        return headCount;
    }

    public String getId() {
        return id;
    }

    public String getIndustryTitle() {
        return industryTitle;
    }

    public int getIsNegotiated() {
        return isNegotiated;
    }

    public String getJobBenefitTitle() {
        return jobBenefitTitle;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getJobType() {
        return jobType;
    }

    public String getMajorTitle() {
        return majorTitle;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgLevelTitle() {
        return orgLevelTitle;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgProperty() {
        return orgProperty;
    }

    public String getOrgPropertyTitle() {
        return orgPropertyTitle;
    }

    public int getOrgSize() {
        return orgSize;
    }

    public String getOrgSizeTitle() {
        return orgSizeTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public int getSalaryPayment() {
        return salaryPayment;
    }

    public String getSchoolCateTitle() {
        return schoolCateTitle;
    }

    public String getSchoolTypeTitle() {
        return schoolTypeTitle;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getWorkBaseTitle() {
        return workBaseTitle;
    }

    public String getWorkDegreeTitle() {
        return workDegreeTitle;
    }

    public String getWorkHouseNum() {
        return workHouseNum;
    }

    public String getWorkPoint() {
        return workPoint;
    }

    public String getWorkRangeTitle() {
        return workRangeTitle;
    }

    public String getWorkStreet() {
        return workStreet;
    }

    public void setAuthenticationType(int authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyTypeTitle(String companyTypeTitle) {
        this.companyTypeTitle = companyTypeTitle;
    }

    public void setHeadCount(String headCount) {
        this.headCount = headCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryTitle(String industryTitle) {
        this.industryTitle = industryTitle;
    }

    public void setIsNegotiated(int isNegotiated) {
        this.isNegotiated = isNegotiated;
    }

    public void setJobBenefitTitle(String jobBenefitTitle) {
        this.jobBenefitTitle = jobBenefitTitle;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public void setMajorTitle(String majorTitle) {
        this.majorTitle = majorTitle;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgLevelTitle(String orgLevelTitle) {
        this.orgLevelTitle = orgLevelTitle;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgProperty(String orgProperty) {
        this.orgProperty = orgProperty;
    }

    public void setOrgPropertyTitle(String orgPropertyTitle) {
        this.orgPropertyTitle = orgPropertyTitle;
    }

    public void setOrgSize(int orgSize) {
        this.orgSize = orgSize;
    }

    public void setOrgSizeTitle(String orgSizeTitle) {
        this.orgSizeTitle = orgSizeTitle;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public void setSalaryPayment(int salaryPayment) {
        this.salaryPayment = salaryPayment;
    }

    public void setSchoolCateTitle(String schoolCateTitle) {
        this.schoolCateTitle = schoolCateTitle;
    }

    public void setSchoolTypeTitle(String schoolTypeTitle) {
        this.schoolTypeTitle = schoolTypeTitle;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setWorkBaseTitle(String workBaseTitle) {
        this.workBaseTitle = workBaseTitle;
    }

    public void setWorkDegreeTitle(String workDegreeTitle) {
        this.workDegreeTitle = workDegreeTitle;
    }

    public void setWorkHouseNum(String workHouseNum) {
        this.workHouseNum = workHouseNum;
    }

    public void setWorkPoint(String workPoint) {
        this.workPoint = workPoint;
    }

    public void setWorkRangeTitle(String workRangeTitle) {
        this.workRangeTitle = workRangeTitle;
    }

    public void setWorkStreet(String workStreet) {
        this.workStreet = workStreet;
    }

}
