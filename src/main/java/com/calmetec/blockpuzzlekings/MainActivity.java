/*
 * Hosts the game screen and keeps its state in static fields. onCreate loads saved progress and
 * the hint count from shared preferences, builds three full-screen level-picker dialogs, and
 * unlocks each mode's buttons up to the highest level reached. A redraw runnable reposts itself on
 * a static Handler every 30 ms to invalidate the GameView. A level tap records mode and level,
 * closes its dialog and calls gV.startGame, while the setNew* methods copy values out of gV and
 * persist them through one shared editor. Chartboost is started in onCreate, forwarded each
 * lifecycle call and asked to cache ads, and a completed rewarded video adds one hint.
 */
package com.calmetec.blockpuzzlekings;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

/**
 * Nearly every field is static, so one set of progress values, dialogs, buttons and sounds exists
 * per process. The button listeners read the arrays through the class name, and each new
 * instance's onCreate overwrites all of it.
 */
public class MainActivity extends Activity {

    // Variables
    static final int 	FRAME_RATE = 30;

    /**
     * Created when the class is first initialized, so it posts to the looper of the thread that
     * loads MainActivity. FRAME_RATE is passed to it as a delay in milliseconds, so 30 allows at
     * most about 33 redraws a second (1000 / 30), and fewer when drawing takes longer.
     */
    static Handler 		frameHandler = new Handler();

    /**
     * Written by the three level-button listeners just before gV.startGame, and still at the int
     * default 0 until a level is first chosen.
     */
    static int			mode;		// 1 = EASY | 2 = AVERAGE | 3 = HARD
    /**
     * Holds two meanings over time. It is the 1-based level picked in a dialog (button index + 1),
     * and after any setNewHighestLevel_* call it is gV.level + 1. A picker tap that matches no
     * array entry sets it to 0.
     */
    static int			level;

    /**
     * Array sizes and loop bounds for each mode, and GameView's last level. Each must equal the
     * number of buttons in that mode's dialog layout.
     */
    static final int	easy_max = 300;
    /**
     * Average mode uses ids button1 to button172, filling indexes 0 to 171.
     */
    static final int	medium_max = 172;
    /**
     * Hard mode uses ids button1 to button100, filling indexes 0 to 99.
     */
    static final int	hard_max = 100;

    /**
     * Highest unlocked level per mode, 1-based and including the next level to play. It is loaded
     * in onCreate with a default of 1 and raised by setNewHighestLevel_*. It is capped at its
     * mode's max only inside setLevelsButtonBackgrounds.
     */
    static int			HighestLevel_easy;
    static int			HighestLevel_average;
    static int			HighestLevel_hard;

    /**
     * Read only in onCreate. After that, the static copies are the working values and writes go
     * through editor.
     */
    static SharedPreferences 		data;
    /**
     * One editor is kept for the whole process. Each write is followed by apply(), which updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    static SharedPreferences.Editor editor;

    /**
     * Created from the app's assets in onCreate before the three button-setup methods, which apply
     * it to every level button.
     */
    static Typeface typeface;


    /**
     * Checked by playSound. onCreate sets it to true on every launch, and nothing in this class
     * clears it.
     */
    static boolean		sound_enabled;
    /**
     * Sound IDs returned by SoundPool.load. playSound maps request 1 to sound_drop and request 2
     * to sound_levelwon.
     */
    static int 			sound_drop;
    static int 			sound_levelwon;
    /**
     * Created in onCreate with room for 10 simultaneous streams, and released in onDestroy.
     */
    static SoundPool	soundpool;

    /**
     * Saved hint count, defaulting to 3 on a first run. It only matches gV.numOfHints after
     * setNewNumOfHints copies that value back; the rewarded-video handler raises gV's count, not
     * this one.
     */
    static int			numOfHints;

    /**
     * The view the frame loop invalidates. onCreate first assigns a GameView built in code, and
     * init later points it at the layout view with id canvas. onBackPressed and the listeners use
     * whichever one is current when they run.
     */
    static GameView gV;

    /**
     * One full-screen translucent level picker per mode, built once in onCreate. They are not
     * cancelable, so the back key and outside taps leave them open; only the Back button inside
     * each dialog closes them without starting a level.
     */
    static Dialog 		dlgLevelsEasy;
    static Dialog 		dlgLevelsAverage;
    static Dialog 		dlgLevelsHard;

    /**
     * Index i holds the button with id button(i+1) in that mode's dialog, so level n sits at index
     * n - 1. The max constants size these arrays and bound every loop that walks them.
     */
    static Button		btn_Levels_Easy[] 		= new Button[easy_max];
    static Button		btn_Levels_Average[] 	= new Button[medium_max];
    static Button		btn_Levels_Hard[] 		= new Button[hard_max];

    /**
     * Each dialog's Back button. All three share the id buttonLevel_dlg_Back and are told apart
     * only by the listener each one carries.
     */
    static Button		btn_Levels_Easy_Back;
    static Button		btn_Levels_Average_Back;
    static Button		btn_Levels_Hard_Back;

    int showInterstitialEvery_X_Level = 4;

    /**
     * Self-rescheduling redraw loop. Each run clears any other pending copy of itself, invalidates
     * gV, and posts itself again FRAME_RATE ms later. Clearing first keeps only one copy pending
     * even if init posts the runnable while the loop is already running. The loop only stops when
     * onDestroy removes it from frameHandler.
     */
    private Runnable frameUpdate = new Runnable() {
        @Override
        public synchronized void run() {
            MainActivity.frameHandler.removeCallbacks(frameUpdate);
            MainActivity.gV.invalidate();
            // Reposting at the end means the 30 ms gap starts after this run, not on a fixed
            // clock.
            MainActivity.frameHandler.postDelayed(frameUpdate, FRAME_RATE);
        }
    };

    /**
     * The order of steps matters here. Preferences are read before the unlock pass, and the
     * typeface and dialogs exist before the button setup that reads them.
     * setLevelsButtonBackgrounds comes after all three arrays are filled, because it uses every
     * element and the loaded HighestLevel values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests hardware acceleration for the whole window. gV additionally gets its own
        // hardware layer below.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Inflates the layout whose canvas view init later looks up.
        setContentView(R.layout.activity_game);

        // Preference file for progress and hints. The same editor is reused for every later
        // write.
        data =		getSharedPreferences("BLOCKPUZZLEKINGS_GAME", MODE_PRIVATE);
        editor = 	data.edit();

        // A missing key yields 1, so a new player starts with only the first level of each mode
        // open. A stored 5 later opens levels 1 to 5.
        HighestLevel_easy = data.getInt("HighestLevel_EASY", 1);
        HighestLevel_average = data.getInt("HighestLevel_AVERAGE", 1);
        HighestLevel_hard = data.getInt("HighestLevel_HARD", 1);

        // A player with no saved count starts with 3 hints.
        numOfHints = data.getInt("NumOfHints", 3);


        // Built from code with a null attribute set, so gV already refers to a GameView before
        // init runs. One second later, init points gV at the layout's own view.
        gV = new GameView(this, null);
        gV.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // init runs on the main thread's queue 1000 ms after onCreate and starts the frame loop.
        // Until it fires, this class posts no redraws.
        Handler initiateHandler = new Handler();
        initiateHandler.postDelayed(new Runnable() {
            public void run() {
                init();
            }
        }, 1000);


        // createFromAsset throws if the font file is absent from assets, which would abort
        // onCreate before the dialogs are built.
        typeface = Typeface.createFromAsset(getAssets(),"customfont.ttf");

        // Each dialog inflates its own layout, so findViewById on a dialog resolves ids only
        // inside that dialog. This lets the three layouts reuse the ids button1 onwards without
        // clashing.
        dlgLevelsEasy = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgLevelsEasy.setContentView(R.layout.dialog_levels_easy);
        dlgLevelsEasy.setCancelable(false);

        dlgLevelsAverage = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgLevelsAverage.setContentView(R.layout.dialog_levels_average);
        dlgLevelsAverage.setCancelable(false);

        dlgLevelsHard = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgLevelsHard.setContentView(R.layout.dialog_levels_hard);
        dlgLevelsHard.setCancelable(false);

        // Allows up to 10 sounds at once on the music stream; the last argument is the sample-rate
        // converter quality, where 0 is the default.
        soundpool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // load returns a sound ID at once while decoding continues in the background, so a
        // playSound in the first moments after start can be silent.
        sound_drop = soundpool.load(this, R.raw.sfx_drop, 1);
        sound_levelwon = soundpool.load(this, R.raw.sfx_level_won, 1);

        // Sound is switched on at every launch and is not read from preferences.
        sound_enabled = true;

        // All three arrays must be filled before setLevelsButtonBackgrounds, which reaches every
        // element up to each max.
        setLevelButtonsEasy();
        setlevelButtonsAverage();
        setlevelButtonsHard();
        setLevelsButtonBackgrounds();

        //CHARTBOOST
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";

        // Do this in onCreate
        Chartboost.startWithAppId(this, appId, appSignature);
        Chartboost.onCreate(this);

        // Only the rewarded-video completion callback is overridden; every other Chartboost event
        // keeps the base delegate's behaviour.
        ChartboostDelegate chartboostDelegateRewardedVideoObject = new ChartboostDelegate() {
            @Override
            public void didCompleteRewardedVideo(String location, int reward) {
                super.didCompleteRewardedVideo(location, reward);
                // The count is raised on gV before setNewNumOfHints runs, because that method
                // reads gV.numOfHints. Swapping the two would save the old count.
                gV.numOfHints += 1;
                // Refreshes the number drawn on the hint button so it matches the new count.
                gV.btn_hint.text = String.valueOf(gV.numOfHints);
                setNewNumOfHints();
                gV.isNewHintAvaiable = false;

                // Requests the next video straight away so hasRewardedVideo can report true again
                // later.
                cacheRewardedVideo();
                Log.i("", "User watched rewarded video!");
            }
        };

        // Registers the delegate, so the SDK routes reward completions to the handler above.
        Chartboost.setDelegate(chartboostDelegateRewardedVideoObject);

    }

    public synchronized void init(){
        // An activity destroyed within its first second starts no loop.
        if (isDestroyed()) return;
        // The cast assumes the canvas view in activity_game is a GameView. If no view has that id,
        // gV becomes null and the first frame's invalidate throws.
        gV = (GameView) findViewById(R.id.canvas);

        // Removing before posting leaves exactly one pending frame, even if init runs more than
        // once.
        frameHandler.removeCallbacks(frameUpdate);
        frameHandler.postDelayed(frameUpdate, FRAME_RATE);
    }

    /**
     * Back closes the activity only when Chartboost did not handle the key itself (its
     * onBackPressed returns true when it does) and no game is under way. Otherwise the press does
     * nothing, including during play.
     */
    @Override
    public void onBackPressed() {
        if (!Chartboost.onBackPressed() && gV.isGameStarted == false){
            finish();
        }
    }

    /**
     * onStart, onStop and onPause only forward the lifecycle to Chartboost, after the framework
     * call. onDestroy also stops this activity's redraw loop and releases the sound pool.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Chartboost.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
        // The handler is static and outlives the activity, so without this removal it would keep
        // posting frames against the destroyed activity's view.
        frameHandler.removeCallbacks(frameUpdate);
        soundpool.release();
    }

    /**
     * Both ad types are cached on every resume, including the first, so ads are requested again
     * after the user returns from another app or from an ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Chartboost.onResume(this);

        cacheInterstitial();
        cacheRewardedVideo();
    }

    /**
     * Both interstitial methods use the location "Level Start"; show only finds a cached ad under
     * the same name it was cached with.
     */
    public synchronized void cacheInterstitial(){
        // Preload an interstitial ad
        Chartboost.cacheInterstitial("Level Start");
    }

    /**
     * Showing and then caching requests the next ad for the same location straight away. What show
     * does when nothing is cached is left to the SDK.
     */
    public synchronized void showInterstitial(){
        Log.i("", "showInterstitial called");

        Chartboost.showInterstitial("Level Start");

        // prefetch the next interstitial
        cacheInterstitial();

    }

    /**
     * All rewarded-video calls in this class use the location "Game Screen".
     */
    public synchronized void cacheRewardedVideo(){
        Chartboost.cacheRewardedVideo("Game Screen");
    }

    /**
     * Shows only a video that is already cached. Otherwise it starts caching and returns, so the
     * player has to ask again once loading finishes. The hint is granted later through the
     * delegate set in onCreate, not by this call.
     */
    public synchronized void showRewardedVideo(){
        if (Chartboost.hasRewardedVideo("Game Screen")) {
            Log.i("", "HasRewardedVideo");
            Chartboost.showRewardedVideo("Game Screen");
        }else{
            Log.i("", "DOESNOTHasRewardedVideo");
            cacheRewardedVideo();
        }
    }

    /**
     * Performs the same check as showRewardedVideo but never shows a video. True means a video can
     * be shown now; false also starts a cache request, so a later call may return true.
     */
    public synchronized boolean hasRewardedVideo(){
        boolean returnValue = false;
        if (Chartboost.hasRewardedVideo("Game Screen")) {
            returnValue = true;
        } else {
            cacheRewardedVideo();
        }
        return returnValue;
    }

    /**
     * Fills the easy array from the easy dialog, then gives every button the shared listener, the
     * custom font, black text and the text_size dimension. If the layout has no view for one of
     * these ids, findViewById returns null and the styling loop throws NullPointerException.
     */
    public synchronized void setLevelButtonsEasy(){
        // Example: index 11 receives R.id.button12, the button for level 12.
        btn_Levels_Easy[0] = (Button)dlgLevelsEasy.findViewById(R.id.button1);
        btn_Levels_Easy[1] = (Button)dlgLevelsEasy.findViewById(R.id.button2);
        btn_Levels_Easy[2] = (Button)dlgLevelsEasy.findViewById(R.id.button3);
        btn_Levels_Easy[3] = (Button)dlgLevelsEasy.findViewById(R.id.button4);
        btn_Levels_Easy[4] = (Button)dlgLevelsEasy.findViewById(R.id.button5);
        btn_Levels_Easy[5] = (Button)dlgLevelsEasy.findViewById(R.id.button6);
        btn_Levels_Easy[6] = (Button)dlgLevelsEasy.findViewById(R.id.button7);
        btn_Levels_Easy[7] = (Button)dlgLevelsEasy.findViewById(R.id.button8);
        btn_Levels_Easy[8] = (Button)dlgLevelsEasy.findViewById(R.id.button9);
        btn_Levels_Easy[9] = (Button)dlgLevelsEasy.findViewById(R.id.button10);
        btn_Levels_Easy[10] = (Button)dlgLevelsEasy.findViewById(R.id.button11);
        btn_Levels_Easy[11] = (Button)dlgLevelsEasy.findViewById(R.id.button12);
        btn_Levels_Easy[12] = (Button)dlgLevelsEasy.findViewById(R.id.button13);
        btn_Levels_Easy[13] = (Button)dlgLevelsEasy.findViewById(R.id.button14);
        btn_Levels_Easy[14] = (Button)dlgLevelsEasy.findViewById(R.id.button15);
        btn_Levels_Easy[15] = (Button)dlgLevelsEasy.findViewById(R.id.button16);
        btn_Levels_Easy[16] = (Button)dlgLevelsEasy.findViewById(R.id.button17);
        btn_Levels_Easy[17] = (Button)dlgLevelsEasy.findViewById(R.id.button18);
        btn_Levels_Easy[18] = (Button)dlgLevelsEasy.findViewById(R.id.button19);
        btn_Levels_Easy[19] = (Button)dlgLevelsEasy.findViewById(R.id.button20);
        btn_Levels_Easy[20] = (Button)dlgLevelsEasy.findViewById(R.id.button21);
        btn_Levels_Easy[21] = (Button)dlgLevelsEasy.findViewById(R.id.button22);
        btn_Levels_Easy[22] = (Button)dlgLevelsEasy.findViewById(R.id.button23);
        btn_Levels_Easy[23] = (Button)dlgLevelsEasy.findViewById(R.id.button24);
        btn_Levels_Easy[24] = (Button)dlgLevelsEasy.findViewById(R.id.button25);
        btn_Levels_Easy[25] = (Button)dlgLevelsEasy.findViewById(R.id.button26);
        btn_Levels_Easy[26] = (Button)dlgLevelsEasy.findViewById(R.id.button27);
        btn_Levels_Easy[27] = (Button)dlgLevelsEasy.findViewById(R.id.button28);
        btn_Levels_Easy[28] = (Button)dlgLevelsEasy.findViewById(R.id.button29);
        btn_Levels_Easy[29] = (Button)dlgLevelsEasy.findViewById(R.id.button30);
        btn_Levels_Easy[30] = (Button)dlgLevelsEasy.findViewById(R.id.button31);
        btn_Levels_Easy[31] = (Button)dlgLevelsEasy.findViewById(R.id.button32);
        btn_Levels_Easy[32] = (Button)dlgLevelsEasy.findViewById(R.id.button33);
        btn_Levels_Easy[33] = (Button)dlgLevelsEasy.findViewById(R.id.button34);
        btn_Levels_Easy[34] = (Button)dlgLevelsEasy.findViewById(R.id.button35);
        btn_Levels_Easy[35] = (Button)dlgLevelsEasy.findViewById(R.id.button36);
        btn_Levels_Easy[36] = (Button)dlgLevelsEasy.findViewById(R.id.button37);
        btn_Levels_Easy[37] = (Button)dlgLevelsEasy.findViewById(R.id.button38);
        btn_Levels_Easy[38] = (Button)dlgLevelsEasy.findViewById(R.id.button39);
        btn_Levels_Easy[39] = (Button)dlgLevelsEasy.findViewById(R.id.button40);
        btn_Levels_Easy[40] = (Button)dlgLevelsEasy.findViewById(R.id.button41);
        btn_Levels_Easy[41] = (Button)dlgLevelsEasy.findViewById(R.id.button42);
        btn_Levels_Easy[42] = (Button)dlgLevelsEasy.findViewById(R.id.button43);
        btn_Levels_Easy[43] = (Button)dlgLevelsEasy.findViewById(R.id.button44);
        btn_Levels_Easy[44] = (Button)dlgLevelsEasy.findViewById(R.id.button45);
        btn_Levels_Easy[45] = (Button)dlgLevelsEasy.findViewById(R.id.button46);
        btn_Levels_Easy[46] = (Button)dlgLevelsEasy.findViewById(R.id.button47);
        btn_Levels_Easy[47] = (Button)dlgLevelsEasy.findViewById(R.id.button48);
        btn_Levels_Easy[48] = (Button)dlgLevelsEasy.findViewById(R.id.button49);
        btn_Levels_Easy[49] = (Button)dlgLevelsEasy.findViewById(R.id.button50);
        btn_Levels_Easy[50] = (Button)dlgLevelsEasy.findViewById(R.id.button51);
        btn_Levels_Easy[51] = (Button)dlgLevelsEasy.findViewById(R.id.button52);
        btn_Levels_Easy[52] = (Button)dlgLevelsEasy.findViewById(R.id.button53);
        btn_Levels_Easy[53] = (Button)dlgLevelsEasy.findViewById(R.id.button54);
        btn_Levels_Easy[54] = (Button)dlgLevelsEasy.findViewById(R.id.button55);
        btn_Levels_Easy[55] = (Button)dlgLevelsEasy.findViewById(R.id.button56);
        btn_Levels_Easy[56] = (Button)dlgLevelsEasy.findViewById(R.id.button57);
        btn_Levels_Easy[57] = (Button)dlgLevelsEasy.findViewById(R.id.button58);
        btn_Levels_Easy[58] = (Button)dlgLevelsEasy.findViewById(R.id.button59);
        btn_Levels_Easy[59] = (Button)dlgLevelsEasy.findViewById(R.id.button60);
        btn_Levels_Easy[60] = (Button)dlgLevelsEasy.findViewById(R.id.button61);
        btn_Levels_Easy[61] = (Button)dlgLevelsEasy.findViewById(R.id.button62);
        btn_Levels_Easy[62] = (Button)dlgLevelsEasy.findViewById(R.id.button63);
        btn_Levels_Easy[63] = (Button)dlgLevelsEasy.findViewById(R.id.button64);
        btn_Levels_Easy[64] = (Button)dlgLevelsEasy.findViewById(R.id.button65);
        btn_Levels_Easy[65] = (Button)dlgLevelsEasy.findViewById(R.id.button66);
        btn_Levels_Easy[66] = (Button)dlgLevelsEasy.findViewById(R.id.button67);
        btn_Levels_Easy[67] = (Button)dlgLevelsEasy.findViewById(R.id.button68);
        btn_Levels_Easy[68] = (Button)dlgLevelsEasy.findViewById(R.id.button69);
        btn_Levels_Easy[69] = (Button)dlgLevelsEasy.findViewById(R.id.button70);
        btn_Levels_Easy[70] = (Button)dlgLevelsEasy.findViewById(R.id.button71);
        btn_Levels_Easy[71] = (Button)dlgLevelsEasy.findViewById(R.id.button72);
        btn_Levels_Easy[72] = (Button)dlgLevelsEasy.findViewById(R.id.button73);
        btn_Levels_Easy[73] = (Button)dlgLevelsEasy.findViewById(R.id.button74);
        btn_Levels_Easy[74] = (Button)dlgLevelsEasy.findViewById(R.id.button75);
        btn_Levels_Easy[75] = (Button)dlgLevelsEasy.findViewById(R.id.button76);
        btn_Levels_Easy[76] = (Button)dlgLevelsEasy.findViewById(R.id.button77);
        btn_Levels_Easy[77] = (Button)dlgLevelsEasy.findViewById(R.id.button78);
        btn_Levels_Easy[78] = (Button)dlgLevelsEasy.findViewById(R.id.button79);
        btn_Levels_Easy[79] = (Button)dlgLevelsEasy.findViewById(R.id.button80);
        btn_Levels_Easy[80] = (Button)dlgLevelsEasy.findViewById(R.id.button81);
        btn_Levels_Easy[81] = (Button)dlgLevelsEasy.findViewById(R.id.button82);
        btn_Levels_Easy[82] = (Button)dlgLevelsEasy.findViewById(R.id.button83);
        btn_Levels_Easy[83] = (Button)dlgLevelsEasy.findViewById(R.id.button84);
        btn_Levels_Easy[84] = (Button)dlgLevelsEasy.findViewById(R.id.button85);
        btn_Levels_Easy[85] = (Button)dlgLevelsEasy.findViewById(R.id.button86);
        btn_Levels_Easy[86] = (Button)dlgLevelsEasy.findViewById(R.id.button87);
        btn_Levels_Easy[87] = (Button)dlgLevelsEasy.findViewById(R.id.button88);
        btn_Levels_Easy[88] = (Button)dlgLevelsEasy.findViewById(R.id.button89);
        btn_Levels_Easy[89] = (Button)dlgLevelsEasy.findViewById(R.id.button90);
        btn_Levels_Easy[90] = (Button)dlgLevelsEasy.findViewById(R.id.button91);
        btn_Levels_Easy[91] = (Button)dlgLevelsEasy.findViewById(R.id.button92);
        btn_Levels_Easy[92] = (Button)dlgLevelsEasy.findViewById(R.id.button93);
        btn_Levels_Easy[93] = (Button)dlgLevelsEasy.findViewById(R.id.button94);
        btn_Levels_Easy[94] = (Button)dlgLevelsEasy.findViewById(R.id.button95);
        btn_Levels_Easy[95] = (Button)dlgLevelsEasy.findViewById(R.id.button96);
        btn_Levels_Easy[96] = (Button)dlgLevelsEasy.findViewById(R.id.button97);
        btn_Levels_Easy[97] = (Button)dlgLevelsEasy.findViewById(R.id.button98);
        btn_Levels_Easy[98] = (Button)dlgLevelsEasy.findViewById(R.id.button99);
        btn_Levels_Easy[99] = (Button)dlgLevelsEasy.findViewById(R.id.button100);
        btn_Levels_Easy[100] = (Button)dlgLevelsEasy.findViewById(R.id.button101);
        btn_Levels_Easy[101] = (Button)dlgLevelsEasy.findViewById(R.id.button102);
        btn_Levels_Easy[102] = (Button)dlgLevelsEasy.findViewById(R.id.button103);
        btn_Levels_Easy[103] = (Button)dlgLevelsEasy.findViewById(R.id.button104);
        btn_Levels_Easy[104] = (Button)dlgLevelsEasy.findViewById(R.id.button105);
        btn_Levels_Easy[105] = (Button)dlgLevelsEasy.findViewById(R.id.button106);
        btn_Levels_Easy[106] = (Button)dlgLevelsEasy.findViewById(R.id.button107);
        btn_Levels_Easy[107] = (Button)dlgLevelsEasy.findViewById(R.id.button108);
        btn_Levels_Easy[108] = (Button)dlgLevelsEasy.findViewById(R.id.button109);
        btn_Levels_Easy[109] = (Button)dlgLevelsEasy.findViewById(R.id.button110);
        btn_Levels_Easy[110] = (Button)dlgLevelsEasy.findViewById(R.id.button111);
        btn_Levels_Easy[111] = (Button)dlgLevelsEasy.findViewById(R.id.button112);
        btn_Levels_Easy[112] = (Button)dlgLevelsEasy.findViewById(R.id.button113);
        btn_Levels_Easy[113] = (Button)dlgLevelsEasy.findViewById(R.id.button114);
        btn_Levels_Easy[114] = (Button)dlgLevelsEasy.findViewById(R.id.button115);
        btn_Levels_Easy[115] = (Button)dlgLevelsEasy.findViewById(R.id.button116);
        btn_Levels_Easy[116] = (Button)dlgLevelsEasy.findViewById(R.id.button117);
        btn_Levels_Easy[117] = (Button)dlgLevelsEasy.findViewById(R.id.button118);
        btn_Levels_Easy[118] = (Button)dlgLevelsEasy.findViewById(R.id.button119);
        btn_Levels_Easy[119] = (Button)dlgLevelsEasy.findViewById(R.id.button120);
        btn_Levels_Easy[120] = (Button)dlgLevelsEasy.findViewById(R.id.button121);
        btn_Levels_Easy[121] = (Button)dlgLevelsEasy.findViewById(R.id.button122);
        btn_Levels_Easy[122] = (Button)dlgLevelsEasy.findViewById(R.id.button123);
        btn_Levels_Easy[123] = (Button)dlgLevelsEasy.findViewById(R.id.button124);
        btn_Levels_Easy[124] = (Button)dlgLevelsEasy.findViewById(R.id.button125);
        btn_Levels_Easy[125] = (Button)dlgLevelsEasy.findViewById(R.id.button126);
        btn_Levels_Easy[126] = (Button)dlgLevelsEasy.findViewById(R.id.button127);
        btn_Levels_Easy[127] = (Button)dlgLevelsEasy.findViewById(R.id.button128);
        btn_Levels_Easy[128] = (Button)dlgLevelsEasy.findViewById(R.id.button129);
        btn_Levels_Easy[129] = (Button)dlgLevelsEasy.findViewById(R.id.button130);
        btn_Levels_Easy[130] = (Button)dlgLevelsEasy.findViewById(R.id.button131);
        btn_Levels_Easy[131] = (Button)dlgLevelsEasy.findViewById(R.id.button132);
        btn_Levels_Easy[132] = (Button)dlgLevelsEasy.findViewById(R.id.button133);
        btn_Levels_Easy[133] = (Button)dlgLevelsEasy.findViewById(R.id.button134);
        btn_Levels_Easy[134] = (Button)dlgLevelsEasy.findViewById(R.id.button135);
        btn_Levels_Easy[135] = (Button)dlgLevelsEasy.findViewById(R.id.button136);
        btn_Levels_Easy[136] = (Button)dlgLevelsEasy.findViewById(R.id.button137);
        btn_Levels_Easy[137] = (Button)dlgLevelsEasy.findViewById(R.id.button138);
        btn_Levels_Easy[138] = (Button)dlgLevelsEasy.findViewById(R.id.button139);
        btn_Levels_Easy[139] = (Button)dlgLevelsEasy.findViewById(R.id.button140);
        btn_Levels_Easy[140] = (Button)dlgLevelsEasy.findViewById(R.id.button141);
        btn_Levels_Easy[141] = (Button)dlgLevelsEasy.findViewById(R.id.button142);
        btn_Levels_Easy[142] = (Button)dlgLevelsEasy.findViewById(R.id.button143);
        btn_Levels_Easy[143] = (Button)dlgLevelsEasy.findViewById(R.id.button144);
        btn_Levels_Easy[144] = (Button)dlgLevelsEasy.findViewById(R.id.button145);
        btn_Levels_Easy[145] = (Button)dlgLevelsEasy.findViewById(R.id.button146);
        btn_Levels_Easy[146] = (Button)dlgLevelsEasy.findViewById(R.id.button147);
        btn_Levels_Easy[147] = (Button)dlgLevelsEasy.findViewById(R.id.button148);
        btn_Levels_Easy[148] = (Button)dlgLevelsEasy.findViewById(R.id.button149);
        btn_Levels_Easy[149] = (Button)dlgLevelsEasy.findViewById(R.id.button150);
        btn_Levels_Easy[150] = (Button)dlgLevelsEasy.findViewById(R.id.button151);
        btn_Levels_Easy[151] = (Button)dlgLevelsEasy.findViewById(R.id.button152);
        btn_Levels_Easy[152] = (Button)dlgLevelsEasy.findViewById(R.id.button153);
        btn_Levels_Easy[153] = (Button)dlgLevelsEasy.findViewById(R.id.button154);
        btn_Levels_Easy[154] = (Button)dlgLevelsEasy.findViewById(R.id.button155);
        btn_Levels_Easy[155] = (Button)dlgLevelsEasy.findViewById(R.id.button156);
        btn_Levels_Easy[156] = (Button)dlgLevelsEasy.findViewById(R.id.button157);
        btn_Levels_Easy[157] = (Button)dlgLevelsEasy.findViewById(R.id.button158);
        btn_Levels_Easy[158] = (Button)dlgLevelsEasy.findViewById(R.id.button159);
        btn_Levels_Easy[159] = (Button)dlgLevelsEasy.findViewById(R.id.button160);
        btn_Levels_Easy[160] = (Button)dlgLevelsEasy.findViewById(R.id.button161);
        btn_Levels_Easy[161] = (Button)dlgLevelsEasy.findViewById(R.id.button162);
        btn_Levels_Easy[162] = (Button)dlgLevelsEasy.findViewById(R.id.button163);
        btn_Levels_Easy[163] = (Button)dlgLevelsEasy.findViewById(R.id.button164);
        btn_Levels_Easy[164] = (Button)dlgLevelsEasy.findViewById(R.id.button165);
        btn_Levels_Easy[165] = (Button)dlgLevelsEasy.findViewById(R.id.button166);
        btn_Levels_Easy[166] = (Button)dlgLevelsEasy.findViewById(R.id.button167);
        btn_Levels_Easy[167] = (Button)dlgLevelsEasy.findViewById(R.id.button168);
        btn_Levels_Easy[168] = (Button)dlgLevelsEasy.findViewById(R.id.button169);
        btn_Levels_Easy[169] = (Button)dlgLevelsEasy.findViewById(R.id.button170);
        btn_Levels_Easy[170] = (Button)dlgLevelsEasy.findViewById(R.id.button171);
        btn_Levels_Easy[171] = (Button)dlgLevelsEasy.findViewById(R.id.button172);
        btn_Levels_Easy[172] = (Button)dlgLevelsEasy.findViewById(R.id.button173);
        btn_Levels_Easy[173] = (Button)dlgLevelsEasy.findViewById(R.id.button174);
        btn_Levels_Easy[174] = (Button)dlgLevelsEasy.findViewById(R.id.button175);
        btn_Levels_Easy[175] = (Button)dlgLevelsEasy.findViewById(R.id.button176);
        btn_Levels_Easy[176] = (Button)dlgLevelsEasy.findViewById(R.id.button177);
        btn_Levels_Easy[177] = (Button)dlgLevelsEasy.findViewById(R.id.button178);
        btn_Levels_Easy[178] = (Button)dlgLevelsEasy.findViewById(R.id.button179);
        btn_Levels_Easy[179] = (Button)dlgLevelsEasy.findViewById(R.id.button180);
        btn_Levels_Easy[180] = (Button)dlgLevelsEasy.findViewById(R.id.button181);
        btn_Levels_Easy[181] = (Button)dlgLevelsEasy.findViewById(R.id.button182);
        btn_Levels_Easy[182] = (Button)dlgLevelsEasy.findViewById(R.id.button183);
        btn_Levels_Easy[183] = (Button)dlgLevelsEasy.findViewById(R.id.button184);
        btn_Levels_Easy[184] = (Button)dlgLevelsEasy.findViewById(R.id.button185);
        btn_Levels_Easy[185] = (Button)dlgLevelsEasy.findViewById(R.id.button186);
        btn_Levels_Easy[186] = (Button)dlgLevelsEasy.findViewById(R.id.button187);
        btn_Levels_Easy[187] = (Button)dlgLevelsEasy.findViewById(R.id.button188);
        btn_Levels_Easy[188] = (Button)dlgLevelsEasy.findViewById(R.id.button189);
        btn_Levels_Easy[189] = (Button)dlgLevelsEasy.findViewById(R.id.button190);
        btn_Levels_Easy[190] = (Button)dlgLevelsEasy.findViewById(R.id.button191);
        btn_Levels_Easy[191] = (Button)dlgLevelsEasy.findViewById(R.id.button192);
        btn_Levels_Easy[192] = (Button)dlgLevelsEasy.findViewById(R.id.button193);
        btn_Levels_Easy[193] = (Button)dlgLevelsEasy.findViewById(R.id.button194);
        btn_Levels_Easy[194] = (Button)dlgLevelsEasy.findViewById(R.id.button195);
        btn_Levels_Easy[195] = (Button)dlgLevelsEasy.findViewById(R.id.button196);
        btn_Levels_Easy[196] = (Button)dlgLevelsEasy.findViewById(R.id.button197);
        btn_Levels_Easy[197] = (Button)dlgLevelsEasy.findViewById(R.id.button198);
        btn_Levels_Easy[198] = (Button)dlgLevelsEasy.findViewById(R.id.button199);
        btn_Levels_Easy[199] = (Button)dlgLevelsEasy.findViewById(R.id.button200);
        btn_Levels_Easy[200] = (Button)dlgLevelsEasy.findViewById(R.id.button201);
        btn_Levels_Easy[201] = (Button)dlgLevelsEasy.findViewById(R.id.button202);
        btn_Levels_Easy[202] = (Button)dlgLevelsEasy.findViewById(R.id.button203);
        btn_Levels_Easy[203] = (Button)dlgLevelsEasy.findViewById(R.id.button204);
        btn_Levels_Easy[204] = (Button)dlgLevelsEasy.findViewById(R.id.button205);
        btn_Levels_Easy[205] = (Button)dlgLevelsEasy.findViewById(R.id.button206);
        btn_Levels_Easy[206] = (Button)dlgLevelsEasy.findViewById(R.id.button207);
        btn_Levels_Easy[207] = (Button)dlgLevelsEasy.findViewById(R.id.button208);
        btn_Levels_Easy[208] = (Button)dlgLevelsEasy.findViewById(R.id.button209);
        btn_Levels_Easy[209] = (Button)dlgLevelsEasy.findViewById(R.id.button210);
        btn_Levels_Easy[210] = (Button)dlgLevelsEasy.findViewById(R.id.button211);
        btn_Levels_Easy[211] = (Button)dlgLevelsEasy.findViewById(R.id.button212);
        btn_Levels_Easy[212] = (Button)dlgLevelsEasy.findViewById(R.id.button213);
        btn_Levels_Easy[213] = (Button)dlgLevelsEasy.findViewById(R.id.button214);
        btn_Levels_Easy[214] = (Button)dlgLevelsEasy.findViewById(R.id.button215);
        btn_Levels_Easy[215] = (Button)dlgLevelsEasy.findViewById(R.id.button216);
        btn_Levels_Easy[216] = (Button)dlgLevelsEasy.findViewById(R.id.button217);
        btn_Levels_Easy[217] = (Button)dlgLevelsEasy.findViewById(R.id.button218);
        btn_Levels_Easy[218] = (Button)dlgLevelsEasy.findViewById(R.id.button219);
        btn_Levels_Easy[219] = (Button)dlgLevelsEasy.findViewById(R.id.button220);
        btn_Levels_Easy[220] = (Button)dlgLevelsEasy.findViewById(R.id.button221);
        btn_Levels_Easy[221] = (Button)dlgLevelsEasy.findViewById(R.id.button222);
        btn_Levels_Easy[222] = (Button)dlgLevelsEasy.findViewById(R.id.button223);
        btn_Levels_Easy[223] = (Button)dlgLevelsEasy.findViewById(R.id.button224);
        btn_Levels_Easy[224] = (Button)dlgLevelsEasy.findViewById(R.id.button225);
        btn_Levels_Easy[225] = (Button)dlgLevelsEasy.findViewById(R.id.button226);
        btn_Levels_Easy[226] = (Button)dlgLevelsEasy.findViewById(R.id.button227);
        btn_Levels_Easy[227] = (Button)dlgLevelsEasy.findViewById(R.id.button228);
        btn_Levels_Easy[228] = (Button)dlgLevelsEasy.findViewById(R.id.button229);
        btn_Levels_Easy[229] = (Button)dlgLevelsEasy.findViewById(R.id.button230);
        btn_Levels_Easy[230] = (Button)dlgLevelsEasy.findViewById(R.id.button231);
        btn_Levels_Easy[231] = (Button)dlgLevelsEasy.findViewById(R.id.button232);
        btn_Levels_Easy[232] = (Button)dlgLevelsEasy.findViewById(R.id.button233);
        btn_Levels_Easy[233] = (Button)dlgLevelsEasy.findViewById(R.id.button234);
        btn_Levels_Easy[234] = (Button)dlgLevelsEasy.findViewById(R.id.button235);
        btn_Levels_Easy[235] = (Button)dlgLevelsEasy.findViewById(R.id.button236);
        btn_Levels_Easy[236] = (Button)dlgLevelsEasy.findViewById(R.id.button237);
        btn_Levels_Easy[237] = (Button)dlgLevelsEasy.findViewById(R.id.button238);
        btn_Levels_Easy[238] = (Button)dlgLevelsEasy.findViewById(R.id.button239);
        btn_Levels_Easy[239] = (Button)dlgLevelsEasy.findViewById(R.id.button240);
        btn_Levels_Easy[240] = (Button)dlgLevelsEasy.findViewById(R.id.button241);
        btn_Levels_Easy[241] = (Button)dlgLevelsEasy.findViewById(R.id.button242);
        btn_Levels_Easy[242] = (Button)dlgLevelsEasy.findViewById(R.id.button243);
        btn_Levels_Easy[243] = (Button)dlgLevelsEasy.findViewById(R.id.button244);
        btn_Levels_Easy[244] = (Button)dlgLevelsEasy.findViewById(R.id.button245);
        btn_Levels_Easy[245] = (Button)dlgLevelsEasy.findViewById(R.id.button246);
        btn_Levels_Easy[246] = (Button)dlgLevelsEasy.findViewById(R.id.button247);
        btn_Levels_Easy[247] = (Button)dlgLevelsEasy.findViewById(R.id.button248);
        btn_Levels_Easy[248] = (Button)dlgLevelsEasy.findViewById(R.id.button249);
        btn_Levels_Easy[249] = (Button)dlgLevelsEasy.findViewById(R.id.button250);
        btn_Levels_Easy[250] = (Button)dlgLevelsEasy.findViewById(R.id.button251);
        btn_Levels_Easy[251] = (Button)dlgLevelsEasy.findViewById(R.id.button252);
        btn_Levels_Easy[252] = (Button)dlgLevelsEasy.findViewById(R.id.button253);
        btn_Levels_Easy[253] = (Button)dlgLevelsEasy.findViewById(R.id.button254);
        btn_Levels_Easy[254] = (Button)dlgLevelsEasy.findViewById(R.id.button255);
        btn_Levels_Easy[255] = (Button)dlgLevelsEasy.findViewById(R.id.button256);
        btn_Levels_Easy[256] = (Button)dlgLevelsEasy.findViewById(R.id.button257);
        btn_Levels_Easy[257] = (Button)dlgLevelsEasy.findViewById(R.id.button258);
        btn_Levels_Easy[258] = (Button)dlgLevelsEasy.findViewById(R.id.button259);
        btn_Levels_Easy[259] = (Button)dlgLevelsEasy.findViewById(R.id.button260);
        btn_Levels_Easy[260] = (Button)dlgLevelsEasy.findViewById(R.id.button261);
        btn_Levels_Easy[261] = (Button)dlgLevelsEasy.findViewById(R.id.button262);
        btn_Levels_Easy[262] = (Button)dlgLevelsEasy.findViewById(R.id.button263);
        btn_Levels_Easy[263] = (Button)dlgLevelsEasy.findViewById(R.id.button264);
        btn_Levels_Easy[264] = (Button)dlgLevelsEasy.findViewById(R.id.button265);
        btn_Levels_Easy[265] = (Button)dlgLevelsEasy.findViewById(R.id.button266);
        btn_Levels_Easy[266] = (Button)dlgLevelsEasy.findViewById(R.id.button267);
        btn_Levels_Easy[267] = (Button)dlgLevelsEasy.findViewById(R.id.button268);
        btn_Levels_Easy[268] = (Button)dlgLevelsEasy.findViewById(R.id.button269);
        btn_Levels_Easy[269] = (Button)dlgLevelsEasy.findViewById(R.id.button270);
        btn_Levels_Easy[270] = (Button)dlgLevelsEasy.findViewById(R.id.button271);
        btn_Levels_Easy[271] = (Button)dlgLevelsEasy.findViewById(R.id.button272);
        btn_Levels_Easy[272] = (Button)dlgLevelsEasy.findViewById(R.id.button273);
        btn_Levels_Easy[273] = (Button)dlgLevelsEasy.findViewById(R.id.button274);
        btn_Levels_Easy[274] = (Button)dlgLevelsEasy.findViewById(R.id.button275);
        btn_Levels_Easy[275] = (Button)dlgLevelsEasy.findViewById(R.id.button276);
        btn_Levels_Easy[276] = (Button)dlgLevelsEasy.findViewById(R.id.button277);
        btn_Levels_Easy[277] = (Button)dlgLevelsEasy.findViewById(R.id.button278);
        btn_Levels_Easy[278] = (Button)dlgLevelsEasy.findViewById(R.id.button279);
        btn_Levels_Easy[279] = (Button)dlgLevelsEasy.findViewById(R.id.button280);
        btn_Levels_Easy[280] = (Button)dlgLevelsEasy.findViewById(R.id.button281);
        btn_Levels_Easy[281] = (Button)dlgLevelsEasy.findViewById(R.id.button282);
        btn_Levels_Easy[282] = (Button)dlgLevelsEasy.findViewById(R.id.button283);
        btn_Levels_Easy[283] = (Button)dlgLevelsEasy.findViewById(R.id.button284);
        btn_Levels_Easy[284] = (Button)dlgLevelsEasy.findViewById(R.id.button285);
        btn_Levels_Easy[285] = (Button)dlgLevelsEasy.findViewById(R.id.button286);
        btn_Levels_Easy[286] = (Button)dlgLevelsEasy.findViewById(R.id.button287);
        btn_Levels_Easy[287] = (Button)dlgLevelsEasy.findViewById(R.id.button288);
        btn_Levels_Easy[288] = (Button)dlgLevelsEasy.findViewById(R.id.button289);
        btn_Levels_Easy[289] = (Button)dlgLevelsEasy.findViewById(R.id.button290);
        btn_Levels_Easy[290] = (Button)dlgLevelsEasy.findViewById(R.id.button291);
        btn_Levels_Easy[291] = (Button)dlgLevelsEasy.findViewById(R.id.button292);
        btn_Levels_Easy[292] = (Button)dlgLevelsEasy.findViewById(R.id.button293);
        btn_Levels_Easy[293] = (Button)dlgLevelsEasy.findViewById(R.id.button294);
        btn_Levels_Easy[294] = (Button)dlgLevelsEasy.findViewById(R.id.button295);
        btn_Levels_Easy[295] = (Button)dlgLevelsEasy.findViewById(R.id.button296);
        btn_Levels_Easy[296] = (Button)dlgLevelsEasy.findViewById(R.id.button297);
        btn_Levels_Easy[297] = (Button)dlgLevelsEasy.findViewById(R.id.button298);
        btn_Levels_Easy[298] = (Button)dlgLevelsEasy.findViewById(R.id.button299);
        // Last entry: index 299 for level 300, matching easy_max.
        btn_Levels_Easy[299] = (Button)dlgLevelsEasy.findViewById(R.id.button300);

        // Back uses the same listener as the level buttons; that listener checks for the Back id
        // before searching the array.
        btn_Levels_Easy_Back = (Button)dlgLevelsEasy.findViewById(R.id.buttonLevel_dlg_Back);
        btn_Levels_Easy_Back.setOnClickListener (btnEasyOnClick);

        for (int i = 0; i < easy_max; i++){
            btn_Levels_Easy[i].setOnClickListener (btnEasyOnClick);
            btn_Levels_Easy[i].setTypeface(typeface);
            btn_Levels_Easy[i].setTextColor(Color.BLACK);
            // getDimension already returns device pixels, so COMPLEX_UNIT_PX applies the value
            // unscaled; a scaled unit here would scale it a second time.
            btn_Levels_Easy[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));
        }
    }

    /**
     * Does the same binding and styling as the easy setup, over 172 buttons in the average dialog.
     */
    public synchronized void setlevelButtonsAverage(){
        btn_Levels_Average[0] = (Button)dlgLevelsAverage.findViewById(R.id.button1);
        btn_Levels_Average[1] = (Button)dlgLevelsAverage.findViewById(R.id.button2);
        btn_Levels_Average[2] = (Button)dlgLevelsAverage.findViewById(R.id.button3);
        btn_Levels_Average[3] = (Button)dlgLevelsAverage.findViewById(R.id.button4);
        btn_Levels_Average[4] = (Button)dlgLevelsAverage.findViewById(R.id.button5);
        btn_Levels_Average[5] = (Button)dlgLevelsAverage.findViewById(R.id.button6);
        btn_Levels_Average[6] = (Button)dlgLevelsAverage.findViewById(R.id.button7);
        btn_Levels_Average[7] = (Button)dlgLevelsAverage.findViewById(R.id.button8);
        btn_Levels_Average[8] = (Button)dlgLevelsAverage.findViewById(R.id.button9);
        btn_Levels_Average[9] = (Button)dlgLevelsAverage.findViewById(R.id.button10);
        btn_Levels_Average[10] = (Button)dlgLevelsAverage.findViewById(R.id.button11);
        btn_Levels_Average[11] = (Button)dlgLevelsAverage.findViewById(R.id.button12);
        btn_Levels_Average[12] = (Button)dlgLevelsAverage.findViewById(R.id.button13);
        btn_Levels_Average[13] = (Button)dlgLevelsAverage.findViewById(R.id.button14);
        btn_Levels_Average[14] = (Button)dlgLevelsAverage.findViewById(R.id.button15);
        btn_Levels_Average[15] = (Button)dlgLevelsAverage.findViewById(R.id.button16);
        btn_Levels_Average[16] = (Button)dlgLevelsAverage.findViewById(R.id.button17);
        btn_Levels_Average[17] = (Button)dlgLevelsAverage.findViewById(R.id.button18);
        btn_Levels_Average[18] = (Button)dlgLevelsAverage.findViewById(R.id.button19);
        btn_Levels_Average[19] = (Button)dlgLevelsAverage.findViewById(R.id.button20);
        btn_Levels_Average[20] = (Button)dlgLevelsAverage.findViewById(R.id.button21);
        btn_Levels_Average[21] = (Button)dlgLevelsAverage.findViewById(R.id.button22);
        btn_Levels_Average[22] = (Button)dlgLevelsAverage.findViewById(R.id.button23);
        btn_Levels_Average[23] = (Button)dlgLevelsAverage.findViewById(R.id.button24);
        btn_Levels_Average[24] = (Button)dlgLevelsAverage.findViewById(R.id.button25);
        btn_Levels_Average[25] = (Button)dlgLevelsAverage.findViewById(R.id.button26);
        btn_Levels_Average[26] = (Button)dlgLevelsAverage.findViewById(R.id.button27);
        btn_Levels_Average[27] = (Button)dlgLevelsAverage.findViewById(R.id.button28);
        btn_Levels_Average[28] = (Button)dlgLevelsAverage.findViewById(R.id.button29);
        btn_Levels_Average[29] = (Button)dlgLevelsAverage.findViewById(R.id.button30);
        btn_Levels_Average[30] = (Button)dlgLevelsAverage.findViewById(R.id.button31);
        btn_Levels_Average[31] = (Button)dlgLevelsAverage.findViewById(R.id.button32);
        btn_Levels_Average[32] = (Button)dlgLevelsAverage.findViewById(R.id.button33);
        btn_Levels_Average[33] = (Button)dlgLevelsAverage.findViewById(R.id.button34);
        btn_Levels_Average[34] = (Button)dlgLevelsAverage.findViewById(R.id.button35);
        btn_Levels_Average[35] = (Button)dlgLevelsAverage.findViewById(R.id.button36);
        btn_Levels_Average[36] = (Button)dlgLevelsAverage.findViewById(R.id.button37);
        btn_Levels_Average[37] = (Button)dlgLevelsAverage.findViewById(R.id.button38);
        btn_Levels_Average[38] = (Button)dlgLevelsAverage.findViewById(R.id.button39);
        btn_Levels_Average[39] = (Button)dlgLevelsAverage.findViewById(R.id.button40);
        btn_Levels_Average[40] = (Button)dlgLevelsAverage.findViewById(R.id.button41);
        btn_Levels_Average[41] = (Button)dlgLevelsAverage.findViewById(R.id.button42);
        btn_Levels_Average[42] = (Button)dlgLevelsAverage.findViewById(R.id.button43);
        btn_Levels_Average[43] = (Button)dlgLevelsAverage.findViewById(R.id.button44);
        btn_Levels_Average[44] = (Button)dlgLevelsAverage.findViewById(R.id.button45);
        btn_Levels_Average[45] = (Button)dlgLevelsAverage.findViewById(R.id.button46);
        btn_Levels_Average[46] = (Button)dlgLevelsAverage.findViewById(R.id.button47);
        btn_Levels_Average[47] = (Button)dlgLevelsAverage.findViewById(R.id.button48);
        btn_Levels_Average[48] = (Button)dlgLevelsAverage.findViewById(R.id.button49);
        btn_Levels_Average[49] = (Button)dlgLevelsAverage.findViewById(R.id.button50);
        btn_Levels_Average[50] = (Button)dlgLevelsAverage.findViewById(R.id.button51);
        btn_Levels_Average[51] = (Button)dlgLevelsAverage.findViewById(R.id.button52);
        btn_Levels_Average[52] = (Button)dlgLevelsAverage.findViewById(R.id.button53);
        btn_Levels_Average[53] = (Button)dlgLevelsAverage.findViewById(R.id.button54);
        btn_Levels_Average[54] = (Button)dlgLevelsAverage.findViewById(R.id.button55);
        btn_Levels_Average[55] = (Button)dlgLevelsAverage.findViewById(R.id.button56);
        btn_Levels_Average[56] = (Button)dlgLevelsAverage.findViewById(R.id.button57);
        btn_Levels_Average[57] = (Button)dlgLevelsAverage.findViewById(R.id.button58);
        btn_Levels_Average[58] = (Button)dlgLevelsAverage.findViewById(R.id.button59);
        btn_Levels_Average[59] = (Button)dlgLevelsAverage.findViewById(R.id.button60);
        btn_Levels_Average[60] = (Button)dlgLevelsAverage.findViewById(R.id.button61);
        btn_Levels_Average[61] = (Button)dlgLevelsAverage.findViewById(R.id.button62);
        btn_Levels_Average[62] = (Button)dlgLevelsAverage.findViewById(R.id.button63);
        btn_Levels_Average[63] = (Button)dlgLevelsAverage.findViewById(R.id.button64);
        btn_Levels_Average[64] = (Button)dlgLevelsAverage.findViewById(R.id.button65);
        btn_Levels_Average[65] = (Button)dlgLevelsAverage.findViewById(R.id.button66);
        btn_Levels_Average[66] = (Button)dlgLevelsAverage.findViewById(R.id.button67);
        btn_Levels_Average[67] = (Button)dlgLevelsAverage.findViewById(R.id.button68);
        btn_Levels_Average[68] = (Button)dlgLevelsAverage.findViewById(R.id.button69);
        btn_Levels_Average[69] = (Button)dlgLevelsAverage.findViewById(R.id.button70);
        btn_Levels_Average[70] = (Button)dlgLevelsAverage.findViewById(R.id.button71);
        btn_Levels_Average[71] = (Button)dlgLevelsAverage.findViewById(R.id.button72);
        btn_Levels_Average[72] = (Button)dlgLevelsAverage.findViewById(R.id.button73);
        btn_Levels_Average[73] = (Button)dlgLevelsAverage.findViewById(R.id.button74);
        btn_Levels_Average[74] = (Button)dlgLevelsAverage.findViewById(R.id.button75);
        btn_Levels_Average[75] = (Button)dlgLevelsAverage.findViewById(R.id.button76);
        btn_Levels_Average[76] = (Button)dlgLevelsAverage.findViewById(R.id.button77);
        btn_Levels_Average[77] = (Button)dlgLevelsAverage.findViewById(R.id.button78);
        btn_Levels_Average[78] = (Button)dlgLevelsAverage.findViewById(R.id.button79);
        btn_Levels_Average[79] = (Button)dlgLevelsAverage.findViewById(R.id.button80);
        btn_Levels_Average[80] = (Button)dlgLevelsAverage.findViewById(R.id.button81);
        btn_Levels_Average[81] = (Button)dlgLevelsAverage.findViewById(R.id.button82);
        btn_Levels_Average[82] = (Button)dlgLevelsAverage.findViewById(R.id.button83);
        btn_Levels_Average[83] = (Button)dlgLevelsAverage.findViewById(R.id.button84);
        btn_Levels_Average[84] = (Button)dlgLevelsAverage.findViewById(R.id.button85);
        btn_Levels_Average[85] = (Button)dlgLevelsAverage.findViewById(R.id.button86);
        btn_Levels_Average[86] = (Button)dlgLevelsAverage.findViewById(R.id.button87);
        btn_Levels_Average[87] = (Button)dlgLevelsAverage.findViewById(R.id.button88);
        btn_Levels_Average[88] = (Button)dlgLevelsAverage.findViewById(R.id.button89);
        btn_Levels_Average[89] = (Button)dlgLevelsAverage.findViewById(R.id.button90);
        btn_Levels_Average[90] = (Button)dlgLevelsAverage.findViewById(R.id.button91);
        btn_Levels_Average[91] = (Button)dlgLevelsAverage.findViewById(R.id.button92);
        btn_Levels_Average[92] = (Button)dlgLevelsAverage.findViewById(R.id.button93);
        btn_Levels_Average[93] = (Button)dlgLevelsAverage.findViewById(R.id.button94);
        btn_Levels_Average[94] = (Button)dlgLevelsAverage.findViewById(R.id.button95);
        btn_Levels_Average[95] = (Button)dlgLevelsAverage.findViewById(R.id.button96);
        btn_Levels_Average[96] = (Button)dlgLevelsAverage.findViewById(R.id.button97);
        btn_Levels_Average[97] = (Button)dlgLevelsAverage.findViewById(R.id.button98);
        btn_Levels_Average[98] = (Button)dlgLevelsAverage.findViewById(R.id.button99);
        btn_Levels_Average[99] = (Button)dlgLevelsAverage.findViewById(R.id.button100);
        btn_Levels_Average[100] = (Button)dlgLevelsAverage.findViewById(R.id.button101);
        btn_Levels_Average[101] = (Button)dlgLevelsAverage.findViewById(R.id.button102);
        btn_Levels_Average[102] = (Button)dlgLevelsAverage.findViewById(R.id.button103);
        btn_Levels_Average[103] = (Button)dlgLevelsAverage.findViewById(R.id.button104);
        btn_Levels_Average[104] = (Button)dlgLevelsAverage.findViewById(R.id.button105);
        btn_Levels_Average[105] = (Button)dlgLevelsAverage.findViewById(R.id.button106);
        btn_Levels_Average[106] = (Button)dlgLevelsAverage.findViewById(R.id.button107);
        btn_Levels_Average[107] = (Button)dlgLevelsAverage.findViewById(R.id.button108);
        btn_Levels_Average[108] = (Button)dlgLevelsAverage.findViewById(R.id.button109);
        btn_Levels_Average[109] = (Button)dlgLevelsAverage.findViewById(R.id.button110);
        btn_Levels_Average[110] = (Button)dlgLevelsAverage.findViewById(R.id.button111);
        btn_Levels_Average[111] = (Button)dlgLevelsAverage.findViewById(R.id.button112);
        btn_Levels_Average[112] = (Button)dlgLevelsAverage.findViewById(R.id.button113);
        btn_Levels_Average[113] = (Button)dlgLevelsAverage.findViewById(R.id.button114);
        btn_Levels_Average[114] = (Button)dlgLevelsAverage.findViewById(R.id.button115);
        btn_Levels_Average[115] = (Button)dlgLevelsAverage.findViewById(R.id.button116);
        btn_Levels_Average[116] = (Button)dlgLevelsAverage.findViewById(R.id.button117);
        btn_Levels_Average[117] = (Button)dlgLevelsAverage.findViewById(R.id.button118);
        btn_Levels_Average[118] = (Button)dlgLevelsAverage.findViewById(R.id.button119);
        btn_Levels_Average[119] = (Button)dlgLevelsAverage.findViewById(R.id.button120);
        btn_Levels_Average[120] = (Button)dlgLevelsAverage.findViewById(R.id.button121);
        btn_Levels_Average[121] = (Button)dlgLevelsAverage.findViewById(R.id.button122);
        btn_Levels_Average[122] = (Button)dlgLevelsAverage.findViewById(R.id.button123);
        btn_Levels_Average[123] = (Button)dlgLevelsAverage.findViewById(R.id.button124);
        btn_Levels_Average[124] = (Button)dlgLevelsAverage.findViewById(R.id.button125);
        btn_Levels_Average[125] = (Button)dlgLevelsAverage.findViewById(R.id.button126);
        btn_Levels_Average[126] = (Button)dlgLevelsAverage.findViewById(R.id.button127);
        btn_Levels_Average[127] = (Button)dlgLevelsAverage.findViewById(R.id.button128);
        btn_Levels_Average[128] = (Button)dlgLevelsAverage.findViewById(R.id.button129);
        btn_Levels_Average[129] = (Button)dlgLevelsAverage.findViewById(R.id.button130);
        btn_Levels_Average[130] = (Button)dlgLevelsAverage.findViewById(R.id.button131);
        btn_Levels_Average[131] = (Button)dlgLevelsAverage.findViewById(R.id.button132);
        btn_Levels_Average[132] = (Button)dlgLevelsAverage.findViewById(R.id.button133);
        btn_Levels_Average[133] = (Button)dlgLevelsAverage.findViewById(R.id.button134);
        btn_Levels_Average[134] = (Button)dlgLevelsAverage.findViewById(R.id.button135);
        btn_Levels_Average[135] = (Button)dlgLevelsAverage.findViewById(R.id.button136);
        btn_Levels_Average[136] = (Button)dlgLevelsAverage.findViewById(R.id.button137);
        btn_Levels_Average[137] = (Button)dlgLevelsAverage.findViewById(R.id.button138);
        btn_Levels_Average[138] = (Button)dlgLevelsAverage.findViewById(R.id.button139);
        btn_Levels_Average[139] = (Button)dlgLevelsAverage.findViewById(R.id.button140);
        btn_Levels_Average[140] = (Button)dlgLevelsAverage.findViewById(R.id.button141);
        btn_Levels_Average[141] = (Button)dlgLevelsAverage.findViewById(R.id.button142);
        btn_Levels_Average[142] = (Button)dlgLevelsAverage.findViewById(R.id.button143);
        btn_Levels_Average[143] = (Button)dlgLevelsAverage.findViewById(R.id.button144);
        btn_Levels_Average[144] = (Button)dlgLevelsAverage.findViewById(R.id.button145);
        btn_Levels_Average[145] = (Button)dlgLevelsAverage.findViewById(R.id.button146);
        btn_Levels_Average[146] = (Button)dlgLevelsAverage.findViewById(R.id.button147);
        btn_Levels_Average[147] = (Button)dlgLevelsAverage.findViewById(R.id.button148);
        btn_Levels_Average[148] = (Button)dlgLevelsAverage.findViewById(R.id.button149);
        btn_Levels_Average[149] = (Button)dlgLevelsAverage.findViewById(R.id.button150);
        btn_Levels_Average[150] = (Button)dlgLevelsAverage.findViewById(R.id.button151);
        btn_Levels_Average[151] = (Button)dlgLevelsAverage.findViewById(R.id.button152);
        btn_Levels_Average[152] = (Button)dlgLevelsAverage.findViewById(R.id.button153);
        btn_Levels_Average[153] = (Button)dlgLevelsAverage.findViewById(R.id.button154);
        btn_Levels_Average[154] = (Button)dlgLevelsAverage.findViewById(R.id.button155);
        btn_Levels_Average[155] = (Button)dlgLevelsAverage.findViewById(R.id.button156);
        btn_Levels_Average[156] = (Button)dlgLevelsAverage.findViewById(R.id.button157);
        btn_Levels_Average[157] = (Button)dlgLevelsAverage.findViewById(R.id.button158);
        btn_Levels_Average[158] = (Button)dlgLevelsAverage.findViewById(R.id.button159);
        btn_Levels_Average[159] = (Button)dlgLevelsAverage.findViewById(R.id.button160);
        btn_Levels_Average[160] = (Button)dlgLevelsAverage.findViewById(R.id.button161);
        btn_Levels_Average[161] = (Button)dlgLevelsAverage.findViewById(R.id.button162);
        btn_Levels_Average[162] = (Button)dlgLevelsAverage.findViewById(R.id.button163);
        btn_Levels_Average[163] = (Button)dlgLevelsAverage.findViewById(R.id.button164);
        btn_Levels_Average[164] = (Button)dlgLevelsAverage.findViewById(R.id.button165);
        btn_Levels_Average[165] = (Button)dlgLevelsAverage.findViewById(R.id.button166);
        btn_Levels_Average[166] = (Button)dlgLevelsAverage.findViewById(R.id.button167);
        btn_Levels_Average[167] = (Button)dlgLevelsAverage.findViewById(R.id.button168);
        btn_Levels_Average[168] = (Button)dlgLevelsAverage.findViewById(R.id.button169);
        btn_Levels_Average[169] = (Button)dlgLevelsAverage.findViewById(R.id.button170);
        btn_Levels_Average[170] = (Button)dlgLevelsAverage.findViewById(R.id.button171);
        // Last entry: index 171 for level 172, matching medium_max.
        btn_Levels_Average[171] = (Button)dlgLevelsAverage.findViewById(R.id.button172);



        // Back uses btnAverageOnClick, which returns to the splash for it instead of starting a
        // level.
        btn_Levels_Average_Back = (Button)dlgLevelsAverage.findViewById(R.id.buttonLevel_dlg_Back);
        btn_Levels_Average_Back.setOnClickListener (btnAverageOnClick);

        // Listeners go on every button, even though most start disabled;
        // setLevelsButtonBackgrounds decides which ones respond.
        for (int i = 0; i < medium_max; i++){
            btn_Levels_Average[i].setOnClickListener (btnAverageOnClick);
            btn_Levels_Average[i].setTypeface(typeface);
            btn_Levels_Average[i].setTextColor(Color.BLACK);
            btn_Levels_Average[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));
        }
    }

    /**
     * Does the same binding and styling as the easy setup, over 100 buttons in the hard dialog.
     */
    public synchronized void setlevelButtonsHard(){
        btn_Levels_Hard[0] = (Button)dlgLevelsHard.findViewById(R.id.button1);
        btn_Levels_Hard[1] = (Button)dlgLevelsHard.findViewById(R.id.button2);
        btn_Levels_Hard[2] = (Button)dlgLevelsHard.findViewById(R.id.button3);
        btn_Levels_Hard[3] = (Button)dlgLevelsHard.findViewById(R.id.button4);
        btn_Levels_Hard[4] = (Button)dlgLevelsHard.findViewById(R.id.button5);
        btn_Levels_Hard[5] = (Button)dlgLevelsHard.findViewById(R.id.button6);
        btn_Levels_Hard[6] = (Button)dlgLevelsHard.findViewById(R.id.button7);
        btn_Levels_Hard[7] = (Button)dlgLevelsHard.findViewById(R.id.button8);
        btn_Levels_Hard[8] = (Button)dlgLevelsHard.findViewById(R.id.button9);
        btn_Levels_Hard[9] = (Button)dlgLevelsHard.findViewById(R.id.button10);
        btn_Levels_Hard[10] = (Button)dlgLevelsHard.findViewById(R.id.button11);
        btn_Levels_Hard[11] = (Button)dlgLevelsHard.findViewById(R.id.button12);
        btn_Levels_Hard[12] = (Button)dlgLevelsHard.findViewById(R.id.button13);
        btn_Levels_Hard[13] = (Button)dlgLevelsHard.findViewById(R.id.button14);
        btn_Levels_Hard[14] = (Button)dlgLevelsHard.findViewById(R.id.button15);
        btn_Levels_Hard[15] = (Button)dlgLevelsHard.findViewById(R.id.button16);
        btn_Levels_Hard[16] = (Button)dlgLevelsHard.findViewById(R.id.button17);
        btn_Levels_Hard[17] = (Button)dlgLevelsHard.findViewById(R.id.button18);
        btn_Levels_Hard[18] = (Button)dlgLevelsHard.findViewById(R.id.button19);
        btn_Levels_Hard[19] = (Button)dlgLevelsHard.findViewById(R.id.button20);
        btn_Levels_Hard[20] = (Button)dlgLevelsHard.findViewById(R.id.button21);
        btn_Levels_Hard[21] = (Button)dlgLevelsHard.findViewById(R.id.button22);
        btn_Levels_Hard[22] = (Button)dlgLevelsHard.findViewById(R.id.button23);
        btn_Levels_Hard[23] = (Button)dlgLevelsHard.findViewById(R.id.button24);
        btn_Levels_Hard[24] = (Button)dlgLevelsHard.findViewById(R.id.button25);
        btn_Levels_Hard[25] = (Button)dlgLevelsHard.findViewById(R.id.button26);
        btn_Levels_Hard[26] = (Button)dlgLevelsHard.findViewById(R.id.button27);
        btn_Levels_Hard[27] = (Button)dlgLevelsHard.findViewById(R.id.button28);
        btn_Levels_Hard[28] = (Button)dlgLevelsHard.findViewById(R.id.button29);
        btn_Levels_Hard[29] = (Button)dlgLevelsHard.findViewById(R.id.button30);
        btn_Levels_Hard[30] = (Button)dlgLevelsHard.findViewById(R.id.button31);
        btn_Levels_Hard[31] = (Button)dlgLevelsHard.findViewById(R.id.button32);
        btn_Levels_Hard[32] = (Button)dlgLevelsHard.findViewById(R.id.button33);
        btn_Levels_Hard[33] = (Button)dlgLevelsHard.findViewById(R.id.button34);
        btn_Levels_Hard[34] = (Button)dlgLevelsHard.findViewById(R.id.button35);
        btn_Levels_Hard[35] = (Button)dlgLevelsHard.findViewById(R.id.button36);
        btn_Levels_Hard[36] = (Button)dlgLevelsHard.findViewById(R.id.button37);
        btn_Levels_Hard[37] = (Button)dlgLevelsHard.findViewById(R.id.button38);
        btn_Levels_Hard[38] = (Button)dlgLevelsHard.findViewById(R.id.button39);
        btn_Levels_Hard[39] = (Button)dlgLevelsHard.findViewById(R.id.button40);
        btn_Levels_Hard[40] = (Button)dlgLevelsHard.findViewById(R.id.button41);
        btn_Levels_Hard[41] = (Button)dlgLevelsHard.findViewById(R.id.button42);
        btn_Levels_Hard[42] = (Button)dlgLevelsHard.findViewById(R.id.button43);
        btn_Levels_Hard[43] = (Button)dlgLevelsHard.findViewById(R.id.button44);
        btn_Levels_Hard[44] = (Button)dlgLevelsHard.findViewById(R.id.button45);
        btn_Levels_Hard[45] = (Button)dlgLevelsHard.findViewById(R.id.button46);
        btn_Levels_Hard[46] = (Button)dlgLevelsHard.findViewById(R.id.button47);
        btn_Levels_Hard[47] = (Button)dlgLevelsHard.findViewById(R.id.button48);
        btn_Levels_Hard[48] = (Button)dlgLevelsHard.findViewById(R.id.button49);
        btn_Levels_Hard[49] = (Button)dlgLevelsHard.findViewById(R.id.button50);
        btn_Levels_Hard[50] = (Button)dlgLevelsHard.findViewById(R.id.button51);
        btn_Levels_Hard[51] = (Button)dlgLevelsHard.findViewById(R.id.button52);
        btn_Levels_Hard[52] = (Button)dlgLevelsHard.findViewById(R.id.button53);
        btn_Levels_Hard[53] = (Button)dlgLevelsHard.findViewById(R.id.button54);
        btn_Levels_Hard[54] = (Button)dlgLevelsHard.findViewById(R.id.button55);
        btn_Levels_Hard[55] = (Button)dlgLevelsHard.findViewById(R.id.button56);
        btn_Levels_Hard[56] = (Button)dlgLevelsHard.findViewById(R.id.button57);
        btn_Levels_Hard[57] = (Button)dlgLevelsHard.findViewById(R.id.button58);
        btn_Levels_Hard[58] = (Button)dlgLevelsHard.findViewById(R.id.button59);
        btn_Levels_Hard[59] = (Button)dlgLevelsHard.findViewById(R.id.button60);
        btn_Levels_Hard[60] = (Button)dlgLevelsHard.findViewById(R.id.button61);
        btn_Levels_Hard[61] = (Button)dlgLevelsHard.findViewById(R.id.button62);
        btn_Levels_Hard[62] = (Button)dlgLevelsHard.findViewById(R.id.button63);
        btn_Levels_Hard[63] = (Button)dlgLevelsHard.findViewById(R.id.button64);
        btn_Levels_Hard[64] = (Button)dlgLevelsHard.findViewById(R.id.button65);
        btn_Levels_Hard[65] = (Button)dlgLevelsHard.findViewById(R.id.button66);
        btn_Levels_Hard[66] = (Button)dlgLevelsHard.findViewById(R.id.button67);
        btn_Levels_Hard[67] = (Button)dlgLevelsHard.findViewById(R.id.button68);
        btn_Levels_Hard[68] = (Button)dlgLevelsHard.findViewById(R.id.button69);
        btn_Levels_Hard[69] = (Button)dlgLevelsHard.findViewById(R.id.button70);
        btn_Levels_Hard[70] = (Button)dlgLevelsHard.findViewById(R.id.button71);
        btn_Levels_Hard[71] = (Button)dlgLevelsHard.findViewById(R.id.button72);
        btn_Levels_Hard[72] = (Button)dlgLevelsHard.findViewById(R.id.button73);
        btn_Levels_Hard[73] = (Button)dlgLevelsHard.findViewById(R.id.button74);
        btn_Levels_Hard[74] = (Button)dlgLevelsHard.findViewById(R.id.button75);
        btn_Levels_Hard[75] = (Button)dlgLevelsHard.findViewById(R.id.button76);
        btn_Levels_Hard[76] = (Button)dlgLevelsHard.findViewById(R.id.button77);
        btn_Levels_Hard[77] = (Button)dlgLevelsHard.findViewById(R.id.button78);
        btn_Levels_Hard[78] = (Button)dlgLevelsHard.findViewById(R.id.button79);
        btn_Levels_Hard[79] = (Button)dlgLevelsHard.findViewById(R.id.button80);
        btn_Levels_Hard[80] = (Button)dlgLevelsHard.findViewById(R.id.button81);
        btn_Levels_Hard[81] = (Button)dlgLevelsHard.findViewById(R.id.button82);
        btn_Levels_Hard[82] = (Button)dlgLevelsHard.findViewById(R.id.button83);
        btn_Levels_Hard[83] = (Button)dlgLevelsHard.findViewById(R.id.button84);
        btn_Levels_Hard[84] = (Button)dlgLevelsHard.findViewById(R.id.button85);
        btn_Levels_Hard[85] = (Button)dlgLevelsHard.findViewById(R.id.button86);
        btn_Levels_Hard[86] = (Button)dlgLevelsHard.findViewById(R.id.button87);
        btn_Levels_Hard[87] = (Button)dlgLevelsHard.findViewById(R.id.button88);
        btn_Levels_Hard[88] = (Button)dlgLevelsHard.findViewById(R.id.button89);
        btn_Levels_Hard[89] = (Button)dlgLevelsHard.findViewById(R.id.button90);
        btn_Levels_Hard[90] = (Button)dlgLevelsHard.findViewById(R.id.button91);
        btn_Levels_Hard[91] = (Button)dlgLevelsHard.findViewById(R.id.button92);
        btn_Levels_Hard[92] = (Button)dlgLevelsHard.findViewById(R.id.button93);
        btn_Levels_Hard[93] = (Button)dlgLevelsHard.findViewById(R.id.button94);
        btn_Levels_Hard[94] = (Button)dlgLevelsHard.findViewById(R.id.button95);
        btn_Levels_Hard[95] = (Button)dlgLevelsHard.findViewById(R.id.button96);
        btn_Levels_Hard[96] = (Button)dlgLevelsHard.findViewById(R.id.button97);
        btn_Levels_Hard[97] = (Button)dlgLevelsHard.findViewById(R.id.button98);
        btn_Levels_Hard[98] = (Button)dlgLevelsHard.findViewById(R.id.button99);
        // Last entry: index 99 for level 100, matching hard_max.
        btn_Levels_Hard[99] = (Button)dlgLevelsHard.findViewById(R.id.button100);

        // Back uses btnHardOnClick, which returns to the splash for it instead of starting a
        // level.
        btn_Levels_Hard_Back = (Button)dlgLevelsHard.findViewById(R.id.buttonLevel_dlg_Back);
        btn_Levels_Hard_Back.setOnClickListener (btnHardOnClick);

        // Each of the 100 hard buttons gets the same listener, font, colour and size.
        for (int i = 0; i < hard_max; i++){
            btn_Levels_Hard[i].setOnClickListener (btnHardOnClick);
            btn_Levels_Hard[i].setTypeface(typeface);
            btn_Levels_Hard[i].setTextColor(Color.BLACK);
            btn_Levels_Hard[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size));
        }
    }

    /**
     * Recomputes which level buttons respond. It disables every button in all three modes, clamps
     * each highest level to its mode's max, then enables and styles indexes 0 to HighestLevel - 1.
     * Example: HighestLevel_easy 5 opens easy levels 1 to 5, a stored 350 is cut to 300 so the
     * loop stays inside the array, and 0 or less opens none. It has to run again after a record
     * changes for the dialogs to show it.
     */
    public synchronized void setLevelsButtonBackgrounds(){
        for (int i = 0; i < easy_max; i++){
            btn_Levels_Easy[i].setEnabled(false);
        }
        for (int i = 0; i < medium_max; i++){
            btn_Levels_Average[i].setEnabled(false);
        }
        for (int i = 0; i < hard_max; i++){
            btn_Levels_Hard[i].setEnabled(false);
        }

        // Clamping changes the in-memory value too, so a later setNewHighestLevel_Easy compares
        // against 300 and not against the stored number.
        if (HighestLevel_easy > easy_max){
            HighestLevel_easy = easy_max;
        }
        if (HighestLevel_average > medium_max){
            HighestLevel_average = medium_max;
        }
        if (HighestLevel_hard > hard_max){
            HighestLevel_hard = hard_max;
        }

        // Only unlocked buttons get the mode's drawable; locked ones keep the background their
        // layout gives them.
        for (int i = 0; i < HighestLevel_easy; i++){
            btn_Levels_Easy[i].setBackgroundResource(R.drawable.btn_level_easy);
            btn_Levels_Easy[i].setEnabled(true);
        }
        for (int i = 0; i < HighestLevel_average; i++){
            btn_Levels_Average[i].setBackgroundResource(R.drawable.btn_level_middle);
            btn_Levels_Average[i].setEnabled(true);
        }
        for (int i = 0; i < HighestLevel_hard; i++){
            btn_Levels_Hard[i].setBackgroundResource(R.drawable.btn_level_hard);
            btn_Levels_Hard[i].setEnabled(true);
        }
    }

    /**
     * Unlocks the level after the one gV holds. level becomes gV.level + 1, and when that exceeds
     * the easy record it is saved under HighestLevel_EASY and copied into memory. Example:
     * gV.level 7 with record 7 saves 8, while replaying level 3 with record 8 computes 4 and
     * writes nothing. No cap is applied here, so after level 300 the value 301 is saved and later
     * cut to 300 in memory.
     */
    public synchronized void setNewHighestLevel_Easy(){
        level = gV.level;
        // The static level is overwritten with gV.level + 1 even when no new record is set.
        level++;
        if (level > HighestLevel_easy){
            editor.putInt("HighestLevel_EASY", level);
            editor.apply();
            HighestLevel_easy = level;
        }
    }

    /**
     * Follows the same rule as setNewHighestLevel_Easy, but compares with and saves under the
     * average record, key HighestLevel_AVERAGE.
     */
    public synchronized void setNewHighestLevel_Average(){
        level = gV.level;
        level++;
        if (level > HighestLevel_average){
            editor.putInt("HighestLevel_AVERAGE", level);
            editor.apply();
            HighestLevel_average = level;
        }
    }

    /**
     * Follows the same rule as setNewHighestLevel_Easy, but compares with and saves under the hard
     * record, key HighestLevel_HARD.
     */
    public synchronized void setNewHighestLevel_Hard(){
        level = gV.level;
        level++;
        if (level > HighestLevel_hard){
            editor.putInt("HighestLevel_HARD", level);
            editor.apply();
            HighestLevel_hard = level;
        }
    }

    /**
     * Copies gV's count into the static field and saves it under NumOfHints. gV.numOfHints must
     * already hold the new count, as it does in the rewarded-video handler.
     */
    public synchronized void setNewNumOfHints(){
        numOfHints = gV.numOfHints;
        editor.putInt("NumOfHints", numOfHints);
        editor.apply();
    }

    /**
     * Request 1 plays the drop sound, request 2 the level-won sound, and any other value plays
     * nothing. Nothing plays while sound_enabled is false.
     */
    public synchronized void playSound(int soundID){
        if (sound_enabled) {
            AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
            // The music stream's current volume index is used as both left and right volume, so
            // with that stream at 0 these effects are silent.
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (soundID == 1){
                // Priority 1, loop 0 (play once), and rate 1f (normal speed).
                soundpool.play(sound_drop, actualVolume, actualVolume, 1, 0, 1f);
            }

            if (soundID == 2){
                soundpool.play(sound_levelwon, actualVolume, actualVolume, 1, 0, 1f);
            }
        }
    }

    /**
     * Handles every button in the easy dialog, including Back. Back sets the splash flag on gV and
     * closes the dialog. Any other button closes the dialog, finds its own index by id, and starts
     * that level in mode 1.
     */
    View.OnClickListener btnEasyOnClick = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.buttonLevel_dlg_Back:{
                    gV.showSplashScreen = true;
                    dlgLevelsEasy.dismiss();
                    break;
                }
                default:
                    dlgLevelsEasy.dismiss();

                    // Stays -1 only if the view is not in the array, which gives level 0.
                    int btnID = -1;

                    // Linear scan of up to 300 ids. The dialogs reuse ids, but only the easy array
                    // is searched, so a match is the easy dialog's button.
                    for (int i = 0; i < easy_max; i++) {
                        if (MainActivity.btn_Levels_Easy[i].getId() == v.getId()) {
                            btnID = i;
                            break;
                        }
                    }

                    MainActivity.mode = 1;
                    // Example: tapping R.id.button12 matches index 11, so level becomes 12.
                    MainActivity.level = btnID+1;

                    // mode and level are set before this call, so they already hold the chosen
                    // level when startGame runs.
                    gV.startGame(1);
            }
        }
    };

    /**
     * Same flow as the easy listener for the average dialog: Back returns to the splash, and any
     * other button starts its level in mode 2.
     */
    View.OnClickListener btnAverageOnClick = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.buttonLevel_dlg_Back:{
                    gV.showSplashScreen = true;
                    dlgLevelsAverage.dismiss();
                    break;
                }
                default:
                    dlgLevelsAverage.dismiss();

                    int btnID = -1;

                    // Scans up to 172 ids, only in the average array, so a matching id always
                    // means this dialog's button.
                    for (int i = 0; i < medium_max; i++) {
                        if (MainActivity.btn_Levels_Average[i].getId() == v.getId()) {
                            btnID = i;
                            break;
                        }
                    }

                    MainActivity.mode = 2;
                    // Example: button172 is index 171, so level becomes 172.
                    MainActivity.level = btnID+1;

                    gV.startGame(1);
            }
        }
    };

    /**
     * Same flow as the easy listener for the hard dialog: Back returns to the splash, and any
     * other button starts its level in mode 3.
     */
    View.OnClickListener btnHardOnClick = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.buttonLevel_dlg_Back:{
                    gV.showSplashScreen = true;
                    dlgLevelsHard.dismiss();
                    break;
                }
                default:
                    dlgLevelsHard.dismiss();

                    int btnID = -1;

                    // Scans up to 100 ids, only in the hard array.
                    for (int i = 0; i < hard_max; i++) {
                        if (MainActivity.btn_Levels_Hard[i].getId() == v.getId()) {
                            btnID = i;
                            break;
                        }
                    }

                    MainActivity.mode = 3;
                    // Example: button100 is index 99, so level becomes 100.
                    MainActivity.level = btnID+1;

                    gV.startGame(1);
            }
        }
    };
}
