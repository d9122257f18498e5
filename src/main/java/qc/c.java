package qc;

/** Hilt's FragmentComponent under the short name that the tree's @InstallIn annotations use. */
public interface c extends dagger.hilt.android.components.FragmentComponent {
}
