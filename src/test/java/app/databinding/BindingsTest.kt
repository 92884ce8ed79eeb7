package app.databinding

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UserProtocolSpan
import com.lib.connect.dialog.VipSignDialog
import com.lib.mine.viewmodel.CoinRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inflatingBindingsFindTheirViews() {
        assertEquals(R.id.about_info_view, AboutBinding.inflate(inflater).aboutInfoView.id)
        assertEquals(R.id.message_view, AnchorCallBinding.inflate(inflater).messageView.id)
        assertEquals(R.id.close_icon, AnchorHeaderBinding.inflate(inflater).closeIcon.id)
        ConstraintRootBinding.inflate(inflater)
        ContainerBinding.inflate(inflater)
        assertEquals(R.id.pay_view, PayMethodBinding.inflate(inflater).payView.id)
        assertEquals(R.id.view_invisible, ProgressBinding.inflate(inflater).rootView.getChildAt(2).id)
        assertEquals(R.id.scroll_container, ScrollProfileBinding.inflate(inflater).container.id)
        assertEquals(R.id.secondary_button, ShapeButtonsBinding.inflate(inflater).secondaryButton.id)
        assertEquals(R.id.title_bar_view, TitleBarBinding.inflate(inflater).titleView.id)
        assertEquals(R.id.title_bar, TitleBinding.inflate(inflater).titleView.id)
        assertEquals(R.id.separator, TwoImageTextBinding.inflate(inflater).separator.id)
        // The include's root carries the include's id, and its own binding finds the avatar views.
        val segment = VideoSegmentBinding.inflate(inflater)
        assertEquals(R.id.avatar_count_text, segment.includedBinding.countText.id)
        assertEquals(R.id.thumbnail_image, segment.thumbnailImage.id)
    }

    @Test
    fun bindOnlyBindingsFindTheirViews() {
        val root = inflater.inflate(R.layout.binding_views, null)
        assertEquals(R.id.message_view, AnchorInfoBinding.bind(root).messageView.id)
        assertEquals(R.id.cost, LottieStatusBinding.bind(root).cost.id)
        assertEquals(R.id.tag_view, CircleAvatarBinding.bind(root).tagView.id)
        assertEquals(R.id.icon_fifth, IconBarBinding.bind(root).iconFifth.id)
        assertEquals(R.id.icon_label_text, IconLabelBinding.bind(root).labelText.id)
        assertEquals(R.id.recycler, ImageRecyclerBinding.bind(root).recycler.id)
        assertEquals(R.id.text, ImageTextBinding.bind(root).text.id)
        assertEquals(R.id.text_two, ImageTextPairBinding.bind(root).textTwo.id)
        assertEquals(R.id.indicator, IndicatorBinding.bind(root).indicator.id)
        assertEquals(R.id.selection, ProfileBinding.bind(root).footer.id)
        assertEquals(R.id.loading_bar, RoundedCoverBinding.bind(root).loadingBar.id)
        assertEquals(R.id.second_text, TextPairBinding.bind(root).textTwo.id)
    }

    @Test
    fun missingViewIsNamedByTheError() {
        val root = FrameLayout(context).apply { addView(View(context)) }
        try {
            AboutBinding.bind(root)
            fail()
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.selretor.meet:id/about_info_view", e.message)
        }
    }

    @Test
    fun vipSignDialogBindsShapeButtonsWithBothLinks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = VipSignDialog(activity, 2)
        dialog.show()
        val binding = dialog.holder as ShapeButtonsBinding
        val text = binding.messageText.text as Spanned
        assertEquals(2, text.getSpans(0, text.length, UserProtocolSpan::class.java).size)
        assertTrue(binding.primaryButton.hasOnClickListeners() && binding.secondaryButton.hasOnClickListeners())
    }

    @Test
    fun coinRecordsShowEmptyViewThenOneRowPerRecord() {
        val root = inflater.inflate(R.layout.mine_coin_record, null)
        val binding = CoinRecordBinding(
            null, root, root.requireViewById<AppCompatTextView>(R.id.emptyView), root.requireViewById<View>(R.id.headerView),
            root.requireViewById<SmartRefreshLayout>(R.id.refreshLayout), root.requireViewById<RecyclerView>(R.id.listView),
            root.requireViewById<View>(R.id.topLine)
        )
        val model = CoinRecordViewModel()
        binding.viewModel = model
        idle()
        val list = binding.recyclerView
        assertEquals(1, list.childCount)
        assertEquals(context.getString(R.string.coin_record_empty), (list.getChildAt(0) as TextView).text.toString())

        model.records.value = listOf("+100 recharge", "-20 call")
        idle()
        assertEquals(2, list.childCount)
        assertEquals("-20 call", (list.getChildAt(1) as TextView).text.toString())
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)
        val divider = com.blankj.utilcode.util.b_2.c(1.0f)
        assertEquals(list.getChildAt(0).bottom + divider, list.getChildAt(1).top)
        assertEquals(list.getChildAt(1).bottom, list.measuredHeight)
    }
}
