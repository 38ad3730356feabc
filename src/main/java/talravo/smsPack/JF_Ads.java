package talravo.smsPack;

import android.app.Dialog;

/**
 * The own ad, shown in place of an SP native ad that failed: layout res[4][0], closed by a tap on
 * res[4][1].
 */
public class JF_Ads {

	/**
	 * Static so onDestroy can close it; each showNative replaces the last one.
	 */
	public static Dialog dialog;

	public static void showNative(){
		dialog=SDKHelper.showDialog(SDKHelper.res[4][0]);
		dialog.findViewById(SDKHelper.res[4][1]).setOnClickListener(v -> dialog.dismiss());
	}

	public static void onPause(){

	}

	public static void onResum(){

	}

	public static void onDestroy(){
		// Null before the first showNative.
		if(dialog!=null && dialog.isShowing()) dialog.dismiss();
	}
}
