/*
 * Holds one entry of the GSR0000 family as a mutable bean: two long ids, nine string fields and
 * one flag, set only through setters because the class declares no constructor besides the
 * default. equals and hashCode cover all twelve fields on top of BorderHolder, and canEqual keeps
 * the comparison symmetric across subclasses. Fields spelled with a capital letter (ID, Title,
 * Origin, Summary, TargetUrl, ImageName) keep that spelling in their accessors, so getID, getTitle
 * and the rest must be called exactly as written.
 */
package com.drarorel.client.bean.GSR;

import annotation.BeanLayout;
import com.drarorel.client.R;

/**
 * 广告
 */
@BeanLayout(R.layout.item_gsr_0200)
public class GSR0200 extends GSR0000 {
  /**
   * workerId and ID are separate values; equals demands that both match, so two entries differing
   * in only one of them are not equal.
   */
  private long workerId;
  private String tipIcon;
  private String fileName;
  private String clickUrl;
  private String contentText;
  private long ID;
  private String Title;
  private String Origin;
  private String Summary;
  private String TargetUrl;
  private String ImageName;
  /**
   * Its accessors are isCommonAdvert and setCommonAdvert, the setter dropping the "is"; a
   * default-built entry has it false.
   */
  private boolean isCommonAdvert;
  /**
   * Accepts any GSR0200 or subclass; because equals calls this on the other object, a subclass can
   * refuse GSR0200 instances and equality then fails in both directions.
   */
  protected boolean canEqual(Object other) {
    return other instanceof GSR0200;
  }
  /**
   * Seeds with the superclass hash h, then applies result = result * 59 + part in this order:
   * workerId, ID, the flag, then the nine strings. Each long is folded by XORing its two 32-bit
   * halves, so ID = 5 contributes 5 since its high half is 0; with workerId 0 the first two steps
   * give h * 59 + 0, then that times 59 plus 5. A flag adds 79 when true or 97 when false, a null
   * string adds 43, and overflow wraps.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final long $workerId = this.getWorkerId();
    result = result * PRIME + (int)($workerId >>> 32 ^ $workerId);
    final long $ID = this.getID();
    result = result * PRIME + (int)($ID >>> 32 ^ $ID);
    result = result * PRIME + (this.isCommonAdvert() ? 79 : 97);
    final Object $tipIcon = this.getTipIcon();
    result = result * PRIME + ($tipIcon == null ? 43 : $tipIcon.hashCode());
    final Object $fileName = this.getFileName();
    result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
    final Object $clickUrl = this.getClickUrl();
    result = result * PRIME + ($clickUrl == null ? 43 : $clickUrl.hashCode());
    final Object $contentText = this.getContentText();
    result = result * PRIME + ($contentText == null ? 43 : $contentText.hashCode());
    final Object $Title = this.getTitle();
    result = result * PRIME + ($Title == null ? 43 : $Title.hashCode());
    final Object $Origin = this.getOrigin();
    result = result * PRIME + ($Origin == null ? 43 : $Origin.hashCode());
    final Object $Summary = this.getSummary();
    result = result * PRIME + ($Summary == null ? 43 : $Summary.hashCode());
    final Object $TargetUrl = this.getTargetUrl();
    result = result * PRIME + ($TargetUrl == null ? 43 : $TargetUrl.hashCode());
    final Object $ImageName = this.getImageName();
    result = result * PRIME + ($ImageName == null ? 43 : $ImageName.hashCode());
    return result;
  }
  public String getClickUrl() {
    return this.clickUrl;
  }
  public String getContentText() {
    return this.contentText;
  }
  public String getFileName() {
    return this.fileName;
  }
  public long getID() {
    return this.ID;
  }
  public String getImageName() {
    return this.ImageName;
  }
  public String getOrigin() {
    return this.Origin;
  }
  public String getSummary() {
    return this.Summary;
  }
  public String getTargetUrl() {
    return this.TargetUrl;
  }
  public String getTipIcon() {
    return this.tipIcon;
  }
  public String getTitle() {
    return this.Title;
  }
  public long getWorkerId() {
    return this.workerId;
  }
  public boolean isCommonAdvert() {
    return this.isCommonAdvert;
  }
  public void setClickUrl(String clickUrl) {
    this.clickUrl = clickUrl;
  }
  public void setCommonAdvert(boolean isCommonAdvert) {
    this.isCommonAdvert = isCommonAdvert;
  }
  public void setContentText(String contentText) {
    this.contentText = contentText;
  }
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }
  public void setID(long ID) {
    this.ID = ID;
  }
  public void setImageName(String ImageName) {
    this.ImageName = ImageName;
  }
  public void setOrigin(String Origin) {
    this.Origin = Origin;
  }
  public void setSummary(String Summary) {
    this.Summary = Summary;
  }
  public void setTargetUrl(String TargetUrl) {
    this.TargetUrl = TargetUrl;
  }
  public void setTipIcon(String tipIcon) {
    this.tipIcon = tipIcon;
  }
  public void setTitle(String Title) {
    this.Title = Title;
  }
  public void setWorkerId(long workerId) {
    this.workerId = workerId;
  }
  /**
   * Prints all twelve fields through their accessors; a null string appears as the text null.
   */
  @Override
  public String toString() {
    return "GSR0200(workerId=" + this.getWorkerId() + ", tipIcon=" + this.getTipIcon() + ", fileName=" + this.getFileName() + ", clickUrl=" + this.getClickUrl() + ", contentText=" + this.getContentText() + ", ID=" + this.getID() + ", Title=" + this.getTitle() + ", Origin=" + this.getOrigin() + ", Summary=" + this.getSummary() + ", TargetUrl=" + this.getTargetUrl() + ", ImageName=" + this.getImageName() + ", isCommonAdvert=" + this.isCommonAdvert() + ")";
  }
  /**
   * Stops at the first differing field, the two longs and the flag before the strings; two null
   * strings match, while null against non-null does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GSR0200)) return false;
    GSR0200 other = (GSR0200)o;
    if (!other.canEqual((Object)this)) return false;
    if (!super.equals(o)) return false;
    if (this.getWorkerId() != other.getWorkerId()) return false;
    if (this.getID() != other.getID()) return false;
    if (this.isCommonAdvert() != other.isCommonAdvert()) return false;
    final Object this$tipIcon = this.getTipIcon();
    final Object other$tipIcon = other.getTipIcon();
    if (this$tipIcon == null ? other$tipIcon != null : !this$tipIcon.equals(other$tipIcon))
      return false;
    final Object this$fileName = this.getFileName();
    final Object other$fileName = other.getFileName();
    if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
      return false;
    final Object this$clickUrl = this.getClickUrl();
    final Object other$clickUrl = other.getClickUrl();
    if (this$clickUrl == null ? other$clickUrl != null : !this$clickUrl.equals(other$clickUrl))
      return false;
    final Object this$contentText = this.getContentText();
    final Object other$contentText = other.getContentText();
    if (this$contentText == null ? other$contentText != null : !this$contentText.equals(other$contentText))
      return false;
    final Object this$Title = this.getTitle();
    final Object other$Title = other.getTitle();
    if (this$Title == null ? other$Title != null : !this$Title.equals(other$Title))
      return false;
    final Object this$Origin = this.getOrigin();
    final Object other$Origin = other.getOrigin();
    if (this$Origin == null ? other$Origin != null : !this$Origin.equals(other$Origin))
      return false;
    final Object this$Summary = this.getSummary();
    final Object other$Summary = other.getSummary();
    if (this$Summary == null ? other$Summary != null : !this$Summary.equals(other$Summary))
      return false;
    final Object this$TargetUrl = this.getTargetUrl();
    final Object other$TargetUrl = other.getTargetUrl();
    if (this$TargetUrl == null ? other$TargetUrl != null : !this$TargetUrl.equals(other$TargetUrl))
      return false;
    final Object this$ImageName = this.getImageName();
    final Object other$ImageName = other.getImageName();
    if (this$ImageName == null ? other$ImageName != null : !this$ImageName.equals(other$ImageName))
      return false;
    return true;
  }
}
