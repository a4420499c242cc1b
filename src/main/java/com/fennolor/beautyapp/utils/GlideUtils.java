/*
 * Static helpers that load images into ImageViews with Glide. Each builds a RequestOptions and
 * passes it through Glide.with(context).load(...).apply(options).into(view). Most use a flat
 * c_f7f7f7 ColorDrawable as placeholder, error and fallback, and cache with DiskCacheStrategy.ALL,
 * which stores both the source and the transformed result on disk. They differ in the source type
 * (string, resource id or Uri), in the ZQImageViewRoundOval or circle transform, and in an error
 * resource the caller can supply.
 */
package com.fennolor.beautyapp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.widget.ZQImageViewRoundOval;

public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        // The placeholder shows while loading, the error drawable shows on failure, and the
        // fallback shows when url is null.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .error(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRadio(Context context, ImageView imageView, String url, int dp) {
        // optionalTransform applies the ZQImageViewRoundOval transformation built with dp; being
        // optional, Glide skips it for resource types it cannot transform instead of failing the
        // load.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .error(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .optionalTransform(new ZQImageViewRoundOval(context, dp))
                .fallback(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRadio(Context context, ImageView imageView, int resId, int dp) {
        // Same options as the string overload above, but the source is a local resource id.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .error(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .optionalTransform(new ZQImageViewRoundOval(context, dp))//指定图片处理方法(可对图片进行多重变换)
                .fallback(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)));
        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }
    public static void load(Context context, ImageView imageView, String url, int error) {
        // error is a drawable resource id shown on failure in place of the grey colour; a null url
        // still falls back to the grey drawable.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(error)
                .fallback(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .error(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(new ColorDrawable(ColorUtils.getColor(R.color.c_f7f7f7)));
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }



    /**
     * 头像加载
     */
    public static void loadCircle(Context context, ImageView imageView, String url) {
        // circleCrop and optionalCircleCrop both ask for a circular crop, and the default circle
        // icon serves as placeholder, error and null fallback.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_default_circle_3x)
                .error(R.mipmap.icon_default_circle_3x)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .optionalCircleCrop()
                .fallback(R.mipmap.icon_default_circle_3x);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 头像加载
     */
    public static void loadCircle(Context context, ImageView imageView, int resId) {
        // No placeholder, error or fallback is set here, so a failed resId load leaves the view
        // without a substitute image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .optionalCircleCrop();
        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }
}
