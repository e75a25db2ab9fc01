/*
 * Plain data holder for one recommended lawyer. It has twenty-one private fields, a no-argument
 * constructor, a seven-argument constructor, getters and setters for ten of the fields, and a
 * toString that prints all of them. The other eleven fields have no accessor in this class and
 * appear only in toString.
 */
package com.ralvodor.android.kehu.database.entry;

/**
 *
 * *******************************
 * 推荐律师列表
 * *******************************
 */
public class RecommendLawyersBean
{

  /**
   * String fields print inside single quotes and int fields print bare, so a null string shows as
   * 'null' and an unset int shows as 0. For example, MemberGuid null and IsRecommended unset give
   * MemberGuid='null' and IsRecommended=0.
   */
  @Override
  public String toString()
  {
    return "RecommendLawyersBean{" +
        "MemberGuid='" + MemberGuid + '\'' +
        ", MemberPersonalPic='" + MemberPersonalPic + '\'' +
        ", ProfessionalField='" + ProfessionalField + '\'' +
        ", IsRecommended=" + IsRecommended +
        ", MemberName='" + MemberName + '\'' +
        ", MemberThirdId='" + MemberThirdId + '\'' +
        ", MemberSex='" + MemberSex + '\'' +
        ", MemberRealName='" + MemberRealName + '\'' +
        ", MemberCredit=" + MemberCredit +
        ", Star='" + Star + '\'' +
        ", ServiceCount='" + ServiceCount + '\'' +
        ", ServiceCountMonth=" + ServiceCountMonth +
        ", MindCount='" + MindCount + '\'' +
        ", MindCountMonth=" + MindCountMonth +
        ", LawyerLevel=" + LawyerLevel +
        ", LawWorkCompanyName='" + LawWorkCompanyName + '\'' +
        ", LawIndustryNumber='" + LawIndustryNumber + '\'' +
        ", MemberProvince='" + MemberProvince + '\'' +
        ", MemberCity='" + MemberCity + '\'' +
        ", MemberArea='" + MemberArea + '\'' +
        ", Satisfaction='" + Satisfaction + '\'' +
        '}';
  }

  /**
   * Field names start with a capital letter and are used as they stand. Strings default to null
   * and ints default to 0 until assigned.
   */
  private String MemberGuid;
  private String MemberPersonalPic;
  private String ProfessionalField;
  private int    IsRecommended;
  private String MemberName;
  private String MemberThirdId;
  private String MemberSex;
  private String MemberRealName;
  private int    MemberCredit;
  private String Star;
  private String ServiceCount;
  private int    ServiceCountMonth;
  private String MindCount;
  private int    MindCountMonth;
  private int    LawyerLevel;
  private String LawWorkCompanyName;
  private String LawIndustryNumber;
  private String MemberProvince;
  private String MemberCity;
  private String MemberArea;
  private String Satisfaction;

  /**
   * Sets only these seven String fields. MemberName, Satisfaction and the other Strings stay null,
   * and IsRecommended, MemberCredit, LawyerLevel and the two monthly counts stay 0.
   */
  public RecommendLawyersBean(String memberGuid, String memberPersonalPic, String professionalField,
      String memberThirdId, String memberRealName, String serviceCount, String mindCount)
  {
    MemberGuid = memberGuid;
    MemberPersonalPic = memberPersonalPic;
    ProfessionalField = professionalField;
    MemberThirdId = memberThirdId;
    MemberRealName = memberRealName;
    ServiceCount = serviceCount;
    MindCount = mindCount;
  }

  /**
   * Leaves every field at its default value: null for Strings and 0 for ints.
   */
  public RecommendLawyersBean()
  {
  }

  public String getMemberGuid()
  {
    return MemberGuid;
  }

  public void setMemberGuid(String memberGuid)
  {
    MemberGuid = memberGuid;
  }

  public String getMemberPersonalPic()
  {
    return MemberPersonalPic;
  }

  public void setMemberPersonalPic(String memberPersonalPic)
  {
    MemberPersonalPic = memberPersonalPic;
  }

  public String getProfessionalField()
  {
    return ProfessionalField;
  }

  public void setProfessionalField(String professionalField)
  {
    ProfessionalField = professionalField;
  }

  public String getMemberThirdId()
  {
    return MemberThirdId;
  }

  public void setMemberThirdId(String memberThirdId)
  {
    MemberThirdId = memberThirdId;
  }

  public String getMemberRealName()
  {
    return MemberRealName;
  }

  public void setMemberRealName(String memberRealName)
  {
    MemberRealName = memberRealName;
  }

  public String getServiceCount()
  {
    return ServiceCount;
  }

  public void setServiceCount(String serviceCount)
  {
    ServiceCount = serviceCount;
  }

  public String getMindCount()
  {
    return MindCount;
  }

  public void setMindCount(String mindCount)
  {
    MindCount = mindCount;
  }

  /**
   * Satisfaction is stored as a String, not a number, so any numeric use needs parsing by the
   * caller.
   */
  public String getSatisfaction()
  {
    return Satisfaction;
  }

  public void setSatisfaction(String satisfaction)
  {
    Satisfaction = satisfaction;
  }

  /**
   * The monthly counts are ints, while the total counts ServiceCount and MindCount are Strings, so
   * comparing a total with a monthly figure needs a conversion.
   */
  public int getServiceCountMonth()
  {
    return ServiceCountMonth;
  }

  public void setServiceCountMonth(int serviceCountMonth)
  {
    ServiceCountMonth = serviceCountMonth;
  }

  public int getMindCountMonth()
  {
    return MindCountMonth;
  }

  public void setMindCountMonth(int mindCountMonth)
  {
    MindCountMonth = mindCountMonth;
  }
}
