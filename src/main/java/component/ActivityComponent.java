package component;

/** Hilt's ActivityComponent under the name that hilt/BaseHiltModule installs in. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
