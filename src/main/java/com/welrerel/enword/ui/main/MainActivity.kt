/*
 * Hosts a three-page ViewPager of home, study history and my fragments, kept in step with a bottom
 * navigation bar. onCreate builds the fragments, adapter and listeners, loads the price list into
 * App.priceInfo and registers a local broadcast receiver, which onDestroy unregisters before
 * ending the process. onResume and onNewIntent refresh the fragments, and onResume posts an
 * AutoVipCodeChecker and a VipButtonUpdater on the shared handler.
 */
package com.welrerel.enword.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.PriceEntity
import com.welrerel.enword.bean.UserInfoEntity
import com.welrerel.enword.common.MarketPrompt
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.PayManager
import com.welrerel.enword.manager.StudyManager
import com.welrerel.enword.ui.BaseActivity
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.home.HomeFragment
import com.welrerel.enword.ui.my.MyFragment
import com.welrerel.enword.ui.study.StudyHistoryFragment
import com.tools.permissions.library.DOPermissions
import kotlinx.android.synthetic.main.activity_main.*
import lib.logger.core.LogUtils
import kotlin.system.exitProcess

class MainActivity : BaseActivity(),DOPermissions.DOPermissionsCallbacks {
    /**
     * These fields are public so the helper classes in this package can refresh the pages; they
     * stay null until onCreate runs.
     */
    var myFragment: MyFragment? = null
    var homeFragment: HomeFragment? = null

    private var pagerAdapter: MainPagerAdapter? = null
    private var studyHistoryFragment: StudyHistoryFragment? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var receiver: BroadcastReceiver? = null
    private var permissionArrays = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * ACTION_JUMP_HOME moves the pager to index 1, the study history page, and ACTION_UPDATE_USER
     * refreshes the my page.
     */
    fun initBroadcastReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.run {
            addAction("ACTION_JUMP_HOME")
            addAction("ACTION_UPDATE_USER")
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogUtils.d("" + intent?.action)
                when (intent?.action) {
                    "ACTION_JUMP_HOME"-> {
                        home_vp.setCurrentItem(1)
                    }
                    "ACTION_UPDATE_USER"-> {
                        if (myFragment != null) {
                            myFragment!!.refreshUserInfo()
                        }
                    }
                }
            }
        }
        // Only broadcasts sent through LocalBroadcastManager in this process reach this receiver;
        // onDestroy relies on receiver being set here together with the manager.
        localBroadcastManager?.registerReceiver(receiver!!, intentFilter)
    }

    /**
     * The delay is one second, and the runnable touches views, which works because the handler
     * posts to the main thread.
     */
    fun postVipButtonUpdate(activity: MainActivity)
    {
        activity.handler.postDelayed(VipButtonUpdater(activity), 1000)
    }
/**
 * Handler() binds to the looper of the thread that constructs the activity, the main thread, so
 * posted runnables may change views.
 */
private var handler =  Handler()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 shows the market prompt whatever the result code is.
        if (requestCode == 1)
            MarketPrompt.showMarketPrompt(this)
    }
    /**
     * Returns false after opening LoginWXActivity when nobody is logged in, so callers can cancel
     * their own action.
     */
    fun checkLogin(cxt: Context): Boolean {
        if(AccountManager.getInstance().loginState == AccountManager.LoginStateEnum.NOLOGIN)
        {
            startActivity(Intent(cxt, LoginWXActivity::class.java))
            return false
        }
        return true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        homeFragment = HomeFragment()
        myFragment = MyFragment()
        studyHistoryFragment = StudyHistoryFragment()
        img_getvip.setOnClickListener(VipHelpClickListener(this))
        //视图层处理
        val fragments = listOf(
                homeFragment, studyHistoryFragment, myFragment
        ) as List<Fragment>
        // The list order fixes the page indices: 0 is home, 1 is study history and 2 is my, and
        // both listeners rely on this order.
        pagerAdapter = MainPagerAdapter(fragments, supportFragmentManager)
        // A limit of 2 with three pages keeps every page alive while it is off screen.
        home_vp.offscreenPageLimit = 2
        home_vp.setAdapter(pagerAdapter)
        bottomView.itemTextColor = resources.getColorStateList(R.color.bottom_nav_text_color)
        // With a null tint list the icons keep their own colours.
        bottomView.itemIconTintList = null
        bottomView.setOnNavigationItemSelectedListener(BottomNavListener(this))
        home_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Setting selectedItemId runs BottomNavListener again; for example, swiping to page 1
            // while logged out opens the login screen and leaves the item unselected, while the
            // pager stays on page 1.
            override fun onPageSelected(position: Int) {
                when (position) {

                    0 -> {
                        if (homeFragment != null) {
                            homeFragment!!.notifyCourseChanged()
                        }
                        bottomView.selectedItemId = R.id.home_option
                    }
                    1 -> {
                        UMPostUtils.onEvent(this@MainActivity, "bottom_record_click");
                        bottomView.selectedItemId = R.id.study_option
                    }
                    2 -> {
                        bottomView.selectedItemId = R.id.my_option
                    }
                }

            }
        })
        PayManager.getInstance().queryPriceList(this, object : PayManager.QueryCallback {
            override fun querySuccess(json: String) {
                // A null parse result or null data leaves App.priceInfo unchanged, and a query
                // error is ignored.
                val result: PriceEntity? = gson.fromJson(json, PriceEntity::class.java)
                if (result != null && result.data != null) {
                    App.priceInfo = result
                }

            }

            override fun queryError(msg: String) {}
        })
        StudyManager.getInstance().initHistoryList()
        initBroadcastReceiver()
        UMPostUtils.onEvent(this,"fp_show")
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both fields are set together in initBroadcastReceiver, so receiver is non-null whenever
        // the manager is.
        if (localBroadcastManager != null) {
            localBroadcastManager?.unregisterReceiver(receiver!!)
        }
        //强制结束进程
        exitProcess(0)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent whose boolean extra is true reloads the user info; onResume checks the
        // same extra to skip its own refresh.
        if (intent != null && intent.getBooleanExtra("",false))
        {
            try {
                LogUtils.d("")
                if(myFragment!=null){
                    myFragment!!.loadUserInfo(object : StudyManager.QueryCallback{
                        override fun querySuccess(json: String) {
                            var user: UserInfoEntity = App.userInfo
                            LogUtils.d("querySuccess:"+user.isVip)
                            if(homeFragment!=null)
                            {
                                homeFragment!!.notifyAdapterOnUiThread()
                            }
                            if(myFragment!=null){
                                myFragment!!.refreshUserInfo()
                            }
                        }

                        override fun queryError(msg: String) {

                        }
                    })
                }
            }catch (e: java.lang.Exception){}
        }
    }
    override fun onResume() {
        super.onResume()
        // Here intent is still the launch intent, because onNewIntent does not call setIntent.
        if (intent != null && !intent.getBooleanExtra("",false))
        {
            if (homeFragment != null) {
                homeFragment!!.notifyAdapterOnUiThread()
            }
            if(myFragment!=null){
                myFragment!!.refreshUserInfo()
            }
            if(studyHistoryFragment != null)
            {
                studyHistoryFragment!!.refreshList()
            }
        }

        // Each resume posts both runnables again: the code check runs at 500 ms and the button
        // update at 1000 ms.
        handler?.postDelayed(VipButtonUpdater(this), 1000)
        handler.postDelayed(AutoVipCodeChecker(this), 500)
    }
    /**
     * The field is initialised when the activity is constructed, before onCreate, so the price
     * callback can use it.
     */
    var gson: Gson = Gson()


    /**
     * Both permission callbacks are empty, so a grant or a denial changes nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
