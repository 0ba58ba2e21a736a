/*
 * Shows the two images named by the "pathFront" and "pathBack" extras and, on tv_next, saves the
 * llImg container that holds them as a single PNG. saveAsyn renders the views into newBmp on the
 * UI thread in onPreExecute, writes and records the file in doInBackground, then closes the
 * progress dialog and reports the outcome in onPostExecute. showAD runs after every save attempt,
 * whether or not it succeeded, and picks which ad to show from the channel and from stored times
 * and counters.
 */
package com.privania.scanner.ui.id;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ad.ad.VideoAD;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.io.File;
import java.io.FileOutputStream;

public class IdScanActivity2 extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_front)
    PhotoView imgFront;
    @BindView(R.id.img_back)
    PhotoView imgBack;
    @BindView(R.id.ll_img)
    LinearLayout llImg;

    @Override
    protected int getLayoutRes() {
        return R.layout.id_scan_activity2;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("身份证扫描件制作");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        String pathFront = getIntent().getStringExtra("pathFront");
        String pathBack = getIntent().getStringExtra("pathBack");
        Glide.with(this).load(pathFront).into(imgFront);
        Glide.with(this).load(pathBack).into(imgBack);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        new saveAsyn().execute();
    }

    /**
     * The three steps run in AsyncTask order, so newBmp is always filled before doInBackground
     * reads it.
     */
    private class saveAsyn extends AsyncTask<Void, Void, Boolean> {
        private MyProgressDialog dialog;
        /**
         * Composite image of llImg, created on the UI thread and compressed in the background.
         */
        private Bitmap newBmp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyProgressDialog(IdScanActivity2.this, "请稍后");
            dialog.show();
            // The views are drawn here on the UI thread; only scaling and writing run in the
            // background. The drawing cache is copied only to learn the container's size. The
            // saved content comes from redrawing llImg onto a fresh canvas.
            llImg.setDrawingCacheEnabled(true);
            Bitmap viewBitmap = Bitmap.createBitmap(llImg.getDrawingCache());
            llImg.setDrawingCacheEnabled(false);
            // The new bitmap has the same width and height as the drawing-cache copy, so
            // llImg.draw fills it exactly.
            newBmp = Bitmap.createBitmap(viewBitmap.getWidth(), viewBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBmp);
            llImg.draw(canvas);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Save this bitmap to a file.
            Bitmap bm = Bitmap.createScaledBitmap(newBmp, newBmp.getWidth(), newBmp.getHeight(), true);
            // The PNG is written to the file that FileUtil.getImgFile returns.
            File file = FileUtil.getImgFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // compress reports a failed write by returning false.
                if (!bm.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return false;
                }
                out.flush();
            } catch (Exception e) {
                // A file that could not be written gets no record and is reported as not saved.
                return false;
            }
            // The image is recorded through ImageUtil only after the file has been written.
            ImageInfo imageInfo = new ImageInfo(null, System.currentTimeMillis(), file.getAbsolutePath(), 2);
            ImageUtil.getInstance().addImage(imageInfo);
            // The media scanner is called so the gallery can list the new file. A failure here is
            // ignored and the save still counts as successful.
            try {
                MediaScannerConnection.scanFile(IdScanActivity2.this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                });
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The ad check runs before the toast and regardless of whether the save succeeded.
            showAD();
            showShortToast(saved ? "保存成功~" : "保存失败~");
        }
    }

    /**
     * On huawei, an interstitial appears when more than 30 minutes have passed since its last
     * close. Elsewhere, a video ad appears after more than 24 hours, and an interstitial depends
     * on the insert_num_save counter, which defaults to 100, so the first save shows one. Closing
     * the interstitial resets the counter to 0, and each save without it adds 1. Starting from 0,
     * saves raise it to 1, 2 and 3, and the fourth save sees 3 > 2 and shows the ad. An
     * interstitial that is never closed leaves the count above 2.
     */
    private void showAD() {
        String channel = PackageUtil.getChannel(IdScanActivity2.this);
        if (channel.equals("huawei")) {
            if (DateTimeUtil.getGapCountMin(MainUtil.getInstance().getString("last_insert_time_save_huawei"), DateTimeUtil.getCurrentTime()) > 30) {
                new InsertAD2(this, "50811").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_save_huawei", DateTimeUtil.getCurrentTime()));
            }
        } else {
            if (DateTimeUtil.getGapCountHour(
                    MainUtil.getInstance().getString("last_video_time_save"), DateTimeUtil.getCurrentTime()) > 24) {
                new VideoAD(IdScanActivity2.this, "50484").setOnClose(new VideoAD.OnClose() {
                    @Override
                    public void close() {
                        MainUtil.getInstance().putString("last_video_time_save", DateTimeUtil.getCurrentTime());
                    }

                    @Override
                    public void noAd() {

                    }
                });
            }
            if (MainUtil.getInstance().getInt("insert_num_save", 100) > 2) {
                new InsertAD(IdScanActivity2.this, "50480").setOnClose(() -> MainUtil.getInstance().putInt("insert_num_save", 0));
            } else {
                MainUtil.getInstance().putInt("insert_num_save", MainUtil.getInstance().getInt("insert_num_save", 0) + 1);
            }
        }
    }
}
