/*
 * Drives the splash menu and level dialogs of a launched MainActivity by touches and clicks. It
 * checks which level buttons are enabled for the stored highest levels, and what releases off a
 * button and back presses do. It also checks that no frame stays queued once the activity is
 * destroyed, and that progress and hint counts are loaded at launch. Preferences are written
 * before launch so the new activity reads them when it starts.
 */
package com.calmetec.blockpuzzlekings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MenuTest extends GameTestBase {

	@Test
	public void startShowsTheSplashOnTheLayoutsGameView() {
		launch();
		assertSame(activity.findViewById(R.id.canvas), MainActivity.gV);
		assertTrue(game.isInitiated);
		assertTrue(game.showSplashScreen);
		assertFalse(game.isGameStarted);
	}

	@Test
	public void eachModeButtonOpensItsDialogWithLevelsUnlockedUpToTheStoredOne() {
		// Only easy and medium are stored; hard keeps its default of 1, as the expected array
		// shows.
		storeHighestLevels(7, 3);
		launch();
		Dialog[] dialogs = {MainActivity.dlgLevelsEasy, MainActivity.dlgLevelsAverage, MainActivity.dlgLevelsHard};
		int[] highest = {7, 3, 1};
		for (int mode = 1; mode <= 3; mode++) {
			press(modeButton(mode));
			assertTrue(dialogs[mode - 1].isShowing());
			assertFalse(game.showSplashScreen);
			int stored = highest[mode - 1];
			assertTrue(levelButtons(mode)[0].isEnabled());
			assertTrue(levelButtons(mode)[stored - 1].isEnabled());
			// Index stored is level stored + 1, the first locked one: easy with 7 has buttons 1
			// and 7 enabled and 8 disabled.
			assertFalse(levelButtons(mode)[stored].isEnabled());
			// Back closes the dialog and returns to the splash before the next mode's button is
			// pressed.
			dialogs[mode - 1].findViewById(R.id.buttonLevel_dlg_Back).performClick();
		}
	}

	@Test
	public void slidingOffAModeButtonBeforeReleaseOpensNothing() {
		launch();
		cstButton easy = game.btn_Easy;
		touch(MotionEvent.ACTION_DOWN, easy.x + easy.width / 2, easy.y + easy.height / 2);
		assertTrue(easy.isPressed);
		// The finger moves 50 px above the button's top edge, so the release lands outside it.
		touch(MotionEvent.ACTION_MOVE, easy.x + easy.width / 2, easy.y - 50);
		touch(MotionEvent.ACTION_UP, easy.x + easy.width / 2, easy.y - 50);
		assertFalse(easy.isPressed);
		assertFalse(MainActivity.dlgLevelsEasy.isShowing());
		assertTrue(game.showSplashScreen);
	}

	@Test
	public void levelDialogBackReturnsToTheSplash() {
		launch();
		press(game.btn_Hard);
		MainActivity.btn_Levels_Hard_Back.performClick();
		assertFalse(MainActivity.dlgLevelsHard.isShowing());
		assertTrue(game.showSplashScreen);
		assertFalse(game.isGameStarted);
	}

	@Test
	public void backKeyClosesTheAppOnTheSplashOnly() {
		launch();
		pickLevel(1, 1);
		// With a level on screen, the back key must not finish the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		press(game.btn_ArrowBack);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// A queued frame is a message with what 0 on the shared frame handler.
		assertTrue(MainActivity.frameHandler.hasMessages(0));
		controller.pause().stop().destroy();
		assertFalse(MainActivity.frameHandler.hasMessages(0));

		// Closed before its 1 s init has run.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		// Idling past 1 s shows the delayed init posts no frame for the destroyed activity.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(MainActivity.frameHandler.hasMessages(0));
	}

	@Test
	public void progressAndHintsSurviveARestart() {
		launch();
		assertArrayEquals(new int[] {1, 1, 1}, highestLevels());
		assertEquals(3, MainActivity.numOfHints);

		storeHighestLevels(12, 5, 2);
		store("NumOfHints", 4);
		// A second launch builds a new activity that reads the values just stored.
		launch();
		assertArrayEquals(new int[] {12, 5, 2}, highestLevels());
		assertEquals(4, MainActivity.numOfHints);
		pickLevel(2, 5);
		assertEquals("4", game.btn_hint.text);
	}

	@Test
	public void storedHighestLevelPastTheModeIsClampedInMemoryOnly() {
		// Each value is past its mode's count: 301 > 300, 500 > 172, 101 > 100.
		storeHighestLevels(301, 500, 101);
		launch();
		assertArrayEquals(LEVEL_COUNTS, highestLevels());
		for (int mode = 1; mode <= 3; mode++)
			assertTrue(levelButtons(mode)[LEVEL_COUNTS[mode - 1] - 1].isEnabled());
		// Only MainActivity's fields are clamped; the stored easy value stays 301.
		assertEquals(301, preferences().getInt("HighestLevel_EASY", 0));
	}
}
