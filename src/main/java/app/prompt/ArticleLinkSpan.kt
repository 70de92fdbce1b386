/*
 * Click handler for a link inside rendered text that shows text looked up from the link's URL.
 * With a JSON object, the URL is used as a key. With a JSON array, the URL is a 1-based position
 * and that entry's "title" appears in a copy dialog or a long toast. Otherwise, or when no title
 * is found, the raw URL is shown in a short toast.
 */
package app.prompt

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.copy.CopyTextDialog
import app.copy.ToastUtils
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.app.CnkiApplication

/**
 * Clickable link span (e.g. footnotes) that shows the linked text when clicked.
 * Links are drawn without underline.
 */
internal class ArticleLinkSpan(json: JSONObject?, urlSpan: URLSpan, jsonArray: JSONArray?) :
    ClickableSpan() {

    private val json: JSONObject?
    private val urlSpan: URLSpan
    private val jsonArray: JSONArray?

    init {
        this.json = json
        this.urlSpan = urlSpan
        this.jsonArray = jsonArray
    }

    override fun onClick(widget: View) {
        if (json != null) {
            // The object takes precedence: when json is set, jsonArray is never consulted.
            val title = json.getString(urlSpan.getURL())
            if (!TextUtils.isEmpty(title)) {
                ToastUtils.showShort(widget.getContext(), title)
            } else {
                ToastUtils.showShort(widget.getContext(), urlSpan.getURL())
            }
        } else if (jsonArray != null) {
            // The URL is read as a 1-based decimal position, so "3" selects element 2 of the
            // array.
            val index = Integer.parseInt(urlSpan.getURL()) - 1
            val json = jsonArray.getJSONObject(index)
            val title = json.getString("title")
            if (!TextUtils.isEmpty(title)) {
                val activity = CnkiApplication.getActivity()
                // The copy dialog needs a FragmentActivity's fragment manager; any other current
                // activity, or none at all, falls back to a long toast.
                if (activity != null && activity is FragmentActivity) {
                    CopyTextDialog.show151(activity.getSupportFragmentManager(), title, 4000L)
                } else {
                    ToastUtils.showLong(widget.getContext(), title)
                }
            } else {
                ToastUtils.showShort(widget.getContext(), urlSpan.getURL())
            }
        } else {
            ToastUtils.showShort(widget.getContext(), urlSpan.getURL())
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.setUnderlineText(false)
    }
}
