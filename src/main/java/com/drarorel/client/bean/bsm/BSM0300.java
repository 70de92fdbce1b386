package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The member service row; it carries no data.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559832)
public class BSM0300 extends BSM0000 {
}
