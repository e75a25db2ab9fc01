/*
 * Gson-mapped payload pairing one Model with a string list.
 */
package com.ralvodor.android.kehu.model

import com.google.gson.annotations.SerializedName

data class LawyerServiceInfo (
    @SerializedName("model")
    val model: Model,
    @SerializedName("list")
    val list: List<String>
)
