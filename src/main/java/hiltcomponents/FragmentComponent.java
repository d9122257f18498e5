package hiltcomponents;

/** Hilt's FragmentComponent under the name that the search fragments' injectors install in. */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
