package talravo.smsPack;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import cool.uuu.UnityPlayerActivity;

/**
 * Mediation of the SP ads: the order in which the sources of an interstitial or a video are tried,
 * the permissions asked at start, the splash shown again after the home key, and the exit dialog.
 */
public class FileDown {

	public static final String TAG="FileDown";

	public static boolean toolDebug;
	static Activity act;
	static String getId;
	static String spName;
	static int[][] res;
	static boolean whitePack;

	// "A" is the SP SDK (SDKHelper.SP_NAME), "B" the SP native ad
	static final String[] intersList={"A","B"};
	/**
	 * With a single source, getVidioFailAd always returns null, so a failed video has no next
	 * source.
	 */
	static final String[] vidioList={"A"};
	// on/off switch of the extra interstitial points 1000, 1001 and 1002 of ShowChaPing
	static final boolean[] moreAD={true,true,true};
	/**
	 * Counts of shows by kind, filled by setShow; getVidioNum reads the count under "vidio".
	 */
	static final Map<String,Integer> shows=new HashMap<String,Integer>();

	static boolean homePressed;
	/**
	 * Only a close-system-dialogs broadcast with reason "homekey" sets homePressed;
	 * registerHomeKeyReceiver reads and clears it.
	 */
	static final BroadcastReceiver homeKeyReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if("homekey".equals(intent.getStringExtra("reason"))) homePressed=true;
		}
	};

	public static void init(Activity act,String getId,String spName,int[][] res,boolean whitePack,boolean toolDebug){
		FileDown.act=act;
		FileDown.getId=getId;
		FileDown.spName=spName;
		FileDown.res=res;
		FileDown.whitePack=whitePack;
		FileDown.toolDebug=toolDebug;
		Log.i(TAG, "getId="+getId+" spName="+spName);
		// The answer comes back through UnityPlayerActivity.onRequestPermissionsResult.
		ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, UnityPlayerActivity.REQUEST_PERMISSIONS_CODE);
	}

	public static void initSDK(){
		// A white pack starts no SDK and shows no splash.
		if(whitePack) return;
		SDKHelper.SDK_init(SDKHelper.SP_Inter_ID, SDKHelper.SP_Vidio_ID);
		SDKHelper.spSplash();
	}

	/*
	 * 权限被拒绝: the ads run without the permissions
	 */
	public static void PreSDK_Fuil(){
		Toast.makeText(act, "权限被拒绝", Toast.LENGTH_SHORT).show();
		initSDK();
	}

	public static void showInters(){
		if(whitePack) return;
		AD_List(intersList[0]);
	}

	public static String getFailAd(String id){
		return next(intersList, id);
	}

	public static String getVidioFailAd(String id){
		return next(vidioList, id);
	}

	/**
	 * Gives the source after id: next({"A","B"}, "A") is "B". The last entry, an unknown id or
	 * null give null, which ends the fallback.
	 */
	private static String next(String[] list,String id){
		for(int i=0;i<list.length-1;i++){
			if(list[i].equals(id)) return list[i+1];
		}
		return null;
	}

	public static void AD_List(String id){
		// Any other id, null included, does nothing.
		if("A".equals(id)){
			SDKHelper.spInters();
		}else if("B".equals(id)){
			SDKHelper.spNative();
		}
	}

	public static void showVidio(int x){
		if(whitePack) return;
		vidio_List(vidioList[0], x);
	}

	public static void vidio_List(String id,int x){
		// SDKHelper.getVidioSuccess sends this id back to Unity when the video completes.
		SDKHelper.vivo_vidio_id=x;
		// Only "A" starts a video; any other id only records x.
		if("A".equals(id)) SDKHelper.spVidio();
	}

	public static void setShow(String kind){
		// The first call stores 1, and each later one adds 1.
		shows.merge(kind, 1, Integer::sum);
	}

	public static int getVidioNum(){
		return shows.getOrDefault("vidio", 0);
	}

	public static int setMoreAD(int code,int i){
		// Gives code while switch i is on, else -1; i must be 0, 1 or 2.
		return moreAD[i] ? code : -1;
	}

	public static void showBanner(int x){
		if(whitePack) return;
		SDKHelper.spBanner(x);
	}

	public static void visableBanner(boolean b){
		SDKHelper.visableBanner(b);
	}

	public static void registerHomeKeyReceiver(Activity activity){
		// Back from the home key: the splash shows once.
		if(homePressed){
			homePressed=false;
			SDKHelper.spSplash();
		}
		activity.registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	public static void unregisterHomeKeyReceiver(Activity activity){
		// Android throws IllegalArgumentException for a receiver that is not registered, so each
		// call must follow registerHomeKeyReceiver.
		activity.unregisterReceiver(homeKeyReceiver);
	}

	/*
	 * 退出: the question before the game ends
	 */
	public static void onExit(){
		ToMoreGame("A", true);
	}

	/*
	 * 更多游戏: type "A", "B" or "C"; acc_yes closes it and, with exit, ends the game
	 */
	public static void ToMoreGame(final String type,final boolean exit){
		// Uses SDKHelper.instance, not the act given to init.
		final Activity activity=SDKHelper.instance;
		activity.runOnUiThread(() -> {
			int[] more=SDKHelper.res[2];
			// the layouts of type "A", "B" and "C" stand in pairs: _landscape, then _portrait
			Dialog dialog=SDKHelper.showDialog(more[2+2*"ABC".indexOf(type)+(SDKHelper.isPortrait() ? 1 : 0)]);
			// more[0] closes the dialog and, only when exit is set, finishes the activity; more[1]
			// only closes it.
			dialog.findViewById(more[0]).setOnClickListener(v -> {
				dialog.dismiss();
				if(exit) activity.finish();
			});
			dialog.findViewById(more[1]).setOnClickListener(v -> dialog.dismiss());
		});
	}
}
