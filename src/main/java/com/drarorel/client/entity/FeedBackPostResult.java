package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * The server's answer to a feedback post: its error code and message.
 */
@Data
public class FeedBackPostResult implements Serializable {
	public String ErrorCode;
	public String ErrorMessage;
}
