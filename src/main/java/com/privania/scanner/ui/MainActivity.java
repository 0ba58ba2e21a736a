/*
 * Main screen that hosts a home tab and a word tab in one container; two image buttons switch
 * between them. A capture button asks for camera and storage permissions, then opens a count
 * picker and the scan screen. initHeaderView creates the interstitial helper and the fragment
 * manager, which loadData needs; loadData then builds the tab list, reusing restored fragments by
 * tag, and calls initView, which shows tab 0. curPosition is shared by showFragment, the click
 * handler and onActivityResult. Back first shows an interstitial or a toast, and a further press
 * exits.
 */
package com.privania.scanner.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.home.HomeFragment;
import com.privania.scanner.ui.scan.ScanActivity;
import com.privania.scanner.ui.setting.ChoseNumPop;
import com.privania.scanner.ui.word.WordFragment;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.widget.dialog.DetailsDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.radio_0)
    ImageView radio0;
    @BindView(R.id.radio_1)
    ImageView radio1;

    /**
     * -1 means no tab has been shown yet; otherwise the value indexes fragmentList and doubles as
     * the fragment tag "0" or "1".
     */
    public int curPosition = -1;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    /**
     * Set by the first back press and cleared by handlerExit three seconds after the toast path;
     * while it is true, back closes the activity.
     */
    private boolean isExit = false;
    /**
     * Only one of these two is created, depending on the channel, so the other stays null;
     * onBackPressed checks both.
     */
    private InsertAD insertADOut;
    private InsertAD2 insertADOut2;

    @Override
    protected void initHeaderView(Bundle inInstanceState) {
        loadAd();
        // Must be assigned before loadData runs, because loadData queries it for restored
        // fragments.
        fragmentManager = getSupportFragmentManager();
    }

    private void loadAd() {
        // One specific channel value builds InsertAD2 and every other value builds InsertAD;
        // equals is called on the returned channel, so it must not be null.
        if (PackageUtil.getChannel(MainActivity.this).equals("huawei")) {
            insertADOut2 = new InsertAD2(this, "50812", false);
        } else {
            insertADOut = new InsertAD(this, "50480", false);
        }
    }

    @Override
    protected void loadData() {
        fragmentList = new ArrayList<>();
        // After a recreation the manager has restored the tabs under their tags; those are reused.
        Fragment restoredHome = fragmentManager.findFragmentByTag("0");
        fragmentList.add(restoredHome != null ? restoredHome : new HomeFragment());
        Fragment restoredWord = fragmentManager.findFragmentByTag("1");
        fragmentList.add(restoredWord != null ? restoredWord : new WordFragment());
        // A restored word tab left shown counts as the current one, so showing home hides it.
        if (restoredWord != null && !restoredWord.isHidden()) {
            curPosition = 1;
        }
        // initView is called only once the list holds both tabs, because showFragment indexes into
        // it.
        initView();
    }

    @Override
    protected void initView() {
        // Tab 0 is shown on every start, whatever was visible before.
        radio0.setSelected(true);
        showFragment(0);
        setData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void setData() {

    }

    /**
     * A tab click is ignored when that tab is already current, so no empty transaction is
     * committed and the selection states stay as they are.
     */
    @OnClick({R.id.radio_0, R.id.radio_1, R.id.rl_take_pic})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.radio_0:
                if (curPosition != 0) {
                    showFragment(0);
                    radio0.setSelected(true);
                    radio1.setSelected(false);
                }
                break;
            case R.id.radio_1:
                if (curPosition != 1) {
                    showFragment(1);
                    radio0.setSelected(false);
                    radio1.setSelected(true);
                }
                break;
            case R.id.rl_take_pic:
                // All three permissions are requested together, and onSameThread delivers the
                // report on the calling thread.
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // A permanent denial takes precedence, so the details dialog shows
                                // even if other permissions were granted. If some are denied but
                                // not permanently, nothing happens and the next tap asks again.
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    DetailsDialog.showDetailsDialog(MainActivity.this);
                                } else if (report.areAllPermissionsGranted()) {
                                    ChoseNumPop choseNumPop = new ChoseNumPop(MainActivity.this);
                                    // The value pos picked in the popup is passed to ScanActivity
                                    // under the "data" extra.
                                    choseNumPop.setOnClose(pos -> startActivity(ScanActivity.class, "data", pos));
                                    choseNumPop.showPopupWindow();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing without showing a rationale lets the system prompt
                                // appear again right away.
                                token.continuePermissionRequest();
                            }
                        })
                        .onSameThread()
                        .check();
                break;
        }
    }

    /**
     * Hides the current fragment, then adds the target on first use, tagged with its index, or
     * shows it otherwise, all in one transaction. For example, going from 0 to 1 for the first
     * time hides home, adds word with tag "1" and commits.
     */
    private void showFragment(int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (curPosition != -1) {
            Fragment fragment = fragmentList.get(curPosition);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        curPosition = position;
        Fragment fragment = fragmentList.get(curPosition);
        if (fragment == null) {
            // Returning here leaves the transaction uncommitted, so the hide above is not applied
            // either.
            return;
        }
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_content, fragment, String.valueOf(curPosition));
        } else {
            ft.show(fragment);
        }
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the current tab, found by its tag; this relies on a tab having
        // been shown so that the lookup finds it.
        fragmentManager.findFragmentByTag(String.valueOf(curPosition)).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any message simply clears isExit; the delayed empty message from onBackPressed is the only
     * one sent.
     */
    Handler handlerExit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public void onBackPressed() {
        if (!isExit) {
            isExit = true;
            // When an interstitial of either type is shown instead of the toast, isExit stays true
            // with no timed reset, so the next back press exits.
            if (insertADOut != null && insertADOut.getAdType() == ADUtil.GDT) {
                insertADOut.showGDTAD();
            } else if (insertADOut != null && insertADOut.getAdType() == ADUtil.CSJ) {
                insertADOut.showCSJAd();
            } else if (insertADOut2 != null && insertADOut2.getAdType() == ADUtil.GDT) {
                insertADOut2.showGDTAD();
            } else if (insertADOut2 != null && insertADOut2.getAdType() == ADUtil.CSJ) {
                insertADOut2.showCSJAd();
            } else {
                showShortToast(R.string.again_exit);
                handlerExit.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            super.onBackPressed();
        }
    }
}
