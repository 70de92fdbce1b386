/*
 * Shows a permission hint in an AIP1400 list row and, when the row is tapped, opens startOpenVip.
 * Both the tap handler and bind branch on aiPermissionState and articlePermissionState. bind
 * colors the trailing "立即开通>>" text with R.color.txt_blue, using either a built-in message or
 * AppPrefs.getAiPlusMsg401Content().
 */
package ai.answer

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.account2.AppPrefs
import app.activity.ActivityNavigator
import app.adapter9.AipListAdapter
import app.common.CachedViewHolder
import app.model.BorderHolder
import app.host.BaseRecyclerAdapter
import app.util.ColorHelper
import com.drarorel.client.R
import com.drarorel.client.bean.aip.AIP1400

/**
 * @description 权限说明
 */
class AipPermissionHolder(itemView: View, adapter: AipListAdapter) :
    CachedViewHolder(
        itemView,
        adapter
    ) {

    init {
        itemView.setOnClickListener { v: View ->
            val position = bindingAdapterPosition
            // A negative bindingAdapterPosition means the holder is not bound to a position, so
            // the tap is ignored.
            if (position >= 0) {
                val bean = adapter.getItem(position) as AIP1400
                // Only the case ai state 0 with article state 1 passes 0, 101; every other
                // combination, including both 0, passes 2, 107.
                if (bean.aiPermissionState == 0 && bean.articlePermissionState == 0) {
                    ActivityNavigator.startOpenVip(v.context, 1, 2, 107)
                } else if (bean.aiPermissionState == 0 && bean.articlePermissionState == 1) {
                    ActivityNavigator.startOpenVip(v.context, 1, 0, 101)
                } else {
                    ActivityNavigator.startOpenVip(v.context, 1, 2, 107)
                }
            }
        }
    }

    /**
     * The casts expect the adapter to route only AIP1400 items from an AipListAdapter here;
     * anything else throws ClassCastException.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bind(item as AIP1400, position, adapter as AipListAdapter)
    }

    fun bind(bean: AIP1400, position: Int, adapter: AipListAdapter) {
        val tvPermissionHint = getView(R.id.text_permission_hint) as AppCompatTextView
        if (bean.aiPermissionState == 0 && bean.articlePermissionState == 0) {
            val gradientString =
                SpannableString("您当前无Acmebot与文献权益。立即开通>>")
            // The message is 23 characters long, so the range 17..23 covers exactly its last six,
            // "立即开通>>".
            gradientString.setSpan(
                ForegroundColorSpan(
                    ColorHelper.getColor(
                        tvPermissionHint.getContext(),
                        R.color.txt_blue
                    )
                ), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPermissionHint.text = gradientString
        } else {
            // Every state pair other than both 0 comes here, and a null or empty preference falls
            // back to the built-in text.
            var msg: String?
            if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg401Content())) {
                msg = "您当前无Acmebot权益。立即开通>>"
            } else {
                msg = AppPrefs.getAiPlusMsg401Content()
            }
            // Only the first occurrence is colored, over 6 characters, the length of "立即开通>>". In
            // the fallback message it starts at index 14 and ends at 20. Text without it is shown
            // plain.
            if (msg!!.contains("立即开通>>")) {
                val linkTextIndex = msg.indexOf("立即开通>>")
                val gradientString = SpannableString(msg)
                gradientString.setSpan(
                    ForegroundColorSpan(
                        ColorHelper.getColor(
                            tvPermissionHint.getContext(),
                            R.color.txt_blue
                        )
                    ), linkTextIndex, linkTextIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPermissionHint.text = gradientString
            } else {
                tvPermissionHint.text = msg
            }
        }
    }
}
