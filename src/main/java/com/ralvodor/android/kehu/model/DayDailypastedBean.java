/*
 * Stores one slogan entry as Strings plus an int deletion flag, with accessors that only copy
 * values in and out.
 */
package com.ralvodor.android.kehu.model;

public class DayDailypastedBean {

	/**每日标语编号*/
	private String DailyPastedGuid;
	/**标语*/
	private String Motto;
	/**标语海报*/
	private String MottoPicUrl;
	/**上架时间*/
	private String ShelfTime;
	/**创建时间*/
	private String CreateTime;
	/**更新时间*/
	private String UpdateTime;
	/**是否删除*/
	private int IsDel;

	public String getDailyPastedGuid() {
		return DailyPastedGuid;
	}

	public void setDailyPastedGuid(String dailyPastedGuid) {
		this.DailyPastedGuid = dailyPastedGuid;
	}

	public String getMotto() {
		return Motto;
	}

	public void setMotto(String motto) {
		this.Motto = motto;
	}

	public String getMottoPicUrl() {
		return MottoPicUrl;
	}

	/**
	 * The parameter is spelled motoPicUrl, with one t, but the value is stored in MottoPicUrl.
	 */
	public void setMottoPicUrl(String motoPicUrl) {
		this.MottoPicUrl = motoPicUrl;
	}

	/**
	 * Times are kept as Strings, so ordering or comparing them needs parsing by the caller.
	 */
	public String getShelfTime() {
		return ShelfTime;
	}

	public void setShelfTime(String shelfTime) {
		this.ShelfTime = shelfTime;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

	public String getUpdateTime() {
		return UpdateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.UpdateTime = updateTime;
	}

	/**
	 * Reads 0 until setIsDel is called; nothing in this class gives particular values a meaning.
	 */
	public int getIsDel() {
		return IsDel;
	}

	public void setIsDel(int isDel) {
		this.IsDel = isDel;
	}
}
