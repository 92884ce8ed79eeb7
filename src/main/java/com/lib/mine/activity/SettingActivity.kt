package com.lib.mine.activity

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch.ClickDispatcher
import com.lib.mine.widget.AboutInfoView
import com.selretor.meet.R

/** Settings: the delete-account row. */
class SettingActivity : Activity() {
    lateinit var deleteRow: AboutInfoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        deleteRow = AboutInfoView(this)
        deleteRow.addView(TextView(this).apply { setText(R.string.h6_delete_account) })
        root.addView(deleteRow)
        deleteRow.setOnClickListener(ClickDispatcher(15, deleteRow, this))
        setContentView(root)
    }
}
