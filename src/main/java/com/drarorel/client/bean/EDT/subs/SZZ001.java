package com.drarorel.client.bean.EDT.subs;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The author block's data: the author's id and name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SZZ001 implements Serializable {
	private String id;
	private String name;
}
