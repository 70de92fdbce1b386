package com.drarorel.client.recharge.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.cnkipayservice.AccountEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.RechargeInfo;

/**
 * Starts a recharge order for the logged-in account; the outcome reaches the caller's Handler.
 */
public class RechargeOrderUtils {

	/**
	 * The account the recharge is made for: the stored login uid, user name and password.
	 */
	public static AccountEntity getAccountInfo(Context context) {
		return new AccountEntity(AccountUtil.getLoginUID(context), AccountUtil.getUserName(context),
				AccountUtil.getPassWord(context));
	}

	/**
	 * Shows the loading overlay and sends the order; the handler hides the overlay again. No
	 * captcha is asked for on these screens, so an empty one is sent.
	 */
	public static void createOrder(Context context, IRechargeService rechargeService, RechargeInfo rechargeInfo,
			View dialog, Handler handler) {
		if (dialog != null) {
			dialog.setVisibility(View.VISIBLE);
		}
		rechargeService.CnkiCardRecharge(getAccountInfo(context), rechargeInfo, "", handler);
	}
}
