// Stand-in for androidx.fragment DefaultSpecialEffectsController: its animation and transition effects.
package androidx.fragment.app

class DefaultSpecialEffectsController {
    class AnimationEffect(val animationInfo: AnimationInfo)

    class AnimationInfo(val operation: SpecialEffectsController.Operation)

    class TransitionEffect(val isPop: Boolean)
}
