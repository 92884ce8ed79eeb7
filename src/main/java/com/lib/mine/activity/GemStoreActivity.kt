/*
 * Lists coin packages in a three-column grid for the pay method picked in PayMethodView, and opens
 * PaymentDialog for a tapped package. initData loads the pay data; the method view then reports
 * its first method, whose payPackage fills the adapter, and the same list is kept in payDataList
 * for the dialog. The balance label is set at setup and refreshed on every coin-change event.
 */
package com.lib.mine.activity

import adapter.CoinPackageAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.PaymentDialog
import app.dispatch.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.EventBusHelper
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.PayViewModel
import databinding.ActivityGemStoreBinding
import listener.ThrottleItemClickListener

@Route(path = "/mine/gem_store")
class GemStoreActivity : BaseActivity() {
    var isSwitchOn = false
    private lateinit var viewBinding: ActivityGemStoreBinding
    private val mAdapter = CoinPackageAdapter(2)
    /**
     * Stays null until a non-empty pay list arrives; package clicks before then do nothing.
     */
    private var payDataList: List<PayData>? = null

    fun binding(): ActivityGemStoreBinding = viewBinding

    override fun setupView() {
        viewBinding = ActivityGemStoreBinding.inflate(layoutInflater)
        setContentView(viewBinding.rootView)
        binding().ivSwitch.setOnClickListener(ClickDispatcher(14, binding().ivSwitch, this))
        viewBinding.rvPackages.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvPackages.adapter = mAdapter
        viewBinding.payMethodView.setOnPayMethodSelect { mAdapter.setList(it.payPackage) }
        mAdapter.setOnItemClickListener(ThrottleItemClickListener(500L) { _, _, position ->
            val list = payDataList ?: return@ThrottleItemClickListener
            // The tapped grid position is passed on together with the full pay data list.
            PaymentDialog(this, list, position, "gemcenter", "gem_store", ReportData(fromSource = "gemcenter"), false, true).show()
        })
        showBalance()
    }

    override fun initData() {
        ViewModelProvider(this)[PayViewModel::class.java].loadPayData({}, { list ->
            if (list.isNullOrEmpty()) return@loadPayData
            payDataList = list
            viewBinding.payMethodView.upDataPayData(list, ReportData(fromSource = "gemcenter"), "gemcenter")
        })
    }

    override fun bindEvents() {
        EventBusHelper.with("event_live_user_coin_change").observe(this) { showBalance() }
    }

    private fun showBalance() {
        viewBinding.tvCoinBalance.text = LiveUtils.getUserInfo().coinBalance.toString()
    }
}
