/*
 * Connects the game's ad interface to the GDT ad SDK. appInit reads the app ID, placement IDs and
 * a banner position flag from string resources. activityInit stores the Activity and its
 * orientation, and onlyInit starts the SDK with the loaded app ID. Each show method builds a fresh
 * SDK ad object and loads it, then turns SDK listener events into AdCallback calls. The
 * interstitial and reward video paths share the adCallback field, so their events go to whichever
 * callback was stored last, while banner events use bannerAdCallback.
 */
package com.gardator.mmgytmt;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ui.DebugLog;
import com.gardator.xinm.AdCallback;
import com.gardator.xinm.MchGGinterface;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

public class ChggManager implements MchGGinterface {
	public String GDT_APPID = "";
	public String GDT_InsertID;
	public String GDT_BannerID = "";
	public String GDT_SPLASH_POS_ID = "";
	public String GDT_VIDEO_POS_ID = "";
	public int BannerAD_Y = 0;
	
	Context appcon;
	String logTagBase = "ChggManager";
	boolean initOnce = false;
	Context context;
	View adView;
	int screenOrientation;
	int screenWidth;
	int screenHeight;

	FrameLayout bannerContainer;
	UnifiedBannerView bannerView;
	FrameLayout.LayoutParams bannerLayoutParams;

	UnifiedInterstitialAD interstitialAd;
	RewardVideoAD rewardVideoAD;

	/**
	 * The constructor also assigns this field, so getInstance returns the most recently
	 * constructed object, not only one that getInstance itself created.
	 */
	public static ChggManager instance;
    AdCallback adCallback;           //广告回调

    AdCallback bannerAdCallback;           //广告回调

	public static ChggManager getInstance() {
		if (instance == null) {
			instance = new ChggManager();
		}
		return instance;
	}

	public ChggManager() {
		instance = this;
	}

	@Override
	public void appInit(Application context) {
		// appcon has to be set before the reads below, because getResId resolves names through it.
		appcon = context;
		try {
			// getIdentifier returns 0 for a missing name, so getString throws and the remaining
			// reads are skipped. Fields read before the failure keep their new values, and later
			// ones keep their defaults (GDT_InsertID stays null).
			GDT_APPID = context.getResources().getString(getResId("GDT_APPID", "string"));
			GDT_InsertID = context.getResources().getString(getResId("GDT_InsertID", "string"));
			GDT_BannerID = context.getResources().getString(getResId("GDT_BannerID", "string"));
			GDT_SPLASH_POS_ID = context.getResources().getString(getResId("GDT_SPLASH_POS_ID", "string"));
			GDT_VIDEO_POS_ID = context.getResources().getString(getResId("GDT_VIDEO_POS_ID", "string"));
			String str = context.getResources().getString(getResId("BannerAD_Y", "string"));
			// showBannerAd treats 0 as top placement and any other number as bottom placement.
			BannerAD_Y = Integer.valueOf(str);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		System.out.println(GDT_APPID + "," + GDT_InsertID+ "," + GDT_BannerID+ "," + GDT_SPLASH_POS_ID+ "," + GDT_SPLASH_POS_ID+ "," + BannerAD_Y + ",");

	    // From Android P, WebView will not share one data directory between processes of the same
	    // app, so a process whose name differs from the package gets its own suffix.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
	        String processName = getProcessName(context);
	        String packageName = context.getPackageName();
	        if (!packageName.equals(processName)) {
	            WebView.setDataDirectorySuffix(processName);
	        }
	    }
	}
	public int getResId(String resName, String type){
		return appcon.getResources().getIdentifier(resName, type, appcon.getPackageName());
	}

	/**
	 * Finds the running process whose pid matches this one and returns its name, or null when
	 * context is null or no entry matches.
	 */
	private String getProcessName(Context context) {
	    if (context == null) return null;
	    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
	        if (processInfo.pid == android.os.Process.myPid()) {
	            return processInfo.processName;
	        }
	    }
	    return null;
	}

	@Override
	public void activityInit(Activity context) {

		// Every show method casts this context to Activity, so activityInit must run before any of
		// them.
		this.context = context;
		screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();

		// 0 means portrait and applies only when the screen is strictly taller, e.g. 1080x1920. A
		// square or wider display gives 1.
		if(screenHeight>screenWidth){
			this.screenOrientation = 0;
		}else{
			this.screenOrientation = 1;
		}
		Log.i(logTagBase, "=========GDTAD==activityInit");
		
	}

	public void onlyInit(Context context){
		// This uses GDT_APPID as loaded by appInit, so it must be called after appInit or the SDK
		// gets an empty ID.
		GDTAdSdk.init(context, this.GDT_APPID);
		this.initOnce = true;
	}

	String TAG ="ChggManager";
	@Override
	public void showInterstitialAd(AdCallback callback) {
		// The listener below reads this field when each event fires, so a later showInterstitialAd
		// or showRewardVideoAd call redirects these events.
		this.adCallback = callback;
		((Activity) this.context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
			    System.out.println("zx---1");
		        System.out.println("zx---2");
				Log.i(logTagBase, "++++++++++++++++loadInsertAd++id+"+GDT_InsertID);

				// The previous interstitial is closed and destroyed first, so only one
				// interstitial object is kept at a time.
				if (interstitialAd != null) {
					interstitialAd.close();
					interstitialAd.destroy();
					interstitialAd = null;
			    }

			    interstitialAd = new UnifiedInterstitialAD((Activity)context , GDT_InsertID, new UnifiedInterstitialADListener() {
				    @Override
				    public void onNoAD(AdError arg0) {
				        Log.i(TAG, "-------------------onErrorAd errorCode:" + arg0.getErrorCode() + ", message:" + arg0.getErrorMsg());
						if (adCallback != null) {
							adCallback.onFailed(arg0.getErrorMsg());
						}
						DebugLog.log(context, "onErrorAd errorCode:" + arg0.getErrorCode() + ", message:" + arg0.getErrorMsg());
				    }

					@Override
					public void onADReceive() {
						Log.i(TAG, "-----------------onADReceive");
					}

					@Override
					public void onVideoCached() {
						Log.i(TAG, "-----------------onVideoCached");
					}

					@Override
					public void onADOpened() {
						Log.i(TAG, "-----------------onADOpened");
						if (adCallback != null) {
							adCallback.onGgShow();
						}
					}

					@Override
					public void onADLeftApplication() {
						Log.i(TAG, "-----------------onADLeftApplication");
					}

					@Override
					public void onADExposure() {
						Log.i(TAG, "-----------------onADClosed");
					}

					// Interstitials always report false here, because only the reward video path
					// tracks completion.
					@Override
					public void onADClosed() {
						Log.i(TAG, "-----------------onADClosed");
						if (adCallback != null) {
							adCallback.onClose(false);
				        }
				    }

					@Override
					public void onRenderSuccess() {
						Log.i(TAG, "-----------------onRenderSuccess");
						// 渲染成功后再展示
						interstitialAd.show();
					}

					@Override
					public void onRenderFail() {
						Log.i(TAG, "-----------------onRenderFail");
					}

						@Override
						public void onADClicked() {
							Log.i(TAG, "-----------------onClickAd");
							if (adCallback != null) {
								adCallback.onClick();
							}
						}
				    });

			      // This call only requests the ad. A request with no fill arrives in onNoAD and
			      // reaches the caller as onFailed.
			      interstitialAd.loadAD();
			}
		});
	}

	/**
	 * Gives a full-width box whose height is width / 6.4, e.g. 1080 px wide gives round(168.75) =
	 * 169 px high.
	 */
	private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
		Point screenSize = new Point();
		((Activity)this.context).getWindowManager().getDefaultDisplay().getSize(screenSize);
		return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
	}

	@Override
	public void showBannerAd(final AdCallback adCallback) {
		this.bannerAdCallback = adCallback;

		((Activity) this.context).runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// The old banner and its container are detached before new ones are built, so
				// repeated calls do not stack views in the content area.
				Log.i(logTagBase, "=====GDT_BannerID====+"+ GDT_BannerID);
				// 回收旧的广告条
				if (bannerView != null) {
		            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
		            bannerView.destroy();
		        }
				if (bannerContainer != null) {
					((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
				}

				// The display size is read again on every call, but the left margin below uses
				// screenWidth cached by activityInit.
				int height = ((Activity) context).getWindowManager()
						.getDefaultDisplay().getHeight();
				int w = ((Activity) context).getWindowManager()
						.getDefaultDisplay().getWidth();

				// 广告条动态布局
				bannerContainer = new FrameLayout(context);
				// 广告条布局
				FrameLayout.LayoutParams vlp;
				// Portrait gets full width and height/13. Landscape gets 3/5 of the width and
				// height/7, e.g. 1920x1080 gives 1152x154.
				if(screenOrientation==0) {
					vlp = new FrameLayout.LayoutParams(w * 5 / 5, height / 13);
				}else{
					vlp = new FrameLayout.LayoutParams(w * 3 / 5, height / 7);
				}

				// BannerAD_Y works only as a switch here: zero pins the banner to the top, and any
				// other value pins it to the bottom.
				if (BannerAD_Y == 0) {
					vlp.gravity = Gravity.TOP;
				} else {
					vlp.gravity = Gravity.BOTTOM;
				}

				// A left margin of one fifth centres the 3/5-wide landscape banner: for 1920 px
				// the margin is 384, which equals (1920 - 1152) / 2.
				if(screenOrientation==1) {
					System.out.println("BannerAD_Y*screenHeight/100："+BannerAD_Y*screenHeight/100);
					vlp.leftMargin = screenWidth * 5 / 25;
				}

				System.out.println("BannerAD_Y："+BannerAD_Y);
				System.out.println("vlp.topMargin："+vlp.topMargin);
				bannerContainer.setLayoutParams(vlp);

				((Activity) context).addContentView(bannerContainer, vlp);
				// 创建UnifiedBannerView
				bannerView = new UnifiedBannerView((Activity) context,
						GDT_BannerID, new UnifiedBannerADListener() {
					@Override
					public void onNoAD(AdError arg0) {
						Log.i(TAG, "-------------------onErrorAd errorCode:" + arg0.getErrorCode() + ", message:" + arg0.getErrorMsg());
						if (bannerAdCallback != null) {
							bannerAdCallback.onFailed(arg0.getErrorMsg());
						}
						DebugLog.log(context, "onErrorAd errorCode:" + arg0.getErrorCode() + ", message:" + arg0.getErrorMsg());
					}

					@Override
					public void onADReceive() {
						Log.i(TAG, "---------banner--------onADReceive");
					}

					@Override
					public void onADLeftApplication() {
						Log.i(TAG, "---------banner--------onADLeftApplication");
					}

					@Override
					public void onADExposure() {
						Log.i(TAG, "---------banner--------onADExposure");
					}

					@Override
					public void onADClosed() {
						// The field is nulled after destroy so the next showBannerAd skips
						// removing it. The empty container stays attached until that next call
						// removes it.
						if (bannerAdCallback != null) {
							bannerAdCallback.onClose(false);
						}
						((ViewGroup) bannerView.getParent()).removeView(bannerView);
						if (bannerView != null) {
							bannerView.destroy();
							bannerView = null;
						}
					}

					@Override
					public void onADClicked() {
						if (bannerAdCallback != null) {
							bannerAdCallback.onClick();
						}
					}
				});

				// Asks the SDK to rotate the banner every 30 seconds. The view is added to the
				// container after loadAD is requested.
				bannerView.setRefresh(30);
				// 发起广告请求
				bannerView.loadAD();
				// 将广告条加入容器
				bannerContainer.addView(bannerView);


			}
		});
	}

	public void bannerAdPorit() {
	}

	public void bannerAd() {
	}

	/**
	 * Returns true only when an active network exists and its type is Wi-Fi. No active network
	 * gives false.
	 */
	private static boolean isWifi(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo != null
				&& activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}

	@Override
	public void showRewardVideoAd(AdCallback callback) {
		// Unlike the other show methods, this does not switch to the UI thread. The ad is shown as
		// soon as onADLoad fires.
		this.adCallback = callback;
		System.out.println(GDT_APPID+ ","+GDT_VIDEO_POS_ID);
		rewardVideoAD = new RewardVideoAD(context, GDT_VIDEO_POS_ID, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onVideoCached() {
            }

			@Override
			public void onADShow() {
				if(adCallback!=null) {adCallback.onGgShow();}
				// The flag is cleared at the start of each showing, so a previous completed video
				// cannot mark this one as finished.
				isVideofinsh = false;
			}

			@Override
			public void onADExpose() {
			}
			@Override
			public void onReward(Map<String, Object> map) {
				if(adCallback!=null) {adCallback.onCompleteAward();}
			}

			@Override
			public void onADClick() {
				if(adCallback!=null) {adCallback.onClick();}
			}

			@Override
			public void onVideoComplete() {
				isVideofinsh = true;
			}


			@Override
			public void onADClose() {
				if(adCallback!=null) {
					// Passes true only if onVideoComplete fired before the close, so closing
					// mid-playback reports false.
					adCallback.onClose(isVideofinsh);
				}
			}

			@Override
			public void onError(AdError adError) {
				String str = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
						adError.getErrorCode(), adError.getErrorMsg());
				System.out.println(str);
				if(adCallback!=null) {adCallback.onFailed(str);}
				DebugLog.log(context,str);
			}
        }, false);
        rewardVideoAD.loadAD();
	}

	/**
	 * Shared between onADShow, onVideoComplete and onADClose of the current reward video.
	 */
	boolean isVideofinsh =false;

	@Override
	public void preloadSping() {
	}

	@Override
	public boolean isSpingReady() {
		// Always reports ready, even though preloadSping loads nothing.
		return true;
	}

	/**
	 * The lifecycle hooks below are all empty, so the SDK objects are only released when a new ad
	 * replaces them.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onNewIntentInvoked(Intent intent) {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
