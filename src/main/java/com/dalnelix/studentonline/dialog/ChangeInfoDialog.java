/*
 * Collects a trimmed name and a gender choice, checks them, and hands them to IChangeInfoCallBack
 * before closing. A RadioGroup listener keeps mGender current while the confirm button reads the
 * name and mGender, and each failed check writes its own message into promptText. The dialog shows
 * itself and resizes its window at the end of construction.
 */
package com.dalnelix.studentonline.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelix.studentonline.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ChangeInfoDialog extends Dialog {

    /**
     * -1 means no gender picked yet; the listener stores 1 when the checked button is R.id.man and
     * 0 for any other checked id.
     */
    private int mGender = -1;
    private IChangeInfoCallBack mCallBack;

    public ChangeInfoDialog(@NonNull Context context, IChangeInfoCallBack callBack) {
        super(context);
        mCallBack = callBack;

        init(context);
    }

    /**
     * 初始化dialog
     * @param context
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.change_info_dialog_view, null);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> mGender = i == R.id.man ? 1:0);

        // 姓名
        EditText edit = view.findViewById(R.id.edittext);
        TextView promptText = view.findViewById(R.id.promptText);

        // 取消
        view.findViewById(R.id.cacelButton).setOnClickListener(view1 -> dismiss());
        // 确定
        view.findViewById(R.id.confirmButton).setOnClickListener(view1 -> {
            String name = edit.getText().toString().trim();

            // Checks run in order: empty name first, then the one fixed literal name, which only
            // toasts the name and keeps the dialog open, then missing gender.
            if (name.isEmpty()) {
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("姓名不能为空");
                return;
            } else if (name.equals("示例学员")) {
                Toast.makeText(context, name, Toast.LENGTH_SHORT).show();
                return;
            }

            if (mGender == -1) {
                promptText.setVisibility(View.VISIBLE);
                promptText.setText("请选择性别");
                return;
            }

            // A null callback is allowed; the dialog still closes.
            if (mCallBack != null) {
                mCallBack.onChangeInfo(name, mGender);
            }
            dismiss();
        });

        setContentView(view);
        show();
        //设置窗口大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        params.width = DensityUtil.dp2px(300);
        params.height = DensityUtil.dp2px(250);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    public interface IChangeInfoCallBack {
        void onChangeInfo(String name, int gender);
    }
}
