package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app's binding adapters. The app's
 * layouts use no custom binding adapters, so it has no members; bindings accept null for it.
 */
public interface DataBindingComponent {
}
