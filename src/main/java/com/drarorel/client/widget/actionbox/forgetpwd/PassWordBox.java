/*
 * Shows the password-recovery dialog through the activity's support fragment manager under tag
 * "forgetpwd".
 */
package com.drarorel.client.widget.actionbox.forgetpwd;

import androidx.fragment.app.FragmentActivity;

/**
 * 密码找回容器盒子
 * 
 */
public class PassWordBox {
	public static void show(FragmentActivity context) {
		FindPwdDialog dialog=new FindPwdDialog();
		dialog.show(context.getSupportFragmentManager(),"forgetpwd");
	}
}
