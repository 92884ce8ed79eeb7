/*
 * Runs one job chosen by taskType and casts its untyped fields to what that job needs, so a value
 * of the wrong type throws ClassCastException. Job 0 reports a call click and a call_start_click
 * event. It then routes to /live/live with a LiveCallRouteInitializer, which copies the same
 * request id and call parameters onto the route. Job 1 parses a delimited protobuf message, job 2
 * resolves a Java generic supertype, and the secondary constructors fix taskType at 0 and 3.
 */
package app.live.route

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.UtilKt

import Z8.P_2

import com.lib.common.entity.CallCommonParams
import com.lib.common.entity.toCallCommon
import com.lib.common.utils.DataReportUtil
import com.lib.mine.activity.VideoPreviewActivity
import com.lib.mine.widget.PayMethodView

import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.util.UUID

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * 按 [taskType] 分派的无参任务；0 为上报通话点击并跳转到直播通话页。
 */
class CallStartTask(
    val primary: Any?,
    val taskType: Int,
    val secondary: Any?,
    val activity: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (taskType) {
        0 -> {
            // One id is made per click and passed to both the click report and the route
            // initializer, which writes it as data_click_id so the report and the opened screen
            // can be matched.
            val requestId = UUID.randomUUID().toString()
            val report = DataReportUtil.sharedInstance
            val previewActivity = activity as VideoPreviewActivity
            // previewData is read with safe calls, so a missing preview reports a null uid and
            // status instead of throwing.
            report.reportCallButtonClick(
                primary as String,
                previewActivity.previewData?.uid,
                previewActivity.previewData?.status,
                requestId
            )
            // The same CallCommonParams instance feeds the event below and the route extras, so
            // both carry the same values.
            val toCallCommon: CallCommonParams =
                previewActivity.previewData.toCallCommon("user_call", secondary as String)
            val commonParams = toCallCommon.toMap()
            val eventMap = hashMapOf<String, Any?>("action" to "call_start_click")
            // putAll runs after the action entry is added, so an action key inside commonParams
            // would replace call_start_click.
            eventMap.putAll(commonParams)
            DataReportUtil.reportEvent(report, eventMap)
            com.lib.common.utils.RouteUtils.navigate(
                "/live/live",
                primary as String,
                LiveCallRouteInitializer(requestId, previewActivity, toCallCommon, 0),
                6
            )
            Unit
        }
        1 -> {
            // The extension registry comes from the scope's deserialization components and is
            // handed to the parser with the stream.
            val registry = ((activity as DeserializedMemberScope).c.components as DeserializationComponents).extensionRegistryLite
            (primary as kotlin.reflect.jvm.internal.impl.protobuf.Parser).parseDelimitedFrom(secondary as ByteArrayInputStream, registry)
        }
        2 -> {
            val owner = secondary as KClassImpl.Data
            val holder = activity as KClassImpl
            // The supertype's class must be a ClassDescriptor; otherwise this throws.
            val cls = (primary as KotlinType).constructor.declarationDescriptor
            if (cls !is ClassDescriptor) {
                throw KotlinReflectionInternalError("Supertype not a class: $cls")
            }
            val javaClass = UtilKt.toJavaClass(cls)
                ?: throw KotlinReflectionInternalError("Unsupported superclass of $owner: $cls")
            val jClass = holder.jClass
            // Taking the generic form keeps type arguments: for a class extending Base<String>,
            // genericSuperclass yields Base<String>, while superclass gives only Base.
            val javaType: Type =
                if (jClass.superclass == javaClass) {
                    jClass.genericSuperclass!!
                } else {
                    // getInterfaces and getGenericInterfaces list interfaces in the same
                    // declaration order, so the index found here picks the matching generic form.
                    val index = jClass.interfaces.indexOf(javaClass)
                    if (index < 0) {
                        throw KotlinReflectionInternalError("No superclass of $owner in Java reflection for $cls")
                    }
                    jClass.genericInterfaces[index]!!
                }
            javaType
        }
        3 -> c9.g_2(activity as c9.h_2, primary as N9.l_2, secondary as P_2)
        else -> {
            // Reached for every taskType other than 0 to 3; activity carries the icon list, which
            // is passed as the second argument.
            val icons = activity as List<String>
            (primary as PayMethodView).setImageIcon(secondary as List<String>, icons)
            Unit
        }
    }

    constructor(primary: String, activity: VideoPreviewActivity, secondary: String) :
        this(primary, 0, secondary, activity)

    constructor(activity: c9.h_2, primary: N9.l_2, secondary: P_2) :
        this(primary, 3, secondary, activity)
}
