/*
 * Maps layout ids and layout tags to the app's single data-binding class, and maps BR ids to their
 * names. getDataBinder builds ActivityDataBindingBinding only for R.layout.activity_data_binding.
 * It returns null for any other layout id and for every multi-view root. getLayoutId turns the one
 * known tag into that id and anything else into 0, and convertBrIdToString returns null for
 * unknown ids.
 */
package android.databinding;

import android.view.View;

import com.dalnelix.studentonline.BR;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.databinding.ActivityDataBindingBinding;

/**
 * 布局 id -> 绑定类：通常由 data binding 编译器按应用生成，library-1.3.1.aar 里没有。
 * 本应用只有 activity_data_binding 一个数据绑定布局。
 */
class DataBinderMapper {
    /** ViewDataBinding 的静态初始化会读取 */
    static final int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_data_binding) {
            return ActivityDataBindingBinding.bind(view, component);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return "layout/activity_data_binding_0".equals(tag) ? R.layout.activity_data_binding : 0;
    }

    public static String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.bean:
                return "bean";
            default:
                return null;
        }
    }
}
