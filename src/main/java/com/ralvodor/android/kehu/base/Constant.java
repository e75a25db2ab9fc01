/*
 * Holds fixed string constants: two groups of status identifiers, one for docking state and one
 * for case state, and a group of MIME type strings for document files. The status values are
 * opaque identifiers, and equals comparisons on them are case-sensitive.
 */
package com.ralvodor.android.kehu.base;

/**
 * 描述：状态与资料文件类型常量
 */
public class Constant {

    //案件对接状态
    public static final String CANCEL = "678C91FE-7C91-4442-88D8-A8DB14766006";
    public static final String TO_BE_CONFIRMED = "97610CA6-F080-4A31-932B-57C34A8CA7D1";
    /**
     * Each status is an uppercase identifier string, so it matches only by exact text, never by
     * the label in its comment.
     */
    public static final String UNDER_REVIEW = "7D0DCF06-33E6-4125-B13C-CD696EDE21D9";//待审核
    public static final String REVIEW_FAILED = "31C16EB8-45C6-4465-BDAB-EDB322837763";
    public static final String UNDER_DOCKING = "24FB2289-0364-4882-9B60-E56B37579988";
    public static final String DOCKING_FIALED = "854E4A30-9F16-4232-9E04-8EB443960314";
    public static final String DOCKING_SUCCESS = "201CB871-D98E-418F-8416-2FB8E3FC2800";

    // 案件状态
    public static final String CASE_PENDING_AUDIT = "86351E33-BF53-41C9-ABEA-623EB648C252";
    public static final String CASE_AUDIT_NOT_PASSED = "339205E7-981B-43E9-9FF1-23E960B5F0B1";
    public static final String CASE_DOCKING_IN = "10A99037-C804-4D6C-A0FF-9A0D77957D11";
    public static final String CASE_DOCKING_FAIL = "973A0334-A294-4192-8705-734F17AF3A24";
    public static final String CASE_DOCKING_SUCCESS = "84C6C932-EFB0-47B9-B6AB-151448F97B66";

    //文件类型
    public final static String PDF = "application/pdf";//pdf
    public final static String PPT = "application/vnd.ms-powerpoint";//ppt
    public final static String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";//pptx
    /**
     * XLS holds two MIME types joined by a space, so testing for one of them needs contains or a
     * split rather than equals.
     */
    public final static String XLS = "application/vnd.ms-excel" + " " + "application/x-excel";//xls
    public final static String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";//xlsx
    public final static String DOC = "application/msword";//doc
    public final static String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";//docx
}
