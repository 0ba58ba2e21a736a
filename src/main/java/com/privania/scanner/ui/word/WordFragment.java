/*
 * Shows the user's header and a list of records of the currently chosen type, with an empty-state
 * view and list ads. The list is built from ImageUtil in initHeaderView and rebuilt on
 * pull-to-refresh or when a type is picked from TypePop. The header is refreshed from the server
 * in loadData, including from onResume when the fragment is visible. The type field starts at 0
 * and is shared by the list query and the WordActivity launch.
 */
package com.privania.scanner.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.InfoListAD;
import com.privania.scanner.ui.ad.ad.ListAdapter;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.ad.vip.VipInfoActivity;
import com.privania.scanner.ui.user.MyActivity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_chose)
    TextView tvChose;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;

    private int type = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.word_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        refreshLayout.setOnRefreshListener(this);
        // Load-more is turned off; loadWord always fetches the full list for the current type.
        refreshLayout.setEnableLoadMore(false);

        loadWord();


        // The VIP icon is only ever made visible here, when the callback's isOpen is true; nothing
        // in this class hides it again.
        new AdSwitchUtil(mContext, "50473", false, (entity, isOpen) -> {
            if (isOpen) {
                imgVip.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden or before the root view exists, so the header is only refreshed for
        // a fragment that is on screen.
        if (isVisible()) {
            if (mRootView != null) loadData(mRootView);
        }
    }

    @Override
    protected void loadData(View rootView) {
        // Without a stored token the header falls back to the logged-out state and no request is
        // made.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            setUserHead(null);
        } else {
            RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext),
                    MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body throws NullPointerException and malformed JSON throws
                        // JsonSyntaxException; both are caught with the read error and only
                        // logged, leaving the header as it was. Status 0 is handled as success,
                        // and any other status shows the server's message.
                        String data = response.body().string();
                        LogUtil.e(data);
                        Type type = new TypeToken<UserInfoEntity>(){}.getType();
                        UserInfoEntity entity = GsonUtil.getInstance().fromJson(data, type);
                        if (entity.getStatus() == 0) {
                            setUserHead(entity);
                        } else {
                            showShortToast(entity.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only shows a toast; the header keeps its previous content.
                    showShortToast(R.string.load_result_fail);
                }
            });
        }
    }

    @Override
    protected void setData() {

    }

    private void loadWord() {
        // Copies the rows for the current type into a new list; the adapter and InfoListAD both
        // receive this same list object.
        List entities = new ArrayList<>(ImageUtil.getInstance().queryImages(type));
        // Each call builds a fresh layout manager, empty view and adapter, so a reload replaces
        // the previous adapter instead of updating it.
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setNestedScrollingEnabled(false);
        View view_empty = View.inflate(mContext, R.layout.view_empty, null);
        ImageView imgEmpty = view_empty.findViewById(R.id.img_empty);
        Glide.with(this).load(R.mipmap.empty_word).into(imgEmpty);
        TextView tvEmpty = view_empty.findViewById(R.id.tv_empty);
        tvEmpty.setText("最近还没有查看、扫描和修改过的文档");
        ListAdapter adapter = new ListAdapter(getActivity(), entities, false);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(view_empty);

        // Receives the list, its size and the RecyclerView, and is created anew on every reload.
        new InfoListAD(getActivity(), "50483", entities.size(), entities, recyclerView);
    }

    /**
     * 填充用户信息
     *
     * @param entity 用户信息
     */
    private void setUserHead(UserInfoEntity entity) {
        // A null entity stands for the logged-out state: a login prompt and the default avatar.
        if (entity == null) {
            tvUserName.setText("登录/注册");
            Glide.with(this).load(R.mipmap.ic_default_vip).into(imgUserHead);
            return;
        }
        // An empty name falls back to a fixed prefix plus the uid, so user 42 with no name shows
        // that prefix followed by 42.
        if (isEmpty(entity.getName())) {
            tvUserName.setText("用户" + entity.getUid());
        } else {
            tvUserName.setText(entity.getName());
        }
        if (isEmpty(entity.getUserpic())) {
            Glide.with(this)
                    .load(R.mipmap.default_head_f)
                    .into(imgUserHead);
        } else {
            // A remote avatar URL uses the default head image both while loading and if loading
            // fails.
            Glide.with(this)
                    .load(entity.getUserpic())
                    .placeholder(R.mipmap.default_head_f)
                    .error(R.mipmap.default_head_f)
                    .into(imgUserHead);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Finishing first works because loadWord reads the rows on this thread and rebuilds the
        // list before returning.
        refreshLayout.finishRefresh();
        loadWord();
    }

    @OnClick({R.id.img_user_head, R.id.tv_user_name, R.id.img_vip, R.id.tv_chose, R.id.tv_file_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_user_head:
            case R.id.tv_user_name:
                startActivity(MyActivity.class);
                break;
            case R.id.img_vip:
                startActivity(VipInfoActivity.class);
                break;
            case R.id.tv_chose:
                // WordActivity receives the current type under the key id.
                startActivity(WordActivity.class, "id", type);
                break;
            case R.id.tv_file_name:
                TypePop typePop = new TypePop(mContext);
                // The lambda's type parameter shadows the field, hence this.type; the chosen value
                // also changes what later tv_chose clicks pass on.
                typePop.setOnClose(type -> {
                    this.type = type;
                    loadWord();
                });
                typePop.showPopupWindow(llHead);
                break;
        }
    }
}
