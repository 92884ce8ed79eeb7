/*
 * Builds the Me tab in code as a vertical column: the user info view, a gem store row that routes
 * to the store path with source me, and a settings row that starts SettingActivity. Nothing is
 * kept between views; each onCreateView builds a fresh tree.
 */
package com.lib.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.common.utils.RouteUtils
import com.lib.mine.activity.SettingActivity
import com.lib.mine.widget.MeInfoView
import com.selretor.meet.R
import androidx.fragment.app.Fragment

/** The Me tab: the user's info, the gem store and the settings. */
class MineFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        root.addView(MeInfoView(ctx))
        root.addView(TextView(ctx).apply {
            setText(R.string.gem_store)
            setOnClickListener { RouteUtils.navigate("/mine/gem_store", "me") }
        })
        root.addView(TextView(ctx).apply {
            setText(R.string.settings)
            // Started from the host activity, with the inflater's context for the intent.
            setOnClickListener { requireActivity().startActivity(Intent(ctx, SettingActivity::class.java)) }
        })
        return root
    }
}
