package com.drarorel.client.bean.bsm;

import annotation.BeanLayout;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The order action row; it carries no data.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@BeanLayout(2131559833)
public class BSM0400 extends BSM0000 {
}
