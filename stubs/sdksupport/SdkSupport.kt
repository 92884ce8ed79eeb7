// Stand-in for a Facebook SDK support check (plain).
package sdksupport

object SdkSupport {
    @JvmStatic
    fun enforceCustomTokensOff() {}
}
