package com.calmetec.blockpuzzlekings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Starts MainActivity as Android would on a 1080 x 1920 screen, lets its 1 s init run and has
 * the GameView draw, then drives it with touches at tile and button positions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {

	static final String[] FOLDERS = {"easy", "middle", "hard"};
	static final int[] LEVEL_COUNTS = {300, 172, 100};
	static final String[] HIGHEST_KEYS = {"HighestLevel_EASY", "HighestLevel_AVERAGE", "HighestLevel_HARD"};

	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameView game;
	private Canvas canvas;

	static SharedPreferences preferences() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getSharedPreferences("BLOCKPUZZLEKINGS_GAME", Context.MODE_PRIVATE);
	}

	static void store(String key, int value) {
		preferences().edit().putInt(key, value).commit();
	}

	/** Stores the highest level reached in easy, medium and hard. */
	static void storeHighestLevels(int... levels) {
		for (int mode = 0; mode < levels.length; mode++)
			store(HIGHEST_KEYS[mode], levels[mode]);
	}

	/** The highest levels that MainActivity holds for easy, medium and hard. */
	static int[] highestLevels() {
		return new int[] {MainActivity.HighestLevel_easy, MainActivity.HighestLevel_average, MainActivity.HighestLevel_hard};
	}

	void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		game = MainActivity.gV;
		canvas = new Canvas(Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888));
		draw();
		draw();
	}

	void draw() {
		game.draw(canvas);
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
		draw();
	}

	void press(cstButton button) {
		touch(MotionEvent.ACTION_DOWN, button.x + button.width / 2, button.y + button.height / 2);
		touch(MotionEvent.ACTION_UP, button.x + button.width / 2, button.y + button.height / 2);
	}

	float centre(int cell) {
		return (cell + 0.5f) * game.tileWidth;
	}

	/** Picks up the piece at one cell and drops it with that cell over another. */
	void drag(int fromX, int fromY, int toX, int toY) {
		touch(MotionEvent.ACTION_DOWN, centre(fromX), centre(fromY));
		touch(MotionEvent.ACTION_MOVE, centre(toX), centre(toY));
		touch(MotionEvent.ACTION_UP, centre(toX), centre(toY));
	}

	cstButton modeButton(int mode) {
		return mode == 1 ? game.btn_Easy : mode == 2 ? game.btn_Medium : game.btn_Hard;
	}

	Button[] levelButtons(int mode) {
		return mode == 1 ? MainActivity.btn_Levels_Easy : mode == 2 ? MainActivity.btn_Levels_Average : MainActivity.btn_Levels_Hard;
	}

	/** From the splash: presses the mode's button, then the level's button in its dialog. */
	void pickLevel(int mode, int level) {
		press(modeButton(mode));
		levelButtons(mode)[level - 1].performClick();
		ShadowLooper.idleMainLooper();
		draw();
	}

	String readText(String path) throws Exception {
		try (InputStream in = activity.getAssets().open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
		}
	}

	/** A level or solution file as a grid, the column first; ' ' where the file has no cell. */
	char[][] readGrid(String path) throws Exception {
		char[][] grid = new char[GameView.xmax][GameView.ymax];
		for (char[] column : grid)
			Arrays.fill(column, ' ');
		String[] rows = readText(path).split("\n", -1);
		for (int y = 0; y < rows.length; y++)
			for (int x = 0; x < rows[y].length(); x++)
				grid[x][y] = rows[y].charAt(x);
		return grid;
	}

	char[][] solution() throws Exception {
		return readGrid("levels/solutions/" + FOLDERS[game.mode - 1] + "/" + game.level + ".txt");
	}

	/** Moves every piece as the level's solution file shows. */
	void solve() throws Exception {
		char[][] solution = solution();
		for (int id = 1; id <= 8; id++) {
			int[] from = firstCell(id, null), to = firstCell(id, solution);
			if (from != null)
				drag(from[0], from[1], to[0], to[1]);
		}
	}

	/** The first cell of a piece, column by column, on the board or in a solution grid. */
	int[] firstCell(int id, char[][] solution) {
		for (int x = 0; x < GameView.xmax; x++)
			for (int y = 0; y < GameView.ymax; y++)
				if (solution == null ? game.Tiles[x][y].id == id : solution[x][y] == (char) ('0' + id))
					return new int[] {x, y};
		return null;
	}

	/** The board shows the level file's pieces on their cells and its win area. */
	void assertBoardShowsLevelFile() throws Exception {
		char[][] file = readGrid("levels/" + FOLDERS[game.mode - 1] + "/" + game.level + ".txt");
		for (int x = 0; x < GameView.xmax; x++)
			for (int y = 0; y < GameView.ymax; y++) {
				char cell = file[x][y];
				assertEquals(cell >= '1' && cell <= '8' ? cell - '0' : 0, game.Tiles[x][y].id);
				assertEquals(cell == 'w', game.WinArea[x][y].isWinningField);
			}
	}
}
