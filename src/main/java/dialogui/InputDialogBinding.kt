/*
 * Builds a small input form in code instead of from XML: a vertical LinearLayout with the title,
 * the text field and the confirm text, added in that order so they stack top to bottom.
 */
package dialogui

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

class InputDialogBinding(val root: LinearLayout, val tvTitle: TextView, val etInput: EditText, val tvConfirm: TextView) : ViewBinding {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): InputDialogBinding {
            val c = inflater.context
            val b = InputDialogBinding(LinearLayout(c), TextView(c), EditText(c), TextView(c))
            b.root.orientation = LinearLayout.VERTICAL
            b.root.addView(b.tvTitle)
            b.root.addView(b.etInput)
            b.root.addView(b.tvConfirm)
            return b
        }
    }
}
