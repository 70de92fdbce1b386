/*
 * Three literature subscription states, derived by getStatus from two static code sets.
 */
package com.drarorel.client.variable.enums;

import com.drarorel.client.listener.OnLiteraSubscribeBtnClickListener;
import com.drarorel.client.variable.Constant;

/**
 * 文学订阅状态
 */
public enum LiteraSubStatus {
	未订阅,
	订阅中,
	已订阅;

	/**
	 * 根据Code获取类型
	 * 
	 * @param code
	 *            文学code
	 * @return 订阅状态：LiteraSubStatus
	 */
	public static LiteraSubStatus getStatus(String code) {
		// The listener's set is checked first, so a code in both sets yields 订阅中; a code in
		// neither gives 未订阅.
		return OnLiteraSubscribeBtnClickListener.LiteraSubCodes.contains(code) ? LiteraSubStatus.订阅中 : Constant.LiteraSubCodes
				.contains(code) ? LiteraSubStatus.已订阅 : LiteraSubStatus.未订阅;
	}
}
