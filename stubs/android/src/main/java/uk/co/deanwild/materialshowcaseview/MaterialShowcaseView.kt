// Stand-in for MaterialShowcaseView (not served): a plain full-window overlay with the content text and a dismiss text;
// a single-use id is remembered in SharedPreferences so the item shows once.
package uk.co.deanwild.materialshowcaseview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

class MaterialShowcaseView private constructor(private val activity: Activity) : FrameLayout(activity) {
    private val content = TextView(activity).apply { setTextColor(Color.WHITE) }
    private val dismiss = TextView(activity).apply { setTextColor(Color.WHITE) }
    private var singleUseId: String? = null
    private var delayMillis = 0L
    internal var onDismissed: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.argb(0xDD, 0, 0, 0))
        isClickable = true
        val pad = (24 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(content)
            addView(dismiss.apply { setPadding(0, pad, 0, 0) })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        dismiss.setOnClickListener { hide() }
    }

    private fun prefs() = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    internal fun show(delay: Long = delayMillis) {
        if (singleUseId?.let { prefs().getBoolean(it, false) } == true || activity.isFinishing) {
            onDismissed?.invoke()
            return
        }
        val decor = activity.window.decorView as ViewGroup
        decor.postDelayed({ decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }, delay)
    }

    private fun hide() {
        singleUseId?.let { prefs().edit().putBoolean(it, true).apply() }
        (parent as? ViewGroup)?.removeView(this)
        onDismissed?.invoke()
    }

    class Builder(activity: Activity) {
        private val view = MaterialShowcaseView(activity)

        /**
         * This stub ignores the target and shows a plain overlay with no highlight, unlike the
         * library, which draws its showcase shape around the target view.
         */
        fun setTarget(target: View) = this

        fun setDismissText(@StringRes dismissText: Int) = apply { view.dismiss.setText(dismissText) }

        fun setContentText(text: CharSequence) = apply { view.content.text = text }

        fun setContentTextSize(unit: Int, size: Float) = apply { view.content.setTextSize(unit, size) }

        fun setDismissTextSize(unit: Int, size: Float) = apply { view.dismiss.setTextSize(unit, size) }

        fun setDismissTextColor(color: Int) = apply { view.dismiss.setTextColor(color) }

        fun singleUse(showcaseId: String) = apply { view.singleUseId = showcaseId }

        fun setDelay(delayInMillis: Int) = apply { view.delayMillis = delayInMillis.toLong() }

        fun build() = view
    }

    companion object {
        internal const val PREFS = "material_showcaseview_prefs"
    }
}

class ShowcaseConfig {
    var delay = -1L
        private set

    fun setDelay(delay: Long) {
        this.delay = delay
    }
}

/**
 * This stub ignores sequenceId, so the sequence as a whole is not remembered; in the library, this
 * id keeps the sequence from showing more than once.
 */
class MaterialShowcaseSequence(activity: Activity, sequenceId: String) {
    private val items = mutableListOf<MaterialShowcaseView>()
    private var config: ShowcaseConfig? = null

    fun setConfig(config: ShowcaseConfig) {
        this.config = config
    }

    fun addSequenceItem(item: MaterialShowcaseView) = apply { items.add(item) }

    fun start() {
        showNext(0)
    }

    private fun showNext(index: Int) {
        val item = items.getOrNull(index) ?: return
        item.onDismissed = { showNext(index + 1) }
        val delay = config?.delay ?: -1L
        if (delay >= 0) item.show(delay) else item.show()
    }
}
