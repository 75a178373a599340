/*
 * Lists the report types by name and marks the row at index pos as selected.
 */
package com.bellenor.lib_base.ui.jubao

import android.widget.TextView
import com.bellenor.lib_base.R
import com.bellenor.lib_base.model.JuBaoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The report types; pos is the chosen one (-1: none yet).
 */
class JBTypeAdapter : BaseQuickAdapter<JuBaoBean, BaseViewHolder>(R.layout.item_jubao_type, ArrayList()) {
    /**
     * Read only while a row is bound, so after changing pos the caller must refresh the rows for
     * the mark to move.
     */
    var pos = -1

    override fun convert(helper: BaseViewHolder, item: JuBaoBean) {
        helper.setText(R.id.tv_title, item.type_name)
        helper.getView<TextView>(R.id.tv_title).isSelected = helper.adapterPosition == pos
    }
}
