package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The pushed messages answer: its error code and the messages.
 */
@Data
public class PushInfo implements Serializable {
	private String errorcode;
	private List<PushItemInfo> itemInfos;
}
