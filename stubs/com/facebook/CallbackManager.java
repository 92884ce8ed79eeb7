// Stand-in for Facebook's CallbackManager: its activity result parameters (type only).
package com.facebook;

public interface CallbackManager {
    /**
     * Lacks Facebook's request code, result code and data.
     */
    final class ActivityResultParameters {
    }
}
