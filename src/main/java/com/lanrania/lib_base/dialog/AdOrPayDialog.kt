/*
 * Shows the unlock choice and tells the listener which of three actions the user took: pay,
 * rewarded video or close.
 */
package com.lanrania.lib_base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellevio.lib_base.databinding.DialogAdOrPayLayoutBinding

/**
 * Lets the user unlock a function by paying or by a rewarded video; each choice closes the dialog.
 */
class AdOrPayDialog : BaseDialog<AdOrPayDialog.DialogListener>() {
    /**
     * cancel() is called only from the close icon, not from either choice button.
     */
    interface DialogListener {
        fun pay()
        fun ad()
        fun cancel()
    }

    /**
     * Each handler dismisses the dialog before calling the listener; with no listener set, a tap
     * only closes the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAdOrPayLayoutBinding.inflate(inflater, container, false)
        binding.btnPay.setOnClickListener {
            dismiss()
            listener?.pay()
        }
        binding.btnAd.setOnClickListener {
            dismiss()
            listener?.ad()
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        return binding.root
    }
}
