/*
 * Declares the Hilt entry point installed in AppComponent. Its method injects a
 * ModifyCompanyActivity, and InjectableModifyCompanyActivity calls it from inject().
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.ModifyCompanyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = ModifyCompanyActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface ModifyCompanyEntryPoint {
  void injectModifyCompanyActivity(ModifyCompanyActivity activity);
}
