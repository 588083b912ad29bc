// Stand-in for Android-PickerView 4.x, written for this app: called whenever a column of the
// time picker changes, before anything is confirmed.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
