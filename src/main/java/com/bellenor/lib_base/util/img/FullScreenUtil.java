/*
 * Builds a full-screen Dialog from pop_photo_vp and fills its ViewPager with one Glide-loaded
 * ImageView per entry. The counter text is kept in step with the selected page.
 */
package com.bellenor.lib_base.util.img;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.lib_base.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen viewer for a list of image URLs: one page per image, opened at position, with a
 * "n/total" counter. A tap on an image closes it.
 */
public class FullScreenUtil {

    /**
     * urls may hold any element type; each element is turned into a string before loading.
     */
    public static void showFullScreenDialog(Context context, int position, List<?> urls) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_photo_vp, null);
        ViewPager imgVp = view.findViewById(R.id.img_vp);
        TextView imgNum = view.findViewById(R.id.img_num_iv);

        imgVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
                // Each page is the ImageView itself, so the key returned by instantiateItem is
                // compared by identity.
                return v == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // String.valueOf lets non-string entries load by their text; a null entry becomes
                // the string null.
                Glide.with(context)
                        .load(String.valueOf(urls.get(pos)))
                        .placeholder(R.mipmap.no_tu)
                        .error(R.mipmap.no_tu)
                        .into(imageView);
                imageView.setOnClickListener(v -> dialog.dismiss());
                // The pager displays only what instantiateItem attaches, so the view must be added
                // to the container here.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // Pages dropped from the pager's window are detached here.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, so the page count is known when the pager jumps to the start
        // position.
        imgVp.setCurrentItem(position);
        // Worked: position 0 in a list of 3 shows 1/3.
        imgNum.setText((position + 1) + "/" + urls.size());
        imgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                imgNum.setText((pos + 1) + "/" + urls.size());
            }
        });
        // Taps on the root outside an image also close the dialog.
        view.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
    }
}
