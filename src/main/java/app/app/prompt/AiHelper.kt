package app.prompt

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.net.api.ApiUrls
import app.chart.option.ChartOptionBuilder
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0200
import app.net2.HttpRequests

abstract class AiHelper {

    companion object AnswerRenderer {
        private val cacheLimit = 0
        private val itemList = ArrayList<Any>()

        interface ArrayListener {
            fun onBatch(index: Int, results: ArrayList<*>?)
        }

        fun encodeNameCounts(js: JSONArray): String {
            val arr = JSONArray()
            // Only the first five entries are charted
            for (i in 0 until js.size) {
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

            val option = if (!arr.isEmpty()) {
                ChartOptionBuilder.instance.pieChartOption(arr.toString())
            } else {
                ChartOptionBuilder.instance.pieChartOption("")
            }
            return option
        }

        fun getHashCache(): HashMap<*, *>? = resultCache
        fun getListCache(): ArrayList<*>? = itemList

        fun buildMarkmapHtml(data: String): String {
            val htmlStr: String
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

        fun queryMultiEncrypt(safeView: View, multiEncrypt: MutableList<*>, listener: ArrayListener?) {
            val json = JSONObject()
            json["start"] = 1
            json["size"] = 50
            json["order"] = true
            json["multiEncrypt"] = multiEncrypt

            checkCacheExpiry(
                ResultPageRequest(
                    json,
                    safeView,
                    listener
                )
            )
        }

        val count: Int
            get() = cacheLimit

        fun postNote(context: Context, bean: AIP0200) {
            val `val` = JSONObject()
            `val`["mark"] = "QA"
            `val`["noteType"] = "7"
            val note = buildAnswerText(bean.content).toString().trim() + "\n【内容由Zenora AI生成，仅供参考】"
            `val`["noteComment"] = note
            val question = if (TextUtils.isEmpty(bean.showQuestion)) bean.question else bean.showQuestion
            `val`["noteSource"] = question
            HttpRequests.postJsonWithPayload(
                ApiUrls.NoteSaveAiUrl(),
                `val`.toJSONString(),
                AddNoteCallback(context)
            )
        }
    }
}
