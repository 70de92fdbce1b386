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

        interface ArrayListener {
            fun onBatch(total: Int, data: ArrayList<String?>?)
        }
    }
}
