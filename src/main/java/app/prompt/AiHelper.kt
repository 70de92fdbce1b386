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
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import app.util.StringUtils
import com.drarorel.client.bean.aip.AIP0001
import java.util.regex.Pattern

/**
 * AI开发辅助基类
 */
abstract class AiHelper {

    companion object AnswerRenderer {

        /** The one renderer, for Java callers that write AiHelper.helper. */
        @JvmField
        val helper: AnswerRenderer = this

        interface BoolCallback {
            fun onFlag(flag: Boolean)
        }

        /**
         * The response is ignored on both paths. The "V8" tag only labels the request.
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
         * When the user is not logged in, no request is made and the callback is never invoked, so
         * callers must not wait on it.
         */
        fun fetchData(callback: BoolCallback?) {
            if (AccountPrefs.isLoggedIn()) {
                // Any successful response counts as true. The body is not inspected.
                HttpRequests.get(ApiUrls.getUserFlagUrl(AccountPrefs.getLoginUserName()), object : HttpRequests.Callback {
                    override fun onSuccess(response: String?) {
                        callback?.onFlag(true)
                    }

                    override fun onFailure() {
                        callback?.onFlag(false)
                    }
                })
            }
        }

        fun getFileMd5(str: String?): String {
            var return_value: String = ""
            try {
                val md: MessageDigest = MessageDigest.getInstance("MD5")
                val fis: InputStream = FileInputStream(str)
                val buffer = ByteArray(1024)
                var length = -1
                while ((fis.read(buffer).also { length = it }) != -1) {
                    md.update(buffer, 0, length)
                }
                fis.close()
                val md5Bytes: ByteArray = md.digest()
                val hexValue = StringBuilder()
                for (b in md5Bytes) {
                    // Adding 256 makes every byte three hex digits, and substring(1) keeps the
                    // last two. So 0x0a becomes "10a" and then "0a", keeping the leading zero.
                    hexValue.append(((b.toInt() and 0xff) + 256).toString(16).substring(1))
                }
                return_value = hexValue.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return_value = ""
            }
            return return_value
        }

        /**
         * Copies rendered answer text into a builder and draws each of its links in the given
         * colour. With a reference object, a link whose number has no reference stays plain text.
         */
        private fun buildSpannable(spanned: Spannable, reference: JSONObject?, color: Int): SpannableStringBuilder {
            val builder = SpannableStringBuilder(spanned)
            for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                if (reference != null && !reference.containsKey(span.url)) {
                    builder.removeSpan(span)
                    continue
                }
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

        // Subject categories, each with its list of sub-subjects
        fun getSubjectCategories(): List<AIP0001> {
            // A new list and new groups are built on every call, so a caller can change the result
            // without affecting later calls. Groups come back in the order they are added here,
            // ten in all, and each group's sub-subjects keep their listed order.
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
            // The template is parsed again on every call, so the put calls below change only this
            // call's copy and never carry over to the next request.
            val parseObject = JSON.parseObject("{\"Resource\":\"CROSSDB\",\"Rlang\":\"Both\",\"Classid\":\"XT2TAU6R\",\"QNode\":{\"QGroup\":[{\"Key\":\"\",\"Title\":\"\",\"Logic\":0,\"Items\":[{\"Field\":\"quickly\",\"Key\":\"\",\"Logic\":0,\"Operator\":\"TOPRANK\",\"Title\":\"快速检索\",\"Value\":\"\",\"Value2\":\"\",\"Vector\":\"\"}],\"ChildItems\":[]},{\"Key\":\"exhibit\",\"Title\":\"\",\"Logic\":2,\"Items\":[{\"Key\":\"\",\"Title\":\"资讯\",\"Logic\":0,\"Field\":\"WXNRFL\",\"Operator\":\"DEFAULT\",\"Value\":4,\"Value2\":\"\"},{\"Key\":\"\",\"Title\":\"报纸非学术文献\",\"Logic\":1,\"Field\":\"WXLXBS\",\"Operator\":\"DEFAULT\",\"Value\":\"N\",\"Value2\":\"\"}]}]},\"ExScope\":\"1\",\"SearchType\":8,\"SearchFrom\":1,\"KuaKuCode\":\"BJCBUMS8,0L7V3BA6,AMXKB52K,71DBJ3UP,MDWWD5RU,PFXX76VT,FHV6YI3A,6Y25HWKQ\",\"sort\":\"FFD\",\"sortType\":\"DESC\",\"pageNum\":1,\"pageSize\":10,\"View\":\"changeDBOnlyFT\",\"fx\":true}")
            // These replace the template's pageNum 1 and pageSize 10. The values are passed
            // through unchecked, so zero or negative numbers reach the request as they are.
            parseObject.put("pageNum", pageNum)
            parseObject.put("pageSize", pageSize)
            // With a null or empty str, the quick-search item keeps its template Value of "", and
            // only paging differs from the template.
            if (!TextUtils.isEmpty(str)) {
                // This path assumes the first QGroup's first item is the "quickly" TOPRANK entry.
                // Reordering QGroup or Items in the template would write the search text into a
                // different condition.
                parseObject.getJSONObject("QNode").getJSONArray("QGroup").getJSONObject(0).getJSONArray("Items").getJSONObject(0).put("Value", str)
            }
            val jSONString = parseObject.toJSONString()
            return jSONString
        }

        // Reads "fileIds" from JSON content, falling back to a <fileIds> tag when it isn't JSON
        fun hasFileIds(answerContent: String?): Boolean {
            if (TextUtils.isEmpty(answerContent)) return false
            try {
                // A JSON object without "fileIds", or with an empty array, returns false here. The
                // tag fallback below runs only when parsing throws, so tags inside valid JSON are
                // never read.
                val jSONArray = JSON.parseObject(answerContent).getJSONArray("fileIds")
                return jSONArray != null && !jSONArray.isEmpty()
            } catch (e: Exception) {
                // The contains checks skip compiling the regex when either tag is missing. A
                // closing tag alone is not enough.
                if (answerContent!!.contains("<fileIds>") && answerContent.contains("</fileIds>")) {
                    // 32 is Pattern.DOTALL
                    val matcher = Pattern.compile("<fileIds>(.*?)</fileIds>", 32).matcher(answerContent)
                    // The non-greedy group stops at the first closing tag, so only the first tag
                    // pair is read.
                    if (matcher.find()) {
                        // Kotlin's split with a String delimiter treats "|" literally and always
                        // returns at least one element. Any matched tag pair therefore gives true,
                        // including "<fileIds></fileIds>".
                        return matcher.group(1)!!.split("|").isNotEmpty()
                    }
                }
                return false
            }
        }

        // True when a <webContents> tag holds a non-empty JSON array
        fun hasWebContents(answerContent: String?): Boolean {
            if (TextUtils.isEmpty(answerContent)) return false
            // Unlike hasFileIds, this does not try the whole content as JSON first. Only the
            // tagged form is recognised.
            if (answerContent!!.contains("<webContents>") && answerContent.contains("</webContents>")) {
                // 32 is Pattern.DOTALL
                val matcher = Pattern.compile("<webContents>(.*?)</webContents>", 32).matcher(answerContent)
                // Only the first <webContents> pair is checked. A later pair is ignored even when
                // the first one is empty.
                if (matcher.find()) {
                    val group = matcher.group(1)
                    // Empty tag content returns false without attempting a parse.
                    if (!StringUtils.isEmpty(group)) {
                        try {
                            // An empty array "[]" gives false. Text that is not a JSON array
                            // throws and is reported as false rather than propagating.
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
    }
}
