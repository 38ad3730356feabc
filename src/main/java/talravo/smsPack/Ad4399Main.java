/*
 * Wraps the AdUnion SDK for rewarded video, interstitial, banner and native ads, all shown on the
 * activity stored in SDKHelper.instance with ids held in SDKHelper's static fields. initSDK must
 * succeed before initAd builds the shared video ad, so showVidio does nothing until then. Load
 * failures are handed back to FileDown, which may return a replacement ad id to try, and shows are
 * recorded with FileDown.setShow. Banner and native state lives in static fields, so one banner
 * and one native dialog are tracked at a time.
 */
package talravo.smsPack;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.AdUnionParams;
import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;
import com.mob4399.adunion.model.NativeAdSize;

import java.util.Timer;
import java.util.TimerTask;

public class Ad4399Main {

    public static final String TAG="YYB_4399";
    /**
     * Created in initAd after SDK init succeeds; null until then.
     */
    public static AdUnionRewardVideo videoAd;// init VideoAd

    public static AdUnionInterstitial adUnionInterstitial;

    public static AdUnionBanner adUnionBanner;
    public static View bannerView;

    public static AdUnionNative nativeAd;
    public static LinearLayout containerLayout;

    public static Dialog dialog;

    /**
     * Screen size read on the UI thread in onNativeAdShow and used as the native dialog's size.
     */
    private static int width ;
    private static int height ;

    /**
     * Last position requested from BannerShow; setBannerVisable reuses it to show the banner
     * again.
     */
    public static int banner_position=1;



    public static void initSDK(){
        // Debug output is off; the SDK is bound to SDKHelper.instance, so SDKHelper.init must have
        // run first.
        AdUnionParams params = new AdUnionParams.Builder(SDKHelper.SP_APP_ID).setDebug(false).build();
        AdUnionSDK.init(SDKHelper.instance,params, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                // initialize succeed，load AD when get callback
                Log.i(TAG, "SDK initialize succeed");
                // Ads are created only from the success callback; on failure nothing is loaded and
                // videoAd stays null.
                initAd();
            }


            @Override
            public void onFailed(String errorMsg) {
                // initialize failed
                Log.i(TAG, "SDK initialize onFailed,error msg = " + errorMsg);
            }
        });
    }


    public static void initAd(){
        videoAd =new AdUnionRewardVideo(SDKHelper.instance, SDKHelper.SP_Vidio_ID, new OnAuRewardVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                // video load complete
                Log.e(TAG, "VideoAd loaded");

            }

            @Override
            public void onVideoAdShow() {
                // video show successful
                Log.e(TAG, "VideoAd show");

            }

            @Override
            public void onVideoAdFailed(String errorMsg) {
                // video load failed
                Log.e(TAG, errorMsg);
                vidioFail();

            }

            @Override
            public void onVideoAdClicked() {
                // video is clicked
                Log.e(TAG, "VideoAd clicked");

            }

            @Override
            public void onVideoAdClosed() {
                // video is closed
                Log.e(TAG, "VideoAd closed");
            }

            @Override
            public void onVideoAdComplete() {
                // callback while playing end
                Log.e(TAG, "VideoAd complete");
                // Only a completed playback reports the reward to Unity, sending vivo_vidio_id as
                // the id; closing early sends nothing.
                SDKHelper.getVidioSuccess( SDKHelper.vivo_vidio_id  );

            }
        });

    }

    /**
     *@Description: 视频广告加载失败处理
     */
    public static void vidioFail() {
        // FileDown picks a fallback for key "A"; null means no replacement, and then an
        // interstitial is shown if getVidioNum is positive, otherwise the request ends silently.
        String newid= FileDown.getVidioFailAd("A");
        if ( newid == null  )
        {
            if( FileDown.getVidioNum()>0 ) {
                FileDown.showInters();
            }
        }else{
            FileDown.vidio_List(newid, SDKHelper.vivo_vidio_id);
        }
    }

    /**
     *@Description: 播放插屏广告
     */
    public static void ChaPingShow(){

        // A new interstitial object is built on each call, replacing the previous one in the
        // static field.
        adUnionInterstitial = new AdUnionInterstitial(SDKHelper.instance, SDKHelper.SP_Inter_ID, new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                // interstitial load successful; load and show
                Log.e(TAG, "Intertitial loaded and show");


            }

            @Override
            public void onInterstitialLoadFailed(String errorMsg) {
                // interstitial load failed
                Log.e(TAG, errorMsg);
                // On load failure FileDown chooses another ad id for key "A" and AD_List tries it.
                String newid= FileDown.getFailAd("A");
                FileDown.AD_List(newid);
            }


            @Override
            public void onInterstitialClicked() {
                // interstitial is clicked
                Log.e(TAG, "Intertitial clicked");
            }

            @Override
            public void onInterstitialClosed() {
                // interstitial is closed
                Log.e(TAG, "Intertitial closed");
            }
        });

        // show is delayed 2500 ms after the object is built; the timer thread cancels itself after
        // its single run.
        Timer timer_AD= new Timer();
        timer_AD.schedule(new TimerTask() {
            @Override

            public void run() {
                adUnionInterstitial.show();
                timer_AD.cancel();
            }
        },2500);


        // The show is recorded at once, before the delayed show runs.
        FileDown.setShow("chaping");
        if(FileDown.toolDebug)  Toast.makeText(SDKHelper.instance, "SP chaping show"+SDKHelper.SP_Inter_ID, Toast.LENGTH_SHORT).show();
    }

    /**
     *@Description: 播放视频广告 SP_init函数广告id
     */
    public static void showVidio(){
        // Does nothing before initAd has run, so calls made before SDK init succeeds are dropped
        // without a report.
        if(videoAd!=null){
            videoAd.show();
            FileDown.setShow("vidio");
            if(FileDown.toolDebug)  Toast.makeText(SDKHelper.instance, "SP Vidio show"+SDKHelper.SP_Vidio_ID, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     *@Description: 点击显示按钮
     */
    public static void BannerShow(  final int position  ){
        // The position is stored even when a banner already exists, so a later reshow uses the
        // latest value.
        banner_position=position;
        // A non-null adUnionBanner means a banner is loaded or loading; it becomes null on load
        // failure or when closeAD removes the view, letting the next call build a new one.
        if (null != adUnionBanner) {
            return;
        }

        adUnionBanner = new AdUnionBanner(SDKHelper.instance, SDKHelper.SP_Banner_ID, new OnAuBannerAdListener() {

            @Override
            public void onBannerLoaded(View view) {
                bannerView = view;

                // A view that already has a parent cannot be added again, so it is detached first.
                if( bannerView.getParent() !=null )
                {
                    ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                }

                if(null != bannerView) {

                    // Scaled to half size around its centre, while the layout still reserves a
                    // full-width slot.
                    bannerView.setScaleX( 0.5f  );
                    bannerView.setScaleY( 0.5f  );
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    if( banner_position ==0 ){
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }else{
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }
                    SDKHelper.instance.addContentView(bannerView,params);
                }
            }

            @Override
            public void onBannerFailed(String errorMsg) {
                // Clearing the field lets the next BannerShow call retry.
                adUnionBanner = null;
                Log.e(TAG, "banner load failed," + errorMsg);
            }

            @Override
            public void onBannerClicked() {
                Log.i(TAG, "banner click");
            }

            @Override
            public void onBannerClosed() {
                // A user close goes through closeAD, which also clears adUnionBanner.
                closeAD();
                Log.i(TAG, "banner closed");
            }
        });

        if (null == adUnionBanner) {
                Toast.makeText(SDKHelper.instance, "请先初始化Banner广告位", Toast.LENGTH_SHORT).show();
                return;
        }

        adUnionBanner.loadAd();

    }

  /**
   * Height is width / 6.4 rounded, e.g. a 1080-pixel-wide screen gives 169 (1080 / 6.4 = 168.75).
   */
  public static   FrameLayout.LayoutParams getBannerLayoutParams() {
      Point size = new Point();
              SDKHelper.instance.getWindowManager().getDefaultDisplay().getSize(size);

      int ScreenWidth=size.x;
              //获取手机实际的 宽度
      //按宽高比6.4计算banner高度
      int standHeight = Math.round( ScreenWidth / 6.4f ) ;

        return new FrameLayout.LayoutParams( ScreenWidth , standHeight);

    }


    /**
     * Hiding removes the banner view if one was ever loaded; showing calls BannerShow with the
     * stored position, which returns early while a banner object still exists.
     */
    public static void setBannerVisable(boolean flag)
    {
        if(!flag)
        {
            if(bannerView==null)
                return;
            closeAD();
        }else{
            BannerShow(banner_position);
        }
    }

    public static void closeAD() {
        // Removal runs on the UI thread, where view hierarchy changes must happen.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // adUnionBanner is cleared only when the view was attached, so a second close
                // finds no parent and leaves the field as is.
                if( bannerView.getParent() !=null ) {
                    ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                    adUnionBanner=null;
                }
            }
        } );
    }

    public static  void onNativeAdShow(){
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog fills the display, is centred at offset 0,0, uses layout res[3][0],
                // has no dim and a transparent background, and cannot be dismissed with back.
                width = SDKHelper.instance.getWindowManager().getDefaultDisplay().getWidth();
                height = SDKHelper.instance.getWindowManager().getDefaultDisplay().getHeight();
                dialog = new Dialog(SDKHelper.instance);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(SDKHelper.res[3][0]);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                lp.width = width;
                lp.height = height;
                lp.y = 0;
                lp.x = 0;
                window.setAttributes(lp);
                dialog.show();

                // The container res[3][1] is looked up after show, once the content view exists.
                containerLayout  = dialog.findViewById( SDKHelper.res[3][1]);


                // Uses the first native id, filling the container's width with wrapped height.
                nativeAd = new AdUnionNative(SDKHelper.instance, SDKHelper.SP_Native_ID[0], new NativeAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), new AuNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(View view) {
                        if (null != view) {
                            // Earlier ad views are removed so only the newest stays in the
                            // container.
                            if (containerLayout.getChildCount() > 0) {
                                containerLayout.removeAllViews();
                            }
                            containerLayout.addView(view);
                        }
                        FileDown.setShow("chaping");
                        Log.i(TAG, "原生广告加载成功");
                    }

                    @Override
                    public void onNativeAdError(String errorMsg) {
                        Log.e(TAG, "原生广告加载失败," + errorMsg);
                        // On error the empty dialog is closed and JF_Ads.showNative is tried
                        // instead.
                        dialog.cancel();
                        JF_Ads.showNative();

                    }

                    @Override
                    public void onNativeAdExposure() {
                        Log.e(TAG, "原生广告展示成功");
                    }

                    @Override
                    public void onNativeAdClicked() {
                        Log.e(TAG, "原生广告被点击");
                        // Click and close both cancel the dialog, since it has no cancel of its
                        // own.
                        dialog.cancel();
                    }

                    @Override
                    public void onNativeAdClosed() {

                        Log.e(TAG, "原生广告被关闭了");
                        dialog.cancel();
                    }
                });

                // The debug toast appears as soon as the request is made, before any load result.
                if(FileDown.toolDebug)  Toast.makeText(SDKHelper.instance, "SP Native AD Show", Toast.LENGTH_SHORT).show();

            }
        });
    }


}
