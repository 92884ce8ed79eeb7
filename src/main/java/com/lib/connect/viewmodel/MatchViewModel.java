/*
 * Holds the ping token that the match ping callback writes, and starts background jobs through
 * ComponentScope to cancel a match or request one for a mode.
 */
package com.lib.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lib.common.component.ComponentScope;
import com.lib.common.entity.CallCommonParams;

public final class MatchViewModel extends ViewModel {
    public String pingToken = "";

    public final void cancelMatch(int mode) {
        ComponentScope.launch(this, new MatchViewModel$cancelMatch$1(mode, null), null, null, 14);
    }

    public final void matchUser(final int mode, final long matchId, final CallCommonParams callParams) {
        // The token is cleared before each new match request.
        pingToken = "";

        ComponentScope.launchTask(this, new MatchViewModel$matchUser$1(mode, matchId, callParams, this, null));
    }
}
