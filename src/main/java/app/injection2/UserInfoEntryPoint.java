/*
 * Declares the Hilt entry point installed in AppComponent for injecting a UserInfoActivity;
 * InjectableUserInfoActivity calls its method.
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.UserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = UserInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface UserInfoEntryPoint {
  void injectUserInfoActivity(UserInfoActivity activity);
}
