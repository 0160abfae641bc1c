package com.lanrania.lib_base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellevio.lib_base.databinding.DialogPayLayoutBinding

/**
 * Sends the user to buy VIP: confirm() on the pay button; each button closes the dialog.
 */
class PayDialog : BaseDialog<PayDialog.DialogListener>() {
    interface DialogListener {
        fun confirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPayLayoutBinding.inflate(inflater, container, false)
        binding.btnPay.setOnClickListener {
            // Closes before confirm() runs. The close icon only dismisses and tells the listener
            // nothing.
            dismiss()
            listener?.confirm()
        }
        binding.ivCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
