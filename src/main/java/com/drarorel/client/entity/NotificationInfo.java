package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A notification message as the server sends it: category (h), body (b) and code (c).
 */
@Data
@AllArgsConstructor
public class NotificationInfo implements Serializable {
	private String h;
	private String b;
	private String c;
}
