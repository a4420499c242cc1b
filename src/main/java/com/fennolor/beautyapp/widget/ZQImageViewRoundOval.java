/*
 * Glide transformation that redraws a bitmap with rounded corners of a fixed radius given in dp.
 * The radius is turned into pixels once at construction, and that same value drives drawing,
 * equality, hashing and the disk cache key, so instances with equal radius share cached results.
 */
package com.fennolor.beautyapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换
 */
public class ZQImageViewRoundOval extends BitmapTransformation {
    private static final String ID = "com.fennolor.beautyapp.widget.ZQImageViewRoundOval";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private final float radius;

    public ZQImageViewRoundOval(Context context, int dp) {
        // Example: 8 dp on a screen of density 2.0 gives a 16 px radius.
        radius = dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Output keeps the source size, ignoring outWidth and outHeight; ARGB_8888 with alpha lets
        // the cut corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shader paints source pixels at their own coordinates inside the rounded rectangle.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Detaches the canvas from the result before returning it.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZQImageViewRoundOval && ((ZQImageViewRoundOval) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adding the radius keeps results for different radii apart in the disk cache.
        messageDigest.update(String.valueOf(radius).getBytes(Charset.forName("UTF-8")));
    }
}
