/*
 * Runs a sliding block puzzle on a grid of 12 columns by 21 rows. It loads a level from a text
 * asset, lets the player drag whole same-id pieces onto free cells, and ends the level once every
 * winning cell is covered. onTouchEvent and onDraw share one set of grids (Tiles, WinArea,
 * shadowTiles, SolutionTiles) plus backup copies, and both lock the view so they never interleave.
 * Nothing works until onDraw sees a measured size and calls initiate, which builds every grid
 * object, bitmap and button. startGame must run resetGame before initLevel so counters and winning
 * cells start empty, and hints are read lazily from a matching solution asset.
 */
package com.calmetec.blockpuzzlekings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.ArrayList;

/**
 * A custom view that owns all game state; MainActivity supplies level, mode and hint count through
 * static fields and stores progress when this view asks it to.
 */
public class GameView extends View {
	
	String TAG = "BlockPuzzleKings";
	
	
	/**
	 * Scratch handles for file reading and writing, shared by every instance because they are
	 * static; each method that uses them sets them back to null when finished.
	 */
	static File fout;
	static FileOutputStream fos;
	static BufferedWriter bw;
	
	static InputStream inputStream;
	static Reader reader;
	
		
	/**
	 * Grid size in cells; every grid array and every loop in this class uses these two bounds.
	 */
	static final int xmax = 12;
	static final int ymax = 21;
	/**
	 * Number of winning cells in the current level; initLevel counts it, resetGame zeroes it, and
	 * checkIfGameOver compares covered winning cells against it.
	 */
	int WinAreaTileCount;
	int numOfHints;
	/**
	 * Counts level loads so that levelInitiation can request a garbage collection once every tenth
	 * load.
	 */
	int numOfGames;
	/**
	 * Full-view rectangle and paint used to dim the board when a level ends.
	 */
	RectF gameOverRect;
	Paint gameOverPaint;
	Bitmap bmp_background;
	Bitmap bmp_title;
	Bitmap bmp_winTile;
	Bitmap bmp_EasyButton;
	Bitmap bmp_EasyButton_Pressed;
	Bitmap bmp_NewHintAvaiable;
	Bitmap bmp_MediumButton;
	Bitmap bmp_MediumButton_Pressed;
	Bitmap bmp_HardButton;
	Bitmap bmp_HardButton_Pressed;
	Bitmap bmp_nextLevelButton;
	Bitmap bmp_nextLevelButton_Pressed;
	Bitmap bmp_menuButton;
	Bitmap bmp_menuButton_Pressed;
	Bitmap bmp_level_box;
	Bitmap bmp_won_box;
	Bitmap bmp_arrow_back;
	Bitmap bmp_arrow_refresh;
	Bitmap bmp_hint;
	int maxLevel;
	/**
	 * 1, 2 or 3, choosing the easy, middle or hard asset folders and the matching level limit.
	 */
	int mode;
	int level;
	/**
	 * Grid cell the finger first grabbed; ACTION_MOVE measures how far the finger has moved in
	 * cells from here. Both are set to -1 after a drop.
	 */
	int selectedX, selectedY;
	boolean isTileSelected;
	boolean isGameOver;
	/**
	 * Tile bitmaps indexed by tile id, with index 0 drawn for empty cells.
	 */
	Bitmap[] bmp_tile = new Bitmap[9];
	/**
	 * Placed tiles by [column][row]; id 0 means empty, and any other id names the piece the cell
	 * belongs to.
	 */
	Tile[][] Tiles;
	EndTile[][] WinArea;
	/**
	 * One entry per cell of the lifted piece, holding its floating screen position while dragged;
	 * kept in the same order as delta_x and delta_y.
	 */
	ArrayList<MoveTile> tmpMoveTiles;
	/**
	 * Solution layout read from the hint file; showHint sets isShowing on the cells it reveals.
	 */
	SolutionTile[][] SolutionTiles;
	/**
	 * Cells where the lifted piece would land if released now; each cell holds the piece id or 0.
	 */
	ShadowTile[][] shadowTiles;
	/**
	 * Snapshot of shadowTiles taken at the start of each move step and restored whenever the new
	 * landing spot is invalid, so the last valid spot stays shown.
	 */
	int[][] backUp_shadowTiles;
	/**
	 * Copy of every Tiles id taken when a finger goes down, used to put a lifted piece back if its
	 * drop fails.
	 */
	int[][] backUp_PlayField;
	int selectedTileID;
	/**
	 * Offset from the finger to each lifted cell's top-left corner, indexed in step with
	 * tmpMoveTiles; the array size of 45 caps how many cells one piece may have.
	 */
	float[] delta_x;
	float[] delta_y;
	/**
	 * Cell count of the lifted piece; a landing spot is valid only when the shadow holds exactly
	 * this many cells.
	 */
	int numSelectedTiles;
	/**
	 * Set when a bonus hint was just awarded, so the game-over overlay shows the "+ Hint" text.
	 */
	boolean showNewHintTXT;
	boolean hintFileRead;
	/**
	 * ACTION_DOWN lifts a piece only while this is true.
	 */
	boolean allowAction;
	/**
	 * With isGameStarted false, the splash screen is drawn and touched while showSplashScreen is
	 * true, and nothing is shown while a level picker is open.
	 */
	boolean showSplashScreen;
	boolean isGameStarted;
	/**
	 * Alpha values that initiate applies to the hint, refresh and back button bitmaps.
	 */
	public static int alpha_button_And_text_HINT = 150;
	public static int alpha_buttonArrowRefresh = 150;
	public static int alpha_buttonArrowBack = 150;
	
	/**
	 * Set once initiate has built the grids, bitmaps and buttons; touch and draw code ignore
	 * everything until then.
	 */
	boolean isInitiated;
	float tileWidth; float tileHeight;
	cstButton btn_Menu, btn_Next, txt_Level, txt_Won, btn_Easy, btn_Medium, btn_Hard, btn_MenuGameEnd;
	cstButton btn_ArrowBack, btn_ArrowRefresh, btn_hint, txt_GameEnd, txt_NewHint;
	MainActivity myMainActivityReference;
	/**
	 * Fade state for the new-hint indicator: alpha swings between 0 and 255 by the step in
	 * newHintAvaiableIncrementator, whose sign flips at each end.
	 */
	int newHintAvaiableAlpha;
	int newHintAvaiableIncrementator;
	Paint newHintAvaiablePaint;
	boolean isNewHintAvaiable;
	
	
	/**
	 * Only allocates the empty grids and sets the flags; grid cells and bitmaps stay null until
	 * initiate runs, because tile size depends on the measured width. The context must be a
	 * MainActivity, since it is cast to one here.
	 */
	public GameView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		
		Tiles = new Tile[xmax][ymax];
		WinArea = new EndTile[xmax][ymax]; 
		tmpMoveTiles = new ArrayList<MoveTile>();
		SolutionTiles = new SolutionTile[xmax][ymax];
		shadowTiles = new ShadowTile[xmax][ymax];
		backUp_shadowTiles = new int[xmax][ymax];
		backUp_PlayField = new int[xmax][ymax];
		delta_x = new float[45];
		delta_y = new float[45];
		numSelectedTiles = 0;
		numOfGames = 0;
		showNewHintTXT = false;
		hintFileRead = false;
		allowAction = true;
		showSplashScreen = true;
		isGameStarted = false;
		
		isInitiated = false;
		
		myMainActivityReference = (MainActivity) getContext(); 
		
		
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}	
	
	/**
	 * Handles press, drag and release in three phases: ACTION_DOWN marks buttons as pressed or
	 * lifts the touched piece, ACTION_MOVE moves the lifted piece and recomputes its landing
	 * shadow, and ACTION_UP fires pressed buttons or drops the piece. Buttons with a pressed image
	 * fire only when both press and release land on them. Always returns true so the view keeps
	 * receiving the rest of each gesture.
	 */
	synchronized public boolean onTouchEvent(MotionEvent e)
	{
		synchronized (e) 
		{
			switch (e.getAction())
			{
				case MotionEvent.ACTION_DOWN: //----- ACTION_DOWN (e) ---------------- [ACTION_DOWN] ----------------------------------
										
					if (isInitiated)
					{
						if (isGameStarted)
						{
							
							
							if (isGameOver)
							{
								// After the final level only the end-of-game menu button is shown,
								// so only it can be pressed; before that, Next and Menu both can.
								if (level < maxLevel)
								{
									// Only the press is recorded here; the action waits for a
									// release over the same button.
									if (btn_Next.onTouch(e.getX(), e.getY())){btn_Next.isPressed = true;}
									if (btn_Menu.onTouch(e.getX(), e.getY())){btn_Menu.isPressed = true;}
								}
								else
								{
									if (btn_MenuGameEnd.onTouch(e.getX(), e.getY()))
									{
										btn_MenuGameEnd.isPressed = true;
									}
								}
							}
							
							if (!isGameOver && allowAction)
							{
								// The count is rebuilt below from the cells of the grabbed piece.
								numSelectedTiles = 0;
								
								// The whole field is saved before anything is lifted, so a failed
								// drop can restore it.
								for (int i=0; i<xmax; i++)
									for (int j=0; j<ymax; j++)
										backUp_PlayField[i][j] = Tiles[i][j].id;
								
								for (int i=0; i<xmax; i++)
								{
									if (!isTileSelected)
									{
										for (int j=0; j<ymax; j++)
										{
											if (Tiles[i][j].onTouch(e.getX(), e.getY()))
											{
												// Touching an empty cell lifts nothing. Touching a
												// filled cell lifts every cell in the grid with the
												// same id, not only the connected cells, so ids
												// identify whole pieces.
												if (Tiles[i][j].id != 0)
												{
													selectedX = i; selectedY = j;
													selectedTileID = Tiles[i][j].id;
													
													isTileSelected = true;
													
													 int Deltacounter=0;
													 
													 for (int k=0; k<xmax; k++)
														for (int l=0; l<ymax; l++)
															if (Tiles[k][l].id == selectedTileID)
															{
																MoveTile newTmpMoveTile = new MoveTile(Tiles[k][l].x, Tiles[k][l].y, Tiles[k][l].id);
										        				tmpMoveTiles.add(newTmpMoveTile);
										        				
										        				// The shadow starts on the piece's own cells, which
										        				// gives a valid landing spot of the right size even
										        				// if the finger never moves.
										        				shadowTiles[k][l].id = selectedTileID;
										        				
										        				// Example: a cell at x=180 grabbed with the finger
										        				// at x=200 stores -20, so when the finger reaches
										        				// x=350 the cell is drawn at 330.
										        				delta_x[Deltacounter] = Tiles[k][l].x - e.getX();
										        				delta_y[Deltacounter] = Tiles[k][l].y - e.getY();
										        				Deltacounter++;
										        				
										        				// Lifted cells become empty and flagged as selected,
										        				// so the move checks treat the piece's old place as
										        				// free and the piece may overlap it.
										        				Tiles [k][l].isSelected = true;
																Tiles[k][l].id = 0;
																
																numSelectedTiles += 1;
															}
														
														// Leaves the row loop once a piece is lifted; the
														// check below then leaves the column loop, so only
														// one piece is lifted per press.
														break;
												}
											}
											
										}
										
										if (isTileSelected)
											break;
									}
								}
							}
						}
						else
						{
							if (showSplashScreen)
							{
								if (btn_Easy.onTouch(e.getX(), e.getY())){btn_Easy.isPressed = true;}
								if (btn_Medium.onTouch(e.getX(), e.getY())){btn_Medium.isPressed = true;}
								if (btn_Hard.onTouch(e.getX(), e.getY())){btn_Hard.isPressed = true;}
							}
						}
					}
					break;
				case MotionEvent.ACTION_MOVE: //----- ACTION_MOVE (e) ---------------- [ACTION_MOVE] ----------------------------------				
					
					if (isInitiated && isGameStarted)
					{
						if (!isGameOver)
						{
							if (isTileSelected)
							{
								//--- shade space under selected tile: ---
									
									int DeltaCounter=0;
									// Back up the current shadow, then clear it; if the new spot
									// proves invalid, the backup is put back.
									for (int i=0; i<xmax; i++)
										for (int j=0; j<ymax; j++)
										{
											backUp_shadowTiles[i][j] = shadowTiles[i][j].id; //--- backing up
											shadowTiles[i][j].id = 0;
										}
									// Moves every floating cell with the finger while keeping its
									// offset from the grab point.
									for (int p=0; p<tmpMoveTiles.size(); p++)
									{
										tmpMoveTiles.get(p).x = e.getX()+delta_x[DeltaCounter];
										tmpMoveTiles.get(p).y = e.getY()+delta_y[DeltaCounter];
										DeltaCounter++;
									}
									
									boolean ErrorOccured = false;
									for (int i=0; i<xmax; i++)
									{
										if (!ErrorOccured)
										{
								    	    for (int j=0; j<ymax; j++)
											{
												// The shadow is recomputed only when the finger is
												// over an empty cell; over a filled cell the shadow
												// stays cleared and the count check below restores
												// the backup.
												if (Tiles[i][j].onTouch(e.getX(), e.getY()))
												{
													if (Tiles[i][j].id == 0) //----- empty field found ----------------------
													{
														// Cell shift from the grab cell. Example: grabbed at
														// (3,5) with the finger now over (5,4), each
														// selected cell (k,l) maps to (k+2,l-1).
														int differenzX = i-selectedX;
														int differenzY = j-selectedY;
														
														for (int k=0; k<xmax; k++)
															for (int l=0; l<ymax; l++)
																if (Tiles[k][l].isSelected)
																{
																	if (k+differenzX < xmax && k+differenzX >= 0 && l+differenzY < ymax && l+differenzY >= 0)
																	{
																		// Landing on any nonzero cell is a collision; the
																		// piece's own old cells are 0 at this point, so they
																		// count as free.
																		if (Tiles[k+differenzX][l+differenzY].id != 0)//--- collision check
																		{//--- collision detected ---
																			restoreBackUp_ShadowTiles();
																			ErrorOccured = true;
																			// Breaks only the innermost loop; the ErrorOccured
																			// checks further out restore the backup again and
																			// end the search.
																			break;
																		}
																		else
																		{//--- free field: mark shadow ---
																			shadowTiles[k+differenzX][l+differenzY].id = selectedTileID;
																		}
																	}
																	else
																	{//--- out of the play field ---
																		restoreBackUp_ShadowTiles();
																		ErrorOccured = true;
																		break;
																	}
																}
														// Only the first empty cell found under the finger
														// is used.
														break;
													}
												}
											}
								    	    
								    	    if (ErrorOccured)
								    	    {
								    	    	restoreBackUp_ShadowTiles();
								    	    	break;
								    	    }
										}
										else
										{
											restoreBackUp_ShadowTiles();
											break;
										}	
									}
									
									// Counts the new shadow. A size that differs from the lifted
									// piece means a partial or missing spot, and the last valid
									// shadow is restored; this also covers a shadow left empty
									// because no empty cell was under the finger.
									int numSelectedTiles2 = 0;
									
									for (int i=0; i<xmax; i++)
										for (int j=0; j<ymax; j++)
											if (shadowTiles[i][j].id != 0)
												numSelectedTiles2 += 1;
	
									if (numSelectedTiles > numSelectedTiles2 || numSelectedTiles < numSelectedTiles2)
									{
										restoreBackUp_ShadowTiles();
									}	
							}
						}
					}
										
					break;
				case MotionEvent.ACTION_UP: //----- ACTION_UP (e) ---------------- [ACTION_UP] ----------------------------------
					
					// Each splash button fires only if it was pressed at ACTION_DOWN and released
					// over itself; a choice hides the splash and opens the level picker dialog of
					// that difficulty held by MainActivity.
					if (!isGameStarted && showSplashScreen)
					{
						if (btn_Easy.isPressed == true)
						{
							if (btn_Easy.onTouch(e.getX(), e.getY()))
							{
								showSplashScreen = false;
								myMainActivityReference.setLevelsButtonBackgrounds();	
								MainActivity.dlgLevelsEasy.show();
							}
							btn_Easy.isPressed = false;
						}
						if (btn_Medium.isPressed == true)
						{
							if (btn_Medium.onTouch(e.getX(), e.getY()))
							{
								showSplashScreen = false;
								myMainActivityReference.setLevelsButtonBackgrounds();	
								MainActivity.dlgLevelsAverage.show();
							}
							btn_Medium.isPressed = false;
						}
						if (btn_Hard.isPressed == true)
						{
							if (btn_Hard.onTouch(e.getX(), e.getY()))
							{
								showSplashScreen = false;
								myMainActivityReference.setLevelsButtonBackgrounds();	
								MainActivity.dlgLevelsHard.show();
								
							}
							btn_Hard.isPressed = false;
						}
					}
					
					if (isInitiated && isGameStarted)
					{
						if (isGameOver)
						{
							if (level < maxLevel)
							{
								if (btn_Next.isPressed == true)
								{
									// startGame takes the level number from MainActivity.level,
									// not from this view.
									if (btn_Next.onTouch(e.getX(), e.getY()))
									{
										allowAction = false;
										startGame(1);
									}
									btn_Next.isPressed = false;
								}
								if (btn_Menu.isPressed == true)
								{
									if (btn_Menu.onTouch(e.getX(), e.getY()))
									{
										// resetGame(1) also clears revealed hints, and clearing
										// isGameStarted sends drawing and touch handling back to
										// the splash screen.
										resetGame(1);
										isGameStarted = false;
										showSplashScreen = true;
									}
									btn_Menu.isPressed = false;
								}
							}
							else
							{
								if (btn_MenuGameEnd.isPressed == true)
								{
									if (btn_MenuGameEnd.onTouch(e.getX(), e.getY()))
									{
										resetGame(1);
										isGameStarted = false;
										showSplashScreen = true;
										
									}
									btn_MenuGameEnd.isPressed = false;
								}
							}
						}
						else
						{
							//----- Drop tile(s) ------------------
							
							if (isTileSelected)
							{
								// A drop commits only when the shadow still holds exactly the
								// lifted cell count; otherwise the field is restored from the
								// snapshot taken at ACTION_DOWN.
								boolean PlayTileDroppedSound = false;
								boolean ErrorOccured = false;
								
								int numSelectedTiles2 = 0;
								
								for (int i=0; i<xmax; i++)
									for (int j=0; j<ymax; j++)
										if (shadowTiles[i][j].id != 0)
											numSelectedTiles2 += 1;

								if (numSelectedTiles > numSelectedTiles2 || numSelectedTiles < numSelectedTiles2) ErrorOccured = true;
								
								if (!ErrorOccured)
								{
									for (int i=0; i<xmax; i++)
										for (int j=0; j<ymax; j++)
											if (Tiles[i][j].isSelected)
												Tiles[i][j].isSelected = false;
										
									// Writes the piece id into every shadow cell, its new
									// position; its old cells were already set to 0 when it was
									// lifted.
									for (int i=0; i<xmax; i++)
										for (int j=0; j<ymax; j++)
											if (shadowTiles[i][j].id == selectedTileID)
											{
												Tiles[i][j].id = shadowTiles[i][j].id;
												PlayTileDroppedSound = true;
											}
									
									// -1 matches no cell and no piece id, so nothing stays marked
									// as grabbed.
									selectedX = -1; selectedY = -1; selectedTileID = -1;
									isTileSelected = false;
									for (int v=tmpMoveTiles.size()-1; v>=0; v--)
										tmpMoveTiles.remove(v);
									
									for (int v=0; v<xmax; v++)
										for (int k=0; k<ymax; k++)
											shadowTiles[v][k].id = 0;
										
									
									// Sound 1 plays only if at least one cell was placed; then the
									// winning cells are checked.
									if (PlayTileDroppedSound) myMainActivityReference.playSound(1);
									
									//------- check if game over -------------------------------------
									checkIfGameOver();
								}
								else
								{
									// The ACTION_DOWN snapshot still holds the piece at its old
									// place, so restoring it undoes the lift.
									restore_backUp();
									
									for (int v=tmpMoveTiles.size()-1; v>=0; v--)
										tmpMoveTiles.remove(v);
									for (int v=0; v<xmax; v++)
										for (int k=0; k<ymax; k++)
											shadowTiles[v][k].id = 0;
								}
							}
							
							
							// -------- Normal Refresh Button -------------
							if (btn_ArrowRefresh.onTouch(e.getX(), e.getY()))
							{
								// Restarting with 0 keeps revealed hints visible; resetGame still
								// clears hintFileRead, so the next hint re-reads the solution
								// file.
								startGame(0);
							}
							
							
							// -------- Show Hint button -----------------
							if (btn_hint.onTouch(e.getX(), e.getY()))
							{
								// With no hints left, the rewarded video is offered instead.
								Log.i("", "BtnHint pressed");
								
								if (numOfHints > 0) 
								{
									showHint();
								}
								else myMainActivityReference.showRewardedVideo();
							}
							
							// -------- Back to main menu button ----
							if (btn_ArrowBack.onTouch(e.getX(), e.getY()))
							{
								resetGame(1);
								isGameStarted = false;
								showSplashScreen = true;
							}
						}
						
						// Re-enables lifting for the next press; it was cleared when Next started
						// a new level.
						if (allowAction == false) allowAction = true;
					}
					break;
			}
			return true;
		}
	}
	
	/**
	 * Draws one frame in layers from back to front: the background, then either the splash or the
	 * board. The board layers are winning cells, revealed hints and placed tiles, then the shadow
	 * and floating piece while dragging, then the HUD. Once the level is over, a dimmed overlay
	 * with its text and buttons goes on top. The first call with a measured size only runs
	 * initiate and draws nothing.
	 */
	synchronized public void onDraw(Canvas canvas)
	{							
		if (!isInitiated) 
		{
			// Measured sizes are 0 before layout, and initiate derives tile size from the width,
			// so initialization waits for a nonzero size.
			if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) initiate();
		}
		else
		{
			canvas.drawBitmap(bmp_background, 0,0, null);
			
			
			if (!isGameStarted)
			{
				if (showSplashScreen)
				{
					canvas.drawBitmap(bmp_title, (float)((getMeasuredWidth()-bmp_title.getWidth())*0.5), (float)(getMeasuredHeight()*0.075), null); 
					
					btn_Easy.draw(canvas);
					btn_Medium.draw(canvas);
					btn_Hard.draw(canvas);
				}
			}
			else
			{
			
				for (int i=0; i<xmax; i++)
					for (int j=0; j<ymax; j++)
						WinArea[i][j].draw(canvas);
				
				
				for (int i=0; i<xmax; i++)
					for (int j=0; j<ymax; j++)
						SolutionTiles[i][j].draw(canvas);
				
				
				for (int i=0; i<xmax; i++)
					for (int j=0; j<ymax; j++)
						Tiles[i][j].draw(canvas);
				
				if (isTileSelected)
				{	
					for (int i=0; i<xmax; i++)
						for (int j=0; j<ymax; j++)
							if (shadowTiles[i][j].id != 0) shadowTiles[i][j].draw(canvas);
					
					// Floating cells are drawn after the board so they appear above it; the bitmap
					// is chosen by the piece id.
					for (int i=tmpMoveTiles.size()-1; i>=0; i--)
						canvas.drawBitmap(bmp_tile[tmpMoveTiles.get(i).id], tmpMoveTiles.get(i).x, tmpMoveTiles.get(i).y, null);
								
				}
				
				
				txt_Level.draw(canvas);
				btn_ArrowBack.draw(canvas);
				btn_ArrowRefresh.draw(canvas);
				btn_hint.draw(canvas);
				
				
				newHintAvaiableLifeCycle(canvas);
				
				
				if (isGameOver)
				{
					// Before the last level the overlay shows Next and Menu; on the last level it
					// shows only the end text and a centered menu button.
					if (level < maxLevel)
					{	
						canvas.drawRect(gameOverRect, gameOverPaint);
						
						txt_Won.draw(canvas);
						
						btn_Menu.draw(canvas);
						btn_Next.draw(canvas);
						
					}
					else
					{
						canvas.drawRect(gameOverRect, gameOverPaint);
						
						txt_GameEnd.draw(canvas);
						btn_MenuGameEnd.draw(canvas);
					}
					
					if (showNewHintTXT) txt_NewHint.draw(canvas);
				}
			}
		}
	}

	/**
	 * Blinks the new-hint indicator over the hint button while isNewHintAvaiable is set. Example:
	 * alpha starts at 255 with step -5, so it reaches 0 after 51 frames and then climbs back. With
	 * no hints left, each frame has a 1 in 251 chance from rand(0, 250) of turning the indicator
	 * on, and only if MainActivity reports a rewarded video ready. Only resetGame turns it off
	 * again.
	 */
	private void newHintAvaiableLifeCycle(Canvas canvas) 
	{
		
		if (isNewHintAvaiable == true)
		{
			newHintAvaiableAlpha += newHintAvaiableIncrementator;
			
			if (newHintAvaiableAlpha <= 0)
			{
				newHintAvaiableAlpha = 0;
				newHintAvaiableIncrementator *= -1;
			}
			else if (newHintAvaiableAlpha >= 255)
			{
				newHintAvaiableAlpha = 255;
				newHintAvaiableIncrementator *= -1;
			}
			
			newHintAvaiablePaint.setAlpha(newHintAvaiableAlpha);
			
			canvas.drawBitmap(bmp_NewHintAvaiable, btn_hint.x, btn_hint.y, newHintAvaiablePaint);
		}
		else
		{
			if (numOfHints == 0 && rand(0, 250) == 0) 
			{ 
				if (myMainActivityReference.hasRewardedVideo()) isNewHintAvaiable = true;
			}
		}
	}
	
	/**
	 * Fills SolutionTiles from the solution asset, one text line per grid row and one character
	 * per cell. Char codes: 10 (line feed) moves to the next row, 13 (carriage return) is skipped,
	 * 46 ('.') is empty, and 49 to 57 ('1' to '9') give ids 1 to 9. Any other character leaves the
	 * cell unchanged but still moves one column right. An exception stops reading silently, and
	 * hintFileRead is set either way, so the file is not opened again until resetGame clears it.
	 */
	public void readHintFile()
    {
        try
        {
            int tmpChar = 0;
            int tmp_x=0, tmp_y=0;

            // Example: mode 2 and level 7 open "levels/solutions/middle/7.txt".
            if (mode == 1)
            	inputStream = getResources().getAssets().open("levels/solutions/easy/" + level + ".txt");
            else if (mode == 2)
            	inputStream = getResources().getAssets().open("levels/solutions/middle/" + level + ".txt");
            else if (mode == 3)
            	inputStream = getResources().getAssets().open("levels/solutions/hard/" + level + ".txt");
           
            reader = new InputStreamReader(inputStream);

                while ((tmpChar = reader.read()) != -1)
                {	
                    if (tmpChar == 10)
                    {
                        tmp_x = 0;
                        tmp_y++;
                    }
                    else if (tmpChar != 13)
                    {
                        if (tmpChar == 46) SolutionTiles[tmp_x][tmp_y].id = 0;
                        if (tmpChar == 49) SolutionTiles[tmp_x][tmp_y].id = 1;
                        if (tmpChar == 50) SolutionTiles[tmp_x][tmp_y].id = 2;
                        if (tmpChar == 51) SolutionTiles[tmp_x][tmp_y].id = 3;
                        if (tmpChar == 52) SolutionTiles[tmp_x][tmp_y].id = 4;
                        if (tmpChar == 53) SolutionTiles[tmp_x][tmp_y].id = 5;
                        if (tmpChar == 54) SolutionTiles[tmp_x][tmp_y].id = 6;
                        if (tmpChar == 55) SolutionTiles[tmp_x][tmp_y].id = 7;
                        if (tmpChar == 56) SolutionTiles[tmp_x][tmp_y].id = 8;
                        if (tmpChar == 57) SolutionTiles[tmp_x][tmp_y].id = 9;
                        tmp_x++;
                    }
                }
                
                reader.close(); inputStream = null; reader = null;
        }
        catch (Exception err){}

        hintFileRead = true;
    }
	
	/**
	 * Reveals one more piece of the solution. Scanning column by column from the left, it takes
	 * the first cell with a nonzero id that is not yet showing and marks every cell with that id
	 * as showing. A hint is spent and stored through MainActivity only when something was
	 * revealed, so nothing is charged once the whole solution shows; the count is clamped at 0.
	 */
	public void showHint()
    {
        if (!hintFileRead)readHintFile();

        int nextID = -1;
        // find next Tile ID
        boolean breakout = false;
        for (int i=0; i<xmax; i++)
        {
	        if (!breakout)
	        {
		        for (int j=0; j<ymax; j++)
		        {
		            if (SolutionTiles[i][j].isShowing == false && SolutionTiles[i][j].id != 0)
		            {
		                nextID = SolutionTiles[i][j].id;
		                breakout = true;
		                break;
		            }
		        }
	        }
        }

        // set ID to all corresponding tiles
        if (nextID != -1)
        {
            for (int i=0; i<xmax; i++)
            	for (int j=0; j<ymax; j++)
		            if (SolutionTiles[i][j].id == nextID)
		                SolutionTiles[i][j].isShowing = true;
 
            numOfHints--;
            
            if (numOfHints < 0) numOfHints = 0;
            
            btn_hint.text = String.valueOf(numOfHints);
            
            myMainActivityReference.setNewNumOfHints();//--- store data (new num of hints)
        }
    }
	
	/**
	 * Puts the whole field back to the state saved at the last ACTION_DOWN.
	 */
	public void restore_backUp()
	{
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
				Tiles[i][j].id = backUp_PlayField[i][j];
	}
	
	/**
	 * Puts back the shadow saved at the start of the current move step.
	 */
	public void restoreBackUp_ShadowTiles()
	{
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
				shadowTiles[i][j].id = backUp_shadowTiles[i][j];
	}
	
	/**
	 * Ends the level once the count of nonzero tiles on winning cells reaches WinAreaTileCount; a
	 * level with no winning cells has a target of 0, so any check ends it. The isGameOver guard
	 * keeps the reward and sound from repeating on later checks. A bonus hint is given when the
	 * level equals the highest level reached in its mode, fewer than 5 hints are held and the
	 * level is a multiple of 20. For example, level 40 as the highest easy level with 3 hints
	 * gives 4.
	 */
	public void checkIfGameOver() 
	{
		int TilesOnWinningAreaCount = 0;
		
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
				if (WinArea[i][j].isWinningField)
					if (Tiles[i][j].id != 0)
						TilesOnWinningAreaCount++;

		if (TilesOnWinningAreaCount >= WinAreaTileCount)
			if (isGameOver == false)
			{
				isGameOver = true;
				
				
				if (mode == 1)
				{
					if (level == MainActivity.HighestLevel_easy && numOfHints < 5 && level % 20 == 0)
					{
						numOfHints += 1;
						myMainActivityReference.setNewNumOfHints();
						showNewHintTXT = true;
					} 
						
					myMainActivityReference.setNewHighestLevel_Easy();
			
				}else	
					if (mode == 2)
					{
						if (level == MainActivity.HighestLevel_average && numOfHints < 5 && level % 20 == 0)
						{
							numOfHints += 1;
							myMainActivityReference.setNewNumOfHints();
							showNewHintTXT = true;	
						} 
						
						myMainActivityReference.setNewHighestLevel_Average();
					}else 
						if (mode == 3)
						{
							if (level == MainActivity.HighestLevel_hard && numOfHints < 5 && level % 20 == 0)
							{
								numOfHints += 1;
								myMainActivityReference.setNewNumOfHints();
								showNewHintTXT = true;
							} 
								
							myMainActivityReference.setNewHighestLevel_Hard();
						}
				
				myMainActivityReference.playSound(2);
				
			}
	}
	
	
	/**
	 * Writes the current field as text in the dot-and-digit format the loaders read, without
	 * winning cells: rows separated by "\r\n", '.' for empty and the id digits otherwise. The file
	 * is named after the level number under the sdcard mount path.
	 */
	public void save_level()
	{	 
		 fout = new File("/mnt/sdcard/" + String.valueOf(level) + ".txt");
			try 
			{
				fos = new FileOutputStream(fout);
			} 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
			}
		 
			bw = new BufferedWriter(new OutputStreamWriter(fos));
			
			// Rows form the outer loop, so each text line is one grid row, matching the readers.
			for (int j=0; j<ymax; j++)
			{
				//------- break line in .txt file -----------
				if (j>0) try {bw.write("\r\n");} catch (IOException e) {e.printStackTrace();}
		 
				//------- write row ---------------------
				for (int i=0; i<xmax; i++)
				{
					try 
					{
						if (Tiles[i][j].id == 0)
							bw.write(".");
						else
							bw.write(String.valueOf(Tiles[i][j].id));
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
					}
				}
			}
			
			//----- close file --- 
	        try {bw.close();} catch (IOException e) {e.printStackTrace();}
	        
	        fout=null;fos=null;bw=null;
	}
	
	/**
	 * Loads the level, then counts its winning cells. It relies on resetGame having zeroed
	 * WinAreaTileCount and cleared every winning flag first, since both are only added to here.
	 */
	public void initLevel()
	{
		levelInitiation();
		
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
				if (WinArea[i][j].isWinningField)
					WinAreaTileCount++;
	}
	
	
	/**
	 * Fills Tiles and WinArea from the level asset with the same character rules as readHintFile,
	 * plus 119 ('w') marking a winning cell. A 'w' cell keeps the tile id it already had, which is
	 * 0 after resetGame. Example: mode 3 and level 12 read "levels/hard/12.txt".
	 */
	public void levelInitiation()
	{
		try
        {
            int tmpChar = 0;
            int tmp_x=0, tmp_y=0;

            if (mode == 1)
            	inputStream = getResources().getAssets().open("levels/easy/" + level + ".txt");
            else if (mode == 2)
            	inputStream = getResources().getAssets().open("levels/middle/" + level + ".txt");
            else if (mode == 3)
            	inputStream = getResources().getAssets().open("levels/hard/" + level + ".txt");

            reader = new InputStreamReader(inputStream);
            
                while ((tmpChar = reader.read()) != -1)
                {	
                    if (tmpChar == 10)
                    {
                        tmp_x = 0;
                        tmp_y++;
                    }
                    else if (tmpChar != 13)
                    {
                        if (tmpChar == 46) Tiles[tmp_x][tmp_y].id = 0;
                        if (tmpChar == 49) Tiles[tmp_x][tmp_y].id = 1;
                        if (tmpChar == 50) Tiles[tmp_x][tmp_y].id = 2;
                        if (tmpChar == 51) Tiles[tmp_x][tmp_y].id = 3;
                        if (tmpChar == 52) Tiles[tmp_x][tmp_y].id = 4;
                        if (tmpChar == 53) Tiles[tmp_x][tmp_y].id = 5;
                        if (tmpChar == 54) Tiles[tmp_x][tmp_y].id = 6;
                        if (tmpChar == 55) Tiles[tmp_x][tmp_y].id = 7;
                        if (tmpChar == 56) Tiles[tmp_x][tmp_y].id = 8;
                        if (tmpChar == 57) Tiles[tmp_x][tmp_y].id = 9;
                       
                        if (tmpChar == 119)
                        {
                            WinArea[tmp_x][tmp_y].isWinningField = true;
                        }
                       
                        tmp_x++;
                    }

                }
                
                reader.close(); reader = null; inputStream = null;
        }
        catch (Exception err){}
		
		// Every tenth load resets the counter and requests a garbage collection, so loads 10, 20
		// and 30 trigger one.
		numOfGames++;
		if (numOfGames >= 10)
		{
			numOfGames = 0;
			Log.i("", "---- System.gc() invoked ----");
			System.gc();
		}
	}
	
	/**
	 * Clears the board, drag state and winning cells, refreshes the level label and hint count,
	 * and clears the per-level flags. Passing 1 also wipes the solution ids and reveal state; any
	 * other value keeps revealed hints, as the restart button does with 0. Requires initiate to
	 * have run, because it writes to the grid objects and buttons.
	 */
	public void resetGame(int deleteSolutionTiles)
	{
		for (int i=tmpMoveTiles.size()-1; i>=0; i--)
			tmpMoveTiles.remove(i);
		
		
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
			{
				Tiles[i][j].id = 0;
				Tiles[i][j].isSelected = false;
				
				WinArea[i][j].isWinningField = false;
				
				shadowTiles[i][j].id = 0;
				
				backUp_shadowTiles[i][j] = 0;
				backUp_PlayField[i][j] = 0;
			}
		
		if (deleteSolutionTiles == 1)
		{
			for (int i=0; i<xmax; i++)
				for (int j=0; j<ymax; j++)
				{
					SolutionTiles[i][j].id = 0;
					SolutionTiles[i][j].isShowing = false;
					// Hint cells go back to these starting alpha and step values.
					SolutionTiles[i][j].alpha = 75;
					SolutionTiles[i][j].incrementator = 2;
				}
		}
		
		// Example: mode 2 at level 7 shows "Medium: 7/" followed by MainActivity.medium_max.
		if (mode == 1)
		{
			txt_Level.text = "Easy: " + String.valueOf(level) + "/" + MainActivity.easy_max;
		}
		else
			if (mode == 2)
			{
				txt_Level.text = "Medium: " + String.valueOf(level) + "/" + MainActivity.medium_max;
			}
			else
				if (mode == 3)
				{
					txt_Level.text = "Hard: " + String.valueOf(level) + "/" + MainActivity.hard_max;
				}
		
		btn_hint.text = String.valueOf(numOfHints);
		
		numSelectedTiles = 0;
		
		WinAreaTileCount = 0;
		
		isTileSelected = false;
		isGameOver = false;
		
		hintFileRead = false;
		
		showNewHintTXT = false;
		
		isNewHintAvaiable = false;
	}
	
	/**
	 * Starts or restarts the level that MainActivity currently selects. It copies level, mode and
	 * hint count from MainActivity's static fields, picks the level limit for the mode, resets and
	 * loads the board, then marks the game started. An interstitial is shown whenever the level is
	 * a multiple of showInterstitialEvery_X_Level, restarts included. For example, with a value of
	 * 5, levels 5 and 10 show one.
	 */
	public void startGame(int deleteSolutionTiles)
	{
		
		level = MainActivity.level;
		mode = MainActivity.mode;
		numOfHints = MainActivity.numOfHints;
		
		if (mode == 1)
		{
			maxLevel = MainActivity.easy_max;
		}
		
		if (mode == 2)
		{
			maxLevel = MainActivity.medium_max;
		}
		
		if (mode == 3)
		{
			maxLevel = MainActivity.hard_max;
		}
		
		resetGame(deleteSolutionTiles);
		initLevel();
		
		
		if (level % myMainActivityReference.showInterstitialEvery_X_Level == 0) myMainActivityReference.showInterstitial();
		
		
		isGameStarted = true;
	}
	
	/**
	 * Builds everything that depends on the view's size. Tile size comes from integer division of
	 * the measured width by 12, so a 1080 pixel width gives 90 pixel square tiles and a 1000 pixel
	 * width gives 83. tileWidth must be set before setBitmaps scales bitmaps to it.
	 */
	public void initiate()
	{
		tileWidth = getMeasuredWidth()/xmax;
		tileHeight = tileWidth;
		
		setBitmaps();
		
		for (int i=0; i<xmax; i++)
			for (int j=0; j<ymax; j++)
			{
				// Each cell's top-left corner; with 90 pixel tiles, cell (2,3) sits at (180,270).
				// The four objects share each position so their layers line up when drawn.
				float x = i*tileWidth;
				float y = j*tileHeight;
				
				
				Tiles[i][j] = new Tile(x, y, bmp_tile);
				WinArea[i][j] = new EndTile(x, y, bmp_winTile);
				shadowTiles[i][j] = new ShadowTile(x, y, bmp_tile);
				SolutionTiles[i][j] = new SolutionTile(x, y, bmp_tile); 
				
				backUp_shadowTiles[i][j] = 0;
				backUp_PlayField[i][j] = 0;
			}
		
		
		// Difficulty buttons are centered horizontally and stacked below the title, 1.25 button
		// heights apart.
		btn_Easy = new cstButton((float)((getMeasuredWidth()-bmp_EasyButton.getWidth())*0.5), (float)(getMeasuredHeight()*0.095+bmp_title.getHeight()+bmp_EasyButton.getHeight()*1.25), bmp_EasyButton, "");
		btn_Easy.bmp2 = bmp_EasyButton_Pressed; btn_Easy.hasPressedDownBmp = true;
		
		btn_Medium = new cstButton((float)((getMeasuredWidth()-bmp_EasyButton.getWidth())*0.5), (float)(getMeasuredHeight()*0.095+bmp_title.getHeight()+bmp_EasyButton.getHeight()*2.5), bmp_MediumButton, "");
		btn_Medium.bmp2 = bmp_MediumButton_Pressed; btn_Medium.hasPressedDownBmp = true;
		
		btn_Hard = new cstButton((float)((getMeasuredWidth()-bmp_EasyButton.getWidth())*0.5), (float)(getMeasuredHeight()*0.095+bmp_title.getHeight()+bmp_EasyButton.getHeight()*3.75), bmp_HardButton, "");
		btn_Hard.bmp2 = bmp_HardButton_Pressed; btn_Hard.hasPressedDownBmp = true;
		
		// Menu and Next sit on row 15, one tile either side of the line six tiles in, the middle
		// of the 12 columns. With 90 pixel tiles and 405 pixel buttons, Menu is at x=45 and Next
		// at x=630.
		btn_Menu = new cstButton(tileWidth*6-bmp_menuButton.getWidth()-tileWidth*1, tileHeight*15, bmp_menuButton, ""); 
		btn_Menu.bmp2 = bmp_menuButton_Pressed; btn_Menu.hasPressedDownBmp = true;
		
		btn_MenuGameEnd = new cstButton((float)((getMeasuredWidth()-bmp_menuButton.getWidth())*0.5), tileHeight*15, bmp_menuButton, ""); //menu button for the end of the game
		btn_MenuGameEnd.bmp2 = bmp_menuButton_Pressed; btn_MenuGameEnd.hasPressedDownBmp = true;
		
		btn_Next = new cstButton(tileWidth*6+tileWidth*1, tileHeight*15, bmp_nextLevelButton, "");
		btn_Next.bmp2 = bmp_nextLevelButton_Pressed; btn_Next.hasPressedDownBmp = true;
		
		btn_ArrowBack = new cstButton((int)(tileWidth*0.25), (float)(tileHeight*0.25), bmp_arrow_back, "");
		btn_ArrowBack.bmpPaint.setAlpha(alpha_buttonArrowBack);
		
		// The refresh button is centered on the bottom edge using the back arrow's size; both
		// arrows share the same 1.5-tile size.
		btn_ArrowRefresh = new cstButton((int)((getMeasuredWidth()-bmp_arrow_back.getWidth())*0.5), getMeasuredHeight()-bmp_arrow_back.getHeight(), bmp_arrow_refresh, "");
		btn_ArrowRefresh.bmpPaint.setAlpha(alpha_buttonArrowRefresh);
		
		// Top-right corner; the button text shows the hint count, and resetGame replaces this "9".
		btn_hint = new cstButton((int)(getMeasuredWidth()-tileWidth*1.45), (float)(tileHeight*0.25), bmp_hint, "9");
		btn_hint.bmpPaint.setAlpha(alpha_button_And_text_HINT);
		btn_hint.paint.setTextSize((float)(0.3*tileHeight)); btn_hint.paint.setTypeface(MainActivity.typeface); btn_hint.paint.setColor(Color.WHITE); btn_hint.showText = true; btn_hint.dividerVertical = 2.5f;
		
		txt_Level = new cstButton(0, 0, bmp_level_box, "Easy: 1/999");
		txt_Level.paint.setTextSize((float)(0.5*tileHeight)); txt_Level.paint.setTypeface(MainActivity.typeface); txt_Level.paint.setColor(Color.WHITE); txt_Level.paint.setShadowLayer(15, 3, 6, Color.BLACK); txt_Level.showText = true;
		
		txt_Won = new cstButton(0, tileHeight*3, bmp_won_box, "Level complete!");
		txt_Won.paint.setTextSize((float)(0.75*tileHeight)); txt_Won.paint.setTypeface(MainActivity.typeface); txt_Won.paint.setColor(Color.WHITE); txt_Won.paint.setShadowLayer(15, 3, 6, Color.BLACK); txt_Won.showText = true;
		
		txt_GameEnd = new cstButton(0, tileHeight*3, bmp_won_box, "All levels completed!");
		txt_GameEnd.paint.setTextSize((float)(0.55*tileHeight)); txt_GameEnd.paint.setTypeface(MainActivity.typeface); txt_GameEnd.paint.setColor(Color.WHITE); txt_GameEnd.paint.setShadowLayer(15, 3, 6, Color.BLACK); txt_GameEnd.showText = true;
		
		txt_NewHint = new cstButton((float)((getMeasuredWidth()-bmp_level_box.getWidth())*0.5), (float)((getMeasuredHeight()-bmp_level_box.getHeight())*0.5), bmp_won_box, "+ Hint");
		txt_NewHint.paint.setTextSize((float)(0.45*tileHeight)); txt_NewHint.paint.setTypeface(MainActivity.typeface); txt_NewHint.paint.setColor(Color.WHITE); txt_NewHint.paint.setShadowLayer(15, 3, 6, Color.BLACK); txt_NewHint.showText = true;
		
		gameOverRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
		// Paint's default color is black, so alpha 65 gives a translucent darkening over the
		// board.
		gameOverPaint = new Paint(); gameOverPaint.setAlpha(65);
		
		// The indicator starts fully opaque and fades out first.
		newHintAvaiableAlpha = 255;
		newHintAvaiableIncrementator = -5;
		newHintAvaiablePaint = new Paint(); 
		newHintAvaiablePaint.setAlpha(newHintAvaiableAlpha);
		
		isInitiated = true;
		System.gc();
	}
	
	/**
	 * Decodes each drawable and scales it, without filtering, to sizes in tile units, so every
	 * bitmap fits the measured view and tile bitmaps match the cell size exactly. The title is the
	 * full width and 0.42 of it tall, for example 1080 by 453 pixels.
	 */
	public void setBitmaps()
	{
		bmp_tile[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.empty), (int)tileWidth, (int)tileHeight, false); //empty
		bmp_tile[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile2), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile3), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile4), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile5), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile6), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile7), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile8), (int)tileWidth, (int)tileHeight, false);
		bmp_tile[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.tile9), (int)tileWidth, (int)tileHeight, false);
		
		bmp_winTile = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.wintile), (int)tileWidth, (int)tileHeight, false); 
		
		bmp_background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.background), getMeasuredWidth(), getMeasuredHeight(), false);
		bmp_title = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.title), (int)(getMeasuredWidth()*1), (int)(getMeasuredWidth()*0.42), false);
		
		
		bmp_EasyButton = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_easy), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		bmp_EasyButton_Pressed = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_easy_pressed), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		
		
		bmp_MediumButton = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_middle), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		bmp_MediumButton_Pressed = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_middle_pressed), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		
		
		bmp_HardButton = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_hard), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		bmp_HardButton_Pressed = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_hard_pressed), (int)(tileWidth*6.5), (int)(tileHeight*2.45), false);
		
		
		bmp_nextLevelButton = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_next), (int)(tileWidth*4.5), (int)(tileHeight*2.3), false);
		bmp_nextLevelButton_Pressed = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_next_pressed), (int)(tileWidth*4.5), (int)(tileHeight*2.3), false);
		
		
		bmp_menuButton = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_menu), (int)(tileWidth*4.5), (int)(tileHeight*2.3), false);
		bmp_menuButton_Pressed = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.btn_menu_pressed), (int)(tileWidth*4.5), (int)(tileHeight*2.3), false);
		
		
		//---- textbox behind "level: x/y" text
		bmp_level_box = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.empty), getMeasuredWidth(), (int)(tileHeight*2), false);
		
		//---- box behind the won / game end texts
		bmp_won_box = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.empty), getMeasuredWidth(), (int)(tileHeight*4), false);
		
		
		//---- new hint available indicator
		bmp_NewHintAvaiable = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.hint_available), (int)(tileWidth*1.5), (int)(tileHeight*1.5), false);
		
		
		//---- back arrow
		bmp_arrow_back = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.arrow_back), (int)(tileHeight*1.5), (int)(tileHeight*1.5), false);
		//---- refresh arrow
		bmp_arrow_refresh = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.arrow_refresh), (int)(tileHeight*1.5), (int)(tileHeight*1.5), false);
		//---- hint button
		bmp_hint = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),  R.drawable.hint), (int)(tileHeight*1.5), (int)(tileHeight*1.5), false);
	}
	
	/**
	 * Scale factor from the system display metrics.
	 */
	public float getDensity()
	{
		return getResources().getDisplayMetrics().density;
	}

	/**
	 * Returns a whole number from min to max inclusive: Math.random() is in [0,1), scaled by the
	 * range size and shifted. Example: rand(0, 250) scales by 251, so the floor is 0 to 250, each
	 * with a 1 in 251 chance.
	 */
	public int rand(int min, int max)
	{
		double zahl = Math.random();
		zahl *= (max-min+1);
	
		return (int)Math.floor(zahl+min);
	}
}
