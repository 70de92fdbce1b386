/*
 * Wraps the list of terms for one year of online-first issues in a serializable bean.
 */
package com.drarorel.client.model;

import com.drarorel.client.core.catalog.bean.TermBean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 网络首发某年的期次列表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class NetFirstYearBean implements Serializable {
    /**
     * When the bean is serialized, this list and each TermBean in it are serialized too.
     */
    private List<TermBean> terms;
}
