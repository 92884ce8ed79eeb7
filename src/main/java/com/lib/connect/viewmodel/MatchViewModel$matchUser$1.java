/*
 * A coroutine body for starting a match. It captures the mode, match id, call parameters and view
 * model, and invoke passes them with the given continuation to the suspend runMatch. The returned
 * object is either the finished result or the suspension marker, in which case the continuation is
 * resumed later.
 */
package com.lib.connect.viewmodel;

import com.lib.common.entity.CallCommonParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MatchViewModel$matchUser$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int mode;
    private final long matchId;
    private final CallCommonParams callParams;
    private final MatchViewModel viewModel;

    public MatchViewModel$matchUser$1(int mode, long matchId, CallCommonParams callParams, MatchViewModel viewModel, Continuation<?> completion) {
        this.mode = mode;
        this.matchId = matchId;
        this.callParams = callParams;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return MatchRequestsKt.runMatch(mode, matchId, callParams, viewModel, continuation);
    }
}
