/*
 * A coroutine body for cancelling a match. It keeps the mode, and invoke calls the suspend
 * runCancelMatch with the given continuation. It returns either the finished result or the
 * coroutine suspension marker.
 */
package com.lib.connect.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MatchViewModel$cancelMatch$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int mode;

    public MatchViewModel$cancelMatch$1(int mode, Continuation<?> completion) {
        this.mode = mode;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return MatchRequestsKt.runCancelMatch(mode, continuation);
    }
}
