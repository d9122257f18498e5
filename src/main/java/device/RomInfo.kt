/*
 * A plain mutable holder for ROM and Android version details, and toString prints every field.
 */
package device

class RomInfo {
    var name: String? = null
    var uiVersion: String? = null
    var model: String? = null
    var androidVersion: Int = 0
    var androidVersionName: String? = null

    override fun toString(): String {
        return "RomInfo{name=$name, uiVersion=$uiVersion, model=$model, androidVersion=$androidVersion, androidVersionName=$androidVersionName}"
    }
}
