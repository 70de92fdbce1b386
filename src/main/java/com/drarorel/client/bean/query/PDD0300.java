package com.drarorel.client.bean.query;

import com.drarorel.client.core.think.bean.VelvoDorInfoBean;

import annotation.BeanLayout;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
// item layout resource id
@BeanLayout(2131561826)
public class PDD0300 extends PDD0000{
    private String TYPE;
    private String CODE;
    private String NAME;
    /**
     * Equality compares velvoDorInfoBean through its own equals, along with the BorderHolder
     * state.
     */
    private VelvoDorInfoBean velvoDorInfoBean;
}
