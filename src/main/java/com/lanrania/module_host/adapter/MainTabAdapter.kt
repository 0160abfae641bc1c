/*
 * Builds the main screen's bottom tab views for a MagicIndicator navigator. Each tab inflates
 * item_tab_layout into a CommonPagerTitleView and sets its name, then swaps icon and text colour
 * as the navigator reports it selected or deselected; a tap moves the ViewPager to that tab's
 * page.
 */
package com.lanrania.module_host.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.lanrania.module_host.R
import com.lanrania.module_host.entity.TabInfoEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The bottom tabs: icon and name, selected in the selected colour; a tap opens that page.
 */
class MainTabAdapter(
    private val context: Context,
    private val viewPager: ViewPager,
    private val tabs: List<TabInfoEntity>
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val tab = tabs[index]
        val titleView = CommonPagerTitleView(context)
        // Inflated against titleView without attaching, so the root keeps its layout params until
        // setContentView adds it.
        val content = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, titleView, false)
        val icon = content.findViewById<ImageView>(R.id.ivTabIcon)
        val name = content.findViewById<TextView>(R.id.tvTabName)
        name.text = tab.name
        titleView.setContentView(content)
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // The listener captures this tab's own icon and name views, so each title view changes
            // only its own tab.
            override fun onSelected(index: Int, totalCount: Int) {
                icon.setImageResource(tab.selIcon)
                // The colour is resolved with the adapter's context, not the context passed to
                // getTitleView.
                name.setTextColor(ContextCompat.getColor(this@MainTabAdapter.context, R.color.host_tab_selected_color))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                icon.setImageResource(tab.unSelIcon)
                name.setTextColor(ContextCompat.getColor(this@MainTabAdapter.context, R.color.host_tab_un_select_color))
            }
        })
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }
}
