package app.pay2

/**
 * Messages for the result codes of the Alipay SDK.
 */
object PayResultStatus {

    @JvmStatic
    fun messageOf(status: String?): String = when (status) {
        "9000" -> "支付成功"
        "8000" -> "正在处理中"
        "4000" -> "支付失败"
        "5000" -> "重复请求"
        "6001" -> "用户中途取消"
        "6002" -> "网络连接出错"
        "6004" -> "支付结果未知"
        else -> "支付失败"
    }
}
