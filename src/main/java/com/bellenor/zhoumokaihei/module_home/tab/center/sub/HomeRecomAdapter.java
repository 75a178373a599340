/*
 * Binds room entries (RoomListBean) into RecyclerView rows, filling the cover, category badge,
 * room number, owner nickname, visitor count, title and lock icon. Each bind stores the row's
 * adapter position as the view's tag. A single click listener built in the constructor reads that
 * tag back and passes the bean at that position to mOnItemClickListener, but only when canClick()
 * allows it. getItemViewType separates the first six positions from the rest, yet both types
 * inflate the same hot-room layout, so the type reaches only the holder's viewType field.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.adapter.RefreshAdapter;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.model.RoomListBean;

public class HomeRecomAdapter extends RefreshAdapter<RoomListBean> {

    private int TYPE_N = -2;
    /**
     * View type for positions 0 to 5; every later position reports 2.
     */
    private int TYPE_O = -3;
    private int type=0;
    private Context context;
    private View.OnClickListener mOnClickListener;

    public HomeRecomAdapter(Context context, int type) {
        super(context);
        this.context=context;
        this.type = type;
        // One listener instance is shared by all rows and keeps no position of its own; it learns
        // which row was tapped from the tag written in setData.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped whenever canClick(), inherited from RefreshAdapter, returns
                // false.
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                // A row that has not been bound yet has no tag, so a tap on it does nothing.
                if (tag != null) {
                    // The tag holds the position recorded at bind time, so mList.get(position)
                    // resolves the bean shown in that row.
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 5 gives TYPE_O (-3), position 6 gives 2.
        if (position < 6) {
            return TYPE_O;
        } else {
            return 2;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Both branches inflate the same layout, so the only difference between types is the
        // viewType handed to Vh.
        if (i == TYPE_O) {
            return new Vh(mInflater.inflate(R.layout.item_main_home_recom_hot, viewGroup, false), i);
        }
        return new Vh(mInflater.inflate(R.layout.item_main_home_recom_hot, viewGroup, false), i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i), i);
    }

    /**
     * findViewById returns null for ids absent from the layout, and setData checks several of
     * these fields before using them.
     */
    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        TextView tv_type;
        TextView tv_title;
        TextView tv_title2;

        TextView tv_num;
        TextView id;
        ImageView id_src;
        int viewType;
        ImageView tvSuo;

        public Vh(View itemView, int viewtype) {
            super(itemView);
            viewType = viewtype;
            mCover = (ImageView) itemView.findViewById(R.id.cover);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title2 = (TextView) itemView.findViewById(R.id.tv_title2);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            id = (TextView) itemView.findViewById(R.id.id);
            id_src = (ImageView) itemView.findViewById(R.id.id_src);
            tvSuo = (ImageView) itemView.findViewById(R.id.tvSuo);
            // Every holder attaches the same shared listener, so which row was tapped comes only
            // from the tag.
            itemView.setOnClickListener(mOnClickListener);

        }

        void setData(RoomListBean bean, int position) {
            // The tag must be rewritten on each bind because a recycled view moves between
            // positions.
            itemView.setTag(position);
            if (mCover != null) {
                Glide.with(context).load(bean.getRoom_cover()).error(R.mipmap.ic_launcher_app).into(mCover);
            }
            // The category name picks the badge background: 男神, 女神 and 交友 each map to their own
            // drawable, and any other value, null included, clears it so a recycled badge loses
            // its old background.
            if ("男神".equals(bean.getCategory_name())){
                tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.home_list_bg));
            }else if ("女神".equals(bean.getCategory_name())){
                tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.home_list_bg2));
            }else if ("交友".equals(bean.getCategory_name())){
                tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.home_list_bg3));
            }else {
                tv_type.setBackground(null);
            }

			// When the pretty room number is the string "0", the owner uid is shown with the ID
			// icon; any other value, null included, is shown as the number with the alternate
			// icon.
			if(!"0".equals(bean.getPretty_room_number())){
				id.setText(bean.getPretty_room_number());
				id_src.setImageResource(R.mipmap.main_home_liang);
			}else{
				id.setText(bean.getRoom_owner_uid());
				id_src.setImageResource(R.mipmap.main_home_id);
			}
            if (tv_type != null) {
                // Concatenating with "" gives setText a String, so a null name shows as the text
                // "null".
                tv_type.setText(""+bean.getCategory_name());
            }
            if (tv_title2 != null) {
                tv_title2.setText(""+bean.getNick_name());
            }
            if (tv_num != null) {
                // Example: a visitor count of 12 shows as "12人".
                tv_num.setText(bean.getVisitor_num() + "人");
            }
            if (tv_title != null) {
                tv_title.setText(""+bean.getRoom_name());
            }

            // The lock icon shows only when is_need_password() returns "2"; any other value hides
            // it, so a recycled row never keeps an earlier lock.
            if ("2".equals(bean.is_need_password())){
                tvSuo.setVisibility(View.VISIBLE);
            }else {
                tvSuo.setVisibility(View.GONE);
            }


        }
    }
}
