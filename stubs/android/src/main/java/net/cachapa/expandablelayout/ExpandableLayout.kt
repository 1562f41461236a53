// Stand-in for expandablelayout (not served): a FrameLayout that shows (expanded) or hides (collapsed, the default) its children.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var expanded = false
    val isExpanded: Boolean get() = expanded

    override fun onFinishInflate() {
        super.onFinishInflate()
        setExpanded(expanded)
    }

    fun setExpanded(expand: Boolean) {
        expanded = expand
        children.forEach { it.isVisible = expand }
    }

    fun toggle() = setExpanded(!expanded)

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)
}
