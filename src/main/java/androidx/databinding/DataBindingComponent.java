package androidx.databinding;

/**
 * The component handed to generated bindings. Every binding adapter of this app is static, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
