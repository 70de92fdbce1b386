package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A related search word shown under the subscription search result.
 */
@Data
public class XiangguanwenzhangInfo implements Serializable {
	private String name;
}
