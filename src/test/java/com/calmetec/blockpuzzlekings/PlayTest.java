/*
 * Plays levels through touches on a launched GameView, using the grid helpers of the base class.
 * It checks drags onto free, occupied and off-board cells, and wins made by replaying the solution
 * file. It covers the highest level and bonus hints that wins store, and the Next, Menu, restart
 * and back buttons. It also covers the hint button with and without hints left. Ad requests are
 * checked through Robolectric's captured log messages, and progress through the stored
 * preferences.
 */
package com.calmetec.blockpuzzlekings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PlayTest extends GameTestBase {

	/**
	 * True when any captured log entry has exactly this message.
	 */
	private static boolean logged(String message) {
		return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
	}

	@Test
	public void pickingALevelShowsItsBoardAndEveryFourthAsksForAnInterstitial() throws Exception {
		// Level 4 must be unlocked in easy for the second pick below.
		store("HighestLevel_EASY", 4);
		launch();
		pickLevel(1, 3);
		assertTrue(game.isGameStarted);
		assertEquals("Easy: 3/300", game.txt_Level.text);
		assertBoardShowsLevelFile();
		assertFalse(logged("showInterstitial called"));

		press(game.btn_ArrowBack);
		pickLevel(1, 4);
		assertEquals("Easy: 4/300", game.txt_Level.text);
		assertBoardShowsLevelFile();
		assertTrue(logged("showInterstitial called"));
	}

	// Easy level 1: piece 3 on (1,7) and (2,7), piece 2 on (2,8) to (4,8), piece 4 on (6,2), (6,3), (7,3).

	@Test
	public void draggedPieceLandsOnFreeCells() {
		launch();
		pickLevel(1, 1);
		// Grabbing piece 3 at (1,7) and dropping on (1,4) shifts it by (0,-3), so (2,7) lands on
		// (2,4).
		drag(1, 7, 1, 4);
		assertEquals(3, game.Tiles[1][4].id);
		assertEquals(3, game.Tiles[2][4].id);
		assertEquals(0, game.Tiles[1][7].id);
		assertEquals(0, game.Tiles[2][7].id);
		assertFalse(game.isTileSelected);
	}

	@Test
	public void pieceDroppedOntoAnotherOrPastTheEdgeStaysWhereItWas() throws Exception {
		launch();
		pickLevel(1, 1);
		// A shift of (0,1) would put (2,7) on (2,8), which piece 2 holds.
		drag(1, 7, 1, 8);
		assertBoardShowsLevelFile();
		// Grabbing (2,7) and dropping on (0,7) shifts by (-2,0), which would send (1,7) to column
		// -1.
		drag(2, 7, 0, 7);
		assertBoardShowsLevelFile();
		assertFalse(game.isTileSelected);
	}

	@Test
	public void tapWithoutMovingLeavesThePieceAndTheNextDragWorks() throws Exception {
		launch();
		pickLevel(1, 1);
		// Down and up on the same cell with no move is a tap on piece 4.
		touch(MotionEvent.ACTION_DOWN, centre(6), centre(2));
		touch(MotionEvent.ACTION_UP, centre(6), centre(2));
		assertBoardShowsLevelFile();
		// A shift of (-5,0) takes (6,2), (6,3), (7,3) to (1,2), (1,3), (2,3).
		drag(6, 2, 1, 2);
		assertEquals(4, game.Tiles[1][2].id);
		assertEquals(4, game.Tiles[1][3].id);
		assertEquals(4, game.Tiles[2][3].id);
		assertEquals(0, game.Tiles[6][2].id);
	}

	@Test
	public void coveringTheWinAreaWinsAndStoresTheNextLevelInEachMode() throws Exception {
		launch();
		for (int mode = 1; mode <= 3; mode++) {
			pickLevel(mode, 1);
			assertFalse(game.isGameOver);
			solve();
			assertTrue(game.isGameOver);
			// Winning level 1 stores 2 as that mode's highest level.
			assertEquals(2, preferences().getInt(HIGHEST_KEYS[mode - 1], 0));
			press(game.btn_Menu);
			press(modeButton(mode));
			// Level 2 is now unlocked and level 3 still locked.
			assertTrue(levelButtons(mode)[1].isEnabled());
			assertFalse(levelButtons(mode)[2].isEnabled());
			(mode == 1 ? MainActivity.btn_Levels_Easy_Back : mode == 2 ? MainActivity.btn_Levels_Average_Back : MainActivity.btn_Levels_Hard_Back).performClick();
		}
	}

	@Test
	public void bonusHintOnlyOnATwentiethLevelAtTheHighestWithFewerThanFiveHints() throws Exception {
		storeHighestLevels(20, 20, 20);
		store("NumOfHints", 0);
		launch();
		for (int mode = 1; mode <= 3; mode++) {
			pickLevel(mode, 20);
			solve();
			assertTrue(game.showNewHintTXT);
			// Starting from 0 stored hints, one bonus per mode makes the stored count 1, 2, 3.
			assertEquals(mode, preferences().getInt("NumOfHints", 0));
			press(game.btn_Menu);
		}

		// Replaying level 20 below the highest, and winning level 21, give none; highest stays.
		pickLevel(1, 20);
		solve();
		assertEquals(21, preferences().getInt("HighestLevel_EASY", 0));
		// Next starts level 21, the highest but not a twentieth level.
		press(game.btn_Next);
		solve();
		assertFalse(game.showNewHintTXT);
		assertEquals(3, preferences().getInt("NumOfHints", 0));
		// Winning level 21 raises the stored highest to 22.
		assertEquals(22, preferences().getInt("HighestLevel_EASY", 0));

		// With five hints, level 40 at the highest gives none.
		store("HighestLevel_EASY", 40);
		store("NumOfHints", 5);
		// The relaunch reads the stored 40 and 5 into MainActivity.
		launch();
		pickLevel(1, 40);
		solve();
		assertFalse(game.showNewHintTXT);
		assertEquals(5, game.numOfHints);
	}

	@Test
	public void afterAWinNextStartsTheNextLevelAndMenuReturnsToTheSplash() throws Exception {
		launch();
		pickLevel(1, 1);
		solve();
		press(game.btn_Next);
		assertFalse(game.isGameOver);
		assertEquals(2, game.level);
		assertEquals("Easy: 2/300", game.txt_Level.text);
		assertBoardShowsLevelFile();

		solve();
		press(game.btn_Menu);
		assertFalse(game.isGameStarted);
		assertTrue(game.showSplashScreen);
	}

	@Test
	public void lastLevelOfEachModeShowsTheEndScreenWhoseMenuReturnsToTheSplash() throws Exception {
		storeHighestLevels(LEVEL_COUNTS);
		launch();
		for (int mode = 1; mode <= 3; mode++) {
			pickLevel(mode, LEVEL_COUNTS[mode - 1]);
			solve();
			assertTrue(game.isGameOver);
			// maxLevel is the mode's level count, e.g. 172 for medium.
			assertEquals(LEVEL_COUNTS[mode - 1], game.maxLevel);
			press(game.btn_Next);
			// Next on the last level leaves the level number unchanged.
			assertEquals(LEVEL_COUNTS[mode - 1], game.level);
			press(game.btn_MenuGameEnd);
			assertFalse(game.isGameStarted);
			assertTrue(game.showSplashScreen);
		}
	}

	@Test
	public void restartReloadsTheLevelKeepingHintsAndBackArrowReturnsToTheSplash() throws Exception {
		launch();
		pickLevel(1, 1);
		// A hint is used before the move, so the restart can be seen to keep it.
		press(game.btn_hint);
		drag(1, 7, 1, 4);
		press(game.btn_ArrowRefresh);
		assertTrue(game.isGameStarted);
		assertBoardShowsLevelFile();
		// (5,7) was revealed by the hint and still shows after the restart.
		assertTrue(game.SolutionTiles[5][7].isShowing);
		// The default three hints minus the one used.
		assertEquals(2, game.numOfHints);

		press(game.btn_ArrowBack);
		assertFalse(game.isGameStarted);
		assertTrue(game.showSplashScreen);
	}

	@Test
	public void hintRevealsEveryCellOfTheNextPieceAndStoresOneFewer() throws Exception {
		launch();
		pickLevel(1, 1);
		press(game.btn_hint);
		char[][] solution = solution();
		// The next piece is the one of the first solution cell, column by column.
		char next = 0;
		for (int x = 0; x < GameView.xmax; x++)
			for (int y = 0; y < GameView.ymax; y++)
				if (next == 0 && solution[x][y] >= '1' && solution[x][y] <= '8')
					next = solution[x][y];
		// Only that piece's cells are revealed; all other solution cells stay hidden.
		for (int x = 0; x < GameView.xmax; x++)
			for (int y = 0; y < GameView.ymax; y++)
				assertEquals(solution[x][y] == next, game.SolutionTiles[x][y].isShowing);
		assertEquals(2, game.numOfHints);
		assertEquals(2, preferences().getInt("NumOfHints", 0));
		assertEquals("2", game.btn_hint.text);
	}

	@Test
	public void hintWithTheWholeSolutionShowingUsesNone() {
		store("NumOfHints", 5);
		launch();
		pickLevel(1, 1);
		// Easy level 1 has three pieces, so the first three taps take 5 down to 2 and the fourth,
		// with the whole solution showing, uses none.
		for (int tap = 0; tap < 4; tap++)
			press(game.btn_hint);
		assertEquals(2, game.numOfHints);
		assertEquals(2, preferences().getInt("NumOfHints", 0));
	}

	@Test
	public void withNoHintsLeftTheNewHintIndicatorComesOnAndItsVideoAddsOne() {
		store("NumOfHints", 0);
		launch();
		pickLevel(1, 1);
		// Draws up to 5000 frames, stopping as soon as the indicator comes on.
		for (int frame = 0; frame < 5000 && !game.isNewHintAvaiable; frame++)
			draw();
		assertTrue(game.isNewHintAvaiable);
		// With no hints left, the button plays the rewarded video, whose completion adds the one
		// hint.
		press(game.btn_hint);
		assertTrue(logged("User watched rewarded video!"));
		assertEquals(1, game.numOfHints);
		assertEquals("1", game.btn_hint.text);
		assertEquals(1, preferences().getInt("NumOfHints", 0));
		// The video only adds a hint; it reveals no solution cell.
		assertFalse(game.SolutionTiles[5][7].isShowing);
		assertFalse(game.isNewHintAvaiable);
		// With a hint in hand, 5000 more frames do not bring the indicator back.
		for (int frame = 0; frame < 5000; frame++)
			draw();
		assertFalse(game.isNewHintAvaiable);
	}
}
