/*
 * Carries four optional strings for one prompt entry and nothing else; equals and hashCode compare
 * all four null-safely on top of the BorderHolder part, and canEqual keeps that symmetric with
 * subclasses. It can be built empty and filled by setters, or filled at once through the
 * four-argument constructor.
 */
package com.drarorel.client.bean.GSR;

import annotation.BeanLayout;
import com.drarorel.client.R;

/**
 * 提示框
 *  title：标题
 *  btext：返回按钮的文本
 *  cbtn：标题右侧按钮显示内容
 */
@BeanLayout(R.layout.item_gsr_0500)
public class GSR0500 extends GSR0000 {
  private String title;
  private String btext;
  private String cbtn;
  /**
   * The one field the class comment leaves out, yet it is compared in equals and hashed in
   * hashCode like the other three.
   */
  private String eroute;
  protected boolean canEqual(Object other) {
    return other instanceof GSR0500;
  }
  public String getBtext() {
    return this.btext;
  }
  public String getCbtn() {
    return this.cbtn;
  }
  public String getEroute() {
    return this.eroute;
  }
  public String getTitle() {
    return this.title;
  }
  /**
   * Applies result = result * 59 + part for title, btext, cbtn and eroute in that order, a null
   * adding 43. With all four null and superclass hash h the result is h * 12117361 + 8983560, that
   * is h * 59^4 + 43 * (59^3 + 59^2 + 59 + 1), wrapping on overflow.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $btext = this.getBtext();
    result = result * PRIME + ($btext == null ? 43 : $btext.hashCode());
    final Object $cbtn = this.getCbtn();
    result = result * PRIME + ($cbtn == null ? 43 : $cbtn.hashCode());
    final Object $eroute = this.getEroute();
    result = result * PRIME + ($eroute == null ? 43 : $eroute.hashCode());
    return result;
  }
  public void setBtext(String btext) {
    this.btext = btext;
  }
  public void setCbtn(String cbtn) {
    this.cbtn = cbtn;
  }
  public void setEroute(String eroute) {
    this.eroute = eroute;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  @Override
  public String toString() {
    return "GSR0500(title=" + this.getTitle() + ", btext=" + this.getBtext() + ", cbtn=" + this.getCbtn() + ", eroute=" + this.getEroute() + ")";
  }
  /**
   * Returns false at the first differing string in field order; two nulls match, while null
   * against non-null does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GSR0500)) return false;
    GSR0500 other = (GSR0500)o;
    if (!other.canEqual((Object)this)) return false;
    if (!super.equals(o)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title))
      return false;
    final Object this$btext = this.getBtext();
    final Object other$btext = other.getBtext();
    if (this$btext == null ? other$btext != null : !this$btext.equals(other$btext))
      return false;
    final Object this$cbtn = this.getCbtn();
    final Object other$cbtn = other.getCbtn();
    if (this$cbtn == null ? other$cbtn != null : !this$cbtn.equals(other$cbtn))
      return false;
    final Object this$eroute = this.getEroute();
    final Object other$eroute = other.getEroute();
    if (this$eroute == null ? other$eroute != null : !this$eroute.equals(other$eroute))
      return false;
    return true;
  }

  /**
   * Positional strings in the order title, btext, cbtn, eroute; any other order still compiles and
   * silently stores text in the wrong field.
   */
  public GSR0500(String title, String btext, String cbtn, String eroute) {
    this.title = title;
    this.btext = btext;
    this.cbtn = cbtn;
    this.eroute = eroute;
  }

  /**
   * Leaves all four strings null, which equals, hashCode and toString all accept.
   */
  public GSR0500() {
  }
}
