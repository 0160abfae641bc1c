/*
 * Holds one flood fill round: a square grid of color types with unreachable cells marked as
 * obstacles, a parallel filled mask for the region grown from the top-left cell, and a step
 * counter. Setup generates a connected playable area and colors it so that only the start cell has
 * the starting color. Each makeMove recolors the whole filled region and then absorbs every
 * bordering cell of the new color. The win, loss and progress checks read the same two arrays,
 * which getGrid and getFilled hand out live.
 */
package com.jc.fun_4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

/**
 * 动画填充方格游戏引擎
 * <p>
 * 基于区域扩展逻辑的益智游戏。 从左上角(0,0)开始填充，选择一种颜色后，有效的相同颜色格子会变化并扩展，形成一个不断增长的“数据岛”。
 * 玩家的目标是在规定的“步数”内，将网格中所有可填充的方格都变为同一颜色。
 */
public class FloodFillGameEngine {
    
    /**
     * Each level sets the grid side and the number of color types. colorCount also sets the
     * palette's column count in the activity. From HARD on, the count stays at 8, which matches
     * the eight drawables the adapters map.
     */
    public enum Difficulty {
        EASY(5, 3),
        MEDIUM(8, 5),
        HARD(12, 8),
        EXPERT(18, 8),
        MASTER(24, 8);
        
        private final int gridSize;
        private final int colorCount;
        
        Difficulty(int gridSize, int colorCount) {
            this.gridSize = gridSize;
            this.colorCount = colorCount;
        }
        
        public int getGridSize() { return gridSize; }
        public int getColorCount() { return colorCount; }
    }
    
    private int gridSize;
    private int colorCount;
    private int maxSteps;
    private int currentStep;
    private int[][] grid;
    private boolean[][] filled;
    private int currentFillColor;
    /**
     * Setup keeps this color off every cell except (0,0).
     */
    private int initialColor = 1; // 初始颜色（数据岛的种子从(0,0)开始）
    private Random random;
    
    /**
     * Marks cells outside the generated region. These cells are never filled and are left out of
     * both the win check and the progress count.
     */
    private static final int OBSTACLE_COLOR = -1;
    
    public FloodFillGameEngine(Difficulty difficulty) {
        this.gridSize = difficulty.getGridSize();
        this.colorCount = difficulty.getColorCount();
        // Example: EASY allows 10 moves and MASTER allows 48.
        this.maxSteps = gridSize * 2; // 最大步数等于两边格子数量之和
        this.random = new Random(System.nanoTime());
        initializeGame();
    }
    
    /**
     * 初始化游戏
     * 生成带有连通初始区域的网格，确保颜色均衡且起点可用
     */
    private void initializeGame() {
        grid = new int[gridSize][gridSize];
        filled = new boolean[gridSize][gridSize];
        
        // 步骤1：使用广度优先搜索（BFS）生成连通的初始区域
        boolean[][] visited = new boolean[gridSize][gridSize];
        List<int[]> initialRegion = new ArrayList<>();
        Queue<int[]> queue = new LinkedList<>();
        
        // The search grows only from cells already in the region, so every non-obstacle cell is
        // connected to (0,0) through its four neighbors.
        queue.offer(new int[]{0, 0});
        visited[0][0] = true;
        initialRegion.add(new int[]{0, 0});
        
        int[] dr = {-1, 1, 0, 0};
        int[] dc = {0, 0, -1, 1};
        
        // BFS探索来扩张初始区域
        while (!queue.isEmpty()) {
            int[] current = queue.poll();
            int r = current[0];
            int c = current[1];
            
            // 随机化方向顺序
            List<Integer> directions = Arrays.asList(0, 1, 2, 3);
            Collections.shuffle(directions, random);
            
            for (int dir : directions) {
                int newR = r + dr[dir];
                int newC = c + dc[dir];
                
                if (newR >= 0 && newR < gridSize && newC >= 0 && newC < gridSize && !visited[newR][newC]) {
                    // 区域未达到80%前总是加入，之后以80%的概率加入，以在区域内产生变化
                    if (random.nextDouble() > 0.2 || initialRegion.size() < gridSize * gridSize * 0.8) {
                        visited[newR][newC] = true;
                        queue.offer(new int[]{newR, newC});
                        initialRegion.add(new int[]{newR, newC});
                    }
                }
            }
        }
        
        // 步骤2：初始化整个网格为障碍物
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                grid[i][j] = OBSTACLE_COLOR;
            }
        }
        
        // 步骤3：均匀分配颜色在初始区域中
        List<Integer> colors = new ArrayList<>();
        // For EASY with three colors this yields {0, 2}, since the starting color 1 is left out.
        for (int i = 0; i < colorCount; i++) {
            if (i != initialColor) {
                colors.add(i);
            }
        }
        
        // 区域中的格子（起点在下方跳过）
        List<int[]> remainingCells = new ArrayList<>(initialRegion);
        // The shuffle decides which cells receive the one-of-each colors below.
        Collections.shuffle(remainingCells, random);
        
        // 将起点设为初始颜色
        grid[0][0] = initialColor;
        filled[0][0] = true;
        
        // 分配颜色给剩余的格子
        int colorIndex = 0;
        for (int i = 0; i < remainingCells.size(); i++) {
            int[] cell = remainingCells.get(i);
            int r = cell[0];
            int c = cell[1];
            
            // 跳过起点
            if (r == 0 && c == 0) {
                continue;
            }
            
            // 先为每种颜色各分配一个格子，保证每种颜色都出现
            if (colorIndex < colors.size()) {
                grid[r][c] = colors.get(colorIndex);
                colorIndex++;
            } else {
                // 如果颜色用完了，就随机选一个
                int randomColor = random.nextInt(colorCount);
                // 不使用起点颜色
                while (randomColor == initialColor) {
                    randomColor = random.nextInt(colorCount);
                }
                grid[r][c] = randomColor;
            }
        }
        
        // 设置初始填充颜色并执行第一次扩展
        currentFillColor = initialColor;
        // No cell but the start has the starting color, so this expansion leaves (0,0) as the only
        // filled cell. currentStep is reset here so that a restart begins at zero moves.
        expandFill(currentFillColor);
        currentStep = 0;
    }
    
    /**
     * 玩家选择一个颜色进行填充
     * @param colorType 用户选择的颜色类型
     * @return 如果移动有效，则返回 true
     */
    public boolean makeMove(int colorType) {
        if (currentStep >= maxSteps) {
            return false;
        }
        
        // 如果颜色与当前相同，则无效
        if (colorType == currentFillColor) {
            return false;
        }
        
        // 将所有已填充的格子更改为新颜色
        for (int r = 0; r < gridSize; r++) {
            for (int c = 0; c < gridSize; c++) {
                if (filled[r][c]) {
                    grid[r][c] = colorType;
                }
            }
        }
        
        currentFillColor = colorType;
        
        // 从当前状态扩展，以填充所有相连的匹配颜色
        expandFill(currentFillColor);
        
        // The step is spent even if no new cell was absorbed, for example when the chosen color
        // does not border the region.
        currentStep++;
        return true;
    }
    
    /**
     * 使用广度优先搜索（BFS）执行区域填充的核心逻辑
     * 从所有已填充的单元格开始，向外扩展，填充所有邻近的、颜色相同的单元格
     * @param fillColor 填充颜色
     */
    private void expandFill(int fillColor) {
        // The queue is seeded with every filled cell at once, so growth starts from the whole
        // border of the region. Absorbed cells are queued too, so a chain of same-colored cells
        // joins in one call. Example: if the region touches a green cell that touches two more
        // greens, picking green fills all three.
        boolean[][] visited = new boolean[gridSize][gridSize];
        Queue<int[]> queue = new LinkedList<>();
        
        // 将所有当前已填充的格子作为BFS的起点
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (filled[i][j]) {
                    queue.offer(new int[]{i, j});
                    visited[i][j] = true;
                }
            }
        }
        
        // 四个方向：上、下、左、右
        int[] dr = {-1, 1, 0, 0};
        int[] dc = {0, 0, -1, 1};
        
        // BFS以扩展边界并填充所有相连的相同颜色格子
        while (!queue.isEmpty()) {
            int[] current = queue.poll();
            int r = current[0];
            int c = current[1];
            
            // 检查四个相邻的格子
            for (int dir = 0; dir < 4; dir++) {
                int newR = r + dr[dir];
                int newC = c + dc[dir];
                
                if (newR >= 0 && newR < gridSize && newC >= 0 && newC < gridSize && !visited[newR][newC]) {
                    int cellColor = grid[newR][newC];
                    // 如果是可填充的（非障碍物）且颜色匹配，则填充并加入队列
                    if (cellColor != OBSTACLE_COLOR && cellColor == fillColor) {
                        filled[newR][newC] = true;
                        visited[newR][newC] = true;
                        queue.offer(new int[]{newR, newC});
                    }
                }
            }
        }
    }
    
    /**
     * 检查游戏是否获胜。
     * 获胜条件：网格中所有可填充的格子都必须被填充。
     */
    public boolean isGameWon() {
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                // 如果有一个可填充的格子没有被填充，则游戏未获胜
                if (grid[i][j] != OBSTACLE_COLOR && !filled[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * 检查游戏是否输了。
     * 游戏失败的条件有两个：
     * 1. 到达最大步数后游戏仍未胜利。
     * 2. 没有任何可用的颜色可以进行有效的扩展填充（即所有选择都无效）。
     */
    public boolean isGameLost() {
        if (currentStep >= maxSteps) {
            return true;
        }
        
        // 检查是否还有任何可用的颜色可以进行扩张
        List<Integer> availableColors = getAvailableColors();
        for (int color : availableColors) {
            if (color != currentFillColor) {
                // 如果存在至少一种可以进行扩张的颜色，则游戏未失败
                if (canExpandWithColor(color)) {
                    return false;
                }
            }
        }
        
        // This is also reached when the list is empty, which happens once every open cell is
        // filled. Callers check isGameWon first.
        return true;
    }
    
    /**
     * 检查使用指定颜色是否能进行任何有效的扩展填充。
     * @param fillColor 要检查的颜色
     * @return 如果可以扩展，则返回 true
     */
    private boolean canExpandWithColor(int fillColor) {
        // 在临时网格上模拟扩展，以检查是否存在可能的移动
        boolean[][] tempFilled = new boolean[gridSize][gridSize];
        // Runs the same multi-source search as expandFill on a copy of the mask and writes to
        // neither grid nor filled. The result is true when at least one cell of the color borders
        // the filled region.
        for (int i = 0; i < gridSize; i++) {
            System.arraycopy(filled[i], 0, tempFilled[i], 0, gridSize);
        }
        
        Queue<int[]> queue = new LinkedList<>();
        boolean[][] visited = new boolean[gridSize][gridSize];
        
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (tempFilled[i][j]) {
                    queue.offer(new int[]{i, j});
                    visited[i][j] = true;
                }
            }
        }
        
        int[] dr = {-1, 1, 0, 0};
        int[] dc = {0, 0, -1, 1};
        boolean expanded = false;
        
        while (!queue.isEmpty()) {
            int[] current = queue.poll();
            int r = current[0];
            int c = current[1];
            
            for (int dir = 0; dir < 4; dir++) {
                int newR = r + dr[dir];
                int newC = c + dc[dir];
                
                if (newR >= 0 && newR < gridSize && newC >= 0 && newC < gridSize && !visited[newR][newC]) {
                    int cellColor = grid[newR][newC];
                    if (cellColor != OBSTACLE_COLOR && cellColor == fillColor) {
                        tempFilled[newR][newC] = true;
                        visited[newR][newC] = true;
                        queue.offer(new int[]{newR, newC});
                        expanded = true;
                    }
                }
            }
        }
        return expanded;
    }
    
    /**
     * 获取进度百分比
     */
    public int getProgressPercentage() {
        int total = 0;
        int filledCount = 0;
        
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (grid[i][j] != OBSTACLE_COLOR) {
                    total++;
                    if (filled[i][j]) {
                        filledCount++;
                    }
                }
            }
        }
        
        // Integer division rounds down, so 7 filled of 22 open cells gives 700/22 = 31. The start
        // cell is never an obstacle, so total is at least 1 after setup.
        return total > 0 ? (filledCount * 100 / total) : 0;
    }
    
    /**
     * 重新开始游戏
     */
    public void restart() {
        // Regenerates at the same level. grid and filled become new arrays, so references taken
        // earlier through getGrid or getFilled no longer follow the game.
        random = new Random(System.nanoTime());
        initializeGame();
    }
    
    // Getters
    public int getGridSize() {
        return gridSize;
    }
    
    public int getColorCount() {
        return colorCount;
    }
    
    public int getMaxSteps() {
        return maxSteps;
    }
    
    public int getCurrentStep() {
        return currentStep;
    }
    
    public int[][] getGrid() {
        // This is the live array, not a copy, so changes on either side are shared.
        return grid;
    }
    
    public boolean[][] getFilled() {
        return filled;
    }
    
    public int getCurrentFillColor() {
        return currentFillColor;
    }
    
    public static int getObstacleColor() {
        return OBSTACLE_COLOR;
    }
    
    /**
     * 获取可用颜色列表（排除障碍物和当前填充颜色）。
     * @return 可选择的颜色列表
     */
    public List<Integer> getAvailableColors() {
        // Collects each distinct color on any open cell other than the current fill, including
        // cells that do not touch the region. The result is sorted ascending, so the palette order
        // stays stable.
        Set<Integer> colors = new HashSet<>();
        
        for (int i = 0; i < gridSize; i++) {
            for (int j = 0; j < gridSize; j++) {
                if (grid[i][j] != OBSTACLE_COLOR && grid[i][j] != currentFillColor) {
                    colors.add(grid[i][j]);
                }
            }
        }
        
        List<Integer> result = new ArrayList<>(colors);
        Collections.sort(result);
        return result;
    }
}
