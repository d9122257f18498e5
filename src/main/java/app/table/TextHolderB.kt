/*
 * Caches a TextView for reuse. It stays null until it is assigned.
 */
package app.table

import android.widget.TextView

class TextHolderB {
    var textView: TextView? = null
}
