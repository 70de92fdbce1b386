/*
 * Three periodical subscription states; getStatus checks the subscribe listener's code set before
 * Constant.SubscribeCodes, so a code in both reports 订阅中 and an unknown code 未订阅.
 */
package com.drarorel.client.variable.enums;

import com.drarorel.client.listener.OnSubscribeBtnClickListener;
import com.drarorel.client.variable.Constant;

/**
 * 订阅状态
 */
public enum SubStatus {
	未订阅,
	订阅中,
	已订阅;

	/**
	 * 根据Code获取类型
	 * @param code 期刊CODE号
	 * @return 订阅状态：SubStatus
	 */
	public static SubStatus getStatus(String code) {
		return OnSubscribeBtnClickListener.SubscribeCodes.contains(code) ? SubStatus.订阅中
				: Constant.SubscribeCodes.contains(code) ? SubStatus.已订阅
						: SubStatus.未订阅;
	}
}
