/*
 * A numeric EditText for six-digit codes that hides its own text and cursor and instead draws a
 * row of six boxes, with one dot per typed digit. A length filter caps input at six characters. A
 * text watcher redraws on every change and calls inputFinish when the length reaches six.
 * inputFinish forwards to the listener from setOnFinishInput, and subclasses override it to call
 * their own listener types.
 */
package com.dalnelix.studentonline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dalnelix.studentonline.activity.passwordActivity;

/**
 * 6 位数字密码输入框：画 6 个格子，每输一位显示一个圆点，输满 6 位回调 OnPasswordInputFinish
 */
public class PasswordView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private passwordActivity.OnPasswordInputFinish mOnFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input past six characters is dropped, so six is the longest length the watcher can see.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // A transparent background removes the default EditText background, so only the drawn
        // boxes show.
        setBackgroundColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws on every change so the dot count follows the text, including deletions.
                invalidate();
                // Fires each time the text becomes six long, so deleting a digit and typing it
                // again calls inputFinish again.
                if (s.length() == LENGTH) {
                    inputFinish();
                }
            }
        });
    }

    public String getStrPassword() {
        // Gives an empty string rather than null when there is no text, so onDraw can always take
        // its length.
        return getText() == null ? "" : getText().toString();
    }

    public void setOnFinishInput(passwordActivity.OnPasswordInputFinish onFinishInput) {
        mOnFinishInput = onFinishInput;
    }

    /**
     * 输满 6 位：PasswordView1/2/3、PayPasswordView 各自回调自己的监听
     */
    protected void inputFinish() {
        // Nothing happens when no listener was set.
        if (mOnFinishInput != null) {
            mOnFinishInput.inputFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字和光标，只画格子和圆点
        float box = (float) getWidth() / LENGTH;
        float height = getHeight();
        int length = getStrPassword().length();
        for (int i = 0; i < LENGTH; i++) {
            // Each box spans the full height and one sixth of the width.
            canvas.drawRect(i * box, 0, (i + 1) * box, height, mBoxPaint);
            if (i < length) {
                // The dot radius is an eighth of the smaller of box width and height; a 600 px
                // wide, 80 px high view has 100 px boxes and a 10 px radius, centred in each box.
                canvas.drawCircle(i * box + box / 2, height / 2, Math.min(box, height) / 8, mDotPaint);
            }
        }
    }
}
