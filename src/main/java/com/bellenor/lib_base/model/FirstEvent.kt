package com.bellenor.lib_base.model

/**
 * An EventBus message to the room screen: code says what happened ("106" room settings changed,
 * "108"/"109" an admin set or unset), msg carries its text.
 */
data class FirstEvent(val msg: String, val code: String)
