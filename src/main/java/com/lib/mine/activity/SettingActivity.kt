/*
 * Inflates the about layout and hands clicks on its about-info row to ClickDispatcher, which
 * receives the row and this activity.
 */
package com.lib.mine.activity

import android.app.Activity
import android.os.Bundle
import app.databinding.AboutBinding
import app.dispatch.ClickDispatcher

/** Settings: the title bar and the delete-account row. */
class SettingActivity : Activity() {
    /**
     * Set in onCreate before any listener can fire.
     */
    lateinit var binding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.aboutInfoView.setOnClickListener(ClickDispatcher(15, binding.aboutInfoView, this))
    }
}
