package androidx.databinding;

/**
 * Empty: every binding adapter in this app is static, so the component holds no adapter instances.
 */
public interface DataBindingComponent {
}
