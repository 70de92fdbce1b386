/*
 * Turns AI chat answers into Android rich text, and builds the request bodies, prompts and
 * self-contained HTML pages that the chat screens send or load into WebViews. Answer text runs
 * through toSpanned, which strips control tags and turns markdown and reference numbers into HTML.
 * It then goes through Html.fromHtml and buildSpannable, which colour or drop the links.
 * formatAnswerText, parseReferenceContent and parseSpanned are the entry points that choose the
 * reference data and decide whether intent tags are stripped. Requests that need the AI token
 * first go through checkCacheExpiry, which reads the token record kept in AccountPrefs, fetches a
 * new token when the record is stale, and hands control to a CacheCallback task. The only
 * in-memory state is the chart WebView cache: a map and a key list that cacheChartView and
 * clearWebViews keep in step.
 */
package app.prompt

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import app.account2.AccountPrefs
import app.net.api.ApiUrls
import app.net2.HttpRequests
import app.chart.option.ChartOptionBuilder
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import app.util.StringUtils
import com.drarorel.client.bean.aip.AIP0001
import java.util.regex.Pattern
import app.util.DateUtils2
import app.util.HashUtils
import app.util.TextFormats
import com.drarorel.client.bean.aip.AIP0800
import task.TaskRunner
import task.TaskCallback
import app.pay.dialog3.OrderQueryDialog
import com.drarorel.client.core.pay.trunk.bean.OrderParam
import log.Logger
import com.alibaba.fastjson2.JSONArray
import android.content.Context
import android.media.ExifInterface
import android.view.View
import android.webkit.WebView
import app.activity.ActivityNavigator
import app.client.ClientIdProvider
import app.compare.RequestSigner
import constants.AppConstants
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.widget.EChartsWebView
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.sse.EventSources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.account2.AppPrefs
import app.compare.AreaGate
import app.util.ColorHelper
import java.text.DecimalFormat
import java.util.HashMap
import prompt.TextDiff
import com.drarorel.client.bean.aip.AIP0206
import com.drarorel.client.bean.aip.AIP0207




/**
 * AI开发辅助基类
 *
 * The helper has no members of its own, and everything is reached through the nested
 * AnswerRenderer object.
 */
abstract class AiHelper {

    /**
     * As the companion object, AnswerRenderer is one instance for the whole process. The chart
     * cache fields near the end of it are therefore shared by every screen that calls
     * cacheChartView or clearWebViews. Kotlin callers reach its members as AiHelper.name, and Java
     * callers go through the helper field.
     */
    companion object AnswerRenderer {

        /** The one renderer, for Java callers that write AiHelper.helper. */
        @JvmField
        val helper: AnswerRenderer = this

        /**
         * fetchData reports true on any successful reply and false on a failed request. When
         * nobody is logged in, fetchData sends nothing and never calls it.
         */
        interface BoolCallback {
            fun onFlag(flag: Boolean)
        }

        /**
         * Sends a GET tagged "V8" to the V8 address and ignores both outcomes. The call therefore
         * matters only for the request itself; the response body is never read.
         */
        fun initV8() {
            HttpRequests.getWithTag("V8", ApiUrls.getV8Url(), object : HttpRequests.Callback {
                override fun onSuccess(response: String?) {
                }

                override fun onFailure() {
                }
            })
        }

        /**
         * Only a logged-in user triggers the flag request, and the user name goes into the URL.
         * With a null callback the request is still sent, but its result goes nowhere.
         */
        fun fetchData(callback: BoolCallback?) {
            if (AccountPrefs.isLoggedIn()) {
                HttpRequests.get(ApiUrls.getUserFlagUrl(AccountPrefs.getLoginUserName()), object : HttpRequests.Callback {
                    override fun onSuccess(response: String?) {
                        // Success is reported whatever the body holds, because the response text
                        // is not parsed.
                        callback?.onFlag(true)
                    }

                    override fun onFailure() {
                        callback?.onFlag(false)
                    }
                })
            }
        }

        /**
         * Hashes the file at path str with MD5 and returns the digest as 32 lowercase hex
         * characters. A null or missing path, or any read error, is caught and yields an empty
         * string instead of an exception.
         */
        fun getFileMd5(str: String?): String {
            var return_value: String = ""
            try {
                val md: MessageDigest = MessageDigest.getInstance("MD5")
                val fis: InputStream = FileInputStream(str)
                val buffer = ByteArray(1024)
                var length = -1
                // read returns -1 at end of file. Each chunk of up to 1024 bytes is fed to the
                // digest, so memory use stays the same however large the file is.
                while ((fis.read(buffer).also { length = it }) != -1) {
                    md.update(buffer, 0, length)
                }
                fis.close()
                val md5Bytes: ByteArray = md.digest()
                val hexValue = StringBuilder()
                for (b in md5Bytes) {
                    // Adding 256 to the unsigned byte value forces three hex digits, and
                    // substring(1) drops the first, so every byte gives exactly two. Byte 0x0a
                    // becomes 10 + 256 = 266, hex "10a", kept as "0a". Byte 0xff becomes 511, hex
                    // "1ff", kept as "ff".
                    hexValue.append(((b.toInt() and 0xff) + 256).toString(16).substring(1))
                }
                return_value = hexValue.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any exception, including the FileNotFoundException of a bad path, ends here with
                // an empty result after the stack trace is printed.
                return_value = ""
            }
            return return_value
        }

        /**
         * Renders an answer as rich text: the HTML of toSpanned, with each [n] reference number as a
         * link drawn in color. A reference map gives the titles by number; a reference list gives
         * them in order, counting from 1. With showReferenceTitle, each link is followed by its title.
         */
        fun formatAnswerText(
            text: String?,
            referenceMap: JSONObject?,
            intentRecognize: Boolean,
            color: Int,
            referenceList: JSONArray? = null,
            showReferenceTitle: Boolean = false
        ): SpannableStringBuilder {
            // An explicit reference map wins. The list is turned into a map only when no map was
            // given, so passing both means the list is ignored.
            var reference = referenceMap
            if (reference == null && referenceList != null) {
                reference = JSONObject()
                for (i in 0 until referenceList.size) {
                    // List positions become one-based string keys with the title as value. For a
                    // list [{"title":"A"},{"title":"B"}] the map is {"1":"A","2":"B"}, matching
                    // the [1] and [2] markers in the answer. An entry without a title still gets
                    // its key, with a null value.
                    reference[(i + 1).toString()] = referenceList.getJSONObject(i)?.getString("title")
                }
            }
            // The pipeline runs in a fixed order. toSpanned writes each [n] as a link whose URL is
            // n. Html.fromHtml turns those into URLSpans. buildSpannable then colours them, or
            // removes those with no key in the map. With a null reference, no [n] is linked at
            // all.
            val builder = buildSpannable(SpannableStringBuilder(toSpanned(text, reference, intentRecognize)), reference, color)
            if (showReferenceTitle && reference != null) {
                // From the last link backwards, so that inserting text keeps the earlier offsets.
                val spans = builder.getSpans(0, builder.length, URLSpan::class.java).sortedByDescending { builder.getSpanEnd(it) }
                for (span in spans) {
                    // span.url holds the bare reference number written by toSpanned, so it is the
                    // key into the reference map. For a link to [2] with the map above, the title
                    // is "B" and " B" is inserted right after the link.
                    val title = reference.getString(span.url)
                    // A missing or empty title inserts nothing, so the link stays as just its
                    // bracketed number.
                    if (!TextUtils.isEmpty(title)) builder.insert(builder.getSpanEnd(span), " $title")
                }
            }
            return builder
        }

        /**
         * Copies rendered answer text into a builder and draws each of its links in the given
         * colour. With a reference object, a link whose number has no reference stays plain text.
         */
        private fun buildSpannable(spanned: Spannable, reference: JSONObject?, color: Int): SpannableStringBuilder {
            // The spans are copied into a new builder, so spans can be removed or added without
            // touching the Spanned that was passed in.
            val builder = SpannableStringBuilder(spanned)
            for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                // With a reference map, only links whose URL is a key survive. A [3] with no entry
                // becomes plain "[3]" text. Links made from sy-text spans carry their data-title
                // as URL, so they are removed too unless that title is also a key. A null
                // reference keeps every link.
                if (reference != null && !reference.containsKey(span.url)) {
                    builder.removeSpan(span)
                    continue
                }
                // The colour span covers exactly the link's characters. EXCLUSIVE_EXCLUSIVE keeps
                // it from spreading to text inserted at either end, such as the titles that
                // formatAnswerText adds.
                builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        /**
         * AI回答转换成Html,参数说明
         * - str 回答
         * - reference 引用,不为空时把[n]转换成链接
         * - intentRecognize 是否意图识别
         */
        private fun toSpanned(str: String?, reference: JSONObject?, intentRecognize: Boolean): Spanned {
            // A null answer becomes an empty string, so the replacements below never see null and
            // the result is an empty Spanned.
            var str = str ?: ""
            if (TextUtils.isEmpty(str)) str = ""
            //不要显示语言配置
            str = str.replace("<language>.*?</language>".toRegex(), "")
            // A <language> opening tag still present after the complete pairs are removed means
            // the closing tag has not arrived yet. In that case the whole answer is blanked rather
            // than the partial tag being shown.
            if (str.contains("<language>")) str = ""
            //替换fileids
            str = str.replace("<fileIds>.*?</fileIds>".toRegex(), "")
            //Html.fromHtml内部默认换行\n显示不换行
            str = str.replace("\\n", "<br>")
            // The two-character sequence backslash-n is replaced first, then real newlines.
            // Html.fromHtml treats both as spaces, so both must become <br> to show as line
            // breaks.
            str = str.replace("\n", "<br>")
            // Only one non-overlapping pass is made. Two breaks become one, and three become two:
            // "<br><br><br>" turns its first pair into "<br>" and keeps the third.
            str = str.replace("<br><br>", "<br>")
            // This is the same rule as for <language>. An unclosed <fileIds> left after removing
            // the complete blocks empties the whole text.
            if (str.contains("<fileIds>")) str = ""
            //去除webContents
            str = str.replace("<webContents>.*?</webContents>".toRegex(), "")
            //去除思考耗时
            str = str.replace("<THINK_TIME\\s*/>\\s*([\\d.]+)".toRegex(), "")
            // A viewpoint block is removed together with one optional ◆ in front of it.
            str = str.replace("◆?<viewpoint>.*?</viewpoint>".toRegex(), "")
            //markdown标记转换
            str = str.replace("(?:[-+*])?\\*\\*(.*?)\\*\\*".toRegex(), "<strong>$1</strong>")
            // Lines starting with ### or #### become bold text, ending at the next <br>. "###
            // 方法<br>" becomes "<strong> 方法</strong><br>", keeping the space after the hashes.
            str = str.replace("\\#\\#\\#\\#?(.*?)<br>".toRegex(), "<strong>$1</strong><br>")
            // This runs after the ### pass, so it only sees one or two leading #. "## 结论<br>"
            // becomes "<h5> 结论</h5>". The <br> is consumed here because the h5 block already
            // breaks the line.
            str = str.replace("\\#\\#?(.*?)<br>".toRegex(), "<h5>$1</h5>")
            // In this renderer popover elements are removed with their visible text, unlike
            // toSpannableText, which turns them into links.
            str = str.replace(
                "<el-popover.+?content=\"([^\"]+)\".*?><span.*?>(.+?)</span></el-popover>".toRegex(),
                ""
            )
            // An sy-text span becomes a link whose URL is its data-title and whose text is the
            // span's inner text. It is preceded by the &#8197; entity, a four-per-em space, so the
            // link does not touch the word before it.
            str = str.replace(
                "<span class=['\"]sy-text['\"] data-title=['\"](.*?)['\"]>(.*?)</span>".toRegex(),
                "&#8197;<a href=\"$1\">$2</a>"
            )
            // Every real newline has been turned into <br> above, so these dot patterns can also
            // match blocks that once spanned lines. The same holds for the earlier patterns after
            // the newline step.
            str = str.replace("<questions>(.*?)</questions>|<keywords>(.*?)</keywords>|<seq>(.*?)</seq>".toRegex(), "")
            //引用序号转换成链接
            if (reference != null) {
                // Only with a reference object, each [n] becomes a link with URL n and text [n],
                // after a four-per-em space. "见[12]" becomes "见&#8197;<a href=\"12\">[12]</a>",
                // and buildSpannable later decides by key "12" whether it stays a link.
                str = str.replace("\\[(\\d+)]".toRegex(), "&#8197;<a href=\"$1\">[$1]</a>")
            }
            // A "<" between a Latin or Greek letter and a digit is escaped so Html.fromHtml does
            // not read it as a tag start. "p<0.05" becomes "p&lt;0.05" and shows as typed.
            str =
                str.replace("(?<=[A-Za-zΑ-Ωα-ωβχφγδπσρτθηλμνξωΒΧΦΓΔΠΣΡΤΘΗΛΜΝΞω])<(?=\\d)".toRegex(), "&lt;")
            // The literal text "<</>" is escaped whole, so it shows as written instead of being
            // parsed as broken markup.
            str = str.replace("<</>", "&lt;&lt;/&gt;")
            // The only difference between the two branches is that intent-recognition blocks are
            // removed first. Callers pass false for modification and translation scenes.
            if (intentRecognize) {
                str = str.replace("<INTENT-RECOGNIZE>.*?</INTENT-RECOGNIZE>".toRegex(), "")
                // FROM_HTML_MODE_COMPACT exists from API 24 (N). Older devices use the
                // one-argument fromHtml.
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
        private fun toSpannableText(str: String?, intentRecognize: Boolean, action: Int): SpannableStringBuilder {
            // This renderer runs a similar clean-up to toSpanned, with these differences: it has
            // no reference linking, it has extra handling for think blocks, and popovers become
            // links. The action value is used as the link colour.
            var str = str ?: ""
            //不要显示语言配置
            str = str.replace("<language>.*?</language>".toRegex(), "")
            if (str.contains("<language>")) str = ""
            //替换fileids
            str = str.replace("<fileIds>.*?</fileIds>".toRegex(), "")
            //Html.fromHtml内部默认换行\n显示不换行
            str = str.replace("\\n", "<br>")
            // Here only the two-character backslash-n is converted. Real newline characters stay
            // and Html.fromHtml renders them as ordinary whitespace. The <br><br> collapse below
            // works as described for toSpanned.
            str = str.replace("<br><br>", "<br>")
            if (str.contains("<fileIds>")) str = ""
            //去除webContents
            str = str.replace("<webContents>.*?</webContents>".toRegex(), "")
            //反推理过程去除
            if (str.contains("<think>")) {
                //截取 <think>...</think> 内所有字符
                val startId = str.indexOf("<think>")
                // The two cuts together keep the text from <think> up to, but not including,
                // </think>. "<think>abc</think>答案" first drops its last character and then is cut
                // at </think>, leaving "<think>abc". The unknown think tag itself is not displayed
                // by Html.fromHtml.
                str = str.substring(startId, str.length - 1)
            }
            if (str.contains("</think>")) {
                //截取 <think>...</think> 内所有字符
                val endId = str.indexOf("</think>")
                str = str.substring(0, endId)
            }

            //markdown标记转换
            str = str.replace("(?:[-+*])?\\*\\*(.*?)\\*\\*".toRegex(), "<strong>$1</strong>")
            str = str.replace("\\#\\#\\#\\#?(.*?)<br>".toRegex(), "<strong>$1</strong><br>")
            str = str.replace("\\#\\#?(.*?)<br>".toRegex(), "<h5>$1</h5>")
            // A popover becomes a link whose URL is its content attribute. The visible span text
            // is padded with four-per-em spaces on both sides.
            str = str.replace(
                "<el-popover.+?content=\"([^\"]+)\".*?><span.*?>(.+?)</span></el-popover>".toRegex(),
                "&#8197;<a href=\"$1\">&#8197;$2&#8197;</a>"
            )
            str = str.replace(
                "<span class=['\"]sy-text['\"] data-title=['\"](.*?)['\"]>(.*?)</span>".toRegex(),
                "&#8197;<a href=\"$1\">$2</a>"
            )
            str = str.replace("<questions>(.*?)</questions>|<keywords>(.*?)</keywords>|<seq>(.*?)</seq>".toRegex(), "")

            // Besides the intent blocks, every occurrence of the letters DRT is removed as a plain
            // substring, wherever it appears in the text.
            if (intentRecognize) {
                str = str.replace("<INTENT-RECOGNIZE>.*?</INTENT-RECOGNIZE>".toRegex(), "")
                str = str.replace("DRT".toRegex(), "")
                val spanned: Spannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        str,
                        Html.FROM_HTML_MODE_COMPACT
                    ) as Spannable //转换成<li><strong>红色宠物店</strong></li>为粗体
                } else Html.fromHtml(str) as Spannable
                // A null reference means buildSpannable keeps every link and colours each with the
                // action colour.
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
            // The template's paging fields are overwritten by the arguments. The quick-search
            // item's Value stays empty unless a search text is given.
            val sendObj = JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"\",\"Title\":\"\",\"Logic\":0,\"Items\":[{\"Field\":\"quickly\",\"Key\":\"\",\"Logic\":0,\"Operator\":\"TOPRANK\",\"Title\":\"快速检索\",\"Value\":\"\",\"Value2\":\"\",\"Vector\":\"\"}],\"ChildItems\":[]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":8,\"SearchFrom\":1,\"KuaKuCode\":\"\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\",\"fx\":true}")
            //添加pageNum
            sendObj["pageNum"] = pageNum
            //修改pageSize
            sendObj["pageSize"] = pageSize
            // The value goes into the first item of the first query group, the quick-search field.
            // An empty or null search leaves that Value as the empty string from the template.
            if (!TextUtils.isEmpty(search)) {
                val qGroup = sendObj.getJSONObject("QNode").getJSONArray("QGroup")
                val itemsArray = qGroup.getJSONObject(0).getJSONArray("Items")
                itemsArray.getJSONObject(0)["Value"] = search
            }
            return sendObj.toJSONString()
        }

        // Subject categories, each with its list of sub-subjects
        fun getSubjectCategories(): List<AIP0001> {
            // Builds a fresh list on every call, with ten named groups in fixed order, each
            // holding its sub-subject names in display order. Callers may change the returned list
            // without affecting later calls.
            val arrayList = ArrayList<AIP0001>()
            val aiKeywordGroup = AIP0001().apply {
                name = "基础科学"
                datas = arrayListOf<String>().apply {
                    add("自然科学理论与方法")
                    add("数学")
                    add("非线性科学与系统科学")
                    add("力学")
                    add("物理学")
                    add("生物学")
                    add("天文学")
                    add("自然地理学和测绘学")
                    add("气象学")
                    add("海洋学")
                    add("地质学")
                    add("地球物理学")
                    add("资源科学")
                }
            }
            arrayList.add(aiKeywordGroup)
            val aiKeywordGroup2 = AIP0001().apply {
                name = "工程科技Ⅰ辑"
                datas = arrayListOf<String>().apply {
                    add("化学")
                    add("无机化工")
                    add("有机化工")
                    add("燃料化工")
                    add("一般化学工业")
                    add("石油天然气工业")
                    add("材料科学")
                    add("矿业工程")
                    add("金属学及金属工艺")
                    add("冶金工业")
                    add("轻工业手工业")
                    add("一般服务业")
                    add("安全科学与灾害防治")
                    add("环境科学与资源利用")
                }
            }
            arrayList.add(aiKeywordGroup2)
            val aiKeywordGroup3 = AIP0001().apply {
                name = "工程科技Ⅱ辑"
                datas = arrayListOf<String>().apply {
                    add("工业通用技术及设备")
                    add("机械工业")
                    add("仪器仪表工业")
                    add("航空航天科学与工程")
                    add("武器工业与军事技术")
                    add("铁路运输")
                    add("公路与水路运输")
                    add("汽车工业")
                    add("船舶工业")
                    add("水利水电工程")
                    add("建筑科学与工程")
                    add("动力工程")
                    add("核科学技术")
                    add("新能源")
                    add("电力工业")
                }
            }
            arrayList.add(aiKeywordGroup3)
            val aiKeywordGroup4 = AIP0001().apply {
                name = "农业科技"
                datas = arrayListOf<String>().apply {
                    add("农业基础科学")
                    add("农业工程")
                    add("农艺学")
                    add("植物保护")
                    add("农作物")
                    add("园艺")
                    add("林业")
                    add("畜牧与动物医学")
                    add("蚕蜂与野生动物保护")
                    add("水产和渔业")
                }
            }
            arrayList.add(aiKeywordGroup4)
            val aiKeywordGroup5 = AIP0001().apply {
                name = "医药卫生科技"
                datas = arrayListOf<String>().apply {
                    add("医药卫生方针政策与法律法规研究")
                    add("医学教育与医学边缘学科")
                    add("预防医学与卫生学")
                    add("中医学")
                    add("中药学")
                    add("中西医结合")
                    add("基础医学")
                    add("临床医学")
                    add("感染性疾病及传染病")
                    add("心血管系统疾病")
                    add("呼吸系统疾病")
                    add("消化系统疾病")
                    add("内分泌腺及全身性疾病")
                    add("外科学")
                    add("泌尿科学")
                    add("妇产科学")
                    add("儿科学")
                    add("神经病学")
                    add("精神病学")
                    add("肿瘤学")
                    add("眼科与耳鼻咽喉科")
                    add("口腔科学")
                    add("皮肤病与性病")
                    add("特种医学")
                    add("急救医学")
                    add("军事医学与卫生")
                    add("药学")
                    add("生物医学工程")
                }
            }
            arrayList.add(aiKeywordGroup5)
            val aiKeywordGroup6 = AIP0001().apply {
                name = "哲学与人文科学"
                datas = arrayListOf<String>().apply {
                    add("文艺理论")
                    add("世界文学")
                    add("中国文学")
                    add("中国语言文字")
                    add("外国语言文字")
                    add("音乐舞蹈")
                    add("戏剧电影与电视艺术")
                    add("美术书法雕塑与摄影")
                    add("地理")
                    add("文化")
                    add("史学理论")
                    add("世界历史")
                    add("中国通史")
                    add("中国民族与地方史志")
                    add("中国古代史")
                    add("中国近现代史")
                    add("考古")
                    add("人物传记")
                    add("哲学")
                    add("逻辑学")
                    add("伦理学")
                    add("美学")
                    add("宗教")
                }
            }
            arrayList.add(aiKeywordGroup6)
            val aiKeywordGroup7 = AIP0001().apply {
                name = "社会科学Ⅰ辑"
                datas = arrayListOf<String>().apply {
                    add("马克思主义")
                    add("中国共产党")
                    add("政治学")
                    add("中国政治与国际政治")
                    add("思想政治教育")
                    add("行政学及国家行政管理")
                    add("政党及群众组织")
                    add("军事")
                    add("公安")
                    add("法理、法史")
                    add("宪法")
                    add("行政法及地方法制")
                    add("民商法")
                    add("刑法")
                    add("经济法")
                    add("诉讼法与司法制度")
                    add("国际法")
                }
            }
            arrayList.add(aiKeywordGroup7)
            val aiKeywordGroup8 = AIP0001().apply {
                name = "社会科学Ⅱ辑"
                datas = arrayListOf<String>().apply {
                    add("社会科学理论与方法")
                    add("社会学及统计学")
                    add("民族学")
                    add("人口学与计划生育")
                    add("人才学与劳动科学")
                    add("教育理论与教育管理")
                    add("学前教育")
                    add("初等教育")
                    add("中等教育")
                    add("高等教育")
                    add("职业教育")
                    add("成人教育与特殊教育")
                    add("体育")
                }
            }
            arrayList.add(aiKeywordGroup8)
            val aiKeywordGroup9 = AIP0001().apply {
                name = "信息科技"
                datas = arrayListOf<String>().apply {
                    add("无线电电子学")
                    add("电信技术")
                    add("计算机硬件技术")
                    add("计算机软件及计算机应用")
                    add("互联网技术")
                    add("自动化技术")
                    add("新闻与传媒")
                    add("出版")
                    add("图书情报与数字图书馆")
                    add("档案及博物馆")
                }
            }
            arrayList.add(aiKeywordGroup9)
            val aiKeywordGroup10 = AIP0001().apply {
                name = "经济与管理科学"
                datas = arrayListOf<String>().apply {
                    add("宏观经济管理与可持续发展")
                    add("经济理论及经济思想史")
                    add("经济体制改革")
                    add("经济统计")
                    add("农业经济")
                    add("工业经济")
                    add("交通运输经济")
                    add("企业经济")
                    add("旅游")
                    add("文化经济")
                    add("信息经济与邮政经济")
                    add("服务业经济")
                    add("贸易经济")
                    add("财政与税收")
                    add("金融")
                    add("证券")
                    add("保险")
                    add("投资")
                    add("会计")
                    add("审计")
                    add("市场研究与信息")
                    add("管理学")
                    add("领导学与决策学")
                    add("科学研究管理")
                }
            }
            arrayList.add(aiKeywordGroup10)
            return arrayList
        }

        // Builds the search request from a template, setting paging and the quick-search value
        fun buildQueryJson(str: String?, pageNum: Int, pageSize: Int): String {
            // The template matches buildSearchRequest's except for the KuaKuCode field, which here
            // holds a fixed comma-separated code list instead of being empty. loadSearchResult
            // picks between the two with its aiSearch flag.
            val parseObject = JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"\",\"Title\":\"\",\"Logic\":0,\"Items\":[{\"Field\":\"quickly\",\"Key\":\"\",\"Logic\":0,\"Operator\":\"TOPRANK\",\"Title\":\"快速检索\",\"Value\":\"\",\"Value2\":\"\",\"Vector\":\"\"}],\"ChildItems\":[]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":8,\"SearchFrom\":1,\"KuaKuCode\":\"BJCBUMS8,0L7V3BA6,AMXKB52K,71DBJ3UP,MDWWD5RU,PFXX76VT,FHV6YI3A,6Y25HWKQ\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\",\"fx\":true}")
            parseObject.put("pageNum", pageNum)
            parseObject.put("pageSize", pageSize)
            if (!TextUtils.isEmpty(str)) {
                // The search text is placed at QNode.QGroup[0].Items[0].Value, the same
                // quick-search slot that buildSearchRequest fills.
                parseObject.getJSONObject("QNode").getJSONArray("QGroup").getJSONObject(0).getJSONArray("Items").getJSONObject(0).put("Value", str)
            }
            val jSONString = parseObject.toJSONString()
            return jSONString
        }

        // Reads "fileIds" from JSON content, falling back to a <fileIds> tag when it isn't JSON
        fun hasFileIds(answerContent: String?): Boolean {
            // Answer content is first read as a JSON object with a fileIds array; a non-empty
            // array means true. If the text is not JSON, parsing throws and the tag form is
            // checked instead.
            if (TextUtils.isEmpty(answerContent)) return false
            try {
                // Valid JSON without fileIds, or with an empty array, returns false directly; the
                // tag form is not tried.
                val jSONArray = JSON.parseObject(answerContent).getJSONArray("fileIds")
                return jSONArray != null && !jSONArray.isEmpty()
            } catch (e: Exception) {
                // Both tags must be present before the pattern is run. DOTALL lets the ids span
                // lines.
                if (answerContent!!.contains("<fileIds>") && answerContent.contains("</fileIds>")) {
                    // 32 is Pattern.DOTALL
                    val matcher = Pattern.compile("<fileIds>(.*?)</fileIds>", 32).matcher(answerContent)
                    if (matcher.find()) {
                        // split always yields at least one element. Any matched pair of tags
                        // therefore returns true, including "<fileIds></fileIds>", whose content
                        // splits to a single empty string.
                        return matcher.group(1)!!.split("|").isNotEmpty()
                    }
                }
                return false
            }
        }

        // True when a <webContents> tag holds a non-empty JSON array
        fun hasWebContents(answerContent: String?): Boolean {
            // Null or empty content returns false before any pattern work.
            if (TextUtils.isEmpty(answerContent)) return false
            if (answerContent!!.contains("<webContents>") && answerContent.contains("</webContents>")) {
                // 32 is Pattern.DOTALL
                val matcher = Pattern.compile("<webContents>(.*?)</webContents>", 32).matcher(answerContent)
                if (matcher.find()) {
                    val group = matcher.group(1)
                    if (!StringUtils.isEmpty(group)) {
                        try {
                            // The tag content must parse as a JSON array with at least one
                            // element. "<webContents>[{...}]</webContents>" gives true, while "[]"
                            // or non-JSON text gives false.
                            return JSON.parseArray(group).size > 0
                        } catch (e: Exception) {
                            return false
                        }
                    }
                    return false
                }
            }
            return false
        }

        /**
         * The callback handed to PaymentFlow by requestAipData; this code never calls it itself.
         */
        interface PointListener {
            fun onScore(rank: Int, endNum: Int, res: Double?)
        }

        /**
         * checkCacheExpiry calls onStart only when the stored token record cannot be read.
         * onFailure is called when the cached token is still fresh.
         */
        interface CacheCallback {
            fun onStart()
            fun onFailure()
        }

        /**
         * Returns a whole timeline chart page. The Kotlin template inserts data raw as a JS
         * expression, so it must be a JSON object whose data.result.evolution.contentList holds
         * items with clusterWord, evolutionKeywords and coOccurrences. Node size is
         * normalizedCount × 20 + 20 clamped to 20..40, so 0.5 gives 30. Line width is
         * normalizedCount × 4 + 2 clamped to 2..6. Node ids are "(clusters − 1 − index)_keyword",
         * and links build the same ids, so each link joins nodes of its own cluster. saveChart
         * posts a PNG data URL only if SaveChartInterface exists on window.
         */
        fun buildTimelineHtml(data: String) = """<!DOCTYPE html>
                        <html>
                        <head>
                            <meta charset="utf-8"/>
                            <meta name="viewport" content="width=device-width, initial-scale=1.0">
                            <title>时序图</title>
                            <script src="file:///android_asset/js/echarts.min.js"></script>
                            <script src="file:///android_asset/js/jquery-3.7.1.min.js"></script>
                            <script src="file:///android_asset/js/html2canvas.min.js"></script>
                            <script src="file:///android_asset/js/tinycolor-min.js"></script>
                            <style>
                                body {
                                    margin: 0; /* 移除 body 的默认 margin */
                                    padding: 0; /* 移除 body 的默认 padding */
                                }
                                #bottom-tip {
                                    position: fixed;
                                    bottom: 10px;
                                    left: 20px;
                                    color: #000;
                                    font-size: 12px;
                                    z-index: 9999; /* 保证浮在最上层 */
                                    pointer-events: none; /* 不拦截点击事件 */
                                }
                            </style>
                        </head>
                        <body>
                        <div id="chart-container" style="width: 100%;height:100%;padding-right: 20px;"></div>
                        <div id="bottom-tip">本图由Example AI生成，仅供参考</div>
                        <script type="text/javascript">
                            // 圆半径范围
                            const maxCircleWidth = 40;
                            const minCircleWidth = 20;
                            function getCircleSize(item) {
                                let size = Number(item.normalizedCount) * (maxCircleWidth - minCircleWidth) + minCircleWidth;
                                if (size > maxCircleWidth) {
                                    size = maxCircleWidth;
                                } else if (size < minCircleWidth) {
                                    size = minCircleWidth;
                                }
                                console.log('size', size);
                                return size;
                            }
                            // 连线宽度设置范围
                            const maxLineWidth = 6;
                            const minLineWidth = 2;
                            function getlineSize(item) {
                                let size = Number(item.normalizedCount) * (maxLineWidth - minLineWidth) + minLineWidth;
                                if (size > maxLineWidth) {
                                    size = maxLineWidth;
                                } else if (size < minLineWidth) {
                                    size = minLineWidth;
                                }
                                console.log('size', size);
                                return size;
                            }
                            function renderGraph(result) {
                                var chartDom = document.getElementById("chart-container");
                                const gW = document.documentElement.clientWidth - 60;
                                const gH = document.documentElement.clientHeight + 410;
                                chartDom.style.width = gW + 'px';
                                chartDom.style.height = gH + 'px';
                                if (!chartDom) {
                                    console.error('Chart DOM element not found');
                                    return;
                                }
                                // 设置固定宽度和高度
                                chartDom.style.width = gW + 'px';
                                chartDom.style.height = gH + 'px';
                                const chart = echarts.init(chartDom);
                                let parsedResult = result;
                                console.log('parsedResult', parsedResult);
                                // 解析数据
                                const years = [
                                    ...new Set(
                                        parsedResult.flatMap((item) =>
                                            item.evolutionKeywords.map((keyword) => keyword.year)
                                        )
                                    ),
                                ];
                                // 年份升序
                                // 使用 sort() 方法进行升序排序
                                years.sort((a, b) => a - b);
                                // console.log('years',years)
                                // 数据组数
                                const clusterWords = parsedResult.map((item) => item.clusterWord);
                                console.log('clusterWords', clusterWords);
                                const keywordCounter = {}; // 用于跟踪每个 clusterWord 的节点数量
                                // 随机颜色生成函数
                                function getRandomColor() {
                                    return tinycolor.random().toHexString();
                                }
                                // 为每个 clusterWord 分配一个随机颜色
                                const groupColors = {};
                                clusterWords.forEach((keyword) => {
                                    groupColors[keyword] = getRandomColor();
                                });
                                const seriesData = parsedResult.flatMap((item) =>
                                    item.evolutionKeywords.map((keyword) => {
                                        // console.log('keyword',keyword)
                                        if (!keywordCounter[item.clusterWord]) {
                                            keywordCounter[item.clusterWord] = 0;
                                        }
                                        keywordCounter[item.clusterWord] += 1;
                                        // 添加唯一标识符
                                        const uniqueName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+"_"+keyword.keyword;
                                        // 获取组颜色
                                        const color = groupColors[item.clusterWord];
                                        return {
                                            name: keyword.keyword,
                                            id: uniqueName,
                                            value: [
                                                years.indexOf(keyword.year),
                                                clusterWords.indexOf(item.clusterWord),
                                                keyword.count,
                                            ],
                                            // symbolSize: keyword.count / 100,
                                            symbolSize: getCircleSize(keyword),
                                            obj: { ...keyword },
                                            itemStyle: {
                                                color: color,
                                            },
                                            label: {
                                                show: true,
                                                position: 'bottom', // 文字位置
                                                offset: [0, 10], // 文字偏移量，下移10个像素
                                                formatter: function (value) {
                                                    let str = value.name;
                                                    let max = 8;
                                                    if (str.length > max) {
                                                        return str.slice(0, max) + '\n' + str.slice(max, str.length);
                                                    }
                                                    return str;
                                                },
                                            },
                                            tooltip: {
                                                show: true,
                                                formatter: function (value) {
                                                    return "关键词："+value.name+"<br>文献数量："+keyword.count+"<br>学术高峰年："+keyword.year+"年";
                                                },
                                            },
                                        };
                                    })
                                );
                                console.log('seriesData', seriesData);
                                // 按纵坐标分组数据
                                const groupedData = {};
                                seriesData.forEach((dataPoint) => {
                                    // console.log('dataPoint',dataPoint)
                                    const yValue = dataPoint.value[1];
                                    if (!groupedData[yValue]) {
                                        groupedData[yValue] = [];
                                    }
                                    groupedData[yValue].push(dataPoint);
                                });
                                const coOccurrencesData = parsedResult.flatMap((item) =>
                                    item.coOccurrences.map((keyword) => {
                                        // console.log('keyword',keyword)
                                        if (!keywordCounter[item.clusterWord]) {
                                            keywordCounter[item.clusterWord] = 0;
                                        }
                                        // 添加唯一标识符
                                        const startName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+'_'+keyword.startKeyword;
                                        const endName = clusterWords.length-1-clusterWords.indexOf(item.clusterWord)+'_'+keyword.endKeyword;
                                        return {
                                            startName: startName,
                                            endName: endName,
                                            value: [1, clusterWords.indexOf(item.clusterWord)],
                                            ...keyword,
                                        };
                                    })
                                );
                                console.log('coOccurrencesData', coOccurrencesData);
                                console.log('groupedData', groupedData);
                                // 按纵坐标分组数据
                                const groupedData2 = {};
                                coOccurrencesData.forEach((dataPoint) => {
                                    // console.log('dataPoint',dataPoint)
                                    const yValue = dataPoint.value[1];
                                    if (!groupedData2[yValue]) {
                                        groupedData2[yValue] = [];
                                    }
                                    groupedData2[yValue].push(dataPoint);
                                });
                                console.log('groupedData2', groupedData2);
                                // 生成连线数据，并为每条线设置颜色--换数组
                                const links = [];
                                Object.values(groupedData2).forEach((group) => {
                                    for (let i = 0; i < group.length; i++) {
                                        // console.log(group,group[i])
                                        const sourceCluster = group[i].value[1]; // 获取源的 clusterWord 索引
                                        const color = groupColors[clusterWords[sourceCluster]]; // 根据索引获取颜色
                                        links.push({
                                            source: group[i].startName,
                                            target: group[i].endName,
                                            lineStyle: {
                                                color: color, // 根据组颜色设置线条颜色
                                                width: getlineSize(group[i]), // 设置随机线条宽度
                                                type: 'solid', // 线条类型
                                            },
                                            tooltip: {
                                                show: true,
                                                formatter: function () {
                                                    return "关键词："+group[i].startName.split("_")[1]+"、"+group[i].endName.split("_")[1]+"<br>共现频次："+group[i].count;
                                                },
                                            },
                                        });
                                        console.log(links);
                                    }
                                });
                                // 为每个 clusterWord 添加一条横线，并根据 groupColors 获取颜色
                                const markLineData = clusterWords.map((keyword) => ({
                                    name: keyword+" 横线",
                                    yAxis: keyword, // 使用 clusterWord 的值
                                    lineStyle: {
                                        color: groupColors[keyword], // 根据组颜色设置线条颜色
                                        width: 2,
                                        type: 'solid', // 线条类型，虚线,
                                    },
                                    label: {
                                        show: false, //不显示原始轴线
                                    },
                                    tooltip: {
                                        show: false,
                                    },
                                    // 去掉起始和结束的圆
                                }));
                                // 配置 series 对象
                                const series = {
                                    type: 'graph',
                                    layout: 'none',
                                    coordinateSystem: 'cartesian2d',
                                    legendHoverLink: true, //是否启用图例 hover 时的联动高亮。
                                    symbolSize: 40,
                                    label: {
                                        show: true,
                                    },
                                    edgeSymbol: ['circle', 'arrow'],
                                    edgeSymbolSize: [4, 10],
                                    data: seriesData,
                                    links: links,
                                    lineStyle: {
                                        normal: {
                                            show: true,
                                            width: 2,
                                            opacity: 0.3,
                                            curveness: 0.3,
                                        },
                                    },
                                    markLine: {
                                        data: markLineData, // 使用动态生成的 markLine 数据
                                        // y轴辅助线去掉起始的圆
                                        symbol: ['none', 'arrow'],
                                    },
                                };
                                const option = {
                                    title: {
                                        // text: 'Graph on Cartesian',
                                    },
                                    tooltip: {},
                                    xAxis: {
                                        type: 'category', // 使用类别类型
                                        boundaryGap: false,
                                        data: years, // 显示年份标签
                                        axisLine: {
                                            show: false,
                                        },
                                        position: 'top', // 将横坐标移动到上方
                                    },
                                    yAxis: {
                                        type: 'category',
                                        data: clusterWords,
                                        axisLine: {
                                            show: false,
                                        },
                                        position: 'right', // 将纵坐标移动到右侧
                                        axisLabel: {
                                            formatter: function (value, index) {
                                                // 获取组颜色
                                                // const color = groupColors[value];
                                                // 计算反向索引
                                                const reverseIndex = clusterWords.length - 1 - index;
                                                // 每4个字符添加一个换行符
                                                const formattedValue = value.split('').reduce((acc, char, i) => {
                                                    return acc + char + ((i + 1) % 4 === 0 ? '\n' : '');
                                                }, '');
                                                return "{color"+index+"|"+formattedValue+"}";
                                            },
                                            rich: clusterWords.reduce((acc, keyword, index) => {
                                                acc["color"+index] = {
                                                    color: groupColors[keyword],
                                                    fontWeight: 'bold', // 设置纵坐标文字加粗
                                                };
                                                return acc;
                                            }, {}),
                                            align: 'left', // 文字左对齐
                                            padding: [0, 0, 0, 10], // 调整文字位置，向右移动10个像素
                                        },
                                    },
                                    series: [series],
                                };
                                chart.setOption(option);
                                window.addEventListener("resize", chart.resize);
                            }
                            function getElemSize() {
                                const element = document.querySelector('.scatter-dialog');
                                this.gW = element.clientWidth - 60;
                                this.gH = element.clientHeight + 50;
                            }
                            
                            function saveChart() {
                                const chartContainer = document.getElementById('chart-container');
                                html2canvas(chartContainer).then(function (canvas) {
                                    const imgData = canvas.toDataURL('image/png');
                                    //回调Android本地接口
                                    if (window.SaveChartInterface) {
                                        window.SaveChartInterface.saveChart(imgData);
                                    }
                                });
                            }
                        </script>
                        <script type="text/javascript">
                            $(document).ready(function (){
                                var res=$data;
                                var result = res.data.result.evolution.contentList;
                                renderGraph(result);
                            });
                        </script>
                        </body>
                        </html>"""

        /**
         * A null cellData starts nothing. Otherwise a PaymentFlow task for that cell runs on
         * TaskRunner and reports through the listener.
         */
        fun requestAipData(cellData: AIP0800?, listener: PointListener) {
            cellData?.let { TaskRunner.execute(PaymentFlow(it, listener)) }
        }

        /**
         * The AI rights check: VerifyCallback puts 1 under key when the answer's code is "200",
         * else 0.
         */
        fun verifyVersion(key: String, callback: TaskCallback) {
            // The PUT carries the "V8" tag and the user id through HttpRequests.putWithUid. The
            // result reaches the caller only through VerifyCallback.
            HttpRequests.putWithUid("V8", ApiUrls.aiCardCheckRightUrl(), VerifyCallback(callback, key))
        }

        /**
         * The article's order check, the same request as an article's pay dialog makes before
         * paying; OrderResultCallback puts the OrderResult under key.
         */
        fun checkPermission(aip: AIP0800, key: String, callback: TaskCallback) {
            // The order type, channel and action are fixed. Only the code changes per call, taken
            // from the item's doc id.
            val param = OrderParam()
            param.setOrderType("0")
            param.setChannel("1")
            param.setAction("check")
            param.setCode(aip.getDocId())
            HttpRequests.postJsonWithPayload(ApiUrls.rechargePayCommitUrl(), OrderQueryDialog.buildPayload(param), OrderResultCallback(callback, key))
        }

        /**
         * rank and word are concatenated without a separator before hashing. Rank 3 with word "AI"
         * hashes the text "3AI", so rank 31 with "AI" and rank 3 with "1AI" give the same key.
         */
        fun composeKey(rank: Int, word: String?): String {
            return HashUtils.hash(TextFormats.formatLocale("%s%s", rank, word))
        }

        /**
         * Returns a sunburst chart page. data is inserted raw as a JS expression whose data.root
         * is the tree. The colouring, radius and leaf-label helpers come from the bundled
         * sunburstChartUtil.js. The 100 ms timeout lets the page lay out before the container is
         * sized to the viewport minus 15 px in each direction.
         */
        fun buildSunburstHtml(data: String) = """<!DOCTYPE html>
                            <html>  
                            <head>
                                <meta charset="utf-8"/>
                                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                <title>旭日图</title>
                                <script src="file:///android_asset/js/echarts.min.js"></script>
                                <script src="file:///android_asset/js/tinycolor-min.js"></script>
                                <script src="file:///android_asset/js/sunburstChartUtil.js"></script>
                                <style>
                                    /* 禁用点击时的蓝色高亮效果 */
                                    * {
                                        -webkit-tap-highlight-color: transparent;
                                    }
                                </style>
                            </head>
                            <body>
                            <div id="chart-container" style="width: 100%;height:100%;"></div>
                            <script type="text/javascript">
                                    //使用setTimeout延迟设置宽高
                                    setTimeout(function() {
                                        var chartDom = document.getElementById("chart-container");
                                        const gW = document.documentElement.clientWidth- 15;
                                        const gH = document.documentElement.clientHeight- 15;
                                        chartDom.style.width = gW + 'px';
                                        chartDom.style.height = gH + 'px';
                                        var myChart = echarts.init(chartDom,'sunburst-drink', {
                                            renderer: 'svg',
                                        });
                                        let testData = $data;
                                        let sunburstData = testData.data.root;
                                        const maxHasOneChildLevel = getMaxHasOneChildLevel(sunburstData);
                                        const selectedPrimaryColors = getRandomPrimaryColors(primaryColors);
                                        assignColors(sunburstData, maxHasOneChildLevel, selectedPrimaryColors);
                                        // 调用动态生成 levels半径范围
                                        const levels = calculateRadius(sunburstData);
                                        //末级节点径向排列
                                        addLabelToLeafNodes(sunburstData);
                                        const option = {
                                            tooltip: {
                                                confine: true,
                                                trigger: 'item',
                                                valueFormatter: () => {},
                                            },
                                            series: {
                                                type: 'sunburst',
                                                data: sunburstData,
                                                radius: [0, '100%'], // 调整半径，使圆更大
                                                label: {
                                                rotate: 'tangential', //'radial' 表示径向旋转、'tangential' 表示切向旋转。
                                                fontSize: 10, // 设置字体大小
                                                width: 75,
                                                overflow: 'truncate',
                                                ellipsis: '...',
                                                align: 'center',
                                                },
                                                labelLayout: {
                                                    hideOverlap: true
                                                },
                                                itemStyle: {
                                                    borderWidth: 2,
                                                    label: {
                                                        rotate: 'tangential',
                                                    },
                                                },
                                                levels: levels, // 使用动态生成的 levels
                                            },
                                        };
                                        if (option && typeof option === "object") {
                                            myChart.setOption(option);
                                        }
                                        myChart.on("click", function (params) {
                                            console.log(params.dataType);
                                        });
                                        window.addEventListener("resize", myChart.resize);
                                    }, 100);  // 延迟100毫秒，确保页面渲染完成
                            </script>
                            </body>
                            </html>"""


		/** 构造请求报文 */
		/** 构造 JSON 报文 */
		fun buildPayload(
			actionType: String?,
			module: String?,
			specialized: String?,
			question: String,
			thinking: Boolean,
			fullVersion: Boolean,
			dataSource: String,
			network: Boolean,
			sid: String
		): String {
			// The sid is always sent. An empty actionType means a free question. Any other action
			// sends a type code with a full prompt in content and a short fillText, and the
			// unchanged question is not sent as question.
			val json = JSONObject().apply {
				put("sid", sid)
				// Free-question branch. The question goes in unchanged, and thinking selects the
				// plain "default" type instead of the intent request below.
				if (TextUtils.isEmpty(actionType)) {
					put("question", question)
					// With thinking on, only sid, question, type, fileids and AppPCShareNumber are
					// sent. The model, network and uid fields are left out.
					if (thinking) {
						put("type", "default");
					} else {
						put("feature", "")
						put("probe", false)
						put("type", "intent")
						put("isImage", false)
						// The fullVersion flag is passed straight through under its own key in the
						// intent request.
						put("deepseek", fullVersion)
						// dataSource picks chatModel. "HX" also adds an hxtypes array ["Y"],
						// "FOREIGN" is sent as is, and any other value, including the empty
						// string, becomes "ALLBASE".
						if (dataSource == "HX") {
							put(
								"hxtypes",
								JSONArray().apply { add("Y") }
							)
							put("chatModel", "HX")
						} else if (dataSource == "FOREIGN") {
							put("chatModel", "FOREIGN")
						} else {
							put("chatModel", "ALLBASE")
						}
						put("network", network)
						put("uid", AccountPrefs.getLoginUid())
					}
                    // Both free-question variants send an empty fileids array and the fixed
                    // AppPCShareNumber value.
                    put("fileids", JSONArray())
                    put("AppPCShareNumber", "0.0.8")
				} else {
                    // content and fillText start as the question, so an action without its own
                    // case, or with nothing to change, sends the question in both.
                    var content = question
                    var fillText = question
					when (actionType) {
						"选题推荐" -> {
							put("type", "11")
							// The topic prompt has three forms. With module and specialized, both
							// go into the text. With only module, the specialized slot is dropped.
							// With neither, the field words are left out, so the prompt reads
							// "我是领域的教授".
							if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(specialized)) {
                                fillText =
                                        TextFormats.formatLocale("请在%s专辑%s专题的研究学科领域下，根据以下的内容：%s，生成5个论文题目。", module, specialized, question)
								content =
									TextFormats.formatLocale("我是%s领域的教授。你是我的科研助手、跨领域的行业专家，具备%s领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", module, specialized, question, question)
							} else if (!TextUtils.isEmpty(module)) {
                                fillText =
										TextFormats.formatLocale("请在%s专辑的研究学科领域下，根据以下的内容：%s，生成5个论文题目。", module, question)
									content =
                                    TextFormats.formatLocale("我是%s领域的教授。你是我的科研助手、跨领域的行业专家，具备领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", module, question, question)
							} else {
								fillText = TextFormats.formatLocale("根据以下的内容：%s，生成5个论文题目。", question)
								content =
                                    TextFormats.formatLocale("我是领域的教授。你是我的科研助手、跨领域的行业专家，具备领域有扎实的学术专业知识，请以“%s”为研究主题，生成5个“%s”方向的论文研究选题。要求选题紧靠相关领域的最新发展和前沿问题，具有学术研究价值。", question, question)
							}
						}

						"文章大纲" -> {
							// Outline request: type 12, with the question as the paper title in
							// both the short and the long text.
							put("type", "12")
							fillText = TextFormats.formatLocale("请根据：“%s”题目生成文章大纲", question)
							content =
                                TextFormats.formatLocale("我是一名大学教授，你是我的科研助理、跨领域的行业专家。请你完成以%s为研究主题的论文大纲。大纲要包括以下几个部分:文章标题（不显示“文章标题：”）。正文部分包括：引言、相关工作、研究方法、研究结论、未来工作和参考文献。正文格式要求按二级标题列提纲。一级标题是中文数字，二级标题是阿拉伯数字。",
										question)
						}

                        "概念解释" -> {
							put("type", "21")
							fillText = TextFormats.formatLocale("请解释：“%s”的概念", question);
							content =
									TextFormats.formatLocale("请你用学术语言对“%s”一词做概念解释，要使用准确、简洁、具体的语言进行表达，避免使用模糊的词汇和术语，遵守概念解释的相关规范。", question)
						}

						"改写" -> {
							// Rewrite request: type 18. A non-empty module is used as the tone in
							// the long prompt; otherwise a formal tone is written in.
							put("type", "18")
							fillText = TextFormats.formatLocale("请改写以下内容：%s", question)
							content = if (!TextUtils.isEmpty(module)) {
                                TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用%s的语气进行中文改写。改写后确保内容意思一致，表述清晰，语言流畅，不要出现语法错误。",
                                    question, module)
							} else {
                                TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用正式得体的语气进行中文改写。改写后确保内容意思一致，表述清晰，语言流畅，不要出现语法错误。",
                                        question)
							}
						}

						"润色批改" -> {
							put("type", "19");
							// fillText stays the plain question here
							if (!TextUtils.isEmpty(module)) {
								content =
                                    TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用%s进行文字润色。你可以对内容的逻辑结构进行优化，使表达更加的丰满、清晰、严谨。不要使用模糊或含糊不清的词汇和术语。",
                                        question, module)
							} else {
								content =
                                    TextFormats.formatLocale("你是一位擅长学术论文写作、经验丰富的教授，擅长多种文体的写作，具有丰富的论文写作经验，熟知论文写作规范。请你对以下内容：“%s”用中文进行文字润色。你可以对内容的逻辑结构进行优化，使表达更加的丰满、清晰、严谨。不要使用模糊或含糊不清的词汇和术语。",
                                        question);
							}
						}

						"扩写" -> {
							// Expansion, abbreviation and continuation use types 15, 17 and 16.
							// Each has a fixed long prompt with the question quoted in it.
							put("type", "15")
							fillText = TextFormats.formatLocale("请扩写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是一位教授、跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力。 请你对以下内容：“%s”进行中文扩写。请你在原文的基础上，适当补充、增加论点的深度，使论据更充实，使文章更加准确和有说服力。要求： 1、扩写的内容要有深度且详实。2、语言清晰、简洁，并且保持一致的学术写作风格。3、重点要突出，不要有不必要的扩写。4、避免与已经发表的论文，有过多的重复。5、适当的补充论点的深度、使论据更充实，使文章更加准确和有说服力",
                                    question)
						}

						"缩写" -> {
							put("type", "17")
							fillText = TextFormats.formatLocale("请缩写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力，请你对：“%s”进行中文缩写，要求紧扣主题、语言精炼，删除无效、冗长赘述。保持论述主题集中。",
                                    question)
						}

						"续写" -> {
							put("type", "16")
							fillText = TextFormats.formatLocale("请续写以下内容：%s", question)
							content =
                                TextFormats.formatLocale("你是跨领域的行业专家，掌握丰富的科研方法，熟知论文写作规范，具备数据分析能力，请你对：“%s”进行中文续写。要求续写内容思路连贯、紧扣研究主题。避免使用模糊或含糊不清的词汇和术语，结构清晰。",
                                    question)
						}

						"文献综述" -> {
							put("type", "13")
							// fillText here is the fixed string "wxzs" rather than a sentence
							// built from the question.
							fillText = "wxzs"
							content =
                                TextFormats.formatLocale("请以“%s”为主题，生成文献综述",
                                        question)
						}

						"据意查词" -> {
							put("type", "20")
							// module names the kind of word wanted and fills six slots of the long
							// prompt. Module "反义词" asks for ten antonyms with explanations.
							// Without module the kind is fixed to 近义词.
							if (!TextUtils.isEmpty(module)) {
								fillText = TextFormats.formatLocale("请推荐：“%s”的词语的%s", question, module);
								content =
										TextFormats.formatLocale(
                                            "你是一位经验丰富的教授，请根据关键词“%s”生成10个%s并对生成的%s有解释说明！要求:\n"
													+ "1、回答专业，言简意赅；\n"
													+ "2、请你理解并紧扣关键词的含义，根据关键词的语境生成%s和对应的解释说明。\n"
													+ "3、生成的%s的解释不要胡编，要和生成的%s一致。\n"
													+ "4、你必须保证生成的内容不要重复。\n"
													+ "5.生成的%s必须逻辑通顺，不要生成和关键词无关的内容。\n"
													+ "6.不能生成错别字，不能有语法错误。\n"
													+ "7.你必须保证不能胡编乱造。近义词输出的格式如下：\n"
													+ "1、xxx\n"
													+ "2、xxx\n"
													+ "3、xxx\n"
													+ "4、...",
                                            question, module, module, module, module, module, module);
							} else {
								fillText = TextFormats.formatLocale("请推荐：“%s”的词语的近义词", question);
								content =
										TextFormats.formatLocale(
                                            "你是一位经验丰富的教授，请根据关键词“%s”生成10个近义词并对生成的近义词有解释说明！要求:\n"
													+ "1、回答专业，言简意赅；\n"
													+ "2、请你理解并紧扣关键词的含义，根据关键词的语境生成近义词和对应的解释说明。\n"
													+ "3、生成的近义词的解释不要胡编，要和生成的近义词一致。\n"
													+ "4、你必须保证生成的内容不要重复。\n"
													+ "5.生成的近义词必须逻辑通顺，不要生成和关键词无关的内容。\n"
													+ "6.不能生成错别字，不能有语法错误。\n"
													+ "7.你必须保证不能胡编乱造。近义词输出的格式如下：\n"
													+ "1、xxx\n"
													+ "2、xxx\n"
													+ "3、xxx\n"
													+ "4、...",
                                            question);
							}
						}

						"言词答句" -> {
							put("type", "22")
							fillText = TextFormats.formatLocale("请推荐关于：“%s”相关主题的句子", question)
							content =
                                TextFormats.formatLocale(
                                    "你是一位文学系教授，请根据主题词\"%s\"为我查找5个相关主题的格言。要求：你必须要理解格言的含义，格言内容中不需要出现作者的名字；格言内容中不需要出现格言的来源；紧扣主题、立意准确，无错别字和语法错误。你可以参考样例的格式回答。样例（不显示“样例”）：\n"
											+ "1、xxx。\n"
											+ "2、xxx。\n"
											+ "3、...", question)
						}

						else -> {
							// Any other action sends type 10, with content and fillText both left
							// as the question.
							put("type", "10")
						}
					}
					// model is first set to an empty string and replaced by a fixed model name
					// only when fullVersion is true, so the key is always present.
					put("model", "")
					put("content", content)
					put("fillText", fillText)
					if (fullVersion) put("model", "deepseek-r1")
				}
			}
			// The whole outgoing JSON, prompt text included, is logged before being returned.
			Logger.log("发出去的问题:" + json.toJSONString());

			return json.toJSONString();
		}

        /**
         * loadResearchFields passes this to AuthorListCallback or AuthorCountRequest. The calls to
         * it happen there.
         */
        interface DataListener {
            fun onEmpty()
            fun onData(data: List<*>)
        }

        /**
         * loadByTitle and sendResearchQuery use this. sendResearchQuery calls onEmpty itself when
         * the intent has no research fields.
         */
        interface ItemsListener {
            fun onEmpty()
            fun onAppend(start: Int, data: List<*>)
        }

        /**
         * startListTask calls onCancel directly when the journal list is null or empty. Otherwise
         * the listener goes to MetadataRequest.
         */
        interface ItemsListener2 {
            fun onList(start: Int, data: List<*>)
            fun onCancel()
        }

        /**
         * loadAipResult passes it to ChartRequestTask.
         */
        interface ActionCallback {
            fun onOpen()
            fun onClose()
        }

        // Returns "Bearer <token>" while the saved token has not expired, otherwise an empty string.
        val bearerToken: String
            get() {
                // Reads the same token record that checkCacheExpiry inspects: a "time" stamp and a
                // "data" object with expiresIn in seconds and accessToken.
                val tokenData = AccountPrefs.getAiPlusTokenData()
                if (TextUtils.isEmpty(tokenData)) {
                    return ""
                }
                try {
                    val data = JSON.parseObject(tokenData)
                    val time = data.getString("time")
                    val auth = data.getJSONObject("data")
                    val jumpTime = auth.getIntValue("expiresIn")
                    val accessToken = auth.getString("accessToken")
                    val timeFrom = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss.SSS")
                    val diffTime = System.currentTimeMillis() - timeFrom
                    // The token counts as valid while the elapsed milliseconds are below expiresIn
                    // × 1000. With expiresIn 7200, a record 7,199,999 ms old still yields "Bearer
                    // <token>", and at 7,200,000 ms the result is empty. Any parse failure also
                    // falls through to the empty string.
                    if (diffTime < jumpTime * 1000) {
                        return "Bearer $accessToken"
                    }
                } catch (ex: Exception) {
                }
                return ""
            }

        /**
         * Builds the short request text for a tool type. For several types, such as 概念解释, 扩写 and
         * 言词答句, this is the same string buildPayload puts in fillText. An empty or unknown type
         * returns the question unchanged.
         */
        fun buildPrompt(type: String?, lang: String?, tag: String?, question: String): String {
            if (TextUtils.isEmpty(type)) {
                return question
            }
            return when (type) {
                "概念解释" -> TextFormats.formatLocale("请解释：“%s”的概念", question)
                "据意查词" -> if (!TextUtils.isEmpty(lang) && "反义词" == lang) {
                    // Only lang equal to "反义词" asks for antonyms. Any other value, or none, asks
                    // for synonyms.
                    TextFormats.formatLocale("请推荐：“%s”的词语的反义词", question)
                } else {
                    TextFormats.formatLocale("请推荐：“%s”的词语的近义词", question)
                }

                "文献推荐" -> TextFormats.formatLocale("根据“%s”研究推荐相关文献", question)
                "文献综述" -> TextFormats.formatLocale("请以“%s”为主题，生成文献综述", question)
                "文章大纲" -> TextFormats.formatLocale("请根据：“%s”题目生成文章大纲", question)
                "选题推荐" -> if (StringUtils.anyEmpty(lang, tag)) {
                    // The subject-area form needs both lang and tag. If either is empty, the plain
                    // form without a field is used.
                    TextFormats.formatLocale(
                        "根据以下的内容：%s，生成5个论文题目。",
                        question
                    )
                } else {
                    TextFormats.formatLocale(
                        "请在%s专辑%s专题的研究学科领域下，根据以下的内容：%s，生成5个论文题目。",
                        lang, tag, question
                    )
                }

                "润色批改" -> TextFormats.formatLocale("请将以下内容：“%s”进行润色批改", question)
                "扩写" -> TextFormats.formatLocale("请扩写以下内容：%s", question)
                "改写" -> TextFormats.formatLocale("请改写以下内容：%s", question)
                "缩写" -> TextFormats.formatLocale("请缩写以下内容：%s", question)
                "续写" -> TextFormats.formatLocale("请续写以下内容：%s", question)
                "言词答句" -> TextFormats.formatLocale("请推荐关于：“%s”相关主题的句子", question)
                else -> question
            }
        }

        /**
         * Turns a Name/Count array into pie chart options via ChartOptionBuilder. Each entry maps
         * to {name, value}, so [{"Name":"A","Count":3}] becomes [{"name":"A","value":3}]. A
         * missing Count reads as 0.
         */
        fun encodeNameCounts(js: JSONArray): String {
            val arr = JSONArray()
            // Only the first five entries are charted
            for (i in 0 until js.size) {
                // Entries after the fifth are skipped, so a ten-entry array charts only its first
                // five.
                if (i >= 5) {
                    break
                }

                val `object` = JSONObject()
                val `val1` = js.getJSONObject(i)
                val name = `val1`.getString("Name")
                val count = `val1`.getIntValue("Count")
                `object`["name"] = name
                `object`["value"] = count
                arr.add(`object`)
            }

            // An empty input still builds an option, with an empty string as its data.
            val option = if (!arr.isEmpty()) {
                ChartOptionBuilder.instance.pieChartOption(arr.toString())
            } else {
                ChartOptionBuilder.instance.pieChartOption("")
            }
            return option
        }

        /**
         * Returns a markmap page with data inserted raw inside a text/template script block, where
         * the markmap script reads it as markdown.
         */
        fun buildMarkmapHtml(data: String): String {
            val htmlStr: String
            // API 31 (S) and newer load markmap.min00.js directly. Older WebViews first get an
            // Array.prototype.at polyfill and then markmap.min01.js.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //Android 12及以上，不需要polyfill
                htmlStr =
                    "<html>\n" +
                            "                        <body>\n" +
                            "                        <title>Markmap</title>\n" +
                            "                        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                            "                        <script src=\"file:///android_asset/js/markmap.min00.js\"></script>\n" +
                            "                        <style>\n" +
                            "                            .markmap > svg {\n" +
                            "                              width: 100%;\n" +
                            "                              height: 100%;\n" +
                            "                            }\n" +
                            "                        </style>\n" +
                            "                        <div class=\"markmap\">\n" +
                            "                            <script type=\"text/template\">\n" +
                            "                                " + data + "\n" +
                            "                            </script>\n" +
                            "                        </div>\n" +
                            "                        </body>\n" +
                            "                        </html>"
            } else {
                // The polyfill maps a negative index to length + index, so at(-1) on [1, 2, 3]
                // returns 3, as the built-in method does.
                htmlStr =
                    "<html>\n" +
                            "                        <body>\n" +
                            "                        <title>Markmap</title>\n" +
                            "                        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                            "                        <script>\n" +
                            "                            // Polyfill for Array.prototype.at()\n" +
                            "                            if (!Array.prototype.at) {\n" +
                            "                                Array.prototype.at = function (index) {\n" +
                            "                                    return this[index < 0 ? this.length + index : index];\n" +
                            "                                };\n" +
                            "                            }\n" +
                            "                        </script>\n" +
                            "                        <script src=\"file:///android_asset/js/markmap.min01.js\"></script>\n" +
                            "                        <style>\n" +
                            "                            .markmap > svg {\n" +
                            "                              width: 100%;\n" +
                            "                              height: 100%;\n" +
                            "                            }\n" +
                            "                        </style>\n" +
                            "                        <div class=\"markmap\">\n" +
                            "                            <script type=\"text/template\">\n" +
                            "                                " + data + "\n" +
                            "                            </script>\n" +
                            "                        </div>\n" +
                            "                        </body>\n" +
                            "                        </html>"
            }
            return htmlStr
        }

        /**
         * Returns a page that renders data as markdown with marked, through loadMarkStr at load
         * time. The text goes in as a JS string literal from toScriptStringLiteral, so quotes and
         * newlines in the markdown cannot end the script.
         */
        fun buildMarkdownHtml(data: String): String {
            return "<!DOCTYPE html>\n" +
                    "                        <html>\n" +
                    "                        <head>\n" +
                    "                            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
                    "                            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no,minimal-ui\" />\n" +
                    "                            \n" +
                    "                            <script src=\"file:///android_asset/js/marked.min.js\"></script>\n" +
                    "\n" +
                    "                            <style type=\"text/css\">\n" +
                    "                                body {\n" +
                    "                                    width: 100%;\n" +
                    "                                    height: 100%;\n" +
                    "                                    margin: 0px;\n" +
                    "                                    padding: 0px;\n" +
                    "                                    color: white;\n" +
                    "                                }\n" +
                    "                                h1{\n" +
                    "                                    font-size: 1.3em;\n" +
                    "                                    text-align: center;\n" +
                    "                                }\n" +
                    "                                h2{\n" +
                    "                                    font-size: 1.2em;\n" +
                    "                                    text-align: start;\n" +
                    "                                    padding-left: 5px;\n" +
                    "                                }\n" +
                    "                                h3{\n" +
                    "                                    font-size: 1.1em;\n" +
                    "                                    padding-left: 5px;\n" +
                    "                                }\n" +
                    "                            </style>\n" +
                    "                        </head>\n" +
                    "                        \n" +
                    "                        <body>\n" +
                    "                            <div id=\"content\"></div>\n" +
                    "                            <script>\n" +
                    "                                function resizeUpdate() {\n" +
                    "                                    var zww = document.body.clientWidth;\n" +
                    "                                    var zhh = document.documentElement.clientHeight;\n" +
                    "                                    var maindiv = document.getElementById(\"content\");\n" +
                    "                                    maindiv.style.width = zww + \"px\";\n" +
                    "                                    maindiv.style.height = zhh + \"px\";\n" +
                    "                                }\n" +
                    "                                function winOnload() {\n" +
                    "                                    window.addEventListener(\"resize\", resizeUpdate, false);\n" +
                    "                                    resizeUpdate();\n" +
                    "                                }\n" +
                    "                                window.onload = winOnload;\n" +
                    "                                \n" +
                    "                                function loadMarkStr(markdownText){\n" +
                    "                                    marked.setOptions({\n" +
                    "                                     gfm: true, // 启用GitHub风格的Markdown语法\n" +
                    "                                      tables: true, // 启用表格语法\n" +
                    "                                      //breaks: false // 禁用换行符转换为HTML换行符的功能\n" +
                    "                                    });\n" +
                    "                                    var htmlText = marked(markdownText);\n" +
                    "                                    document.getElementById('content').innerHTML = htmlText;\n" +
                    "                                }\n" +
                    "                        \n" +
                    "                                var markDownStr=" + toScriptStringLiteral(data) + ";\n" +
                    "                        \n" +
                    "                                loadMarkStr(markDownStr);\n" +
                    "                                                        \n" +
                    "                            </script>\n" +
                    "                        </body>\n" +
                    "                        \n" +
                    "                        </html>\n" +
                    "                        "
        }

        private fun toScriptStringLiteral(text: String): String {
            return JSON.toJSONString(text)
                .replace("<", "\\u003c")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
        }

        /**
         * Opens a server-sent-event stream with a JSON POST body. Events are delivered to the
         * given SseListener by the okhttp-sse library.
         */
        fun postEventStream(
            url: String,
            params: String,
            listener: SseListener
        ) {
            val requestBody: RequestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                params
            )
            // A new client is built on each call. A read timeout of 0 means no limit, so a long
            // stream is not cut while waiting between events. Connect and write each allow 45
            // seconds.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(45000, TimeUnit.MILLISECONDS) // 连接超时
                .readTimeout(0, TimeUnit.MILLISECONDS) // 不限制读取超时（长连接）
                .writeTimeout(45000, TimeUnit.MILLISECONDS)
                .build()
            val factory = EventSources.createFactory(client)
            // The stream request carries the login uid as Lid and the client id as Ecp_clientid.
            // No bearer token is added here.
            val request: Request = Request.Builder()
                .url(url)
                .addHeader("Lid", AccountPrefs.getLoginUid())
                .addHeader("Ecp_clientid", ClientIdProvider.getClientId())
                .post(requestBody)
                .build()
            val eventSource = factory.newEventSource(request, listener)
            // 主动开始连接
            eventSource.request()
        }

        /**
         * Splits text around h1–h3 opening and closing tags, keeping the tags as their own
         * elements. "a<h1>b</h1>c" gives ["a", "<h1>", "b", "</h1>", "c"]. Adjacent tags add no
         * empty strings between them, and text without tags comes back as one element.
         */
        fun splitHeadingTags(input: String): java.util.ArrayList<String> {
            // 匹配<h1>|<h2>|<h3>标签（包含结束标签）
            val resultList = ArrayList<String>()
            val matches = Regex("</?h[1-3]>").findAll(input)
            var lastEnd = 0
            for (match in matches) {
                val start: Int = match.range.first
                val end: Int = match.range.last + 1
                // 添加标签前的非h标签文本（如果有）
                if (start > lastEnd) {
                    resultList.add(input.substring(lastEnd, start))
                }
                // 添加h标签
                resultList.add(match.value)
                lastEnd = end
            }
            // 添加剩余的非h标签文本
            if (lastEnd < input.length) {
                resultList.add(input.substring(lastEnd))
            }
            return resultList
        }

        /**
         * Dot-separated digit groups only: "1", "1.2.3" and "10.04" match, while "1.", ".1", "v1"
         * and the empty string do not.
         */
        fun isVersionNumber(text: String): Boolean {
            val pattern = Regex("^\\d+(\\.\\d+)*$")
            return pattern.matches(text)
        }

        /**
         * Only the characters 一 to 十 may appear, at least one of them. "十二" matches, while "零" and
         * "十2" do not.
         */
        fun isChineseNumeral(text: String): Boolean {
            val pattern = Regex("^[一二三四五六七八九十]+$")
            return pattern.matches(text)
        }

        /**
         * A null context does nothing. An empty or null url opens the AI screen without a link,
         * and otherwise the link is passed on.
         */
        fun openLink(context: Context?, url: String?) {
            context?.let {
                if (android.text.TextUtils.isEmpty(url)) {
                    app.activity.ActivityNavigator.startAiPlus(it)
                } else {
                    app.activity.ActivityNavigator.startAiPlus(it, url)
                }
            }
        }

        /**
         * Returns the name between the last "/" and the last ".", trimmed.
         * "/sdcard/docs/report.pdf" gives "report". A null file gives null. A name without a dot
         * makes the end index -1, substring throws, and the catch returns "".
         */
        fun getFileBaseName(file: File?): String? {
            var fileName: String? = null
            try {
                val absolutePath = file?.absolutePath
                if (absolutePath != null) {
                    val start = absolutePath.lastIndexOf("/") + 1
                    val end = absolutePath.lastIndexOf(".")
                    // trim
                    fileName = absolutePath.substring(start, end).trim { it <= ' ' }
                }
            } catch (e: Exception) {
                fileName = ""
            }
            return fileName
        }

        @Throws(IOException::class)
        fun writeUserComment(
            inputFile: File,
            outputFile: File,
            value: String
        ) {
            // The input is copied over any existing output file, and only the copy's EXIF
            // UserComment is rewritten, so inputFile is left as it was. IOExceptions from copying
            // or saving reach the caller.
            inputFile.copyTo(outputFile, true)
            val exif = ExifInterface(outputFile.absolutePath)
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, value)
            exif.saveAttributes()
        }

        /**
         * Builds the research-area query from an intent's condition: one topic item per research
         * field plus a year range. It returns "" when there are no research fields or when any
         * part of the intent path is missing.
         */
        fun buildResearchFieldsQuery(query: String?): String {
            var json = ""
            try {
                val paramsAndResearchFields = JSON.parseObject(query).getJSONObject("intentMessage")
                    .getJSONObject("condition")
                val researchFields = paramsAndResearchFields.getJSONArray("researchFields")
                val startYear = paramsAndResearchFields.getString("startYear")
                val endYear = paramsAndResearchFields.getString("endYear")

                val json2 =
                    JSON.parseObject("{\"id\":\"AFC\",\"query\":{\"product\":\"CJFQ,CAPJ,CJTL,CDFD,CMFD,CPFD,IPFD,CPVD,CCND,WBFD,SCSF,SCHF,SCSD,SNAD,CCJD,CJFN,CCVD\",\"select\":\"拼音刊名\",\"extend\":1,\"sequence\":\"DESC\",\"start\":1,\"size\":10,\"q\":{\"title\":\"\",\"logic\":\"AND\",\"items\":[],\"childItems\":[{\"title\":\"检索框\",\"logic\":\"OR\",\"items\":[]}]}},\"size\":10,\"start\":1}")
                val jsonQGroup = json2
                    .getJSONObject("query")
                    .getJSONObject("q")
                    .getJSONArray("childItems")
                    .getJSONObject(0)
                    .getJSONArray("items")
                // 只有添加了研究领域才返回查询条件
                var jn = true
                // Each research field becomes its own SU/TOPRANK item in the OR group, unlike
                // buildSubjectSearchJson, which joins all fields into a single item.
                if (researchFields != null && !researchFields.isEmpty()) {
                    //添加研究领域到json
                    val n1 = researchFields.size
                    for (i1 in 0 until n1) {
                        val itemObj1 = JSONObject()
                        itemObj1.put("key", "")
                        itemObj1.put("uf", "SU")
                        itemObj1.put("logic", "AND")
                        itemObj1.put("title", "主题")
                        itemObj1.put("operator", "TOPRANK")
                        itemObj1.put("uv", researchFields[i1])
                        jsonQGroup.add(itemObj1)
                    }
                    jn = false
                }
                //添加起始年份结束年份
                val itemObj21 = JSONObject()
                itemObj21.put("key", "")
                itemObj21.put("uf", "YE")
                itemObj21.put("logic", "AND")
                itemObj21.put("title", "日期")
                itemObj21.put("operator", "GE")
                // A missing start year defaults to currentYear() − 8 and a missing end year to
                // currentYear(). If currentYear() returns Y, the range is Y − 8 to Y, sent as
                // numbers rather than strings.
                itemObj21.put(
                    "uv",
                    if (TextUtils.isEmpty(startYear)) DateUtils2.currentYear() - 8 else startYear
                )
                jsonQGroup.add(itemObj21)
                val itemObj22 = JSONObject()
                itemObj22.put("key", "")
                itemObj22.put("uf", "YE")
                itemObj22.put("logic", "AND")
                itemObj22.put("title", "日期")
                itemObj22.put("operator", "LE")
                itemObj22.put(
                    "uv",
                    if (TextUtils.isEmpty(endYear)) DateUtils2.currentYear() else endYear
                )
                jsonQGroup.add(itemObj22)

                // The year items are always built, but the JSON is returned only when at least one
                // research field was added. A year-only intent still gives "".
                if (!jn) {
                    // 将整个封装后的JSONObject转为字符串
                    json = json2.toJSONString()
                }
            } catch (e: Exception) {
            }
            return json
        }

        /**
         * Builds the AIGC label JSON. The session id fills ProduceID, ReservedCode1 and
         * PropagateID, and the other fields are fixed strings.
         */
        fun buildAigcMetadata(sessionId: String?): String {
            val root = JSONObject()
            val aigc = JSONObject()
            aigc.put("Label", "1")
            aigc.put("ContentProducer", "Acme-Assistant")
            aigc.put("ProduceID", sessionId)
            aigc.put("ReservedCode1", sessionId)
            aigc.put("ContentPropagator", "Acme-Assistant")
            aigc.put("PropagateID", sessionId)
            aigc.put("ReservedCode2", "")
            aigc.put("DigitalSourceType", "trainedAlgorithmicMedia")
            root.put("AIGC", aigc)
            return root.toJSONString()
        }


        /**
         * Builds the journal query from an intent's subject fields and core-journal flag. A
         * missing condition, or one with no fields, gives "", even when isPkuCore is true.
         */
        fun buildSubjectSearchJson(json: String?): String {
            var result = ""
            try {
                // 1. 解析原始JSON
                val condition = JSON.parseObject(json).getJSONObject("intentMessage")
                    .getJSONObject("condition")
                // 2. 获取核心JSONArray（值为主题词列表）
                val jsonArrayCore = condition.getJSONArray("fields")
                val isPku = condition.getBooleanValue("isPkuCore")

                // 3. 生成目标JSONObject
                val sourceJsonStr = "{\"id\":\"QK\",\"query\":{\"product\":\"CJFQ\",\"select\":\"拼音刊名\",\"extend\":1,\"sequence\":\"DESC\",\"start\":1,\"size\":10,\"q\":{\"title\":\"\",\"logic\":\"AND\",\"items\":[],\"childItems\":[{\"title\":\"检索框\",\"logic\":\"OR\",\"items\":[]}]}},\"size\":20,\"start\":1}"
                val targetObject =
                    JSON.parseObject(sourceJsonStr)

                // 4. 提取起始路径对象（childItems数组中的title为检索框的对象）
                val commonIysJsonArray = targetObject
                    .getJSONObject("query")
                    .getJSONObject("q")
                    .getJSONArray("childItems")
                    .getJSONObject(0)
                    .getJSONArray("items")

                // 只有添加了主题词才返回查询条件
                var jn = true
                if (jsonArrayCore != null && !jsonArrayCore.isEmpty()) {
                    //添加主题词到json
                    val itemObj = JSONObject()
                    itemObj.put("key", "")
                    itemObj.put("uf", "SU")
                    itemObj.put("logic", "AND")
                    itemObj.put("title", "主题")
                    itemObj.put("operator", "TOPRANK")
                    var str = ""
                    val n = jsonArrayCore.size
                    // All fields go into one topic item joined with " + ": ["a", "b", "c"] gives
                    // "a + b + c".
                    for (i in 0..n - 1) {
                        if (i == 0) {
                            str = jsonArrayCore.getString(i)
                        } else {
                            val str2 = jsonArrayCore.getString(i)
                            str = str + " + " + str2
                        }
                    }
                    itemObj.put("uv", str)
                    commonIysJsonArray.add(itemObj)
                    jn = false
                }
                // The core-journal flag adds a separate item with field HX and value "Y". It is
                // only sent when a topic item was also added.
                if (isPku) {
                    //添加是否包含核心期刊
                    val itemObj = JSONObject()
                    itemObj.put("key", "")
                    itemObj.put("uv", "Y")
                    itemObj.put("uf", "HX")
                    itemObj.put("logic", "AND")
                    itemObj.put("title", "核心期刊")
                    itemObj.put("operator", "TOPRANK")
                    commonIysJsonArray.add(itemObj)
                }
                if (!jn) {
                    // 将整个封装后的JSONObject转为字符串
                    result = targetObject.toJSONString()
                }
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Builds the heading for a trend chart from the intent's subjects. A null session, text
         * that is not JSON, or a missing path all land in the catch and give the fixed fallback
         * heading.
         */
        fun buildTrendTitle(session: AIP0200?): String {
            var title = ""
            try {
                //整理处理查询条件
                val parseObject = JSON.parseObject(session?.content)
                val subjectsJsonArray = parseObject
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("subjects")
                if (subjectsJsonArray != null && !subjectsJsonArray.isEmpty()) {
                    var str1 = ""
                    val n = subjectsJsonArray.size
                    // Subjects are joined with the Chinese enumeration comma: ["甲", "乙"] becomes
                    // "甲、乙" inside the quoted heading.
                    for (i in 0..n - 1) {
                        if (i == 0) {
                            str1 = subjectsJsonArray.getString(i)
                        } else {
                            val str2 = subjectsJsonArray.getString(i)
                            str1 = str1 + "、" + str2
                        }
                    }
                    title = TextFormats.formatLocale("以下是关于“%s”方面的发文趋势", str1)
                } else {
                    title = TextFormats.formatLocale(
                        "%s",
                        "Acme Assistant为您找到相关期刊趋势图:"
                    )
                }
            } catch (e: Exception) {
                title = TextFormats.formatLocale("%s", "Acme Assistant为您找到相关期刊趋势图:")
            }
            return title
        }

        /**
         * Returns the research-field array as JSON text, or null when the array is missing or
         * empty or the intent cannot be parsed.
         */
        fun extractResearchFields(query: String?): String? {
            try {
                val parseObject = JSON.parseObject(query)
                val jsonArrayResearchFields = parseObject
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("researchFields")
                if (jsonArrayResearchFields != null && !jsonArrayResearchFields.isEmpty()) {
                    return jsonArrayResearchFields.toJSONString()
                } else {
                    return null
                }
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        /**
         * Joins the intent's names with " + " into {"orgName": …}. ["甲", "乙"] gives {"orgName":"甲
         * + 乙"}, and anything missing gives "".
         */
        fun buildOrgNameJson(query: String?): String {
            try {
                val namesJsonArray = JSON.parseObject(query)
                    .getJSONObject("intentMessage")
                    .getJSONObject("condition")
                    .getJSONArray("names")
                if (namesJsonArray != null && !namesJsonArray.isEmpty()) {
                    val n = namesJsonArray.size
                    var str = ""
                    for (i in 0 until n) {
                        if (i == 0) {
                            str = namesJsonArray.getString(i)
                        } else {
                            str = str + " + " + namesJsonArray.getString(i)
                        }
                    }
                    val orgObject = JSONObject()
                    orgObject.put("orgName", str)
                    return orgObject.toJSONString()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * Fills the subject template with keyword both as the fuzzy-match value and in the group
         * title, then sets paging. Keyword "X" makes the title "主题：X（模糊）". A null keyword is
         * passed on as is to the title formatting and the value.
         */
        fun buildSubjectQuery(keyword: String?, page: Int, pageSize: Int): String {
            val sourceJsonObject =
                JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"subject\",\"Title\":\"\",\"Logic\":0,\"Items\":[],\"ChildItems\":[{\"Key\":\"\",\"Title\":\"主题：人工智能（模糊）\",\"Logic\":0,\"Items\":[{\"Key\":\"\",\"Title\":\"主题\",\"Logic\":0,\"Field\":\"SU\",\"Operator\":\"FUZZY\",\"Value\":\"人工智能\",\"Value2\":\"\",\"Vector\":\"MIX\"}],\"ChildItems\":[]}]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":9,\"SearchFrom\":2,\"KuaKuCode\":\"BJCBUMS8,0L7V3BA6,AMXKB52K,71DBJ3UP,MDWWD5RU,PFXX76VT,FHV6YI3A\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\"}")
            val firstGroup = sourceJsonObject.getJSONObject("QNode")
                .getJSONArray("QGroup")
                .getJSONObject(0)
                .getJSONArray("ChildItems")
                .getJSONObject(0)
            firstGroup.put("Title", TextFormats.formatLocale("主题：%s（模糊）", keyword))
            val items = firstGroup.getJSONArray("Items")
            val firstItem = items.getJSONObject(0)
            firstItem.put("Value", keyword)
            sourceJsonObject.put("pageNum", page)
            sourceJsonObject.put("pageSize", pageSize)
            return JSON.toJSONString(sourceJsonObject)
        }

        /**
         * Keeps the text before the first underscore: "abc_1_2" gives "abc", "_x" gives "", and
         * text with no underscore is returned unchanged. Null or empty gives "".
         */
        fun stripUnderscoreSuffix(str: String?): String {
            val return_value: String
            if (StringUtils.isEmpty(str)) {
                return_value = ""
            } else if (str!!.contains("_")) {
                return_value = str.subSequence(0, str.indexOf("_")).toString()
            } else {
                return_value = str
            }
            return return_value
        }

        /**
         * Requests one page of the session's summary data with the user id attached, and hands the
         * reply to SilentTextCallback.
         */
        fun loadSummary(
            sid: String,
            page: Int,
            pageSize: Int,
        ) {
            HttpRequests.getWithUid(
                ApiUrls.appraiseSessionUrl(
                    sid, page, pageSize
                ), SilentTextCallback()
            )
        }

        /**
         * Spells a non-negative Int in Chinese numerals from the left, using 十/百/千 within each
         * group of four digits and 万/亿/兆 at group ends. Negative input must not be passed, because
         * the minus sign would give a negative digit index. For 10005 the first digit gives 一 plus
         * 万 at its group end, three zeros set needZero, and 5 adds 零五, giving "一万零五".
         */
        fun toChineseNumber(num: Int): String {
            if (num == 0) {
                return "零"
            }

            val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
            val units = arrayOf("", "十", "百", "千")
            val groupUnits = arrayOf("", "万", "亿", "兆")

            val numStr = num.toString()
            val length = numStr.length
            val sb = StringBuilder()
            var needZero = false

            for (i in 0 until length) {
                val digitChar = numStr[i]
                val digit = digitChar.code - '0'.code
                val pos = length - 1 - i
                val unitIndex = pos % 4
                val groupIndex = pos / 4

                // 处理零
                if (digit == 0) {
                    // A zero only records that 零 is owed. Nothing is written until a later
                    // non-zero digit arrives, so 1000 ends as 一千 with no trailing 零.
                    needZero = true
                } else {
                    // 添加零（如果需要）
                    if (needZero) {
                        sb.append("零")
                        needZero = false
                    }
                    // 添加数字和单位
                    sb.append(digits[digit]).append(units[unitIndex])
                }

                // 处理万、亿等单位（仅在每组的末尾添加）
                if (unitIndex == 0 && sb.isNotEmpty()) {
                    // A group unit is added after the last digit of each four-digit group, even
                    // when that digit is zero, as long as something has been written. 100000 gives
                    // 一十 and then 万 at the fifth position from the right, "一十万".
                    sb.append(groupUnits[groupIndex])
                }
            }

            var result = sb.toString()

            // 将开头的"一十"简化为"十"
            if (result.startsWith("一十")) result = result.substring(1)

            // For example, 12 leaves the loop as 一十二 and is returned as 十二, while 112 stays 一百一十二,
            // because only a leading 一十 is shortened.
            return result
        }

        /**
         * Only a logged-in user sends the agreement PUT, tagged "V8". The callback and context go
         * to LoginCheckCallback, and nothing is called back when logged out.
         */
        fun checkV8Available(context: Context, callback: BoolCallback?) {
            if (AccountPrefs.isLoggedIn()) {
                HttpRequests.putWithUid(
                    "V8",
                    ApiUrls.acceptAgreementUrl(AccountPrefs.getLoginUid()),
                    LoginCheckCallback(
                        callback,
                        context
                    )
                )
            }
        }

        /** 思考时间标识符 */
        const val CUSTOM_EVENT_THINKING_TIME = "<THINK_TIME/>"

        /**
         * These are matched as raw substrings of the answer text, so the JSON must be written with
         * no space after the colon. "\"sceneType\": 201" does not count.
         */
        const val SCENE_TYPE_MODIFICATION = "\"sceneType\":201"
        const val SCENE_TYPE_TRANSLATION = "\"sceneType\":202"

        /**
         * A null bean or empty content is never a match. Otherwise this is a plain contains test
         * on the content text.
         */
        fun containsScene(aip: AIP0200?, sceneType: String): Boolean {
            return aip != null && !TextUtils.isEmpty(aip.content) && aip.content!!.contains(sceneType)
        }

        /**
         * True only when both the opening and the closing think tags are present somewhere in the
         * text, in any order.
         */
        fun hasThinkBlock(text: String?): Boolean {
            if (TextUtils.isEmpty(text)) return false
            return text!!.contains("<think>") && text.contains("</think>")
        }

        /**
         * Text with the think-time tag gives its number formatted. Plain JSON text gives its
         * thinkTime field formatted. Anything else gives "".
         */
        fun formatThinkTime(text: String?): String {
            if (!TextUtils.isEmpty(text)) {
                if (text!!.contains(CUSTOM_EVENT_THINKING_TIME)) {
                    // Match thinkTime value
                    val pattern = Pattern.compile("<THINK_TIME\\s*/>\\s*([\\d.]+)")
                    val matcher = pattern.matcher(text)

                    if (matcher.find()) {
                        return try {
                            // The number after the tag is parsed as a float. Values of 1 and above
                            // are rounded to a whole number ("12.6" shows as "13"), and smaller
                            // values keep one decimal.
                            val thinkTime = matcher.group(1).toFloat()
                            if (thinkTime < 1) {
                                // Keep one decimal
                                DecimalFormat("#.#").format(thinkTime)
                            } else {
                                // Round to integer
                                DecimalFormat("#").format(thinkTime)
                            }
                        } catch (ignored: Exception) {
                            ""
                        }
                    } else {
                        return ""
                    }
                }
            }
            // Reached only when the tag is absent. Text that is not a JSON object throws and
            // returns "".
            if (!TextUtils.isEmpty(text)) {
                return try {
                    val thinkTime = JSON.parseObject(text).getFloatValue("thinkTime")
                    formatFloat(thinkTime)
                } catch (ignored: Exception) {
                    ""
                }
            }
            return ""
        }

        /**
         * Values below 1 keep at most one decimal place. Others are formatted with no decimals,
         * using DecimalFormat's default half-even rounding.
         */
        fun formatFloat(thinkTime: Float): String {
            return if (thinkTime < 1) {
                // Keep one decimal
                DecimalFormat("#.#").format(thinkTime)
            } else {
                // Round to integer
                DecimalFormat("#").format(thinkTime)
            }
        }

        /**
         * For a JSON answer, content and referenceMap are rendered with [n] links. If the text is
         * not JSON, it is rendered whole with no references. Modification and translation scenes
         * keep their intent blocks; all others have them removed.
         */
        fun parseSpanned(text: String?): Spanned {
            return try {
                val json = JSON.parseObject(text)
                val content = json.getString("content")
                val referenceMap = json.getJSONObject("referenceMap")
                if (content != null && (content.contains(SCENE_TYPE_MODIFICATION) || content.contains(SCENE_TYPE_TRANSLATION)))
                    toSpanned(content, referenceMap, false)
                else
                    toSpanned(content, referenceMap, true)
            } catch (ex: Exception) {
                if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                    toSpanned(text, false)
                else
                    toSpanned(text, true)
            }
        }

        /**
         * Parses data and writes it back as compact JSON, escaping <, >, U+2028 and U+2029 so it
         * can sit inside a script block. Data that does not parse becomes the literal null.
         */
        private fun toScriptLiteral(data: String): String {
            return try {
                JSON.toJSONString(JSON.parse(data))
                    .replace("<", "\\u003c")
                    .replace(">", "\\u003e")
                    .replace("\u2028", "\\u2028")
                    .replace("\u2029", "\\u2029")
            } catch (e: Exception) {
                "null"
            }
        }

        /**
         * Returns a 3D force-graph page over data, which must parse as JSON with the nodes and
         * links that 3d-force-graph takes. Nodes are coloured by type and labelled with their id,
         * and links are labelled with their relation field. Node colours are darkened by 0.6
         * lightness with a floor of 0.1, so 0.5 becomes 0.1 and 0.8 becomes 0.2. Link labels sit
         * 30% of the way from the source. Charge −120 spreads the nodes, and camera zoom 3
         * enlarges the view.
         */
        fun buildGraphHtml(data: String): String {
            return ("<!DOCTYPE html>\n" +
                    "                        <html>\n" +
                    "                        <head>\n" +
                    "                            <meta charset=\"utf-8\"/>\n" +
                    "                            <title>知识图谱</title>\n" +
                    "                            <script src=\"file:///android_asset/js/jquery-3.7.1.min.js\"></script>\n" +
                    "                            <script src=\"file:///android_asset/js/3d-force-graph/three.min.js\"></script>\n" +
                    "                            <script src=\"file:///android_asset/js/3d-force-graph/three-spritetext.js\"></script>\n" +
                    "                            <script src=\"file:///android_asset/js/3d-force-graph/3d-force-graph.min.js\"></script>\n" +
                    "                            <style>\n" +
                    "                                body {\n" +
                    "                                    margin: 0; /* 移除 body 的默认 margin */\n" +
                    "                                    background-color: black;\n" +
                    "                                }\n" +
                    "                                #bottom-tip {\n" +
                    "                                    position: fixed;\n" +
                    "                                    bottom: 10px;\n" +
                    "                                    left: 20px;\n" +
                    "                                    color: #fff;\n" +
                    "                                    font-size: 12px;\n" +
                    "                                    z-index: 9999; /* 保证浮在最上层 */\n" +
                    "                                    pointer-events: none; /* 不拦截点击事件 */\n" +
                    "                                }\n" +
                    "                            </style>\n" +
                    "                        </head>\n" +
                    "                        <body>\n" +
                    "                        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "                        <div id=\"3d-graph\" style=\"width: 100%;height:100%;\"></div>\n" +
                    "                        <div id=\"bottom-tip\">本图由CNKI AI生成，仅供参考</div>\n" +
                    "                        <script type=\"module\">\n" +
                    "                            // 将库挂载为全局变量\n" +
                    "                            const THREE = window.THREE;\n" +
                    "                            const SpriteText = window.SpriteText;\n" +
                    "                            const ForceGraph3D = window.ForceGraph3D;\n" +
                    "                            \n" +
                    "                            const gW = document.documentElement.clientWidth;\n" +
                    "                            const gH = document.documentElement.clientHeight;\n" +
                    "                            const gData = " + toScriptLiteral(data) + ";\n" +
                    "                            console.log(gData)\n" +
                    "                            const Graph = ForceGraph3D()\n" +
                    "                            (document.getElementById('3d-graph'))\n" +
                    "                                .graphData(gData)\n" +
                    "                                .linkCurvature('curvature')\n" +
                    "                                .linkCurveRotation('rotation')\n" +
                    "                                .linkDirectionalParticles(2)\n" +
                    "                                .nodeAutoColorBy('type')\n" +
                    "                                .linkThreeObjectExtend(true)\n" +
                    "                                .linkThreeObject((link) => {\n" +
                    "                                    const sprite = new SpriteText(link.relation);\n" +
                    "                                    // 字体（仿宋）\n" +
                    "                                    sprite.fontFace = 'FangSong';\n" +
                    "                                    // 字体加粗\n" +
                    "                                    sprite.fontWeight = 'bold';\n" +
                    "                                    // 字体颜色（浅蓝色）\n" +
                    "                                    sprite.color = 'lightblue';\n" +
                    "                                    sprite.textHeight = 3;\n" +
                    "                                    return sprite;\n" +
                    "                                })\n" +
                    "                                .linkPositionUpdate((sprite, { start, end }) => {\n" +
                    "                                    // 将文字位置设置为靠近源节点\n" +
                    "                                    const position = Object.assign(\n" +
                    "                                        ...['x', 'y', 'z'].map((c) => ({\n" +
                    "                                            [c]: start[c] + (end[c] - start[c]) * 0.3, // 文字位置靠近源节点\n" +
                    "                                        }))\n" +
                    "                                    );\n" +
                    "                        \n" +
                    "                                    // 更新文字位置\n" +
                    "                                    Object.assign(sprite.position, position);\n" +
                    "                                })\n" +
                    "                                .nodeThreeObject((node) => {\n" +
                    "                                    // 创建球体\n" +
                    "                                    const nodeGeometry = new THREE.SphereGeometry(5, 32, 32);\n" +
                    "                                    // 获取自动分配的颜色\n" +
                    "                                    const baseColor = new THREE.Color(node.color);\n" +
                    "                                    // 获取当前亮度\n" +
                    "                                    const hsl = {};\n" +
                    "                                    baseColor.getHSL(hsl);\n" +
                    "                        \n" +
                    "                                    // 设置亮度下限，避免颜色变得过于接近黑色\n" +
                    "                                    const minLightness = 0.1;\n" +
                    "                                    const newLightness = Math.max(hsl.l - 0.6, minLightness);\n" +
                    "                        \n" +
                    "                                    // 使颜色变深\n" +
                    "                                    baseColor.setHSL(hsl.h, hsl.s, newLightness);\n" +
                    "                                    // 创建基本材质\n" +
                    "                                    const nodeMaterial = new THREE.MeshBasicMaterial({\n" +
                    "                                        color: baseColor,\n" +
                    "                                    });\n" +
                    "                                    const nodeMesh = new THREE.Mesh(nodeGeometry, nodeMaterial);\n" +
                    "                        \n" +
                    "                                    // 创建文字\n" +
                    "                                    const sprite = new SpriteText(node.id);\n" +
                    "                                    sprite.color = 'lightgrey';\n" +
                    "                                    sprite.textHeight = 4;\n" +
                    "                                    sprite.position.set(0, 0, 8); // 将文字放在球体上方\n" +
                    "                                    // 字体(黑体)\n" +
                    "                                    sprite.fontFace = 'Heiti SC';\n" +
                    "                                    // 字体加粗\n" +
                    "                                    sprite.fontWeight = 'bold';\n" +
                    "                        \n" +
                    "                                    nodeMesh.add(sprite);\n" +
                    "                                    return nodeMesh;\n" +
                    "                                })\n" +
                    "                                .linkWidth(1)// 设置连接线的粗细，值为1\n" +
                    "                        \n" +
                    "                            // Spread nodes a little wider\n" +
                    "                            Graph.d3Force('charge').strength(-120);\n" +
                    "                            Graph.width(gW).height(gH);\n" +
                    "                            Graph.showNavInfo(true);\n" +
                    "                        \n" +
                    "                            // 调整相机的缩放比例\n" +
                    "                            Graph.camera().zoom = 3; // 将缩放比例设置为3\n" +
                    "                            Graph.camera().updateProjectionMatrix(); // 更新投影矩阵\n" +
                    "                        </script>\n" +
                    "                        </body>\n" +
                    "                        </html>")
        }

        /**
         * Returns a mutable ARGB_8888 copy with the text drawn on it, so the original bitmap is
         * not modified. bottomSpacing is used as the text size in pixels.
         */
        fun drawWatermark(original: Bitmap, text: String, color: Int, bottomSpacing: Float): Bitmap {
            // Copy the original image and enable modification
            val mutableBitmap = original.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(mutableBitmap)

            // Draw watermark
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            paint.textSize = bottomSpacing
            paint.textAlign = Paint.Align.CENTER
            paint.style = Paint.Style.FILL

            // Watermark position (center and at bottom)
            val x = original.width / 2f
            // The text is centred horizontally. Its baseline sits 30 px plus the paint's descent
            // above the bottom edge, so with descent d on a 1000 px tall image the baseline is at
            // 1000 − d − 30.
            val y = original.height - (paint.descent() + 30) // 30 adjusts upward lift

            // 绘制水印
            canvas.drawText(text, x, y, paint)
            return mutableBitmap!!
        }

        /**
         * With a null reference, [n] markers stay plain text. flag chooses whether
         * intent-recognition blocks are removed.
         */
        fun toSpanned(text: String?, flag: Boolean): Spanned {
            return toSpanned(text, null, flag)
        }

        /**
         * The message configured in AppPrefs is used when set. Otherwise a fixed fallback sentence
         * is returned.
         */
        fun getDefaultMessage(): String {
            return if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg500Content())) "Al暂无法为您生成相关回答。" else AppPrefs.getAiPlusMsg500Content()
        }

        /**
         * Scene 101 wins over everything else. After that, web_search picks the label set, and
         * chatModel is compared case-insensitively, so "hx" and "HX" give the same label. An empty
         * or unrecognised chatModel gives "".
         */
        fun getSourceLabel(bean: AIP0200, web_search: Boolean): String {
            if (containsScene(bean, "\"sceneType\":101")) {
                return "根据大模型直接生成"
            } else if (web_search) {
                if (!StringUtils.isEmpty(bean.chatModel)) {
                    if (bean.chatModel?.uppercase() == "FOREIGN") return "基于中英文献&联网资源生成"
                    if (bean.chatModel?.uppercase() == "HX") return "基于核心期刊&联网资源生成"
                    if (bean.chatModel?.uppercase() == "ALLBASE") return "基于知网全库&联网资源生成"
                }
            } else {
                if (!StringUtils.isEmpty(bean.chatModel)) {
                    if (bean.chatModel?.uppercase() == "FOREIGN") return "基于中文文献和英文摘要生成"
                    if (bean.chatModel?.uppercase() == "HX") return "基于核心期刊生成"
                    if (bean.chatModel?.uppercase() == "ALLBASE") return "基于知网全库生成"
                }
            }
            return ""
        }

        /**
         * Renders with no reference data. No [n] becomes a link, and any other links are all kept
         * and coloured.
         */
        fun buildSpannable(text: String?, color: Int): SpannableStringBuilder {
            return buildSceneText(text, null, color)
        }


        /**
         * Modification and translation scenes are rendered with intentRecognize false, keeping
         * their intent blocks. Every other text has those blocks removed.
         */
        fun buildSceneText(text: String?, json: JSONObject?, color: Int): SpannableStringBuilder {
            return if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                formatAnswerText(text, json, false, color)
            else
                formatAnswerText(text, json, true, color)
        }

        /**
         * Returns the answer text inside <content>, skipping a leading think block and think-time
         * stamp. Without content tags it returns the rendered plain text from
         * parseReferenceContent. Null or empty input gives "".
         */
        fun extractContent(text: String?): String? {
            var content: String? = ""
            if (!TextUtils.isEmpty(text)) {
                if (text!!.contains("<content>") && text.contains("</content>")) {
                    // Text inside <content>, after an optional think block and think time
                    val pattern = Pattern.compile("<content>(?:<think>.*?</think>)?(?:<THINK_TIME\\/>\\d*\\.?\\d*)?(.*?)<\\/content>")
                    val matcher = pattern.matcher(text)
                    if (matcher.find()) {
                        // The pattern has no DOTALL flag, so content that contains a newline does
                        // not match and the result stays "".
                        // "<content><think>x</think><THINK_TIME/>3.2答</content>" gives "答".
                        content = matcher.group(1)
                    }
                } else {
                    content = parseReferenceContent(text).toString()
                }
            }
            return content
        }





        /**
         * Renders an answer that may be a JSON envelope with content, referenceMap and
         * referenceList. All output uses the fixed link colour #512CEA.
         */
        fun parseReferenceContent(text: String?, referenceMap: JSONObject? = null, showReferenceTitle: Boolean = false): SpannableStringBuilder {
            // Empty or null text takes this branch, which renders it as an empty builder.
            return if (TextUtils.isEmpty(text)) {
                if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(text, referenceMap, false, ColorHelper.parseColor("#512CEA"))
                else
                    formatAnswerText(text, referenceMap, true, ColorHelper.parseColor("#512CEA"))
            } else try {
                // For JSON input, the envelope's own map and list are used and the referenceMap
                // argument is ignored. A null content field renders as empty text.
                val json = JSON.parseObject(text)
                val content = json.getString("content")
                val refMap = json.getJSONObject("referenceMap")
                val referenceList = json.getJSONArray("referenceList")
                if (content != null && (content.contains(SCENE_TYPE_MODIFICATION) || content.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(content, refMap, false, ColorHelper.parseColor("#512CEA"), referenceList, showReferenceTitle)
                else
                    formatAnswerText(content, refMap, true, ColorHelper.parseColor("#512CEA"), referenceList, showReferenceTitle)
            } catch (t: Exception) {
                // Text that is not a JSON object is rendered whole, with the referenceMap argument
                // and no list.
                if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(text, referenceMap, false, ColorHelper.parseColor("#512CEA"), null, showReferenceTitle)
                else
                    formatAnswerText(text, referenceMap, true, ColorHelper.parseColor("#512CEA"), null, showReferenceTitle)
            }
        }




        /**
         * Renders through toSpannableText with intent blocks removed, using the content field of a
         * JSON answer or the whole text when it is not JSON.
         */
        fun parseSpannable(text: String?): SpannableStringBuilder {
            return try {
                toSpannableText(JSON.parseObject(text).getString("content"), true, ColorHelper.parseColor("#512CEA"))
            } catch (e: Exception) {
                toSpannableText(text, true, ColorHelper.parseColor("#512CEA"))
            }
        }


        /**
         * loadSearchResult hands it to AipListCallback, which makes the calls.
         */
        interface ListCallback {
            fun onBegin()
            fun onData(totalCount: Int, itemsList: java.util.ArrayList<*>)
        }

        /**
         * loadTrendData hands it to ListRequestTask.
         */
        interface ChartCallback {
            fun onList(total: Int, data: List<*>)
            fun onComplete(flag: Boolean)
        }

        /**
         * queryMultiEncrypt hands it to ResultPageRequest.
         */
        interface ArrayListener {
            fun onBatch(total: Int, data: ArrayList<*>)
        }

        /** How many chart views cacheChartView keeps before it destroys the oldest. */
        private const val CHART_CACHE_SIZE = 10

        /** Chart views by record key; listCache holds the same keys, oldest first. */
        val hashCache = HashMap<String, Any>()
        val listCache = ArrayList<String>()

        /**
         * Keeps at most CHART_CACHE_SIZE chart views, keyed by record. listCache gives the
         * eviction order, and hashCache gives the view for each key.
         */
        fun cacheChartView(recordKey: String, eChartsWebView: EChartsWebView) {
            // A different view stored under the same key is destroyed before it is replaced.
            // Passing the view that is already cached leaves it alive.
            val oldView = hashCache[recordKey] as EChartsWebView?
            if (oldView != null && oldView !== eChartsWebView) oldView.destroy()
            // Removing the key first means re-caching a key that is already present never evicts
            // another entry. With ten keys cached, storing the fifth key again drops the list to
            // nine, skips eviction and moves that key to the end.
            listCache.remove(recordKey)
            // This is first-in, first-out eviction. Once the key list reaches the limit, the
            // oldest entry's WebView is destroyed and its key removed from both the map and the
            // list. The two must keep the same keys.
            if (listCache.size >= CHART_CACHE_SIZE) {
                val view: WebView? = hashCache[listCache[0]] as EChartsWebView?
                view?.destroy()
                hashCache.remove(listCache[0])
                listCache.removeAt(0)
            }
            // A key that is already cached is moved to the end, and its previous view is destroyed.
            listCache.add(recordKey)
            hashCache[recordKey] = eChartsWebView
        }

        /**
         * Destroys each cached view in list order, then empties both collections, so the next
         * cacheChartView starts from an empty cache.
         */
        fun clearWebViews() {
            if (listCache.isNotEmpty()) {
                for (key in listCache) {
                    val view = hashCache[key] as EChartsWebView?
                    view?.destroy()
                }
                listCache.clear()
                hashCache.clear()
            }
        }

        /**
         * Decides from the stored token record whether a new token must be fetched. A missing
         * record, an expired record and an unreadable record all lead to requestToken; only a
         * record that is still fresh skips it, and the callback's onFailure then sends its request.
         */
        fun checkCacheExpiry(callback: CacheCallback?) {
            //判断缓存是否过期
            val cacheData = AccountPrefs.getAiPlusTokenData()
            // With no stored record, a token is fetched straight away and the callback is passed
            // on to TokenCallback.
            if (TextUtils.isEmpty(cacheData)) {
                requestToken(callback)
            } else {
                try {
                    // The record is expected to be an object with a "time" string and a "data"
                    // object holding "expiresIn" in seconds (see TokenCallback).
                    val json = JSON.parseObject(cacheData)
                    val time = json.getString("time")
                    val expiresIn = json.getJSONObject("data").getIntValue("expiresIn")
                    val startDate = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss.SSS")
                    val endDate = System.currentTimeMillis()
                    // A 10-second margin makes the token count as stale shortly before it expires.
                    // With expiresIn 7200, a record 7,190,000 ms old already triggers
                    // requestToken.
                    if ((endDate - startDate) >= (expiresIn * 1000 - 10000)) {
                        requestToken(callback)
                    } else {
                        callback?.onFailure()
                    }
                } catch (e: Exception) {
                    // This path calls onStart and then requestToken with null, so no task is
                    // passed on for TokenCallback to resume.
                    callback?.onStart()
                    requestToken(null)
                }
            }
        }

        /** Fetches a new token; TokenCallback stores it and then lets the callback send its request. */
        private fun requestToken(callback: CacheCallback?) {
            // A client-credentials form with grant_type, client_id and client_secret taken from
            // AppConstants, posted to the token address. The LinkedHashMap keeps the fields in
            // this order.
            val params: MutableMap<String, String> = LinkedHashMap()
            params["grant_type"] = "client_credentials"
            params["client_id"] = AppConstants.CLIENT_ID
            params["client_secret"] = AppConstants.SIGN_SECRET
            HttpRequests.postForm(ApiUrls.aiTokenUrl(), params, TokenCallback(callback))
        }

        /**
         * The chart request runs as a CacheCallback, so it goes through the token check first.
         */
        fun loadAipResult(safeView: View?, aip: AIP0200, callback: ActionCallback?) {
            checkCacheExpiry(ChartRequestTask(aip, callback, safeView))
        }

        fun loadSearchResult(
            safeView: View?,
            query: String?,
            page: Int,
            pageSize: Int,
            callback: ListCallback?,
            aiSearch: Boolean,
        ) {
            // aiSearch chooses the template with an empty KuaKuCode; otherwise the template with
            // the fixed code list is used. Both take the same paging and search slot.
            val queryJson = if (aiSearch) {
                buildSearchRequest(query, page, pageSize)
            } else {
                buildQueryJson(query, page, pageSize)
            }
            // The query address carries a parameter encrypted from fixed constants, and the same
            // key is passed alongside it. The search JSON itself goes in the form field q, not
            // encrypted.
            val encryptedParam = RequestSigner.encryptPayload(AppConstants.SEARCH_PARAM, AppConstants.SEARCH_KEY)
            val params: MutableMap<String, String> = LinkedHashMap()
            params["q"] = queryJson
            params["service"] = "AI检索"
            HttpRequests.postParamsWithLid(
                ApiUrls.aisearchQueryUrl(encryptedParam, AppConstants.SEARCH_KEY),
                params, AipListCallback(safeView, callback)
            )
        }

        /**
         * A null query is sent as an empty string to ListRequestTask, which runs after the token
         * check.
         */
        fun loadTrendData(safeView: View?, query: String?, callback: ChartCallback?) {
            checkCacheExpiry(ListRequestTask(query ?: "", safeView, callback))
        }

        fun loadByTitle(safeView: View?, query: String?, callback: ItemsListener?) {
            val queryJson = buildFundQuery(query)
            // An empty fund query means the title names no fund codes, so the research query is
            // sent instead.
            if (!TextUtils.isEmpty(queryJson)) {
                runTask(safeView, query, null, queryJson, callback)
            } else {
                sendResearchQuery(safeView, query, callback)
            }
        }

        /**
         * buildResearchFieldsQuery is called twice with the same input. The second call rebuilds
         * the JSON that is sent to the quick-start group address.
         */
        fun loadResearchFields(safeView: View?, query: String?, dataListener: DataListener?) {
            // An empty result means there are no research fields, so the organisation request is
            // used instead.
            if (!TextUtils.isEmpty(buildResearchFieldsQuery(query))) {
                HttpRequests.getJson(
                    ApiUrls.aiQuickstartGroupUrl(),
                    buildResearchFieldsQuery(query),
                    AuthorListCallback(safeView, query ?: "", dataListener)
                )
            } else {
                checkCacheExpiry(AuthorCountRequest(query ?: "", dataListener, safeView))
            }
        }

        /**
         * A null query becomes "" before CodeListRequest is queued behind the token check.
         */
        fun loadSubjectList(safeView: View?, query: String?, callback: ItemsListener2?) {
            checkCacheExpiry(CodeListRequest(query ?: "", safeView, callback))
        }

        /** Asks the server to stop the answer of the given session; the reply is not read. */
        fun loadDetail(sid: String?) {
            HttpRequests.postWithLid(ApiUrls.aiStopChatUrl(sid), SilentTextCallback())
        }

        /**
         * Requests the first 50 results in order for the given encrypted ids, after the token
         * check.
         */
        fun queryMultiEncrypt(safeView: View?, multiEncrypt: List<*>, listener: ArrayListener?) {
            val json = JSONObject()
            json["start"] = 1
            json["size"] = 50
            json["order"] = true
            json["multiEncrypt"] = multiEncrypt
            checkCacheExpiry(ResultPageRequest(json, safeView, listener))
        }

        /** Saves the answer as a note, with the question as its source. */
        fun postNote(context: Context, bean: AIP0200) {
            // The note is marked as a QA entry of note type 7. Its comment is the rendered answer
            // text, trimmed, with a fixed notice appended on a new line.
            val value = JSONObject()
            value["mark"] = "QA"
            value["noteType"] = "7"
            val note = parseReferenceContent(bean.content).toString().trim() + "\n【内容由Zenora AI生成，仅供参考】"
            value["noteComment"] = note
            // showQuestion, the text shown to the user, is preferred as the source, and the raw
            // question is used when it is empty.
            val question = if (TextUtils.isEmpty(bean.showQuestion)) bean.question else bean.showQuestion
            value["noteSource"] = question
            HttpRequests.postJsonWithPayload(ApiUrls.NoteSaveAiUrl(), value.toJSONString(), AddNoteCallback(context))
        }

        /**
         * Inserted text is wrapped in a yellow highlight and deleted text is struck through in
         * red. Equal text is appended unchanged.
         */
        fun diffToHtml(diffs: List<TextDiff.Diff>): String {
            // Builds HTML from a diff list in order. The segment text is appended without
            // escaping. [EQUAL "ab", DELETE "c", INSERT "d"] gives "ab", then "c" inside a red
            // <del> span, then "d" inside a yellow span.
            val sb = StringBuilder()
            for (obj in diffs) {
                val op = obj.operation
                if (TextDiff.Operation.INSERT == op) {
                    sb.append("<span style='background-color: #fff783;'>")
                    sb.append(obj.text)
                    sb.append("</span>")
                } else if (TextDiff.Operation.DELETE == op) {
                    sb.append("<span style='color: red;'><del>")
                    sb.append(obj.text)
                    sb.append("</del></span>")
                } else if (TextDiff.Operation.EQUAL == op) {
                    sb.append(obj.text)
                }
            }
            return sb.toString()
        }

        /**
         * Each tool type has its own input hint. For any other type, an English hint is used when
         * AreaGate reports access level 2, and a Chinese one otherwise.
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

        /** Loads the funds named by fund-code query JSON; title is the intent that gives their research fields. */
        fun runTask(view: View?, title: String?, list: ArrayList<AIP0207>?, query: String, callback: ItemsListener?) {
            // The fund request is queued behind the token check, carrying the query, the view, any
            // existing list and the intent text as title.
            checkCacheExpiry(FundCodeRequest(query, view, list, title, callback))
        }

        /**
         * Asks for the fund codes ranked under the intent's research fields; FundCodeCallback then
         * loads those funds. An intent without research fields reports onEmpty.
         */
        private fun sendResearchQuery(view: View?, title: String?, callback: ItemsListener?) {
            // The research-field query is reused here: its "AFC" id is replaced by "FUC". The
            // final true argument is passed through to getJsonWithOptionalToken.
            val json = buildResearchFieldsQuery(title)
            if (TextUtils.isEmpty(json)) {
                callback?.onEmpty()
                return
            }
            val query = JSON.parseObject(json)
            query["id"] = "FUC"
            HttpRequests.getJsonWithOptionalToken(
                ApiUrls.aiQuickstartGroupUrl(), query.toJSONString(),
                FundCodeCallback(view, title ?: "", callback), true
            )
        }

        /** The fund codes that the intent names, as {"fundCode": "a + b"}; empty when it names none. */
        private fun buildFundQuery(title: String?): String {
            // Any missing step in the intent path throws and is swallowed, giving "".
            try {
                val codes = JSON.parseObject(title).getJSONObject("intentMessage")
                    .getJSONObject("condition").getJSONArray("fundCodes")
                if (codes != null && !codes.isEmpty()) {
                    val json = JSONObject()
                    // The array elements are joined with " + ": ["A1", "B2"] gives {"fundCode":"A1
                    // + B2"}.
                    json["fundCode"] = codes.joinToString(" + ")
                    return json.toJSONString()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /** The journal list of a subject intent, as codes and names; MetadataRequest then loads their details. */
        fun startListTask(view: View?, query: String, items: ArrayList<AIP0206>?, listener: ItemsListener2?) {
            // An empty or null journal list cancels immediately, without a token check or a
            // request.
            if (items == null || items.isEmpty()) {
                listener?.onCancel()
                return
            }
            checkCacheExpiry(MetadataRequest(query, items, view, listener))
        }

        /** Criteria query for the given journals' metadata, by journal code. */
        fun encodeJournalQuery(query: String?, journals: List<AIP0206?>): String {
            // The query text is not read. The JSON lists the product, the journal codes and a size
            // equal to the list length.
            val json = JSONObject()
            json["product"] = "CJFQ"
            // Null journals and journals without a code are skipped in the codes, but size still
            // counts every list entry. Three journals with codes "A" and "B" and one null give
            // "A,B" with size 3.
            json["codes"] = journals.mapNotNull { it?.code }.joinToString(",")
            json["start"] = 1
            json["size"] = journals.size
            return json.toJSONString()
        }

        /** Yearly publication counts of the intent's subjects; empty when the intent has none. */
        fun encodeSubjectQuery(aip: AIP0200?): String {
            // A null aip, content that is not JSON, or a missing path throws and gives "".
            try {
                val subjects = JSON.parseObject(aip?.content).getJSONObject("intentMessage")
                    .getJSONObject("condition").getJSONArray("subjects")
                if (subjects != null && !subjects.isEmpty()) {
                    // One topic item holds all subjects joined with " + ", in the YE query
                    // template. ["甲", "乙"] gives the value "甲 + 乙".
                    val json = JSON.parseObject("{\"id\":\"YE\",\"query\":{\"product\":\"CJFQ,CDFD,CMFD,CPFD,IPFD,CCND\",\"extend\":1,\"sequence\":\"DESC\",\"start\":1,\"size\":10,\"q\":{\"title\":\"\",\"logic\":\"AND\",\"items\":[],\"childItems\":[{\"title\":\"检索框\",\"logic\":\"OR\",\"items\":[]}]}},\"size\":20,\"start\":1}")
                    val items = json.getJSONObject("query").getJSONObject("q")
                        .getJSONArray("childItems").getJSONObject(0).getJSONArray("items")
                    val item = JSONObject()
                    item["key"] = ""
                    item["uf"] = "SU"
                    item["logic"] = "AND"
                    item["title"] = "主题"
                    item["operator"] = "TOPRANK"
                    item["uv"] = subjects.joinToString(" + ")
                    items.add(item)
                    return json.toJSONString()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /** The experts that the intent names, as {"expertName": "a + b"}; empty when it names none. */
        fun encodeExpertQuery(intent: String?): String {
            // Gives "" when the intent has no names or cannot be read. ["甲", "乙"] gives
            // {"expertName":"甲 + 乙"}.
            try {
                val names = JSON.parseObject(intent).getJSONObject("intentMessage")
                    .getJSONObject("condition").getJSONArray("names")
                if (names != null && !names.isEmpty()) {
                    val json = JSONObject()
                    json["expertName"] = names.joinToString(" + ")
                    return json.toJSONString()
                }
            } catch (e: Exception) {
            }
            return ""
        }
    }
}
