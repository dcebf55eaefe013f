/*
 * Holds a place's name and address text as observable LiveData, plus a change flag; clearValues
 * resets both texts to empty strings and leaves the flag untouched.
 */
package com.dravador.namola.features.places

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PlacesViewModel @Inject constructor() : ViewModel() {

    val placeName = MutableLiveData<String>()
    val placeAddress = MutableLiveData<String>()
    var placeChanged = MutableLiveData<Boolean>()

    fun clearValues(){
        placeName.value = ""
        placeAddress.value = ""
    }
}
