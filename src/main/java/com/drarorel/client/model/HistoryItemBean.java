package com.drarorel.client.model;

import lombok.Data;

/**
 * A downloaded PDF in the history list: its file name and the date it was last changed.
 */
@Data
public class HistoryItemBean {
	private String title;
	private String time;
}
