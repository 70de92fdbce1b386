/*
 * Holds a category number and its count as a mutable pair with a readable toString; it defines no
 * equals or hashCode, so equal-valued instances stay distinct as set or map keys.
 */
package com.drarorel.client.bean.FLD;

/**
 * 资源各类的数量
 */

public class FLD0100 {
  private int category;
  private int count;

  @Override
  public String toString() {
    return "FLD0100(category=" + this.getCategory() + ", count=" + this.getCount() + ")";
  }

  public int getCategory() {
    return this.category;
  }

  public int getCount() {
    return this.count;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public FLD0100(int category, int count) {
    this.category = category;
    this.count = count;
  }

  public FLD0100() {
  }
}
