package app.live.route

import K8.l_2

import com.alibaba.android.arouter.facade.Postcard

/**
 * 路由初始化载荷：写入用户 uid。
 */
class UidRouteInitializer(
    val uid: Int,
) : l_2 {
    /**
     * The uid is stored as its decimal string, so 42 becomes "42".
     */
    override fun invoke(invoke: Any?): Any? {
        (invoke as Postcard).withString("data_uid", uid.toString())
        return A8.g_2.a
    }
}
