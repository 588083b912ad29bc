// Stand-in for Android-PickerView 4.x, written for this app: called when the time picker's
// "确定" button is clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * @param date the chosen time
     * @param v    the view that was clicked (the "确定" button)
     */
    void onTimeSelect(Date date, View v);
}
