/*
 * Writes the integer uid onto a Postcard as the decimal string extra data_uid, so 42 becomes "42".
 */
package app.live.route

import com.alibaba.android.arouter.facade.Postcard

/**
 * 路由初始化载荷：写入用户 uid。
 */
class UidRouteInitializer(
    val uid: Int,
) : (Any?) -> Any? {
    override fun invoke(invoke: Any?): Any? {
        (invoke as Postcard).withString("data_uid", uid.toString())
        return Unit
    }
}
