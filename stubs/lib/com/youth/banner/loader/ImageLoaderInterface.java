// Stand-in for banner 1.4.x (com.youth.banner:banner, not served): makes the view of one banner
// page and fills it with the image at path (one element of the list given to Banner.setImages).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
