/*
 * Adapter for PlayListBean rows that shows each row's name, price, order count, cover and sound
 * length, and lets one row's sound clip play at a time. Tapping a row's ll_time area starts that
 * row's clip through MediaManager, or stops it if that row is already playing. plsyPos is the
 * state the click handler and the payload binder share to know which row is active. Switching rows
 * sends a "text_stop_timer" payload to the old row, so that only its icon is reset.
 */
package com.bellenor.module_play.play_list.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.GlideUtil;
import com.bellenor.lib_base.util.MediaManager;
import com.bellenor.module_play.R;
import com.bellenor.module_play.model.PlayListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪玩名单展开
 */
public class GamePlayerListDetailAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {
    public OnSoundClickListener onSoundClickListener;

    public void setOnSoundClickListener(OnSoundClickListener onSoundClickListener) {
        this.onSoundClickListener = onSoundClickListener;
    }

    public GamePlayerListDetailAdapter() {
        super(R.layout.item_home_game_list_detail, new ArrayList<>());
    }

    // adapter position of the item currently playing, -1 if none
    public int plsyPos = -1;

    @Override
    protected void convert(BaseViewHolder helper, PlayListBean item) {
        helper.setText(R.id.tv_time, item.getSound_duration() + "s");
        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_jiedan, "接单 " + item.getOrder_count());
        GlideUtil.INSTANCE.loadImglogo(mContext, item.getCover_image(), helper.getView(R.id.iv_img));
        helper.getView(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told about every tap, whether the tap starts or stops a clip.
                if (onSoundClickListener != null) {
                    onSoundClickListener.onSoundClick();
                }
                // plsyPos changes only once the new clip is prepared. For example, with row 2
                // playing, tapping row 5 stops row 2's icon and starts row 5's clip, and plsyPos
                // becomes 5 when preparation finishes.
                if (plsyPos != helper.getAdapterPosition()) {
                    if (plsyPos != -1) {
                        notifyItemChanged(plsyPos, "text_stop_timer");
                    }
                    // Pausing here halts the previous row's clip before the new one is requested.
                    MediaManager.pause();
                    //播放音频
                    MediaManager.playSoundAsync(item.getSound(), (MediaPlayer.OnCompletionListener) mp -> {
                        // When a clip ends on its own, the row is reset the same way a second tap
                        // would reset it: still icon, plsyPos cleared, player paused and released.
                        Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) helper.getView(R.id.iv_shengbo));
                        plsyPos = -1;
                        MediaManager.pause();
                        MediaManager.release();
                    }, (MediaPlayer.OnPreparedListener) mp -> {
                        //播放准备完成
                        plsyPos = helper.getAdapterPosition();
                        //设置播放动画开启
                        mp.start();
                        Glide.with(mContext).load(R.mipmap.new_shengbo2).into((ImageView) helper.getView(R.id.iv_shengbo));
                    }
                    );
                } else {
                    // A second tap on the playing row restores the still icon, clears plsyPos and
                    // stops playback.
                    Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) helper.getView(R.id.iv_shengbo));
                    plsyPos = -1;
                    MediaManager.pause();
                    MediaManager.release();
                }
            }
        });

    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, PlayListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        String ss = (String) payloads.get(0);

        // Only "text_stop_timer" has an effect, and only while some row is marked as playing;
        // "text_timer" and any other string leave the row as it was bound.
        if (!"text_timer".equals(ss)) {
            if ("text_stop_timer".equals(ss)) {
                if (plsyPos != -1) {
                    Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) helper.getView(R.id.iv_shengbo));
                }
            }
        }
    }

    public interface OnSoundClickListener {
        void onSoundClick();
    }

}
