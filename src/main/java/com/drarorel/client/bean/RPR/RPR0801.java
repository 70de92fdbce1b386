package com.drarorel.client.bean.RPR;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One slide of a bookstore banner (RPR0800): its image id, the link it opens and the page title
 * for that link.
 */
@Data
@NoArgsConstructor
public class RPR0801 implements Serializable {
	private String imageUrl;
	private String url;
	private String title;
}
