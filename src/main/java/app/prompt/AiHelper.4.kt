package app.prompt

import app.util.DateUtils2
import app.util.HashUtils
import app.util.TextFormats
import android.text.TextUtils
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0800
import app.account2.AccountPrefs
import task.TaskRunner

/**
 * The helper has no members of its own, and everything is reached through the nested
 * AnswerRenderer object.
 */
abstract class AiHelper {
    object AnswerRenderer {
        /**
         * Decides from the stored token record whether a new token must be fetched. A missing
         * record, an expired record and an unreadable record all lead to requestToken; only a
         * record that is still fresh skips it.
         */
        fun checkCacheExpiry(callback: CacheCallback?) {
            //判断缓存是否过期
            val cacheData = AccountPrefs.aiPlusTokenData
            // TextUtils.isEmpty is true for both null and "", so a never-saved record and a
            // cleared one take the same path.
            if (TextUtils.isEmpty(cacheData)) {
                // Unlike the catch branch below, the caller's callback is handed on to the request
                // here.
                requestToken(callback)
            } else {
                try {
                    // The record is expected to be an object with a "time" string and a "data"
                    // object holding "expiresIn" in seconds.
                    val json = JSON.parseObject(cacheData)
                    val time = json.getString("time")
                    // getJSONObject yields null when "data" is absent, so the chained call throws
                    // and the catch below handles it.
                    val expiresIn = json.getJSONObject("data").getIntValue("expiresIn")
                    // The saved time must match this pattern to the millisecond, e.g. "2000-01-01
                    // 12:00:00.000". Any other shape is handled by the catch below.
                    val startDate = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss.SSS")
                    // Elapsed time is a Long difference of epoch milliseconds, with now compared
                    // against the parsed saved time.
                    val endDate = System.currentTimeMillis()
                    // Refreshes 10 s before the real expiry so a token is not used right as it
                    // lapses. For expiresIn = 7200 the threshold is 7 190 000 ms, so a record
                    // saved 2 h minus 9 s ago already counts as expired. A missing expiresIn reads
                    // as 0, giving a threshold of -10 000 ms, so the record always counts as
                    // expired. The product is Int arithmetic and stays exact only for expiresIn up
                    // to 2 147 483 seconds. If the device clock is now earlier than the saved
                    // time, the elapsed value is negative and the record counts as fresh.
                    if ((endDate - startDate) >= (expiresIn * 1000 - 10000)) {
                        requestToken(callback)
                    } else {
                        // A fresh token is reported through onFailure, and no request is made on
                        // this path.
                        callback?.onFailure()
                    }
                } catch (e: Exception) {
                    // Any failure while reading the record ends here: bad JSON, an absent "data"
                    // object, or a time string the parser rejects. The callback hears onStart and
                    // is then left out of the new request.
                    callback?.onStart()
                    // Passing null means this request never reports back to the caller's callback.
                    requestToken(null)
                }
            }
        }

    }
}
