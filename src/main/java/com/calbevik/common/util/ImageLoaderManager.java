/*
 * Static helpers that start Glide loads into an ImageView, each building a RequestOptions for one
 * display style. The styles are a center-inside fit, a cached high-priority load with a
 * cross-fade, a circle crop, a center crop with rounded corners, a fixed decode size, a local file
 * and an animated GIF. Every call goes through Glide.with(context), which ties the request to that
 * context's lifecycle. Each call returns at once, and the image is set asynchronously.
 */
package com.calbevik.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.calbevik.common.R;

import java.io.File;

public class ImageLoaderManager {



    /**
     * Applies only a center-inside fit, which scales the image down to fit the view without
     * cropping; no circle or border transform is added.
     */
    public static void loadBorderCircleImage(Context context, String local, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.centerInsideTransform();
        Glide.with(context).load(local).apply(requestOptions).into(imageView);
    }

    /**
     * Same fit as the String form, but it loads an Android resource ID instead of a path or URL.
     */
    public static void loadBorderCircleImage(Context context, int localId, ImageView imageView) {

        RequestOptions requestOptions = RequestOptions.centerInsideTransform();
        Glide.with(context).load(localId).apply(requestOptions).into(imageView);
    }

    /**
     * boldWidth is not read, so the request built here is the same as the three-argument String
     * form.
     */
    public static void loadBorderCircleImage(Context context, String local, ImageView imageView,int boldWidth) {
        RequestOptions requestOptions = RequestOptions.centerInsideTransform();
        Glide.with(context).load(local).apply(requestOptions).into(imageView);
    }

    /**
     * boldWidth is not read here either, so this matches the three-argument resource ID form.
     */
    public static void loadBorderCircleImage(Context context, int localId, ImageView imageView,int boldWidth) {

        RequestOptions requestOptions = RequestOptions.centerInsideTransform();
        Glide.with(context).load(localId).apply(requestOptions).into(imageView);
    }


    /**
     * DiskCacheStrategy.ALL keeps both the fetched data and the transformed result on disk, and
     * HIGH priority moves this request ahead of lower-priority requests waiting in Glide.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        Glide.with(context).load(url)
                .apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Builds exactly the same request as loadImage.
     */
    public static void loadImage1(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        Glide.with(context).load(url)
                .apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        // A null or empty URL loads the default avatar drawable instead, still circle-cropped and
        // cross-faded.
        if (url == null || url.isEmpty()) {
            Glide.with(context).load(R.drawable.icon_user_photo_bg).apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            Glide.with(context).load(url).apply(requestOptions).
                    transition(DrawableTransitionOptions.withCrossFade()).
                    into(imageView);
        }
    }
    /**
     * This overload and the resource ID and Bitmap ones have no default-avatar branch; the model
     * goes straight to Glide.
     */
    public static void loadCircleImage(Context context, Uri uri, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(uri).apply(requestOptions).
                    transition(DrawableTransitionOptions.withCrossFade()).
                    into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(resId).apply(requestOptions).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(imageView);
    }
    public static void loadCircleImage(Context context, Bitmap bitmap, ImageView imageView) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context).load(bitmap).apply(requestOptions).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(imageView);
    }


    public static void loadRoundImage(Context context, String url, ImageView imageView,int roundDefault) {
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH).
                dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        // transforms applies CenterCrop first to fill the view, then RoundedCorners with
        // roundDefault as a radius in pixels, so the corners sit on the cropped edges. For
        // example, a value of 16 rounds each corner of the cropped bitmap by 16 px. The call
        // replaces any transformation set earlier on these options.
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(roundDefault));
        Glide.with(context).load(url).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadRoundImage(Context context, Uri uri, ImageView imageView, int roundDefault) {
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH).
                dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Same crop and rounding as the String form, applied to a Uri source.
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(roundDefault));
        Glide.with(context).load(uri).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadSizeImage(Context context, String url, ImageView imageView, int width, int height) {
        // override decodes at exactly width by height pixels rather than the view's size, and
        // RESOURCE caches only that decoded result on disk, not the original data.
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH)
                .override(width, height).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        // centerCrop fills the view and trims the overflow, and no cross-fade transition is added
        // for file loads.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        Glide.with(context).load(file).apply(requestOptions).into(imageView);
    }
    public static void loadGifImage(Context context,String url,ImageView imageView){
        // asGif decodes the source as an animated GIF, so a source that is not a GIF does not
        // load.
        Glide.with(context).asGif().load(url).into(imageView);
    }


}
