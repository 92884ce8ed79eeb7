/*
 * Parses the trimmed text as the match card count and saves it on the user: " 12 " stores 12, and
 * a non-number changes nothing.
 */
package com.lib.connect.fragment

import com.lib.common.utils.LiveUtils

class MatchCountAction : (String) -> Unit {
    override fun invoke(text: String) {
        val count = text.trim().toIntOrNull() ?: return
        LiveUtils.saveUser(LiveUtils.getUser().apply { matchCardNum = count })
    }

    companion object {
        @JvmField
        val instance = MatchCountAction()
    }
}
