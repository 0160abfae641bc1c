/*
 * Tests the Schulte table flow end to end under Robolectric. The size picker lists nine sizes, and
 * tapping the second one starts the game activity with a size of 3, which shows a 3x3 grid of
 * numbers. The test taps a wrong number first, then taps 1 through 9 by finding each number's cell
 * through the helpers, and checks the finished and elapsed-time texts. It then presses restart
 * until the grid order differs. The helpers read cell texts through view holders, so they work
 * only for positions that are currently laid out.
 */
package com.jc.fun_1.schulte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.fun_1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchulteTableTest {

    /**
     * Returns the number view of a bound cell. findViewHolderForAdapterPosition gives null for
     * positions that are not bound, so callers rely on every grid cell being laid out.
     */
    private static TextView cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_cell_number);
    }

    /**
     * Searches the cell texts one by one, because the numbers are shuffled and their positions
     * change each game. Fails the test if the number is absent.
     */
    private static int positionOf(RecyclerView grid, int number) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (cell(grid, i).getText().toString().equals(String.valueOf(number))) return i;
        }
        throw new AssertionError("no cell " + number);
    }

    /**
     * Takes a snapshot of the cell texts in adapter order, so the test can tell whether restart
     * changed the layout.
     */
    private static List<String> numbers(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) out.add(cell(grid, i).getText().toString());
        return out;
    }

    @Test
    public void pickSizeThenTapAllNumbersInOrder() {
        SchulteTableSizeActivity picker = Robolectric.setupActivity(SchulteTableSizeActivity.class);
        RecyclerView sizes = picker.findViewById(R.id.recyclerView);
        assertEquals(9, sizes.getAdapter().getItemCount());
        TextView first = sizes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_table_size);
        assertEquals("2 x 2 方块", first.getText().toString());
        // Position 1 is the second entry, and the extra asserted below shows that it maps to a
        // table size of 3.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(SchulteTableGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("table_size", 0));
        // Position 8 may not be laid out at first, so the list scrolls and the looper idles before
        // its view holder is read.
        sizes.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = sizes.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_table_size);
        assertEquals("10 x 10 方块", last.getText().toString());

        // Builds the game from the intent the picker fired, so the game sees the same table_size
        // extra.
        SchulteTableGameActivity game = Robolectric.buildActivity(SchulteTableGameActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = game.findViewById(R.id.recyclerViewGrid);
        TextView next = game.findViewById(R.id.tv_next_number);
        TextView result = game.findViewById(R.id.tv_result);
        assertEquals(9, grid.getAdapter().getItemCount());

        // Tapping 2 before 1 must be rejected with a toast and must leave the prompt at 1.
        cell(grid, positionOf(grid, 2)).performClick();
        assertEquals("请按顺序点击！", ShadowToast.getTextOfLatestToast());
        assertEquals("请点击：1", next.getText().toString());

        for (int n = 1; n <= 9; n++) {
            cell(grid, positionOf(grid, n)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("完成！", next.getText().toString());
        assertTrue(result.getText().toString().startsWith("用时："));

        List<String> before = numbers(grid);
        boolean reshuffled = false;
        // Tries up to 20 restarts. A random shuffle of nine numbers can come back in the same
        // order, so one restart could fail the check by chance.
        for (int i = 0; i < 20 && !reshuffled; i++) {
            game.findViewById(R.id.btn_restart).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            reshuffled = !numbers(grid).equals(before);
        }
        assertTrue(reshuffled);
        assertEquals("请点击：1", next.getText().toString());
        // Restart clears the elapsed-time result text.
        assertEquals("", result.getText().toString());
        assertNotEquals("完成！", next.getText().toString());
    }
}
