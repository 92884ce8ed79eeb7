/*
 * Holds one view reference, overlayView, as a plain value.
 */
package previewui

import android.view.View

class Overlay(val overlayView: View)
