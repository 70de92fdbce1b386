package com.drarorel.client.module.pay.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The service's answer to a subject (article expo) order: the order's amounts and message as for
 * any press order, and the dates between which the bought subject can be read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SubjectOrderBean extends PressOrderBean {
	private String BeginDate;
	private String EndDate;
}
