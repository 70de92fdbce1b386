package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A page of a journal's past issues: the page count and the issues.
 */
@Data
public class OldInfo implements Serializable {
	private int totalpage;
	private List<OldPeriodInfo> odllist;
}
