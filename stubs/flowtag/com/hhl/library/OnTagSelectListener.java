// Stand-in for FlowTagLayout's OnTagSelectListener (com.hhl.library, not served), written for this
// app: told the checked positions after each tap on a tag.
package com.hhl.library;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
