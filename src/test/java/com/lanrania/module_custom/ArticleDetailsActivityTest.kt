/*
 * Opens ArticleDetailsActivity through its start helper, which takes the article as a JSON string
 * with a title and a url. The test builds the activity from the Intent that the launching activity
 * recorded, then checks the title text, the URL the WebView loaded and that the back icon finishes
 * the activity.
 */
package com.lanrania.module_custom

import android.webkit.WebView
import android.widget.TextView
import com.jc.fun_1.schulte.SchulteTableSizeActivity
import com.lanrania.module_custom.ui.activity.ArticleDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleDetailsActivityTest {

    @Test
    fun startedFromJsonShowsTitleAndPageAndBackCloses() {
        val from = Robolectric.buildActivity(SchulteTableSizeActivity::class.java).setup().get()
        ArticleDetailsActivity.start(from, """{"title":"专注力小练习","url":"file:///android_asset/user_service.html"}""")
        // The article is built from the recorded Intent, so the extras come from start itself.
        val article = Robolectric.buildActivity(ArticleDetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("专注力小练习", article.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("file:///android_asset/user_service.html", shadowOf(article.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        article.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(article.isFinishing)
    }
}
