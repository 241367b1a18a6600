/*
 * AndroidViewModel that sets a private MutableLiveData to a fixed home-screen string as soon as it
 * is constructed.
 */
package com.welrerel.enword.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val textLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        textLiveData.setValue("This is home Fragment")
    }
}
