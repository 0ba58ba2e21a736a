/*
 * Application class that also supplies the CameraX configuration. onCreate only does light setup:
 * it stores the static instance, enables logging, installs multidex, initialises MainUtil and
 * pre-initialises Umeng. The heavier setup in initUmeng (WeChat API, database, downloader, full
 * Umeng init, ad SDK) runs only when something calls it, so getWXApi and getDaoSession return null
 * until then. A static block sets the default refresh header and footer for every
 * SmartRefreshLayout.
 */
package com.privania.scanner.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.privania.scanner.R;
import com.privania.scanner.db.DaoMaster;
import com.privania.scanner.db.DaoSession;
import com.privania.scanner.ui.ad.util.AdSdk;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.widget.header_footer.ClassicsRefreshFooter;
import com.privania.scanner.widget.header_footer.ClassicsRefreshHeader;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApp extends SuperApplication implements CameraXConfig.Provider {
    /**
     * Set in onCreate, so it is null for code that runs before the application is created.
     */
    public static MyApp instances;
    private static IWXAPI mApi;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;

    @Override
    protected void onAppExit() {
    }

    /**
     * CameraX asks this provider for its configuration when it initialises, and gets the default
     * Camera2 backend.
     */
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before MainUtil.init, which receives this same instance.
        instances = this;
        LogUtil.setDebug(true);
        MultiDex.install(this);//分包
        MainUtil.getInstance().init(instances);
        // Only a pre-initialisation; Umeng starts collecting once UMConfigure.init runs in
        // initUmeng.
        UMConfigure.preInit(this, PackageUtil.getUmengKey(this), PackageUtil.getChannel(this));
    }

    public static IWXAPI getWXApi() {
        return mApi;
    }

    public static MyApp getInstances() {
        return instances;
    }

    private void setDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper 得到 SQLiteOpenHelper 对象。
        mHelper = new DaoMaster.DevOpenHelper(this, "scan_privania", null);
        // Opens the database file, creating it if needed, on the calling thread.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Null until initUmeng has called setDatabase.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Each call registers another receiver and replaces the WeChat API and the DAO session, so it
     * should run once.
     */
    public void initUmeng() {
        MyApp.mApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        // When WeChat broadcasts its refresh action, the receiver registers the app with the API
        // again.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // 初始化数据库
        setDatabase();

        // 下载
        FileDownloader.setupOnApplicationOnCreate(this);

        // Turns logging off before the full init below.
        UMConfigure.setLogEnabled(false);
        // The second argument is Umeng's device type; the channel comes from the package
        // metadata, as in preInit.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, PackageUtil.getChannel(this));
        //选择MANUAL页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // The ad SDK receives the channel, version code, package name and app name, all read
        // through PackageUtil.
        AdSdk.init(this, PackageUtil.getChannel(this), PackageUtil.getVersionCode(this), PackageUtil.getPackageName(this), PackageUtil.getAppName(this));
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The static block runs when the class loads, before onCreate, so every layout without
            // its own header uses this creator.
            layout.setPrimaryColorsId(R.color.background_grey, R.color.grey6);
            ClassicsRefreshHeader classicsRefreshHeader = new ClassicsRefreshHeader(context);
            classicsRefreshHeader.setProgressResource(R.mipmap.loading);
            classicsRefreshHeader.setDrawableProgressSize(20);
            classicsRefreshHeader.setTextSizeTitle(13);
            classicsRefreshHeader.setTextSizeTime(11);
            return classicsRefreshHeader;//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Only the title size changes here; the footer keeps its other defaults.
            ClassicsRefreshFooter classicsRefreshFooter = new ClassicsRefreshFooter(context);
            classicsRefreshFooter.setTextSizeTitle(13);
            return classicsRefreshFooter;
        });
    }
}
