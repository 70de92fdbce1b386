/*
 * Shows a fixed sample abstract in the literature-list item layout after converting its full-width
 * characters to half-width ones.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.drarorel.client.R;

public class ActTest extends Activity {
	TextView tv;
	String text = "输入关键词时，显示相关搜索词提示，和cnki.net首页搜索框提示一致只是搜索条件默认为“全文”，在结果列表页可再筛选";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_wenxianliebiao);
		tv = findViewById(R.id.tv_wenxianzhaiyao);
		tv.setText("       " + ToDBC(text));
	}

	/**
	 * 全角转换为半角
	 */
	public String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The ideographic space 12288 becomes an ASCII space; each other char between 65281
			// and 65374 shifts down by 65248 to its ASCII form, e.g. '，' (65292) becomes ',' (44).
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}
}
