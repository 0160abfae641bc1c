/*
 * Runs the flood fill game screen: a difficulty dialog starts each round by building a fresh
 * engine, a square cell grid and a palette of colors that can still be picked. Each palette tap
 * goes to the engine's makeMove. When a move is accepted, both adapters are refreshed, the labels
 * are rewritten, and the engine is asked first whether the round is won and then whether it is
 * lost. Both end dialogs lead back to the difficulty dialog, where the next pick replaces the
 * engine and adapters.
 */
package com.jc.fun_4;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.lib_base.utils.StatusBarUtils;

/**
 * 动画填充方格游戏Activity
 * <p>
 * 一个基于区域扩展逻辑的益智游戏。 玩家需要通过选择颜色，将所有可连接的、相同颜色的方格填充为目标颜色。
 */
public class FloodFillGameActivity extends AppCompatActivity {

    private FloodFillGameEngine gameEngine;
    private RecyclerView gameGrid;
    private RecyclerView colorPalette;
    private TextView stepCounter;
    private TextView progressText;
    private Button difficultyButton;

    private GameGridAdapter gridAdapter;
    private ColorPaletteAdapter paletteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flood_fill_game);
        StatusBarUtils.INSTANCE.setStatusBar(this, "#FFFFFF");
        initViews();
        // The dialog cannot be dismissed, so no engine exists and nothing reads gameEngine until a
        // difficulty is chosen.
        showDifficultyDialog();
    }

    private void initViews() {
        gameGrid = findViewById(R.id.game_grid);
        colorPalette = findViewById(R.id.color_palette);
        stepCounter = findViewById(R.id.step_counter);
        progressText = findViewById(R.id.progress_text);
        difficultyButton = findViewById(R.id.difficulty_button);

        difficultyButton.setOnClickListener(v -> showDifficultyDialog());
    }

    private void showDifficultyDialog() {
        String[] difficulties = {
                "初级 (5×5)",
                "中级 (8×8)",
                "高级 (12×12)",
                "专家 (18×18)",
                "大师 (24×24)"
        };

        new AlertDialog.Builder(this)
                .setTitle("选择难度")
                .setItems(difficulties, (dialog, which) -> {
                    FloodFillGameEngine.Difficulty difficulty;
                    // The index follows the order of the difficulties array above, so the two must
                    // stay aligned. The default branch cannot be reached from these five items.
                    switch (which) {
                        case 0: difficulty = FloodFillGameEngine.Difficulty.EASY; break;
                        case 1: difficulty = FloodFillGameEngine.Difficulty.MEDIUM; break;
                        case 2: difficulty = FloodFillGameEngine.Difficulty.HARD; break;
                        case 3: difficulty = FloodFillGameEngine.Difficulty.EXPERT; break;
                        case 4: difficulty = FloodFillGameEngine.Difficulty.MASTER; break;
                        default: difficulty = FloodFillGameEngine.Difficulty.EASY;
                    }
                    initGame(difficulty);
                })
                .setCancelable(false)
                .show();
    }
    
    private void initGame(FloodFillGameEngine.Difficulty difficulty) {
        gameEngine = new FloodFillGameEngine(difficulty);
        
        // 设置游戏网格布局
        int spacing = (int) (5 * getResources().getDisplayMetrics().density);
        int gridSize = gameEngine.getGridSize();
        
        // 计算网格容器的最佳高度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Room is reserved for gridSize+1 gaps. Example: a width of 1080 px at density 3 gives
        // spacing 15. For a 5×5 grid, totalSpacing is 90, cellSize is (1080-90)/5 = 198 and
        // gridHeight is 198×5+90 = 1080.
        int totalSpacing = spacing * (gridSize + 1);
        int cellSize = (screenWidth - totalSpacing) / gridSize;
        int gridHeight = cellSize * gridSize + totalSpacing;
        
        // 设置RecyclerView的高度
        android.view.ViewGroup.LayoutParams layoutParams = gameGrid.getLayoutParams();
        layoutParams.height = gridHeight;
        gameGrid.setLayoutParams(layoutParams);
        
        gameGrid.setLayoutManager(new GridLayoutManager(this, gridSize));
        
        // 仅在尚无ItemDecoration时添加间距装饰
        if (gameGrid.getItemDecorationCount() == 0) {
            // initGame runs again on the same RecyclerView for every new round, and a second
            // decoration would add its offsets on top of the first.
            gameGrid.addItemDecoration(new GridItemDecoration(spacing));
        }
        
        // The adapter gets the engine's own arrays, not copies. makeMove rewrites them in place,
        // so the grid shows new colors after a notify call alone.
        gridAdapter = new GameGridAdapter(
            gameEngine.getGrid(),
            gameEngine.getFilled(),
            this
        );
        gameGrid.setAdapter(gridAdapter);
        
        // 设置调色板布局
        colorPalette.setLayoutManager(new GridLayoutManager(this, gameEngine.getColorCount()));
        
        paletteAdapter = new ColorPaletteAdapter(
            gameEngine.getAvailableColors(),
            this
        );
        colorPalette.setAdapter(paletteAdapter);
        
        // 设置颜色选择监听器
        paletteAdapter.setOnColorSelectedListener(color -> {
            // makeMove returns false when the steps are used up or the tapped color equals the
            // current fill color. In that case nothing is redrawn and no step is counted.
            if (gameEngine.makeMove(color)) {
                // 更新填充状态
                gridAdapter.updateFilled(gameEngine.getFilled());
                gridAdapter.notifyDataSetChanged();
                
                // 更新调色板
                paletteAdapter.setData(gameEngine.getAvailableColors());
                // The palette is rebuilt after each accepted move because the new fill color
                // leaves the list, and the previous one returns only if unfilled cells of it
                // remain.
                paletteAdapter.notifyDataSetChanged();
                
                // 更新UI
                updateUI();
                
                // 检查游戏结束
                if (gameEngine.isGameWon()) {
                    // The win check must come first: once every open cell is filled, no color is
                    // left to pick, and isGameLost would also return true.
                    showWinDialog();
                } else if (gameEngine.isGameLost()) {
                    showLoseDialog();
                }
            }
        });
        
        updateUI();
    }
    
    private void updateUI() {
        stepCounter.setText("步数: " + gameEngine.getCurrentStep() + "/" + gameEngine.getMaxSteps());
        int progress = gameEngine.getProgressPercentage();
        progressText.setText("进度: " + progress + "%");
    }
    
    private void showWinDialog() {
        new AlertDialog.Builder(this)
                .setTitle("恭喜完成！")
                .setMessage("你已完成本模式的洪水填充，请重新选择模式。")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> showDifficultyDialog())
                .show();
    }
    
    private void showLoseDialog() {
        // Running out of steps is tested first. Otherwise the loss came from no remaining color
        // being able to absorb a new cell.
        String message = gameEngine.getCurrentStep() >= gameEngine.getMaxSteps() ?
            "游戏结束！\n步数用完了！" : "游戏结束！\n没有可用的颜色了！";
        
        new AlertDialog.Builder(this)
                .setTitle("游戏结束")
                .setMessage(message)
                .setNegativeButton("选择难度", (dialog, which) -> showDifficultyDialog())
                .show();
    }
}
