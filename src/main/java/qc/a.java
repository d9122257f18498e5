package qc;

/** Hilt's ActivityComponent under the short name that the tree's @InstallIn annotations use. */
public interface a extends dagger.hilt.android.components.ActivityComponent {
}
