/*
 * Declares the Hilt entry point installed in AppComponent. Its method injects a
 * ModifyNameActivity, and InjectableModifyNameActivity calls it from inject().
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.ModifyNameActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = ModifyNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface ModifyNameEntryPoint {
  void injectModifyNameActivity(ModifyNameActivity activity);
}
