/*
 * Spreading the varargs passes each one as its own format argument.
 */
package res

import android.content.Context
import androidx.annotation.StringRes

fun Context.formatString(@StringRes id: Int, vararg a: Any?): String = getString(id, *a)
