// Stand-in for recycler-view-divider's DividerDecoration (com.fondesa.recyclerviewdivider): a line (or space) under each item but the last.
package com.fondesa.recyclerviewdivider

import C.EdgeFlags
import C1.HorizontalInsets
import D0.DividerSize
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import f2.ValueHolder

/**
 * Handles only vertical lists, drawing below each item; the library also lays out horizontal and
 * grid dividers.
 */
class DividerDecoration(
    private val asSpace: Boolean,
    private val drawable: ValueHolder<Drawable>,
    private val insets: HorizontalInsets,
    private val size: DividerSize,
    private val tint: ValueHolder<Int?>,
    private val visibility: EdgeFlags,
    private val offsets: EdgeFlags,
    private val extra: Any?
) : RecyclerView.ItemDecoration() {
    private fun hasDivider(view: View, parent: RecyclerView, flags: EdgeFlags): Boolean {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        return if (last) flags.afterLast else flags.between
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent, offsets)) outRect.bottom = size.height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (asSpace) return
        val d = drawable.value.mutate()
        tint.value?.let { d.setTint(it) }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, visibility)) continue
            val top = child.bottom + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            d.setBounds(parent.paddingLeft + insets.start, top, parent.width - parent.paddingRight - insets.end, top + size.height)
            d.draw(c)
        }
    }
}
