/*
 * Parses a chart response into X and Y axis lists sorted by code, stores them on an AIP0200 item,
 * then calls the listener's onClose; an error or an empty outer array calls onOpen instead.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.ActionCallback
import android.view.View
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.bean.aip.AIP0200
import okhttp3.Headers

/**
 * Callback for chart data
 * Processes X/Y axis data for the chart, ordered by code
 *
 * @param view The view for context
 * @param aip The item to update with chart data
 */
internal class ChartResponseCallback(
    view: View?,
    aip: AIP0200?,
    listener: ActionCallback?
) : ActivityAwareCallback(view) {
    private val aip: AIP0200?
    private val listener: ActionCallback?

    init {
        this.aip = aip
        this.listener = listener
    }

    override fun onError(e: Exception?) {
        if (listener != null) listener.onOpen()
    }

    override fun parseResponse(statusCode: Int, headers: Headers?, dataStr: String?) {
        val json = JSON.parseObject(dataStr)
        val array = json.getJSONArray("data")
        if (array != null && !array.isEmpty()) {
            // Only the first element of the outer array is read; any further elements are ignored.
            val child = array.getJSONObject(0)
            val data = child.getJSONArray("data")
            val codes = ArrayList<String>()
            val values = ArrayList<Long>()
            // An empty inner list still counts as success: both axes become "[]" and onClose is
            // still called.
            if (data != null && !data.isEmpty()) {
                val size = data.size
                for (i in 0 until size) {
                    val element = data.getJSONObject(i)
                    val code = element.getString("code")
                    val count = element.getLongValue("count")
                    codes.add(code)
                    values.add(count)
                }
            }

            // Pairs are sorted by the integer value of code, so codes must parse as Int; for
            // example, codes "10", "2", "1" with counts 5, 7, 3 give x [1, 2, 10] and y [3, 7, 5].
            val sorted = codes.zip(values).sortedWith(ChartPointComparator())
            val xData = ArrayList(sorted.map { (first, _) -> first })
            val yData = ArrayList(sorted.map { (_, second) -> second })

            // The axes are stored as ArrayList.toString text, such as "[1, 2, 10]", with the codes
            // unquoted.
            aip?.setIntentChartXAxisDatas(xData.toString())
            aip?.setIntentChartYAxisDatas(yData.toString())
            if (listener != null) listener.onClose()
        } else {
            if (listener != null) listener.onOpen()
        }
    }
}
