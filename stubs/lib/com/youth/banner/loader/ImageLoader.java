// Stand-in for banner 1.4.x (com.youth.banner:banner, not served): the usual base of an image
// loader; pages are plain ImageViews, subclasses only load the picture.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
