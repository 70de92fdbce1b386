/*
 * Turns an article search response into a list of AIP0203 items and hands it, with the reported
 * total, to a ListCallback. Each entry's "metadata" name/value pairs fill DB, code, name and
 * author, and its "source" object becomes one citation string. An error, a missing result array or
 * an empty one calls onBegin instead of onData, so each response ends in either onData or onBegin.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.ListCallback
import android.text.TextUtils
import android.view.View
import app.net.callback.ActivityAwareCallback
import app.util.TextFormats
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0203
import okhttp3.Headers

/**
 * Callback for AIP article list search
 * Processes article metadata extraction including DB, FN, TI, AU, and source information
 *
 * @param view The view for context
 * @param listener The AIP list callback interface
 */
internal class AipListCallback(view: View?, listener: ListCallback?) :
    ActivityAwareCallback(view) {
    private val listener: ListCallback?

    init {
        this.listener = listener
    }

    /**
     * Errors go through onBegin, the same call used for an empty result, so the listener cannot
     * tell the two cases apart.
     */
    override fun onError(e: Exception?) {
        if (listener != null) listener.onBegin()
    }

    override fun parseResponse(statusCode: Int, headers: Headers?, s: String?) {
        val json = JSON.parseObject(s)
        val data = json.getJSONObject("data")
        // total is passed on as the server reports it; it is not derived from the size of the
        // array below.
        val total = data.getIntValue("total")
        val array = data.getJSONArray("data")
        if (array != null && !array.isEmpty()) {
            val aips = ArrayList<AIP0203>()
            val size = array.size
            for (i in 0 until size) {
                val aip = AIP0203()
                val item = array.getJSONObject(i)
                val metadata = item.getJSONArray("metadata")
                val length = metadata.size
                for (j in 0 until length) {
                    val element = metadata.getJSONObject(j)
                    val name = element.getString("name")
                    val value = element.getString("value")
                    // Names other than these four are ignored; if a name repeats within one entry,
                    // its later value is set last.
                    if ("DB" == name) aip.setDB(value)
                    if ("FN" == name) aip.setCode(value)
                    if ("TI" == name) aip.setName(value)
                    if ("AU" == name) aip.setAuthor(value)
                }
                val source = item.getJSONObject("source")
                val sourceTitle = source.getString("title")
                val year = source.getString("year")
                val issue = source.getString("issue")
                // The source string depends on which parts are present: title, year and issue give
                // "Journal.2020(3)", title and year give "Journal.2020", and without a year only
                // the title is used, even when an issue exists.
                if (!TextUtils.isEmpty(year)) {
                    if (!TextUtils.isEmpty(issue)) {
                        aip.setSource(
                            TextFormats.formatLocale(
                                "%s.%s(%s)",
                                sourceTitle,
                                year,
                                issue
                            )
                        )
                    } else {
                        aip.setSource(TextFormats.formatLocale("%s.%s", sourceTitle, year))
                    }
                } else {
                    aip.setSource(sourceTitle)
                }
                aips.add(aip)
            }
            if (listener != null) listener.onData(total, aips)
        } else {
            if (listener != null) listener.onBegin()
        }
    }
}
