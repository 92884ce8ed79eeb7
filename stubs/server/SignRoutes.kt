// Stand-in for the app's backend server: the daily sign-in calendar, kept per user.
package server

import java.time.LocalDate

object SignRoutes {
    private val dayCoins = intArrayOf(10, 10, 20, 20, 30, 30, 50)
    private val bonusDays = intArrayOf(3, 6, 7)
    private val bonusCoins = intArrayOf(30, 60, 100)

    private fun signedToday(u: ServerUser) = u.extra["lastSignDate"] == LocalDate.now().toString()

    /** Days signed in the current 7-day cycle; a full cycle starts over on the next day. */
    private fun signDays(u: ServerUser): Int {
        val days = u.extra["signDays"] as Int? ?: 0
        return if (days >= 7 && !signedToday(u)) 0 else days
    }

    private fun isVip(u: ServerUser) = u.fields.get("vip")?.takeIf { !it.isJsonNull }?.asBoolean == true

    private fun signData(u: ServerUser): Map<String, Any> {
        val days = signDays(u)
        return mapOf(
            "isShow" to !signedToday(u),
            "isLock" to !isVip(u),
            "signDays" to days,
            "taskList" to dayCoins.mapIndexed { i, num -> mapOf("day" to i + 1, "num" to num, "isSign" to (i < days)) },
            "rwdList" to bonusDays.mapIndexed { i, day -> mapOf("day" to day, "num" to bonusCoins[i], "isSign" to (days >= day)) }
        )
    }

    fun register() {
        AppServer.route("/sign/info") { c -> signData(c.requireUser()) }
        AppServer.route("/sign/sign_in") { c ->
            val u = c.requireUser()
            if (!isVip(u)) throw ApiError(403, "VIP only")
            if (!signedToday(u)) {
                val days = signDays(u) + 1
                u.extra["signDays"] = days
                u.extra["lastSignDate"] = LocalDate.now().toString()
                val bonus = bonusDays.indexOf(days).let { if (it >= 0) bonusCoins[it] else 0 }
                val balance = u.fields.get("coinBalance")?.asInt ?: 0
                u.fields.addProperty("coinBalance", balance + dayCoins[days - 1] + bonus)
            }
            signData(u)
        }
    }
}
