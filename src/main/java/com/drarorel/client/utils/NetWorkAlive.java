/*
 * Checks whether the device has an available active network. isNetworkAvailable needs an Activity
 * because it gives user feedback: a toast on success when Wi-Fi is not connected, or a dialog on
 * failure whose positive button opens the wireless settings screen. haveInternet runs the same
 * availability test from any Context and shows nothing.
 */
package com.drarorel.client.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.Toast;

public class NetWorkAlive {
	public static boolean isNetworkAvailable(final Activity mActivity) 
	{    
	    Context context = mActivity.getApplicationContext();    
	    ConnectivityManager cmanager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);    
	    NetworkInfo info = cmanager.getActiveNetworkInfo();    
	    // A null active network means no connection, and it is handled the same way as an
	    // unavailable one.
	    if (info != null && info.isAvailable())
	    {    
        	// The Wi-Fi network is queried separately from the active network, and the toast
        	// appears only when Wi-Fi is neither connected nor connecting.
        	boolean  isWifiEnable = cmanager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        	if(!isWifiEnable)
            {
            	Toast.makeText(context, "检测到WIFI，建议您使用WIFI以减少流量！", Toast.LENGTH_LONG).show();
            }
        	
	        return true;    
	    }
	    else
	    {    
	    	// The dialog is built on the Activity, which is also what starts the settings screen
	    	// from the positive button.
	    	AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
			dialog.setTitle("提示");
			dialog.setMessage("网络错误,请检查网络设置");
			dialog.setPositiveButton("设置  ",
					new DialogInterface.OnClickListener() {
						@SuppressLint("InlinedApi")
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent=new Intent(Settings.ACTION_WIRELESS_SETTINGS);//调用系统的设置
							mActivity.startActivity(intent);  
						}
					});
			
			dialog.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
			dialog.show();
			
	        // Returns false as soon as the dialog is shown, without waiting for the user's choice.
	        return false;   
	    }
	
	} 
	
	public static boolean haveInternet(Context context) 
	{    
	    boolean result = false;    
	    ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);    
	    NetworkInfo info = conManager.getActiveNetworkInfo();
	    
	    if (info != null && info.isAvailable()) 
	    {    
	        result = true;    
	    }
	    
	    return result; 
	} 
}
