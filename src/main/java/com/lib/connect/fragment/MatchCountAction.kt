package com.lib.connect.fragment

import com.lib.common.utils.LiveUtils

/** Debug: sets the user's match count to the typed number. */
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
