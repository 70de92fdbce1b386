/*
 * Runs two checks and combines their results. onReady starts a version check keyed "AI" and a
 * permission check keyed "ARTICLE", and both report back through onPut into a two-slot
 * ResultCollector. Once both keys are filled, dispatchResult maps the order's error code to 0, 1
 * or 2 and passes that number to the listener with the version and the price.
 */
package app.prompt

import app.prompt.AiHelper.AnswerRenderer.PointListener
import app.prompt.AiHelper.AnswerRenderer
import task.ResultCollector
import task.TaskCallback
import com.drarorel.client.bean.aip.AIP0800
import com.drarorel.client.core.pay.trunk.bean.OrderResult

/**
 * Collects the "AI" and "ARTICLE" results and reports them to the listener
 * once both have arrived.
 */
internal class PaymentFlow(aip: AIP0800, listener: PointListener) : TaskCallback {
    lateinit var data: ResultCollector
    private val aip: AIP0800
    private val listener: PointListener

    init {
        this.aip = aip
        this.listener = listener
    }

    override fun onStart() {
        // onStart must run before any onPut, because data is lateinit and is read in putAndCheck.
        data = ResultCollector(2)
    }

    override fun onPut(key: Any?, value: Any?) {
        putAndCheck(key as String, value)
    }

    override fun onReady() {
        AnswerRenderer.verifyVersion(AI, this)

        AnswerRenderer.checkPermission(aip, ARTICLE, this)
    }

    fun dispatchResult() {
        val version = data.get(AI) as Int?
        val result = data.get(ARTICLE) as OrderResult?
        if (result != null) {
            when (result.errorCode) {
                101, 102, 107 -> {
                    listener.onScore(version!!, 1, result.price)
                }

                103 -> {
                    listener.onScore(version!!, 2, result.price)
                }

                104, 105 -> {
                    listener.onScore(version!!, 0, result.price)
                }

                else -> listener.onScore(version!!, 0, result.price)
            }
        } else {
            // A null order result, as OrderResultCallback reports on failure, gives 1 with a price
            // of 0.0.
            listener.onScore(version!!, 1, 0.0)
        }
    }

    fun putAndCheck(key: String, value: Any?) {
        data.put(key, value)
        if (data.isComplete) {
            dispatchResult()
        }
    }

    private val AI = "AI"

    private val ARTICLE = "ARTICLE"
}
