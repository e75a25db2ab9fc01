/*
 * Holds one member's profile as Gson decodes it from a JSON object with PascalCase keys, such as
 * "MemberGuid" or "ServiceCountMonth", and is reached through LawyerServiceInfo.model. Each
 * property names its key in @SerializedName, so Gson matches on that string rather than on the
 * Kotlin name.
 */
package com.ralvodor.android.kehu.model

import com.google.gson.annotations.SerializedName

/**
 * Value types follow the JSON fields: the counts, level, credit and IsRecommended are Int, Star is
 * Double and Satisfaction is String. Renaming a property leaves parsing unchanged, but editing a
 * key string or a declared type changes what Gson reads.
 */
data class Model (
    @SerializedName("MemberGuid")
    val memberGuid: String,
    @SerializedName("MemberPersonalPic")
    val memberPersonalPic: String,
    @SerializedName("ProfessionalField")
    val professionalField: String,
    @SerializedName("IsRecommended")
    val isRecommended: Int,
    @SerializedName("MemberName")
    val memberName: String,
    @SerializedName("MemberThirdId")
    val memberThirdId: String,
    @SerializedName("MemberSex")
    val memberSex: String,
    @SerializedName("MemberRealName")
    val memberRealName: String,
    @SerializedName("MemberCredit")
    val memberCredit: Int,
    @SerializedName("Star")
    val star: Double,
    @SerializedName("ServiceCount")
    val serviceCount: Int,
    @SerializedName("ServiceCountMonth")
    val serviceCountMonth: Int,
    @SerializedName("MindCount")
    val mindCount: Int,
    @SerializedName("MindCountMonth")
    val mindCountMonth: Int,
    @SerializedName("LawyerLevel")
    val lawyerLevel: Int,
    @SerializedName("LawWorkCompanyName")
    val lawWorkCompanyName: String,
    @SerializedName("LawIndustryNumber")
    val lawIndustryNumber: String,
    @SerializedName("MemberProvince")
    val memberProvince: String,
    @SerializedName("MemberCity")
    val memberCity: String,
    @SerializedName("MemberArea")
    val memberArea: String,
    @SerializedName("Satisfaction")
    val satisfaction: String
)
