package components;

/** Hilt's ViewModelComponent (where a ViewModel's binds module goes) under another name. */
public interface BindsComponent extends dagger.hilt.android.components.ViewModelComponent {
}
