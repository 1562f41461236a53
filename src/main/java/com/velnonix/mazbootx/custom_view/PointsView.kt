/*
 * Shows a level track and stage badges from the points_view layout, reaching its children by ids
 * built from strings such as point3, line3, curve3 and stage2State. setLevel greys points, lines
 * and curves 1 to 25, then colours those up to the level. Each point gets a colour by level range
 * and each line and curve gets gold. setStage swaps the stage icons between tick, open padlock and
 * padlock. All changes are posted and run in the order they were queued.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.velnonix.R

class PointsView : FrameLayout {
//region init block
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.points_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.points_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.points_view, this)
    }
//endregion

    private val stagesColors = listOf(
        "#F65656",
        "#51CCA1",
        "#00AEEF",
        "#F65656",
        "#28E259",
        "#0092C8",
        "#D7BE10"
    )

    /**
     * Resets all tints, then tints points, lines and curves from 1 up to [level].
     */
    fun setLevel(level: Int) {
        // resetLevel posts its runnable before the one below, and posted runnables run in queue
        // order, so the grey reset happens before the tints.
        resetLevel()
        post {
            for (number in 1..level) {
                // The safe calls skip names with no matching view, so numbers with no view in the
                // layout change nothing.
                findViewByName("point$number")?.background?.setTint(colorForLevel(number))
                findViewByName("line$number")?.background?.setTint(Color.parseColor("#DBA819"))
                findViewByName("curve$number")?.background?.setTint(Color.parseColor("#DBA819"))
            }
        }
    }

    /*
    Marks stage (inStage - 1) and the ones before it as done, the next one as open
    and the remaining ones of 1..7 as locked.
     */
    fun setStage(inStage: Int) {
        post {
            // For inStage=3, stage 2 gets a tick, stage 3 an open padlock, stages 1 and 4 to 7 a
            // padlock, and stage 1 is then set to a tick as a done stage.
            val firstIndex = inStage - 1
            val currentStage = findViewByName("stage${firstIndex}State") as? AppCompatImageView
            val nextStage = findViewByName("stage${firstIndex + 1}State") as? AppCompatImageView
            val inactiveStages = (1..7).filter { it != firstIndex && it != firstIndex + 1 }
                .map { findViewByName("stage${it}State") as? AppCompatImageView }
            val doneStages = (firstIndex - 1 downTo 1)
                .map { findViewByName("stage${it}State") as? AppCompatImageView }

            currentStage?.setImageResource(R.drawable.ic_done_tick)
            nextStage?.setImageResource(R.drawable.ic_padlock_open)
            inactiveStages.forEach { it?.setImageResource(R.drawable.ic_padlock) }
            // Done stages are applied after the inactive ones, so their tick overrides the padlock
            // set just before.
            doneStages.forEach { it?.setImageResource(R.drawable.ic_done_tick) }
        }

    }

    private fun resetLevel() {
        post {
            // Greys every point, line and curve numbered 1 to 25.
            for (number in 1..25) {
                findViewByName("point$number")?.background?.setTint(Color.parseColor("#B6B6B6"))
                findViewByName("line$number")?.background?.setTint(Color.parseColor("#B6B6B6"))
                findViewByName("curve$number")?.background?.setTint(Color.parseColor("#B6B6B6"))
            }
        }
    }

    private fun findViewByName(name: String): View? {
        // getIdentifier returns 0 when no id of that name exists in the app's package, so the
        // method returns null instead of looking up.
        val resourceId = resources.getIdentifier(name, "id", context.packageName)

        if (resourceId == 0) return null
        return findViewById(resourceId)
    }

    /**
     * Picks a colour by level range; for example level 11 falls in 10..13 and uses the fourth
     * entry, and 22 or above falls to the last entry.
     */
    private fun colorForLevel(levelNumber: Int) =
        Color.parseColor(
            when (levelNumber) {
                in 1..3 -> stagesColors[0]
                in 4..6 -> stagesColors[1]
                in 7..9 -> stagesColors[2]
                in 10..13 -> stagesColors[3]
                in 14..17 -> stagesColors[4]
                in 18..21 ->  stagesColors[5]
                else -> stagesColors[6]
            }
        )
}
