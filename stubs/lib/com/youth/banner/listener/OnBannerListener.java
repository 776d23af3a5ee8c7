// Stand-in for banner 1.4.x (com.youth.banner:banner, not served; the served 2.x is androidx with
// another API): tap on a banner page; position is the index in the list given to setImages.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
