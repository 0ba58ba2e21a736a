/*
 * Captures document photos with a camera preview or takes them from the gallery, and collects them
 * in the shared ScanActivity.choseImg list, which the thumbnail strip also shows. A shutter tap
 * sets the target file first. The picture callback then writes the JPEG on CameraThreadPool and
 * goes back to the UI thread to add the image. When num is 1, each new image replaces the list and
 * the flow moves straight to CropFragment. Otherwise images pile up and the counter shows the next
 * number. Pause, resume, hide and show stop or restart the camera after a delay.
 */
package com.privania.scanner.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.baidu.ocr.ui.camera.CameraView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.GlideEngine;
import com.privania.scanner.util.ImageFactory;
import com.privania.scanner.widget.GlideRoundTransform;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment {
    @BindView(R.id.camera_view)
    CameraView cameraView;
    @BindView(R.id.tv_cur)
    TextView tvCur;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Image mode given to the constructor. A value of 1 makes a new image replace the list and
     * move on at once. Any other value appends images and allows up to 20 gallery picks.
     */
    private int num;
    /**
     * One-based number of the next image, kept at choseImg size plus one; with two images chosen
     * it is 3.
     */
    private int position = 1;
    /**
     * Target file of the latest shutter tap. It is set just before takePicture and read by
     * takePictureCallback, so it must be assigned before the callback runs.
     */
    private File file;

    public CameraFragment(int num) {
        this.num = num;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.camera_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initHeaderView() {
        // The preview starts here; onPause and onResume later stop and restart it.
        cameraView.start();
        cameraView.setMaskType(0, mContext);
        Glide.with(this).load(R.drawable.bar_white).apply(RequestOptions.centerCropTransform())
                .transform(new GlideRoundTransform(5)).into(imgPic);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the shared static list ScanActivity.choseImg. The code below edits
        // that list and then calls notifyDataSetChanged so the strip redraws.
        ImgChoseAdapter adapter = new ImgChoseAdapter(R.layout.img_chsoe_item, ScanActivity.choseImg);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_retake);
        // Tapping tv_retake on a thumbnail removes that image from the shared list and refreshes
        // the strip and the counter text. With three images, removing one leaves size 2, so the
        // text shows 3.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ScanActivity.choseImg.remove(position);
            recyclerView.getAdapter().notifyDataSetChanged();
            position = ScanActivity.choseImg.size() + 1;
            tvCur.setText("当前第" + position + "张");
        });

    }

    /**
     * Runs on CameraThreadPool so the full-quality JPEG write (quality 100) stays off the main
     * thread. The bitmap is recycled once written and must not be used afterwards.
     */
    private CameraView.OnTakePictureCallback takePictureCallback = (Bitmap bitmap) -> CameraThreadPool.execute(() -> {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            bitmap.recycle();
            outputStream.close();
            // Asks the media scanner to index the saved file; any exception from it is swallowed,
            // so the image is still added below.
            try {
                //更新相册
                MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                });
            } catch (Exception e) {

            }
            // The fragment may have left its activity before the shot completes, so the work is
            // posted through the context kept from onAttach and skipped once it is detached.
            ((Activity) mContext).runOnUiThread(() -> {
                if (getActivity() == null) {
                    return;
                }
                // When num is 1, the new shot replaces any earlier image and the flow goes to
                // CropFragment at once.
                if (num == 1) {
                    ScanActivity.choseImg.clear();
                    // The image is decoded again from the saved file, because the camera bitmap
                    // was already recycled on the worker thread.
                    Bitmap bitmap1 = ImageFactory.getBitmap(file.getAbsolutePath());
                    ScanActivity.choseImg.add(new ImgEntity(file.getAbsolutePath(), bitmap1));
                    next();
                } else {
                    Bitmap bitmap1 = ImageFactory.getBitmap(file.getAbsolutePath());
                    ScanActivity.choseImg.add(new ImgEntity(file.getAbsolutePath(), bitmap1));
                    // Other modes: the counter becomes size plus one, for example 4 after the
                    // third shot, and the strip is made visible and redrawn.
                    position = ScanActivity.choseImg.size() + 1;
                    tvCur.setText("当前第" + position + "张");
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                // The list cannot be empty here because an image was just added, so size minus one
                // is a valid last index.
                recyclerView.smoothScrollToPosition(ScanActivity.choseImg.size() - 1);
            });
        } catch (IOException e) {
            // A failed write is only logged: no image is added and the UI is not updated.
            e.printStackTrace();
        }
    });

    @OnClick({R.id.img_take_pic, R.id.ll_pic, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pic:
                // Gallery limit is 1 when num is 1 and 20 otherwise; num 3 gives 20.
                int maxSize = 1;
                if (num > 1) {
                    maxSize = 20;
                }
                PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
                windowAnimationStyle.ofAllAnimation(R.anim.anim_right_in, R.anim.anim_right_out);
                // The picked images come back in onActivityResult under request code chose_img.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .theme(R.style.picture_white_style)// 主题样式设置
                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                        .isCamera(true)
                        .maxSelectNum(maxSize)
                        .setPictureWindowAnimationStyle(windowAnimationStyle)
                        .forResult(chose_img);
                break;
            case R.id.img_take_pic:
                // A new jpg file is created for each shot and stored in the field that the
                // callback reads.
                file = FileUtil.getImgFile("jpg");
                cameraView.takePicture(file, takePictureCallback);
                break;
            case R.id.ll_next:
                // Next is refused with a short toast while no image has been taken or picked.
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                } else {
                    next();
                }
                break;
        }
    }

    /**
     * Request code that links the gallery picker started in onViewClicked to onActivityResult.
     */
    public static final int chose_img = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == chose_img) {
            // A null intent carries no selection, so nothing is added.
            if (data == null) {
                return;
            }
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            List<ImgEntity> urls = new ArrayList<>();
            for (LocalMedia image : mediaList) {
                String url;
                // Paths containing :// are treated as content URIs and turned into a file path
                // through FileUtil.getPath; other paths are used as they are.
                if (image.getPath().contains("://")) {
                    Uri uri = Uri.parse(image.getPath());
                    url = FileUtil.getPath(mContext, uri);
                } else {
                    url = image.getPath();
                }
                // Each picked image is decoded here and stored with its path, the same pair the
                // camera path builds.
                Bitmap bitmap = ImageFactory.getBitmap(url);
                urls.add(new ImgEntity(url, bitmap));
            }
            // Same split as the camera callback. When num is 1, the picks replace the list and the
            // flow moves on. Otherwise they are appended: 2 existing plus 3 picks leave 5, and the
            // counter shows 6.
            if (num == 1) {
                ScanActivity.choseImg.clear();
                ScanActivity.choseImg.addAll(urls);
                next();
            } else {
                ScanActivity.choseImg.addAll(urls);
                position = ScanActivity.choseImg.size() + 1;
                tvCur.setText("当前第" + position + "张");
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(ScanActivity.choseImg.size() - 1);
            }
        }
    }

    /**
     * Casts the host to ScanActivity, so this fragment only works inside that activity, and
     * replaces itself with a new CropFragment.
     */
    private void next() {
        ((ScanActivity) getActivity()).replaceFragment(new CropFragment(), false);
    }

    /**
     * Hiding or showing the fragment runs the same camera stop and start as onPause and onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping and hiding the camera is posted to the main looper with a 350 ms delay instead
        // of running at once.
        new Handler().postDelayed(() -> {
            cameraView.stop();
            cameraView.setVisibility(View.GONE);
        }, 350);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counter and strip are refreshed because other fragments may have changed choseImg.
        // Taking the max with 0 keeps the scroll target at 0 for an empty list.
        position = ScanActivity.choseImg.size() + 1;
        tvCur.setText("当前第" + position + "张");
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(Math.max(ScanActivity.choseImg.size() - 1, 0));
        }
        new Handler().postDelayed(() -> {
            // The delayed restart checks isVisible, so a fragment hidden within those 350 ms does
            // not start the camera again.
            if (isVisible()) {
                cameraView.setVisibility(View.VISIBLE);
                cameraView.start();
            }
        }, 350);
    }
}
