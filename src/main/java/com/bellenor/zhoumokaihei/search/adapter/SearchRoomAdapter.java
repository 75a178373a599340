/*
 * Fills search-result rows for rooms (SearchRoomBean) with the room name, owner nickname and a
 * round cover loaded by Glide, reusing row views through a ViewHolder stored as each view's tag.
 */
package com.bellenor.zhoumokaihei.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.adapter.MyBaseAdapter;
import com.bellenor.zhoumokaihei.R;
import com.bellenor.zhoumokaihei.module_home.model.SearchRoomBean;

public class SearchRoomAdapter extends MyBaseAdapter<SearchRoomBean> {

    private Context context;

    public SearchRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when no recycled one is offered; its holder is saved as the tag
        // so the child lookups run once per view.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_room,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call, so a reused view never keeps the previous row's name
        // or nickname.
        holder.tv_title.setText(list_adapter.get(position).getRoom_name());
        holder.tv_userid.setText(list_adapter.get(position).getNick_name());
        // With an empty cover no load is started; the row shows the placeholder instead of a
        // recycled row's image.
        if (!TextUtils.isEmpty(list_adapter.get(position).getRoom_cover())) {
            // The launcher icon serves as both the loading placeholder and the failure image, and
            // circleCrop makes the cover round.
            Glide.with(context)
                    .load(list_adapter.get(position).getRoom_cover())
                    .placeholder(R.mipmap.ic_launcher_app)
                    .error(R.mipmap.ic_launcher_app)
                    .circleCrop()
                    .into(holder.ci_head);
        } else {
            holder.ci_head.setImageResource(R.mipmap.ic_launcher_app);
        }

        return convertView;
    }

    /**
     * Holds the three child views, looked up once for each inflated row.
     */
    public static class ViewHolder {
        ImageView ci_head;
        TextView tv_title,tv_userid;
        public ViewHolder(View view){
            tv_title = view.findViewById(R.id.tv_title);
            tv_userid= view.findViewById(R.id.tv_userid);
            ci_head= view.findViewById(R.id.ci_head);
        }
    }


}
