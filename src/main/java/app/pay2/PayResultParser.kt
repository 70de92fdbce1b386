package app.pay2

/**
 * Reads the map that the Alipay SDK's payV2 returns; the outcome is its "resultStatus" entry.
 */
class PayResultParser(private val raw: Map<String, String>?) {

    private var status: String? = null

    fun parse() {
        status = raw?.get("resultStatus")
    }

    fun resultStatus(): String? = status
}
