// Stand-in for FlycoDialog (com.flyco.dialog), written for this app: told which row of an
// ActionSheetDialog was tapped.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {

    /**
     * @param parent   the sheet's list
     * @param view     the tapped row
     * @param position index of the row in the items given to the dialog
     * @param id       the row id (same as position)
     */
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
