/*
 * Carries one issue record: a numeric id, code and title, period labels, a publication date held
 * both as text and as a long timestamp, two flags and three int values, filled by setters or by
 * the all-fields constructor. equals and hashCode cover all twelve fields on top of the
 * BorderHolder superclass, and canEqual keeps equality symmetric with subclasses. compareTo sorts
 * by the pubDate text alone and never looks at pubTimeStamp, so the two must agree for callers
 * that expect time order.
 */
package com.drarorel.client.bean.GEN;

import annotation.BeanLayout;
import com.drarorel.client.R;

/**
 * 期刊：出版物
 */
@BeanLayout(R.layout.item_gen_0100)
public class GEN0100 extends GEN0000 implements Comparable<GEN0100> {
  private int id;
  private String code;
  private String title;
  private String period;    //期数 如：1
  private String yearPeriod;
  private String pubDate;
  private long pubTimeStamp;
  private boolean isNew;   //是否是新期刊
  private boolean expiring;
  private int version;
  private int validity;
  private int righttype; // 权限
  /**
   * Accepts any GEN0100, including subclasses; equals asks the other object, so a subclass that
   * overrides this to demand its own type makes equality fail in both directions alike.
   */
  protected boolean canEqual(Object other) {
    return other instanceof GEN0100;
  }
  public String getCode() {
    return this.code;
  }
  public int getId() {
    return this.id;
  }
  public String getPeriod() {
    return this.period;
  }
  public String getPubDate() {
    return this.pubDate;
  }
  public long getPubTimeStamp() {
    return this.pubTimeStamp;
  }
  public int getRighttype() {
    return this.righttype;
  }
  public String getTitle() {
    return this.title;
  }
  public int getValidity() {
    return this.validity;
  }
  public int getVersion() {
    return this.version;
  }
  public String getYearPeriod() {
    return this.yearPeriod;
  }
  /**
   * Seeds with the superclass hash, then applies result = result * 59 + part for each field: a
   * flag adds 79 when true and 97 when false, a null string adds 43, and int arithmetic wraps on
   * overflow. Changing any field while the object is a HashSet member or a HashMap key leaves it
   * filed under its old hash.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    result = result * PRIME + this.getId();
    final long $pubTimeStamp = this.getPubTimeStamp();
    // Folds the long into an int by XORing its high and low 32-bit halves; for 0x1_0000_0002 the
    // halves 1 and 2 give 1 ^ 2 = 3.
    result = result * PRIME + (int)($pubTimeStamp >>> 32 ^ $pubTimeStamp);
    result = result * PRIME + (this.isNew() ? 79 : 97);
    result = result * PRIME + (this.isExpiring() ? 79 : 97);
    result = result * PRIME + this.getVersion();
    result = result * PRIME + this.getValidity();
    result = result * PRIME + this.getRighttype();
    final Object $code = this.getCode();
    result = result * PRIME + ($code == null ? 43 : $code.hashCode());
    final Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $period = this.getPeriod();
    result = result * PRIME + ($period == null ? 43 : $period.hashCode());
    final Object $yearPeriod = this.getYearPeriod();
    result = result * PRIME + ($yearPeriod == null ? 43 : $yearPeriod.hashCode());
    final Object $pubDate = this.getPubDate();
    result = result * PRIME + ($pubDate == null ? 43 : $pubDate.hashCode());
    return result;
  }
  public boolean isExpiring() {
    return this.expiring;
  }
  public boolean isNew() {
    return this.isNew;
  }
  public void setCode(String code) {
    this.code = code;
  }
  public void setExpiring(boolean expiring) {
    this.expiring = expiring;
  }
  public void setId(int id) {
    this.id = id;
  }
  public void setNew(boolean isNew) {
    this.isNew = isNew;
  }
  public void setPeriod(String period) {
    this.period = period;
  }
  public void setPubDate(String pubDate) {
    this.pubDate = pubDate;
  }
  public void setPubTimeStamp(long pubTimeStamp) {
    this.pubTimeStamp = pubTimeStamp;
  }
  public void setRighttype(int righttype) {
    this.righttype = righttype;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public void setValidity(int validity) {
    this.validity = validity;
  }
  public void setVersion(int version) {
    this.version = version;
  }
  public void setYearPeriod(String yearPeriod) {
    this.yearPeriod = yearPeriod;
  }
  @Override
  public String toString() {
    return "GEN0100(id=" + this.getId() + ", code=" + this.getCode() + ", title=" + this.getTitle() + ", period=" + this.getPeriod() + ", yearPeriod=" + this.getYearPeriod() + ", pubDate=" + this.getPubDate() + ", pubTimeStamp=" + this.getPubTimeStamp() + ", isNew=" + this.isNew() + ", expiring=" + this.isExpiring() + ", version=" + this.getVersion() + ", validity=" + this.getValidity() + ", righttype=" + this.getRighttype() + ")";
  }
  /**
   * Stops at the first differing field, checking primitives before strings; two null strings
   * match, while null against non-null does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GEN0100)) return false;
    GEN0100 other = (GEN0100)o;
    if (!other.canEqual((Object)this)) return false;
    if (!super.equals(o)) return false;
    if (this.getId() != other.getId()) return false;
    if (this.getPubTimeStamp() != other.getPubTimeStamp()) return false;
    if (this.isNew() != other.isNew()) return false;
    if (this.isExpiring() != other.isExpiring()) return false;
    if (this.getVersion() != other.getVersion()) return false;
    if (this.getValidity() != other.getValidity()) return false;
    if (this.getRighttype() != other.getRighttype()) return false;
    final Object this$code = this.getCode();
    final Object other$code = other.getCode();
    if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title))
      return false;
    final Object this$period = this.getPeriod();
    final Object other$period = other.getPeriod();
    if (this$period == null ? other$period != null : !this$period.equals(other$period))
      return false;
    final Object this$yearPeriod = this.getYearPeriod();
    final Object other$yearPeriod = other.getYearPeriod();
    if (this$yearPeriod == null ? other$yearPeriod != null : !this$yearPeriod.equals(other$yearPeriod))
      return false;
    final Object this$pubDate = this.getPubDate();
    final Object other$pubDate = other.getPubDate();
    if (this$pubDate == null ? other$pubDate != null : !this$pubDate.equals(other$pubDate))
      return false;
    return true;
  }

  /**
   * Assigns each argument to its field unchecked, nulls included; the five String parameters are
   * interchangeable to the compiler, so a swapped pair compiles and stores text in the wrong
   * field.
   */
  public GEN0100(int id, String code, String title, String period, String yearPeriod, String pubDate, long pubTimeStamp, boolean isNew, boolean expiring, int version, int validity, int righttype) {
    this.id = id;
    this.code = code;
    this.title = title;
    this.period = period;
    this.yearPeriod = yearPeriod;
    this.pubDate = pubDate;
    this.pubTimeStamp = pubTimeStamp;
    this.isNew = isNew;
    this.expiring = expiring;
    this.version = version;
    this.validity = validity;
    this.righttype = righttype;
  }

  public GEN0100() {
  }

  /**
   * Compares pubDate strings character by character, so the order follows time only when every
   * date string shares one fixed-width format; "10" sorts before "9". Both dates must be non-null
   * or a NullPointerException is thrown. Issues with equal pubDate compare as 0 even when equals
   * is false, so a TreeSet or TreeMap keyed this way keeps only one of them.
   */
  @Override
  public int compareTo(GEN0100 another) {
    return this.getPubDate().compareTo(another.getPubDate());
  }
}
