/*
 * Holds two integer amounts, money and give, both defaulting to zero.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class ChaMoneyBean(
    /**
     * money : 0
     * give : 0
     */
    var money:Int = 0,
    var give:Int = 0
)
