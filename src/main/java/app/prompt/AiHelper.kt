package app.prompt

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject

/**
 * AI开发辅助基类
 */
abstract class AiHelper {

    class AnswerRenderer {

        /**
         * AI回答转换成Html,参数说明
         * - str 回答
         * - reference 引用,不为空时把[n]转换成链接
         * - intentRecognize 是否意图识别
         */
        private fun toSpanned(str: String, reference: JSONObject?, intentRecognize: Boolean): Spanned {
            var str = str
            if (TextUtils.isEmpty(str)) str = ""
            //不要显示语言配置
            str = str.replace("<language>.*?</language>".toRegex(), "")
            if (str.contains("<language>")) str = ""
            //替换fileids
            str = str.replace("<fileIds>.*?</fileIds>".toRegex(), "")
            //Html.fromHtml内部默认换行\n显示不换行
            str = str.replace("\\n", "<br>")
            str = str.replace("\n", "<br>")
            // Replacements do not overlap, so four breaks in a row become two, not one.
            str = str.replace("<br><br>", "<br>")
            if (str.contains("<fileIds>")) str = ""
            //去除webContents
            str = str.replace("<webContents>.*?</webContents>".toRegex(), "")
            //去除思考耗时
            str = str.replace("<THINK_TIME\\s*/>\\s*([\\d.]+)".toRegex(), "")
            // Viewpoint blocks are removed, including one optional leading ◆.
            str = str.replace("◆?<viewpoint>.*?</viewpoint>".toRegex(), "")
            //markdown标记转换
            str = str.replace("(?:[-+*])?\\*\\*(.*?)\\*\\*".toRegex(), "<strong>$1</strong>")
            // This must run before the next line. Otherwise "##" would match the start of "###
            // t<br>" and leave "# t" inside an h5.
            str = str.replace("\\#\\#\\#\\#?(.*?)<br>".toRegex(), "<strong>$1</strong><br>")
            // The trailing <br> is consumed because the h5 block already breaks the line.
            str = str.replace("\\#\\#?(.*?)<br>".toRegex(), "<h5>$1</h5>")
            // Here popovers are removed entirely, while toSpannableText turns them into links.
            str = str.replace(
                "<el-popover.+?content=\"([^\"]+)\".*?><span.*?>(.+?)</span></el-popover>".toRegex(),
                ""
            )
            str = str.replace(
                "<span class=['\"]sy-text['\"] data-title=['\"](.*?)['\"]>(.*?)</span>".toRegex(),
                "&#8197;<a href=\"$1\">$2</a>"
            )
            str = str.replace("<questions>(.*?)</questions>|<keywords>(.*?)</keywords>|<seq>(.*?)</seq>".toRegex(), "")
            //引用序号转换成链接
            if (reference != null) {
                // This runs only when a reference is given. "[2]" becomes a link with href "2",
                // preceded by a four-per-em space.
                str = str.replace("\\[(\\d+)]".toRegex(), "&#8197;<a href=\"$1\">[$1]</a>")
            }
            // A "<" between a Latin or Greek letter and a digit, as in "x<5", is escaped so that
            // Html.fromHtml shows it as a less-than sign instead of starting a tag.
            str =
                str.replace("(?<=[A-Za-zΑ-Ωα-ωβχφγδπσρτθηλμνξωΒΧΦΓΔΠΣΡΤΘΗΛΜΝΞω])<(?=\\d)".toRegex(), "&lt;")
            // A bare "<</>" would be read as a broken tag, so it is escaped to display literally
            // as text.
            str = str.replace("<</>", "&lt;&lt;/&gt;")
            if (intentRecognize) {
                str = str.replace("<INTENT-RECOGNIZE>.*?</INTENT-RECOGNIZE>".toRegex(), "")
                // The two-argument fromHtml exists only from API 24 (N). Older versions fall back
                // to the one-argument form.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    str,
                    Html.FROM_HTML_MODE_COMPACT
                ) //转换成<li><strong>红色宠物店</strong></li>为粗体
                else Html.fromHtml(str)
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                str,
                Html.FROM_HTML_MODE_COMPACT
            ) //转换成<li><strong>红色宠物店</strong></li>为粗体
            else Html.fromHtml(str)
        }
        /**
         * 回答转换成可点击的富文本
         * - str 回答
         * - intentRecognize 是否意图识别
         * - action 动作
         */
        private fun toSpannableText(str: String, intentRecognize: Boolean, action: Int): SpannableStringBuilder {
            var str = str
            //不要显示语言配置
            str = str.replace("<language>.*?</language>".toRegex(), "")
            if (str.contains("<language>")) str = ""
            //替换fileids
            str = str.replace("<fileIds>.*?</fileIds>".toRegex(), "")
            //Html.fromHtml内部默认换行\n显示不换行
            str = str.replace("\\n", "<br>")
            str = str.replace("<br><br>", "<br>")
            if (str.contains("<fileIds>")) str = ""
            //去除webContents
            str = str.replace("<webContents>.*?</webContents>".toRegex(), "")
            //反推理过程去除
            if (str.contains("<think>")) {
                //截取 <think>...</think> 内所有字符
                val startId = str.indexOf("<think>")
                str = str.substring(startId, str.length - 1)
            }
            if (str.contains("</think>")) {
                //截取 <think>...</think> 内所有字符
                val endId = str.indexOf("</think>")
                // Only the text before the first "</think>" is kept. The tag and everything after
                // it are dropped.
                str = str.substring(0, endId)
            }

            //markdown标记转换
            str = str.replace("(?:[-+*])?\\*\\*(.*?)\\*\\*".toRegex(), "<strong>$1</strong>")
            str = str.replace("\\#\\#\\#\\#?(.*?)<br>".toRegex(), "<strong>$1</strong><br>")
            str = str.replace("\\#\\#?(.*?)<br>".toRegex(), "<h5>$1</h5>")
            str = str.replace(
                "<el-popover.+?content=\"([^\"]+)\".*?><span.*?>(.+?)</span></el-popover>".toRegex(),
                "&#8197;<a href=\"$1\">&#8197;$2&#8197;</a>"
            )
            str = str.replace(
                "<span class=['\"]sy-text['\"] data-title=['\"](.*?)['\"]>(.*?)</span>".toRegex(),
                "&#8197;<a href=\"$1\">$2</a>"
            )
            str = str.replace("<questions>(.*?)</questions>|<keywords>(.*?)</keywords>|<seq>(.*?)</seq>".toRegex(), "")

            if (intentRecognize) {
                str = str.replace("<INTENT-RECOGNIZE>.*?</INTENT-RECOGNIZE>".toRegex(), "")
                // Every "DRT" in the text is removed, not only inside tags.
                str = str.replace("DRT".toRegex(), "")
                val spanned: Spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        str,
                        Html.FROM_HTML_MODE_COMPACT
                    ) as Spannable //转换成<li><strong>红色宠物店</strong></li>为粗体
                } else Html.fromHtml(str) as Spannable
                return buildSpannable(spanned, null, action)
            }
            val spanned: Spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    str,
                    Html.FROM_HTML_MODE_COMPACT
                ) as Spannable//转换成<li><strong>红色宠物店</strong></li>为粗体
            } else Html.fromHtml(str) as Spannable
            return buildSpannable(spanned, null, action)
        }
        /**
         * @return 获取搜索请求体
         */
        fun buildSearchRequest(search: String?, pageNum: Int, pageSize: Int): String {
            // The template has pageNum 1 and pageSize 10. Both are overwritten just below.
            val sendObj = JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"\",\"Title\":\"\",\"Logic\":0,\"Items\":[{\"Field\":\"quickly\",\"Key\":\"\",\"Logic\":0,\"Operator\":\"TOPRANK\",\"Title\":\"快速检索\",\"Value\":\"\",\"Value2\":\"\",\"Vector\":\"\"}],\"ChildItems\":[]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":8,\"SearchFrom\":1,\"KuaKuCode\":\"\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\",\"fx\":true}")
            //添加pageNum
            sendObj["pageNum"] = pageNum
            //修改pageSize
            sendObj["pageSize"] = pageSize
            // When search is null or empty, the template's quick-search Value is left unchanged.
            if (!TextUtils.isEmpty(search)) {
                val qGroup = sendObj.getJSONObject("QNode").getJSONArray("QGroup")
                val itemsArray = qGroup.getJSONObject(0).getJSONArray("Items")
                // The first item of the first QGroup is the quick-search field, so the query goes
                // there.
                itemsArray.getJSONObject(0)["Value"] = search
            }
            return sendObj.toJSONString()
        }
    }
}
