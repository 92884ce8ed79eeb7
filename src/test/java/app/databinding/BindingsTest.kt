/*
 * Robolectric tests for view bindings. One checks the error a binding raises when a required child
 * is absent. The other wires a coin-record binding to its view model and checks the list's rows
 * and layout. idle drains the main looper so that posted LiveData and adapter updates land before
 * the assertions.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.mine.viewmodel.CoinRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun missingViewIsNamedByTheError() {
        // The root's only child has no id, so bind finds no about_info_view and must throw; the
        // message carries the full resource name in the form package:id/name.
        val root = FrameLayout(context).apply { addView(View(context)) }
        try {
            AboutBinding.bind(root)
            fail()
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.selretor.meet:id/about_info_view", e.message)
        }
    }

    @Test
    fun coinRecordsShowEmptyViewThenOneRowPerRecord() {
        val root = inflater.inflate(R.layout.mine_coin_record, null)
        // The binding is built by hand, with a null first argument, from views looked up in the
        // inflated layout.
        val binding = CoinRecordBinding(
            null, root, root.requireViewById<AppCompatTextView>(R.id.emptyView), root.requireViewById<View>(R.id.headerView),
            root.requireViewById<SmartRefreshLayout>(R.id.refreshLayout), root.requireViewById<RecyclerView>(R.id.listView),
            root.requireViewById<View>(R.id.topLine)
        )
        val model = CoinRecordViewModel()
        binding.viewModel = model
        idle()
        val list = binding.recyclerView
        // The model's records are still unset here, so the list shows a single row holding the
        // empty-state text.
        assertEquals(1, list.childCount)
        assertEquals(context.getString(R.string.coin_record_empty), (list.getChildAt(0) as TextView).text.toString())

        model.records.value = listOf("+100 recharge", "-20 call")
        idle()
        assertEquals(2, list.childCount)
        assertEquals("-20 call", (list.getChildAt(1) as TextView).text.toString())
        // An exact width of 480 with an unspecified height lets the list size to its content. The
        // checks below then require a 1 dp gap between the two rows and no space after the last
        // row.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)
        val divider = com.blankj.utilcode.util.SizeUtils.dp2px(1.0f)
        assertEquals(list.getChildAt(0).bottom + divider, list.getChildAt(1).top)
        assertEquals(list.getChildAt(1).bottom, list.measuredHeight)
    }
}
