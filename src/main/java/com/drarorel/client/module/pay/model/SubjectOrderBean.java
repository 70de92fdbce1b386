package com.drarorel.client.module.pay.model;

import lombok.Data;

/**
 * The service's answer to a subject (article expo) order: its error code and message, and the
 * date up to which the bought subject can be read.
 */
@Data
public class SubjectOrderBean {
	private String ErrorCode;
	private String ErrorMessage;
	private String EndDate;
}
