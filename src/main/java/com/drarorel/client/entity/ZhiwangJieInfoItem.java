package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A related document of a group: its type, code, title, source name and period.
 */
@Data
public class ZhiwangJieInfoItem implements Serializable {
	private String type;
	private String code;
	private String title;
	private String name;
	private String period;
}
