package qc;

/** Hilt's ActivityRetainedComponent under the short name that the tree's @InstallIn annotations use. */
public interface b extends dagger.hilt.android.components.ActivityRetainedComponent {
}
