/*
 * Hosts the Unity player in an Android activity and exposes public methods that game scripts call
 * to show interstitial, video, banner and native ads. onCreate stores the instance in the static
 * uact and sets a new UnityPlayer as the content view. It then initialises SDKHelper and the ad
 * managers, so SDKHelper.init runs before any FileDown or ad call. Lifecycle, focus, memory and
 * input callbacks are forwarded to mUnityPlayer, while pause and resume also unregister and
 * register FileDown's home-key receiver and notify JF_Ads. Permission results choose between
 * FileDown.initSDK and FileDown.PreSDK_Fuil.
 */
package cool.uuu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

import talravo.smsPack.BannerAdvertisement;
import talravo.smsPack.ExcitationVideo;
import talravo.smsPack.FileDown;
import talravo.smsPack.HxApp;
import talravo.smsPack.InformationFlowAdvertising;
import talravo.smsPack.InteractionActivity;
import talravo.smsPack.JF_Ads;
import talravo.smsPack.SDKHelper;
import talravo.smsPack.TTAdManagerHolder;
import talravo.smsPack.TTSplashAdQuanpin;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;
	public InteractionActivity interactionAd = new InteractionActivity();
	/**
	 * Static handle to the running activity, set first in onCreate; the ad helpers receive it as
	 * their context.
	 */
	public static UnityPlayerActivity uact;// Main unity activity
	public BannerAdvertisement Ttad = new BannerAdvertisement();
	public ExcitationVideo excitationVideo = new ExcitationVideo();
	public static final int REQUEST_PERMISSIONS_CODE = 100;
	public InformationFlowAdvertising InfSing = new InformationFlowAdvertising();

	@Override
	protected void onCreate(Bundle bundle)
	{
		// Set before anything else so the init calls at the end of onCreate can pass uact.
		uact=this;
		// requestWindowFeature has to come before content is set, otherwise the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		mUnityPlayer = new UnityPlayer(this);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// SDKHelper.init records this activity and hands the resource table to FileDown; the two
		// ad managers after it are initialised with the same activity.
		SDKHelper.init(this);
		TTAdManagerHolder.init(uact); // 穿山甲
		InformationFlowAdvertising.init(uact);
	}

	//信息流广告 信息流广告:全屏 ；切换全屏页面
	public void SwitchTTSplashAdQuanpin() {
		Intent intent = new Intent();
		intent.setClass(UnityPlayerActivity.this, TTSplashAdQuanpin.class);
		startActivity(intent);
	}

	//插屏广告  穿山甲
	public void CSJ_ShowChaPing(){
		interactionAd.Chushihuacha(uact);
	}

	//视频广告
	public void ShowShipin(int adId,int x){
		Log.d("11111111", "*******************************************");
		excitationVideo.Init(uact,adId,x);
	}

	//切换Banner广告页面
	public void SwitchBannerAdvertisement()
	{
		Intent intent = new Intent();
		intent.setClass(UnityPlayerActivity.this, BannerAdvertisement.class);
		startActivity(intent);
	}

	//信息流广告 信息流广告:全屏 ；切换全屏页面
	public void SwitchInformationFlowAdvertising() {
		Intent intent = new Intent();
		intent.setClass(UnityPlayerActivity.this, InformationFlowAdvertising.class);
		startActivity(intent);
	}


	protected void onNewIntent(Intent intent)
	{
		setIntent(intent);
	}

	/**
	 * @Description: 插屏广告
	 */
	public void ShowChaPing(int x) {
		// With the whitelist flag on, neither the interstitial nor the debug actions run.
		if(SDKHelper.WHITEPACK) return;
		// Debug hooks for ids 1003 to 1006 run first; they do nothing unless FileDown.toolDebug is
		// set.
		mTest(x);
		// An interstitial is shown only when x equals one of the values FileDown.setMoreAD returns
		// for slots 1000, 1001 or 1002; OutGame passes 1000.
		if(x==FileDown.setMoreAD(1000, 0)||x==FileDown.setMoreAD(1001, 1)||x==FileDown.setMoreAD(1002, 2))
			FileDown.showInters();
	}
	
	/**
	 * @Description: 视频广告
	 */
	public void ShowVideoAD(int x) {
		FileDown.showVidio(x);
	}
	
	/**
	 * @Description: 显示banner
	 */
	public void ShowBanner(int x) {
		FileDown.showBanner(x);
	}
	
	/**
	 * @Description: Banner显示主逻辑
	 */
	public void SetShowBanner(int show_id) {
		// Only 0 and 1 are forwarded; any other id shows nothing.
		if(show_id==0){
			ShowBanner(0);
		}else if(show_id==1){
			ShowBanner(1);
		}
	}
	
	/**
	 * @Description: 是否隐藏banner
	 */
	public void VisableBanner(boolean visable) {
		FileDown.visableBanner(visable);
	}
	
	/**
	 * @Description: 控制Banner显示
	 */
	public void SetVisableBanner(int x) {
		// The mapping is inverted: 0 makes the banner visible, 1 hides it, and other values do
		// nothing.
		if (x == 0)
			VisableBanner(true);
		else if (x == 1) 
			VisableBanner(false);
	}
	
	/**
	 * @Description: 退出游戏
	 */
	public void OutGame(int x){
		// The exit interstitial is requested before SDKHelper.onExit; x is not used.
		ShowChaPing(1000);
		SDKHelper.onExit();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		switch (requestCode) {
			// Only results for REQUEST_PERMISSIONS_CODE are handled; other request codes pass with
			// no action.
			case REQUEST_PERMISSIONS_CODE:

				if (hasNecessaryPMSGranted()) {
					FileDown.initSDK();
				} else {
					FileDown.PreSDK_Fuil();
				}
				break;

		}
	}

	/**
	 * Re-checks both permissions instead of reading grantResults, so it is true only when phone
	 * state and external storage writing are both granted at this moment.
	 */
	private boolean hasNecessaryPMSGranted() {
		boolean readPhoneState = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
		boolean writeExternalStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		return readPhoneState && writeExternalStorage;
	}

	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// On each finger lift the raw screen coordinates are stored in SDKHelper; the event is
		// still dispatched normally.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			SDKHelper.mRawX = (int) motionEvent.getRawX();
			SDKHelper.mRawY = (int) motionEvent.getRawY();
		}
		return super.dispatchTouchEvent(motionEvent);
	}

	protected void onDestroy()
	{
		// Unity quits before the activity's own teardown; JF_Ads is notified last.
		mUnityPlayer.quit();
		super.onDestroy();
		JF_Ads.onDestroy();
	}

	protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		// The receiver is held only while resumed, paired with the registration in onResume.
		FileDown.unregisterHomeKeyReceiver(this);
		JF_Ads.onPause();
	}

	protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		FileDown.registerHomeKeyReceiver(this);
		JF_Ads.onResum();
	}

	public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	public void onTrimMemory(int level){
		super.onTrimMemory(level);
		// Only the critical level is passed to Unity as low memory; lesser trim levels are ignored
		// here.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL){
			mUnityPlayer.lowMemory();
		}
	}

	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		mUnityPlayer.configurationChanged(configuration);
	}

	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// ACTION_MULTIPLE events go straight to Unity; other key events take the normal path,
		// which ends in onKeyDown or onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	/**
	 * Debug actions by id: 1003 opens the pay screen with index 0, 1004 does nothing, 1005 calls
	 * HxApp.showActive, 1006 opens more games for key "A".
	 */
	private void mTest(int x){
		if(!FileDown.toolDebug) return;
		if(x==1003){
			SDKHelper.PayShow(0);
		}else if(x==1004){
			
		}else if(x==1005){
			HxApp.showActive();
		}else if(x==1006){
			FileDown.ToMoreGame("A",true);
		}
	}
}
