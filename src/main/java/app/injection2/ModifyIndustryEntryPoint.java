/*
 * Declares the Hilt entry point installed in AppComponent. Through it, the component injects a
 * ModifyIndustryActivity, and InjectableModifyIndustryActivity is where it is called.
 */
package app.injection2;

import com.welvodor.inohome.user.ui.activity.userinfo.ModifyIndustryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import component.AppComponent;

@OriginatingElement(
    topLevelClass = ModifyIndustryActivity.class
)
@GeneratedEntryPoint
@InstallIn(AppComponent.class)
public interface ModifyIndustryEntryPoint {
  void injectModifyIndustryActivity(ModifyIndustryActivity activity);
}
