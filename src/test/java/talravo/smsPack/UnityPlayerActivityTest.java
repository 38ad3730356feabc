/*
 * Drives the game activity under Robolectric and checks from outside how the SP and CSJ ad paths
 * behave: which page starts, which dialog shows, and what reaches Unity. The ad classes keep
 * static state, so resetStatics puts the ids and saved ads back before each test. Helpers start
 * the activity, answer its permission request, run the main looper, sleep for the Timer threads,
 * read the Unity log, and build the pages the activity starts.
 */
package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import cool.uuu.R;
import cool.uuu.UnityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	/**
	 * Same order as the request in FileDown.init; assertArrayEquals in the first test depends on
	 * it.
	 */
	private static final String[] PERMISSIONS={Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	private ActivityController<UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before
	public void resetStatics() {
		// Statics outlive a test in the same JVM, so each is reset here; the id "0" fails to load,
		// as the second half of csjVideoRewardsUnityUnlessItFails shows, so only tests that set an
		// id get that ad.
		SDKHelper.WHITEPACK=false;
		SDKHelper.SP_Inter_ID="0";
		SDKHelper.SP_Vidio_ID="0";
		SDKHelper.SP_Banner_ID="0";
		SDKHelper.SP_Native_ID[0]="0";
		SDKHelper.SP_Splash_ID="0";
		SDKHelper.CSJ_ShiPing="video";
		SDKHelper.CSJ_YuanSheng="native";
		SDKHelper.CSJ_HengFu="banner";
		SDKHelper.CSJ_KaiPing="splash";
		Ad4399Main.videoAd=null;
		Ad4399Main.adUnionBanner=null;
		JF_Ads.dialog=null;
		FileDown.shows.clear();
		FileDown.homePressed=false;
	}

	private void start() {
		// setup() takes the activity through create, start and resume, which already sends the
		// permission request.
		controller=Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		activity=controller.get();
		// the permission request is started as an activity too
		shadowOf(activity).clearNextStartedActivities();
	}

	/** Starts the activity and answers its permission request as Android does. */
	private void startAnswered(boolean granted) {
		start();
		int answer=PackageManager.PERMISSION_DENIED;
		if(granted){
			shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
			answer=PackageManager.PERMISSION_GRANTED;
		}
		// 100 is the request code the first test expects the activity to use.
		activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{answer, answer});
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the Timer threads of SDKHelper.spSplash and Ad4399Main.ChaPingShow run, then the main looper. */
	private static void waitFor(long millis) throws InterruptedException {
		// Timer tasks run on their own thread and idle alone does not wait for them, so a real
		// sleep comes first.
		Thread.sleep(millis);
		idle();
	}

	/** A Timer thread ends once its one task has run. */
	private static void assertNoTimerLeft() throws InterruptedException {
		// java.util.Timer names its threads Timer-0, Timer-1 and so on; each gets up to 3 s to end
		// before the check fails.
		for(Thread thread : Thread.getAllStackTraces().keySet()){
			if(!thread.getName().startsWith("Timer-")) continue;
			thread.join(3000);
			assertFalse(thread.getName(), thread.isAlive());
		}
	}

	private static String unityLog() {
		StringBuilder all=new StringBuilder();
		// Messages are joined, so contains finds a call such as "VideoHandleAds(7)", and an empty
		// string means nothing was logged under the tag.
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) all.append(item.msg);
		return all.toString();
	}

	private static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	private String nextStarted() {
		// getNextStartedActivity takes the intent off the queue, so the next call sees the
		// following start, or null.
		Intent intent=shadowOf(activity).getNextStartedActivity();
		return intent==null ? null : intent.getComponent().getClassName();
	}

	/** Builds the page that the activity started last, as Android would. */
	@SuppressWarnings("unchecked")
	private Activity startedPage() throws ClassNotFoundException {
		// Reads the same queue as nextStarted, so only one of them may consume a given start.
		Intent intent=shadowOf(activity).getNextStartedActivity();
		// Building from the started intent gives the page its extras, and setup() runs its
		// onCreate, where it loads its ad.
		Activity page=Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		idle();
		return page;
	}

	/** The placeholder views of the ad stand-ins read "AD". */
	private static View onlyAd(Activity page) {
		ArrayList<View> ads=new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(ads, "AD", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, ads.size());
		return ads.get(0);
	}

	@Test
	public void startShowsUnityPlayerAndAsksPermissions() {
		start();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		// ToMoreGame and HxApp show their dialogs on SDKHelper.instance, so it must be this
		// activity.
		assertSame(activity, SDKHelper.instance);
	}

	@Test
	public void touchUpKeepsRawPointAndMoveDoesNot() {
		start();
		long now=SystemClock.uptimeMillis();
		// UP goes first so that the later MOVE, if it were recorded, would overwrite 12 and 34.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12, 34, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 56, 78, 0));
		assertEquals(12, SDKHelper.mRawX);
		assertEquals(34, SDKHelper.mRawY);
	}

	@Test
	public void permissionAnswerStartsAdsAndSplash() throws Exception {
		for(boolean granted : new boolean[]{false, true}){
			// Reset each round, or the second round would pass on the first round's video ad.
			Ad4399Main.videoAd=null;
			ShadowToast.reset();
			startAnswered(granted);
			// Only a denied answer shows the toast of FileDown.PreSDK_Fuil; both answers still
			// start the SDK.
			assertEquals(granted ? null : "权限被拒绝", ShadowToast.getTextOfLatestToast());
			assertNotNull(Ad4399Main.videoAd);
			// The splash is started from a Timer, so the test waits before looking.
			waitFor(1000);
			assertEquals(SplashActivity.class.getName(), nextStarted());
		}
	}

	@Test
	public void spSplashShowsUntilItsTimeOrFinishes() throws Exception {
		SDKHelper.SP_Splash_ID="splash";
		startAnswered(true);
		waitFor(1000);
		Activity splash=startedPage();
		assertEquals(R.id.layout_splash_container, ((View) onlyAd(splash).getParent()).getId());
		// Moves the looper's clock 3 s ahead, past the splash's time, without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		SDKHelper.SP_Splash_ID="0";
		// With the id "0" the load fails, and the page must finish at once.
		SDKHelper.spSplash();
		waitFor(1000);
		assertTrue(startedPage().isFinishing());
		assertNoTimerLeft();
	}

	@Test
	public void interstitialShowsAfterItsDelay() throws Exception {
		SDKHelper.SP_Inter_ID="inter";
		start();
		// 1000 is an extra interstitial point of ShowChaPing; its dialog comes only after a delay,
		// so none exists right after idle.
		activity.ShowChaPing(1000);
		idle();
		assertNull(latestDialog());
		waitFor(3000);
		assertTrue(latestDialog().isShowing());
		assertNoTimerLeft();
	}

	@Test
	public void interstitialFallsBackToNativeThenOwnAd() {
		SDKHelper.SP_Native_ID[0]="native";
		start();
		// 5 is not an interstitial point, so nothing is recorded in FileDown.shows.
		activity.ShowChaPing(5);
		assertTrue(FileDown.shows.isEmpty());
		activity.ShowChaPing(1000);
		idle();
		assertTrue(Ad4399Main.dialog.isShowing());
		assertNull(JF_Ads.dialog);
		SDKHelper.SP_Native_ID[0]="0";
		// Native id "0" makes point 1001 fall over to the own ad, which also closes the native
		// dialog left by 1000.
		activity.ShowChaPing(1001);
		idle();
		assertFalse(Ad4399Main.dialog.isShowing());
		assertTrue(JF_Ads.dialog.isShowing());
	}

	@Test
	public void videoRewardsUnity() {
		SDKHelper.SP_Vidio_ID="video";
		startAnswered(true);
		activity.ShowVideoAD(7);
		idle();
		assertTrue(unityLog().contains("VideoHandleAds(7)"));
	}

	@Test
	public void failedVideoShowsInterstitialOnceAsked() throws Exception {
		SDKHelper.SP_Inter_ID="inter";
		startAnswered(true);
		assertTrue(FileDown.shows.isEmpty());
		// The video id is "0", so the video fails and an interstitial shows after its delay, while
		// no reward reaches Unity.
		activity.ShowVideoAD(7);
		idle();
		waitFor(3000);
		assertTrue(latestDialog().isShowing());
		assertEquals("", unityLog());
	}

	@Test
	public void bannerAttachesAndHides() {
		SDKHelper.SP_Banner_ID="banner";
		start();
		activity.SetShowBanner(0);
		idle();
		assertNotNull(Ad4399Main.bannerView.getParent());
		// 1 hides the banner by detaching it from its parent.
		activity.SetVisableBanner(1);
		idle();
		assertNull(Ad4399Main.bannerView.getParent());
	}

	@Test
	public void whitePackShowsNoAd() throws Exception {
		SDKHelper.WHITEPACK=true;
		// Every id here would load, so any ad seen would mean WHITEPACK was ignored.
		SDKHelper.SP_Inter_ID=SDKHelper.SP_Vidio_ID=SDKHelper.SP_Banner_ID="ad";
		startAnswered(true);
		activity.ShowChaPing(1000);
		activity.ShowVideoAD(7);
		activity.SetShowBanner(0);
		waitFor(1000);
		assertNull(Ad4399Main.videoAd);
		assertTrue(FileDown.shows.isEmpty());
		assertNull(Ad4399Main.adUnionBanner);
		// Not even the splash of the permission answer starts.
		assertNull(nextStarted());
	}

	@Test
	public void homeKeyShowsSplashOnceOnReturn() throws Exception {
		start();
		pressHome();
		controller.pause().resume();
		waitFor(1000);
		assertEquals(SplashActivity.class.getName(), nextStarted());
		// once, and not for a broadcast while paused
		controller.pause();
		// A broadcast sent while paused must not count, and the first return already cleared the
		// flag.
		pressHome();
		controller.resume();
		waitFor(1000);
		assertNull(nextStarted());
	}

	private void pressHome() {
		activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		idle();
	}

	@Test
	public void exitDialogAsksBeforeTheGameEnds() {
		start();
		activity.OutGame(0);
		Dialog exit=latestDialog();
		// the portrait form, as the activity stands
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) exit.findViewById(R.id.acc_no).getParent()).getOrientation());
		// acc_no only closes the dialog; acc_yes on a second dialog from OutGame also ends the
		// activity.
		exit.findViewById(R.id.acc_no).performClick();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
		activity.OutGame(0);
		latestDialog().findViewById(R.id.acc_yes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void debugCodesOpenPagesOnlyWithToolDebug() {
		start();
		// 1005 and 1006 are debug codes: without FileDown.toolDebug they open nothing.
		activity.ShowChaPing(1005);
		activity.ShowChaPing(1006);
		assertNull(latestDialog());
		FileDown.toolDebug=true;
		activity.ShowChaPing(1005);
		Dialog page=latestDialog();
		// 1005 opens the full-screen page of HxApp, closed by its down view.
		page.findViewById(R.id.down).performClick();
		assertFalse(page.isShowing());
		activity.ShowChaPing(1006);
		// 1006 opens the dialog of ToMoreGame, recognised by its acc_yes view.
		assertNotNull(latestDialog().findViewById(R.id.acc_yes));
	}

	@Test
	public void csjVideoRewardsUnityUnlessItFails() {
		start();
		activity.ShowShipin(5, SDKHelper.portrait);
		idle();
		assertTrue(unityLog().contains("VideoHandleAds(5)"));
		// Clears the log so the second check sees only the failing call.
		ShadowLog.clear();
		SDKHelper.CSJ_ShiPing="0";
		activity.ShowShipin(5, SDKHelper.portrait);
		idle();
		assertEquals("", unityLog());
	}

	@Test
	public void csjInterstitialShows() {
		start();
		activity.CSJ_ShowChaPing();
		idle();
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void csjPagesShowTheirAdOrFinish() throws Exception {
		start();
		Runnable[] switches={activity::SwitchInformationFlowAdvertising, activity::SwitchBannerAdvertisement, activity::SwitchTTSplashAdQuanpin};
		// The banner page puts its ad in a FrameLayout made in code, which has no id.
		int[] containers={R.id.splash_container, View.NO_ID, R.id.layout_splash_container};
		Activity page=null;
		for(int i=0;i<switches.length;i++){
			switches[i].run();
			page=startedPage();
			assertEquals(containers[i], ((View) onlyAd(page).getParent()).getId());
			assertFalse(page.isFinishing());
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue("the splash page ends with its time", page.isFinishing());
		// With every CSJ page id "0", each load fails and its page finishes itself.
		SDKHelper.CSJ_YuanSheng=SDKHelper.CSJ_HengFu=SDKHelper.CSJ_KaiPing="0";
		for(Runnable show : switches){
			show.run();
			assertTrue(startedPage().isFinishing());
		}
	}
}
