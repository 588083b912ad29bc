// Stand-in for Android-PickerView 4.x, written for this app: the dialog shared by both pickers.
// It holds a title bar ("取消" tagged "cancel", the title, "确定" tagged "confirm") above a row
// of NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The row the NumberPicker columns go into. */
    protected final LinearLayout columnsLayout;
    /** True while the picker itself moves columns, so that does not count as a user change. */
    boolean syncing;

    private final Dialog mDialog;
    private final LinearLayout contentContainer;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(pickerOptions.bgColorWheel);
        root.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);

        Button cancel = new Button(context);
        cancel.setText(pickerOptions.textContentCancel);
        cancel.setTag("cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });

        TextView title = new TextView(context);
        title.setText(pickerOptions.titleText);
        title.setTag("title");
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);

        Button confirm = new Button(context);
        confirm.setText(pickerOptions.textContentConfirm);
        confirm.setTag("confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });

        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        columnsLayout = new LinearLayout(context);
        columnsLayout.setOrientation(LinearLayout.HORIZONTAL);
        columnsLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(columnsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(pickerOptions.cancelable);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Reports the current choice to the listener; v is the clicked "确定" button. */
    protected abstract void returnData(View v);

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /** The dialog the picker shows in (never null here, whether or not isDialog was set). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The picker's content (title bar and columns); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Makes a column, adds it to the row and calls onColumnChanged(index) when the user moves it. */
    Column addColumn(String tag, final int index) {
        Column column = new Column(context);
        column.setTag(tag);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            column.setTextColor(mPickerOptions.textColorCenter);
            column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        column.onChange = new Runnable() {
            @Override
            public void run() {
                if (!syncing) {
                    syncing = true;
                    try {
                        onColumnChanged(index);
                    } finally {
                        syncing = false;
                    }
                }
            }
        };
        columnsLayout.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    /** A column moved by the user (scrolling or a setValue call); runs with syncing set. */
    abstract void onColumnChanged(int index);

    static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Sets a column's bounds and value without ever letting min exceed max on the way. */
    static void setRange(NumberPicker column, int min, int max, int value) {
        if (min > column.getMaxValue()) {
            column.setMaxValue(max);
            column.setMinValue(min);
        } else {
            column.setMinValue(min);
            column.setMaxValue(max);
        }
        column.setValue(clamp(value, min, max));
        column.setWrapSelectorWheel(false);
    }

    /**
     * A NumberPicker that also reports values set from code (setValue), so linked columns follow
     * a test or caller moving a column just as they follow scrolling.
     */
    static final class Column extends NumberPicker {

        Runnable onChange;

        Column(Context context) {
            super(context);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fire();
                }
            });
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (getValue() != old) {
                fire();
            }
        }

        private void fire() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
