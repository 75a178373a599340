/*
 * A popup showing a grid of gift counts, backed by GiftNumberAdapter's list of labels. resetData
 * rebuilds that list, putting 全部 first when isPack is true. The getters expose the view, the grid
 * and the adapter so the caller can position the popup and handle picks.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellenor.lib_base.adapter.MyBaseAdapter;
import com.bellenor.module_live.R;

/**
 * Gift count picker of GiftWindow: "x1" … and, on the backpack tab, "全部".
 */
public class GiftNumber2Window extends PopupWindow {
    private static final String[] NUMBERS = {"x1", "x10", "x66", "x99", "x188", "x520", "x1314"};

    private final View mMenuView;
    private final GridView myGrid;
    private final GiftNumberAdapter giftDiaAdapter = new GiftNumberAdapter();

    public GiftNumber2Window(Context context) {
        super(context);
        // Inflated with no parent, so the popup's own WRAP_CONTENT width and height decide its
        // size.
        mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_gift_number, null);
        myGrid = mMenuView.findViewById(R.id.my_grid);
        myGrid.setAdapter(giftDiaAdapter);
        resetData(false);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with focusable and the transparent background set next, this lets a tap outside
        // close the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public View getmMenuView() {
        return mMenuView;
    }

    public GridView getMyGrid() {
        return myGrid;
    }

    public GiftNumberAdapter getGiftDiaAdapter() {
        return giftDiaAdapter;
    }

    /** isPack: the backpack tab, which can also send a whole stack ("全部"). */
    public void resetData(boolean isPack) {
        // Clearing first lets resetData be called repeatedly without duplicates: with isPack true
        // the list holds 8 labels, otherwise 7.
        giftDiaAdapter.getList_adapter().clear();
        if (isPack) {
            giftDiaAdapter.getList_adapter().add("全部");
        }
        for (String number : NUMBERS) {
            giftDiaAdapter.getList_adapter().add(number);
        }
        giftDiaAdapter.notifyDataSetChanged();
    }

    public static class GiftNumberAdapter extends MyBaseAdapter<String> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused as is; the cast below needs item_gift_number's root
            // to be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_number, parent, false);
            }
            ((TextView) convertView).setText(getList_adapter().get(position));
            return convertView;
        }
    }
}
