/*
 * Defines the bottom tab entries, each pairing a label with a selected and an unselected mipmap
 * icon resource, and getData builds the fixed three-entry list from them.
 */
package com.lanrania.module_host.entity

import com.lanrania.module_host.R

/**
 * Tab信息
 */
data class TabInfoEntity(val name: String, val selIcon:Int, val unSelIcon: Int) {
    companion object{
        /**
         * Returns a new mutable list on each call, so a caller that edits it does not change what
         * other callers get; entries sit at indices 0, 1 and 2 in the order added.
         */
        fun getData(): MutableList<TabInfoEntity> {
            var data = mutableListOf<TabInfoEntity>()
            data.add(
                TabInfoEntity(
                    "思维启蒙",
                    R.mipmap.icon_home_sel_tab, R.mipmap.icon_home_unsel_tab
                )
            )
            data.add(
                TabInfoEntity(
                    "逻辑进阶",
                    R.mipmap.icon_logical_advancement_sel_tab, R.mipmap.icon_logical_advancement_unsel_tab
                )
            )
            data.add(
                TabInfoEntity(
                    "我的",
                    R.mipmap.icon_mine_sel_tab, R.mipmap.icon_mine_unsel_tab
                )
            )
            return data
        }
    }

}
