/*
 * Binds one BaseBean to a layout of a LinearLayout and three TextViews, showing the bean's
 * errcode, message and retcode. Setting the bean or invalidating sets bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, reads the bean and pushes the text into the views. The static inflate and bind
 * factories are the entry points, and bind rejects any root view whose tag does not name this
 * layout.
 */
package com.dalnelix.studentonline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnelix.studentonline.R;

public class ActivityDataBindingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mErrcodeView;
    @NonNull
    private final android.widget.TextView mMessageView;
    @NonNull
    private final android.widget.TextView mRetcodeView;
    // variables
    @Nullable
    private com.dalnelix.studentonline.network.model.BaseBean mBean;

    /**
     * Passes 0 local field observers to the superclass, so the bean is never observed: changing
     * its fields in place does not refresh the views until setBean or invalidateAll runs again.
     */
    public ActivityDataBindingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four bound views come back in layout order: index 0 is the container, 1 errcode, 2
        // message, 3 retcode; each tag is cleared once the reference is kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mErrcodeView = (android.widget.TextView) bindings[1];
        this.mErrcodeView.setTag(null);
        this.mMessageView = (android.widget.TextView) bindings[2];
        this.mMessageView.setTag(null);
        this.mRetcodeView = (android.widget.TextView) bindings[3];
        this.mRetcodeView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views show the initial bean state, which is null
        // until setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; executeBindings treats it the same as a bean
                // change because both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is between a setBean or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the bean variable, is handled; any other id returns false so the caller knows
        // the variable does not belong to this layout, and a non-BaseBean passed for id 1 fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 1: variable id of "bean"
        if (1 == variableId) {
            setBean((com.dalnelix.studentonline.network.model.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalnelix.studentonline.network.model.BaseBean Bean) {
        // The field is assigned before the flag is raised, so a rebind triggered by the flag
        // always sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 1 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.dalnelix.studentonline.network.model.BaseBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setBean arriving during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when bean is null: both codes become "0" through String.valueOf and
        // the message view gets null. For example, setBean(null) after a bean with errcode 5 makes
        // the errcode view read "0".
        int beanErrcode = 0;
        com.dalnelix.studentonline.network.model.BaseBean bean = mBean;
        int beanRetcode = 0;
        java.lang.String javaLangStringValueOfBeanErrcode = null;
        java.lang.String javaLangStringValueOfBeanRetcode = null;
        java.lang.String beanMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.errcode
                    beanErrcode = bean.errcode;
                    // read bean.retcode
                    beanRetcode = bean.retcode;
                    // read bean.message
                    beanMessage = bean.message;
                }


                // read String.valueOf(bean.errcode)
                javaLangStringValueOfBeanErrcode = java.lang.String.valueOf(beanErrcode);
                // read String.valueOf(bean.retcode)
                javaLangStringValueOfBeanRetcode = java.lang.String.valueOf(beanRetcode);
        }
        // Views are written only when bit 0x1 or 0x2 was set; a pass with no dirty bits touches
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mErrcodeView, javaLangStringValueOfBeanErrcode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMessageView, beanMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRetcodeView, javaLangStringValueOfBeanRetcode);
        }
    }

    @NonNull
    public static ActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityDataBindingBinding>inflate(inflater, R.layout.activity_data_binding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_data_binding, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDataBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the fixed layout tag; any other view, including one with no tag,
        // fails with a RuntimeException that shows the tag it found.
        if (!"layout/activity_data_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDataBindingBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
