/*
 * Handles the result of a match ping, taking p1 as UserMatchData and ignoring p2. It stores the
 * ping token on the view model and reports a success event. When the data holds a video answer
 * response, it reports that response's call id and starts the call with the match id and call
 * params captured at construction. It returns Unit.
 */
package com.lib.connect.viewmodel;

import kotlin.Unit;

import callback.Callback;

import com.lib.common.entity.CallCommonParams;
import com.lib.common.http.api.im.ImBusinessBean;
import com.lib.common.http.api.live.UserMatchData;
import com.lib.common.manager.CallManager;
import com.lib.common.utils.DataReportUtil;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MatchPingCallback implements Callback {
    public final MatchViewModel viewModel;
    public final long matchId;
    public final CallCommonParams callParams;

    public MatchPingCallback(
            MatchViewModel viewModel,
            long matchId,
            CallCommonParams callParams) {
        this.viewModel = viewModel;
        this.matchId = matchId;
        this.callParams = callParams;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        UserMatchData data = (UserMatchData) p1;

        // String.valueOf turns a null data or token into the text "null", so pingToken is then
        // "null" rather than empty.
        this.viewModel.pingToken = String.valueOf(data != null ? data.getPingToken() : null);

        DataReportUtil reporter = DataReportUtil.INSTANCE;
        // This event is reported even when data is null and no call starts.
        DataReportUtil.report(reporter, MapsKt.mapOf(new Pair("action", "dev_match_ping_success")));

        if (data != null && data.getResp() != null) {
            ImBusinessBean.Data.VideoAnswerRespDTO videoAnswerResp = data.getResp();
            if (videoAnswerResp != null) {
                DataReportUtil.report(reporter, MapsKt.mapOf(new Pair("action", "dev_match_ping_success_id"), new Pair("call_id", Integer.valueOf(videoAnswerResp.getCallID()))));
                CallManager.startCall(
                        videoAnswerResp,
                        "call",
                        this.matchId,
                        this.callParams
                );
            }
        }

        return Unit.INSTANCE;
    }
}
