/*
 * Adds each view held in the shared Constant.views list into a LinearLayout to show the download
 * rows, and detaches them all again when the screen is destroyed; the back button finishes it.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarorel.client.R;
import com.drarorel.client.utils.Constant;

public class ActDownLoadList extends Activity implements View.OnClickListener{
	private LinearLayout down_list;
	private ImageView iv_downlist_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_downloadlist);
		init();
	}
	private void init() {
		initView();
	}
	private void initView() {
		iv_downlist_back = findViewById(R.id.iv_downlist_back);
		iv_downlist_back.setOnClickListener(this);
		down_list = findViewById(R.id.down_list);
		// The views are shared objects. Android lets a view have only one parent, so they must not
		// still be attached to an earlier instance's layout.
		for (int i = 0; i < Constant.views.size(); i++) {
			down_list.addView(Constant.views.get(i));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_downlist_back:
			finish();
			break;
		}
	}
	@Override
	protected void onDestroy() {
		// Detaching the shared views here lets a later instance add the same views again.
		down_list.removeAllViews();
		finish();
		super.onDestroy();
	}

}
