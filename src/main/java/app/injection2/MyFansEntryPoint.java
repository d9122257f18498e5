/*
 * Declares the Hilt entry point installed in AppComponent for injecting a MyFansActivity;
 * InjectableMyFansActivity calls its method.
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.MyFansActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = MyFansActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface MyFansEntryPoint {
  void injectMyFansActivity(MyFansActivity activity);
}
