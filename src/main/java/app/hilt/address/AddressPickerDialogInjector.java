package app.hilt.address;

import com.welvodor.inohome.base.widget.address.AddressPickerDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * HiltBaseFragment casts its component to this interface, so the component installed for
 * FragmentComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressPickerDialog.class
)
public interface AddressPickerDialogInjector {
  void inject(AddressPickerDialog addressPickerDialog);
}
