// Stand-in for Banner 1.4.x (com.youth.banner, not served): a click on the page at this position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
