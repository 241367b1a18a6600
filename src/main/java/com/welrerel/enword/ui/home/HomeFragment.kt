/*
 * Home screen fragment that lists courses and shows an image banner above them. onCreateView binds
 * the views and click listeners. onActivityCreated then creates a BannerPresenter, attaches a
 * CourseAdapter to the RecyclerView and asks the presenter to load courses and banners. The
 * presenter replies through CourseView callbacks, and each callback posts its view changes to the
 * UI thread. The banner runs in one of two modes, flagged by isRecommend. The mode decides which
 * selected page reveals imageView after a delay, and which presenter method a page click calls.
 */
package com.welrerel.enword.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.R
import com.welrerel.enword.bean.BannerDo
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.common.DensityUtils
import com.welrerel.enword.course.presenter.BannerPresenter
import com.welrerel.enword.course.view.CoursePresenter
import com.welrerel.enword.course.view.CourseView
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.ui.study.CourseAdapter
import com.to.aboomy.banner.Banner
import com.to.aboomy.banner.IndicatorView
import com.to.aboomy.banner.ScaleInTransformer
import com.to.aboomy.banner.HolderCreator

/**
 * 首页课程列表
 */
class HomeFragment : Fragment(), CourseView {
    /**
     * Fixed first page of the two-page banner built by showBannerCourse, which puts the course
     * cover at index 1.
     */
    val imageUrl: String =
        "https://cdn.example/upload/20210121/233058b394e643f392683d01bfac2290.png"
    /**
     * Index of the last banner whose bannerActionType is "EVERYDAY_API". In recommend mode,
     * selecting this page shows imageView. If no banner matches, it keeps its previous value,
     * which is 0 at first.
     */
    var currentPosition = 0

    /**
     * Bound to the Looper of the thread that constructs the fragment. It runs the delayed
     * BannerVisibilityTask posts.
     */
    val handler = Handler()

    /**
     * Declared as CoursePresenter but set to a BannerPresenter in onActivityCreated, so every use
     * casts it back. It is null until then.
     */
    private var presenter: CoursePresenter? = null
    private var cache: HashMap<*,*>? = null

    /**
     * True after showBanners and false after showBannerCourse. It selects the page-selection and
     * click behaviour of the banner.
     */
    var isRecommend = false

    /**
     * Retry area: showLoadError makes it visible and showCourseJson hides it.
     */
    var layout: LinearLayout? = null
        private set
    private var actionButton: Button? = null
    private var recyclerView: RecyclerView? = null
    private var constraintLayout: ConstraintLayout? = null
    var imageView: ImageView? = null
        private set

    var titleView: TextView? = null
        private set
    private var banner: Banner? = null
    var courseAdapter: CourseAdapter? = null
        private set


    override fun onCourseListLoaded() {
        // Presenter callbacks may arrive off the main thread, so adapter updates are moved to the
        // UI thread; once the fragment is detached there is no activity and nothing is updated.
        activity?.runOnUiThread {
            courseAdapter?.setCourseList(CourseHolder.courseList)
            courseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Calls the adapter directly with no thread switch, so the caller must already be on the UI
     * thread.
     */
    fun notifyCourseChanged() {
        courseAdapter?.notifyDataSetChanged()
    }

    /**
     * The isAdded check stops requireActivity from throwing once the fragment is detached.
     */
    fun notifyAdapterOnUiThread() {
        if (isAdded) {
            requireActivity().runOnUiThread { courseAdapter?.notifyDataSetChanged() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created before either load starts, so a presenter callback always finds
        // courseAdapter set.
        presenter = BannerPresenter(this, requireContext())
        courseAdapter =
            CourseAdapter(requireActivity(), presenter as BannerPresenter)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = courseAdapter
        (presenter as BannerPresenter?)?.loadCourseList()
        (presenter as BannerPresenter?)?.loadBanner()
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        recyclerView = root.findViewById(R.id.course_list_recycler_view)
        titleView = root.findViewById(R.id.title)
        imageView = root.findViewById(R.id.vip_help)
        constraintLayout = root.findViewById(R.id.container)
        actionButton = root.findViewById(R.id.request_load)
        layout = root.findViewById(R.id.load_action_layout)
        // The container and the retry button share BannerClickListener and are told apart by type
        // 0 and 1.
        constraintLayout?.setOnClickListener(BannerClickListener(0, this))
        actionButton?.setOnClickListener(BannerClickListener(1, this))
        banner = root.findViewById(R.id.banner_view)
        return root
    }

    override fun showCourseJson(json: String) {
        activity?.runOnUiThread { layout?.setVisibility(View.GONE) }
    }

    override fun showLoadError() {
        activity?.runOnUiThread { layout?.setVisibility(View.VISIBLE) }
    }

    override fun showBannerCourse(courseDo: CourseDo) {
        activity?.runOnUiThread {
            val list = ArrayList<String>()
            // The list is [imageUrl, cover], so the page at position 1 is the course cover, which
            // matches the position == 1 check in onPageSelected.
            list.add(imageUrl)
            list.add(courseDo.getCourseCoverImageUrl())
            isRecommend = false
            setBannerPages(list)
            titleView?.setText(courseDo.courseName)
        }
    }

    override fun showBanners(bannerList: List<BannerDo>) {
        // 显示 Banner 信息
        activity?.runOnUiThread {
            val list = ArrayList<String>()
            var i = 0
            for (bd in bannerList) {
                // i always equals the list size here, so the insert appends. For example, with
                // three banners where only the second is EVERYDAY_API, currentPosition becomes 1.
                list.add(i, bd.bannerImageUrl)
                if (bd.bannerActionType == "EVERYDAY_API") {
                    currentPosition = i
                }
                i++
            }
            isRecommend = true
            setBannerPages(list)
        }
    }

    private fun setBannerPages(lists: ArrayList<String>) {
        // Each call rebuilds the indicator, the holder creator, the 10 dp margins and the
        // transformer, and then replaces the pages.
        banner?.setIndicator(IndicatorView(activity)
            .setIndicatorColor(Color.DKGRAY)
            .setIndicatorSelectorColor(Color.WHITE))
            ?.setHolderCreator(BannerImageCreator())
            ?.setPageMargin(
                DensityUtils.dp2px(activity, 10.0),
                DensityUtils.dp2px(activity, 10.0)
            )
            ?.setPageTransformer(true, ScaleInTransformer())
            ?.setPages(lists)
        // The banner keeps one page listener: each call replaces the one set before.
        banner?.setOuterPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(position: Int) {
                if (!isRecommend) {
                    if (position == 1) {
                        // After a 500 ms delay imageView is shown; leaving that page hides it
                        // again and drops a task still pending.
                        handler.postDelayed(BannerVisibilityTask(0, this@HomeFragment), 500)
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        imageView?.setVisibility(View.GONE)
                    }
                } else if (isRecommend) {
                    // In recommend mode, the page that reveals imageView is the EVERYDAY_API
                    // banner index recorded by showBanners.
                    if (position == currentPosition) {
                        handler.postDelayed(BannerVisibilityTask(1, this@HomeFragment), 500)
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        imageView?.setVisibility(View.GONE)
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        /**
         * Lets JVM callers reach the presenter as a BannerPresenter; it returns null before
         * onActivityCreated.
         */
        @JvmStatic
        fun getPresenter(fragment: HomeFragment): BannerPresenter? = fragment.presenter as BannerPresenter?
    }

    /**
     * Builds each banner page as a FIT_XY ImageView that Glide fills from that page's URL string.
     */
    inner class BannerImageCreator : HolderCreator {
        override fun createView(context: Context, position: Int, banner: Any): View {
            val image = ImageView(context)
            image.setScaleType(ImageView.ScaleType.FIT_XY)
            com.bumptech.glide.Glide.with(image).asDrawable().load(banner).into(image)
            image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A click calls onBannerClick with the page position in recommend mode and
                    // playBannerCourse otherwise, and then records a "banner_click" event.
                    if (isRecommend) {
                        (presenter as BannerPresenter?)?.onBannerClick(requireActivity(), position)
                    } else {
                        (presenter as BannerPresenter?)?.playBannerCourse(requireActivity())
                    }
                    UMPostUtils.onEvent(activity!!, "banner_click")
                }
            })
            return image
        }
    }
}
