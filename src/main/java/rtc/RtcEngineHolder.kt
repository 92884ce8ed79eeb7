/*
 * Holds the app-wide RTC engine; init is synchronized so concurrent calls cannot create two
 * engines, and the field is volatile so other threads read its latest value.
 */
package rtc

import com.blankj.utilcode.util.Utils
import io.agora.rtc2.RtcEngine

/** The one RTC engine of the app, created by init with the config's app id. */
object RtcEngineHolder {
    @Volatile
    var rtcEngine: RtcEngine? = null
        private set

    /** A blank app id leaves no engine; otherwise the engine is created once. */
    @Synchronized
    fun init(appId: String) {
        if (appId.isBlank()) {
            rtcEngine = null
        } else if (rtcEngine == null) {
            rtcEngine = RtcEngine.create(Utils.getApp(), appId, null)
        }
    }

    fun leaveChannel() {
        // Does nothing when there is no engine.
        rtcEngine?.leaveChannel()
    }
}
