/*
 * Immutable id and type name pair; both default to empty strings.
 */
package com.bellenor.lib_base.model

data class JuBaoBean(
    val id: String = "",
    val type_name: String = ""
)
