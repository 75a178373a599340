/*
 * Shows a room's users as a sectioned list, with each row's layout chosen by the item's type. The
 * sections are a title and user rows for users on the mic, then a title and user rows for users
 * off it. setUserCount stores the numbers the two title rows print, so it must be called before
 * those rows are bound or refreshed. User rows load a round avatar and show name and ID; their mic
 * button is hidden on mic-up rows and shown on mic-down rows only when the constructor flag is
 * true. Taps on that button go to the adapter's child click listener.
 */
package com.bellenor.module_live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RoomMultipleItem;

import java.util.List;

public class RoomUserListAdapter extends BaseMultiItemQuickAdapter<RoomMultipleItem, BaseViewHolder> {

    /**
     * The second number in the mic-up title, after mMicUpUserLine.
     */
    private int mMicUpUser;             //麦上用户
    Context mContext;

    private int mMicUpUserLine;             //麦上用户
    private int mMicDownUser;               // 麦下用户


    /**
     * The same list passed to the constructor and handed to the base adapter.
     */
    List<RoomMultipleItem> mDataList;

    /**
     * When true, mic-down rows show their mic button.
     */
    private boolean showSearch;

    public RoomUserListAdapter(Context context, List<RoomMultipleItem> data, boolean b) {

        super(data);
        mContext = context;
        mDataList = data;
        showSearch = b;

        // 1: mic-up title, 2: mic-up user, 3: mic-down title, 4: mic-down user
        addItemType(1, R.layout.item_room_user_mic_title);
        addItemType(2, R.layout.item_room_item);
        addItemType(3, R.layout.item_room_user_mic_title);
        addItemType(4, R.layout.item_room_item);
    }

    /**
     * For example, setUserCount(8, 3, 12) makes the titles read 麦上用户3/8 and 麦下用户12 the next time
     * they bind.
     */
    public void setUserCount(int micUpUser, int micUpUserLine, int micDownUser) {
        mMicUpUser = micUpUser;
        mMicUpUserLine = micUpUserLine;
        mMicDownUser = micDownUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMultipleItem item) {
        // The type numbers match the addItemType calls in the constructor. Any other type binds
        // nothing here.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 1:
                helper.setText(R.id.tv_mul_title, "麦上用户" + mMicUpUserLine + "/" + mMicUpUser);
                break;
            case 2:
                ImageView view1 = (ImageView) helper.getView(R.id.img_head);
                Glide.with(mContext).load(item.getData().getHead_pic()).
                        placeholder(R.mipmap.no_tu)
                        .error(R.mipmap.no_tu)
                        .circleCrop()
                        .into(view1);

                // The button text is set, but the view is hidden just after, so mic-up rows never
                // show the button.
                helper.setText(R.id.shape_tv_mic, "下麦");
                helper.setText(R.id.tv_user_name, item.getData().getNick_name());
                helper.setText(R.id.tv_user_id, "ID:  " + item.getData().getUid());
                ((TextView) helper.getView(R.id.shape_tv_mic)).setVisibility(View.GONE);

                break;
            case 3:
                helper.setText(R.id.tv_mul_title, "麦下用户" + mMicDownUser);

                break;
            case 4:

                ImageView view2 = (ImageView) helper.getView(R.id.img_head);
                Glide.with(mContext).load(item.getData().getHead_pic()).
                        placeholder(R.mipmap.no_tu)
                        .error(R.mipmap.no_tu)
                        .circleCrop()
                        .into(view2);
                // The button is visible only when showSearch was true at construction.
                helper.setText(R.id.shape_tv_mic, "上麦");
                helper.setText(R.id.tv_user_name, item.getData().getNick_name());
                helper.setText(R.id.tv_user_id, "ID:  " + item.getData().getUid());
                ((TextView) helper.getView(R.id.shape_tv_mic)).setVisibility(showSearch ? View.VISIBLE : View.GONE);

                break;
        }

        // This runs after the switch for every row type, title rows included.
        helper.addOnClickListener(R.id.shape_tv_mic);
    }
}
