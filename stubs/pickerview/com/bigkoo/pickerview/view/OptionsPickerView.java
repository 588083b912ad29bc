// Stand-in for Android-PickerView 4.x, written for this app: a dialog with one to three linked
// option columns (NumberPickers tagged "column0", "column1", "column2"). Moving a column refills
// the columns after it from the lists at the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;
    private final List<Column> columns = new ArrayList<Column>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Sets the items of the columns: options2Items.get(i) belongs to options1Items.get(i), and
     * options3Items.get(i).get(j) to options2Items.get(i).get(j). May be called before or after
     * show(); the preselected indexes apply.
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options1Items == null ? null : options2Items;
        this.options3Items = this.options2Items == null ? null : options3Items;
        int levels = options1Items == null ? 0 : (this.options2Items == null ? 1 : (this.options3Items == null ? 2 : 3));
        columnsLayout.removeAllViews();
        columns.clear();
        for (int i = 0; i < levels; i++) {
            columns.add(addColumn("column" + i, i));
        }
        applySelectOptions();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        applySelectOptions();
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        applySelectOptions();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelectOptions();
    }

    /** Fills every column, choosing the preselected indexes (kept inside each list). */
    private void applySelectOptions() {
        int[] wanted = {mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3};
        syncing = true;
        try {
            for (int level = 0; level < columns.size(); level++) {
                fill(level, wanted[level]);
            }
        } finally {
            syncing = false;
        }
    }

    @Override
    void onColumnChanged(int index) {
        for (int level = index + 1; level < columns.size(); level++) {
            fill(level, columns.get(level).getValue());
        }
    }

    /** Shows in the column of this level the items that belong to the choices above it. */
    private void fill(int level, int selection) {
        List<?> items = itemsOf(level);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = textOf(items.get(i));
        }
        Column column = columns.get(level);
        column.setDisplayedValues(null);
        setRange(column, 0, labels.length - 1, selection);
        column.setDisplayedValues(labels);
    }

    /** The items of a level under the current choices of the columns before it; never null. */
    private List<?> itemsOf(int level) {
        List<?> items;
        if (level == 0) {
            items = options1Items;
        } else if (level == 1) {
            items = at(options2Items, indexOf(0));
        } else {
            items = at(at(options3Items, indexOf(0)), indexOf(1));
        }
        return items == null ? Collections.emptyList() : items;
    }

    /** The chosen index of a level, inside its current list; 0 for a missing or empty level. */
    private int indexOf(int level) {
        if (level >= columns.size()) {
            return 0;
        }
        List<?> items = itemsOf(level);
        return items.isEmpty() ? 0 : clamp(columns.get(level).getValue(), 0, items.size() - 1);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static String textOf(Object item) {
        return String.valueOf(item);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(indexOf(0), indexOf(1), indexOf(2), v);
        }
    }
}
