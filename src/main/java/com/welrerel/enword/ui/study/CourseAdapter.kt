/*
 * setCourseList replaces the rows and builds a list of video URLs in the same order, so a row's
 * position is also its index in that playlist. Binding reads the login state once to pick the
 * badge, and the tap reads it again, so the route follows the state at the moment of the click.
 * Only taps that get past the login check record history through the presenter and open
 * PlayerActivity.
 */
package com.welrerel.enword.ui.study

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.bean.CourseListEntity
import com.welrerel.enword.course.presenter.BannerPresenter
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.pay.BuyActivity
import com.welrerel.enword.ui.play.PlayerActivity

/**
 * The home tab's course rows. A tap plays the course, or asks to log in or to buy, as
 * HistoryAdapter routes it; a played course goes into the history through the presenter.
 */
class CourseAdapter(val activity: FragmentActivity, val presenter: BannerPresenter) :
    RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {
    private var courses: List<CourseDo> = ArrayList()
    /**
     * This is a parallel list: its entry i is the URL of courses[i]. It is handed whole to
     * PlayerActivity for VIP users.
     */
    private var videoUrlList = ArrayList<String>()

    fun setCourseList(list: CourseListEntity) {
        courses = list.dataList.data
        // The URLs are mapped in row order, so the position used as "videoindex" below picks the
        // tapped course.
        videoUrlList = ArrayList(courses.map { it.courseVideoUrl })
    }

    override fun getItemCount() = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CourseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
    )

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]
        holder.name.text = course.courseName
        Glide.with(activity).load(course.courseCoverImageUrl).into(holder.cover)
        //是否是VIP会员
        if (AccountManager.getInstance().loginState === AccountManager.LoginStateEnum.VIP) {
            holder.freeTxt.visibility = View.GONE
        } else {
            holder.freeTxt.visibility = View.VISIBLE
            holder.freeTxt.text = if (course.isFree) "免费" else "VIP会员"
            holder.freeTxt.setTextColor(Color.parseColor(if (course.isFree) "#3EB37F" else "#E97423"))
        }
        holder.itemView.setOnClickListener {
            val loginState = AccountManager.getInstance().loginState
            if (loginState === AccountManager.LoginStateEnum.NOLOGIN) {
                // A user who is not logged in goes to the buy screen when App.hasAgreed is set,
                // and to the login screen otherwise. Either way, nothing is played or recorded.
                if (App.hasAgreed) {
                    Toast.makeText(activity, "请购买VIP会员 即可解锁全部视频", Toast.LENGTH_LONG).show()
                    activity.startActivity(Intent(activity, BuyActivity::class.java))
                } else {
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show()
                    activity.startActivity(Intent(activity, LoginWXActivity::class.java))
                }
                return@setOnClickListener
            }
            // History is recorded before the player opens and whether or not the course is free. A
            // non-VIP tap on a VIP course is still recorded, and then PlayerActivity sends that
            // user to the buy screen.
            presenter.recordHistory(course)
            val intent = Intent(activity, PlayerActivity::class.java)
            intent.putExtra("videoUrl", course.courseVideoUrl)
            // VIP users get the whole playlist from this row with no "isfree", so the player's
            // default plays it; tapping row 2 starts at URL 2. Everyone else gets this single URL
            // together with its free flag.
            if (loginState === AccountManager.LoginStateEnum.VIP) {
                intent.putExtra("videoindex", position)
                intent.putExtra("name", course.courseName)
                intent.putStringArrayListExtra("videoUrlList", videoUrlList)
            } else {
                intent.putExtra("isfree", course.isFree)
            }
            activity.startActivity(intent)
        }
    }

    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val name: TextView = view.findViewById(R.id.course_name)
        val freeTxt: TextView = view.findViewById(R.id.free_txt)
    }
}
