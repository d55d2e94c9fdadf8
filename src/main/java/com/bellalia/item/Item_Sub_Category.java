/*
 * Plain bean for one subcategory, with a string id, name, image address and title. Each getter
 * returns the value last passed to its setter, or null before that.
 */
package com.bellalia.item;

public class Item_Sub_Category 
{
	/**
	 * Stored as a string rather than an int like Item_Category's id, so it is kept exactly as
	 * received.
	 */
	private String SubCategoryId;
	private String SubCategoryName;
	private String SubCategoryImageUrl;
	private String SubCategoryTitle;
	
	public String getSubCategoryId() {
		return SubCategoryId;
	}
	public void setSubCategoryId(String subcategoryid) {
		SubCategoryId = subcategoryid;
	}
	public String getSubCategoryName() {
		return SubCategoryName;
	}
	public void setSubCategoryName(String subcategoryname) {
		SubCategoryName = subcategoryname;
	}
	public String getSubCategoryImageUrl() {
		return SubCategoryImageUrl;
	}
	public void setSubCategoryImageUrl(String subcategoryimageurl) {
		SubCategoryImageUrl = subcategoryimageurl;
	}
	public String getSubCategoryTitle() {
		return SubCategoryTitle;
	}
	public void setSubCategoryTitle(String subcategorytitle) {
		SubCategoryTitle = subcategorytitle;
	}
}
