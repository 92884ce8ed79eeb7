// Stand-in for a renamed themed ContextWrapper.
package i

import android.content.Context
import android.content.ContextWrapper

class ThemeContextWrapper(base: Context) : ContextWrapper(base)
