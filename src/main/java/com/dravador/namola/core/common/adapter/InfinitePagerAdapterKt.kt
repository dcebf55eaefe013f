/*
 * Gives a ViewPager2 a composite page transformer that spaces pages with a 40-pixel margin and
 * then applies a fade transformer.
 */
@file:JvmName("InfinitePagerAdapterKt")

package com.dravador.namola.core.common.adapter

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import unnamed.FadePageTransformer

fun ViewPager2.setPageTransformer() {
    this.setPageTransformer(CompositePageTransformer().also { composite ->
        composite.addTransformer(MarginPageTransformer(40))
        composite.addTransformer(FadePageTransformer())
    })
}
