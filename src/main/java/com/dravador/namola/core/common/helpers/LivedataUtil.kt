package com.dravador.namola.core.common.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// Forwards every value of this LiveData to the given mediator.
fun <T> LiveData<T>.bindObserver(observer: MediatorLiveData<T>) {
    // postValue can be called from any thread. Values posted before the main thread runs collapse
    // into the last one.
    observer.addSource(this, Observer<T> { observer.postValue(it) })

}

fun <T> LiveData<T>.mutate(): MutableLiveData<T> {
    // This throws ClassCastException if the instance is not a MutableLiveData.
    return this as MutableLiveData<T>
}
