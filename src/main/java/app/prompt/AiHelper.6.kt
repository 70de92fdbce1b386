package app.prompt

import android.text.TextUtils
import app.account2.AccountPrefs
import app.util.DateUtils2
import app.util.StringUtils
import app.util.TextFormats
import com.alibaba.fastjson2.JSON

// Builds the bearer token and prompt text for the AI features and declares the callback interfaces they use.
abstract class AiHelper {
    companion object AnswerRenderer {
        interface DataListener {
            fun onEmpty()
            fun onData(data: List<*>?)
        }

        interface ItemsListener {
            fun onEmpty()
            fun onAppend(start: Int, data: ArrayList<*>?)
        }

        interface ItemsListener2 {
            fun onList(start: Int, data: List<*>?)
            fun onCancel()
        }

        interface PointListener {
            fun onScore(total: Int, words: Int, score: Double?)
        }

        interface ListCallback<T> {
            fun onBegin()
            fun onData(page: Int, data: List<T>?)
        }

        interface ChartCallback {
            fun onList(total: Int, data: List<ChartTokenData?>?)
            fun onComplete(hasError: Boolean)
        }

        interface CacheCallback {
            fun onStart()
            fun onFailure()
        }

        interface ArrayListener {
            fun onBatch(total: Int, data: ArrayList<String?>?)
        }

        interface ActionCallback {
            fun onOpen()
            fun onClose()
        }

        // Returns "Bearer <token>" while the saved token has not expired, otherwise an empty string.
        val bearerToken: String
            get() {
                val tokenData = AccountPrefs.getAiPlusTokenData()
                if (TextUtils.isEmpty(tokenData)) {
                    return ""
                }
                // Any parse failure, including a missing "data" object or an unparsable time,
                // falls through to the empty string.
                try {
                    val data = JSON.parseObject(tokenData)
                    val time = data.getString("time")
                    val auth = data.getJSONObject("data")
                    val jumpTime = auth.getIntValue("expiresIn")
                    val accessToken = auth.getString("accessToken")
                    // The saved time must match this pattern, with milliseconds, or parsing throws
                    // and no token is returned.
                    val timeFrom = DateUtils2.parseToMillis(time, "yyyy-MM-dd HH:mm:ss.SSS")
                    val diffTime = System.currentTimeMillis() - timeFrom
                    // expiresIn is in seconds and the elapsed time is in milliseconds, so it is
                    // scaled by 1000. For example, expiresIn 7200 keeps the token valid for
                    // 7,200,000 ms after the saved time.
                    if (diffTime < jumpTime * 1000) {
                        return "Bearer $accessToken"
                    }
                } catch (ex: Exception) {
                }
                return ""
            }

        fun buildPrompt(type: String?, lang: String?, tag: String?, question: String): String {
            // Both an empty type and an unmatched type return the question unchanged.
            if (TextUtils.isEmpty(type)) {
                return question
            }
            return when (type) {
                "概念解释" -> TextFormats.formatLocale("请解释：“%s”的概念", question)
                "据意查词" -> if (!TextUtils.isEmpty(lang) && "反义词" == lang) {
                    TextFormats.formatLocale("请推荐：“%s”的词语的反义词", question)
                } else {
                    TextFormats.formatLocale("请推荐：“%s”的词语的近义词", question)
                }

                "文献推荐" -> TextFormats.formatLocale("根据“%s”研究推荐相关文献", question)
                "文献综述" -> TextFormats.formatLocale("请以“%s”为主题，生成文献综述", question)
                "文章大纲" -> TextFormats.formatLocale("请根据：“%s”题目生成文章大纲", question)
                "选题推荐" -> if (StringUtils.anyEmpty(lang, tag)) {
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
    }
}
