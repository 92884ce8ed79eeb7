// Stand-in for Facebook's AccessTokenTracker subclass: keeps the last token change.
package tokens

open class TokenTrackerImpl : app.dispatch.TokenChangeTracker() {
    var last: Pair<Any?, Any?>? = null

    /**
     * Typed Any? in this stub, unlike the Facebook SDK, which passes AccessToken? values.
     */
    open fun onCurrentAccessTokenChanged(old: Any?, new: Any?) {
        last = old to new
    }
}
