package com.bellenor.lib_base.model

import org.litepal.crud.LitePalSupport

/**
 * A word the user searched for, kept in the local database (id: when it was saved).
 */
class SearchHis : LitePalSupport() {
    var id: Long = 0
    /**
     * An empty string rather than null when no text was ever set.
     */
    var text: String = ""
}
