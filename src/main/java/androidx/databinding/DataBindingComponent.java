package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: one getter per class of instance binding
 * adapters. The app has none.
 */
public interface DataBindingComponent {
}
