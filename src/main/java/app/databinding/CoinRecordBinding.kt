/*
 * Fills a RecyclerView from a records StateFlow on the view model and keeps it in step with the
 * flow. onFieldChange() and invalidateAll() set bits in dirtyFlags under the object's lock, and
 * executeBindings() takes and clears them in one locked step before acting. When any of the low
 * three bits is set, the flow is registered again and its list goes to the adapter; the first such
 * pass also builds the adapter, a divider and an empty-state view. The headerView step runs only
 * when bit 4 is set.
 */
package app.databinding

import C.EdgeFlags
import C1.HorizontalInsets
import D0.DividerSize
import com.fondesa.recyclerviewdivider.DividerDecoration
import M6.ValueBox
import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.mine.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import f2.ValueHolder
import kotlinx.coroutines.flow.StateFlow
import adapter.CoinRecordAdapter
import x.DimensionExt

/**
 * Binds the coin record list. executeBindings() applies pending changes and hasPendingBindings()
 * reports whether any are waiting.
 */
class CoinRecordBinding(
    bindingComponent: Any?,
    view: View,
    appCompatTextView: AppCompatTextView,
    view2: View,
    smartRefreshLayout: SmartRefreshLayout,
    recyclerView: RecyclerView,
    view3: View
) : CoinRecordBindingBase(bindingComponent, view, appCompatTextView, view2, smartRefreshLayout, recyclerView, view3) {
    /**
     * Bit 1 is set by onFieldChange() when the records flow changes, and bit 4 by invalidateAll().
     * Guarded by this object's lock.
     */
    var dirtyFlags: Long = 0L

    override fun executeBindings() {
        val dirty: Long
        // Reading and clearing in one locked block means a bit set while this pass runs stays set
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }

        val viewModel = this.viewModel
        // Mask 7 covers bits 1, 2 and 4. After invalidateAll(), dirty is 4 and 4 and 7 is 4, so the list is
        // refilled.
        val changed = 7L and dirty
        val value = if (changed != 0L) {
            // With no view model, records is null, the registration is updated with null and value
            // stays null, so the adapter is given a null list.
            val records = viewModel?.records
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, records)
            // The flow's value must be a List or null; anything else throws ClassCastException
            // here.
            records?.value as List<*>?
        } else null

        if (changed != 0L) {
            val listView = recyclerView
            var adapter = listView.adapter
            // First bind: set up the adapter, the divider and the empty view
            if (adapter !is CoinRecordAdapter) {
                val newAdapter = CoinRecordAdapter()
                adapter = newAdapter
                val context = listView.context
                // Margins of 16 dp on each side and a 1 dp line, converted to pixels for the
                // current screen.
                val marginStart = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)
                val marginEnd = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)
                val dividerPx = com.blankj.utilcode.util.SizeUtils.dp2px(1.0f)
                val resources = context.resources
                // COMPLEX_UNIT_PX leaves the number unchanged, so the height is the 1 dp pixel
                // count from above, while the width is computed here from 1 dip.
                val dividerHeight = DimensionExt.toPxInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dividerPx.toFloat(), resources.displayMetrics)
                )
                val dividerSize = DividerSize()
                dividerSize.height = dividerHeight
                dividerSize.width = DimensionExt.toPxInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
                )
                val color = ContextCompat.getColor(context, 2131099768)
                val dividerDrawable = ValueHolder(ColorDrawable(color))
                // Reads a boolean theme attribute, false when the theme lacks it; each TypedArray
                // is recycled right after its single read.
                val flagArray = context.obtainStyledAttributes(intArrayOf(2130969843))
                val attrFlag = flagArray.getBoolean(0, false)
                flagArray.recycle()
                val margins = HorizontalInsets(marginStart, marginEnd)
                val colorArray = context.obtainStyledAttributes(intArrayOf(2130969848))
                // When the theme gives no colour state list, defaultColor is null and that null is
                // what gets wrapped.
                val defaultColor = colorArray.getColorStateList(0)?.defaultColor
                colorArray.recycle()
                val dividerColor = ValueHolder(defaultColor)
                val decoration = DividerDecoration(
                    attrFlag,
                    dividerDrawable,
                    margins,
                    dividerSize,
                    dividerColor,
                    EdgeFlags(true, false),
                    EdgeFlags(true, false),
                    ValueBox(2, false)
                )
                listView.removeItemDecoration(decoration)
                listView.addItemDecoration(decoration)
                // The adapter must be set before prepareEmptyView() and the recyclerView read
                // below, which throws until the adapter is attached to a RecyclerView.
                listView.adapter = adapter
                newAdapter.prepareEmptyView()
                val attachedView = newAdapter.recyclerView
                    ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
                // The empty-state view is centred text with a top drawable, 18 dp text and 14 dp
                // top padding, built with the attached list's context.
                val emptyView = AppCompatTextView(attachedView.context)
                emptyView.setCompoundDrawablesWithIntrinsicBounds(0, 2131755015, 0, 0)
                emptyView.setText(2131951807)
                emptyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
                emptyView.setTextColor(ContextCompat.getColor(emptyView.context, 2131099758))
                emptyView.gravity = Gravity.CENTER
                emptyView.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(14.0f), 0, 0)
                newAdapter.setEmptyView(emptyView)
            }
            val recordAdapter = adapter as CoinRecordAdapter
            // Later passes skip the setup and only swap the items; notifyDataSetChanged() redraws
            // every row, also when value is null.
            recordAdapter.items = value
            recordAdapter.notifyDataSetChanged()
        }
        // Bit 4 is set by invalidateAll() to force a full rebind
        if ((dirty and 4L) != 0L) {
            com.lib.common.utils.BindingAdapters.setStatusBarHeight(headerView)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces all flags with 4 alone. executeBindings() then refills the list and runs the headerView step.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only local field 0, the records flow, is watched; any other local field reports no
        // change.
        if (localFieldId != 0) {
            return false
        }
        // Any non-null obj that is not a StateFlow throws ClassCastException.
        obj as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.emptyView, 3)
            put(R.id.listView, 4)
            put(R.id.topLine, 5)
        }
    }
}
