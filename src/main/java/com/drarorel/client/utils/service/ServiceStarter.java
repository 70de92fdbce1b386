/*
 * Starts the journal or course submission service only while its success flag, read through
 * General, is unset; otherwise it only logs.
 */
package com.drarorel.client.utils.service;

import android.content.Context;
import android.content.Intent;

import com.drarorel.client.service.CourseSubSubmitService;
import com.drarorel.client.service.JournalSubSubmitService;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.sputil.General;

public class ServiceStarter {

	public static void startJournalSubmitService(Context context) {
		// The flag reads false until it has been written, so the first call starts the service; a
		// null context also takes the log branch.
		if (context != null && General.isJournalSubmit(context) == false) {
			Intent intent = new Intent();
			intent.setClass(context, JournalSubSubmitService.class);

			context.startService(intent);
		} else {
			DebugLog.e("READER", "阅览室之前已经提交成功，无需启动服务");
		}
	}

	public static void startCourseSubmitService(Context context) {
		if (context != null && General.isCourseSubmit(context) == false) {
			Intent intent = new Intent();
			intent.setClass(context, CourseSubSubmitService.class);

			context.startService(intent);
		} else {
			DebugLog.e("READER", "学科馆之前已经提交成功，无需启动服务");
		}
	}
}
