package com.lanrania.lib_base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellevio.lib_base.databinding.DialogAdLayoutBinding

/**
 * Offers a rewarded video to unlock a function: sure() on the confirm button; each button closes
 * the dialog.
 */
class AdDialog : BaseDialog<AdDialog.DialogListener>() {
    interface DialogListener {
        fun sure()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAdLayoutBinding.inflate(inflater, container, false)
        binding.btnSure.setOnClickListener {
            // Closes first, then calls sure(). With no listener set, the tap only closes the
            // dialog.
            dismiss()
            listener?.sure()
        }
        // Neither the cancel button nor the close icon tells the listener anything.
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.ivCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
