/*
 * Declares the Hilt entry point installed in AppComponent for injecting a MyStarsActivity;
 * InjectableMyStarsActivity calls its method.
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.MyStarsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = MyStarsActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface MyStarsEntryPoint {
  void injectMyStarsActivity(MyStarsActivity activity);
}
