/*
 * Plain mutable bean for one category: an int id, a name and an image address. Each getter returns
 * the value last given to its setter; the id is 0 and the strings null until set.
 */
package com.bellalia.item;

public class Item_Category
{
	private int CategoryId;
	private String CategoryName;
	private String ImageUrl;
	
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryname) {
		CategoryName = categoryname;
	}
	public int getCategoryId() {
		return CategoryId;
	}
	public void setCategoryId(int categoryid) {
		CategoryId = categoryid;
	}
	public String getImageurl() {
		return ImageUrl;
	}
	public void setImageurl(String imageurl) {
		ImageUrl = imageurl;
	}
}
