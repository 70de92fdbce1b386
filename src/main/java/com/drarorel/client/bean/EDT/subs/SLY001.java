package com.drarorel.client.bean.EDT.subs;

import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The fields block's data: the fields (版块) picked for the article.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SLY001 implements Serializable {
	private ArrayList<FieldItemBean> fields;
}
