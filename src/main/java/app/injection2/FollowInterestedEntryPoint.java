/*
 * Declares the Hilt entry point installed in AppComponent. Its one method asks that component to
 * inject a FollowInterestedActivity, and InjectableFollowInterestedActivity calls it from
 * inject().
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.FollowInterestedActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = FollowInterestedActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface FollowInterestedEntryPoint {
  void injectFollowInterestedActivity(FollowInterestedActivity activity);
}
