/*
 * Holds a category selection, made of a first-level entry, a second-level entry and display flags,
 * and can produce deep copies that carry a different second-level entry.
 */
package com.drarorel.client.bean.fcp

import com.drarorel.client.bean.fcm.FCM0000
import com.drarorel.client.bean.fcm.FCM0200
import app.util.DeepCopy
import java.io.Serializable

class FCP0000 : Serializable {
    var oneLevel: FCM0000? = null
    var twoLevel: FCM0200? = null
    /**
     * Defaults to 1, and only the two-argument constructor sets it.
     */
    var type = 1
    var isHot = false
    var isHide = true
    var isList = false

    constructor()
    constructor(twoLevel: FCM0200?) {
        this.twoLevel = twoLevel
    }

    constructor(twoLevel: FCM0200?, type: Int) {
        this.twoLevel = twoLevel
        this.type = type
    }

    fun cloneBean(fcm: FCM0200?): FCP0000? {
        try {
            // Deep-copies the whole object first, then replaces twoLevel with its own copy of fcm,
            // or null. Any exception prints a stack trace and makes the method return null.
            val fcp = DeepCopy.copy(this) as FCP0000
            fcp.twoLevel = if (fcm == null) null else DeepCopy.copy(fcm) as FCM0200
            return fcp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 获取标题
    val title: String
        get() = if (oneLevel != null) oneLevel!!.name else "全部分类"

    // 获取ID，二级分类优先
    val code: String?
        get() = if (twoLevel != null) twoLevel?.code else oneLevel?.code
}
