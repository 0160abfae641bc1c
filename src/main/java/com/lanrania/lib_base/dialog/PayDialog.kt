package com.lanrania.lib_base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vellevio.lib_base.R
import com.vellevio.lib_base.databinding.DialogPayLayoutBinding

/**
 * Sends the user to buy VIP: confirm() on the pay button; each button closes the dialog.
 */
class PayDialog : DialogFragment() {
    interface DialogListener {
        fun confirm()
    }

    private var listener: DialogListener? = null

    fun setDialogListener(listener: DialogListener): PayDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.StyleBaseDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPayLayoutBinding.inflate(inflater, container, false)
        binding.btnPay.setOnClickListener {
            dismiss()
            listener?.confirm()
        }
        binding.ivCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
