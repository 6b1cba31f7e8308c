/*
 * Shows one licensing item under a fixed title by copying its fields into text views. The item
 * arrives as the Serializable "bean" extra that AdministrativeLicensingActivity.startSub sends.
 */
package com.valdador.zhengwu.main.service;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.main.base.MainFragmentActivity;
import com.valdador.zhengwu.main.service.model.AdministrativeLicensModel;

/**
 * 许可详情
 **/
public class LicenceInfoActivity extends MainFragmentActivity {

    TextView tvAppTitle, tvInfoTitle, tvRightType, tvRiOrgName,
            tvAreaName, tvSsName, tvSetContent, tvQlShortName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licence_info);
        // Bound views must exist before initView fills them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        tvAppTitle.setText("行政许可");
        // A missing extras bundle, a wrong type or a null bean throws inside this block. The error
        // is logged and the detail fields stay empty.
        try {
            AdministrativeLicensModel.RetlistBean.ChildrenBean bean = (AdministrativeLicensModel.RetlistBean.ChildrenBean)
                    this.getIntent().getExtras().getSerializable("bean");
            setView(bean);
        } catch (Exception e) {
            Log.e("children", "msg>>>>" + e.getMessage());
        }
    }

    /**
     * Requires a non-null bean; each getter's value goes straight into one text view.
     */
    private void setView(AdministrativeLicensModel.RetlistBean.ChildrenBean bean) {
        tvInfoTitle.setText(bean.getQlName());// 标题
        tvRightType.setText(bean.getQlKindName());
        tvRiOrgName.setText(bean.getOrgShortName());// 实施机构
        tvAreaName.setText(bean.getDeptAreaName()); // 区划
        tvSsName.setText(bean.getQlDepstateName());// 审批状态
        tvSetContent.setText(bean.getQlByLaw()); // 法定依据
        tvQlShortName.setText(bean.getOrgShortName());// 监督机构

    }

    /**
     * Called by the view binding for the back button; it closes the screen.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_app_back:
                finish();
                break;
        }
    }

}
