package com.zalrobex.utils.serializer

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import f.e.f.x.a
import f.e.f.x.c
import java.lang.reflect.Field

/** The SDK's one Gson: fields marked with [a], named and aliased by [c]. */
object SdkGson {

    @JvmField
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(object : FieldNamingStrategy {
            override fun translateName(f: Field): String = f.getAnnotation(c::class.java)?.value ?: f.name

            override fun alternateNames(f: Field): List<String> =
                f.getAnnotation(c::class.java)?.alternate?.toList() ?: emptyList()
        })
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(a::class.java) == null

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        })
        .create()
}
