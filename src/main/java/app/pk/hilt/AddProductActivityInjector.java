package app.pk.hilt;

import com.welvodor.inohome.pk.ui.activity.AddProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * HiltAddProductActivity casts its component to this interface, so the component installed for
 * ActivityComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddProductActivity.class
)
public interface AddProductActivityInjector {
  void inject(AddProductActivity addProductActivity);
}
