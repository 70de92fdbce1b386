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
        /** 思考时间标识符 */
        const val CUSTOM_EVENT_THINKING_TIME = "<THINK_TIME/>"

        /**
         * These are plain substring matches on the serialized key with no space after the colon. A
         * reply serialized as "sceneType": 201 matches neither.
         */
        const val SCENE_TYPE_MODIFICATION = "\"sceneType\":201"
        const val SCENE_TYPE_TRANSLATION = "\"sceneType\":202"

        private val resultCache = HashMap<String?, EChartsWebView?>()

        interface BoolCallback {
            fun onFlag(flag: Boolean)
        }

        fun buildSpannable(text: String?, color: Int): SpannableStringBuilder {
            // This renders with no reference map, and the scene rule of buildSceneText still
            // applies.
            return buildSceneText(text, null, color)
        }

        /**
         * A null bean or empty content never matches.
         */
        fun containsScene(aip: AIP0200?, sceneType: String): Boolean {
            return aip != null && !TextUtils.isEmpty(aip.content) && aip.content!!.contains(sceneType)
        }

        fun buildSceneText(text: String?, json: JSONObject?, color: Int): SpannableStringBuilder {
            // Modification (201) and translation (202) replies pass false as the third
            // formatAnswerText argument. Every other reply passes true.
            return if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                formatAnswerText(text, json, false, color)
            else
                formatAnswerText(text, json, true, color)
        }

        fun extractContent(text: String?): String? {
            // Empty input and an unmatched <content> block both return "", never null.
            var content: String? = ""
            if (!TextUtils.isEmpty(text)) {
                if (text!!.contains("<content>") && text.contains("</content>")) {
                    // Text inside <content>, after an optional think block and think time
                    val pattern = Pattern.compile("<content>(?:<think>.*?</think>)?(?:<THINK_TIME\\/>\\d*\\.?\\d*)?(.*?)<\\/content>")
                    val matcher = pattern.matcher(text)
                    if (matcher.find()) {
                        content = matcher.group(1)
                    }
                } else {
                    // Text without a <content> wrapper is run through reference parsing and
                    // flattened to a plain string.
                    content = parseReferenceContent(text).toString()
                }
            }
            return content
        }

        fun hasThinkBlock(text: String?): Boolean {
            if (TextUtils.isEmpty(text)) return false
            return text!!.contains("<think>") && text.contains("</think>")
        }

        /**
         * The first path reads the value after the <THINK_TIME/> tag. The JSON path runs only when
         * that tag is absent.
         */
        fun formatThinkTime(text: String?): String {
            if (!TextUtils.isEmpty(text)) {
                if (text!!.contains(CUSTOM_EVENT_THINKING_TIME)) {
                    // Match thinkTime value
                    val pattern = Pattern.compile("<THINK_TIME\\s*/>\\s*([\\d.]+)")
                    val matcher = pattern.matcher(text)

                    // If the tag is present but no number follows it, the result is "" and the
                    // JSON path is not tried.
                    if (matcher.find()) {
                        return try {
                            // [\d.]+ also matches "1.2.3", which fails toFloat and yields "".
                            val thinkTime = matcher.group(1).toFloat()
                            // Below one second one decimal is kept, so 0.46 gives "0.5". From one
                            // second up the value is rounded, so 12.6 gives "13".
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
            if (!TextUtils.isEmpty(text)) {
                return try {
                    // A JSON object without thinkTime reads as 0 here. Text that is not JSON
                    // yields "".
                    val thinkTime = JSON.parseObject(text).getFloatValue("thinkTime")
                    formatFloat(thinkTime)
                } catch (ignored: Exception) {
                    ""
                }
            }
            return ""
        }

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
         * A JSON payload renders its content field with its referenceMap. Anything that fails to
         * parse is rendered whole with no map.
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
         * The caller's referenceMap is used only when the text is empty or is not JSON. A JSON
         * payload supplies its own referenceMap and referenceList.
         */
        fun parseReferenceContent(text: String?, referenceMap: JSONObject? = null, showReferenceTitle: Boolean = false): SpannableStringBuilder {
            // Empty or null text skips JSON parsing and goes straight to formatAnswerText with the
            // caller's map.
            return if (TextUtils.isEmpty(text)) {
                if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(text, referenceMap, false, ColorHelper.parseColor("#512CEA"))
                else
                    formatAnswerText(text, referenceMap, true, ColorHelper.parseColor("#512CEA"))
            } else try {
                val json = JSON.parseObject(text)
                val content = json.getString("content")
                val refMap = json.getJSONObject("referenceMap")
                val referenceList = json.getJSONArray("referenceList")
                if (content != null && (content.contains(SCENE_TYPE_MODIFICATION) || content.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(content, refMap, false, ColorHelper.parseColor("#512CEA"), referenceList, showReferenceTitle)
                else
                    formatAnswerText(content, refMap, true, ColorHelper.parseColor("#512CEA"), referenceList, showReferenceTitle)
            } catch (t: Exception) {
                if (text != null && (text.contains(SCENE_TYPE_MODIFICATION) || text.contains(SCENE_TYPE_TRANSLATION)))
                    formatAnswerText(text, referenceMap, false, ColorHelper.parseColor("#512CEA"), null, showReferenceTitle)
                else
                    formatAnswerText(text, referenceMap, true, ColorHelper.parseColor("#512CEA"), null, showReferenceTitle)
            }
        }

        /**
         * Views are destroyed before both caches are cleared, because after clearing they could no
         * longer be reached through the keys.
         */
        fun destroyWebViews() {
            if (getListCache().isNotEmpty()) {
                for (key in getListCache()) {
                    val view: EChartsWebView? = getHashCache()[key]
                    view?.destroy()
                }
                getListCache().clear()
                getHashCache().clear()
            }
        }

        /**
         * Inserted text is wrapped in a yellow highlight and deleted text is struck through in
         * red. Equal text is appended unchanged. Any other operation is dropped.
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
         * The payload is parsed and re-serialized so only a JSON value is placed into the script.
         * Escaping < and > keeps a "</script>" inside the data from closing the script element.
         * U+2028 and U+2029 are escaped because older JavaScript treats them as line breaks inside
         * string literals. Input that does not parse becomes the literal null.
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
         * The data must be a JSON graph object (the nodes carry id and type, the links carry
         * relation). If it does not parse, the page still loads, but gData is null.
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
         * The bitmap is copied as ARGB_8888 and mutable because a Canvas can only draw into a
         * mutable bitmap. The original is left unchanged. bottomSpacing is used as the text size.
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
            // The baseline sits so that the descent plus 30 px clears the bottom edge. For
            // example, with height 1000 and descent 6 the baseline is at 964.
            val y = original.height - (paint.descent() + 30) // 30 adjusts upward lift

            // 绘制水印
            canvas.drawText(text, x, y, paint)
            return mutableBitmap!!
        }

        /**
         * The JSON content field is preferred. On any parse failure the raw text is used instead.
         */
        fun parseSpannable(text: String?): SpannableStringBuilder {
            return try {
                toSpannableText(JSON.parseObject(text).getString("content"), true, ColorHelper.parseColor("#512CEA"))
            } catch (e: Exception) {
                toSpannableText(text, true, ColorHelper.parseColor("#512CEA"))
            }
        }

        fun toSpanned(text: String?, flag: Boolean): Spanned {
            return toSpanned(text, null, flag)
        }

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
                else -> if (AreaGate.configStore.getMode() == 2) "Ask CNKI AI" else "您可以向CNKI AI提问"
            }
        }

        fun getDefaultMessage(): String {
            // The stored message is used when present. Otherwise a built-in fallback text is
            // returned.
            return if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg500Content())) "Al暂无法为您生成相关回答。" else AppPrefs.getAiPlusMsg500Content()
        }

        /**
         * sceneType 101 takes precedence over web_search. chatModel is compared
         * case-insensitively, and an unknown or empty model gives "".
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
    }
}
