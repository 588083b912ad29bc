// Stand-in for FlycoDialog's ActionSheetDialog (com.flyco.dialog.widget), written for this app:
// a Dialog at the bottom of the screen with an optional title, one row per item string (a
// ListView) and a cancel row below. A tap on a row calls OnOperItemClickL.onOperItemClick; the
// cancel row closes the sheet. Views are built in code when the dialog is first shown, from the
// settings made with the fluent setters before.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {

    private final String[] items;
    private OnOperItemClickL onOperItemClickL;

    private String title;
    private int titleTextColor = Color.parseColor("#8F8F8F");
    private int titleBgColor = Color.parseColor("#ddffffff");
    private float titleTextSizeSp = 14.5f;
    private int lvBgColor = Color.parseColor("#ddffffff");
    private int itemTextColor = Color.parseColor("#44A2FF");
    private String cancelText = "取消";
    private int cancelTextColor = Color.parseColor("#44A2FF");
    private LayoutAnimationController layoutAnimation;

    /**
     * @param items       one row per string, in order
     * @param animateView the view the real library animates with the sheet (not used)
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items == null ? new String[0] : items;
    }

    /** Title above the rows; none is shown when it is empty. */
    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public ActionSheetDialog titleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float sp) {
        titleTextSizeSp = sp;
        return this;
    }

    /** Background of the title and item block. */
    public ActionSheetDialog lvBgColor(int color) {
        lvBgColor = color;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    /** Text of the cancel row. */
    public ActionSheetDialog cancelText(String text) {
        cancelText = text;
        return this;
    }

    /** Text colour of the cancel row. */
    public ActionSheetDialog cancelText(int color) {
        cancelTextColor = color;
        return this;
    }

    /** Animation of the rows when the sheet shows; null for none. */
    public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
        layoutAnimation = animation;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }

    /** Closes the sheet at once (the real library's dismiss without its animation). */
    public void superDismiss() {
        // Same as dismiss in this stub, which plays no show or exit animation; in FlycoDialog
        // dismiss runs the exit animation first and superDismiss skips it.
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = dp(10);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setBackground(rounded(lvBgColor));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSizeSp);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setBackground(rounded(titleBgColor));
            titleView.setMinHeight(dp(48));
            block.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#D7D7D9"));
            block.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        ListView listView = new ListView(context);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setDivider(new ColorDrawable(Color.parseColor("#D7D7D9")));
        listView.setDividerHeight(1);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(new ItemAdapter());
        if (layoutAnimation != null) {
            listView.setLayoutAnimation(layoutAnimation);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        block.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(block, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackground(rounded(lvBgColor));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelLp.topMargin = dp(7);
        root.addView(cancel, cancelLp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(5));
        return drawable;
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One TextView row per item string. */
    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            row.setText(items[position]);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(itemTextColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            row.setMinHeight(dp(48));
            return row;
        }
    }
}
