/*
 * Inflates the abstract layout into a detached View; the constructor only stores a Context in a
 * static field shared by all instances.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarorel.client.R;

public class DataFromCataLogUtil {
	
	static Context context;
	
	public DataFromCataLogUtil (Context context) {
		DataFromCataLogUtil.context = context;
	}
	
	/**
	 * Only context is used: the other parameters are ignored, and the view is returned with no
	 * parent and no data bound.
	 */
	public static View getView(Context context,int type,String title,String year,String keyWord,String code,String jsonLong,String jsonShort) {
		 View v = LayoutInflater.from(context).inflate(R.layout.layout_abstract, null);
		 
		return v;	 
	}
}
