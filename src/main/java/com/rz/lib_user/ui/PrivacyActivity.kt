/*
 * Shows an agreement chosen by name. start puts the PrivacyUrlType name in the type extra;
 * initView reads it back with valueOf, sets the title and loads the asset page in the WebView.
 */
package com.rz.lib_user.ui

import android.content.Context
import android.content.Intent
import com.lanrania.lib_base.activity.BaseActivity
import com.rz.lib_user.databinding.ActivityPrivacyLayoutBinding
import com.rz.lib_user.entity.PrivacyUrlType

/**
 * Shows one of the agreements.
 */
class PrivacyActivity : BaseActivity<ActivityPrivacyLayoutBinding>() {
    companion object {
        fun start(context: Context, type: PrivacyUrlType) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type.name))
        }
    }

    override fun createViewBinding() = ActivityPrivacyLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        // With no extra the user service agreement is shown; an extra that is not an enum name
        // makes valueOf throw.
        val type = PrivacyUrlType.valueOf(intent.getStringExtra("type") ?: PrivacyUrlType.USER_SERVICE.name)
        binding.tvTitle.text = type.title
        binding.webView.loadUrl(type.document)
    }

    override fun initData() {

    }
}
