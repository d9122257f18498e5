package component;

/**
 * The @InstallIn target of the activity entry points: an activity's generatedComponent() is the activity
 * component, so this is Hilt's ActivityComponent under another name.
 */
public interface AppComponent extends dagger.hilt.android.components.ActivityComponent {
}
