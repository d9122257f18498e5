package callback

import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule

/** What AttributeSelectDialog reports when a row is tapped: the dialog's type and the attribute. */
interface AttributeSelectCallback {
    fun onAttributeSelected(type: Int, attribute: AttributeModule)
}
