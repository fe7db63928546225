package androidx.databinding;

/**
 * The component that a data-binding build generates to hand instance binding adapters to the
 * bindings. No layout of this app binds through an instance adapter, so it declares none.
 */
public interface DataBindingComponent {
}
