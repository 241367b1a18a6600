/*
 * Click listener shared by two HomeFragment actions, chosen by type. Type 0 logs a banner_click
 * event and asks the fragment's presenter to play the banner course. Type 1 reloads the banners
 * and the course list, then redraws the adapter. The fragment is held as Object and cast to
 * HomeFragment in each case, so anything else fails with ClassCastException on click.
 */
package com.welrerel.enword.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivel.umlibrary.UMPostUtils;
import com.welrerel.enword.course.presenter.BannerPresenter;
import com.welrerel.enword.course.view.CoursePresenter;

public final class BannerClickListener implements View.OnClickListener {
    // 0：点击banner；1：刷新列表
    public final int type;
    public final Object fragment;

    public BannerClickListener(int type, Object fragment) {
        this.type  = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UMPostUtils utils = UMPostUtils.INSTANCE;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                FragmentActivity activity = ((HomeFragment) this.fragment).requireActivity();
                utils.onEvent(activity, "banner_click");
                BannerPresenter presenter = HomeFragment.getPresenter((HomeFragment) this.fragment);
                // With a null presenter, playback is skipped, but the event has already been
                // logged.
                if (presenter != null) {
                    FragmentActivity currentActivity = ((HomeFragment) this.fragment).requireActivity();
                    presenter.playBannerCourse(currentActivity);
                }
                return;
            }
            case 1: {
                // Load the banners and the list again, as the fragment did when it started.
                BannerPresenter presenter = HomeFragment.getPresenter((HomeFragment) this.fragment);
                if (presenter != null) {
                    presenter.loadBanner();
                }
                // The presenter is looked up again through the same fragment; a null result skips
                // only the list reload.
                BannerPresenter sameFragmentPresenter = HomeFragment.getPresenter((HomeFragment) this.fragment);
                if (sameFragmentPresenter != null) {
                    sameFragmentPresenter.loadCourseList();
                }
                RecyclerView.Adapter adapter = ((HomeFragment) this.fragment).getCourseAdapter();
                if (adapter != null) {
                    // Redraws every row, since no changed positions are known here.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                throw null;
        }
    }
}
