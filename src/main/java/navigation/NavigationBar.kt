/*
 * Builds the bottom tabs in init and keeps the selection state. A tap calls setPosition, which
 * repaints every item's selected state and label color and then notifies the listener; the
 * animation settings are only stored for others to read.
 */
package navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.common.tab.MainTab
import com.selretor.meet.R

/** Bottom bar with one item (icon, label, red dot) per [MainTab]; a tap selects the item. */
class NavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnNavigationListener? = null
    private val items = ArrayList<View>()
    /**
     * Stays -1 until the first valid setPosition, so no tab is selected after construction.
     */
    var position = -1
        private set
    var tabAnimations: List<String> = emptyList()
        private set
    var customSwitchAnimation = false
        private set

    init {
        orientation = HORIZONTAL
        val icons = intArrayOf(R.drawable.ic_tab_match, R.drawable.ic_tab_nearby, R.drawable.ic_tab_chat, R.drawable.ic_tab_me)
        val labels = intArrayOf(R.string.tab_match, R.string.tab_nearby, R.string.tab_chat, R.string.tab_me)
        // Icon and label are taken by ordinal from four-element arrays, so MainTab must have at
        // most four entries, ordered to match these arrays.
        MainTab.entries.forEach { tab ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_nav_tab, this, false)
            item.requireViewById<ImageView>(R.id.navIcon).setImageResource(icons[tab.ordinal])
            item.requireViewById<TextView>(R.id.navLabel).setText(labels[tab.ordinal])
            item.setOnClickListener { setPosition(tab.ordinal) }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            items.add(item)
        }
    }

    fun setOnNavigationListener(l: OnNavigationListener?) {
        listener = l
    }

    fun setPosition(pos: Int) {
        // Out-of-range positions are ignored; choosing the current position again still repaints
        // and notifies the listener.
        if (pos !in items.indices) return
        position = pos
        items.forEachIndexed { i, item ->
            item.isSelected = i == pos
            item.requireViewById<TextView>(R.id.navLabel)
                .setTextColor(context.getColor(if (i == pos) R.color.nav_tab_selected else R.color.nav_tab_normal))
        }
        listener?.onNavigationItemSelected(pos)
    }

    fun setVisibilityWithAnim(visible: Boolean) {
        // Switches at once; with GONE the bar takes no layout space.
        visibility = if (visible) VISIBLE else GONE
    }

    fun setRedPoint(pos: Int, show: Boolean) {
        // A position outside the items does nothing.
        items.getOrNull(pos)?.requireViewById<View>(R.id.navDot)?.visibility = if (show) VISIBLE else GONE
    }

    fun setTabAnimations(anims: List<String>) {
        tabAnimations = anims
    }

    fun setCustomSwitchAnimation(on: Boolean) {
        customSwitchAnimation = on
    }
}
