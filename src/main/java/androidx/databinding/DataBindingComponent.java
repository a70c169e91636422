package androidx.databinding;

/**
 * The per-app component interface that the Android data-binding build generates; this app's binding
 * adapters are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
