package components;

/** Hilt's ActivityRetainedComponent (where a ViewModel's key module goes) under another name. */
public interface KeyComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
