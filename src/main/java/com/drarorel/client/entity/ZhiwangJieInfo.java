package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A group of related documents: the group's name and its documents.
 */
@Data
public class ZhiwangJieInfo implements Serializable {
	private String name;
	private List<ZhiwangJieInfoItem> infoItems;
}
