// Stand-in for Material's MaterialBackOrchestrator: plain.
package com.google.android.material.motion;

public class MaterialBackOrchestrator {
    /**
     * Registers nothing; Material registers its back callback at overlay priority.
     */
    public void startListeningForBackCallbacksWithPriorityOverlay() {
    }
}
