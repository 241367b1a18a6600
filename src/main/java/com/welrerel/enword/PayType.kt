/*
 * Enumerates payment sources: two payment channels plus SYSTEM_GIVE.
 */
package com.welrerel.enword

enum class PayType {

    //微信
    WECHAT_PAY,

    //支付宝
    ALI_PAY,

    SYSTEM_GIVE

}
