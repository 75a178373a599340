/*
 * Carries the audit status and remarks for one gid, all stored as strings.
 */
package com.bellenor.module_play.model

data class GameAuditBean(
    var gid: String = "",
    var status: String = "",
    var remarks: String = ""
)
