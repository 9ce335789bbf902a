/*
 * Shows a dialog that cannot be cancelled, explaining a permission request, and reports which of
 * its two buttons was pressed to a listener from the caller. onCreateView wraps the rationale in a
 * RationaleViewModel, binds it to the layout and observes its events. The enable and skip button
 * ids become BUTTON_POSITIVE and BUTTON_NEGATIVE for the listener, and any event then dismisses
 * the dialog. onCreateDialog removes the title and blocks cancelling, and onResume fixes the
 * window width.
 */
package gov.elretia.b4ufly2.ui.common.permissions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.FragmentRationaleDialogBinding
import gov.elretia.b4ufly2.ui.common.Event
import gov.elretia.b4ufly2.ui.common.permissions.model.Rationale
import gov.elretia.b4ufly2.ui.common.permissions.viewmodels.RationaleViewModel

/**
 * The defaults give the no-argument constructor that the fragment manager uses to restore the
 * dialog; the rationale's permission request cannot be saved, so a restored dialog closes itself.
 */
class RationaleDialogFragment(private val rationale: Rationale? = null, var onClickListener: OnClickListener? = null): AppCompatDialogFragment() {

    /**
     * Both are assigned only in onCreateView, after the rationale check passes.
     */
    private lateinit var binding: FragmentRationaleDialogBinding
    private lateinit var rationaleViewModel: RationaleViewModel

    companion object {
        /**
         * These mirror the DialogInterface values, so a listener can read `which` as it would for
         * AlertDialog buttons.
         */
        const val BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE
        const val BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE
        fun newInstance(rationale: Rationale, onClickListener: OnClickListener): RationaleDialogFragment {
            return RationaleDialogFragment(rationale, onClickListener)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, which builds the dialog with the
        // theme in effect at that moment.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Outside taps and back presses are both ignored, so the dialog closes only through a
        // button event or the missing-rationale path.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A restored dialog has no rationale, so it returns no view and dismisses itself at once.
        val rationale = rationale ?: return null.also { dismiss() }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rationale_dialog, container, false)
        binding.lifecycleOwner = this

        rationaleViewModel = RationaleViewModel((activity as FragmentActivity).application, rationale)
        binding.rationaleViewModel = rationaleViewModel
        rationaleViewModel.events.observe(viewLifecycleOwner, Observer { event: Event<Int> ->
            when (event.contentIfNotHandled) {
                R.id.btnEnable -> {
                    onClickListener?.onClick(BUTTON_POSITIVE)
                }
                R.id.btnSkip -> {
                    onClickListener?.onClick(BUTTON_NEGATIVE)
                }
            }
            dismiss()
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: the width comes from dialog_width and the height wraps the
        // content.
        dialog?.window?.setLayout(resources.getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    interface OnClickListener {
        fun onClick(which: Int)
    }
}
