package component;

/** Hilt's ViewModelComponent under the name that hilt/MsgViewModelModule installs in. */
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
