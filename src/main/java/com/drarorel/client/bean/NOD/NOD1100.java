/*
 * Wraps a list of NOD1101 items; the getter returns the same list reference that the constructor
 * or setter stored, possibly null.
 */
package com.drarorel.client.bean.NOD;

import java.util.List;

public class NOD1100
{
  private List<NOD1101> datas;
  
  public List<NOD1101> getDatas()
  {
    return this.datas;
  }
  
  public void setDatas(List<NOD1101> datas)
  {
    this.datas = datas;
  }
  
  public String toString()
  {
    return "NOD1100(datas=" + getDatas() + ")";
  }
  
  public NOD1100() {}
  
  public NOD1100(List<NOD1101> datas)
  {
    this.datas = datas;
  }
}
