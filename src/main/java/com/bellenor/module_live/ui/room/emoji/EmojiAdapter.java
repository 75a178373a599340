/*
 * Binds emoji entries from the inherited list into rows of an inflated layout, showing each
 * entry's name and loading its image with Glide.
 */
package com.bellenor.module_live.ui.room.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.EmojiBean;
import com.bellenor.lib_base.adapter.MyBaseAdapter;

public class EmojiAdapter extends MyBaseAdapter<EmojiBean> {

    private Context context;

    public EmojiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so views are looked up only
        // once per inflated row; a new row stores its holder for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_emoji, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(list_adapter.get(position).getName());
        // Glide shows no_tu while loading and if the load fails; with an empty image address no
        // load is started.
        if (!TextUtils.isEmpty(list_adapter.get(position).getImage()))
            Glide.with(context).load(list_adapter.get(position).getImage()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(holder.ci_head);

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_title;


        ImageView ci_head;

        public ViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_title);
            ci_head = view.findViewById(R.id.ci_head);
        }
    }
}
