/*
 * Shows the images of ScanActivity.choseImg in a ViewPager2 pager and a horizontal thumbnail
 * strip, lets the user delete them, and saves them as numbered PNG files or as one PDF on
 * background AsyncTasks. Both views read and change that shared static list directly, and
 * curPosition plus each entity's chose flag keep the pager page and the highlighted thumbnail in
 * step. onResume rebuilds both adapters whenever the fragment becomes visible, and goes back once
 * the list is empty. Saved results stay in pdfName and imgPath, so sharing reuses them rather than
 * saving again, and the home button asks for confirmation only while neither is set. showAD
 * decides whether to show ads from times and a counter kept in MainUtil storage.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Image;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.db.ImageInfo;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ad.ad.VideoAD;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.ImageFactory;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ShareUtil;
import com.privania.scanner.widget.dialog.AlertDialog;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SaveFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built in initHeaderView; each save task shows it in its constructor and dismisses it in
     * onPostExecute, so initHeaderView must run before any task is created.
     */
    private MyProgressDialog progressDialog;
    /**
     * Index in choseImg of the page shown in the pager and the thumbnail marked chose; it is kept
     * across resumes and clamped when images are removed.
     */
    private int curPosition = 0;
    /**
     * Absolute path of the last PDF saved; it stays empty until a PDF save succeeds, and the home
     * and share buttons test it.
     */
    private String pdfName = "";
    /**
     * Paths of the last successful PNG save; it stays empty until one succeeds.
     */
    private List<String> imgPath = new ArrayList<>();

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged also calls onResume, so this check keeps a hidden fragment from
        // rebuilding its views or going back.
        if (!isVisible()) {
            return;
        }

        if (ScanActivity.choseImg.size() == 0) {
            onBackPressed();
            return;
        }

        // The list may have shrunk below curPosition since it was last shown; then no item is
        // marked here.
        if (ScanActivity.choseImg.size() > curPosition) {
            ScanActivity.choseImg.get(curPosition).setChose(true);
        }

        // Both adapters are rebuilt on each resume, so the views follow the list as it stands now.
        setAdapter();
        setViewPager();
    }

    /**
     * Builds the thumbnail strip over the shared list: the delete icon removes an image, and
     * tapping a thumbnail selects it and moves the pager to it.
     */
    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        ImgEditAdapter adapter = new ImgEditAdapter(R.layout.img_crop_item, ScanActivity.choseImg);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.img_del);
        // Example: with three images and curPosition 2, removing index 0 makes curPosition 1,
        // which is still the same image; removing index 2 leaves curPosition 2, which is past the
        // new size 2, so it resets to 0.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //删除
            ScanActivity.choseImg.remove(position);
            // An image removed before the current one moves it down by one; the pager follows it.
            if (position < curPosition) {
                curPosition--;
            }
            if (ScanActivity.choseImg.size() == 0) {
                onBackPressed();
            } else {
                if (curPosition >= ScanActivity.choseImg.size()) {
                    curPosition = 0;
                }
                // The chose flags of the other items are not cleared here: curPosition still
                // points at the image that was selected, unless that one was removed.
                ScanActivity.choseImg.get(curPosition).setChose(true);
                // Both adapters wrap the same list, so each must be told it changed.
                viewPager.getAdapter().notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(curPosition, false);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping the thumbnail that is already selected does nothing.
            if (ScanActivity.choseImg.get(position).isChose()) {
                return;
            }
            for (ImgEntity entity : ScanActivity.choseImg) {
                entity.setChose(false);
            }
            ScanActivity.choseImg.get(position).setChose(true);
            // When the page changes, this also fires pageCallback, which clears and sets the flags
            // again and scrolls the strip.
            viewPager.setCurrentItem(position);
            curPosition = position;
        });
    }

    /**
     * Kept so that the next setViewPager call can unregister it.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * Puts a new pager adapter over the shared list and registers the callback that keeps the
     * strip in step with swipes.
     */
    private void setViewPager() {
        PagerImgAdapter adapter = new PagerImgAdapter(R.layout.rotate_item, ScanActivity.choseImg);
        viewPager.setAdapter(adapter);
        // The callback of an earlier resume is removed first, so one runs on each page change.
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Clears every flag, then marks the new page if it is inside the list, so at most
                // one thumbnail is highlighted after a swipe.
                curPosition = position;
                for (ImgEntity entity : ScanActivity.choseImg) {
                    entity.setChose(false);
                }
                if (curPosition < ScanActivity.choseImg.size()) {
                    ScanActivity.choseImg.get(position).setChose(true);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(position);
            }
        });
        // Shows curPosition's page in the newly set adapter.
        viewPager.setCurrentItem(curPosition);
    }

    @Override
    protected void initHeaderView() {
        // The dialog is created once and reused by every save task.
        progressDialog = new MyProgressDialog(mContext, "请稍后");
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_img, R.id.tv_pdf, R.id.tv_share, R.id.tv_home})
    public void onViewClicked(View view) {
        // The image, PDF and share buttons each refuse to act on an empty list and show a toast
        // instead.
        switch (view.getId()) {
            case R.id.tv_img:
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                    return;
                }
                // false means the task shows a toast after saving instead of opening the share
                // sheet.
                new saveImgTask(false).execute();
                break;
            case R.id.tv_pdf:
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                    return;
                }
                new savePdfTask(false).execute();
                break;
            case R.id.tv_home:
                // The exit prompt appears only while no PDF and no image set has been saved.
                if (isEmpty(pdfName) && imgPath.size() == 0) {
                    AlertDialog alertDialog = new AlertDialog(mContext);
                    alertDialog.builder();
                    alertDialog.setTitle("温馨提示");
                    alertDialog.setMsg("文档未保存，确定退出吗？");
                    alertDialog.setNegativeButton("取消", v -> alertDialog.dismiss());
                    alertDialog.setPositiveButton("确认", v -> {
                        alertDialog.dismiss();
                        getActivity().finish();
                    });
                    alertDialog.show();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_share:
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                    return;
                }
                // Each choice reuses a saved file if there is one; otherwise it saves first with
                // share set to true, and onPostExecute then shares and calls showAD.
                SharePop sharePop = new SharePop(mContext);
                sharePop.setOnClose(new SharePop.OnClose() {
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
                        if (imgPath.size() == 0) {
                            new saveImgTask(true).execute();
                        } else {
                            showAD();
                            shareImg();
                        }
                    }
                });
                sharePop.showPopupWindow();
                break;
        }
    }

    /**
     * On one channel, shows an interstitial when more than 30 minutes have passed since the stored
     * time, which is stored again on close. Otherwise, it shows a video ad after more than 24
     * hours and also handles a counted interstitial.
     */
    private void showAD() {
        if (PackageUtil.getChannel(mContext).equals("huawei")) {
            String lastTime = MainUtil.getInstance().getString("last_insert_time_save_huawei");
            String nowTime = DateTimeUtil.getCurrentTime();
            long min = DateTimeUtil.getGapCountMin(lastTime, nowTime);
            if (min > 30) {
                new InsertAD2(getActivity(), "50811").setOnClose(() -> {
                    //保存当前时间
                    MainUtil.getInstance().putString("last_insert_time_save_huawei", DateTimeUtil.getCurrentTime());
                });
            }
        } else {
            //展示广告
            String lastTime = MainUtil.getInstance().getString("last_video_time_save");
            String nowTime = DateTimeUtil.getCurrentTime();
            //间隔大于24小时，展示视频广告
            long hour = DateTimeUtil.getGapCountHour(lastTime, nowTime);
            if (hour > 24) {
                new VideoAD(getActivity(), "50484").setOnClose(new VideoAD.OnClose() {
                    @Override
                    public void close() {
                        MainUtil.getInstance().putString(
                                "last_video_time_save",
                                DateTimeUtil.getCurrentTime()
                        );
                    }

                    @Override
                    public void noAd() {

                    }
                });
            }
            // The default of 100 makes the first call show an interstitial. Closing one resets the
            // counter to 0, the next three calls raise it to 3, and the fourth shows one again.
            int insertNum = MainUtil.getInstance().getInt("insert_num_save", 100);
            if (insertNum > 2) {
                //展示插屏广告
                new InsertAD(getActivity(), "50480").setOnClose(() -> {
                    MainUtil.getInstance().putInt("insert_num_save", 0);
                });
            } else {
                MainUtil.getInstance().putInt("insert_num_save", MainUtil.getInstance().getInt("insert_num_save", 0) + 1);
            }
        }
    }

    private void sharePdf() {
        ShareUtil.sharePdf(getActivity(), pdfName);
    }

    private void shareImg() {
        ShareUtil.shareImage(getActivity(), imgPath);
    }

    /**
     * Hiding and showing the fragment is routed to onPause and onResume, so the views are rebuilt
     * when it reappears.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            onResume();
        } else {
            onPause();
        }
    }

    /**
     * The cast requires the host activity to be a ScanActivity.
     */
    protected void onBackPressed() {
        ((ScanActivity) getActivity()).onBack();
    }

    /**
     * Writes each image as a PNG into its own numbered file, then records it in the database and
     * the media scanner. It returns the paths, or null when a file cannot be written. The share
     * flag decides between opening the share sheet and showing a toast.
     */
    private class saveImgTask extends AsyncTask<Void, Void, List<String>> {
        /**
         * true sends the saved paths to the share sheet; false only shows a toast.
         */
        private boolean share;

        private saveImgTask(boolean share) {
            this.share = share;
            // The dialog is shown on the calling UI thread when the task is built, before execute.
            progressDialog.show();
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            List<String> path = new ArrayList<>();
            for (int i = 0; i < ScanActivity.choseImg.size(); i++) {
                ImgEntity entity = ScanActivity.choseImg.get(i);
                File file = FileUtil.getImgFile("png", i);
                // Files are named by the time and the index, so a save keeps the files of earlier saves.
                // Deleting first keeps the old contents from surviving a failed write.
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress reports a failed write by returning false.
                    if (!entity.getBitmap().compress(Bitmap.CompressFormat.PNG, 90, out)) {
                        // Returning early keeps files written in earlier rounds on disk and in the
                        // database, but imgPath is not updated.
                        return null;
                    }
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                // Only a written file is recorded, added to the list and put in the database.
                entity.setPath(file.getAbsolutePath());
                path.add(file.getAbsolutePath());
                // Saved PNG images are recorded with the type value 3; the PDF task uses 1.
                ImageInfo imageInfo = new ImageInfo(
                        null,
                        System.currentTimeMillis(),
                        file.getAbsolutePath(),
                        3
                );
                ImageUtil.getInstance().addImage(imageInfo);
                // A failed media scan is ignored, since the file is already written and recorded.
                try {
                    MediaScannerConnection.scanFile(
                            mContext,
                            new String[]{file.getAbsolutePath()},
                            null,
                            (path1, uri) -> {
                            }
                    );
                } catch (Exception e) {
                }
            }
            return path;
        }

        @Override
        protected void onPostExecute(List<String> strings) {
            // showAD runs whether the save worked or not.
            showAD();
            progressDialog.dismiss();
            // null means a file could not be written, so imgPath stays as it was.
            if (strings == null) {
                showShortToast("导出错误，请检查源文件是否存在！");
                return;
            }
            imgPath = strings;
            if (share) {
                shareImg();
            } else {
                showShortToast("保存成功");
            }
        }
    }

    /**
     * Writes every image to one new A2 PDF, one page each, and records it in the database and the
     * media scanner. It returns the path, or an empty string when the file cannot be opened;
     * onPostExecute treats an empty string as an error.
     */
    private class savePdfTask extends AsyncTask<Void, Void, String> {
        private boolean share;

        private savePdfTask(boolean share) {
            this.share = share;
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                File file = FileUtil.getPdfFile();
                String pdf = file.getAbsolutePath();
                PdfWriter writer = new PdfWriter(pdf);
                PdfDocument pdfDocument = new PdfDocument(writer);
                // A2 is the default page size for this layout document.
                Document document = new Document(pdfDocument, new PageSize(PageSize.A2));
                for (int i = 0; i < ScanActivity.choseImg.size(); i++) {
                    // Each bitmap is passed through ImageFactory.transImage with the A2 page
                    // width, then encoded as JPEG at quality 100 for iText.
                    Bitmap bitmap = ImageFactory.transImage(
                            ScanActivity.choseImg.get(i).getBitmap(),
                            (int) PageSize.A2.getWidth()
                    );
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] array = stream.toByteArray();
                    ImageData data = ImageDataFactory.create(array);
                    Image image = new Image(data);
                    // The page is added before the image so that page i+1 exists when
                    // setFixedPosition refers to it; for example, the first image (i = 0) goes on
                    // page 1.
                    pdfDocument.addNewPage(new PageSize(PageSize.A2));
                    // In PDF coordinates, (0, 0) is the bottom-left corner of the page.
                    image.setFixedPosition(i + 1, 0, 0);
                    document.add(image);
                }
                // Closing the document writes the PDF and closes the file, so it must happen
                // before the path is recorded or shared.
                document.close();
                //添加数据库
                ImageInfo info = new ImageInfo(
                        null,
                        System.currentTimeMillis(),
                        file.getAbsolutePath(),
                        1
                );
                ImageUtil.getInstance().addImage(info);
                try {
                    MediaScannerConnection.scanFile(
                            mContext,
                            new String[]{file.getAbsolutePath()},
                            null,
                            (path, uri) -> {
                            }
                    );
                } catch (Exception e) {
                }
                return pdf;
            } catch (FileNotFoundException e) {
                // Only FileNotFoundException is caught here.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            showAD();
            // On failure, pdfName keeps its earlier value.
            if (!isEmpty(s)) {
                pdfName = s;
                if (share) {
                    sharePdf();
                } else {
                    showShortToast("保存成功");
                }
            } else {
                showShortToast("导出错误，请检查源文件是否存在！");
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.save_fragment;
    }
}
