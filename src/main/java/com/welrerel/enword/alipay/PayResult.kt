package com.welrerel.enword.alipay

/**
 * The map that PayTask.payV2 answers: resultStatus (9000 is paid) and memo, the message to show.
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * Both stay null when the map is null or lacks the key.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo}"
    }
}
