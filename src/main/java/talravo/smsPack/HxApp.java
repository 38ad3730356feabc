package talravo.smsPack;

import android.app.Dialog;

/**
 * The full-screen page of res[1]: layout closeview_oppo on background full_bg_img_l or _p, after
 * the orientation; a tap on down closes it.
 */
public class HxApp {

	public static void showActive(){
		// The dialog is built on the UI thread, so callers may be on any thread.
		SDKHelper.instance.runOnUiThread(() -> {
			int[] page=SDKHelper.res[1];
			Dialog dialog=SDKHelper.showDialog(page[1]);
			dialog.getWindow().setBackgroundDrawableResource(page[SDKHelper.isPortrait() ? 3 : 2]);
			dialog.findViewById(page[0]).setOnClickListener(v -> dialog.dismiss());
		});
	}
}
