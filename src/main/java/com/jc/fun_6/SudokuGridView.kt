/*
 * Draws a Sudoku board from a SudokuGame and turns taps into cell selections. onSizeChanged keeps
 * a 5% margin and splits the rest into nine equal cells, and both drawing and touch mapping use
 * that padding and cellSize, so taps line up with cells. onDraw paints nothing until setGame
 * supplies a game. After that, each pass fills cell backgrounds, digits or notes, then thin and
 * thick grid lines. Selection lives in selectedRow and selectedCol, set by taps or
 * setSelectedCell, and a tap also reports the cell to the listener.
 */
package com.jc.fun_6

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jc.fun_6.SudokuGenerator.Companion.BOX_SIZE
import com.jc.fun_6.SudokuGenerator.Companion.GRID_SIZE
import kotlin.math.floor

class SudokuGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    private var game: SudokuGame? = null
    private var onCellClickListener: ((Int, Int) -> Unit)? = null
    
    /**
     * Shared by cell fills and grid lines; drawGridLines switches it to stroke and back.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val notePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cellRect = RectF()
    
    /**
     * These stay zero until the first onSizeChanged; drawing and touch mapping both read them.
     */
    private var cellSize = 0f
    private var gridSize = 0f
    private var padding = 0f
    
    // Colors
    private val backgroundColor = Color.WHITE
    private val gridLineColor = Color.LTGRAY
    private val thickLineColor = Color.BLACK
    private val selectedCellColor = Color.rgb(173, 216, 230) // Light blue
    private val highlightedCellColor = Color.rgb(255, 255, 224) // Light yellow
    private val errorCellColor = Color.rgb(255, 182, 193) // Light red
    private val originalNumberColor = Color.BLACK
    private val userNumberColor = Color.BLUE
    private val noteColor = Color.GRAY
    
    /**
     * -1 means no selection, since no cell index matches it.
     */
    private var selectedRow = -1
    private var selectedCol = -1
    
    init {
        setupPaints()
    }
    
    private fun setupPaints() {
        paint.style = Paint.Style.FILL
        
        textPaint.apply {
            textAlign = Paint.Align.CENTER
            textSize = 40f
            color = originalNumberColor
        }
        
        notePaint.apply {
            textAlign = Paint.Align.CENTER
            textSize = 16f
            color = noteColor
        }
    }
    
    fun setGame(game: SudokuGame) {
        this.game = game
        invalidate()
    }
    
    fun setOnCellClickListener(listener: (Int, Int) -> Unit) {
        this.onCellClickListener = listener
    }
    
    /**
     * The indexes are stored without range checks; passing -1 clears the selection.
     */
    fun setSelectedCell(row: Int, col: Int) {
        selectedRow = row
        selectedCol = col
        invalidate()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Takes the smaller of the offered width and height so the view is square.
        val size = minOf(width, height)
        setMeasuredDimension(size, size)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = minOf(w, h)
        // With a 900 px side, padding is 45, gridSize 810 and cellSize 90.
        padding = size * 0.05f
        gridSize = size - 2 * padding
        cellSize = gridSize / GRID_SIZE
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        game?.let { game ->
            drawSudokuGrid(canvas, game)
        }
    }
    
    private fun drawSudokuGrid(canvas: Canvas, game: SudokuGame) {
        // Draw background
        canvas.drawColor(backgroundColor)
        
        // Draw cells
        for (row in 0 until GRID_SIZE) {
            for (col in 0 until GRID_SIZE) {
                drawCell(canvas, game, row, col)
            }
        }
        
        // Draw grid lines
        drawGridLines(canvas)
    }
    
    private fun drawCell(canvas: Canvas, game: SudokuGame, row: Int, col: Int) {
        val left = padding + col * cellSize
        val top = padding + row * cellSize
        val right = left + cellSize
        val bottom = top + cellSize
        
        cellRect.set(left, top, right, bottom)
        
        // Draw cell background
        val bgColor = when {
            row == selectedRow && col == selectedCol -> selectedCellColor
            game.highlightedNumber > 0 && game.currentGrid[row][col] == game.highlightedNumber -> highlightedCellColor
            game.hasError(row, col) -> errorCellColor
            else -> Color.TRANSPARENT
        }
        
        if (bgColor != Color.TRANSPARENT) {
            paint.color = bgColor
            canvas.drawRect(cellRect, paint)
        }
        
        // Draw number or notes
        val value = game.currentGrid[row][col]
        if (value != 0) {
            // textPaint is shared, so its color is set per cell: original clues are black and
            // entries are blue.
            textPaint.color = if (game.originalPuzzle[row][col] != 0) {
                originalNumberColor
            } else {
                userNumberColor
            }
            // drawText places text on its baseline, so adding a third of the text size pushes it
            // down to look centered; with cellSize 90 and textSize 40 the baseline is 58.3 below
            // the cell top.
            val textY = top + cellSize / 2 + textPaint.textSize / 3
            canvas.drawText(value.toString(), left + cellSize / 2, textY, textPaint)
        } else {
            // Draw notes
            drawNotes(canvas, game, row, col, left, top)
        }
    }
    
    private fun drawNotes(canvas: Canvas, game: SudokuGame, row: Int, col: Int, left: Float, top: Float) {
        val notes = game.notesGrid[row][col]
        if (notes.isEmpty()) return
        
        // Notes are laid out like a keypad in thirds of the cell: note 5 goes to mini-row 1,
        // mini-col 1 (the center) and note 7 to mini-row 2, mini-col 0.
        val noteSize = cellSize / 3
        notes.forEach { note ->
            val noteRow = (note - 1) / 3
            val noteCol = (note - 1) % 3
            
            val noteLeft = left + noteCol * noteSize
            val noteTop = top + noteRow * noteSize
            val noteY = noteTop + noteSize / 2 + notePaint.textSize / 3
            
            canvas.drawText(note.toString(), noteLeft + noteSize / 2, noteY, notePaint)
        }
    }
    
    private fun drawGridLines(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        
        // Draw thin lines
        paint.color = gridLineColor
        paint.strokeWidth = 1f
        
        // The range is inclusive, giving 10 lines each way so the outer border is drawn too.
        for (i in 0..GRID_SIZE) {
            val pos = padding + i * cellSize
            // Vertical lines
            canvas.drawLine(pos, padding, pos, padding + gridSize, paint)
            // Horizontal lines
            canvas.drawLine(padding, pos, padding + gridSize, pos, paint)
        }
        
        // Draw thick lines (3x3 boxes)
        paint.color = thickLineColor
        paint.strokeWidth = 3f
        
        // Thick lines are drawn after thin ones so they cover them at box edges; with cellSize 90
        // they fall 0, 270, 540 and 810 past the padding.
        for (i in 0..BOX_SIZE) {
            val pos = padding + i * cellSize * BOX_SIZE
            // Vertical lines
            canvas.drawLine(pos, padding, pos, padding + gridSize, paint)
            // Horizontal lines
            canvas.drawLine(padding, pos, padding + gridSize, pos, paint)
        }
        
        // Restores fill style, which drawCell relies on for the next frame's backgrounds.
        paint.style = Paint.Style.FILL
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val (row, col) = getCellFromTouch(event.x, event.y)
                // Touches in the margin give indexes outside 0 to 8 and go to the default
                // handling; floor keeps a point just left of or above the grid at -1.
                if (row in 0 until GRID_SIZE && col in 0 until GRID_SIZE) {
                    selectedRow = row
                    selectedCol = col
                    // The listener gets 0-based row and col before the redraw is requested.
                    onCellClickListener?.invoke(row, col)
                    invalidate()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
    
    private fun getCellFromTouch(x: Float, y: Float): Pair<Int, Int> {
        // With padding 45 and cellSize 90, x = 200 gives floor(155 / 90) = 1, the second column.
        val col = floor((x - padding) / cellSize).toInt()
        val row = floor((y - padding) / cellSize).toInt()
        return Pair(row, col)
    }
}
