/*
 * Runs the four-tab main screen, where the index, info-public, interact and service tabs swap
 * fragments in the fl_main container and restyle the bottom bar. onCreate sets the application on
 * AddressManager and starts an update check. It then runs a splash thread that shows the loading
 * dialog and, after three seconds, posts to the handler to hide imageView and stop the dialog,
 * before selecting the first tab. Tab fragments are created on first click, kept in fields, and
 * hidden or shown rather than replaced, with mContent tracking the one on screen. The back key
 * needs two presses within two seconds to exit.
 */
package com.valdador.zhengwu.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdador.zhengwu.R;
import com.valdador.zhengwu.loading.DialogLoading;
import com.valdador.zhengwu.main.base.fragment.IndexFragment;
import com.valdador.zhengwu.main.base.fragment.InfopublicFragment;
import com.valdador.zhengwu.main.base.fragment.InteractFragment;
import com.valdador.zhengwu.main.base.fragment.ServiceFragment;
import com.valdador.zhengwu.main.utils.UpdateManager;
import com.valdador.zhengwu.theApp.AddressManager;
import com.valdador.zhengwu.util.Util;

public class MainActivity extends MainFragmentActivity {

    LinearLayout llIndexMain;
    LinearLayout llIndexInfoPublic;
    LinearLayout llIndexInteract;
    LinearLayout llIndexService;
    ImageView ivIndexMain;
    TextView tvIndexMain;
    ImageView ivIndexInfoPublic;
    TextView tvIndexInfoPublic;
    ImageView ivIndexInteract;
    TextView tvIndexInteract;
    ImageView ivIndexService;
    TextView tvIndexService;
    ImageView imageView;

    //fragment主控件
    Fragment fragment_index;
    Fragment fragment_service;
    Fragment fragment_interact;
    Fragment fragment_infopublic;

    //当前fragment
    Fragment mContent;
    FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Time of the last back press that showed the exit hint. At 0 the difference is always over
     * 2000 ms, so the first press only shows the hint.
     */
    private long exitTime = 0;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may touch views for messages posted from worker threads.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what) {
                // Sent by the splash and closeDialog threads: hides imageView and dismisses the
                // loading dialog.
                case 291:
                    imageView.setVisibility(View.GONE);
                    DialogLoading.StopLodingDialog();
                    break;
                case 273:
                    imageView.setVisibility(View.GONE);
                    DialogLoading.StartLodingDialog(MainActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs the update check again, with a new UpdateManager, once the install-permission
        // request returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == UpdateManager.REQUEST_INSTALL_PERMISSION) {
            UpdateManager updateManager = new UpdateManager(this);
            updateManager.checkUpdate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AddressManager.setApplication(getApplication());
        AddressManager addressManager = new AddressManager(MainActivity.this);
        UpdateManager updateManager = new UpdateManager(this);
        updateManager.checkUpdate();
        // Returns at once; the splash image and dialog are cleared later through the handler.
        showSplash();

        // The first tab is styled and the index fragment created directly, since mContent is still
        // null and nothing is showing.
        changeTabState(1);
        fragment_index = new IndexFragment();
        changeFragment(R.id.fl_main, fragment_index);

    }

    private void showSplash() {
        try {
            new Thread() {
                public void run() {
                    try {
                        DialogLoading.StartLodingDialog(MainActivity.this);
                        // The worker waits 3000 ms, then posts 291 so the view change runs on the
                        // main thread.
                        sleep(3000);
                        handler.sendEmptyMessage(291);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closeDialog() {
        try {
            new Thread() {
                public void run() {
                    try {
                        // Waits 4000 ms, starts the dialog, then posts 291, which hides imageView
                        // and stops the dialog on the main thread.
                        sleep(4000);
                        DialogLoading.StartLodingDialog(MainActivity.this);
                        handler.sendEmptyMessage(291);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fragment跳转
     * @param containerViewId   替换容器id
     * @param fragment  替换fragment
     */
    public void changeFragment(int containerViewId,Fragment fragment){
        //不重复加载相同fragment
        if (fragment.equals(mContent)){
            // Clicking the tab already on screen does nothing. On the first call mContent is null,
            // equals returns false and the transaction proceeds.
            return ;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A fragment that is already added is only shown below; adding it again under the same tag
        // would stack a second copy in the container.
        if (fragment.isAdded()){
            //处理不能重复添加相同的tag问题
            //不能重复添加相同的tag会出现overlapping fragments
        }else {
            // The tag is the fragment's class name, so each tab type has one tag.
            ft.add(containerViewId,fragment,fragment.getClass().getName());
        }

        // The previous fragment is hidden, not removed, so it keeps its state for the next visit.
        if (mContent != null){
            if (mContent.isVisible()){
                ft.hide(mContent);
            }
        }
        // Example: going index, then interact, then index again skips the add for index, shows the
        // hidden index, and hides interact.
        if (fragment.isHidden()){
            ft.show(fragment);
        }
        mContent = fragment;

        // commit schedules the transaction on the main thread rather than running it at once.
        ft.commit();

    }

    /**
     * Each branch restyles the bar first, creates its fragment on first use, and reuses the stored
     * instance after that.
     */
    public void onViewClicked(View view) {
        FragmentTransaction ft=fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.ll_index_main:
                changeTabState(1);
                if (fragment_index==null){
                    fragment_index=new IndexFragment();
                }
                changeFragment(R.id.fl_main,fragment_index);
                break;
            case R.id.ll_index_infoPublic:
                changeTabState(2);
                if (fragment_infopublic==null){
                    fragment_infopublic=new InfopublicFragment();
                }
                changeFragment(R.id.fl_main,fragment_infopublic);
                break;
            case R.id.ll_index_interact:
                changeTabState(3);
                if (fragment_interact==null){
                    fragment_interact=new InteractFragment();
                }
                changeFragment(R.id.fl_main,fragment_interact);
                break;
            case R.id.ll_index_service:
                changeTabState(4);
                if (fragment_service==null){
                    fragment_service=new ServiceFragment();
                }
                changeFragment(R.id.fl_main,fragment_service);
                break;
        }
    }

    /**
     * 修改底部导航栏的显示状态
     * @param index 显示序号
     */
    private void changeTabState(int index){
        // Indexes 1 to 4 follow the tab order index, info-public, interact, service. The chosen
        // tab gets its _sel icon and zhengwu_red text, the rest get _nor and zhengwu_normal, and
        // any other value leaves the bar as it is.
        switch (index){
            case 1 :
                ivIndexMain.setImageResource(R.drawable.shouye_sel);
                tvIndexMain.setTextColor(getResources().getColor(R.color.zhengwu_red));
                ivIndexInfoPublic.setImageResource(R.drawable.gongkai_nor);
                tvIndexInfoPublic.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInteract.setImageResource(R.drawable.hudong_nor);
                tvIndexInteract.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexService.setImageResource(R.drawable.banshizhinan_nor);
                tvIndexService.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                break;
            case 2 :
                ivIndexMain.setImageResource(R.drawable.shouye_nor);
                tvIndexMain.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInfoPublic.setImageResource(R.drawable.gongkai_sel);
                tvIndexInfoPublic.setTextColor(getResources().getColor(R.color.zhengwu_red));
                ivIndexInteract.setImageResource(R.drawable.hudong_nor);
                tvIndexInteract.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexService.setImageResource(R.drawable.banshizhinan_nor);
                tvIndexService.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                break;
            case 3 :
                ivIndexMain.setImageResource(R.drawable.shouye_nor);
                tvIndexMain.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInfoPublic.setImageResource(R.drawable.gongkai_nor);
                tvIndexInfoPublic.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInteract.setImageResource(R.drawable.hudong_sel);
                tvIndexInteract.setTextColor(getResources().getColor(R.color.zhengwu_red));
                ivIndexService.setImageResource(R.drawable.banshizhinan_nor);
                tvIndexService.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                break;
            case 4 :
                ivIndexMain.setImageResource(R.drawable.shouye_nor);
                tvIndexMain.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInfoPublic.setImageResource(R.drawable.gongkai_nor);
                tvIndexInfoPublic.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexInteract.setImageResource(R.drawable.hudong_nor);
                tvIndexInteract.setTextColor(getResources().getColor(R.color.zhengwu_normal));
                ivIndexService.setImageResource(R.drawable.banshizhinan_sel);
                tvIndexService.setTextColor(getResources().getColor(R.color.zhengwu_red));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // super is not called for the back key, so the default back handling is skipped and
            // exit alone decides.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at 10000 ms with exitTime 0 shows the hint and sets exitTime to 10000.
        // A press at 11500 (difference 1500) exits, while a press at 13000 (difference 3000) shows
        // the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Util.toastMsg("再按一次退出《无锡政务发布》");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process right after finishing the activity.
            System.exit(0);
        }
    }
}
