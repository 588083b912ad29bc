/*
 * Loads images with Glide after checking that the given context is not a finishing or destroyed
 * activity. Avatars get a circle crop. Covers get a center crop plus rounded corners and are drawn
 * into an ImageView, or, for any other view, set as its background through a custom target that
 * tracks which drawable it put there.
 */
package com.dalnelix.studentonline.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide 图片加载工具：圆形头像、圆角封面
 */
public class GlideUtil {

    /** 圆角封面的圆角半径（dp） */
    private static final int FILLET_RADIUS_DP = 8;

    /**
     * 加载圆形图片（头像）
     *
     * @param model 图片地址（String / Uri / File）或 drawable 资源 id（Integer）
     */
    public static void loadCircleImage(Context context, Object model, ImageView imageView) {
        // A null view, or a context that fails canLoad, returns without touching the view.
        if (imageView == null || !canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(model)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载圆角图片：ImageView 直接显示，其他 View（如卡片根布局）作为背景显示；
     * 地址为空时不动原来的背景
     */
    @SuppressWarnings("unchecked")
    public static void loadFilletImage(Context context, String url, View view) {
        if (view == null || url == null || url.isEmpty() || !canLoad(context)) {
            return;
        }
        // Converts 8 dp to pixels, rounded to the nearest pixel. At density 3.0 this is 24.5,
        // which is cut to 24.
        int radius = (int) (FILLET_RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius));
        if (view instanceof ImageView) {
            // An ImageView goes through Glide's normal target, where the image becomes its
            // content, not its background.
            Glide.with(context).load(url).apply(options).into((ImageView) view);
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle, so the request is
        // cleared when that page is destroyed, which calls onResourceCleared.
        Glide.with(context).load(url).apply(options).into(new CustomViewTarget<View, Drawable>(view) {
            private Drawable shown;

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                shown = resource;
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // 加载失败保留原背景
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // 请求被清除时撤下还在显示的这张图，不再引用已释放的图片；调用方另设的背景不动
                if (getView().getBackground() == shown) {
                    getView().setBackground(placeholder);
                }
            }
        });
    }

    /** 页面已销毁时 Glide.with 会抛异常，这里先判断 */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Only activities are checked; an application or service context always passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
