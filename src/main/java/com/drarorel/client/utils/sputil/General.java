/*
 * Stores the journal and course submission flags as booleans under two separate keys of the
 * "config" preferences file through SPUtil; each getter returns false until its key has been
 * written.
 */
package com.drarorel.client.utils.sputil;

import android.content.Context;

public class General {

	public static void putJournalSubmitState(Context context,
			boolean submit_state) {
		SPUtil.putBoolean(context, SPUtil.CONFIG,
				SPUtil.CONFIG_KEY_SUBMIT_STATE, submit_state);
	}

	public static boolean isJournalSubmit(Context context) {
		return SPUtil.getBoolean(context, SPUtil.CONFIG,
				SPUtil.CONFIG_KEY_SUBMIT_STATE, false);
	}

	public static void putCourseSubmitState(Context context,
			boolean submit_state) {
		SPUtil.putBoolean(context, SPUtil.CONFIG,
				SPUtil.CONFIG_KEY_COUMIT_STATE, submit_state);
	}

	public static boolean isCourseSubmit(Context context) {
		return SPUtil.getBoolean(context, SPUtil.CONFIG,
				SPUtil.CONFIG_KEY_COUMIT_STATE, false);
	}
}
