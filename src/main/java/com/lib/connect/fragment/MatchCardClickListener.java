/*
 * Handles taps on a match card, choosing its action by a mode fixed at construction. Mode 0
 * reports a "next" event, moves the fragment to the next match and dismisses the card. Mode 1
 * reports a say-hi event and runs a route action. Any other mode either runs an unlock route when
 * membership is locked or opens the anchor info page for the current match user. Each branch runs
 * only after a per-view interval check and records the press time before acting, reading the
 * fragment's bot id, match list and current index.
 */
package com.lib.connect.fragment;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.lib.common.kotlin_ext.ClickDebounce;
import com.lib.common.utils.DataReportUtil;
import com.lib.connect.entity.MatchUserInfo;

import anchor.AnchorInfoCallback;
import membership.MembershipChecker;
import core.Logger;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MatchCardClickListener implements View.OnClickListener {
    public final View view;
    public final MatchSuccessFragment fragment;
    /**
     * 0 picks the next-match branch, 1 the say-hi branch, and any other value the unlock or
     * profile branch.
     */
    public final int mode;

    /**
     * The stored view, not the clicked view passed to onClick, is the key for every interval check
     * and recorded press time.
     */
    public MatchCardClickListener(final ViewGroup view, final MatchSuccessFragment fragment, final int mode) {
        this.mode = mode;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final long nextPressTime = SystemClock.uptimeMillis();
                // Runs only when ClickExt.sinceLastClick for this view exceeds 1000 ms, or always for Checkable
                // views; recording the press time first lets a quick repeat tap fall through.
                if (com.lib.common.kotlin_ext.ClickExt.sinceLastClick(nextPressTime, view) > 1000L || view instanceof Checkable) {
                    ClickDebounce.recordClick(nextPressTime, view);
                    DataReportUtil sharedInstance = DataReportUtil.INSTANCE;
                    DataReportUtil.report(sharedInstance, MapsKt.mapOf(new Pair("action", "match_bot_matchcard_next_click"), new Pair("bot_id", fragment.getBotId())));
                    fragment.nextMatch();
                    fragment.dismissCard();
                }
                break;
            }
            case 1: {
                final long sayHiPressTime = SystemClock.uptimeMillis();
                if (com.lib.common.kotlin_ext.ClickExt.sinceLastClick(sayHiPressTime, view) > 1000L || view instanceof Checkable) {
                    ClickDebounce.recordClick(sayHiPressTime, view);
                    DataReportUtil sharedInstance = DataReportUtil.INSTANCE;
                    DataReportUtil.report(sharedInstance, MapsKt.mapOf(new Pair("action", "match_bot_matchcard_sayhi"), new Pair("bot_id", fragment.getBotId())));
                    // The unlock path builds the same task type with 1 instead of 0, so the int
                    // decides what the task does once the route action runs.
                    com.lib.common.utils.RouteUtils.runRouteAction(6, new MatchSuccessTask(fragment, 0), "match_sayhi");
                }
                break;
            }
            default: {
                final long clickTime = SystemClock.uptimeMillis();
                // This branch waits only 500 ms instead of 1000 ms, so a second tap 700 ms later
                // runs here but would be dropped in modes 0 and 1.
                if (com.lib.common.kotlin_ext.ClickExt.sinceLastClick(clickTime, view) > 500L || view instanceof Checkable) {
                    ClickDebounce.recordClick(clickTime, view);
                    // When locked, only the unlock route runs and the profile page is not opened.
                    if (MembershipChecker.isLocked(0)) {
                        Logger.log("MATCH_MEMBERS_SHIP_DIALOG===>viewOtherVideoParentClick=uid=" + fragment.getBotId());
                        com.lib.common.utils.RouteUtils.runRouteAction(6, new MatchSuccessTask(fragment, 1), "match_unlock");
                    } else {
                        try {
                            ArrayList users = fragment.matchUsers;
                            // A null list gives a null info, while an index outside the list
                            // throws and is caught below, so nothing opens.
                            MatchUserInfo info = users != null ? (MatchUserInfo) users.get(fragment.currentIndex) : null;
                            Integer uid = info != null ? info.getUid() : null;
                            // Only a uid of -1 skips navigation; a null uid still navigates and is
                            // passed to AnchorInfoCallback as null.
                            if (uid == null || uid.intValue() != -1) {
                                com.lib.common.utils.RouteUtils.navigate("/me/anchor_info", "matchsuccess", new AnchorInfoCallback(uid, 15), 6);
                            }
                        } catch (Throwable ignored) {
                            // any failure while opening the anchor page is dropped
                        }
                    }
                }
                break;
            }
        }
    }
}
