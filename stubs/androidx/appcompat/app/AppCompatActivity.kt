// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity.
package androidx.appcompat.app

import androidx.fragment.app.FragmentActivity

/**
 * No AppCompatDelegate, unlike appcompat's activity.
 */
open class AppCompatActivity : FragmentActivity()
