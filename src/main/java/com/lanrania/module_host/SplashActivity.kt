/*
 * Launch screen that waits for privacy consent. onCreate reads the PRIVACY_AGREED flag from MMKV:
 * when it is set the SDKs start at once, otherwise a dialog that cannot be cancelled, with links
 * to the two documents, waits for agree or refuse. startSdk initialises the third-party SDKs,
 * requests this channel's ad-space config and then initialises the ad SDK; afterAdSdkInit shows
 * the splash ad and opens the main screen once it ends.
 */
package com.lanrania.module_host

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrania.lib_base.channel.ChannelUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_ad_switch_manager.AdSwitchManger
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.ui.PrivacyActivity

/**
 * Launcher: asks for privacy consent on the first run, then starts the third-party SDKs and the
 * ad SDK, whose splash ad leads to the main screen.
 */
class SplashActivity : AppCompatActivity() {
    companion object {
        private const val PRIVACY_AGREED = "PRIVACY_AGREED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_layout)
        // The flag defaults to false, so a first run, or a run after the user refused, shows the
        // dialog.
        if (MMKVUtils.get(PRIVACY_AGREED, false)) {
            startSdk()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        val dialog = Dialog(this, R.style.CommonDialogStyle)
        dialog.setContentView(R.layout.dialog_privacy_agreement)
        // Back and outside taps do nothing; only the two buttons close the dialog.
        dialog.setCancelable(false)
        val service = getString(R.string.user_server_with_wrap)
        val privacy = getString(R.string.user_pro_with_wrap)
        // Both link texts are formatted into the content, then found with indexOf to place a
        // clickable span over the first occurrence of each.
        val text = getString(R.string.privacy_agreement_content, service, privacy)
        val content = SpannableString(text)
        content.setSpan(documentLink(PrivacyUrlType.USER_SERVICE), text.indexOf(service), text.indexOf(service) + service.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(documentLink(PrivacyUrlType.USER_PRIVACY), text.indexOf(privacy), text.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.findViewById<TextView>(R.id.content).apply {
            setText(content)
            // The ClickableSpans only receive taps with LinkMovementMethod set.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.findViewById<View>(R.id.confirm).setOnClickListener {
            // Saved before the SDKs start, so later launches skip the dialog.
            MMKVUtils.save(PRIVACY_AGREED, true)
            dialog.dismiss()
            startSdk()
        }
        dialog.show()
    }

    private fun documentLink(type: PrivacyUrlType) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            PrivacyActivity.start(this@SplashActivity, type)
        }
    }

    private fun startSdk() {
        (application as MsApplication).initThirdSdk()
        // The ad SDK is initialised in the callback, after the ad-space config request for the
        // store channel.
        AdSwitchConfigUtils.request(ChannelUtils.getAppChannel()) {
            AdSwitchManger.initAdSdk(application, AdSdkInitListener(this))
        }
    }
}

/**
 * Once the ad SDK is ready: the splash ad, then the main screen.
 */
internal fun afterAdSdkInit(activity: SplashActivity) {
    AdShowHelper.loadSplashAd(activity, activity.findViewById(R.id.adContainer), "splash_page_splash_ad") {
        // Finishing the splash keeps back on the main screen from returning here.
        MainActivity.start(activity)
        activity.finish()
    }
}
