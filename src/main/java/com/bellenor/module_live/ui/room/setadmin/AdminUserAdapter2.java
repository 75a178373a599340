/*
 * Lists room users as rows of nick name, ID and round-cropped avatar, and passes a tap on a row's
 * textCount view to the hosting SetAdminActivity's is_admin with that user's uid. It binds rows
 * the same way as AdminUserAdapter but inflates item_home_admin2 and calls is_admin instead of
 * remove_admin.
 */
package com.bellenor.module_live.ui.room.setadmin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RoomUserSub;
import com.bellenor.lib_base.adapter.MyBaseAdapter;

public class AdminUserAdapter2 extends MyBaseAdapter<RoomUserSub> {

    private Context context;

    public AdminUserAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row: inflate it and cache its views in a ViewHolder
        // tag; otherwise reuse the cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_admin2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(list_adapter.get(position).getNick_name());
        // Example: a uid of 1024 is shown as ID：1024.
        holder.tv_userid.setText("ID：" + list_adapter.get(position).getUid());

        // For an empty avatar address, any pending load is cleared and the default image is shown.
        if (!TextUtils.isEmpty(list_adapter.get(position).getHead_pic()))
            Glide.with(context).load(list_adapter.get(position).getHead_pic()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).circleCrop().into(holder.ci_head);
        else {
            Glide.with(context).clear(holder.ci_head);
            holder.ci_head.setImageResource(R.mipmap.no_tu);
        }

        // Set again on each getView so the lambda captures the row's current position; the uid
        // becomes a string by appending "".
        holder.textCount.setOnClickListener(v -> {
            // Taps do nothing unless the adapter was built with a SetAdminActivity context.
            if (context instanceof SetAdminActivity) {
                ((SetAdminActivity) context).is_admin(list_adapter.get(position).getUid() + "");
            }
        });


        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title;
        TextView tv_userid;

        TextView textCount;
        ImageView ci_head;

        public ViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_title);
            tv_userid = view.findViewById(R.id.tv_userid);
            textCount = view.findViewById(R.id.textCount);
            ci_head = view.findViewById(R.id.ci_head);
        }
    }
}
