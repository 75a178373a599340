/*
 * Renders a list of CategorRoomBean rows, showing each category name and marking one row, chosen
 * by index, as selected. convert compares each row's position with selectPos on every bind, so the
 * highlight follows whatever index was stored last.
 */
package com.bellenor.zhoumokaihei.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.model.CategorRoomBean;
import com.bellenor.zhoumokaihei.R;

import java.util.ArrayList;

public class HomeRoomTypeAdapter extends BaseQuickAdapter<CategorRoomBean, BaseViewHolder> {
    /**
     * Index of the highlighted row; 0 highlights the first row until it is changed.
     */
    private int selectPos = 0;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index. Rows already on screen keep their look until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public HomeRoomTypeAdapter() {
        super(R.layout.item_home_room_type, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategorRoomBean item) {
        helper.setText(R.id.tv_name, item.getCategory_name());
        helper.setGone(R.id.v_left, helper.getPosition() == selectPos);
        helper.setGone(R.id.v_right, helper.getPosition() == selectPos);
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        textView.setTextColor(Color.parseColor(helper.getPosition() == selectPos ? "#36DCD9" : "#666666"));
    }
}
