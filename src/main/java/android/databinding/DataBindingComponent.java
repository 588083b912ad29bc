package android.databinding;

/**
 * 数据绑定组件：通常由 data binding 编译器按应用生成。
 * 本应用没有实例级的 @BindingAdapter，所以没有成员。
 */
public interface DataBindingComponent {
}
