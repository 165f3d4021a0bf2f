package com.fovelas.enhancedadapter;

/**
 * The library binds no layouts of its own, so its mapper answers null like the base adapters' one.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
