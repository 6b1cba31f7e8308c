/*
 * Service tab: inflates its layout, binds views with ButterKnife and sets the title, then routes
 * taps on its entries by view id. Three entries open AdministrativeLicensingActivity with a kind
 * id and name. Two entries open WebDetailActivity with a title and a URL from DataManager. One
 * entry opens the person or login screen depending on login state, and one asks for confirmation
 * before clearing a cache file. The user icon is refreshed from the same login state on each
 * resume.
 */
package com.valdador.zhengwu.main.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.LoginActivity;
import com.valdador.zhengwu.main.base.PersonActivity;
import com.valdador.zhengwu.main.base.WebDetailActivity;
import com.valdador.zhengwu.main.service.AdministrativeLicensingActivity;
import com.valdador.zhengwu.main.utils.UserManage;
import com.valdador.zhengwu.util.DataManager;
import com.valdador.zhengwu.util.Util;

import java.io.File;

/**
 * 办事服务
 */
public class ServiceFragment extends Fragment {
    TextView tvAppTitle;
    ImageView ivIndexLoginUser;
    WebView webView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // Binding happens before tvAppTitle is used; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        tvAppTitle.setText("办事服务");
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xinzhenxuke:
                // Kind ids travel as strings; the receiving activity reads them under the keys
                // kindId and kindName that goToLicensing sets.
                goToLicensing("01", "行政许可");
                break;
            case R.id.ll_xinzhenqueren:
                goToLicensing("07", "行政确认");
                break;
            case R.id.ll_qita:
                goToLicensing("10", "其他");
                break;
            case R.id.ll_gong_ji_jin:
                goToWeb("公积金查询", DataManager.SERVICE_GONG_JI_JIN_URL);
                break;
            case R.id.ll_quan_wen_jian_suo:
                goToWeb("全文检索", DataManager.SERVICE_SEARCH_ALL_URL);
                break;
            case R.id.ll_app_person:
                // Login state is read at tap time, so a login made since the fragment was created
                // is honored.
                if (UserManage.getLoginState(getContext())) {
                    startActivity(new Intent(getActivity(), PersonActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_app_clear_cache:
                // Deletion runs only from the positive button; the negative button's empty
                // listener just lets the dialog close, which AlertDialog does on any button.
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("确认清除所有缓存吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The path is the cache directory's path string with "http"
                                // appended, and the toast shown depends on Util.deleteFile's
                                // boolean result.
                                if (Util.deleteFile(new File(getActivity().getCacheDir() + "http"))) {
                                    Util.toastMsg("清除缓存成功！");
                                } else {
                                    Util.toastMsg("清除缓存失败！");
                                }
                            }
                        }).create().show();
                break;
        }
    }

    private void goToLicensing(String kindId, String kindName) {
        Intent intent = new Intent(getActivity(), AdministrativeLicensingActivity.class);
        intent.putExtra("kindId", kindId);
        intent.putExtra("kindName", kindName);
        startActivity(intent);
    }

    /**
     * Packs title and url into a Bundle and adds it as extras, so the receiver finds them under
     * these two keys in getExtras().
     */
    private void goToWeb(String title, String url) {
        Intent intent = new Intent(getActivity(), WebDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so the icon matches the current login state after returning
        // from the person or login screen.
        if (UserManage.getLoginState(getContext())) {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_xinf);
        } else {
            ivIndexLoginUser.setImageResource(R.drawable.img_index_user);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so bound views are released once the view is gone; the fragment
        // itself may live on without a view.
        unbinder.unbind();
    }
}
