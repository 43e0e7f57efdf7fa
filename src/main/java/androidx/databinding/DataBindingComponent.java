package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler writes; this app's bindings,
 * written by hand, use no binding adapters of instance scope, so it has no members.
 */
public interface DataBindingComponent {
}
