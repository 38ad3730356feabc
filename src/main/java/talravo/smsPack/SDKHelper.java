/*
 * Holds the static configuration shared by the ad code: ad and app ids, the resource table passed
 * to FileDown, billing entries and the activity used as context. init must be called first, from
 * the activity's onCreate, since instance is read by spSplash, isPortrait and showDialog and by
 * Ad4399Main. The sp* and SDK_* methods route requests to Ad4399Main, and getVidioSuccess reports
 * a finished rewarded video back to Unity.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import cool.uuu.R;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {

	/**
	 * Set only by init; null before it.
	 */
	static Activity instance;

	public static final int landscape = 0;
	public static final int portrait = 1;
	public static String GET_ID ="23";
	public static String SP_APP_ID ="YOUR_SP_APP_ID";
	public static String[] SP_Native_ID = {"0"};
	public static String OPEN_App_ID="0";
	public static String SP_Banner_ID="0";
	public static String SP_Inter_ID="0";
	public static int vivo_vidio_id=0;
	public static String SP_Splash_ID="0";
	public static String SP_Vidio_ID="0";
	public static String TD_Key="YOUR_TD_KEY";
	public static String SP_NAME="4399";

	public static String CSJ_APP_ID = "YOUR_CSJ_APP_ID";
	public static String CSJ_KaiPing = "YOUR_CSJ_SPLASH_ID";
	public static String CSJ_ChiPing = "YOUR_CSJ_INTERSTITIAL_ID";
	public static String CSJ_HengFu = "YOUR_CSJ_BANNER_ID";
	public static String CSJ_ShiPing = "YOUR_CSJ_VIDEO_ID";
	public static String CSJ_YuanSheng = "YOUR_CSJ_VIDEO_ID";

	public static String Vivo_APP_ID = "0";
	public static String Vivo_Cp_ID = "0";
	public static String Vivo_APP_Key = "YOUR_VIVO_APP_KEY";


	public static String Oppo_appSecret = "0";

	/**
	 * Rows group resource ids; Ad4399Main reads row 3, taking the native dialog layout at [3][0]
	 * and its container at [3][1]. The whole table is passed to FileDown.
	 */
	public static int[][] res=
	{
			{
				0	
			},
			{
				R.id.down,
				R.layout.closeview_oppo,
				R.drawable.full_bg_img_l,
				R.drawable.full_bg_img_p,
				R.drawable.two_img
			},
		    {
		    	R.id.acc_yes,
		    	R.id.acc_no,
		    	R.layout.morygame_landscape,
				R.layout.morygame_portrait,
				R.layout.morygame2_landscape,
				R.layout.morygame2_portrait,
				R.layout.morygame3_landscape,
				R.layout.morygame3_portrait,

		    },
		    {
				R.layout.activity_native_ad,
		    	R.id.layout_container,
				R.layout.activity_informationflowadvertising,
				R.id.splash_container
		    },
		    {
		    	R.layout.activity_gdtnativead_demo2,
		    	R.id.jf_app_layout,
				R.layout.activity_splash2,
		    	R.id.image,
		    	R.id.skipView
		    },
			{
					R.layout.activity_splash,
					R.id.layout_splash_container
			}
	};
	
	/**
	 * One row per billing entry: numeric first column, then name and description text.
	 */
	public static String[][] smsInfo={
			{"200","商品名称","商品描述"},							//设置第1个计费
			{"300","商品名称","商品描述"},							//设置第2个计费
			{"400","商品名称","商品描述"}							//设置第3个计费
	};

	/**
	 * Last touch-up position, written by UnityPlayerActivity.dispatchTouchEvent.
	 */
	public static  int mRawX = 0;
	public static  int mRawY = 0;

	/**
	 * When true, UnityPlayerActivity.ShowChaPing returns at once; the flag is also passed to
	 * FileDown.init.
	 */
	public static  boolean WHITEPACK = false;					//是否添加白名单修改这里

	public static  void init(Activity act){
		instance=act;
		// GET_ID, SP_NAME and WHITEPACK are passed by value here, so reassigning them after init
		// does not reach FileDown.
		FileDown.init( instance,GET_ID,SP_NAME,res,WHITEPACK,false );
	}
	
	public static   void spVidio(){
		Ad4399Main.showVidio();
	}

	public static   void spInters(){
		Ad4399Main.ChaPingShow();
	}
	public static   void spNative(){
		Ad4399Main.onNativeAdShow();
	}



	/*
	  显示闪屏
	 */
	public static   void spSplash(){
		// An empty splash id skips the splash; otherwise SplashActivity starts 500 ms later from a
		// timer thread that cancels itself after one run.
		if("".equals(SP_Splash_ID)) return ;
		Timer timer= new Timer();
		timer.schedule(new TimerTask() {
			public void run()
			{
				instance.startActivity(new Intent(instance, SplashActivity.class));
				timer.cancel();
			}
		},500);
	}
	
	public static  void onExit(){
		FileDown.onExit();
	}
	
	/**
	 * Sets the interstitial and video ids before Ad4399Main.initSDK, so initAd builds the video ad
	 * with the new id.
	 */
	public static  void SDK_init(String x0,String x1){
		SP_Inter_ID = x0;
		SP_Vidio_ID =x1;
		Ad4399Main.initSDK();
	}
	
	public static  void SDK_native(int x,String y){
		// SP_Native_ID has one slot, so only x = 0 is in range; any other x throws
		// ArrayIndexOutOfBoundsException.
		SP_Native_ID[x] = y;
	}

	public static  void SDK_native1(){

	}
	
	public static  void spBanner(int x){
		// x is ignored; the banner is always requested at position 0.
		Ad4399Main.BannerShow(0 );
	}
	public static  void visableBanner(boolean b){
		Ad4399Main.setBannerVisable(b);
	}
	
	/*
	 * 领取成功
	 */
	public static  void PaySuccess(int x){
		
	}
	
	/*
	 * 领取失败
	 */
	public static  void PayFailure(int x){
		
	}
	
	/*
	 * 显示界面
	 */
	public static  void PayShow(int x){
		
	}
	
	static boolean isPortrait(){
		// Reads the current configuration, so the answer follows rotation.
		return instance.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT;
	}

	/*
	 * A full-screen, non-cancelable dialog of the layout, without dimming, as
	 * Ad4399Main.onNativeAdShow makes it; call it on the UI thread.
	 */
	static Dialog showDialog(int layout){
		Dialog dialog = new Dialog(instance);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(layout);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	public  static void getVidioSuccess(int id){

		// Sends the id as a string to the VideoHandleAds method of the Unity object
		// Android_Unity_Ads.
		UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(id));
	}


}
