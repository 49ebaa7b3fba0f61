/*
 * Checks each level file up to each mode's count in LEVEL_COUNTS. The level and solution files are
 * first checked as raw text, then the level is loaded into the launched GameView. The board,
 * solution tiles and win area it builds are then compared. One launch serves all levels, with
 * MainActivity's static mode and level set before each load.
 */
package com.calmetec.blockpuzzlekings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LevelFilesTest extends GameTestBase {

	@Test
	public void everyLevelLoadsAndIsSolvedByItsSolutionFile() throws Exception {
		launch();
		for (int mode = 1; mode <= 3; mode++)
			for (int level = 1; level <= LEVEL_COUNTS[mode - 1]; level++) {
				String name = FOLDERS[mode - 1] + "/" + level + ".txt";
				assertFormat("levels/" + name, ".12345678w");
				assertFormat("levels/solutions/" + name, ".12345678");
				MainActivity.mode = mode;
				MainActivity.level = level;
				game.startGame(1);
				// assertSolved reads SolutionTiles, so the hint file is read before it.
				game.readHintFile();
				assertSolved(name);
			}
	}

	/** Rows 0 and 1 empty, content within rows 2 to 17 and 12 columns, only the given characters. */
	private void assertFormat(String path, String allowed) throws Exception {
		// Without a limit, split drops trailing empty rows, so blank lines at the file's end don't
		// count toward the 18-row limit.
		String[] rows = readText(path).split("\n");
		assertTrue(path, rows.length <= 18 && rows[0].isEmpty() && rows[1].isEmpty());
		for (String row : rows) {
			assertTrue(path, row.length() <= GameView.xmax);
			for (char cell : row.toCharArray())
				assertTrue(path + " holds " + cell, allowed.indexOf(cell) >= 0);
		}
	}

	/** Each piece, moved as a whole shape, lands on its solution cells, which are the win area. */
	private void assertSolved(String name) {
		int pieces = 0;
		for (int id = 1; id <= 8; id++) {
			List<int[]> board = new ArrayList<>(), solution = new ArrayList<>();
			for (int x = 0; x < GameView.xmax; x++)
				for (int y = 0; y < GameView.ymax; y++) {
					if (game.Tiles[x][y].id == id)
						board.add(new int[] {x, y});
					if (game.SolutionTiles[x][y].id == id)
						solution.add(new int[] {x, y});
				}
			assertEquals(name + " piece " + id, board.size(), solution.size());
			assertTrue(name, board.size() <= 45);
			for (int cell = 0; cell < board.size(); cell++) {
				// Board and solution cells are listed in the same column-by-column order, so every
				// pair must share the first pair's offset. For example, board (1,7),(2,7) with
				// solution (5,7),(6,7) gives (4,0) for both.
				assertEquals(name, solution.get(0)[0] - board.get(0)[0], solution.get(cell)[0] - board.get(cell)[0]);
				assertEquals(name, solution.get(0)[1] - board.get(0)[1], solution.get(cell)[1] - board.get(cell)[1]);
			}
			if (!board.isEmpty())
				pieces++;
		}
		assertTrue(name, pieces >= 2);
		for (int x = 0; x < GameView.xmax; x++)
			for (int y = 0; y < GameView.ymax; y++) {
				boolean win = game.WinArea[x][y].isWinningField;
				// Win cells and solution cells must coincide exactly, and no piece may start on a
				// win cell.
				assertEquals(name, win, game.SolutionTiles[x][y].id != 0);
				assertTrue(name, !win || game.Tiles[x][y].id == 0);
			}
	}
}
