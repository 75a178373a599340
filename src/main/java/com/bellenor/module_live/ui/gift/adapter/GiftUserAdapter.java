/*
 * Lists mic seat users as circular avatars with a seat label and lets the user toggle selection on
 * occupied seats. Row 0 carries the host label and its own styling, and rows 1 to 8 get numbered
 * seat labels. Selection is stored on each McInfo through setSelect, and the imgBg view is hidden
 * for selected rows and shown for the rest. Each click flips that flag and refreshes the whole
 * list.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.model.McInfo;
import com.bellenor.module_live.R;

import java.util.List;

public class GiftUserAdapter extends RecyclerView.Adapter<GiftUserAdapter.VH> {
    private Context context;
    private RecyclerView recyclerView;
    /**
     * The list is stored by reference, so getData callers read and change the same selection
     * flags.
     */
    private List<McInfo> data;

    public List<McInfo> getData() {
        return data;
    }

    public GiftUserAdapter(Context context, RecyclerView recyclerView, List<McInfo> list) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.data = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_h_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position) {
        // An empty head picture marks an empty seat, which shows the empty-seat image instead of a
        // loaded avatar.
        if (!TextUtils.isEmpty(data.get(position).getMc_user_info().getHead_pic())){
            Glide.with(context)
                    .load(data.get(position % data.size()).getMc_user_info().getHead_pic())
                    .error(R.mipmap.ic_launcher_app)
                    .placeholder(R.mipmap.ic_launcher_app)
                    .circleCrop()
                    .into(holder.iv);
        }else{
            Glide.with(context)
                    .load(R.mipmap.room_kazuo_kong)
                    .error(R.mipmap.room_kazuo_kong)
                    .placeholder(R.mipmap.room_kazuo_kong)
                    .circleCrop()
                    .into(holder.iv);
        }

        // The listener captures the position at bind time; every click calls notifyDataSetChanged,
        // so each row is rebound with a fresh listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on seats without a head picture change nothing.
                if (!TextUtils.isEmpty(data.get(position % data.size()).getMc_user_info().getHead_pic())){
                    // A visible imgBg means the row is unselected, so the click selects it; a
                    // hidden one means selected, so the click deselects it.
                    if (holder.imgBg.getVisibility() == View.VISIBLE) {
                        data.get(position).setSelect(true);
                        notifyDataSetChanged();
                    } else {
                        data.get(position).setSelect(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        // Row 0 gets the host label with white text on its own background; other rows get grey
        // text on a white background.
        if (position == 0){
            holder.tv.setText("厅主");
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_fen_bg10));
        }else{
            if (position == 1){
                holder.tv.setText("一麦");
            }
            if (position == 2){
                holder.tv.setText("二麦");
            }
            if (position == 3){
                holder.tv.setText("三麦");
            }
            if (position == 4){
                holder.tv.setText("四麦");
            }
            if (position == 5){
                holder.tv.setText("五麦");
            }
            if (position == 6){
                holder.tv.setText("六麦");
            }
            if (position == 7){
                holder.tv.setText("七麦");
            }
            if (position == 8){
                holder.tv.setText("八麦");
            }
            holder.tv.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.shape_white_bg10));
        }


        // Selected rows hide imgBg and unselected rows show it; the click handler reads this
        // visibility back as the selection state.
        if (data.get(position).isSelect()) {
            holder.imgBg.setVisibility(View.GONE);
        } else {
            holder.imgBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holds the avatar, the seat label and the imgBg view whose visibility marks unselected rows.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        ImageView imgBg;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_img);
            tv = itemView.findViewById(R.id.tv);
            imgBg = itemView.findViewById(R.id.imgBg);
        }
    }
}
