package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A mobile paper's past issues: code, name, error, result and the dated issues.
 */
@Data
public class PhonePaperOldInfo implements Serializable {
	private String code;
	private String name;
	private String error;
	private String result;
	private List<PhonePaperItemInfo> itemList;
}
