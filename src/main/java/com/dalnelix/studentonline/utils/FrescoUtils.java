/*
 * Loads images into Fresco drawee views. The circle variant first sets circular rounding with a
 * colored border on the view's hierarchy, then uses the same plain load.
 */
package com.dalnelix.studentonline.utils;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco 图片加载：普通图片、带边框的圆形头像
 */
public class FrescoUtils {

    public static void setImage(String url, SimpleDraweeView view) {
        if (view != null && !TextUtils.isEmpty(url)) {
            view.setImageURI(Uri.parse(url));
        }
    }

    /**
     * @param borderColorRes 边框颜色资源 id
     * @param borderWidth    边框宽度（px）
     */
    public static void setCircleImage(String url, SimpleDraweeView view, int borderColorRes, int borderWidth) {
        if (view == null) {
            return;
        }
        // Rounding is applied even when the url is empty, so whatever the view already shows
        // becomes circular. The color resource is resolved against the view's own context.
        RoundingParams rounding = RoundingParams.asCircle()
                .setBorder(ContextCompat.getColor(view.getContext(), borderColorRes), borderWidth);
        view.getHierarchy().setRoundingParams(rounding);
        setImage(url, view);
    }
}
