/*
 * Lists songs with name, singer, duration and a 1-based position number, using a layout id the
 * caller supplies. secondToTime turns each song's duration into display text. changeState redraws
 * every row through notifyDataSetChanged.
 */
package com.bellenor.module_live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.Song;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    Context mContext;

    public MusicListAdapter(int layoutResId, List<Song> data, Context context) {
        super(layoutResId, data);
        mContext = context;

    }
    /**
     * Splits a second count into days, hours, minutes and seconds by repeated division and
     * remainder. 90061 gives "1天1小时1分1秒" and 3725 gives "1小时2分5秒". Anything under an hour gives
     * zero-padded mm:ss, so 125 gives "02:05".
     */
    public static String secondToTime(long second) {
        long days = second / 86400;
        second = second % 86400;
        long hours = second / 3600;
        second = second % 3600;
        long minutes = second / 60;
        second = second % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分" + second + "秒";
        } else {
            return (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second) + "";
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, Song item) {

        // duration is divided by 1000 with integer division, so 125999 becomes 125 and shows as
        // "02:05".
        String minute = secondToTime(item.duration / 1000) + "";
        // The song name is trimmed. The position adds 1 because adapter positions start at 0, so
        // the first row shows "1".
        helper.setText(R.id.tv_song_name, item.getSong().trim())
                .setText(R.id.tv_singer, " - " + item.getSinger())
                .setText(R.id.tv_duration_time, minute)
                .setText(R.id.tv_position, helper.getAdapterPosition() + 1 + "");

        ImageView aView = helper.getView(R.id.ivvvv);
    }

    public int selPos = 0;

    public void changeState() {
        notifyDataSetChanged();
    }
}
