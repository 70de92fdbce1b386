/*
 * Holds one promotion as a plain mutable record: package and activity ids and names, a current and
 * an original price, a picture URL, several title texts, an enabled code, a participation flag and
 * a list of timed sale windows held as SeckillTimesBean entries. It has no logic of its own, so
 * callers fill it through the setters and read it back through the getters.
 */
package com.drarorel.client.core.course.bean;

import java.util.List;

public final class PromotionBean {
   /**
    * String fields start as empty strings, so a read before any setter returns "" rather than
    * null, though a setter can still store null.
    */
   private String id = "";
   private String packageId = "";
   private String packageName = "";
   private String activityName = "";
   /**
    * Unlike the string fields this starts as null, so readers must handle a list that was never
    * set.
    */
   private List<SeckillTimesBean> seckillTimes;
   private double currentPrice;
   private double originalPrice;
   private String mobilePictureUrl = "";
   /**
    * Boxed, so it has three states: true, false, and null when never set; unboxing a null value
    * into a boolean throws.
    */
   private Boolean participated;
   /**
    * Starts at -1, so a reader can tell a never-set value apart from any value a caller stores, as
    * long as callers never store -1.
    */
   private int enabled = -1;
   /**
    * These two fields use underscores, and their accessor names copy them exactly.
    */
   private String success_title = "";
   private String total_subject = "";
   private String seckillTitle = "";

   public final String getActivityName() {
      return activityName;
   }

   public final double getCurrentPrice() {
      return currentPrice;
   }

   public final int getEnabled() {
      return enabled;
   }

   public final String getId() {
      return id;
   }

   public final String getMobilePictureUrl() {
      return mobilePictureUrl;
   }

   public final double getOriginalPrice() {
      return originalPrice;
   }

   public final String getPackageId() {
      return packageId;
   }

   public final String getPackageName() {
      return packageName;
   }

   public final Boolean getParticipated() {
      return participated;
   }

   public final List<SeckillTimesBean> getSeckillTimes() {
      return seckillTimes;
   }

   public final String getSeckillTitle() {
      return seckillTitle;
   }

   public final String getSuccess_title() {
      return success_title;
   }

   public final String getTotal_subject() {
      return total_subject;
   }

   public final void setActivityName(String activityName) {
      this.activityName = activityName;
   }

   public final void setCurrentPrice(double currentPrice) {
      this.currentPrice = currentPrice;
   }

   public final void setEnabled(int enabled) {
      this.enabled = enabled;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setMobilePictureUrl(String mobilePictureUrl) {
      this.mobilePictureUrl = mobilePictureUrl;
   }

   public final void setOriginalPrice(double originalPrice) {
      this.originalPrice = originalPrice;
   }

   public final void setPackageId(String packageId) {
      this.packageId = packageId;
   }

   public final void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public final void setParticipated(Boolean participated) {
      this.participated = participated;
   }

   public final void setSeckillTimes(List<SeckillTimesBean> seckillTimes) {
      this.seckillTimes = seckillTimes;
   }

   public final void setSeckillTitle(String seckillTitle) {
      this.seckillTitle = seckillTitle;
   }

   public final void setSuccess_title(String success_title) {
      this.success_title = success_title;
   }

   public final void setTotal_subject(String total_subject) {
      this.total_subject = total_subject;
   }
}
