/*
 * Fills an ARouter Postcard with extras before navigation and picks the data source by branch.
 * Branch 0 reads a VideoPreviewActivity's previewData, branch 2 reads an AlbumPreviewActivity's,
 * and any other branch except 1 reads a UserInfo. Each of these writes the same three keys, so the
 * destination reads one set of extras whatever the source. Branch 1 is what the second constructor
 * builds, and it touches no Postcard.
 */
package app.live.route

import O9.H_2
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import com.alibaba.android.arouter.facade.Postcard
import com.lib.common.entity.CallCommonParams
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.login.UserInfo
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.activity.VideoPreviewActivity

/**
 * 路由初始化载荷：除 [branch] 为 1 的分支外，向路由写入点击 id、通话用户信息与通话参数。
 */
class LiveCallRouteInitializer private constructor(
    val branch: Int,
    val clickId: Any?,
    /**
     * 目标对象。
     */
    val target: Any?,
    val commonParams: Any?,
) : (Any?) -> Any? {

    /**
     * The public entry, used with branch 0 by CallStartTask; it only reorders its arguments for
     * the private constructor.
     */
    constructor(clickId: String, target: Any, commonParams: CallCommonParams, branch: Int) :
        this(branch, clickId, target, commonParams)

    /**
     * Stores typeConstructor in clickId, arguments in target and attributes in commonParams; flag
     * is not kept.
     */
    constructor(attributes: H_2, typeConstructor: TypeConstructor, arguments: List<*>, flag: Boolean) :
        this(1, typeConstructor, arguments, attributes)

    override fun invoke(invoke: Any?): Any? = when (branch) {
        0 -> {
            (invoke as Postcard).withString("data_click_id", clickId as String)
            (target as VideoPreviewActivity).apply {

                // previewData!! throws NullPointerException if the preview has no data, while
                // isRobot and robotType fall back to false and an empty string; "call" and false
                // are fixed in every branch.
                invoke.withParcelable(
                    "data_live_user_info",
                    LiveUser(
                        previewData!!.age,
                        previewData!!.headImage,
                        previewData!!.nickName,
                        previewData!!.uid,
                        previewData!!.userCountry,
                        "call",
                        false,
                        previewData?.isRobot ?: false,
                        previewData?.robotType ?: "",
                        previewData!!.costPer,
                    ),
                )
                // The same key is used in all three writing branches, so the destination reads the
                // call parameters from one place.
                invoke.withParcelable("data_call_common_params", commonParams as CallCommonParams)
            }
            Unit
        }
        1 -> {
            // invoke is only cast to KotlinTypeRefiner. This branch returns null, unlike the others.
            invoke as KotlinTypeRefiner
            (clickId as TypeConstructor).declarationDescriptor
            null
        }
        2 -> {
            (invoke as Postcard).withString("data_click_id", clickId as String)
            (target as AlbumPreviewActivity).apply {

                // Unlike branch 0, previewData is used here without null checks, and isRobot and
                // robotType pass through unchanged.
                invoke.withParcelable(
                    "data_live_user_info",
                    LiveUser(
                        previewData.age,
                        previewData.headImage,
                        previewData.nickName,
                        previewData.uid,
                        previewData.userCountry,
                        "call",
                        false,
                        previewData.isRobot,
                        previewData.robotType,
                        previewData.costPer,
                    ),
                )
                invoke.withParcelable("data_call_common_params", commonParams as CallCommonParams)
            }
            Unit
        }
        else -> {
            (invoke as Postcard).withString("data_click_id", clickId as String)
            (target as UserInfo).apply {

                // UserInfo supplies its own fields, with botType filling the robot-type slot.
                invoke.withParcelable(
                    "data_live_user_info",
                    LiveUser(
                        age,
                        headImage,
                        nickName,
                        uid,
                        userCountry,
                        "call",
                        false,
                        isRobot,
                        botType,
                        costPer,
                    ),
                )
                invoke.withParcelable("data_call_common_params", commonParams as CallCommonParams)
            }
            Unit
        }
    }
}
