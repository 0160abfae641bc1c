/*
 * Splash shown when the app comes back to the foreground. It loads the ad into adContainer and
 * leaves through finishHotPage when the ad callback fires or skip is tapped. Back presses are
 * ignored.
 */
package com.lanrania.module_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_host.databinding.ActivitySplashHotLayoutBinding

class SplashHotActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivitySplashHotLayoutBinding.inflate(layoutInflater)
    }
    private var canJump = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvJump.setOnClickListener {
            finishHotPage()
        }
        AdShowHelper.loadHotSplashAd(this, binding.adContainer){
            finishHotPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if(canJump){
            finishHotPage()
        }
        canJump = true
    }
    override fun onPause() {
        super.onPause()
        canJump = false
    }


    override fun onBackPressed() {

    }
    /**
     * canJump is true only while the page is resumed. A call made while paused just sets it, so
     * the next onResume finishes the page. For example: ad clicked, page paused, ad ends, user
     * returns, page finishes.
     */
    private fun finishHotPage(){
        if(canJump){
            finish()
        }else{
            canJump = true
        }
    }
}
