/*
 * Declares a Hilt entry point installed in the fragment component whose one method injects
 * dependencies into an AttributeSelectDialog; HiltInjectedFragment casts its component to this
 * type to call it.
 */
package app.injection;

import com.welvodor.inohome.base.widget.attribute.dialog.AttributeSelectDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AttributeSelectDialog.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AttributeSelectDialogInjector {
  void inject(AttributeSelectDialog attributeSelectDialog);
}
