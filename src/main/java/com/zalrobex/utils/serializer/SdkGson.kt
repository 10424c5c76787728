/*
 * Holds the single Gson instance that the settings types use in their toJsonString helpers.
 */
package com.zalrobex.utils.serializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The SDK's one Gson: fields marked with Expose, named and aliased by SerializedName. */
object SdkGson {

    /**
     * JvmField exposes gson as a plain static field, so Java reads SdkGson.gson without a getter;
     * fields lacking Expose are skipped when writing and when reading.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()
}
