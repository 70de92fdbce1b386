package com.drarorel.client.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One frame of a mobile paper: its title and its news items in order.
 */
@Data
public class PhonePaperQianYanNews implements Serializable {
	private String title;
	private List<PhonePaperQianYanNewsItems> itemsList;
}
