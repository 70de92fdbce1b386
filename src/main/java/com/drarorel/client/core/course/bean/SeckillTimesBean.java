/*
 * Holds one timed window of a promotion: its own id, the id of the sale it belongs to, and begin
 * and end times kept as raw strings with no parsing or format check. PromotionBean keeps a list of
 * these.
 */
package com.drarorel.client.core.course.bean;

public final class SeckillTimesBean {
   private String id = "";
   private String seckillId = "";
   private String beginTime = "";
   private String endTime = "";

   public final String getBeginTime() {
      return beginTime;
   }

   public final String getEndTime() {
      return endTime;
   }

   public final String getId() {
      return id;
   }

   public final String getSeckillId() {
      return seckillId;
   }

   public final void setBeginTime(String beginTime) {
      this.beginTime = beginTime;
   }

   public final void setEndTime(String endTime) {
      this.endTime = endTime;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setSeckillId(String seckillId) {
      this.seckillId = seckillId;
   }
}
