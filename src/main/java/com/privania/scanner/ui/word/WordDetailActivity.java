/*
 * Shows one scanned image passed in through the intent and lets the user save it as a PNG, export
 * it as a one-page A2 PDF, or share either file. Each save runs in an AsyncTask: its constructor
 * shows the shared progress dialog, and onPostExecute dismisses it, stores the path, runs showAD
 * and then toasts or shares. pdfName and imgName let a later share reuse an earlier export; both
 * start empty, so the first share of each kind saves first.
 */
package com.privania.scanner.ui.word;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.db.ImageEntity;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ad.ad.VideoAD;
import com.privania.scanner.ui.scan.SharePop;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.ImageFactory;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.util.ShareUtil;
import com.privania.scanner.widget.TitleBar;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WordDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img)
    PhotoView img;
    /**
     * Decoded from the intent entity's path in initHeaderView and stays null when no entity was
     * passed; both save tasks read it off the UI thread.
     */
    private Bitmap curBitmap;
    private MyProgressDialog progressDialog;
    private String pdfName = "";
    /**
     * Empty until an image save succeeds; a later share reuses this path.
     */
    private String imgName = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.word_detail_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Created before any click can start a save task, since both task constructors call show
        // on this dialog.
        progressDialog = new MyProgressDialog(this, "请稍后");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // The image to display arrives as a Serializable ImageEntity under the key data; without
        // it the method returns early and nothing is shown.
        ImageEntity entity = (ImageEntity) getIntent().getSerializableExtra("data");
        if (entity == null) return;
        curBitmap = ImageFactory.getBitmap(entity.getPath());
        img.setImageBitmap(curBitmap);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @OnClick({R.id.tv_pdf, R.id.tv_share, R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_img:
                new saveImgTask(false).execute();
                break;
            case R.id.tv_pdf:
                new savePdfTask(false).execute();
                break;
            case R.id.tv_share:
                // Each share choice reuses the existing export when its path is set; otherwise it
                // runs the save task with share true, which shares from onPostExecute once the
                // file exists. So the first PDF share writes and shares a new PDF, and the next
                // one sends that same file.
                SharePop mSharePop = new SharePop(this);
                mSharePop.setOnClose(new SharePop.OnClose() {
                    @Override
                    public void pdf() {
                        if (isEmpty(pdfName)) {
                            new savePdfTask(true).execute();
                        } else {
                            showAD();
                            sharePdf();
                        }
                    }

                    @Override
                    public void pic() {
                        if (isEmpty(imgName)) {
                            new saveImgTask(true).execute();
                        } else {
                            showAD();
                            shareImg();
                        }
                    }
                });
                mSharePop.showPopupWindow();
                break;
        }
    }

    private class savePdfTask extends AsyncTask<Void, Void, String> {

        private boolean share;

        private savePdfTask(boolean share) {
            this.share = share;
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... strings) {
            // Returns the absolute PDF path, or an empty string when the output file cannot be
            // opened, which onPostExecute treats as failure.
            String result;
            try {
                File file = FileUtil.getPdfFile();
                result = file.getAbsolutePath();
                PdfWriter writer = new PdfWriter(result);
                PdfDocument pdf = new PdfDocument(writer);
                Document document = new Document(pdf, new PageSize(PageSize.A2));
                //bitmap缩放
                Bitmap bmp = ImageFactory.transImage(curBitmap, (int) PageSize.A2.getWidth());
                // The scaled bitmap is compressed in memory to JPEG at quality 100, and those
                // bytes become the iText image.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] bitmapData = stream.toByteArray();
                com.itextpdf.layout.element.Image itextImage = new com.itextpdf.layout.element.Image(ImageDataFactory.create(bitmapData));
                // One page is added explicitly, and setFixedPosition(1, 0, 0) pins the image to
                // that first page with its lower-left corner at the page origin instead of letting
                // the layout flow it.
                pdf.addNewPage(new PageSize(PageSize.A2));
                itextImage.setFixedPosition(1, 0, 0);
                document.add(itextImage);
                // Closing the Document finishes and closes the PdfDocument and its writer; the
                // database record is only added after this succeeds.
                document.close();
                ImageInfo info = new ImageInfo(null, System.currentTimeMillis(), file.getAbsolutePath(), 1);
                ImageUtil.getInstance().addImage(info);
                //添加刷新
                try {
                    // Asks the media scanner to index the new file so other apps can see it; the
                    // callback does nothing, and any exception from the call is swallowed so the
                    // export still counts as successful.
                    MediaScannerConnection.scanFile(WordDetailActivity.this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {

                    });
                } catch (Exception ignored) {
                }
            } catch (FileNotFoundException e) {
                return "";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed and showAD runs whether or not the export succeeded; only a
            // non-empty path is stored in pdfName.
            progressDialog.dismiss();
            showAD();
            if (!isEmpty(result)) {
                pdfName = result;
                if (share)
                    sharePdf();
                else
                    showShortToast("保存成功");
            } else {
                showShortToast("导出错误，请检查源文件是否存在！");
            }
        }
    }

    /**
     * Writes curBitmap as PNG and records it as type 3; returns the path, or "" when the file
     * cannot be written, which gets no record.
     */
    private class saveImgTask extends AsyncTask<Void, Void, String> {

        private boolean share;

        private saveImgTask(boolean share) {
            this.share = share;
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... strings) {
            File file = FileUtil.getImgFile();
            // The result of delete is not checked; if it fails, the FileOutputStream opened below
            // still truncates the existing file before the PNG is written.
            if (file.exists()) {
                file.delete();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 90 has no effect here. compress reports
                // a failed write by returning false.
                if (!curBitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    return "";
                }
                out.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "";
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            ImageInfo info = new ImageInfo(null, System.currentTimeMillis(), file.getAbsolutePath(), 3);
            ImageUtil.getInstance().addImage(info);
            //添加刷新
            try {
                MediaScannerConnection.scanFile(WordDetailActivity.this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {

                });
            } catch (Exception ignored) {
            }
            return file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String result) {
            showAD();
            progressDialog.dismiss();
            // An empty result means the file could not be written, so imgName stays unset.
            if (isEmpty(result)) {
                showShortToast("导出错误，请检查源文件是否存在！");
                return;
            }
            imgName = result;
            if (share)
                shareImg();
            else
                showShortToast("保存成功");
        }
    }

    /**
     * Picks an ad by distribution channel, throttled by values kept through MainUtil. On the one
     * channel named here, an interstitial shows when more than 30 minutes have passed since the
     * time saved on its last close. Elsewhere a video ad shows after more than 24 hours, and an
     * interstitial follows a counter.
     */
    private void showAD() {
        if (PackageUtil.getChannel(this).equals("huawei")) {
            String last_time = MainUtil.getInstance().getString("last_insert_time_save_huawei");
            if (DateTimeUtil.getGapCountMin(last_time, DateTimeUtil.getCurrentTime()) > 30)
                new InsertAD2(this, "50811").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_save_huawei", DateTimeUtil.getCurrentTime()));
        } else {
            String last_time = MainUtil.getInstance().getString("last_video_time_save");
            if (DateTimeUtil.getGapCountHour(last_time, DateTimeUtil.getCurrentTime()) > 24)
                new VideoAD(this, "50484").setOnClose(new VideoAD.OnClose() {
                    @Override
                    public void close() {
                        MainUtil.getInstance().putString("last_video_time_save", DateTimeUtil.getCurrentTime());
                    }

                    @Override
                    public void noAd() {

                    }
                });
            // The counter defaults to 100, so the first call shows the interstitial, and closing
            // it resets the counter to 0. After a reset, calls that see 0, 1 and 2 only increment
            // it, so the fourth call sees 3 and shows the ad again.
            int num = MainUtil.getInstance().getInt("insert_num_save", 100);
            if (num > 2)
                new InsertAD(this, "50480").setOnClose(() -> MainUtil.getInstance().putInt("insert_num_save", 0));
            else
                MainUtil.getInstance().putInt("insert_num_save", MainUtil.getInstance().getInt("insert_num_save", 0) + 1);
        }
    }

    private void sharePdf() {
        ShareUtil.sharePdf(this, pdfName);
    }

    private void shareImg() {
        ShareUtil.shareImage(this, imgName);
    }
}
