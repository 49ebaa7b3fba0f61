package com.calmetec.blockpuzzlekings;

public class MoveTile {

	// Variables
	float x, y;
	int id;

	/**
	 * One cell of the piece being dragged: GameView moves x and y with the finger and draws
	 * bmp_tile[id] there.
	 */
	public MoveTile(float x, float y, int id) {
		this.x = x;
		this.y = y;
		this.id = id;
	}
}
