package actions

import com.lib.common.utils.RouteUtils
import app.live.route.LiveCallRouteInitializer
import com.lib.common.entity.CallCommonParams
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.DataReportUtil
import java.util.UUID

/** Kind 4 calls the nearby user. */
class UserInfoAction(val user: UserInfo, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        val clickId = UUID.randomUUID().toString()
        DataReportUtil.sharedInstance.reportCallButtonClick("nearby", user.uid, user.status, clickId)
        val params = CallCommonParams("call", "nearby", user.uid, user.isRobot, user.botType ?: "", clickId)
        RouteUtils.navigate("/live/live", "nearby", LiveCallRouteInitializer(clickId, user, params, 3), 6)
        return Unit
    }
}
