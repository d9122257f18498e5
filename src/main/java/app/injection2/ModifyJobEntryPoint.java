/*
 * Declares the Hilt entry point installed in AppComponent. Its method injects a ModifyJobActivity,
 * and InjectableModifyJobActivity calls it from inject().
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.ModifyJobActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = ModifyJobActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface ModifyJobEntryPoint {
  void injectModifyJobActivity(ModifyJobActivity activity);
}
