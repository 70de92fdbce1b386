/*
 * Pairs a search keyword with the list of GSR0400 results for it; equals and hashCode include the
 * keyword, the list and the BorderHolder part.
 */
package com.drarorel.client.bean.GSR;

import annotation.BeanLayout;
import com.drarorel.client.R;

import java.util.List;

/**
 * 搜索到的内容：包括关键字和搜索结果列表
 */
@BeanLayout(R.layout.item_gsr_0300)
public class GSR0300 extends GSR0000 {
  private String keyword;
  /**
   * Stored as given, so changes through the caller's reference or through getDatas show up here
   * and alter hashCode; List equality runs element by element in order, so the same results in
   * another order are not equal.
   */
  private List<GSR0400> datas;
  protected boolean canEqual(Object other) {
    return other instanceof GSR0300;
  }
  public List<GSR0400> getDatas() {
    return this.datas;
  }
  public String getKeyword() {
    return this.keyword;
  }
  /**
   * A null list adds 43 while an empty list adds 1, the List hash of no elements, so null and
   * empty datas hash and compare differently.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = super.hashCode();
    final Object $keyword = this.getKeyword();
    result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
    final Object $datas = this.getDatas();
    result = result * PRIME + ($datas == null ? 43 : $datas.hashCode());
    return result;
  }
  public void setDatas(List<GSR0400> datas) {
    this.datas = datas;
  }
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }
  @Override
  public String toString() {
    return "GSR0300(keyword=" + this.getKeyword() + ", datas=" + this.getDatas() + ")";
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GSR0300)) return false;
    GSR0300 other = (GSR0300)o;
    if (!other.canEqual((Object)this)) return false;
    if (!super.equals(o)) return false;
    final Object this$keyword = this.getKeyword();
    final Object other$keyword = other.getKeyword();
    if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword))
      return false;
    final Object this$datas = this.getDatas();
    final Object other$datas = other.getDatas();
    if (this$datas == null ? other$datas != null : !this$datas.equals(other$datas))
      return false;
    return true;
  }

  public GSR0300(String keyword, List<GSR0400> datas) {
    this.keyword = keyword;
    this.datas = datas;
  }

  public GSR0300() {
  }
}
