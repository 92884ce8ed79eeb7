/*
 * The fragment's whole view is a close icon built in code; its clicks go to ClickDispatcher, which
 * is given the icon and this fragment.
 */
package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.dispatch.ClickDispatcher
import com.selretor.meet.R

/** An info sheet with a close icon. */
class InfoDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ivClose = ImageView(inflater.context)
        ivClose.setImageResource(R.drawable.ic_close)
        ivClose.setOnClickListener(ClickDispatcher(21, ivClose, this))
        return ivClose
    }
}
