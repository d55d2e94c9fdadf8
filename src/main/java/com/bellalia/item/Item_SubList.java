/*
 * Plain bean for one recipe-list entry: its id, name and image address, plus the title of the
 * subcategory it belongs to. All four are strings, stored as set and null until set.
 */
package com.bellalia.item;

public class Item_SubList {
	
	/**
	 * Kept as a string, unlike the int id in Item_Category, so the value is stored exactly as
	 * supplied, without parsing.
	 */
	private String RecipeListId;
	private String RecipeListName;
	private String RecipeListImageUrl;
	private String RecipeListSubCategoryTitle;
	public String getRecipeListId() {
		return RecipeListId;
	}
	public void setRecipeListId(String recipelistid) {
		RecipeListId = recipelistid;
	}
	public String getRecipeListName() {
		return RecipeListName;
	}
	public void setRecipeListName(String recipelistname) {
		RecipeListName = recipelistname;
	}
	public String getRecipeListImageUrl() {
		return RecipeListImageUrl;
	}
	public void setRecipeListImageUrl(String recipelistimageurl) {
		RecipeListImageUrl = recipelistimageurl;
	}
	public String getRecipeListSubCategoryTitle() {
		return RecipeListSubCategoryTitle;
	}
	public void setRecipeListSubCategoryTitle(String recipelistsubcategorytitle) {
		RecipeListSubCategoryTitle = recipelistsubcategorytitle;
	}
}
