// Stand-in for a fragment transition info (renamed l_2).
package androidx.fragment.app

class l_2(val o: Boolean)
