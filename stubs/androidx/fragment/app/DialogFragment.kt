// Stand-in for androidx.fragment.app.DialogFragment: a fragment whose view is shown in a Dialog.
package androidx.fragment.app

import android.app.Dialog
import android.os.Bundle

open class DialogFragment : Fragment() {
    var dialog: Dialog? = null
        private set
    var isCancelable = true

    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext())

    open fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commit()
    }

    open fun dismiss() = dismissAllowingStateLoss()

    open fun dismissAllowingStateLoss() {
        dialog?.dismiss()
        manager?.beginTransaction()?.remove(this)?.commit()
    }

    internal override fun createView() {
        val d = onCreateDialog(null)
        dialog = d
        d.setCancelable(isCancelable)
        d.setOnDismissListener { if (isAdded) dismissAllowingStateLoss() }
        super.createView()
        view?.let { d.setContentView(it) }
    }

    /**
     * No onStop here, so the dialog keeps showing after stop; the library's onStop hides it.
     */
    override fun onStart() {
        dialog?.show()
    }

    override fun onDestroy() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }
}
