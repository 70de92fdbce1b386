/*
 * Extends the order reply with begin and end date strings, which SubjectPayWrapBean.getTime prints
 * as a range.
 */
package com.drarorel.client.core.pay.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubjectOrderBean extends PressOrderBean {

    private String BeginDate;
    private String EndDate;

}
