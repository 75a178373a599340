/*
 * Binds each DynamicBean to a comm_dy_item row: avatar, name, text with a "look more" toggle,
 * pinned label, follow or delete button, praise, share and comment counts, then either images or a
 * voice clip. convert does a full bind, and convertPayloads redraws only the part named by a
 * string payload, falling back to convert when there is none. Voice playback across rows is
 * coordinated through a single shared CountDownTimer, the mHasFinishTimer flag and each bean's
 * isPlay and currentTime fields. Each timer tick stores the remaining seconds on the bean and
 * sends a "text_timer" payload, so only that row's time label is redrawn.
 */
package com.bellenor.module_community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDailog;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.base.UserManager;
import com.bellenor.lib_base.util.MediaManager;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.lib_base.util.img.FullScreenUtil;
import com.bellenor.lib_base.view.MyGridView;
import com.bellenor.module_community.R;
import com.bellenor.module_community.model.DynamicBean;

import java.util.ArrayList;
import java.util.List;

public class CommDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Shown when a voice clip starts preparing and dismissed in onPrepared; it is public, so
     * callers can also use it.
     */
    public LoadingDailog dialog;
    private static MediaPlayer mMediaPlayer;
    /**
     * True while no countdown is running; it is set false just before a clip is prepared and back
     * to true in onFinish or on a manual stop.
     */
    boolean mHasFinishTimer = true;
    /**
     * One timer shared by every row, so it only ever tracks the most recently started clip.
     */
    CountDownTimer mSingleCountDownTimer;
    /**
     * Bound to the main looper, so payload text updates are posted to the UI thread after the
     * current bind returns.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public CommDynamicAdapter(Context context) {
        // Starts with an empty list; rows are supplied later through the base adapter's data
        // methods.
        super(R.layout.comm_dy_item, new ArrayList<>());
        mContext = context;
        dialog = new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicBean item) {
        // Taps on these child ids go to the item-child click listener that the caller sets on the
        // adapter, not to code in this class.
        helper.addOnClickListener(R.id.dianzan)
                .addOnClickListener(R.id.guanzhu_btn)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.zhuanfa)
                .addOnClickListener(R.id.dy_lookmore_tv)
                .addOnClickListener(R.id.dy_head_image)
                .addOnClickListener(R.id.dy_oneimage_iv);
        // Row holders are recycled, so all three media views are made visible again first and the
        // image or voice branches below hide the ones not used.
        helper.getView(R.id.dy_oneimage_iv).setVisibility(View.VISIBLE);
        helper.getView(R.id.dy_image_recyc).setVisibility(View.VISIBLE);
        helper.getView(R.id.dy_voice).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the report route with the author's uid converted to a string.
                ARouter.getInstance().build("/lib/jubao").withString("uid",   item.getUid()+"").navigation();
            }
        });

       helper.setText(R.id.dy_name_text, item.getNick_name());

        // An empty or null avatar URL loads the placeholder resource directly, so no request is
        // made for a blank URL.
        if (TextUtils.isEmpty(item.getHead_pic()) == false) {
            Glide.with(mContext).load(item.getHead_pic())
                    .placeholder(R.mipmap.no_tu)
                    .error(R.mipmap.no_tu)
                    .into((ImageView) helper.getView(R.id.dy_head_image));
        } else {
            Glide.with(mContext).load(R.mipmap.no_tu)
                    .into((ImageView) helper.getView(R.id.dy_head_image));
        }
        String content = item.getContent();

        // Empty or null content hides both the text and its "look more" toggle.
        if (content == null || content.length() == 0) {
            helper.getView(R.id.dy_lookmore_tv).setVisibility(View.GONE);
            helper.getView(R.id.dy_content_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.dy_lookmore_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.dy_content_tv).setVisibility(View.VISIBLE);
        }

        // The line count is only known after layout, so it is checked in a pre-draw callback: 7 or
        // more lines shows the toggle, and fewer lines hides it. Returning true lets that frame
        // draw.
        helper.getView(R.id.dy_lookmore_tv).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (((TextView) helper.getView(R.id.dy_content_tv)).getLineCount() >= 7) {
                    helper.getView(R.id.dy_lookmore_tv).setVisibility(View.VISIBLE);
                    helper.getView(R.id.dy_content_tv).getViewTreeObserver().removeOnPreDrawListener(this);
                } else {
                    helper.getView(R.id.dy_lookmore_tv).setVisibility(View.GONE);
                    helper.getView(R.id.dy_content_tv).getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });

        helper.setText(R.id.dy_content_tv, content);

        if (TextUtils.isEmpty(content))
            ((TextView) helper.getView(R.id.dy_content_tv)).setVisibility(View.GONE);
        else
            ((TextView) helper.getView(R.id.dy_content_tv)).setVisibility(View.VISIBLE);
        // An is_top value of 2 shows the pinned label, and any other value hides it.
        if (item.is_top() == 2) {
            helper.getView(R.id.dy_top_text).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.dy_top_text).setVisibility(View.GONE);
        }
        TextView guanzhuBtn = helper.getView(R.id.guanzhu_btn);
        ImageView deleteBtn = helper.getView(R.id.delete);
        // The author is compared with the logged-in user, so your own posts show delete in place
        // of follow.
        if (item.getUid() == UserManager.INSTANCE.getUser().getUid()) {
            guanzhuBtn.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            guanzhuBtn.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        }
        // is_follow == 1 gives the filled "following" style, and any other value gives the
        // outlined follow style; convertPayloads repeats this for the "follow" payload.
        if (item.is_follow() == 1) {
            guanzhuBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            guanzhuBtn.setText("已关注");
            guanzhuBtn.setBackgroundResource(R.drawable.shape_boder_gz1);
        } else {
            guanzhuBtn.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            guanzhuBtn.setText("＋关注");
            guanzhuBtn.setBackgroundResource(R.drawable.shape_boder_gz2);
        }
        helper.setText(R.id.dy_fabulous, item.getPraise_num() + "");

        // is_praise == 1 gives the highlighted count and filled icon; convertPayloads applies the
        // same two styles for "like" and "unlike".
        if (item.is_praise() == 1) {
            ((TextView)helper.getView(R.id.dy_fabulous)).setTextColor(Color.parseColor("#01C675"));
            helper.setImageResource(R.id.dianzan_image, R.drawable.dongtai_hudong_yidianzan);
        } else {
            ((TextView)helper.getView(R.id.dy_fabulous)).setTextColor(mContext.getResources().getColor(R.color.color999999));
            helper.setImageResource(R.id.dianzan_image, R.drawable.dongtai_hudong_dianzan);
        }
        helper.setText(R.id.dy_share, item.getShare_num() + "");
        helper.setText(R.id.dy_comment, item.getComment_num() + "");
        // A NumberFormatException from parsing add_time is caught, and then setText is skipped, so
        // the view keeps whatever text the recycled holder last had.
        if (!item.getAdd_time().isEmpty()) {
            try {
                helper.setText(R.id.dy_time_text, TimeUtil.chatTimee(item.getAdd_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // An idle clip shows its full length, for example "15s". A playing clip shows the
        // remaining seconds that the timer last stored in currentTime.
        if (!item.isPlay()) {
            helper.setText(R.id.dy_voice_time, item.getSound_duration() + "s");
            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
        } else {
            helper.setText(R.id.dy_voice_time, item.getCurrentTime() + "s");
            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_zanting);
        }
        String sound = item.getSound();

        // Images take priority: when the list is not empty, the voice view is hidden even if the
        // bean also has a sound.
        if (item.getImages().size() != 0) {
            String[] urls = item.getImages().toArray(new String[item.getImages().size()]);
            int length = urls.length;


            // 判断是语音  还是 图片
            helper.getView(R.id.dy_voice).setVisibility(View.GONE);

            // A single image uses the standalone ImageView, and tapping it opens full screen at
            // index 0 of a one-element list.
            if (length == 1) {
                List<String> imgSeesUrls = new ArrayList<>();
                imgSeesUrls.add(urls[0]);
                helper.getView(R.id.dy_image_recyc).setVisibility(View.GONE);
                ImageView ivOne = helper.getView(R.id.dy_oneimage_iv);
                Glide.with(mContext).load(urls[0])
                        .placeholder(R.mipmap.no_tu)
                        .error(R.mipmap.no_tu)
                        .into((ImageView) helper.getView(R.id.dy_oneimage_iv));
                helper.getView(R.id.dy_oneimage_iv).setOnClickListener(v -> FullScreenUtil.showFullScreenDialog(mContext, 0, imgSeesUrls));
            } else if (length == 4) {
                OneImageYuanJiaoAdapter adapter = new OneImageYuanJiaoAdapter(mContext);
                MyGridView recyc = helper.getView(R.id.dy_image_recyc);
                recyc.setNumColumns(3);
                recyc.setAdapter(adapter);
                adapter.getList_adapter().clear();

                for (int i = 0; i < urls.length; i++) {
                    adapter.getList_adapter().add(urls[i]);
                }
                helper.getView(R.id.dy_oneimage_iv).setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                recyc.setOnItemClickListener((parent, imageView, position, id) -> FullScreenUtil.showFullScreenDialog(mContext, position, adapter.getList_adapter()));
            } else {
                OneImageYuanJiaoAdapter adapter = new OneImageYuanJiaoAdapter(mContext);
                MyGridView recyc = helper.getView(R.id.dy_image_recyc);
                recyc.setNumColumns(3);
                recyc.setAdapter(adapter);
                adapter.getList_adapter().clear();
                for (int i = 0; i < urls.length; i++) {
                    adapter.getList_adapter().add(urls[i]);
                }
                helper.getView(R.id.dy_oneimage_iv).setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                recyc.setOnItemClickListener((parent, imageView, position, id) -> FullScreenUtil.showFullScreenDialog(mContext, position, adapter.getList_adapter()));
            }
        } else {
            // With no images and no sound, all media views are hidden.
            if (sound == null || sound.length() == 0 || "".equals(sound)) {
                helper.getView(R.id.dy_oneimage_iv).setVisibility(View.GONE);
                helper.getView(R.id.dy_image_recyc).setVisibility(View.GONE);
                helper.getView(R.id.dy_voice).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.dy_oneimage_iv).setVisibility(View.GONE);
                helper.getView(R.id.dy_image_recyc).setVisibility(View.GONE);
                // Tapping the voice view toggles playback for this row, chosen by the bean's
                // isPlay flag.
                helper.getView(R.id.dy_voice).setOnClickListener(v -> {
                    if (!item.isPlay()) {
                        if (dialog != null) {
                            dialog.show();
                        }
                        // Another clip's countdown is still running, so it is cancelled and the
                        // shared MediaManager paused. Then the first bean marked playing is
                        // cleared and that row gets a "text_stop_timer" payload to reset its label
                        // and icon. If no bean is marked playing, position stays 0.
                        if (mSingleCountDownTimer != null && mHasFinishTimer == false) {
                            mSingleCountDownTimer.cancel();
                            MediaManager.pause();
                            List<DynamicBean> data = getData();
                            int position = 0;
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                DynamicBean bean = data.get(i);
                                if(bean.isPlay()){
                                    bean.setPlay(false);
                                    position = i;
                                    break;
                                }
                            }
                            LogUtils.d("==正在倒计时，要停止它");
                             notifyItemChanged(position, "text_stop_timer");
                        }

                        // Marked as running before the asynchronous prepare, so a tap on another
                        // row during preparation takes the stop branch above.
                        mHasFinishTimer = false;

                        // The bean is marked playing, and the icon and countdown start, only once
                        // the clip is prepared; until then only the loading dialog shows.
                        MediaManager.playSoundAsync(item.getSound(), null, new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                item.setPlay(true);

                                helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_zanting);
                                mp.start();
                                // Converts seconds to milliseconds for the countdown, for example
                                // 15 s to 15000 ms, ticking once per second.
                                long sound_duration = (item.getSound_duration()) * 1000L;
                                mSingleCountDownTimer = new CountDownTimer(sound_duration, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Whole seconds left, truncated; for example 9800 ms gives
                                        // 9.
                                        long time = millisUntilFinished / 1000;
                                        item.setCurrentTime((int) time + "");
                                        LogUtils.d("====倒计时", time + "s");

                                        // Uses the holder's current position rather than a value
                                        // captured at bind time, so the right row is refreshed
                                        // after the list shifts.
                                        int position = helper.getPosition();
                                        notifyItemChanged(position, "text_timer");
                                    }

                                    @Override
                                    public void onFinish() {
                                        // At the natural end, the label returns to the full
                                        // length, the player is released and mHasFinishTimer is
                                        // set back to true so the next tap starts cleanly.
                                        helper.setText(R.id.dy_voice_time, item.getSound_duration() + "s");
                                        helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                                        MediaManager.pause();
                                        MediaManager.release();
                                        item.setPlay(false);
                                        int position = helper.getPosition();
                                        notifyItemChanged(position, "text_timer");
                                        mHasFinishTimer = true;
                                    }
                                };
                                mSingleCountDownTimer.start();
                            }
                        });
                    } else {
                        // This stop path cancels mSingleCountDownTimer and releases the player.
                        mSingleCountDownTimer.cancel();
                        // Clearing the flag and the bean here keeps other rows' taps from trying
                        // to cancel this already stopped timer.
                        mHasFinishTimer = true;
                        item.setPlay(false);
                        helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                        helper.setText(R.id.dy_voice_time, item.getSound_duration() + "s");
                        MediaManager.pause();
                        MediaManager.release();
                    }
                });
            }

        }

    }


    @Override
    protected void convertPayloads(BaseViewHolder helper, DynamicBean item, List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only the first payload string is
        // read, and any others in the same batch are ignored.
        super.convertPayloads(helper, item, payloads);
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            int position = 0;
            String type = (String) payloads.get(position);
            int praise_num = item.getPraise_num();
            // "like" increments the count on the bean and in the view, for example 4 becomes 5,
            // and sets is_praise to 1.
            if ("like".equals(type)) {//点赞
                item.set_praise(1);
                item.setPraise_num((++praise_num));
                helper.setText(R.id.dy_fabulous, praise_num + "");
                helper.setImageResource(R.id.dianzan_image, R.drawable.dongtai_hudong_yidianzan);
                ((TextView) (helper.getView(R.id.dy_fabulous))).setTextColor(Color.parseColor("#01C675"));

            } else if ("unlike".equals(type)) {//取消点赞
                item.set_praise(0);
                // "unlike" decrements but clamps at zero: 1 becomes 0, and 0 becomes -1, which is
                // stored as 0.
                item.setPraise_num((--praise_num) > 0 ? praise_num : 0);
                helper.setText(R.id.dy_fabulous, item.getPraise_num() + "");
                helper.setImageResource(R.id.dianzan_image, R.drawable.dongtai_hudong_dianzan);
                ((TextView) (helper.getView(R.id.dy_fabulous))).setTextColor(mContext.getResources().getColor(R.color.color999999));

            } else if ("follow".equals(type)) {//关注
                // "follow" only redraws from the bean's is_follow, so the caller must update that
                // field before sending the payload.
                TextView guanzhuBtn = helper.getView(R.id.guanzhu_btn);
                if (item.is_follow() == 1) {
                    guanzhuBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    guanzhuBtn.setText("已关注");
                    guanzhuBtn.setBackgroundResource(R.drawable.shape_boder_gz1);
                } else {
                    guanzhuBtn.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    guanzhuBtn.setText("＋关注");
                    guanzhuBtn.setBackgroundResource(R.drawable.shape_boder_gz2);
                }
            } else if ("share".equals(type)) {//分享
                // The incremented share count is only displayed; the bean's share_num is left
                // unchanged, so a full rebind shows the stored value.
                int share_num = item.getShare_num();
                helper.setText(R.id.dy_share, (++share_num) + "");
            } else if ("text_timer".equals(type)) {


                // Posted to the main handler; isPlay is read when the runnable runs, so a clip
                // that has just finished shows its full length instead of a countdown value.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String currentTime = item.getCurrentTime();
                        if (item.isPlay()) {

                            helper.setText(R.id.dy_voice_time, item.getCurrentTime() + "s");
                            LogUtils.d("====倒计时更新======", currentTime+"");

                        } else {
                            helper.setText(R.id.dy_voice_time, item.getSound_duration() + "s");
                        }
                        LogUtils.d("====时间======", currentTime+"");
                    }
                });
            }else if ("text_stop_timer".equals(type)) {
                LogUtils.d("====停止了哈哈哈======");

                // Used for the row whose clip was cut off by a new one; its bean was already
                // cleared, so the else branch resets both the label and the play icon.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String currentTime = item.getCurrentTime();
                        if (item.isPlay()) {

                            helper.setText(R.id.dy_voice_time, item.getCurrentTime() + "s");
                            LogUtils.d("==停止==倒计时更新======", currentTime+"");

                        } else {
                            
                            helper.setText(R.id.dy_voice_time, item.getSound_duration() + "s");
                            helper.setImageResource(R.id.dy_voice_play, R.mipmap.shequ_yuyin_bofang);
                            LogUtils.d("==停止==停止倒计时更新======", item.getSound_duration() + "");

                        }
                        LogUtils.d("==停止==时间======", currentTime+"");
                    }
                });
            }
        }
    }
}
