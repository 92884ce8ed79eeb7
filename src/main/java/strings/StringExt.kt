package strings

import android.content.Context
import androidx.annotation.StringRes

fun Context.t(@StringRes id: Int): String = getString(id)
