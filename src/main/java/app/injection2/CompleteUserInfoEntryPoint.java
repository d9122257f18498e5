/*
 * Declares the Hilt entry point installed in AppComponent. Through it, that component fills the
 * injectable members of a CompleteUserInfoActivity, and InjectableCompleteUserInfoActivity invokes
 * it.
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.CompleteUserInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = CompleteUserInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface CompleteUserInfoEntryPoint {
  void injectCompleteUserInfoActivity(CompleteUserInfoActivity activity);
}
