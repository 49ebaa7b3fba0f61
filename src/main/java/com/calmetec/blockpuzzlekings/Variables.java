/*
 * Shared static alpha levels, each 150, for three on-screen buttons.
 */
package com.calmetec.blockpuzzlekings;

public class Variables
{
	public static int


	// Buttons
	alpha_button_And_text_HINT =150,  alpha_buttonArrowBack =150, alpha_buttonArrowRefresh = 150

	;


}
