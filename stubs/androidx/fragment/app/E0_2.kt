// Stand-in for a fragment transition operation holder (renamed E0_2).
package androidx.fragment.app

class E0_2(val c: Fragment)
