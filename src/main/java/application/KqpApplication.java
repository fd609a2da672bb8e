/*
 * Application entry point that, on process start, installs MultiDex and sets up Fresco, the RongIM
 * chat SDK (only in the main or "io.rong.push" process), the device IP in Constance.MALOIP, the
 * Polyv video client, JPush, share settings and the Universal Image Loader singleton. onTerminate
 * resolves the IP again, reads the online countdown, stops the timer and uploads a member usage
 * log through TempRemoteApiFactory. getCurProcessName finds the process whose pid matches this
 * one, and its result decides whether RongIM is set up. ForegroundCheckTask is an AsyncTask that
 * reports, off the main thread, whether this package's process is in the foreground.
 */
package application;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lf.PayAndShare.TempShareConfiger;
import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempNetUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.ActIM.AppContext;
import com.velvitor.android.dentistpi.activities.ActIM.RealTimeLocationMessageProvider;
import com.velvitor.android.dentistpi.config.Constance;
import com.velvitor.android.dentistpi.services.PolyvDemoService;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import io.rong.imkit.RongIM;
import io.rong.message.GroupNotificationMessage;

import java.io.File;
import java.util.List;

public class KqpApplication extends TempApplication {

    private String aeskey = "";
    private String iv = "";
	@Override
	public void onCreate() {
		super.onCreate();
		MultiDex.install(this);
		Fresco.initialize(this);
	    /**
	     * 融云IM初始化
	     */
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext())) || "io.rong.push".equals(getCurProcessName(getApplicationContext()))) {
            RongIM.init(this);
			Debug.error("------------融云初始化成功------------");
            // Registration errors are caught and printed so a failure here does not stop the
            // remaining setup steps below.
            try {
                AppContext.init(this);
                RongIM.registerMessageType(GroupNotificationMessage.class);
                RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

	    // Must run before anything reads Constance.MALOIP; it leaves an empty string when the
	    // network is neither Wi-Fi nor mobile.
	    initip();
		initPolyvVideoClient();

		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);

		initShareConfig();

		initImageLoader();
	}
	/**
	 * 初始化 图片下载imageLoader
	 */
	private void initImageLoader(){
	    // Stored in the static defaultOptions that getOptions hands out, so callers get these
	    // options only after onCreate has reached this call. RGB_565 uses 2 bytes per pixel
	    // instead of 4, and the fade-in lasts 800 ms.
	    defaultOptions = new DisplayImageOptions.Builder()
               .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)  //设置图片的解码类型
                .displayer(new FadeInBitmapDisplayer(800))//设置图片的显示方式
                .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(getApplicationContext());

        // NORM_PRIORITY - 2 is 3, so image threads run below normal priority; LIFO makes the most
        // recently requested image load first.
        config.threadPriority(Thread.NORM_PRIORITY - 2);//设置线程的优先级
        config.threadPoolSize(8);
        config.denyCacheImageMultipleSizesInMemory();
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // 1024 * 2048 is 2,097,152 bytes, about 2 MB, used both as the LRU cache limit and as the
        // memory cache size; decoded images kept in memory are capped at 1080 by 1920.
        config.memoryCache(new LRULimitedMemoryCache(1024 * 2048));//缓存管理策略
        config.memoryCacheExtraOptions(1080,1920);
        config.memoryCacheSize(1024 * 2048);
        config.defaultDisplayImageOptions(defaultOptions);
        ImageLoader.getInstance().init(config.build());
    }
    public static DisplayImageOptions getOptions(){
	    return defaultOptions;
    }


	/**
	 * Returns the name of the running process whose pid equals this one's, or null when no entry
	 * matches.
	 */
	public static String getCurProcessName(Context context) {

		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context

				.getSystemService(Context.ACTIVITY_SERVICE);

		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager

				.getRunningAppProcesses()) {

			if (appProcess.pid == pid) {

				return appProcess.processName;

			}

		}

		return null;

	}
	/**
	 * Runs the foreground lookup on an AsyncTask worker thread; only the first Context passed to
	 * execute is used, reduced to its application context.
	 */
	class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

		@Override

		protected Boolean doInBackground(Context... params) {

			final Context context = params[0].getApplicationContext();

			return isAppOnForeground(context);

		}


		/**
		 * True only when a running process is both IMPORTANCE_FOREGROUND and named exactly like
		 * the package; a null process list counts as not in the foreground.
		 */
		private boolean isAppOnForeground(Context context) {

			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

			List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

			if (appProcesses == null) {

				return false;

			}

			final String packageName = context.getPackageName();

			Debug.error("Nat: isAppOnForeground.packageName", context.getPackageName());

			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

				Debug.error("Nat: isAppOnForeground.processName", appProcess.processName);

				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {

					return true;

				}

			}

			return false;

		}

	}
	/**
	 * 初始化polyvDownload
	 */
	private void initPolyvVideoClient() {
		// Stays null when external storage is not mounted, and that null is what setDownloadDir
		// receives. mkdir creates only the last directory level under the storage root.
		File demoVideoDownloadDir = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			demoVideoDownloadDir = new File(Environment.getExternalStorageDirectory().getPath() + "/polyvdownload");
			if (!demoVideoDownloadDir.exists()) {
				demoVideoDownloadDir.mkdir();
			}
		}
		PolyvSDKClient client = PolyvSDKClient.getInstance();
		client.setConfig("");
		// SDK所有的下载视频默认的下载目录
		client.setDownloadDir(demoVideoDownloadDir);
		// 初始化数据库
		client.initDatabaseService(this);
		//开启服务
		client.startService(getApplicationContext(), PolyvDemoService.class);
		//设置错误日志收集
		client.initCrashReport(getApplicationContext());
	}
	
	private void initShareConfig(){
	    TempShareConfiger shareConfiger = new TempShareConfiger();
	    shareConfiger.initConfig();
	}

	/**
	 * Android calls onTerminate only in emulated process environments, so on ordinary devices the
	 * log upload below does not run from here.
	 */
	@Override
	public void onTerminate() {
		Debug.error("----------onTerminate--------------");
		 addMemberAppLog();
		super.onTerminate();
		Debug.error("----------onTerminate--------------");
	}
	/**
	 * Sends the member id, password, online key, online time and current IP to addMemberAppLog;
	 * success logs the server message and errors are ignored.
	 */
	private void addMemberAppLog(){
		String onLineTime = null;
		//程序终止时  判断IP地址
		String myIp = "";
		// Same Wi-Fi or mobile lookup as initip, repeated so the log carries the IP at termination
		// and Constance.MALOIP is refreshed.
		TempNetType netType = TempNetUtils.getNetType(this);
		if (netType == TempNetType.NET_WIFI){
			myIp = TempNetUtils.getWifiIp(this);
		}else if (netType == TempNetType.NET_MOBILE){
			myIp = TempNetUtils.getPsdnIp();
		}
		Debug.error("-----maloIp-------" + myIp);
		Constance.MALOIP = myIp;

		// The countdown is multiplied by 1000 as a long, so 90 becomes "90000"; it is read before
		// stopTimer runs.
		onLineTime = String.valueOf(KqpApplication.getInstance().getmCountDownConfig().getCountDown()*1000L);
		Debug.error("-----maloTime-------" + onLineTime);
	//停止时钟，发送数据
		KqpApplication.getInstance().stopTimer();



		TempRemoteApiFactory.executeMethod(
				TempRemoteApiFactory.createRemoteApi(TempAction.class).addMemberAppLog(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),onLineTime,myIp),new TempRemoteApiFactory.OnCallBack<TempResponse>() {

			@Override
			public void onSucceed(TempResponse t) {

				Debug.error(t.getMsg()+"");

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onCompleted() {

			}
		});


	}
	/**
	 * Wi-Fi yields the Wi-Fi address and mobile the packet-data address; any other network type
	 * keeps the empty default.
	 */
	private void initip(){
		String maloIp = "";
		TempNetType netType = TempNetUtils.getNetType(this);
		if (netType == TempNetType.NET_WIFI){
			 maloIp = TempNetUtils.getWifiIp(this);
		}else if (netType == TempNetType.NET_MOBILE){
			maloIp = TempNetUtils.getPsdnIp();
		}
		Constance.MALOIP = maloIp;
		Debug.error("-----maloIp-------" + maloIp);
	}

}
