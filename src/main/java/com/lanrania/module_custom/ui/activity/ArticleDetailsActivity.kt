/*
 * Shows one article. start() puts the caller's JSON string into the "json" extra, and initView()
 * parses that extra back into an ArticleEntityItem with Gson, shows its title and loads its url
 * into the WebView. The back icon only finishes the page, and initData does nothing.
 */
package com.lanrania.module_custom.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.module_custom.databinding.ActivityArticleDetailsLayoutBinding
import com.lanrania.module_custom.entity.ArticleEntityItem

class ArticleDetailsActivity : BaseActivity<ActivityArticleDetailsLayoutBinding>() {
    companion object {
        /**
         * 启动当前页面
         * @param activity FragmentActivity
         * @param json String
         */
        fun start(activity: FragmentActivity, json: String) {
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putExtra("json", json)
            activity.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityArticleDetailsLayoutBinding =
        ActivityArticleDetailsLayoutBinding.inflate(layoutInflater)


    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The title and url come only from this extra, so the page has to be opened through
        // start(), which writes the same "json" key.
        val json = intent.getStringExtra("json")
        val entity = GsonUtils.fromJson(json, ArticleEntityItem::class.java)
        binding.tvTitle.text = entity.title
        binding.webView.loadUrl(entity.url)
    }

    override fun initData() {

    }
}
