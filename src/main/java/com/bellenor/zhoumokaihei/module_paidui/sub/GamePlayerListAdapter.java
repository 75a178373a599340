/*
 * Lists players (PlayListBean) with cover, name, price, order count and voice-clip duration, and
 * plays each player's clip through MediaManager when its time area is tapped. plsyPos holds the
 * adapter position of the playing row, or -1; it is set once the clip is prepared and reset when
 * the clip ends or the same row is tapped again. A tap on a different row sends the
 * "text_stop_timer" payload to the old row, so convertPayloads resets only that row's wave icon.
 * onSoundClickListener, when set, is told of every tap before playback changes.
 */
package com.bellenor.zhoumokaihei.module_paidui.sub;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.GlideUtil;
import com.bellenor.lib_base.util.MediaManager;
import com.bellenor.module_play.model.PlayListBean;
import com.bellenor.zhoumokaihei.R;

import java.util.ArrayList;
import java.util.List;

public class GamePlayerListAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {

    public int plsyPos=-1;

    public void setOnSoundClickListener(GamePlayerListAdapter.OnSoundClickListener onSoundClickListener) {
        this.onSoundClickListener = onSoundClickListener;
    }

    public OnSoundClickListener onSoundClickListener;
    public interface OnSoundClickListener{
        //声波点击
        void onSoundClick();
    }


    public GamePlayerListAdapter() {
        super(R.layout.item_home_game_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayListBean item) {

        // The duration is followed by a double-quote mark: a duration of 15 shows as 15".
        helper.setText(R.id.tv_time,""+item.getSound_duration()+"\"");
        helper.setText(R.id.tv_name,item.getNick_name());
        helper.setText(R.id.tv_price,item.getPrice());
        helper.setText(R.id.tv_jiedan,"接单 "+item.getOrder_count());

        GlideUtil.INSTANCE.loadImglogo(mContext,item.getCover_image(), (ImageView) helper.getView(R.id.iv_img));

        // A new listener is attached on every bind and captures this bind's helper and item, so
        // the clip played is the one bound to this row most recently.
        helper.getView(R.id.ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onSoundClickListener != null) {
                    onSoundClickListener.onSoundClick();
                }

                // A tap on any row other than the playing one starts that row's clip; a tap on the
                // playing row stops it.
                if (plsyPos != helper.getAdapterPosition()) {
                    if (plsyPos != -1) {
                        notifyItemChanged(plsyPos, "text_stop_timer");
                    }


                    // The current clip is paused before the next one starts loading
                    // asynchronously.
                    MediaManager.pause();
                    MediaManager.playSoundAsync(item.getSound(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When the clip ends by itself, the icon returns to the still wave,
                            // plsyPos is cleared and the player is released.
                            Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) helper.getView(R.id.iv_shengbo));

                            plsyPos = -1;
                            MediaManager.pause();
                            MediaManager.release();
                        }
                    },new MediaPlayer.OnPreparedListener(){

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // plsyPos changes only once the clip is ready, so while it loads it
                            // still holds -1 or the previous row.
                            plsyPos = helper.getAdapterPosition();
                            mp.start();
                            Glide.with(mContext).load(R.mipmap.new_shengbo2).into((ImageView) helper.getView(R.id.iv_shengbo));

                        }
                    });


                } else {
                    // A second tap on the playing row stops and releases the player and restores
                    // the still icon.
                    Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) helper.getView(R.id.iv_shengbo));

                    plsyPos = -1;
                    MediaManager.pause();
                    MediaManager.release();
                }
            }
        });

    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, PlayListBean item, List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        //payLoads进行增量更新
        String o = (String) payloads.get(0);

        // The "text_timer" key is accepted but leaves the row unchanged.
        if("text_timer".equals(o)){

        }else if("text_stop_timer".equals(o)){
            // The old row's icon is reset only while plsyPos is not -1, that is, while some row is
            // still marked as playing.
            if (plsyPos != -1) {
                Glide.with(mContext).load(R.mipmap.new_shengbo).into((ImageView) holder.getView(R.id.iv_shengbo));
            }
        }
    }
}
