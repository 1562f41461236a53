// Stand-in for TagsEditText (not served): an EditText whose tags are the comma or space separated words of its text.
package mabbas007.tagsedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class TagsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    val tags: List<String>
        get() = text?.split(',', ' ')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
