package com.bellenor.zhoumokaihei.module_my.model

/**
 * The map that Alipay's PayTask.payV2 returns: resultStatus ("9000" is a payment that went
 * through), result (the signed reply to verify) and memo. A missing key reads as "".
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * A null map gives all three fields as empty strings, so callers need no null checks.
     */
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
