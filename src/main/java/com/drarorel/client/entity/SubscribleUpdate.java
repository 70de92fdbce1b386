package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A subscription update entry: the subscribed source's code and its update type.
 */
@Data
public class SubscribleUpdate implements Serializable {
	private String code;
	private String update;
}
