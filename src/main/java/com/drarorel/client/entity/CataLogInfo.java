package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A page of a journal issue's catalogue: error code and message, page count and its articles.
 */
@Data
public class CataLogInfo implements Serializable {
	private String errorcode;
	private String errormsg;
	private int totalpage;
	private List<Object> wenzhanglist;
}
