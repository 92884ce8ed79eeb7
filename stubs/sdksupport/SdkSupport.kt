// Stand-in for a Facebook SDK support check (plain; no advertising identifiers here).
package sdksupport

import android.content.Context

object SdkSupport {
    class Identifiers(private val id: String?) {
        fun id(): String? = id
    }

    @JvmStatic
    fun enforceCustomTokensOff() {}

    @JvmStatic
    fun getIdentifiers(context: Context): Identifiers? = null
}
