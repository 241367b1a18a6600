/*
 * Shows the study history held in CourseHolder.courses through a HistoryAdapter, with an
 * empty-state text and a clear button. onCreateView builds the views and an empty adapter.
 * setUserVisibleHint loads the shared list each time the fragment becomes visible. Clearing asks
 * for confirmation, then deletes the user's "historylist" records on an IO thread and empties the
 * in-memory list and the adapter on the main thread. Every list change is followed by
 * notifyDataSetChanged and updateEmptyView.
 */
package com.welrerel.enword.ui.study

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvivel.umlibrary.UMPostUtils
import com.google.gson.Gson
import com.welrerel.enword.App
import com.welrerel.enword.CourseHolder
import com.welrerel.enword.R
import com.welrerel.enword.bean.CourseDo
import com.welrerel.enword.db.dao.JsonDataDao
import com.welrerel.enword.db.database.PicturebookDatabase
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StudyHistoryFragment : Fragment() {
    /**
     * Created in onCreateView and null before then, so every use goes through a safe call.
     */
    var adapter: HistoryAdapter? = null
        private set
    private var recyclerView: RecyclerView? = null
    private val gson = Gson()
    private var clearButton: TextView? = null
    private var emptyView: TextView? = null

    /**
     * Does nothing until the adapter exists. After that, the empty view is visible only when the
     * adapter has zero rows.
     */
    private fun updateEmptyView() {
        val adapter = adapter ?: return
        if (adapter.itemCount > 0) {
            emptyView?.visibility = View.GONE
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when the fragment is not attached. Otherwise it redraws from the list the
     * adapter already holds and does not reload CourseHolder.
     */
    fun refreshList() {
        if (!isAdded) return
        adapter?.notifyDataSetChanged()
        updateEmptyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_study_history, container, false)
        clearButton = rootView.findViewById(R.id.deletelist)
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        emptyView = rootView.findViewById(R.id.empty_view)
        clearButton?.setOnClickListener {
            // No dialog appears when the shared list is null or empty.
            if (CourseHolder.courses == null || !(CourseHolder.courses!!.size > 0)) return@setOnClickListener
            val builder = MaterialDialog.Builder(requireActivity())
            builder.title("确认删除")
                .positiveColor(Color.parseColor("#3EB37F"))
                .positiveText("确认")
                .negativeText("取消")
                .cancelable(false)
                .negativeColor(Color.parseColor("#3EB37F"))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    // Runs only from the positive button. cancelable(false) keeps back presses and
                    // outside taps from closing the dialog.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        val dao: JsonDataDao =
                            PicturebookDatabase.getDatabase(App.appContext).JsonDao()
                        // Deletes records of type "historylist" for the current user id. The work
                        // runs on the IO scheduler and reports back on the main thread, where
                        // views may be touched.
                        dao.delJsonByType(
                            "historylist",
                            App.userInfo.data.userId
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : CompletableObserver {
                                override fun onSubscribe(d: Disposable) {}
                                // Empties the shared list in place, so every holder of
                                // CourseHolder.courses sees it empty. The adapter then gets a
                                // separate new empty list.
                                override fun onComplete() {
                                    CourseHolder.courses!!.clear()
                                    adapter?.setCourses(ArrayList<CourseDo>())
                                    adapter?.notifyDataSetChanged()
                                    updateEmptyView()
                                    Toast.makeText(requireActivity(), "清除成功！", Toast.LENGTH_LONG).show()
                                }

                                // When the delete fails, the list and the screen stay unchanged.
                                override fun onError(e: Throwable) {}
                            })
                    }
                })
            builder.show()
        }
        // The adapter starts with no courses, so the list shows nothing until setUserVisibleHint
        // supplies data.
        adapter = HistoryAdapter(requireActivity())
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
        }
        recyclerView?.adapter = adapter
        return rootView
    }

    /**
     * Each time the fragment is reported visible, the adapter is reloaded from
     * CourseHolder.courses and the empty view is updated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // When there is more than one entry, reversed() gives the adapter a new list, so [A,
            // B, C] shows as C, B, A while the shared list keeps its order.
            if (CourseHolder.courses != null && CourseHolder.courses!!.size > 1) {
                adapter?.setCourses(CourseHolder.courses!!.reversed() as ArrayList<CourseDo>)
            } else {
                adapter?.setCourses(CourseHolder.courses!!)
            }
            adapter?.notifyDataSetChanged()
            updateEmptyView()
            UMPostUtils.onEvent(requireActivity(), "study_recored_show")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
