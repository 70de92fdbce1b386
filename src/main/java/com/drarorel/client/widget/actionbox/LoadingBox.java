package com.drarorel.client.widget.actionbox;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * A non-cancelable loading dialog, built like ActionBox: new LoadingBox(context).build().show().
 * mBox holds the one a screen shows, so it can be dismissed when the request answers.
 */
public class LoadingBox {

	public static LoadingBox mBox;

	private final Context mContext;
	private Dialog mDialog;

	public LoadingBox(Context context) {
		mContext = context;
	}

	public LoadingBox build() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
		TextView msg = view.findViewById(R.id.tv_msg);
		msg.setText("加载中..");
		mDialog = new Dialog(mContext, R.style.SLoadingBoxStyle);
		mDialog.setCancelable(false);
		mDialog.setContentView(view);
		return this;
	}

	public void show() {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	public void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
