package com.bellenor.module_live.ui.rank.rank3

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bellenor.module_live.R

/** Loads url into this view, no_tu while loading or on failure (as BaseDataBindingFragment.loadImage). */
fun ImageView.loadImage(url: String) {
    // with(this) ties the load to the view's host; no_tu is shown while loading and on error.
    Glide.with(this).load(url).error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu).into(this)
}
