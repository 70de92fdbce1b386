/*
 * Shows a single non-cancelable loading dialog with a message through static calls. A static field
 * holds the current box, so each new show first closes the one before it.
 */
package com.drarorel.client.widget.actionbox;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;

public class SLoadingBox {

	private Dialog mDialog;
	/**
	 * Holds the box now on screen, or null when none is showing.
	 */
	private static SLoadingBox mBox = null;
	private SLoadingBox(Context context,String msg){
		View view=LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
		TextView mMsgText=view.findViewById(R.id.tv_msg);
		mDialog=new Dialog(context,R.style.SLoadingBoxStyle);
		// The user cannot back out of it; only dismiss or dismissDialog closes it.
		mDialog.setCancelable(false);
		mDialog.setContentView(view);
		mMsgText.setText(msg);
	}
	
	public void show(){
		if(mDialog!=null){
		  mDialog.show();	
		}
	}
	
	public void dismiss(){
		if(mDialog!=null){
			mDialog.dismiss();
		}
	}
	
	public static void showDialog(Context context,String msg){
		// Closing first keeps only one dialog up; otherwise the old one would stay shown with no
		// reference left to close it.
		dismissDialog();
		mBox=new SLoadingBox(context,msg);
		mBox.show();
	}
	
	public static void showDialog(Context context){
		// Falls back to a fixed default message.
		showDialog(context,"加载中..");
	}

	public static void dismissDialog(){
		if(mBox!=null){
			mBox.dismiss();
			mBox=null;
		}
	}
}
