/*
 * Shows a list of courses, binding each row's course, Glide-loaded cover and a label that depends
 * on the account's login state. setCourses fills courseList and the parallel videoUrlList, which
 * keep the same order. It does not notify the RecyclerView, so the caller must call
 * notifyDataSetChanged. Tapping a row branches on login state. A VIP gets the player with the
 * whole URL list, another logged-in user gets the player with one URL, and a user who is not
 * logged in gets a toast plus the purchase or login screen.
 */
package com.welrerel.enword.ui.study

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvivel.umlibrary.UMPostUtils
import com.welrerel.enword.App
import com.welrerel.enword.R
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.databinding.ItemCourselistBinding
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.manager.StudyManager
import com.welrerel.enword.ui.LoginWXActivity
import com.welrerel.enword.ui.pay.BuyActivity
import com.welrerel.enword.ui.play.PlayerActivity

class HistoryAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the video URL of every course at the same index as courseList, so position N in one
     * matches position N in the other.
     */
    var videoUrlList = ArrayList<String>()
        private set
    /**
     * Stays null until setCourses is first called. getItemCount then reports 0, so the binding
     * code never reads it while it is null.
     */
    var courseList: ArrayList<CourseDo>? = null
        private set

    /**
     * Builds the URL list from the given list and keeps that list object itself. For example,
     * three courses yield a three-entry videoUrlList at positions 0 to 2.
     */
    fun setCourses(list: ArrayList<CourseDo>) {
        courseList = ArrayList<CourseDo>()
        videoUrlList = ArrayList<String>()
        courseList = list
        for (course in list) {
            videoUrlList.add(course.courseVideoUrl)
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a CourseViewHolder. The call
     * goes to the typed overload below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        onBindViewHolder(holder as CourseViewHolder, position)
    }


    /**
     * Returns 0 both for a null list and for an empty one.
     */
    override fun getItemCount(): Int {
        if (courseList != null) {
            if (courseList!!.size > 0) return courseList!!.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCourseViewHolder(parent)

    }

    fun createCourseViewHolder(parent: ViewGroup): CourseViewHolder {

        // Passing false leaves the row unattached, because RecyclerView adds it to the parent
        // itself.
        val binding = DataBindingUtil.inflate<ItemCourselistBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_courselist,
            parent,
            false
        )
        return CourseViewHolder(binding)
    }

    fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val binding = holder.binding
        binding.course = courseList!![position]
        Glide.with(activity).load(courseList!![position].courseCoverImageUrl).into(binding.cover)
        //是否是VIP会员
        if (AccountManager.getInstance().loginState === AccountManager.LoginStateEnum.VIP) {
            binding.freeTxt.visibility = View.GONE
        } else {
            // Both the text and the colour are set in each branch, because a recycled row would
            // otherwise keep the previous course's label.
            binding.freeTxt.visibility = View.VISIBLE
            if (courseList!![position].isFree) {
                binding.freeTxt.text = "免费"
                binding.freeTxt.setTextColor(Color.parseColor("#3EB37F"))
            } else {
                binding.freeTxt.text = "VIP会员"
                binding.freeTxt.setTextColor(Color.parseColor("#E97423"))
            }
        }
        holder.binding.itemLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks taps on this row until the delayed runnable below turns clicks back on
                // 1000 ms later, so quick repeat taps don't open several screens.
                holder.binding.itemLayout.isClickable = false
                //会员用户
                if (AccountManager.getInstance().loginState === AccountManager.LoginStateEnum.VIP) {
                    // The tapped course is saved to history before the player starts. The player
                    // also gets the full URL list, whose entry at videoindex is this course's URL.
                    StudyManager.getInstance().saveHistory(courseList!![position])
                    val intent = Intent(activity, PlayerActivity::class.java)
                    intent.putExtra("videoindex", position)
                    intent.putExtra("name", courseList!![position].courseName)
                    intent.putExtra("videoUrl", courseList!![position].courseVideoUrl)
                    intent.putStringArrayListExtra("videoUrlList", videoUrlList)
                    activity.startActivity(intent)
                } else if (AccountManager.getInstance().loginState !== AccountManager.LoginStateEnum.NOLOGIN) {
                    // Any logged-in state other than VIP also saves history. The player then
                    // receives only this course's URL and its isFree flag.
                    StudyManager.getInstance().saveHistory(courseList!![position])
                    //非会员用户
                    val intent = Intent(activity, PlayerActivity::class.java)
                    intent.putExtra("isfree", courseList!![position].isFree)
                    intent.putExtra("videoUrl", courseList!![position].courseVideoUrl)
                    activity.startActivity(intent)
                } else {
                    // With no login, App.hasAgreed decides between opening BuyActivity and opening
                    // LoginWXActivity.
                    if (App.hasAgreed) {
                        Toast.makeText(activity, "请购买VIP会员 即可解锁全部视频", Toast.LENGTH_LONG).show()
                        activity.startActivity(Intent(activity, BuyActivity::class.java))
                    } else {
                        Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show()
                        activity.startActivity(Intent(activity, LoginWXActivity::class.java))
                    }
                }
                // Sent after every tap, whichever branch ran.
                UMPostUtils.onEvent(activity, "study_recored_video_click")
                // Handler() without arguments uses the current thread's looper, and click
                // callbacks arrive on the main thread.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        holder.binding.itemLayout.isClickable = true
                    }
                }, 1000)
            }
        })
        // Applies the course binding right away instead of on the next frame, so the row holds its
        // data when it is measured.
        holder.binding.executePendingBindings()
    }


    inner class CourseViewHolder(val binding: ItemCourselistBinding) :
        RecyclerView.ViewHolder(binding.root)

}
