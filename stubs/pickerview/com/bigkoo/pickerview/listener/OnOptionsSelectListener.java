// Stand-in for Android-PickerView 4.x, written for this app: called when the options picker's
// "确定" button is clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * @param options1 index chosen in the first column
     * @param options2 index chosen in the second column (0 when there is none or it is empty)
     * @param options3 index chosen in the third column (0 when there is none or it is empty)
     * @param v        the view that was clicked (the "确定" button)
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
