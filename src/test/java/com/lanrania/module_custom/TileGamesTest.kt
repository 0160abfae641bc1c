/*
 * Checks that each tile of the two game pages opens its own activity. Each parameter row names the
 * page, the tile's id name and the class expected to start. The test opens MainActivity, switches
 * to the second tab for page 1, resolves the tile's id from its name, clicks the tile and compares
 * the class of the started component.
 */
package com.lanrania.module_custom

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lanrania.module_custom.ui.AdvancedFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.module_host.MainActivity
import com.lanrania.testing.TestBackend
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Each tile of the two game pages opens its own game.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class TileGamesTest(private val page: Int, private val tile: String, private val game: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1} opens {2}")
        fun tiles() = listOf(
            arrayOf<Any>(0, "iv1", "com.jc.fun_1.schulte.SchulteTableSizeActivity"),
            arrayOf<Any>(0, "iv2", "com.jc.fun_7.EntryActivity"),
            arrayOf<Any>(0, "iv3", "org.ixdavex.privacyfriendly2048.activities.Fun5SplashActivity"),
            arrayOf<Any>(0, "iv4", "com.jc.fun_6.SudokuLauncherActivity"),
            arrayOf<Any>(1, "iv1", "com.jc.fun_4.FloodFillGameActivity"),
            arrayOf<Any>(1, "iv2", "com.jc.fun_3.ReactionTestActivity"),
            arrayOf<Any>(1, "iv3", "com.jc.fun_2.GridLightGameActivity")
        )
    }

    @Test
    fun tileOpensItsGame() {
        TestBackend.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (page == 1) {
            val tabs = main.findViewById<MagicIndicator>(com.lanrania.module_host.R.id.magicIndicator).navigator.getChildAt(0) as ViewGroup
            // The second tab must be clicked and the looper run before the page 1 fragment exists
            // to be found.
            tabs.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val fragment = main.supportFragmentManager.fragments.first { if (page == 0) it is HomeFragment else it is AdvancedFragment }
        // The id is looked up by name so one test serves every row; an unknown name gives 0 and no
        // view is found.
        val id = main.resources.getIdentifier(tile, "id", main.packageName)
        fragment.requireView().findViewById<View>(id).performClick()
        assertEquals(game, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
