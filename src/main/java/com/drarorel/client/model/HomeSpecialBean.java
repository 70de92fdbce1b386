package com.drarorel.client.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A special topic on the home screen: its id and title.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeSpecialBean {
	private String id;
	private String title;
}
