/*
 * On a successful feedback submission, shows a toast and sets the article's appraise value to "2".
 * It then switches the icon to its selected image and refreshes the whole adapter so rows re-read
 * that state.
 */
package com.drarorel.client.core.aiplus.hold

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.adapter9.AipListAdapter
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP0200
import app.dialog9.FeedbackDialog
import app.copy.ToastUtils

internal class AppraiseSubmitCallback(
    private val view: View,
    private val article: AIP0200,
    private val icon: AppCompatImageView,
    private val adapter: AipListAdapter
) : FeedbackDialog.ActionListener {
    /** 提交成功 */
    override fun onSubmitted() {
        ToastUtils.showShort(view.context, "提交成功，感谢你的反馈")
        article.appraise = "2"
        icon.setImageResource(R.mipmap.a0100_up_selected_x)
        adapter.notifyDataSetChanged()
    }
}
