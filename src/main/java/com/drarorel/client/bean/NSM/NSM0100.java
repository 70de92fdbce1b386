/*
 * Groups eight int values, six named with Clr and two with Ctx, as plain properties with getters,
 * setters and a toString. Each value is 0 until it is set.
 */
package com.drarorel.client.bean.NSM;

public class NSM0100
{
  /**
   * Because the field is a primitive int, an instance built with the no-argument constructor
   * reports 0 here and for every other field, and that cannot be told apart from an explicit 0.
   */
  private int holderCtx;
  private int sourceCtx;
  private int blushClr;
  private int valueClr;
  private int sourceClr;
  private int breakClr;
  private int brandClr;
  private int qrCodeClr;
  
  public int getBlushClr()
  {
    return this.blushClr;
  }
  
  public int getBrandClr()
  {
    return this.brandClr;
  }
  
  public int getBreakClr()
  {
    return this.breakClr;
  }
  
  public int getHolderCtx()
  {
    return this.holderCtx;
  }
  
  public int getQrCodeClr()
  {
    return this.qrCodeClr;
  }
  
  public int getSourceClr()
  {
    return this.sourceClr;
  }
  
  public int getSourceCtx()
  {
    return this.sourceCtx;
  }
  
  public int getValueClr()
  {
    return this.valueClr;
  }
  
  public void setBlushClr(int blushClr)
  {
    this.blushClr = blushClr;
  }
  
  public void setBrandClr(int brandClr)
  {
    this.brandClr = brandClr;
  }
  
  public void setBreakClr(int breakClr)
  {
    this.breakClr = breakClr;
  }
  
  public void setHolderCtx(int holderCtx)
  {
    this.holderCtx = holderCtx;
  }
  
  public void setQrCodeClr(int qrCodeClr)
  {
    this.qrCodeClr = qrCodeClr;
  }
  
  public void setSourceClr(int sourceClr)
  {
    this.sourceClr = sourceClr;
  }
  
  public void setSourceCtx(int sourceCtx)
  {
    this.sourceCtx = sourceCtx;
  }
  
  public void setValueClr(int valueClr)
  {
    this.valueClr = valueClr;
  }
  
  /**
   * Prints each field in declaration order, which is the same order the constructor takes them.
   */
  public String toString()
  {
    return "NSM0100(holderCtx=" + getHolderCtx() + ", sourceCtx=" + getSourceCtx() + ", blushClr=" + getBlushClr() + ", valueClr=" + getValueClr() + ", sourceClr=" + getSourceClr() + ", breakClr=" + getBreakClr() + ", brandClr=" + getBrandClr() + ", qrCodeClr=" + getQrCodeClr() + ")";
  }
  
  public NSM0100() {}
  
  /**
   * Takes the eight values positionally in declaration order. Since all of them are int, the
   * compiler cannot catch two swapped arguments, which would silently exchange, say, brandClr and
   * qrCodeClr.
   */
  public NSM0100(int holderCtx, int sourceCtx, int blushClr, int valueClr, int sourceClr, int breakClr, int brandClr, int qrCodeClr)
  {
    this.holderCtx = holderCtx;
    this.sourceCtx = sourceCtx;
    this.blushClr = blushClr;
    this.valueClr = valueClr;
    this.sourceClr = sourceClr;
    this.breakClr = breakClr;
    this.brandClr = brandClr;
    this.qrCodeClr = qrCodeClr;
  }
}
