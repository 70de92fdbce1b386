/*
 * Wraps a list of MAO0601 entries, given to the constructor or to setList, under the
 * item_recycler_title layout annotation.
 */
package com.drarorel.client.bean.MAO;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.List;

@BeanLayout(R.layout.item_recycler_title)
public class MAO0600 extends MAO0000 {

  public MAO0600(List<MAO0601> list) {
    this.list = list;
  }

  /**
   * Holds the reference it was given without copying it, so it can be null.
   */
  List<MAO0601> list;

  public List<MAO0601> getList() {
    return list;
  }

  public void setList(List<MAO0601> list) {
    this.list = list;
  }

}
