package com.drarorel.client.bean.ADL;

import annotation.BeanLayout;
import lombok.Getter;
import lombok.Setter;

/**
 * @describe 下载数 Bean
 */
@BeanLayout(2131561890) // item_list14_stats, the layout HolderFactory makes its holder for
public class ADL0100 extends ADL0000 {
  @Setter @Getter
  private String totalCount;     // 累计下载数
  @Setter @Getter
  private String downloadCount;  // 下载量

  /**
   * Both counts are stored exactly as passed, unparsed; null or empty values are kept unchanged.
   */
  public ADL0100(String totalCount, String downloadCount) {
    this.totalCount = totalCount;
    this.downloadCount = downloadCount;
  }
}
