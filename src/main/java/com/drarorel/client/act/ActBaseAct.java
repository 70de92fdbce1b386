/*
 * Base activity that registers each instance with SysApplication on creation, reports resume and
 * pause to StatService, and builds the exit confirmation dialog. Confirming exit undoes a stored
 * login, meaning both LoginUID and LoginUserName are present in the "config" preferences: it
 * clears the shared account info and the uid and stops CheckUserStatusService, then asks
 * SysApplication to exit. The IData callbacks have empty bodies here.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.drarorel.client.agricultural.interfaces.IData;
import com.drarorel.client.defineview.DefinedDialog;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.SysApplication;

/***
 * 
 * 功能描述：所有Activity需要继承的类。
 */
public class ActBaseAct extends Activity implements IData {

	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SysApplication.getinstance().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	/***
	 * 创建退出确认对话框
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// The same dialog is built whatever id is passed in.
		final DefinedDialog.Builder definedialog = new DefinedDialog.Builder(this);
		definedialog.setTitle("退出提示");
		definedialog.setMessage("确定退出手机知网客户端？");
		definedialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		definedialog.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only LoginUID is cleared; LoginUserName remains, but checkLoginStatus needs
				// both, so a later check reads as logged out.
				if (checkLoginStatus()) {
					Constant.UserAccountInfo = null;//将用户信息置为空
					preferences = getSharedPreferences("config",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("LoginUID", null);
					editor.commit();
					Intent           checkUserStatusintent = new Intent(getApplicationContext(),
							CheckUserStatusService.class);
					stopService(checkUserStatusintent);// 停止服务
				}
				SysApplication.getinstance().exit();
			}
		});
		return definedialog.create();
	}
	
	/***
	 * 判断用户是否登陆
	 * 
	 * @return 是否登陆
	 */
	private boolean checkLoginStatus() {
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		String LoginUID = preferences.getString("LoginUID", null);
		String LoginUserName = preferences.getString("LoginUserName", null);
		// Both keys must be non-null; ActAuthorLogin writes the user name only after a successful
		// account lookup.
		if (null != LoginUID && null != LoginUserName) {
			return true;
		}
		return false;
	}

	@Override
	public void Success(Object obj, int flag) {
		
	}

	@Override
	public void Failure(String errorMsg) {
		
	}

	@Override
	public void OnStart() {
		
	} 

	@Override
	public void OnStop() {
		
	}
}
