/*
 * Fills grid cells with rounded, center-cropped thumbnails from the URL strings in MyBaseAdapter's
 * list_adapter. Each cell is inflated from gv_filter_image once and then reused through a
 * ViewHolder stored in the view's tag. Its delete icon is hidden and its URL is loaded through
 * Glide with full disk caching.
 */
package com.bellenor.module_community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellenor.lib_base.adapter.MyBaseAdapter;
import com.bellenor.module_community.R;

/**
 * 功能：圆角图片网格的适配器
 */

public class OneImageYuanJiaoAdapter extends MyBaseAdapter<String> {
    private Context mContext;

    public OneImageYuanJiaoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null convert view is inflated and tagged with a new holder; a recycled view reuses the
        // holder from its tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The delete icon from the shared cell layout is hidden, so the grid only displays images.
        holder.iv_del.setVisibility(View.GONE);

        // An empty URL skips loading, so a recycled cell keeps the image it showed before.
        if (!TextUtils.isEmpty(list_adapter.get(i))) {
            RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(list_adapter.get(i)).apply(requestOptions).into(holder.tv_title);
        }
        return view;
    }

    /**
     * Holds the rounded image (fiv) and the delete icon (iv_del) so each cell looks them up only
     * once.
     */
    public static class ViewHolder {
        RoundedImageView tv_title;
        ImageView iv_del;
        RelativeLayout layoutImg;

        public ViewHolder(View convertView) {
            tv_title = (RoundedImageView) convertView.findViewById(R.id.fiv);
            iv_del = convertView.findViewById(R.id.iv_del);
        }
    }
}
