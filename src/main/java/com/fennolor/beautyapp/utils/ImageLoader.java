/*
 * Banner image loader that hands each banner path to GlideUtils.load, cropping the image to fill
 * the view; path is turned into text with toString, so it must be non-null.
 */
package com.fennolor.beautyapp.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.load(context, imageView, path.toString());
    }
}
