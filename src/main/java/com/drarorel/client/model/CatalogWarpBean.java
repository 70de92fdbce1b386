/*
 * Wraps two JCU0100 values and a list of TermBean, with a fixed TermBean placed first by the full
 * constructor. Lombok @Data generates the accessors. Parceling writes only base and route, so term
 * is null in a bean read from a Parcel.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CatalogWarpBean implements Parcelable {

  public final static String 网络首发 = "网络首发";
  public final static String 全部文章 = "全部文章";
  
  private JCU0100 base;
  private JCU0100 route;

  private List<TermBean> term;
  
  public CatalogWarpBean() {
    
  }
  
  public CatalogWarpBean(JCU0100 base, JCU0100 route, List<TermBean> term) {
    // Copies into a fresh list, so the caller's list is never changed. A null term still yields a
    // list holding the fixed entry.
    List<TermBean> list = new ArrayList<>();
    if (term != null)
      list.addAll(term);
    
    this.base = base;
    this.route = route;
    this.term = list;
    // Inserting at index 0 puts the fixed entry first, e.g. three terms become four.
    this.term.add(0, new TermBean(网络首发, 全部文章));
  }

  protected CatalogWarpBean(Parcel in) {
    // Reads must follow the order of writeToParcel: base first, then route.
    this.base = in.readParcelable(JCU0100.class.getClassLoader());
    this.route = in.readParcelable(JCU0100.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.base, flags);
    dest.writeParcelable(this.route, flags);
  }

  public static final Creator<CatalogWarpBean> CREATOR = new Creator<CatalogWarpBean>() {
    @Override
    public CatalogWarpBean createFromParcel(Parcel source) {
      return new CatalogWarpBean(source);
    }

    @Override
    public CatalogWarpBean[] newArray(int size) {
      return new CatalogWarpBean[size];
    }
  };
  
}
