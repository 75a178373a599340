/*
 * Holds one mutable string field, is_calculator, with an empty default.
 */
package com.bellenor.lib_base.model

data class CalculatorBean(
    var is_calculator:String = ""
)
