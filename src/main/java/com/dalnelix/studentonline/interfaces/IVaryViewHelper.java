/*
 * Contract for swapping a page's content: inflate a layout, show a given view in its place, then
 * restore the original view.
 */
package com.dalnelix.studentonline.interfaces;

import android.view.View;

/**
 * 切换页面内容（加载中、空数据、出错）
 */
public interface IVaryViewHelper {

    View inflate(int layoutId);

    void showLayout(View view);

    void restoreView();
}
