// Stand-in for androidx.appcompat.view.ContextThemeWrapper: a ContextWrapper.
package androidx.appcompat.view

import android.content.Context
import android.content.ContextWrapper

/**
 * Applies no theme, unlike appcompat's wrapper.
 */
class ContextThemeWrapper(base: Context) : ContextWrapper(base)
