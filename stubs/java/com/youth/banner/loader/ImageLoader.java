// Stand-in for com.youth.banner (Banner 1.4.x)'s ImageLoader: the app subclasses it to load
// one banner image into an ImageView; the Banner asks it for the page views.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
