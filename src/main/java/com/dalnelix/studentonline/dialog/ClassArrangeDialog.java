package com.dalnelix.studentonline.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

/**
 * Every constructor ends in init, which calls show(), so creating the dialog also displays it.
 */
public class ClassArrangeDialog extends AlertDialog {
    /**
     * @param context
     */
    public ClassArrangeDialog(@NonNull Context context) {
        super(context);

        init(context);
    }

    /**
     * @param context
     * @param themeResId the resource ID of the theme against which to inflate
     *                   this dialog, or 0 to use the parent
     *                   {@code context}'s default alert dialog theme
     */
    protected ClassArrangeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init(context);
    }

    /**
     * @param context
     * @param cancelable
     * @param cancelListener
     */
    protected ClassArrangeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context);

    }

    private void init(Context context) {
        TextView textView = new TextView(context);
        textView.setText("heloo");
        // setView has to come before show(), because the dialog builds its content when it is
        // first shown.
        setView(textView);

        show();
    }
}
