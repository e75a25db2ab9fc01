/* Stand-in for the banner library's (com.youth.banner) click listener: the position of the image clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
