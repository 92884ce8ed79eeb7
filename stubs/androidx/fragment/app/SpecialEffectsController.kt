// Stand-in for androidx.fragment SpecialEffectsController.Operation: its fragment and the effects it completed.
package androidx.fragment.app

class SpecialEffectsController {
    class Operation(val fragment: Fragment) {
        val completed = ArrayList<Any?>()

        fun completeEffect(effect: Any?) {
            // Only records the effect; the library completes the operation once its last effect
            // ends.
            completed.add(effect)
        }
    }
}
