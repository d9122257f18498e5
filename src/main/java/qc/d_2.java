package qc;

/** Hilt's ViewModelComponent under the short name that the tree's @InstallIn annotations use. */
public interface d_2 extends dagger.hilt.android.components.ViewModelComponent {
}
