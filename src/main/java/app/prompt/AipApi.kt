/*
 * Companion helpers prepare AI output for display. One destroys cached chart web views and empties
 * their caches. One turns a diff list into inline HTML. One picks the input hint for a task label.
 */
package app.prompt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import app.account2.AccountPrefs
import app.account2.AppPrefs
import app.compare.AreaGate
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.util.ColorHelper
import app.util.StringUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.widget.EChartsWebView
import java.text.DecimalFormat
import java.util.HashMap
import java.util.regex.Pattern

// Helpers that turn AI replies into spanned text, think-time strings, diff markup, watermarks and graph HTML.
abstract class AipApi {

    companion object AnswerRenderer {



        private val resultCache = HashMap<String?, EChartsWebView?>()

        interface BoolCallback {
            fun onFlag(flag: Boolean)
        }





        fun destroyWebViews() {
            // Nothing is cleared when the list cache is empty; otherwise each listed key's view is
            // destroyed, and keys with no view are skipped by the safe call.
            if (getListCache().isNotEmpty()) {
                for (key in getListCache()) {
                    val view: EChartsWebView? = getHashCache()[key]
                    view?.destroy()
                }
                // Both caches are cleared after the loop, so the list is not changed while it is
                // being iterated.
                getListCache().clear()
                getHashCache().clear()
            }
        }

        /**
         * Inserts get a yellow background, deletes get red strike-through, and equal text is added
         * as is. For example, EQUAL "ab" then INSERT "c" gives ab<span style='background-color:
         * #fff783;'>c</span>. Text is appended unescaped.
         */
        fun diffToHtml(diffs: List<DiffMatchPatch.Diff>): String {
            val sb = StringBuilder()
            for (obj in diffs) {
                val op = obj.operation
                if (DiffMatchPatch.Operation.INSERT == op) {
                    sb.append("<span style='background-color: #fff783;'>")
                    sb.append(obj.text)
                    sb.append("</span>")
                } else if (DiffMatchPatch.Operation.DELETE == op) {
                    sb.append("<span style='color: red;'><del>")
                    sb.append(obj.text)
                    sb.append("</del></span>")
                } else if (DiffMatchPatch.Operation.EQUAL == op) {
                    sb.append(obj.text)
                }
            }
            return sb.toString()
        }



        /**
         * Labels must match exactly. A null or unlisted label falls to the else branch, where
         * access level 2 gets the English hint and every other level gets the Chinese one.
         */
        fun getPlaceholder(type: String?): String {
            return when (type) {
                "选题推荐" -> "请输入研究方向或选题关键词"
                "文章大纲" -> "请输入论文题目或研究方向"
                "文献综述" -> "请输入论文题目或研究方向"
                "文献推荐" -> "请输入论文题目或研究方向"
                "扩写" -> "请输入需扩写内容"
                "续写" -> "请输入需续写内容"
                "缩写" -> "请输入需缩写内容"
                "改写" -> "请输入需改写内容"
                "润色批改" -> "请输入需润色内容"
                "据意查词" -> "请输入内容"
                "概念解释" -> "请输入词语"
                "言词答句" -> "请输入内容"
                else -> if (AreaGate.helper.getAccessLevel() == 2) "Ask CNKI AI" else "您可以向CNKI AI提问"
            }
        }


    }
}
